/*
 * Holds one ticket transaction's display name, amount, dates, status and comment as unparsed
 * strings.
 */
package application.jsonandparser;

public class TicketJSONClass {
	
	private String ticket_display_name;
	private String ticket_amount;
	/**
	 * Dates are kept exactly as received text; no format is parsed or checked.
	 */
	private String created_date;
	private String expiry_date;
	/**
	 * TicketJSONParser never fills this field; the transaction's status key goes into
	 * usertickets_status instead, so status stays null for parsed tickets.
	 */
	private String status;
	private String usertickets_status;
	private String comment;
	public String getComment() {
		return comment;
	}
	public void setComment(String string) {
		this.comment = string;
	}
	public String getUsertickets_status() {
		return usertickets_status;
	}
	public void setUsertickets_status(String usertickets_status) {
		this.usertickets_status = usertickets_status;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getTicket_display_name() {
		return ticket_display_name;
	}
	public void setTicket_display_name(String ticket_display_name) {
		this.ticket_display_name = ticket_display_name;
	}
	public String getTicket_amount() {
		return ticket_amount;
	}
	public void setTicket_amount(String ticket_amount) {
		this.ticket_amount = ticket_amount;
	}

	public String getCreated_date() {
		return created_date;
	}
	public void setCreated_date(String created_date) {
		this.created_date = created_date;
	}
	public String getExpiry_date() {
		return expiry_date;
	}
	public void setExpiry_date(String expiry_date) {
		this.expiry_date = expiry_date;
	}

	
}
