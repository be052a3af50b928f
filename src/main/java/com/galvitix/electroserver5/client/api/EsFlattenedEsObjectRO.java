/*
 * Keeps encoded entries as a byte array, and converts them to and from ThriftFlattenedEsObjectRO,
 * whose field is a list of Byte. On the way out each byte is boxed in order. On the way in the
 * list is unboxed into an array of the list's size. The gateway kick request in this package wraps
 * an incoming Thrift payload in this class before handing it to ThriftUtil.unflattenEsObjectRO.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEntity;
import com.galvitix.electroserver5.thrift.ThriftFlattenedEsObjectRO;

import org.apache.thrift.TBase;

public class EsFlattenedEsObjectRO implements EsEntity {

    public EsFlattenedEsObjectRO() {


    }


    public EsFlattenedEsObjectRO(TBase thriftObj) {
        this.fromThrift(thriftObj);
    }


    public ThriftFlattenedEsObjectRO toThrift() {
        ThriftFlattenedEsObjectRO thr = new ThriftFlattenedEsObjectRO();

        if (this.encodedEntries_set_ && this.encodedEntries_ != null) {
            // Only a set, non-null array is sent; a zero-length array still produces an empty
            // list.
            java.util.List<Byte> newList = new java.util.ArrayList();

            for (byte element : this.getEncodedEntries()) {
                newList.add(element);
            }

            thr.setEncodedEntries(newList);
        }


        return thr;
    }

    public ThriftFlattenedEsObjectRO newThrift() {
        return new ThriftFlattenedEsObjectRO();
    }

    public void fromThrift(TBase arg) {
        ThriftFlattenedEsObjectRO thr = (ThriftFlattenedEsObjectRO) arg;

        if (thr.isSetEncodedEntries() && thr.getEncodedEntries() != null) {

            // A new array is allocated each time, so a reused object never keeps stale trailing
            // bytes.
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
        // Stores the given array by reference without copying it.
        this.encodedEntries_ = param;
        this.encodedEntries_set_ = true;

    }


    private byte[] encodedEntries_;
    private boolean encodedEntries_set_ = false;
   
}
