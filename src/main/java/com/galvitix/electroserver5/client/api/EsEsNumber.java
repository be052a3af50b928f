/*
 * Wraps one double value as an entity that converts to and from ThriftEsNumber. A separate flag
 * records whether the value was ever assigned, since 0.0 is both the default and a legal value.
 * toThrift sends the value only when that flag is set.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEntity;
import com.galvitix.electroserver5.thrift.ThriftEsNumber;

import org.apache.thrift.TBase;

public class EsEsNumber implements EsEntity {

    public EsEsNumber() {


    }


    public EsEsNumber(TBase thriftObj) {
        this.fromThrift(thriftObj);
    }


    public ThriftEsNumber toThrift() {
        ThriftEsNumber thr = new ThriftEsNumber();

        if (this.value_set_) {
            thr.setValue(this.getValue());
        }


        return thr;
    }

    public ThriftEsNumber newThrift() {
        return new ThriftEsNumber();
    }

    public void fromThrift(TBase arg) {
        ThriftEsNumber thr = (ThriftEsNumber) arg;

        // When the Thrift value is absent, value_ and its flag keep what they held, so a fresh
        // object still reads 0.0 and stays unset.
        if (thr.isSetValue()) {
            this.value_ = thr.getValue();
            this.value_set_ = true;
        }
    }

    /**
     * Getter for value attribute
     * @return double  value of Value
     */
    public double getValue() {
        return this.value_;
    }

    /**
     * Setter for value attribute
     * @param param Sets the value_ variable                          
     */

    public void setValue(double param) {
        this.value_ = param;
        this.value_set_ = true;

    }


    private double value_;
    private boolean value_set_ = false;
   
}
