/*
 * Represents a login request as plain Java fields and converts it to and from the generated
 * ThriftLoginRequest. Every field is paired with a _set_ flag that only its setter or fromThrift
 * raises. toThrift copies a field onto the Thrift object only when that flag is raised and, for
 * object fields, the value is non-null, so anything never assigned stays unset on the wire.
 * EsObject values cross the boundary through ThriftUtil flatten and unflatten calls, and the
 * protocol enum is mapped to its Thrift counterpart by constant name.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.client.api.helper.ThriftUtil;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.client.extensions.api.value.EsObjectRO;
import com.galvitix.electroserver5.thrift.ThriftFlattenedEsObject;
import com.galvitix.electroserver5.thrift.ThriftLoginRequest;
import com.galvitix.electroserver5.thrift.ThriftProtocol;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;

public class EsLoginRequest extends EsRequest {

    private String userName_;
    private boolean userName_set_;
    private String password_;
    private boolean password_set_;
    private String sharedSecret_;
    private boolean sharedSecret_set_;
    private EsObjectRO esObject_;
    private boolean esObject_set_;
    /**
     * Starts as an empty map with its flag already raised, so toThrift sends an empty
     * userVariables map even when no variable was added; only setUserVariables(null) stops it
     * being sent.
     */
    private Map<String, EsObject> userVariables_ = new HashMap<String, EsObject>();
    private boolean userVariables_set_ = true;
    private EsProtocol protocol_;
    private boolean protocol_set_;
    /**
     * A primitive has no null state, so the flag alone decides whether it is sent: setHashId(0)
     * transmits 0, while a request whose hash id was never assigned sends none.
     */
    private int hashId_;
    private boolean hashId_set_;
    private String clientVersion_;
    private boolean clientVersion_set_;
    private String clientType_;
    private boolean clientType_set_;

    public EsLoginRequest() {
        // Only this constructor sets the message type; the TBase constructor below fills fields
        // alone.
        this.setMessageType(EsMessageType.LoginRequest);
    }

    public EsLoginRequest(TBase thriftObject) {
        // Fields the incoming message does not report as set keep their defaults and lowered
        // flags.
        fromThrift(thriftObject);
    }

    @Override
    public ThriftLoginRequest toThrift() {
        ThriftLoginRequest thriftObj = new ThriftLoginRequest();
        if (userName_set_ && userName_ != null) {
            thriftObj.setUserName(getUserName());
        }
        if (password_set_ && password_ != null) {
            thriftObj.setPassword(getPassword());
        }
        if (sharedSecret_set_ && sharedSecret_ != null) {
            thriftObj.setSharedSecret(getSharedSecret());
        }
        if (esObject_set_ && esObject_ != null) {
            // The read-only EsObject is flattened by ThriftUtil, and that flattened form is
            // converted to its Thrift struct.
            thriftObj.setEsObject(ThriftUtil.flattenEsObject(getEsObject()).toThrift());
        }
        if (userVariables_set_ && userVariables_ != null) {
            // A fresh map is built on each call, so adding or removing user variables afterward
            // does not change the keys of a Thrift object already produced; each key is kept and
            // each EsObject flattened in turn.
            HashMap<String, ThriftFlattenedEsObject> userVariablesThriftMap = new HashMap<String, ThriftFlattenedEsObject>();
            for (String key : getUserVariables().keySet()) {
                userVariablesThriftMap.put(key, ThriftUtil.flattenEsObject(getUserVariables().get(key)).toThrift());
            }
            thriftObj.setUserVariables(userVariablesThriftMap);
        }
        if (protocol_set_ && protocol_ != null) {
            // Maps EsProtocol to ThriftProtocol by constant name; Enum.valueOf throws
            // IllegalArgumentException if the Thrift enum has no constant of that name.
            thriftObj.setProtocol(ThriftProtocol.valueOf(getProtocol().name()));
        }
        if (hashId_set_) {
            thriftObj.setHashId(getHashId());
        }
        if (clientVersion_set_ && clientVersion_ != null) {
            thriftObj.setClientVersion(getClientVersion());
        }
        if (clientType_set_ && clientType_ != null) {
            thriftObj.setClientType(getClientType());
        }
        return thriftObj;
    }

    @Override
    public ThriftLoginRequest newThrift() {
        return new ThriftLoginRequest();
    }

    @Override
    public void fromThrift(TBase thriftBaseObj) {
        // Throws ClassCastException unless the argument is a ThriftLoginRequest.
        ThriftLoginRequest thriftObj = (ThriftLoginRequest) thriftBaseObj;
        // Each field is copied only when Thrift reports it set and non-null, so absent fields keep
        // their current values and flags.
        if (thriftObj.isSetUserName() && thriftObj.getUserName() != null) {
            this.userName_ = thriftObj.getUserName();
            userName_set_ = true;
        }
        if (thriftObj.isSetPassword() && thriftObj.getPassword() != null) {
            this.password_ = thriftObj.getPassword();
            password_set_ = true;
        }
        if (thriftObj.isSetSharedSecret() && thriftObj.getSharedSecret() != null) {
            this.sharedSecret_ = thriftObj.getSharedSecret();
            sharedSecret_set_ = true;
        }
        if (thriftObj.isSetEsObject() && thriftObj.getEsObject() != null) {
            // The incoming EsObject is wrapped as a flattened read-only object and rebuilt into an
            // EsObjectRO.
            this.esObject_ = ThriftUtil.unflattenEsObjectRO(new EsFlattenedEsObjectRO(thriftObj.getEsObject()));
            esObject_set_ = true;
        }
        if (thriftObj.isSetUserVariables() && thriftObj.getUserVariables() != null) {
            // The map is replaced rather than merged, so variables added before fromThrift are
            // dropped whenever the message carries a userVariables map.
            userVariables_ = new HashMap<String, EsObject>();
            for (String key : thriftObj.getUserVariables().keySet()) {
                ThriftFlattenedEsObject etsObj = thriftObj.getUserVariables().get(key);
                EsObject obj = ThriftUtil.unflattenEsObject(new EsFlattenedEsObject(etsObj));
                userVariables_.put(key, obj);
            }
            userVariables_set_ = true;
        }
        if (thriftObj.isSetProtocol() && thriftObj.getProtocol() != null) {
            this.protocol_ = EsProtocol.valueOf(thriftObj.getProtocol().name());
            protocol_set_ = true;
        }
        if (thriftObj.isSetHashId()) {
            this.hashId_ = thriftObj.getHashId();
            hashId_set_ = true;
        }
        if (thriftObj.isSetClientVersion() && thriftObj.getClientVersion() != null) {
            this.clientVersion_ = thriftObj.getClientVersion();
            clientVersion_set_ = true;
        }
        if (thriftObj.isSetClientType() && thriftObj.getClientType() != null) {
            this.clientType_ = thriftObj.getClientType();
            clientType_set_ = true;
        }
    }

    public String getUserName() {
        return userName_;
    }

    /**
     * Raises the flag even for null, yet toThrift still skips a null user name; the other string
     * setters behave the same way.
     */
    public void setUserName(String userName) {
        this.userName_ = userName;
        userName_set_ = true;
    }

    public String getPassword() {
        return password_;
    }

    public void setPassword(String password) {
        this.password_ = password;
        password_set_ = true;
    }

    public String getSharedSecret() {
        return sharedSecret_;
    }

    public void setSharedSecret(String sharedSecret) {
        this.sharedSecret_ = sharedSecret;
        sharedSecret_set_ = true;
    }

    public EsObjectRO getEsObject() {
        return esObject_;
    }

    public void setEsObject(EsObjectRO esObject) {
        this.esObject_ = esObject;
        esObject_set_ = true;
    }

    /**
     * Returns the held map itself, so variables added through it are sent by the next toThrift.
     */
    public Map<String, EsObject> getUserVariables() {
        return userVariables_;
    }

    /**
     * Stores the given map by reference and raises the flag; a null map leaves the flag raised,
     * but toThrift then omits the field.
     */
    public void setUserVariables(Map<String, EsObject> userVariables) {
        this.userVariables_ = userVariables;
        userVariables_set_ = true;
    }

    public EsProtocol getProtocol() {
        return protocol_;
    }

    public void setProtocol(EsProtocol protocol) {
        this.protocol_ = protocol;
        protocol_set_ = true;
    }

    public int getHashId() {
        return hashId_;
    }

    public void setHashId(int hashId) {
        this.hashId_ = hashId;
        hashId_set_ = true;
    }

    public String getClientVersion() {
        return clientVersion_;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion_ = clientVersion;
        clientVersion_set_ = true;
    }

    public String getClientType() {
        return clientType_;
    }

    public void setClientType(String clientType) {
        this.clientType_ = clientType;
        clientType_set_ = true;
    }

}
