/*
 * Holds a plugin name, a list of ThriftFlattenedEsObjectRO records and origin zone and room ids as
 * a Thrift struct whose four fields are all optional, and moves it to and from a Thrift protocol.
 * The nested _Fields enum maps wire ids 1 to 4 and field names to constants, and metaDataMap
 * describes each field's type and is registered with FieldMetaData when the class loads. Presence
 * is tracked two ways: the string and the list count as set when non-null, while the two ints use
 * bits in __isset_bit_vector. read, write, equals, compareTo and toString all go through these
 * presence checks, so a value only takes part once its field is marked set.
 */
package com.galvitix.electroserver5.thrift;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class ThriftAggregatePluginMessageEvent implements TBase<ThriftAggregatePluginMessageEvent, ThriftAggregatePluginMessageEvent._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("ThriftAggregatePluginMessageEvent");

  /**
   * Each descriptor carries the name, wire type and id written before a field's value; the ids
   * must agree with the cases in read and findByThriftId, or a written field is skipped when it is
   * read back.
   */
  private static final TField PLUGIN_NAME_FIELD_DESC = new TField("pluginName", TType.STRING, (short)1);
  private static final TField ES_OBJECTS_FIELD_DESC = new TField("esObjects", TType.LIST, (short)2);
  private static final TField ORIGIN_ZONE_ID_FIELD_DESC = new TField("originZoneId", TType.I32, (short)3);
  private static final TField ORIGIN_ROOM_ID_FIELD_DESC = new TField("originRoomId", TType.I32, (short)4);

  public String pluginName; // optional
  public List<ThriftFlattenedEsObjectRO> esObjects; // optional
  /**
   * An int cannot be null, so presence of this and originRoomId lives in __isset_bit_vector;
   * without that bit a stored 0 cannot be told apart from an absent value.
   */
  public int originZoneId; // optional
  public int originRoomId; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    PLUGIN_NAME((short)1, "pluginName"),
    ES_OBJECTS((short)2, "esObjects"),
    ORIGIN_ZONE_ID((short)3, "originZoneId"),
    ORIGIN_ROOM_ID((short)4, "originRoomId");

    /**
     * Filled once by the static block from every constant, so findByName is a plain map lookup and
     * any unknown name yields null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 4 give null; read does not use this method and handles unknown ids in its
      // own default branch.
      switch(fieldId) {
        case 1: // PLUGIN_NAME
          return PLUGIN_NAME;
        case 2: // ES_OBJECTS
          return ES_OBJECTS;
        case 3: // ORIGIN_ZONE_ID
          return ORIGIN_ZONE_ID;
        case 4: // ORIGIN_ROOM_ID
          return ORIGIN_ROOM_ID;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __ORIGINZONEID_ISSET_ID = 0;
  private static final int __ORIGINROOMID_ISSET_ID = 1;
  /**
   * Bit 0 marks originZoneId as set and bit 1 marks originRoomId; the copy constructor ORs another
   * instance's bits into a cleared vector, so presence carries over exactly.
   */
  private BitSet __isset_bit_vector = new BitSet(2);

  /**
   * Requirement and type information for each field, keyed by _Fields in enum order and wrapped so
   * callers cannot change it; esObjects is described as a list whose elements are
   * ThriftFlattenedEsObjectRO structs.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, FieldMetaData>(_Fields.class) {{
    put(_Fields.PLUGIN_NAME, new FieldMetaData("pluginName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    put(_Fields.ES_OBJECTS, new FieldMetaData("esObjects", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, ThriftFlattenedEsObjectRO.class))));
    put(_Fields.ORIGIN_ZONE_ID, new FieldMetaData("originZoneId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    put(_Fields.ORIGIN_ROOM_ID, new FieldMetaData("originRoomId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
  }});

  static {
    // Registers the map against this class so generic Thrift code can find the field metadata from
    // the class alone.
    FieldMetaData.addStructMetaDataMap(ThriftAggregatePluginMessageEvent.class, metaDataMap);
  }

  public ThriftAggregatePluginMessageEvent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ThriftAggregatePluginMessageEvent(ThriftAggregatePluginMessageEvent other) {
    // Presence bits are copied first, because the two ints below are copied unconditionally and
    // only mean something when their bit says set.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetPluginName()) {
      // A String is immutable, so sharing the reference gives the same result as copying it.
      this.pluginName = other.pluginName;
    }
    if (other.isSetEsObjects()) {
      // A new list is built and every element goes through ThriftFlattenedEsObjectRO's copy
      // constructor, so the copy holds no list or element object that other also holds.
      List<ThriftFlattenedEsObjectRO> __this__esObjects = new ArrayList<ThriftFlattenedEsObjectRO>();
      for (ThriftFlattenedEsObjectRO other_element : other.esObjects) {
        __this__esObjects.add(new ThriftFlattenedEsObjectRO(other_element));
      }
      this.esObjects = __this__esObjects;
    }
    this.originZoneId = other.originZoneId;
    this.originRoomId = other.originRoomId;
  }

  public ThriftAggregatePluginMessageEvent deepCopy() {
    return new ThriftAggregatePluginMessageEvent(this);
  }

  @Override
  public void clear() {
    // Both the presence bit and the value are reset, so after clear each int reads 0 and counts as
    // unset.
    this.pluginName = null;
    this.esObjects = null;
    setOriginZoneIdIsSet(false);
    this.originZoneId = 0;
    setOriginRoomIdIsSet(false);
    this.originRoomId = 0;
  }

  public String getPluginName() {
    return this.pluginName;
  }

  public ThriftAggregatePluginMessageEvent setPluginName(String pluginName) {
    this.pluginName = pluginName;
    return this;
  }

  public void unsetPluginName() {
    this.pluginName = null;
  }

  /** Returns true if field pluginName is set (has been assigned a value) and false otherwise */
  public boolean isSetPluginName() {
    return this.pluginName != null;
  }

  /**
   * Passing true does nothing here; the string only becomes present by assigning a non-null value.
   */
  public void setPluginNameIsSet(boolean value) {
    if (!value) {
      this.pluginName = null;
    }
  }

  public int getEsObjectsSize() {
    return (this.esObjects == null) ? 0 : this.esObjects.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is absent, unlike getEsObjectsSize,
   * which reports 0 in that case.
   */
  public Iterator<ThriftFlattenedEsObjectRO> getEsObjectsIterator() {
    return (this.esObjects == null) ? null : this.esObjects.iterator();
  }

  /**
   * The list is created on first add, so adding an element is enough to make the field count as
   * set.
   */
  public void addToEsObjects(ThriftFlattenedEsObjectRO elem) {
    if (this.esObjects == null) {
      this.esObjects = new ArrayList<ThriftFlattenedEsObjectRO>();
    }
    this.esObjects.add(elem);
  }

  /**
   * Returns the stored list itself, so changes made through it change this struct.
   */
  public List<ThriftFlattenedEsObjectRO> getEsObjects() {
    return this.esObjects;
  }

  public ThriftAggregatePluginMessageEvent setEsObjects(List<ThriftFlattenedEsObjectRO> esObjects) {
    this.esObjects = esObjects;
    return this;
  }

  public void unsetEsObjects() {
    this.esObjects = null;
  }

  /** Returns true if field esObjects is set (has been assigned a value) and false otherwise */
  public boolean isSetEsObjects() {
    return this.esObjects != null;
  }

  public void setEsObjectsIsSet(boolean value) {
    if (!value) {
      this.esObjects = null;
    }
  }

  public int getOriginZoneId() {
    return this.originZoneId;
  }

  /**
   * The setter also marks the field present, so even setOriginZoneId(0) is written by write and
   * counted by equals.
   */
  public ThriftAggregatePluginMessageEvent setOriginZoneId(int originZoneId) {
    this.originZoneId = originZoneId;
    setOriginZoneIdIsSet(true);
    return this;
  }

  public void unsetOriginZoneId() {
    // Only the bit is cleared; the old number stays in the field and getOriginZoneId still returns
    // it, but write, equals, compareTo and toString treat it as absent.
    __isset_bit_vector.clear(__ORIGINZONEID_ISSET_ID);
  }

  /** Returns true if field originZoneId is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginZoneId() {
    return __isset_bit_vector.get(__ORIGINZONEID_ISSET_ID);
  }

  public void setOriginZoneIdIsSet(boolean value) {
    __isset_bit_vector.set(__ORIGINZONEID_ISSET_ID, value);
  }

  public int getOriginRoomId() {
    return this.originRoomId;
  }

  public ThriftAggregatePluginMessageEvent setOriginRoomId(int originRoomId) {
    this.originRoomId = originRoomId;
    setOriginRoomIdIsSet(true);
    return this;
  }

  public void unsetOriginRoomId() {
    __isset_bit_vector.clear(__ORIGINROOMID_ISSET_ID);
  }

  /** Returns true if field originRoomId is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginRoomId() {
    return __isset_bit_vector.get(__ORIGINROOMID_ISSET_ID);
  }

  public void setOriginRoomIdIsSet(boolean value) {
    __isset_bit_vector.set(__ORIGINROOMID_ISSET_ID, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; any other value is cast to the field's type, so a value of
    // the wrong type throws ClassCastException and an Integer is unboxed for the int setters.
    switch (field) {
    case PLUGIN_NAME:
      if (value == null) {
        unsetPluginName();
      } else {
        setPluginName((String)value);
      }
      break;

    case ES_OBJECTS:
      if (value == null) {
        unsetEsObjects();
      } else {
        setEsObjects((List<ThriftFlattenedEsObjectRO>)value);
      }
      break;

    case ORIGIN_ZONE_ID:
      if (value == null) {
        unsetOriginZoneId();
      } else {
        setOriginZoneId((Integer)value);
      }
      break;

    case ORIGIN_ROOM_ID:
      if (value == null) {
        unsetOriginRoomId();
      } else {
        setOriginRoomId((Integer)value);
      }
      break;

    }
  }

  /**
   * The ints are boxed whatever their presence, so an unset id comes back as its stored number, 0
   * by default; isSet is the way to tell absence apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PLUGIN_NAME:
      return getPluginName();

    case ES_OBJECTS:
      return getEsObjects();

    case ORIGIN_ZONE_ID:
      return new Integer(getOriginZoneId());

    case ORIGIN_ROOM_ID:
      return new Integer(getOriginRoomId());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch; the switch handles all four constants, so the
    // trailing throw is reached only for a constant not listed there.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PLUGIN_NAME:
      return isSetPluginName();
    case ES_OBJECTS:
      return isSetEsObjects();
    case ORIGIN_ZONE_ID:
      return isSetOriginZoneId();
    case ORIGIN_ROOM_ID:
      return isSetOriginRoomId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ThriftAggregatePluginMessageEvent)
      return this.equals((ThriftAggregatePluginMessageEvent)that);
    return false;
  }

  public boolean equals(ThriftAggregatePluginMessageEvent that) {
    if (that == null)
      return false;

    // Each field compares equal when absent on both sides, unequal when present on one side only,
    // and by value when present on both; for example, two instances with originRoomId unset but
    // different stored numbers are still equal.
    boolean this_present_pluginName = true && this.isSetPluginName();
    boolean that_present_pluginName = true && that.isSetPluginName();
    if (this_present_pluginName || that_present_pluginName) {
      if (!(this_present_pluginName && that_present_pluginName))
        return false;
      if (!this.pluginName.equals(that.pluginName))
        return false;
    }

    boolean this_present_esObjects = true && this.isSetEsObjects();
    boolean that_present_esObjects = true && that.isSetEsObjects();
    if (this_present_esObjects || that_present_esObjects) {
      if (!(this_present_esObjects && that_present_esObjects))
        return false;
      // List.equals compares the elements pairwise and in order, using ThriftFlattenedEsObjectRO's
      // equals.
      if (!this.esObjects.equals(that.esObjects))
        return false;
    }

    boolean this_present_originZoneId = true && this.isSetOriginZoneId();
    boolean that_present_originZoneId = true && that.isSetOriginZoneId();
    if (this_present_originZoneId || that_present_originZoneId) {
      if (!(this_present_originZoneId && that_present_originZoneId))
        return false;
      if (this.originZoneId != that.originZoneId)
        return false;
    }

    boolean this_present_originRoomId = true && this.isSetOriginRoomId();
    boolean that_present_originRoomId = true && that.isSetOriginRoomId();
    if (this_present_originRoomId || that_present_originRoomId) {
      if (!(this_present_originRoomId && that_present_originRoomId))
        return false;
      if (this.originRoomId != that.originRoomId)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // The same constant is returned for every instance, which keeps hashCode consistent with
    // equals because equal instances always share it.
    return 0;
  }

  public int compareTo(ThriftAggregatePluginMessageEvent other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ThriftAggregatePluginMessageEvent typedOther = (ThriftAggregatePluginMessageEvent)other;

    // Fields are compared in id order and the first difference decides; an unset field sorts
    // before a set one because false orders before true, so if this lacks pluginName and other has
    // one the result is -1. Values are compared only when both sides are set.
    lastComparison = Boolean.valueOf(isSetPluginName()).compareTo(typedOther.isSetPluginName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPluginName()) {
      lastComparison = TBaseHelper.compareTo(this.pluginName, typedOther.pluginName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEsObjects()).compareTo(typedOther.isSetEsObjects());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEsObjects()) {
      // Ordering of the two lists is delegated to TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.esObjects, typedOther.esObjects);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginZoneId()).compareTo(typedOther.isSetOriginZoneId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginZoneId()) {
      lastComparison = TBaseHelper.compareTo(this.originZoneId, typedOther.originZoneId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginRoomId()).compareTo(typedOther.isSetOriginRoomId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginRoomId()) {
      lastComparison = TBaseHelper.compareTo(this.originRoomId, typedOther.originRoomId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    // Field headers are read until the STOP marker, and fields are matched by id rather than
    // position, so any order is accepted; unknown ids and fields whose wire type does not match
    // are skipped, so input with extra or differently typed fields still parses. Fields missing
    // from the input keep whatever values they held before read.
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) { 
        break;
      }
      switch (field.id) {
        case 1: // PLUGIN_NAME
          if (field.type == TType.STRING) {
            this.pluginName = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // ES_OBJECTS
          if (field.type == TType.LIST) {
            {
              TList _list185 = iprot.readListBegin();
              // The list is sized from the declared element count and replaces any previous list;
              // each element then reads itself from the same protocol, in order.
              this.esObjects = new ArrayList<ThriftFlattenedEsObjectRO>(_list185.size);
              for (int _i186 = 0; _i186 < _list185.size; ++_i186)
              {
                ThriftFlattenedEsObjectRO _elem187;
                _elem187 = new ThriftFlattenedEsObjectRO();
                _elem187.read(iprot);
                this.esObjects.add(_elem187);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // ORIGIN_ZONE_ID
          if (field.type == TType.I32) {
            this.originZoneId = iprot.readI32();
            // The bit is set only after the number has been read, so presence reflects what the
            // input actually contained.
            setOriginZoneIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // ORIGIN_ROOM_ID
          if (field.type == TType.I32) {
            this.originRoomId = iprot.readI32();
            setOriginRoomIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // validate runs before anything is written, so a failure leaves the protocol untouched by this
    // struct.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Only present fields are written, in id order 1 to 4, and the field stop marker that follows
    // is what ends the loop in read.
    if (this.pluginName != null) {
      if (isSetPluginName()) {
        oprot.writeFieldBegin(PLUGIN_NAME_FIELD_DESC);
        oprot.writeString(this.pluginName);
        oprot.writeFieldEnd();
      }
    }
    if (this.esObjects != null) {
      if (isSetEsObjects()) {
        oprot.writeFieldBegin(ES_OBJECTS_FIELD_DESC);
        {
          // The list header declares STRUCT elements and a count taken from size, so the list must
          // not change while it is being written or the count and the elements would disagree.
          oprot.writeListBegin(new TList(TType.STRUCT, this.esObjects.size()));
          for (ThriftFlattenedEsObjectRO _iter188 : this.esObjects)
          {
            _iter188.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    // An unset int is left out entirely, even though its stored number may be non-zero.
    if (isSetOriginZoneId()) {
      oprot.writeFieldBegin(ORIGIN_ZONE_ID_FIELD_DESC);
      oprot.writeI32(this.originZoneId);
      oprot.writeFieldEnd();
    }
    if (isSetOriginRoomId()) {
      oprot.writeFieldBegin(ORIGIN_ROOM_ID_FIELD_DESC);
      oprot.writeI32(this.originRoomId);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Only set fields appear, separated by commas; with only originZoneId set to 5 the result is
    // ThriftAggregatePluginMessageEvent(originZoneId:5).
    StringBuilder sb = new StringBuilder("ThriftAggregatePluginMessageEvent(");
    boolean first = true;

    if (isSetPluginName()) {
      sb.append("pluginName:");
      if (this.pluginName == null) {
        sb.append("null");
      } else {
        sb.append(this.pluginName);
      }
      first = false;
    }
    if (isSetEsObjects()) {
      // The first flag keeps a separator from appearing before the first listed field, whichever
      // field that turns out to be.
      if (!first) sb.append(", ");
      sb.append("esObjects:");
      if (this.esObjects == null) {
        sb.append("null");
      } else {
        sb.append(this.esObjects);
      }
      first = false;
    }
    if (isSetOriginZoneId()) {
      if (!first) sb.append(", ");
      sb.append("originZoneId:");
      sb.append(this.originZoneId);
      first = false;
    }
    if (isSetOriginRoomId()) {
      if (!first) sb.append(", ");
      sb.append("originRoomId:");
      sb.append(this.originRoomId);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

}
