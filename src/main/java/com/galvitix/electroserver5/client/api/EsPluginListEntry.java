/*
 * Describes one plugin entry (extension name, plugin name, handle, numeric id and a mutable
 * parameters EsObject) and converts it to and from ThriftPluginListEntry. As an EsEntity rather
 * than a request or response, it sets no message type. A new instance has every _set_ flag down,
 * so toThrift on an entry never assigned yields a Thrift struct with no fields set. Strings and
 * parameters are sent only when flagged and non-null, and the id only when flagged. Parameters use
 * the mutable EsFlattenedEsObject path rather than the read-only one the login types use.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEntity;
import com.galvitix.electroserver5.client.api.helper.ThriftUtil;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.thrift.ThriftPluginListEntry;

import org.apache.thrift.TBase;

public class EsPluginListEntry implements EsEntity {

    private String extensionName_;
    private boolean extensionName_set_;
    private String pluginName_;
    private boolean pluginName_set_;
    private String pluginHandle_;
    private boolean pluginHandle_set_;
    /**
     * For this primitive id the flag alone decides sending, so setPluginId(0) sends 0 while an
     * unassigned id is left out.
     */
    private int pluginId_;
    private boolean pluginId_set_;
    private EsObject parameters_;
    private boolean parameters_set_;

    public EsPluginListEntry() {
    }

    public EsPluginListEntry(TBase thriftObject) {
        fromThrift(thriftObject);
    }

    @Override
    public ThriftPluginListEntry toThrift() {
        ThriftPluginListEntry thriftObj = new ThriftPluginListEntry();
        if (extensionName_set_ && extensionName_ != null) {
            thriftObj.setExtensionName(getExtensionName());
        }
        if (pluginName_set_ && pluginName_ != null) {
            thriftObj.setPluginName(getPluginName());
        }
        if (pluginHandle_set_ && pluginHandle_ != null) {
            thriftObj.setPluginHandle(getPluginHandle());
        }
        if (pluginId_set_) {
            thriftObj.setPluginId(getPluginId());
        }
        if (parameters_set_ && parameters_ != null) {
            // Flattened by ThriftUtil, then turned into its Thrift struct.
            thriftObj.setParameters(ThriftUtil.flattenEsObject(getParameters()).toThrift());
        }
        return thriftObj;
    }

    @Override
    public ThriftPluginListEntry newThrift() {
        return new ThriftPluginListEntry();
    }

    @Override
    public void fromThrift(TBase thriftBaseObj) {
        // Throws ClassCastException unless handed a ThriftPluginListEntry; fields absent from it
        // keep their current values and flags.
        ThriftPluginListEntry thriftObj = (ThriftPluginListEntry) thriftBaseObj;
        if (thriftObj.isSetExtensionName() && thriftObj.getExtensionName() != null) {
            this.extensionName_ = thriftObj.getExtensionName();
            extensionName_set_ = true;
        }
        if (thriftObj.isSetPluginName() && thriftObj.getPluginName() != null) {
            this.pluginName_ = thriftObj.getPluginName();
            pluginName_set_ = true;
        }
        if (thriftObj.isSetPluginHandle() && thriftObj.getPluginHandle() != null) {
            this.pluginHandle_ = thriftObj.getPluginHandle();
            pluginHandle_set_ = true;
        }
        if (thriftObj.isSetPluginId()) {
            this.pluginId_ = thriftObj.getPluginId();
            pluginId_set_ = true;
        }
        if (thriftObj.isSetParameters() && thriftObj.getParameters() != null) {
            // Wraps the Thrift parameters as a mutable flattened object and unflattens it into an
            // EsObject.
            this.parameters_ = ThriftUtil.unflattenEsObject(new EsFlattenedEsObject(thriftObj.getParameters()));
            parameters_set_ = true;
        }
    }

    public String getExtensionName() {
        return extensionName_;
    }

    public void setExtensionName(String extensionName) {
        this.extensionName_ = extensionName;
        extensionName_set_ = true;
    }

    public String getPluginName() {
        return pluginName_;
    }

    public void setPluginName(String pluginName) {
        this.pluginName_ = pluginName;
        pluginName_set_ = true;
    }

    public String getPluginHandle() {
        return pluginHandle_;
    }

    public void setPluginHandle(String pluginHandle) {
        this.pluginHandle_ = pluginHandle;
        pluginHandle_set_ = true;
    }

    public int getPluginId() {
        return pluginId_;
    }

    public void setPluginId(int pluginId) {
        this.pluginId_ = pluginId;
        pluginId_set_ = true;
    }

    /**
     * Returns the held object itself, so edits made through it reach the next toThrift.
     */
    public EsObject getParameters() {
        return parameters_;
    }

    /**
     * A null argument still raises the flag, but toThrift skips null parameters.
     */
    public void setParameters(EsObject parameters) {
        this.parameters_ = parameters;
        parameters_set_ = true;
    }

}
