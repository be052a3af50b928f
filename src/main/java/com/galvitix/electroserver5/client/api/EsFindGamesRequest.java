/*
 * Builds a find-games request whose only payload is an EsSearchCriteria, and converts it to and
 * from ThriftFindGamesRequest. Conversion is nested: toThrift calls the criteria's own toThrift,
 * and fromThrift wraps the Thrift criteria in a new EsSearchCriteria. The criteria is sent only
 * when it was set and is non-null.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftFindGamesRequest;

import org.apache.thrift.TBase;

public class EsFindGamesRequest extends EsRequest {

    public EsFindGamesRequest() {
        setMessageType(EsMessageType.FindGamesRequest);

    }


    public EsFindGamesRequest(TBase thriftObj) {
        this.fromThrift(thriftObj);
    }


    public ThriftFindGamesRequest toThrift() {
        ThriftFindGamesRequest thr = new ThriftFindGamesRequest();

        if (this.searchCriteria_set_ && this.searchCriteria_ != null) {
            // The request stores the Thrift object returned by the criteria's own conversion, not
            // the EsSearchCriteria itself.
            thr.setSearchCriteria(this.getSearchCriteria().toThrift());
        }


        return thr;
    }

    public ThriftFindGamesRequest newThrift() {
        return new ThriftFindGamesRequest();
    }

    public void fromThrift(TBase arg) {
        ThriftFindGamesRequest thr = (ThriftFindGamesRequest) arg;

        if (thr.isSetSearchCriteria() && thr.getSearchCriteria() != null) {
            // Builds a fresh EsSearchCriteria from the Thrift object instead of keeping the Thrift
            // reference, so later edits on one side do not reach the other.
            this.searchCriteria_ = new EsSearchCriteria(thr.getSearchCriteria());
            this.searchCriteria_set_ = true;
        }
    }

    /**
     * Getter for searchCriteria attribute
     * @return com.galvitix.electroserver5.client.api.EsSearchCriteria  value of SearchCriteria
     */
    public EsSearchCriteria getSearchCriteria() {
        return this.searchCriteria_;
    }

    /**
     * Setter for searchCriteria attribute
     * @param param Sets the searchCriteria_ variable                          
     */

    public void setSearchCriteria(EsSearchCriteria param) {
        this.searchCriteria_ = param;
        this.searchCriteria_set_ = true;

    }


    private EsSearchCriteria searchCriteria_;
    private boolean searchCriteria_set_ = false;
   
}
