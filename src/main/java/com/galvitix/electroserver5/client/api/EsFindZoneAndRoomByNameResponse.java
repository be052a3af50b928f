/*
 * Holds the result of a zone-and-room lookup as a list of int arrays, and converts it to and from
 * ThriftFindZoneAndRoomByNameResponse, which uses a list of Integer lists. On the way out each
 * inner array is boxed element by element. On the way in each inner list is unboxed into a new int
 * array. Both outer and inner order are kept. The list starts empty and is already marked as set.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftFindZoneAndRoomByNameResponse;

import org.apache.thrift.TBase;

public class EsFindZoneAndRoomByNameResponse extends EsResponse {

    public EsFindZoneAndRoomByNameResponse() {
        setMessageType(EsMessageType.FindZoneAndRoomByNameResponse);

    }


    public EsFindZoneAndRoomByNameResponse(TBase thriftObj) {
        this.fromThrift(thriftObj);
    }


    public ThriftFindZoneAndRoomByNameResponse toThrift() {
        ThriftFindZoneAndRoomByNameResponse thr = new ThriftFindZoneAndRoomByNameResponse();

        if (this.roomAndZoneList_set_ && this.roomAndZoneList_ != null) {
            java.util.List<java.util.List<Integer>> thrList = new java.util.ArrayList();
            java.util.List<int[]> tempArray = this.getRoomAndZoneList();

            for (int[] newArray : tempArray) {
                java.util.List<Integer> newList = new java.util.ArrayList();

                // Autoboxes each int; for example, the array {3, 7} becomes the Integer list [3,
                // 7].
                for (int item : newArray) {
                    newList.add(item);
                }

                thrList.add(newList);
            }

            thr.setRoomAndZoneList(thrList);
        }


        return thr;
    }

    public ThriftFindZoneAndRoomByNameResponse newThrift() {
        return new ThriftFindZoneAndRoomByNameResponse();
    }

    public void fromThrift(TBase arg) {
        ThriftFindZoneAndRoomByNameResponse thr = (ThriftFindZoneAndRoomByNameResponse) arg;

        if (thr.isSetRoomAndZoneList() && thr.getRoomAndZoneList() != null) {
            // Replaces the default list rather than appending to it, so any earlier entries are
            // dropped.
            this.roomAndZoneList_ = new java.util.ArrayList();

            for (java.util.List<Integer> temp : thr.getRoomAndZoneList()) {

                // Each inner array gets the length of its own list, so rows may differ in length.
                int[] newArray = new int[temp.size()];

                for (int i = 0; i < temp.size(); i++) {
                    newArray[i] = temp.get(i);
                }

                this.roomAndZoneList_.add(newArray);
            }

            this.roomAndZoneList_set_ = true;
        }
    }

    /**
     * Getter for roomAndZoneList attribute
     * @return java.util.List<int[]>  value of RoomAndZoneList
     */
    public java.util.List<int[]> getRoomAndZoneList() {
        return this.roomAndZoneList_;
    }

    /**
     * Setter for roomAndZoneList attribute
     * @param param Sets the roomAndZoneList_ variable                          
     */

    public void setRoomAndZoneList(java.util.List<int[]> param) {
        this.roomAndZoneList_ = param;
        this.roomAndZoneList_set_ = true;

    }


    /**
     * Starts as an empty list flagged as set, so a new response converts to a Thrift object with
     * an empty roomAndZoneList rather than an absent one.
     */
    private java.util.List<int[]> roomAndZoneList_ = new java.util.ArrayList();
    private boolean roomAndZoneList_set_ = true;
   
}
