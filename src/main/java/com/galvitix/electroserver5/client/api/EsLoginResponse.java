/*
 * Holds the server's answer to a login and converts it to and from ThriftLoginResponse. It uses
 * the same set-flag scheme as the request: a field goes to Thrift only when its flag is raised
 * and, for objects, it is non-null. The payload is a success boolean, an error type mapped between
 * enums by constant name, an optional read-only EsObject, the user name, and two string-keyed maps
 * of read-only EsObjects for user variables and buddy list entries. Both maps go through the
 * read-only flatten and unflatten path in ThriftUtil.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.client.api.helper.ThriftUtil;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.client.extensions.api.value.EsObjectRO;
import com.galvitix.electroserver5.thrift.ThriftErrorType;
import com.galvitix.electroserver5.thrift.ThriftFlattenedEsObjectRO;
import com.galvitix.electroserver5.thrift.ThriftLoginResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;

public class EsLoginResponse extends EsResponse {

    /**
     * Being a primitive, false cannot be told apart from unset except through successful_set_,
     * which decides whether toThrift sends it.
     */
    private boolean successful_;
    private boolean successful_set_;
    private EsErrorType error_;
    private boolean error_set_;
    private EsObjectRO esObject_;
    private boolean esObject_set_;
    private String userName_;
    private boolean userName_set_;
    /**
     * Starts empty with its flag raised, so toThrift always emits an empty map unless
     * setUserVariables(null) is called; the buddy list map below follows the same rule.
     */
    private Map<String, EsObjectRO> userVariables_ = new HashMap<String, EsObjectRO>();
    private boolean userVariables_set_ = true;
    private Map<String, EsObjectRO> buddyListEntries_ = new HashMap<String, EsObjectRO>();
    private boolean buddyListEntries_set_ = true;

    public EsLoginResponse() {
        this.setMessageType(EsMessageType.LoginResponse);
    }

    public EsLoginResponse(TBase thriftObject) {
        // Sets the message type first, then fills fields from the Thrift message.
        this.setMessageType(EsMessageType.LoginResponse);
        fromThrift(thriftObject);
    }

    @Override
    public ThriftLoginResponse toThrift() {
        ThriftLoginResponse thriftObj = new ThriftLoginResponse();
        if (successful_set_) {
            thriftObj.setSuccessful(isSuccessful());
        }
        if (error_set_ && error_ != null) {
            // Enum.valueOf throws IllegalArgumentException if ThriftErrorType has no constant with
            // the same name.
            thriftObj.setError(ThriftErrorType.valueOf(getError().name()));
        }
        if (esObject_set_ && esObject_ != null) {
            thriftObj.setEsObject(ThriftUtil.flattenEsObject(getEsObject()).toThrift());
        }
        if (userName_set_ && userName_ != null) {
            thriftObj.setUserName(getUserName());
        }
        if (userVariables_set_ && userVariables_ != null) {
            // Each value is flattened to EsFlattenedEsObjectRO and then to its Thrift struct under
            // the same key, in a map built anew on each call.
            HashMap<String, ThriftFlattenedEsObjectRO> userVariablesMap = new HashMap<String, ThriftFlattenedEsObjectRO>();
            for (String key : getUserVariables().keySet()) {
                EsObjectRO obj = getUserVariables().get(key);
                EsFlattenedEsObjectRO flattenedObj = ThriftUtil.flattenEsObject(obj);
                ThriftFlattenedEsObjectRO thriftFlattenedObj = flattenedObj.toThrift();
                userVariablesMap.put(key, thriftFlattenedObj);
            }
            thriftObj.setUserVariables(userVariablesMap);
        }
        if (buddyListEntries_set_ && buddyListEntries_ != null) {
            HashMap<String, ThriftFlattenedEsObjectRO> buddyListMap = new HashMap<String, ThriftFlattenedEsObjectRO>();
            for (String key : getBuddyListEntries().keySet()) {
                EsObjectRO obj = getBuddyListEntries().get(key);
                EsFlattenedEsObjectRO flattenedObj = ThriftUtil.flattenEsObject(obj);
                ThriftFlattenedEsObjectRO thriftFlattenedObj = flattenedObj.toThrift();
                buddyListMap.put(key, thriftFlattenedObj);
            }
            thriftObj.setBuddyListEntries(buddyListMap);
        }
        return thriftObj;
    }

    @Override
    public ThriftLoginResponse newThrift() {
        return new ThriftLoginResponse();
    }

    @Override
    public void fromThrift(TBase thriftBaseObj) {
        // Throws ClassCastException unless the argument is a ThriftLoginResponse.
        ThriftLoginResponse thriftObj = (ThriftLoginResponse) thriftBaseObj;
        // Checked through isSetSuccessful because the primitive getter cannot signal absence.
        if (thriftObj.isSetSuccessful()) {
            this.successful_ = thriftObj.isSuccessful();
            successful_set_ = true;
        }
        if (thriftObj.isSetError() && thriftObj.getError() != null) {
            // Reverse name mapping, with the same valueOf failure when no EsErrorType constant
            // matches.
            this.error_ = EsErrorType.valueOf(thriftObj.getError().name());
            error_set_ = true;
        }
        if (thriftObj.isSetEsObject() && thriftObj.getEsObject() != null) {
            this.esObject_ = ThriftUtil.unflattenEsObjectRO(new EsFlattenedEsObjectRO(thriftObj.getEsObject()));
            esObject_set_ = true;
        }
        if (thriftObj.isSetUserName() && thriftObj.getUserName() != null) {
            this.userName_ = thriftObj.getUserName();
            userName_set_ = true;
        }
        if (thriftObj.isSetUserVariables() && thriftObj.getUserVariables() != null) {
            // Replaces the whole map when present, dropping entries put in before; an absent map
            // leaves the current one and its flag untouched.
            userVariables_ = new HashMap<String, EsObjectRO>();
            for (String key : thriftObj.getUserVariables().keySet()) {
                ThriftFlattenedEsObjectRO obj = thriftObj.getUserVariables().get(key);
                // The unflattened result is typed EsObject here and stored in a map of EsObjectRO
                // values.
                EsObject obj2 = ThriftUtil.unflattenEsObjectRO(new EsFlattenedEsObjectRO(obj));
                userVariables_.put(key, obj2);
            }
            userVariables_set_ = true;
        }
        if (thriftObj.isSetBuddyListEntries() && thriftObj.getBuddyListEntries() != null) {
            buddyListEntries_ = new HashMap<String, EsObjectRO>();
            for (String key : thriftObj.getBuddyListEntries().keySet()) {
                ThriftFlattenedEsObjectRO obj = thriftObj.getBuddyListEntries().get(key);
                EsObject obj2 = ThriftUtil.unflattenEsObjectRO(new EsFlattenedEsObjectRO(obj));
                buddyListEntries_.put(key, obj2);
            }
            buddyListEntries_set_ = true;
        }
    }

    public boolean isSuccessful() {
        return successful_;
    }

    public void setSuccessful(boolean successful) {
        this.successful_ = successful;
        successful_set_ = true;
    }

    public EsErrorType getError() {
        return error_;
    }

    public void setError(EsErrorType error) {
        this.error_ = error;
        error_set_ = true;
    }

    public EsObjectRO getEsObject() {
        return esObject_;
    }

    public void setEsObject(EsObjectRO esObject) {
        this.esObject_ = esObject;
        esObject_set_ = true;
    }

    public String getUserName() {
        return userName_;
    }

    public void setUserName(String userName) {
        this.userName_ = userName;
        userName_set_ = true;
    }

    /**
     * Returns the live map, not a copy, so changes made through it reach the next toThrift.
     */
    public Map<String, EsObjectRO> getUserVariables() {
        return userVariables_;
    }

    public void setUserVariables(Map<String, EsObjectRO> userVariables) {
        this.userVariables_ = userVariables;
        userVariables_set_ = true;
    }

    public Map<String, EsObjectRO> getBuddyListEntries() {
        return buddyListEntries_;
    }

    /**
     * Stored by reference; null keeps the flag raised but makes toThrift skip the buddy list
     * entries.
     */
    public void setBuddyListEntries(Map<String, EsObjectRO> buddyListEntries) {
        this.buddyListEntries_ = buddyListEntries;
        buddyListEntries_set_ = true;
    }

}
