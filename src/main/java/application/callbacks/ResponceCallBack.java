package application.callbacks;

import org.json.JSONException;

/**
 * interface to implement the webservice response on calling class
 * */
public interface ResponceCallBack {

	/**
	 * @param responce
	 *            : string Response
	 * @param urlType
	 *            : Webservice Url type
	 * @param requestCode : if call to same webservice then provide the diff.
	 *       request code like 0 and non zero
	 * @throws JSONException
	 */

	public void onResponce(String responce, String urlType, int requestCode)
			throws JSONException;

}
