/*
 * Asks for the rooms of a zone, identified by id, by name or both, and converts the request to and
 * from ThriftGetRoomsInZoneRequest. The zone id is always written to the Thrift output because its
 * flag starts true. The name is written only after it has been assigned a non-null value.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsRequest;
import com.galvitix.electroserver5.thrift.ThriftGetRoomsInZoneRequest;

import org.apache.thrift.TBase;

public class EsGetRoomsInZoneRequest extends EsRequest {
    private String zoneName_;
    private boolean zoneName_set_;
    /**
     * -1 is the id sent when the caller sets only a name. For example, a new request followed by
     * setZoneName gives a Thrift object with zoneId -1 and that name.
     */
    private int zoneId_ = -1;
    private boolean zoneId_set_ = true;

    public EsGetRoomsInZoneRequest(TBase input) {
        this.fromThrift(input);
    }

    public EsGetRoomsInZoneRequest() {
        setMessageType(EsMessageType.GetRoomsInZoneRequest);
    }

    @Override
    public ThriftGetRoomsInZoneRequest toThrift() {
        ThriftGetRoomsInZoneRequest output = new ThriftGetRoomsInZoneRequest();
        if (zoneId_set_) {
            output.setZoneId(getZoneId());
        }
        if (zoneName_set_ && zoneName_ != null) {
            output.setZoneName(getZoneName());
        }
        return output;
    }

    @Override
    public ThriftGetRoomsInZoneRequest newThrift() {
        return new ThriftGetRoomsInZoneRequest();
    }

    @Override
    public void fromThrift(TBase input) {
        // Field initializers run before this, so unset input fields keep those defaults. A Thrift
        // request without a zone id therefore still reads back with zoneId -1.
        ThriftGetRoomsInZoneRequest tObject = (ThriftGetRoomsInZoneRequest) input;
        if (tObject.isSetZoneId()) {
            zoneId_ = tObject.getZoneId();
            zoneId_set_ = true;
        }
        if (tObject.isSetZoneName() && tObject.getZoneName() != null) {
            zoneName_ = tObject.getZoneName();
            zoneName_set_ = true;
        }
    }

    public int getZoneId() {
        return zoneId_;
    }

    public void setZoneId(int zoneId) {
        this.zoneId_ = zoneId;
        this.zoneId_set_ = true;
    }

    public String getZoneName() {
        return zoneName_;
    }

    public void setZoneName(String zoneName) {
        this.zoneName_ = zoneName;
        this.zoneName_set_ = true;
    }

}
