/*
 * Asks for one user's variables, naming the user and the set of variable names wanted, and
 * converts the request to and from ThriftGetUserVariablesRequest. The name set is copied into a
 * new HashSet in both directions, so the Thrift object never shares the caller's set. The user
 * name is sent only after it has been assigned a non-null value. The name set is sent from the
 * start because its flag begins true.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftGetUserVariablesRequest;

import java.util.HashSet;
import java.util.Set;

import org.apache.thrift.TBase;

public class EsGetUserVariablesRequest extends EsRequest {
    private String userName_;
    private boolean userName_set_;
    private Set<String> userVariableNames_ = new HashSet<String>();
    /**
     * Defaults to an empty set marked as present. A request built without names therefore sends an
     * empty set instead of omitting the field.
     */
    private boolean userVariableNames_set_ = true;

    public EsGetUserVariablesRequest(TBase input) {
        this.fromThrift(input);
    }

    public EsGetUserVariablesRequest() {
        setMessageType(EsMessageType.GetUserVariablesRequest);
    }

    @Override
    public ThriftGetUserVariablesRequest toThrift() {
        ThriftGetUserVariablesRequest output = new ThriftGetUserVariablesRequest();
        if (userName_set_ && userName_ != null) {
            output.setUserName(getUserName());
        }
        if (userVariableNames_set_ && userVariableNames_ != null) {
            // Copying element by element means later edits to the caller's set do not change the
            // returned Thrift object.
            Set<String> tempSet = new HashSet<String>();
            for (String element : getUserVariableNames()) {
                tempSet.add(element);
            }
            output.setUserVariableNames(tempSet);
        }
        return output;
    }

    @Override
    public ThriftGetUserVariablesRequest newThrift() {
        return new ThriftGetUserVariablesRequest();
    }

    @Override
    public void fromThrift(TBase input) {
        ThriftGetUserVariablesRequest tObject = (ThriftGetUserVariablesRequest) input;
        if (tObject.isSetUserName() && tObject.getUserName() != null) {
            userName_ = tObject.getUserName();
            userName_set_ = true;
        }
        if (tObject.isSetUserVariableNames() && tObject.getUserVariableNames() != null) {
            // A received set replaces the current one entirely, so any names already held are
            // discarded.
            userVariableNames_ = new HashSet<String>();
            for (String element : tObject.getUserVariableNames()) {
                userVariableNames_.add(element);
            }
            userVariableNames_set_ = true;
        }
    }

    public String getUserName() {
        return userName_;
    }

    public void setUserName(String userName) {
        this.userName_ = userName;
        this.userName_set_ = true;
    }

    public Set<String> getUserVariableNames() {
        return userVariableNames_;
    }

    /**
     * The given set is stored as is, not copied. Passing null makes toThrift skip the field.
     */
    public void setUserVariableNames(Set<String> userVariableNames) {
        this.userVariableNames_ = userVariableNames;
        this.userVariableNames_set_ = true;
    }

}
