/*
 * Holds a ping message with three optional fields, one boolean and two ints, and converts it to
 * and from a Thrift TProtocol. Primitive fields cannot be null, so a three-bit BitSet records
 * which ones have been assigned: setters and read turn a bit on, while the unset methods and clear
 * turn it off. write emits only fields whose bit is on. equals and compareTo treat a field whose
 * bit is off as absent, whatever value it stores, and toString lists only fields whose bit is on.
 * The nested _Fields enum and metaDataMap let generic Thrift code address the fields by id or by
 * name.
 */
package com.galvitix.electroserver5.thrift;

import java.util.BitSet;

public class ThriftPingRequest implements org.apache.thrift.TBase<ThriftPingRequest, ThriftPingRequest._Fields>, java.io.Serializable, Cloneable {
  /**
   * The struct name passed to writeStructBegin.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ThriftPingRequest");

  /**
   * The ids 1, 2 and 3 and the types BOOL and I32 here must match the cases and type checks in
   * read. A peer that sends another type under one of these ids has its value skipped.
   */
  private static final org.apache.thrift.protocol.TField GLOBAL_RESPONSE_REQUESTED_FIELD_DESC = new org.apache.thrift.protocol.TField("globalResponseRequested", org.apache.thrift.protocol.TType.BOOL, (short)1);
  private static final org.apache.thrift.protocol.TField SESSION_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("sessionKey", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField PING_REQUEST_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("pingRequestId", org.apache.thrift.protocol.TType.I32, (short)3);

  /**
   * Assigning these public fields directly does not turn on their isset bits, so write leaves them
   * out and equals ignores them. Use the setters when the value must be sent.
   */
  public boolean globalResponseRequested;
  public int sessionKey;
  public int pingRequestId;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    GLOBAL_RESPONSE_REQUESTED((short)1, "globalResponseRequested"),
    SESSION_KEY((short)2, "sessionKey"),
    PING_REQUEST_ID((short)3, "pingRequestId");

    /**
     * Filled by the static block below from every constant's field name, so findByName needs no
     * switch.
     */
    private static final java.util.Map<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps the numeric field id read from the wire to its constant. Ids other than 1 to 3 give
      // null.
      switch(fieldId) {
        case 1: // GLOBAL_RESPONSE_REQUESTED
          return GLOBAL_RESPONSE_REQUESTED;
        case 2: // SESSION_KEY
          return SESSION_KEY;
        case 3: // PING_REQUEST_ID
          return PING_REQUEST_ID;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Variant for callers that treat an unknown id as an error; for example, id 4 throws "Field
      // 4 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(java.lang.String name) {
      return byName.get(name);
    }

    /**
     * Each constant's id and name mirror the matching TField descriptor above.
     */
    private final short _thriftId;
    private final java.lang.String _fieldName;

    _Fields(short thriftId, java.lang.String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public java.lang.String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __GLOBALRESPONSEREQUESTED_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector; each field owns one index.
   */
  private static final int __SESSIONKEY_ISSET_ID = 1;
  private static final int __PINGREQUESTID_ISSET_ID = 2;
  /**
   * Bit i is on exactly when the field with isset id i has been assigned. A new instance starts
   * with all three bits off.
   */
  private BitSet __isset_bit_vector = new BitSet(3);

  /**
   * Records for each field its name, type and OPTIONAL requirement. It is wrapped as unmodifiable
   * and registered for ThriftPingRequest.class before any instance exists.
   */
  public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.GLOBAL_RESPONSE_REQUESTED, new org.apache.thrift.meta_data.FieldMetaData("globalResponseRequested", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.SESSION_KEY, new org.apache.thrift.meta_data.FieldMetaData("sessionKey", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PING_REQUEST_ID, new org.apache.thrift.meta_data.FieldMetaData("pingRequestId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ThriftPingRequest.class, metaDataMap);
  }

  /**
   * All fields start unset, with stored values false and 0.
   */
  public ThriftPingRequest() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ThriftPingRequest(ThriftPingRequest other) {
    // Clearing and then OR-ing copies other's set bits exactly, so the copy sends and compares the
    // same fields as the original.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.globalResponseRequested = other.globalResponseRequested;
    this.sessionKey = other.sessionKey;
    this.pingRequestId = other.pingRequestId;
  }

  /**
   * Because all fields are primitives, this copy shares no mutable state with the original.
   */
  public ThriftPingRequest deepCopy() {
    return new ThriftPingRequest(this);
  }

  /**
   * Turns each bit off and also resets each value to its default, so a later isSet check or write
   * sees an empty struct.
   */
  public void clear() {
    setGlobalResponseRequestedIsSet(false);
    this.globalResponseRequested = false;
    setSessionKeyIsSet(false);
    this.sessionKey = 0;
    setPingRequestIdIsSet(false);
    this.pingRequestId = 0;
  }

  public boolean isGlobalResponseRequested() {
    return this.globalResponseRequested;
  }

  /**
   * Stores the value and turns its bit on. Returns this so that setters can be chained, for
   * example new ThriftPingRequest().setSessionKey(5).setPingRequestId(1).
   */
  public ThriftPingRequest setGlobalResponseRequested(boolean globalResponseRequested) {
    this.globalResponseRequested = globalResponseRequested;
    setGlobalResponseRequestedIsSet(true);
    return this;
  }

  /**
   * Turns the bit off but keeps the stored value, so the getter still returns the old value while
   * write and equals ignore it.
   */
  public void unsetGlobalResponseRequested() {
    __isset_bit_vector.clear(__GLOBALRESPONSEREQUESTED_ISSET_ID);
  }

  /** Returns true if field globalResponseRequested is set (has been assigned a value) and false otherwise */
  public boolean isSetGlobalResponseRequested() {
    return __isset_bit_vector.get(__GLOBALRESPONSEREQUESTED_ISSET_ID);
  }

  public void setGlobalResponseRequestedIsSet(boolean value) {
    __isset_bit_vector.set(__GLOBALRESPONSEREQUESTED_ISSET_ID, value);
  }

  public int getSessionKey() {
    return this.sessionKey;
  }

  public ThriftPingRequest setSessionKey(int sessionKey) {
    this.sessionKey = sessionKey;
    setSessionKeyIsSet(true);
    return this;
  }

  public void unsetSessionKey() {
    __isset_bit_vector.clear(__SESSIONKEY_ISSET_ID);
  }

  /** Returns true if field sessionKey is set (has been assigned a value) and false otherwise */
  public boolean isSetSessionKey() {
    return __isset_bit_vector.get(__SESSIONKEY_ISSET_ID);
  }

  public void setSessionKeyIsSet(boolean value) {
    __isset_bit_vector.set(__SESSIONKEY_ISSET_ID, value);
  }

  public int getPingRequestId() {
    return this.pingRequestId;
  }

  public ThriftPingRequest setPingRequestId(int pingRequestId) {
    this.pingRequestId = pingRequestId;
    setPingRequestIdIsSet(true);
    return this;
  }

  public void unsetPingRequestId() {
    __isset_bit_vector.clear(__PINGREQUESTID_ISSET_ID);
  }

  /** Returns true if field pingRequestId is set (has been assigned a value) and false otherwise */
  public boolean isSetPingRequestId() {
    return __isset_bit_vector.get(__PINGREQUESTID_ISSET_ID);
  }

  public void setPingRequestIdIsSet(boolean value) {
    __isset_bit_vector.set(__PINGREQUESTID_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by field. A null value unsets the field, and a non-null value must be a
   * Boolean for GLOBAL_RESPONSE_REQUESTED or an Integer for the other two, or the cast throws
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case GLOBAL_RESPONSE_REQUESTED:
      if (value == null) {
        unsetGlobalResponseRequested();
      } else {
        setGlobalResponseRequested((Boolean)value);
      }
      break;

    case SESSION_KEY:
      if (value == null) {
        unsetSessionKey();
      } else {
        setSessionKey((Integer)value);
      }
      break;

    case PING_REQUEST_ID:
      if (value == null) {
        unsetPingRequestId();
      } else {
        setPingRequestId((Integer)value);
      }
      break;

    }
  }

  /**
   * Returns the stored value boxed even when the field is unset, so an unset field reads as false
   * or 0. Check isSet to tell the difference.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case GLOBAL_RESPONSE_REQUESTED:
      return new Boolean(isGlobalResponseRequested());

    case SESSION_KEY:
      return new Integer(getSessionKey());

    case PING_REQUEST_ID:
      return new Integer(getPingRequestId());

    }
    // Reached only for a _Fields constant that has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case GLOBAL_RESPONSE_REQUESTED:
      return isSetGlobalResponseRequested();
    case SESSION_KEY:
      return isSetSessionKey();
    case PING_REQUEST_ID:
      return isSetPingRequestId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything that is not a ThriftPingRequest, including null, is unequal.
    if (that == null)
      return false;
    if (that instanceof ThriftPingRequest)
      return this.equals((ThriftPingRequest)that);
    return false;
  }

  public boolean equals(ThriftPingRequest that) {
    if (that == null)
      return false;

    boolean this_present_globalResponseRequested = true && this.isSetGlobalResponseRequested();
    boolean that_present_globalResponseRequested = true && that.isSetGlobalResponseRequested();
    // A field takes part only if at least one side has it set. For example, if this has sessionKey
    // set to 5 and that has it unset, the result is false. If both are unset, the stored values
    // are not compared at all.
    if (this_present_globalResponseRequested || that_present_globalResponseRequested) {
      if (!(this_present_globalResponseRequested && that_present_globalResponseRequested))
        return false;
      if (this.globalResponseRequested != that.globalResponseRequested)
        return false;
    }

    boolean this_present_sessionKey = true && this.isSetSessionKey();
    boolean that_present_sessionKey = true && that.isSetSessionKey();
    if (this_present_sessionKey || that_present_sessionKey) {
      if (!(this_present_sessionKey && that_present_sessionKey))
        return false;
      if (this.sessionKey != that.sessionKey)
        return false;
    }

    boolean this_present_pingRequestId = true && this.isSetPingRequestId();
    boolean that_present_pingRequestId = true && that.isSetPingRequestId();
    if (this_present_pingRequestId || that_present_pingRequestId) {
      if (!(this_present_pingRequestId && that_present_pingRequestId))
        return false;
      if (this.pingRequestId != that.pingRequestId)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant result is always consistent with equals, which can ignore stored values of unset
    // fields.
    return 0;
  }

  public int compareTo(ThriftPingRequest other) {
    // Objects of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an object with this field unset sorts before one
    // with it set. The values themselves are compared only when both are set.
    lastComparison = java.lang.Boolean.valueOf(isSetGlobalResponseRequested()).compareTo(other.isSetGlobalResponseRequested());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGlobalResponseRequested()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.globalResponseRequested, other.globalResponseRequested);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Fields are compared in id order; the first difference found decides the result.
    lastComparison = java.lang.Boolean.valueOf(isSetSessionKey()).compareTo(other.isSetSessionKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionKey()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sessionKey, other.sessionKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPingRequestId()).compareTo(other.isSetPingRequestId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPingRequestId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pingRequestId, other.pingRequestId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Decodes fields until a STOP marker and assigns each recognized field whose wire type matches,
   * turning its bit on. Fields missing from the input stay as they were, so reading into a used
   * instance can leave old values set.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // STOP is the end marker that write emits after the last field.
      if (field.type == org.apache.thrift.protocol.TType.STOP) { 
        break;
      }
      switch (field.id) {
        case 1: // GLOBAL_RESPONSE_REQUESTED
          if (field.type == org.apache.thrift.protocol.TType.BOOL) {
            this.globalResponseRequested = iprot.readBool();
            setGlobalResponseRequestedIsSet(true);
          } else { 
            // A known id with an unexpected type is consumed and discarded, which keeps the
            // protocol position aligned for the next field.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // SESSION_KEY
          if (field.type == org.apache.thrift.protocol.TType.I32) {
            this.sessionKey = iprot.readI32();
            setSessionKeyIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // PING_REQUEST_ID
          if (field.type == org.apache.thrift.protocol.TType.I32) {
            this.pingRequestId = iprot.readI32();
            setPingRequestIdIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Unknown ids are skipped the same way, so messages carrying extra fields can still be
        // read.
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs after the whole struct has been consumed; with all fields optional, it accepts
    // anything.
    validate();
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Only fields whose bit is on are written. An instance with no bits on writes just an empty
    // struct followed by STOP.
    if (isSetGlobalResponseRequested()) {
      oprot.writeFieldBegin(GLOBAL_RESPONSE_REQUESTED_FIELD_DESC);
      oprot.writeBool(this.globalResponseRequested);
      oprot.writeFieldEnd();
    }
    if (isSetSessionKey()) {
      oprot.writeFieldBegin(SESSION_KEY_FIELD_DESC);
      oprot.writeI32(this.sessionKey);
      oprot.writeFieldEnd();
    }
    if (isSetPingRequestId()) {
      oprot.writeFieldBegin(PING_REQUEST_ID_FIELD_DESC);
      oprot.writeI32(this.pingRequestId);
      oprot.writeFieldEnd();
    }
    // Without this marker the reader's loop would not know where the struct ends.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ThriftPingRequest(");
    // Tracks whether a ", " separator is needed, so that only fields whose bit is on are joined.
    // For example, with only pingRequestId set to 7 the output is
    // ThriftPingRequest(pingRequestId:7).
    boolean first = true;

    if (isSetGlobalResponseRequested()) {
      sb.append("globalResponseRequested:");
      sb.append(this.globalResponseRequested);
      first = false;
    }
    if (isSetSessionKey()) {
      if (!first) sb.append(", ");
      sb.append("sessionKey:");
      sb.append(this.sessionKey);
      first = false;
    }
    if (isSetPingRequestId()) {
      if (!first) sb.append(", ");
      sb.append("pingRequestId:");
      sb.append(this.pingRequestId);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called by both read and write; because no field is required, it never throws.
   */
  public void validate() throws org.apache.thrift.TException {
    // all fields are optional, nothing to check
  }

}
