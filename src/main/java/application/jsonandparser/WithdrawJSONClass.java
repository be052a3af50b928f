/*
 * Holds a withdrawal result: status as text, success as a nullable Double that starts null, and
 * withdraw as an int that starts at 0.
 */
package application.jsonandparser;

public class WithdrawJSONClass {

	//creating all the variables
		private String status;
		private Double success;
		private int withdraw;
		
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status =status;
		}
		
		public Double getSuccess() {
			return success;
		}
		public void setSuccess(Double success) {
			this.success = success;
		}
		public int getWithdraw() {
			return withdraw;
		}
		public void setWithdraw(int withdraw) {
			this.withdraw = withdraw;
		}
}
