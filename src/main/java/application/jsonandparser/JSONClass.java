/*
 * Holds fields from login and visitor-tracking replies: the success and status strings, plus an
 * integer id and visitor id that stay 0 when the reply lacks them.
 */
package application.jsonandparser;

public class JSONClass {

	private String success;
	private String status;
	private int _id;
	private int visitor_id;

	public String getSuccess() {
		return success;
	}
	public void setSuccess(String success) {
		this.success = success;
	}
	public String getStatus() {
		return status;
	}

	public int getID() {
		return _id;
	}

	public int getVisitor_id() {
		return visitor_id;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	public void setID(int id) {
		this._id = id;
	}
	public void setVisitorID(int vid)
	{
		visitor_id=vid;
	}
}
