/*
 * Keeps encoded entries as a byte array, and converts them to and from ThriftFlattenedEsObject,
 * which stores the same bytes as a list of Byte. toThrift boxes each byte into a new list.
 * fromThrift unboxes the list into a new array of equal length. The bytes and their order survive
 * a round trip unchanged. They are copied only when the field was set and is non-null.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEntity;
import com.galvitix.electroserver5.thrift.ThriftFlattenedEsObject;

import org.apache.thrift.TBase;

public class EsFlattenedEsObject implements EsEntity {

    public EsFlattenedEsObject() {


    }


    public EsFlattenedEsObject(TBase thriftObj) {
        this.fromThrift(thriftObj);
    }


    public ThriftFlattenedEsObject toThrift() {
        ThriftFlattenedEsObject thr = new ThriftFlattenedEsObject();

        if (this.encodedEntries_set_ && this.encodedEntries_ != null) {
            // The values are copied, not reinterpreted; a byte array {1, -2} becomes the list [1,
            // -2].
            java.util.List<Byte> newList = new java.util.ArrayList();

            for (byte element : this.getEncodedEntries()) {
                newList.add(element);
            }

            thr.setEncodedEntries(newList);
        }


        return thr;
    }

    public ThriftFlattenedEsObject newThrift() {
        return new ThriftFlattenedEsObject();
    }

    public void fromThrift(TBase arg) {
        ThriftFlattenedEsObject thr = (ThriftFlattenedEsObject) arg;

        if (thr.isSetEncodedEntries() && thr.getEncodedEntries() != null) {

            // Allocates a new array each call, so bytes from an earlier fromThrift are never mixed
            // with new ones.
            this.encodedEntries_ = new byte[thr.getEncodedEntries().size()];

            for (int i = 0; i < thr.getEncodedEntries().size(); i++) {
                byte temp = thr.getEncodedEntries().get(i);
                this.encodedEntries_[i] = temp;
            }

            this.encodedEntries_set_ = true;
        }
    }

    /**
     * Getter for encodedEntries attribute
     * @return byte[]  value of EncodedEntries
     */
    public byte[] getEncodedEntries() {
        return this.encodedEntries_;
    }

    /**
     * Setter for encodedEntries attribute
     * @param param Sets the encodedEntries_ variable                          
     */

    public void setEncodedEntries(byte[] param) {
        // Keeps the caller's array rather than a copy, so edits to it change what toThrift sends.
        this.encodedEntries_ = param;
        this.encodedEntries_set_ = true;

    }


    private byte[] encodedEntries_;
    private boolean encodedEntries_set_ = false;
   
}
