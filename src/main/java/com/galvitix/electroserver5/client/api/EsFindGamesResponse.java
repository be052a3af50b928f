/*
 * Holds the games found by a search as an EsServerGame array, and converts it to and from
 * ThriftFindGamesResponse, whose games are a list. toThrift turns each array element, in order,
 * into a ThriftServerGame. fromThrift rebuilds an array of the same length, wrapping each list
 * entry in a new EsServerGame. The games are copied only when the field was set and is non-null.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftFindGamesResponse;
import com.galvitix.electroserver5.thrift.ThriftServerGame;

import org.apache.thrift.TBase;

public class EsFindGamesResponse extends EsResponse {

    public EsFindGamesResponse() {
        setMessageType(EsMessageType.FindGamesResponse);

    }


    public EsFindGamesResponse(TBase thriftObj) {
        this.fromThrift(thriftObj);
    }


    public ThriftFindGamesResponse toThrift() {
        ThriftFindGamesResponse thr = new ThriftFindGamesResponse();

        if (this.games_set_ && this.games_ != null) {
            // List order follows array order, so the game at index 0 stays at index 0 in the
            // Thrift list.
            java.util.List<ThriftServerGame> thrList = new java.util.ArrayList();
            EsServerGame[] tempArray = this.getGames();

            for (EsServerGame esObj : tempArray) {
                thrList.add(esObj.toThrift());
            }

            thr.setGames(thrList);
        }


        return thr;
    }

    public ThriftFindGamesResponse newThrift() {
        return new ThriftFindGamesResponse();
    }

    public void fromThrift(TBase arg) {
        ThriftFindGamesResponse thr = (ThriftFindGamesResponse) arg;

        if (thr.isSetGames() && thr.getGames() != null) {
            // The array is sized from the list, so an empty Thrift list gives a zero-length array
            // that still counts as set.
            this.games_ = new EsServerGame[thr.getGames().size()];

            for (int i = 0; i < thr.getGames().size(); i++) {
                EsServerGame temps = new EsServerGame((TBase) thr.getGames().get(i));
                this.games_[i] = temps;
            }

            this.games_set_ = true;
        }
    }

    /**
     * Getter for games attribute
     * @return com.galvitix.electroserver5.client.api.EsServerGame[]  value of Games
     */
    public EsServerGame[] getGames() {
        return this.games_;
    }

    /**
     * Setter for games attribute
     * @param param Sets the games_ variable                          
     */

    public void setGames(EsServerGame[] param) {
        // Stores the caller's array itself, so later edits to it show up in the next toThrift.
        this.games_ = param;
        this.games_set_ = true;

    }


    private EsServerGame[] games_;
    private boolean games_set_ = false;
   
}
