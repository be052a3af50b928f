/*
 * Holds the result of a connection attempt as a success flag, a connection id and an EsErrorType,
 * and converts it to and from ThriftConnectionAttemptResponse. Each field has a _set_ flag that
 * starts false and is raised by its setter or by fromThrift. toThrift sends only flagged fields,
 * and the error only when it is non-null.
 */
package com.galvitix.electroserver5.client.api;

import com.galvitix.electroserver5.client.api.helper.EsResponse;
import com.galvitix.electroserver5.thrift.ThriftConnectionAttemptResponse;
import com.galvitix.electroserver5.thrift.ThriftErrorType;

import org.apache.thrift.TBase;

public class EsConnectionAttemptResponse extends EsResponse {

    /**
     * Defaults to false but is left out of the Thrift object until setSuccessful or fromThrift
     * flags it, so an unset value and an explicit false serialize differently.
     */
    private boolean successful_;
    private boolean successful_set_ = false;
    private int connectionId_;
    private boolean connectionId_set_ = false;
    private EsErrorType error_;
    private boolean error_set_ = false;

    public EsConnectionAttemptResponse() {
        setMessageType(EsMessageType.ConnectionAttemptResponse);

    }

    /**
     * Reads from t, which must be a ThriftConnectionAttemptResponse; this constructor does not
     * call setMessageType.
     */
    public EsConnectionAttemptResponse(TBase t) {
        fromThrift(t);
    }

    @Override
    public ThriftConnectionAttemptResponse toThrift() {
        ThriftConnectionAttemptResponse tt = new ThriftConnectionAttemptResponse();

        if (successful_set_) {
            tt.setSuccessful(isSuccessful());
        }

        if (connectionId_set_) {
            tt.setConnectionId(getConnectionId());
        }

        if (error_set_) {
            if (error_ != null) {
                // Converts by constant name, so a name missing from ThriftErrorType makes valueOf
                // throw IllegalArgumentException; the reverse lookup in fromThrift works the same
                // way.
                tt.setError(ThriftErrorType.valueOf(getError().name()));
            }
        }

        return tt;
    }

    @Override
    public ThriftConnectionAttemptResponse newThrift() {
        return new ThriftConnectionAttemptResponse();
    }

    @Override
    public void fromThrift(TBase _tb) {
        ThriftConnectionAttemptResponse tt = (ThriftConnectionAttemptResponse) _tb;

        // Fields absent from the Thrift object keep their current values and flags.
        if (tt.isSetSuccessful()) {
            successful_ = tt.isSuccessful();
            successful_set_ = true;
        }

        if (tt.isSetConnectionId()) {
            connectionId_ = tt.getConnectionId();
            connectionId_set_ = true;
        }

        if (tt.isSetError()) {
            if (tt.getError() != null) {
                error_ = EsErrorType.valueOf(tt.getError().name());
                error_set_ = true;
            }
        }

    }

    public boolean isSuccessful() {
        return successful_;
    }

    public void setSuccessful(boolean successful_) {
        this.successful_ = successful_;
        this.successful_set_ = true;
    }

    public int getConnectionId() {
        return connectionId_;
    }

    public void setConnectionId(int connectionId_) {
        this.connectionId_ = connectionId_;
        this.connectionId_set_ = true;
    }

    public EsErrorType getError() {
        return error_;
    }

    public void setError(EsErrorType error_) {
        this.error_ = error_;
        this.error_set_ = true;
    }

}
