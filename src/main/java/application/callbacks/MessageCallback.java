/*
 * Receives server messages as EsObject values and reports a disconnect by its integer error code.
 */
package application.callbacks;

import com.galvitix.electroserver5.client.extensions.api.value.EsObject;

public interface MessageCallback {
	
	void onMessage(EsObject message);
	void showDisconnectMessage(int ErrorCode);
	
}
