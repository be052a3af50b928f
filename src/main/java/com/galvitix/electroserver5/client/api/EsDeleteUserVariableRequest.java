/*
 * Carries a delete-user-variable request whose only payload is a name, and converts it to and from
 * ThriftDeleteUserVariableRequest. The name counts as present only after setName or fromThrift has
 * run. toThrift copies it only when that flag is on and the value is non-null, so a fresh request
 * yields a Thrift object with no name set.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftDeleteUserVariableRequest;

import org.apache.thrift.TBase;

public class EsDeleteUserVariableRequest extends EsRequest {

    public EsDeleteUserVariableRequest() {
        setMessageType(EsMessageType.DeleteUserVariableRequest);

    }


    public EsDeleteUserVariableRequest(TBase thriftObj) {
        this.fromThrift(thriftObj);
    }


    public ThriftDeleteUserVariableRequest toThrift() {
        ThriftDeleteUserVariableRequest thr = new ThriftDeleteUserVariableRequest();

        if (this.name_set_ && this.name_ != null) {
            thr.setName(this.getName());
        }


        return thr;
    }

    public ThriftDeleteUserVariableRequest newThrift() {
        return new ThriftDeleteUserVariableRequest();
    }

    public void fromThrift(TBase arg) {
        ThriftDeleteUserVariableRequest thr = (ThriftDeleteUserVariableRequest) arg;

        if (thr.isSetName() && thr.getName() != null) {
            this.name_ = thr.getName();
            // An absent Thrift name leaves both name_ and its flag as they were, so a reused
            // object keeps its earlier name.
            this.name_set_ = true;
        }
    }

    /**
     * Getter for name attribute
     * @return java.lang.String  value of Name
     */
    public String getName() {
        return this.name_;
    }

    /**
     * Setter for name attribute
     * @param param Sets the name_ variable                          
     */

    public void setName(String param) {
        this.name_ = param;
        // setName(null) still marks the name present, but toThrift then skips it because of its
        // null check.
        this.name_set_ = true;

    }


    private String name_;
    private boolean name_set_ = false;
   
}
