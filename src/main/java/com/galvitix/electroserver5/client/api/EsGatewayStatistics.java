/*
 * Holds four long traffic counters (bytes and messages, each in and out) and converts them to and
 * from a ThriftGatewayStatistics object. Each counter has a companion boolean that records whether
 * it was ever assigned, either by its setter or by fromThrift. toThrift copies only the counters
 * whose flag is true, so a counter left unassigned stays unset on the Thrift side instead of being
 * sent as 0. fromThrift likewise copies only the fields the Thrift object reports as set.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsEntity;
import com.galvitix.electroserver5.thrift.ThriftGatewayStatistics;

import org.apache.thrift.TBase;

public class EsGatewayStatistics implements EsEntity {
    private long bytesInTotal_;
    /**
     * True once bytesInTotal_ has been assigned. Each *_set_ flag below plays the same role for
     * the field before it, and the shown code never clears any of them.
     */
    private boolean bytesInTotal_set_;
    private long bytesOutTotal_;
    private boolean bytesOutTotal_set_;
    private long messagesInTotal_;
    private boolean messagesInTotal_set_;
    private long messagesOutTotal_;
    private boolean messagesOutTotal_set_;

    /**
     * Fills fields from a Thrift object. The input must be a ThriftGatewayStatistics, or the cast
     * in fromThrift throws ClassCastException.
     */
    public EsGatewayStatistics(TBase input) {
        this.fromThrift(input);
    }

    public EsGatewayStatistics() {
    }

    @Override
    public ThriftGatewayStatistics toThrift() {
        ThriftGatewayStatistics output = new ThriftGatewayStatistics();
        // The flag decides, not the value. A counter explicitly set to 0 is still written, while a
        // counter never set is omitted.
        if (bytesInTotal_set_) {
            output.setBytesInTotal(getBytesInTotal());
        }
        if (bytesOutTotal_set_) {
            output.setBytesOutTotal(getBytesOutTotal());
        }
        if (messagesInTotal_set_) {
            output.setMessagesInTotal(getMessagesInTotal());
        }
        if (messagesOutTotal_set_) {
            output.setMessagesOutTotal(getMessagesOutTotal());
        }
        return output;
    }

    @Override
    public ThriftGatewayStatistics newThrift() {
        return new ThriftGatewayStatistics();
    }

    @Override
    public void fromThrift(TBase input) {
        // Fields unset in the input keep their current values and flags. Calling this on an
        // already populated object therefore merges the input into it rather than replacing it.
        ThriftGatewayStatistics tObject = (ThriftGatewayStatistics) input;
        if (tObject.isSetBytesInTotal()) {
            bytesInTotal_ = tObject.getBytesInTotal();
            bytesInTotal_set_ = true;
        }
        if (tObject.isSetBytesOutTotal()) {
            bytesOutTotal_ = tObject.getBytesOutTotal();
            bytesOutTotal_set_ = true;
        }
        if (tObject.isSetMessagesInTotal()) {
            messagesInTotal_ = tObject.getMessagesInTotal();
            messagesInTotal_set_ = true;
        }
        if (tObject.isSetMessagesOutTotal()) {
            messagesOutTotal_ = tObject.getMessagesOutTotal();
            messagesOutTotal_set_ = true;
        }
    }

    public long getBytesInTotal() {
        return bytesInTotal_;
    }

    public void setBytesInTotal(long bytesInTotal) {
        this.bytesInTotal_ = bytesInTotal;
        this.bytesInTotal_set_ = true;
    }

    public long getBytesOutTotal() {
        return bytesOutTotal_;
    }

    public void setBytesOutTotal(long bytesOutTotal) {
        this.bytesOutTotal_ = bytesOutTotal;
        this.bytesOutTotal_set_ = true;
    }

    public long getMessagesInTotal() {
        return messagesInTotal_;
    }

    public void setMessagesInTotal(long messagesInTotal) {
        this.messagesInTotal_ = messagesInTotal;
        this.messagesInTotal_set_ = true;
    }

    public long getMessagesOutTotal() {
        return messagesOutTotal_;
    }

    public void setMessagesOutTotal(long messagesOutTotal) {
        this.messagesOutTotal_ = messagesOutTotal;
        this.messagesOutTotal_set_ = true;
    }

}
