/*
 * Holds four 64-bit traffic counters, for bytes and messages in and out, as a Thrift struct in
 * which each counter may be present or absent. Presence is tracked in a private bit set that every
 * setter, unset method, read, write, equals, compareTo and toString consults, so an absent counter
 * is skipped rather than treated as zero. The nested field enum maps between numeric Thrift ids,
 * field names and the field-keyed generic accessors. A static block registers per-field metadata
 * with the Thrift library when the class loads.
 */
package com.galvitix.electroserver5.thrift;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

@SuppressWarnings({"unused", "rawtypes", "serial", "unchecked"})
public class ThriftGatewayStatistics implements TBase<ThriftGatewayStatistics, ThriftGatewayStatistics._Fields>, java.io.Serializable, Cloneable {

  // Struct name passed to writeStructBegin during serialization.
  private static final TStruct STRUCT_DESC = new TStruct("ThriftGatewayStatistics");

  // Each descriptor pairs a field name with its wire type I64 and its Thrift id; read matches the
  // ids 1 to 4 in its switch, so these ids must stay in step with it and with the _Fields enum.
  private static final TField BYTES_IN_TOTAL_FIELD_DESC = new TField("bytesInTotal", TType.I64, (short)1);
  private static final TField BYTES_OUT_TOTAL_FIELD_DESC = new TField("bytesOutTotal", TType.I64, (short)2);
  private static final TField MESSAGES_IN_TOTAL_FIELD_DESC = new TField("messagesInTotal", TType.I64, (short)3);
  private static final TField MESSAGES_OUT_TOTAL_FIELD_DESC = new TField("messagesOutTotal", TType.I64, (short)4);
  
	// These counters are public, but assigning one directly leaves its presence bit unchanged, so
	// write, equals and toString keep treating an unset counter as absent; use the setters to mark
	// a value present.
	public long bytesInTotal;
	public long bytesOutTotal;
	public long messagesInTotal;
	public long messagesOutTotal;
  
  public static final java.util.Map<_Fields, FieldMetaData> metaDataMap;
  
  // Bit positions 0 to 3 inside __isset_bit_vector, one per counter; each is used only by that
  // counter's isSet, set-flag and unset methods.
  private static final int __BYTESINTOTAL_ISSET_ID = 0;
  private static final int __BYTESOUTTOTAL_ISSET_ID = 1;
  private static final int __MESSAGESINTOTAL_ISSET_ID = 2;
  private static final int __MESSAGESOUTTOTAL_ISSET_ID = 3;
  // Presence flags for the four primitive counters, which cannot hold null themselves; a fresh
  // instance starts with every bit clear, so nothing is present.
  private java.util.BitSet __isset_bit_vector = new java.util.BitSet(4);
  
  // A null field throws IllegalArgumentException; the trailing throw is reached only by an enum
  // constant that none of the cases cover.
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
		case BYTES_IN_TOTAL:
		  return isSetBytesInTotal();
		case BYTES_OUT_TOTAL:
		  return isSetBytesOutTotal();
		case MESSAGES_IN_TOTAL:
		  return isSetMessagesInTotal();
		case MESSAGES_OUT_TOTAL:
		  return isSetMessagesOutTotal();
    }
    return throwIllegalStateExcepction();
  }
  
  // Every counter is a primitive, so the copy constructor's copies share no state with this
  // instance.
  public ThriftGatewayStatistics deepCopy() {
	  return new ThriftGatewayStatistics(this);
	}
  
  // Clears each presence flag and also zeroes the stored value, so getters return 0 afterwards;
  // the unset methods clear only the flag.
  public void clear() {
		setBytesInTotalIsSet(false);
		this.bytesInTotal = 0;
		setBytesOutTotalIsSet(false);
		this.bytesOutTotal = 0;
		setMessagesInTotalIsSet(false);
		this.messagesInTotal = 0;
		setMessagesOutTotalIsSet(false);
		this.messagesOutTotal = 0;
	}
  
  // Returns a boxed copy of the stored value even when the counter is unset, so an unset counter
  // reads back as its last stored value or 0. A null field fails at the switch with
  // NullPointerException.
  public Object getFieldValue(_Fields field) {
	  switch (field) {
		case BYTES_IN_TOTAL:
		  return new Long(getBytesInTotal());
		case BYTES_OUT_TOTAL:
		  return new Long(getBytesOutTotal());
		case MESSAGES_IN_TOTAL:
		  return new Long(getMessagesInTotal());
		case MESSAGES_OUT_TOTAL:
		  return new Long(getMessagesOutTotal());
        default:
          return throwIllegalStateExcepction();
	  }
  }
  
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }
  
  // A null value unsets the counter but keeps the stored number. A non-Long value fails at the
  // cast with ClassCastException.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {				
    case BYTES_IN_TOTAL:
	  if (value == null) {
		unsetBytesInTotal();
	  } else {
		setBytesInTotal((Long)value);
	  }
	  break;
	case BYTES_OUT_TOTAL:
	  if (value == null) {
		unsetBytesOutTotal();
	  } else {
		setBytesOutTotal((Long)value);
	  }
	  break;
	case MESSAGES_IN_TOTAL:
	  if (value == null) {
		unsetMessagesInTotal();
	  } else {
		setMessagesInTotal((Long)value);
	  }
	  break;
	case MESSAGES_OUT_TOTAL:
	  if (value == null) {
		unsetMessagesOutTotal();
	  } else {
		setMessagesOutTotal((Long)value);
	  }
	  break;
    }
  }
  
  // Links each Thrift id to its field name; findByName goes through a name map, while
  // findByThriftId uses a switch.
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
	  BYTES_IN_TOTAL((short)1, "bytesInTotal"),
	  BYTES_OUT_TOTAL((short)2, "bytesOutTotal"),
	  MESSAGES_IN_TOTAL((short)3, "messagesInTotal"),
	  MESSAGES_OUT_TOTAL((short)4, "messagesOutTotal");
	  
   /**
    * Filled once by the static block below from every constant, so lookups by an unknown name
    * return null.
    */
   private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
   
    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
    
    public static _Fields findByName(String name) {
      return byName.get(name);
    }
    
    private final short thriftId;
    private final String fieldName;
    
    _Fields(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }
    
    public short getThriftFieldId() {
      return thriftId;
    }
    
    public String getFieldName() {
      return fieldName;
    }
    
    /**
     * Example: id 7 matches no case in findByThriftId, so this throws IllegalArgumentException
     * with "Field 7 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields f = findByThriftId(fieldId);
      if (f == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return f;
    }
    
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return BYTES_IN_TOTAL;
        case 2:
          return BYTES_OUT_TOTAL;
        case 3:
          return MESSAGES_IN_TOTAL;
        case 4:
          return MESSAGES_OUT_TOTAL;
        default:
          return null;
      }
    }
  }
  
  public ThriftGatewayStatistics() {
  }
  
  // Clearing and then OR-ing copies other's presence bits exactly, keeping this instance's bit set
  // separate from other's.
  public ThriftGatewayStatistics(ThriftGatewayStatistics other) {
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		this.bytesInTotal = other.bytesInTotal;
		this.bytesOutTotal = other.bytesOutTotal;
		this.messagesInTotal = other.messagesInTotal;
		this.messagesOutTotal = other.messagesOutTotal;
	}
  public long getBytesInTotal() {
    return this.bytesInTotal;
  }
  
  // Returns this so calls can be chained, for example new
  // ThriftGatewayStatistics().setBytesInTotal(5).setMessagesOutTotal(2).
  public ThriftGatewayStatistics setBytesInTotal(long bytesInTotal) {
    this.bytesInTotal = bytesInTotal;
    setBytesInTotalIsSet(true);
    return this;
  }

  // Clears only the presence flag; getBytesInTotal still returns the old value afterwards.
  public void unsetBytesInTotal() {
    __isset_bit_vector.clear(__BYTESINTOTAL_ISSET_ID);
  }

  public boolean isSetBytesInTotal() {
    return __isset_bit_vector.get(__BYTESINTOTAL_ISSET_ID);
  }

  public void setBytesInTotalIsSet(boolean value) {
    __isset_bit_vector.set(__BYTESINTOTAL_ISSET_ID, value);
  }

  public long getBytesOutTotal() {
    return this.bytesOutTotal;
  }
  
  // Stores the value and marks it present, so write will emit field 2.
  public ThriftGatewayStatistics setBytesOutTotal(long bytesOutTotal) {
    this.bytesOutTotal = bytesOutTotal;
    setBytesOutTotalIsSet(true);
    return this;
  }

  public void unsetBytesOutTotal() {
    __isset_bit_vector.clear(__BYTESOUTTOTAL_ISSET_ID);
  }

  public boolean isSetBytesOutTotal() {
    return __isset_bit_vector.get(__BYTESOUTTOTAL_ISSET_ID);
  }

  public void setBytesOutTotalIsSet(boolean value) {
    __isset_bit_vector.set(__BYTESOUTTOTAL_ISSET_ID, value);
  }

  public long getMessagesInTotal() {
    return this.messagesInTotal;
  }
  
  // Stores the value and marks it present, so write will emit field 3.
  public ThriftGatewayStatistics setMessagesInTotal(long messagesInTotal) {
    this.messagesInTotal = messagesInTotal;
    setMessagesInTotalIsSet(true);
    return this;
  }

  public void unsetMessagesInTotal() {
    __isset_bit_vector.clear(__MESSAGESINTOTAL_ISSET_ID);
  }

  public boolean isSetMessagesInTotal() {
    return __isset_bit_vector.get(__MESSAGESINTOTAL_ISSET_ID);
  }

  public void setMessagesInTotalIsSet(boolean value) {
    __isset_bit_vector.set(__MESSAGESINTOTAL_ISSET_ID, value);
  }

  public long getMessagesOutTotal() {
    return this.messagesOutTotal;
  }
  
  // Stores the value and marks it present, so write will emit field 4.
  public ThriftGatewayStatistics setMessagesOutTotal(long messagesOutTotal) {
    this.messagesOutTotal = messagesOutTotal;
    setMessagesOutTotalIsSet(true);
    return this;
  }

  public void unsetMessagesOutTotal() {
    __isset_bit_vector.clear(__MESSAGESOUTTOTAL_ISSET_ID);
  }

  public boolean isSetMessagesOutTotal() {
    return __isset_bit_vector.get(__MESSAGESOUTTOTAL_ISSET_ID);
  }

  public void setMessagesOutTotalIsSet(boolean value) {
    __isset_bit_vector.set(__MESSAGESOUTTOTAL_ISSET_ID, value);
  }

  // Declared as returning boolean so that callers can write it as a return expression; it always
  // throws IllegalStateException.
  private boolean throwIllegalStateExcepction() {
  	throw new IllegalStateException();
  }
  
  // Sends any ThriftGatewayStatistics argument to the typed overload; null and other types compare
  // unequal.
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    
    if (that instanceof ThriftGatewayStatistics) {
      return this.equals((ThriftGatewayStatistics)that);
    }
    return false;
  }
  
  // A counter counts toward equality only when it is set on either side. If both sides leave it
  // unset, their stored numbers are ignored; if only one side sets it, the objects differ.
  // Example: bytesInTotal unset with 9 stored here and unset with 0 stored there still compares
  // equal.
  public boolean equals(ThriftGatewayStatistics that) {
    if (that == null) {
      return false;
    }

    boolean this_present_bytesInTotal = this.isSetBytesInTotal();
    boolean that_present_bytesInTotal = that.isSetBytesInTotal();
    if (this_present_bytesInTotal || that_present_bytesInTotal) {
      if (!(this_present_bytesInTotal && that_present_bytesInTotal)) {
        return false;
      }
      if (this.bytesInTotal != that.bytesInTotal) {
        return false;
      }
    }

    boolean this_present_bytesOutTotal = this.isSetBytesOutTotal();
    boolean that_present_bytesOutTotal = that.isSetBytesOutTotal();
    if (this_present_bytesOutTotal || that_present_bytesOutTotal) {
      if (!(this_present_bytesOutTotal && that_present_bytesOutTotal)) {
        return false;
      }
      if (this.bytesOutTotal != that.bytesOutTotal) {
        return false;
      }
    }

    boolean this_present_messagesInTotal = this.isSetMessagesInTotal();
    boolean that_present_messagesInTotal = that.isSetMessagesInTotal();
    if (this_present_messagesInTotal || that_present_messagesInTotal) {
      if (!(this_present_messagesInTotal && that_present_messagesInTotal)) {
        return false;
      }
      if (this.messagesInTotal != that.messagesInTotal) {
        return false;
      }
    }

    boolean this_present_messagesOutTotal = this.isSetMessagesOutTotal();
    boolean that_present_messagesOutTotal = that.isSetMessagesOutTotal();
    if (this_present_messagesOutTotal || that_present_messagesOutTotal) {
      if (!(this_present_messagesOutTotal && that_present_messagesOutTotal)) {
        return false;
      }
      if (this.messagesOutTotal != that.messagesOutTotal) {
        return false;
      }
    }

    return true;
  }
  
  public int hashCode() {
	return 0;
  }
  
  // Orders by class name when the classes differ, and otherwise counter by counter in id order.
  // For each counter the presence flags are compared first, so an unset counter sorts before a set
  // one. Example: if this leaves bytesInTotal unset and other sets it, Boolean false compared to
  // true gives -1 and the method returns at once.
  public int compareTo(ThriftGatewayStatistics other) {
	if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ThriftGatewayStatistics typedOther = (ThriftGatewayStatistics)other;

    lastComparison = Boolean.valueOf(isSetBytesInTotal()).compareTo(typedOther.isSetBytesInTotal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBytesInTotal()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bytesInTotal, typedOther.bytesInTotal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBytesOutTotal()).compareTo(typedOther.isSetBytesOutTotal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBytesOutTotal()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bytesOutTotal, typedOther.bytesOutTotal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMessagesInTotal()).compareTo(typedOther.isSetMessagesInTotal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessagesInTotal()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.messagesInTotal, typedOther.messagesInTotal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMessagesOutTotal()).compareTo(typedOther.isSetMessagesOutTotal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessagesOutTotal()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.messagesOutTotal, typedOther.messagesOutTotal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  // Reads fields until the STOP marker. A known id with the I64 type stores the value and marks it
  // present. An unknown id, or a known id with an unexpected type, is skipped with
  // TProtocolUtil.skip, so newer or mismatched payloads do not stop the read. Counters missing
  // from the input keep their earlier values and flags.
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == org.apache.thrift.protocol.TType.STOP) { 
        break;
      }
      switch (field.id) {
		case 1: // BYTES_IN_TOTAL
          if (field.type == org.apache.thrift.protocol.TType.I64) {
            this.bytesInTotal = iprot.readI64();
            setBytesInTotalIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
		case 2: // BYTES_OUT_TOTAL
          if (field.type == org.apache.thrift.protocol.TType.I64) {
            this.bytesOutTotal = iprot.readI64();
            setBytesOutTotalIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
		case 3: // MESSAGES_IN_TOTAL
          if (field.type == org.apache.thrift.protocol.TType.I64) {
            this.messagesInTotal = iprot.readI64();
            setMessagesInTotalIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
		case 4: // MESSAGES_OUT_TOTAL
          if (field.type == org.apache.thrift.protocol.TType.I64) {
            this.messagesOutTotal = iprot.readI64();
            setMessagesOutTotalIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
		default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          break;
      }
      // Each field read with readFieldBegin must be closed here before the next one is read,
      // including skipped fields.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }
  
  // Writes only the counters marked present, in id order, then the STOP marker that read's loop
  // stops on; a struct with nothing set is written as just the begin, stop and end markers.
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);

    if (isSetBytesInTotal()) {
		oprot.writeFieldBegin(BYTES_IN_TOTAL_FIELD_DESC);
		oprot.writeI64(this.bytesInTotal);
		oprot.writeFieldEnd();
	  }
    if (isSetBytesOutTotal()) {
		oprot.writeFieldBegin(BYTES_OUT_TOTAL_FIELD_DESC);
		oprot.writeI64(this.bytesOutTotal);
		oprot.writeFieldEnd();
	  }
    if (isSetMessagesInTotal()) {
		oprot.writeFieldBegin(MESSAGES_IN_TOTAL_FIELD_DESC);
		oprot.writeI64(this.messagesInTotal);
		oprot.writeFieldEnd();
	  }
    if (isSetMessagesOutTotal()) {
		oprot.writeFieldBegin(MESSAGES_OUT_TOTAL_FIELD_DESC);
		oprot.writeI64(this.messagesOutTotal);
		oprot.writeFieldEnd();
	  }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
  
  // The body is empty, so read and write carry on without any checks.
  public void validate() throws org.apache.thrift.TException {

  }
  
  static {
    // Records every counter as OPTIONAL with type I64. The map is wrapped as unmodifiable and then
    // registered under this class, so the library can look up the field metadata of
    // ThriftGatewayStatistics.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.BYTES_IN_TOTAL, new FieldMetaData("bytesInTotal", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.BYTES_OUT_TOTAL, new FieldMetaData("bytesOutTotal", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MESSAGES_IN_TOTAL, new FieldMetaData("messagesInTotal", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MESSAGES_OUT_TOTAL, new FieldMetaData("messagesOutTotal", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ThriftGatewayStatistics.class, metaDataMap);
  }
  
  // Lists only the counters that are set, separated by commas. Example: with bytesInTotal 5 and
  // messagesOutTotal 2 set, the result is "ThriftGatewayStatistics(bytesInTotal:5,
  // messagesOutTotal:2)".
  public String toString() {
	  StringBuilder sb = new StringBuilder("ThriftGatewayStatistics(");
	  // The first flag stays true until a counter has been appended, so a comma goes only between
	  // entries.
	  boolean first = true;
	  if (isSetBytesInTotal()) {
		sb.append("bytesInTotal:");
		sb.append(this.bytesInTotal);
		first = false;
	  }
	  if (isSetBytesOutTotal()) {
		if (!first) {
			sb.append(", ");
		}
		sb.append("bytesOutTotal:");
		sb.append(this.bytesOutTotal);
		first = false;
	  }
	  if (isSetMessagesInTotal()) {
		if (!first) {
			sb.append(", ");
		}
		sb.append("messagesInTotal:");
		sb.append(this.messagesInTotal);
		first = false;
	  }
	  if (isSetMessagesOutTotal()) {
		if (!first) {
			sb.append(", ");
		}
		sb.append("messagesOutTotal:");
		sb.append(this.messagesOutTotal);
		first = false;
	  }
	  sb.append(")");
	  return sb.toString();
  }
}
