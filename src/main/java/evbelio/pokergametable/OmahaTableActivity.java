/*
 * Swaps in OmahaTableServerConnection by overriding the four connection hooks of TableActivity.
 * The inherited connection field stays null here, so every base path must go through these
 * overrides.
 */
package evbelio.pokergametable;

import application.etsserverconnection.OmahaTableServerConnection;

import com.galvitix.electroserver5.client.api.EsPublicMessageRequest;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;

/**
 * The Omaha table: the Texas table through OmahaTableServerConnection (the Omaha address the lobby
 * stored); the server deals four hole cards.
 */
public class OmahaTableActivity extends TableActivity {

    OmahaTableServerConnection omahaConnection;

    @Override
    protected void connect() {
        omahaConnection = new OmahaTableServerConnection(this);
        omahaConnection.callback = this;
        omahaConnection.chatCallback = this;
        // TableActivity.onCreate calls this after the views exist. sendPluginRequest, sendChat and
        // closeConnection assume it has already run; otherwise omahaConnection is null.
        omahaConnection.connect(userName, Integer.parseInt(loginId), "", requestTableId);
    }

    @Override
    protected void sendPluginRequest(EsObject request) {
        omahaConnection.sendPluginRequest(request);
    }

    @Override
    protected void sendChat(EsPublicMessageRequest chat) {
        omahaConnection.sendChat(chat);
    }

    @Override
    protected void closeConnection() {
        omahaConnection.closeConnection(0);
    }
}
