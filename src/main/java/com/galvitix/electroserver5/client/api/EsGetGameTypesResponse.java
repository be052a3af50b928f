/*
 * Holds the game type names returned by the server and converts them to and from
 * ThriftGetGameTypesResponse. The list is copied element by element in both directions, so the
 * Thrift object and this one never share a list instance.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftGetGameTypesResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;

public class EsGetGameTypesResponse extends EsResponse {
    private List<String> gameTypes_ = new ArrayList<String>();
    /**
     * Starts true with an empty list. As a result, toThrift sends an empty list rather than
     * omitting the field when nothing was assigned.
     */
    private boolean gameTypes_set_ = true;

    public EsGetGameTypesResponse(TBase input) {
        this.fromThrift(input);
    }

    public EsGetGameTypesResponse() {
        setMessageType(EsMessageType.GetGameTypesResponse);
    }

    @Override
    public ThriftGetGameTypesResponse toThrift() {
        ThriftGetGameTypesResponse output = new ThriftGetGameTypesResponse();
        if (gameTypes_set_ && gameTypes_ != null) {
            List<String> tempList = new ArrayList<String>();
            for (String element : getGameTypes()) {
                tempList.add(element);
            }
            output.setGameTypes(tempList);
        }
        return output;
    }

    @Override
    public ThriftGetGameTypesResponse newThrift() {
        return new ThriftGetGameTypesResponse();
    }

    @Override
    public void fromThrift(TBase input) {
        ThriftGetGameTypesResponse tObject = (ThriftGetGameTypesResponse) input;
        if (tObject.isSetGameTypes() && tObject.getGameTypes() != null) {
            // A fresh list replaces the current one instead of being appended to, so any names
            // held before are dropped.
            gameTypes_ = new ArrayList<String>();
            for (String element : tObject.getGameTypes()) {
                gameTypes_.add(element);
            }
            gameTypes_set_ = true;
        }
    }

    public List<String> getGameTypes() {
        return gameTypes_;
    }

    /**
     * Stores the caller's list itself, not a copy. Setting null makes toThrift omit the field.
     */
    public void setGameTypes(List<String> gameTypes) {
        this.gameTypes_ = gameTypes;
        this.gameTypes_set_ = true;
    }

}
