/*
 * Holds the referral reply's flag, code, links, template and message as set through the setters;
 * every text field stays null until its setter runs.
 */
package application.beans;

/**
 * The referral code reply, filled by ReferAndEarnJsonParser.
 */
public class ReferAndEarnBean {

    /**
     * A primitive boolean, so it reads false, not null, before setError is called; a bean whose
     * flag was never set looks like a success.
     */
    private boolean error;
    private String promo_code;
    private String short_url;
    private String template;
    private String url;
    private String message;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
