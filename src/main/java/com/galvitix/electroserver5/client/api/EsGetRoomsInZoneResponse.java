/*
 * Carries a zone's id, name and room list entries back from the server, converting them to and
 * from ThriftGetRoomsInZoneResponse. Each EsRoomListEntry is converted one by one, through its own
 * toThrift or its Thrift-taking constructor, so each side holds separate entry objects. Unlike in
 * the request, the zone id here starts unset and is written only after setZoneId or fromThrift
 * assigns it.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftGetRoomsInZoneResponse;
import com.galvitix.electroserver5.thrift.ThriftRoomListEntry;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;

public class EsGetRoomsInZoneResponse extends EsResponse {
    private int zoneId_;
    private boolean zoneId_set_;
    private String zoneName_;
    private boolean zoneName_set_;
    private List<EsRoomListEntry> entries_ = new ArrayList<EsRoomListEntry>();
    /**
     * The entries flag starts true, so an empty list is sent even when no entries were assigned.
     */
    private boolean entries_set_ = true;

    public EsGetRoomsInZoneResponse(TBase input) {
        this.fromThrift(input);
    }

    public EsGetRoomsInZoneResponse() {
        setMessageType(EsMessageType.GetRoomsInZoneResponse);
    }

    @Override
    public ThriftGetRoomsInZoneResponse toThrift() {
        ThriftGetRoomsInZoneResponse output = new ThriftGetRoomsInZoneResponse();
        if (zoneId_set_) {
            output.setZoneId(getZoneId());
        }
        if (zoneName_set_ && zoneName_ != null) {
            output.setZoneName(getZoneName());
        }
        if (entries_set_ && entries_ != null) {
            // A new list of converted entries is built on each call. Later changes to getEntries()
            // do not reach an output that has already been returned.
            List<ThriftRoomListEntry> tempList = new ArrayList<ThriftRoomListEntry>();
            for (EsRoomListEntry element : getEntries()) {
                tempList.add(element.toThrift());
            }
            output.setEntries(tempList);
        }
        return output;
    }

    @Override
    public ThriftGetRoomsInZoneResponse newThrift() {
        return new ThriftGetRoomsInZoneResponse();
    }

    @Override
    public void fromThrift(TBase input) {
        ThriftGetRoomsInZoneResponse tObject = (ThriftGetRoomsInZoneResponse) input;
        if (tObject.isSetZoneId()) {
            zoneId_ = tObject.getZoneId();
            zoneId_set_ = true;
        }
        if (tObject.isSetZoneName() && tObject.getZoneName() != null) {
            zoneName_ = tObject.getZoneName();
            zoneName_set_ = true;
        }
        if (tObject.isSetEntries() && tObject.getEntries() != null) {
            // When the input carries a list, it replaces the existing entries instead of being
            // merged with them.
            entries_ = new ArrayList<EsRoomListEntry>();
            for (ThriftRoomListEntry element : tObject.getEntries()) {
                // Each Thrift entry is wrapped by the EsRoomListEntry constructor that takes a
                // Thrift object.
                entries_.add(new EsRoomListEntry(element));
            }
            entries_set_ = true;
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

    public List<EsRoomListEntry> getEntries() {
        return entries_;
    }

    /**
     * Keeps the given list by reference. Passing null leaves the entries out of toThrift.
     */
    public void setEntries(List<EsRoomListEntry> entries) {
        this.entries_ = entries;
        this.entries_set_ = true;
    }

}
