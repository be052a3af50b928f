/*
 * Collects a uri, a method that defaults to "GET", and named params; getEncodedParams joins the
 * params into a form body.
 */
package application.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/** A request's address, method and form parameters, as VolleyRequest and HttpPost send them. */
public class RequestPackage {

    private String uri;
    private String method = "GET";
    /**
     * A HashMap, so setting a key twice keeps only the last value, and the order of parameters in
     * the body is not fixed.
     */
    private Map<String, String> params = new HashMap<String, String>();

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParam(String key, String value) {
        params.put(key, value);
    }

    /** The parameters as an application/x-www-form-urlencoded body. */
    public String getEncodedParams() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            try {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // Both key and value are URL-encoded, so {"q":"a b","n":"1"} becomes q=a+b&n=1, in
                // either order. A null value turns into the text "null" through String.valueOf,
                // and an empty map yields "".
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }
}
