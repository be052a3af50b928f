/*
 * Holds one Thrift struct of twelve optional fields (two ids, five boolean flags, a capacity,
 * three strings and a hidden flag) and moves it to and from a Thrift protocol stream. Each
 * primitive field's presence is tracked by one bit in a shared BitSet, and each String field is
 * present when it is non-null. The setters, the generic setFieldValue, read and clear all update
 * that presence state, and equals, compareTo, write and toString all consult it. Nothing in the
 * class ties a boolean flag such as capacityUpdate to its matching value field; each is set,
 * compared and written on its own.
 */
package com.galvitix.electroserver5.thrift;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class ThriftUpdateRoomDetailsRequest implements TBase<ThriftUpdateRoomDetailsRequest, ThriftUpdateRoomDetailsRequest._Fields>, Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin at the start of every write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ThriftUpdateRoomDetailsRequest");

  /**
   * Each descriptor pairs a field name with its wire type code and field id; the type codes match
   * the TType constants metaDataMap lists (I32, BOOL, STRING), and the ids must agree with
   * _Fields, with findByThriftId and with the case labels in read, or a written field would be
   * skipped when read back.
   */
  private static final TField ZONE_ID_FIELD_DESC = new TField("zoneId", (byte)8, (short)1);
  private static final TField ROOM_ID_FIELD_DESC = new TField("roomId", (byte)8, (short)2);
  private static final TField CAPACITY_UPDATE_FIELD_DESC = new TField("capacityUpdate", (byte)2, (short)3);
  private static final TField CAPACITY_FIELD_DESC = new TField("capacity", (byte)8, (short)4);
  private static final TField ROOM_DESCRIPTION_UPDATE_FIELD_DESC = new TField("roomDescriptionUpdate", (byte)2, (short)5);
  private static final TField ROOM_DESCRIPTION_FIELD_DESC = new TField("roomDescription", (byte)11, (short)6);
  private static final TField ROOM_NAME_UPDATE_FIELD_DESC = new TField("roomNameUpdate", (byte)2, (short)7);
  private static final TField ROOM_NAME_FIELD_DESC = new TField("roomName", (byte)11, (short)8);
  private static final TField PASSWORD_UPDATE_FIELD_DESC = new TField("passwordUpdate", (byte)2, (short)9);
  private static final TField PASSWORD_FIELD_DESC = new TField("password", (byte)11, (short)10);
  private static final TField HIDDEN_UPDATE_FIELD_DESC = new TField("hiddenUpdate", (byte)2, (short)11);
  private static final TField HIDDEN_FIELD_DESC = new TField("hidden", (byte)2, (short)12);

  /**
   * Public fields can be assigned directly, but a direct assignment to a primitive field does not
   * set its presence bit, so write and equals would still treat that field as absent.
   */
  public int zoneId;
  public int roomId;
  public boolean capacityUpdate;
  public int capacity;
  public boolean roomDescriptionUpdate;
  /**
   * A null String here means the field is unset; there is no separate presence bit for the three
   * String fields.
   */
  public String roomDescription;
  public boolean roomNameUpdate;
  public String roomName;
  public boolean passwordUpdate;
  public String password;
  public boolean hiddenUpdate;
  public boolean hidden;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ZONE_ID((short)1, "zoneId"),
    ROOM_ID((short)2, "roomId"),
    CAPACITY_UPDATE((short)3, "capacityUpdate"),
    CAPACITY((short)4, "capacity"),
    ROOM_DESCRIPTION_UPDATE((short)5, "roomDescriptionUpdate"),
    ROOM_DESCRIPTION((short)6, "roomDescription"),
    ROOM_NAME_UPDATE((short)7, "roomNameUpdate"),
    ROOM_NAME((short)8, "roomName"),
    PASSWORD_UPDATE((short)9, "passwordUpdate"),
    PASSWORD((short)10, "password"),
    HIDDEN_UPDATE((short)11, "hiddenUpdate"),
    HIDDEN((short)12, "hidden");

    /**
     * Name-to-constant index used by findByName; it is filled once in the static block below.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Walks every constant, keyed by its field name; names are distinct, so no entry overwrites
      // another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant; any id outside 1 to 12 (for example 13 or 0) returns null,
      // which read avoids by handling unknown ids in its own default branch.
      switch(fieldId) {
        case 1: // ZONE_ID
          return ZONE_ID;
        case 2: // ROOM_ID
          return ROOM_ID;
        case 3: // CAPACITY_UPDATE
          return CAPACITY_UPDATE;
        case 4: // CAPACITY
          return CAPACITY;
        case 5: // ROOM_DESCRIPTION_UPDATE
          return ROOM_DESCRIPTION_UPDATE;
        case 6: // ROOM_DESCRIPTION
          return ROOM_DESCRIPTION;
        case 7: // ROOM_NAME_UPDATE
          return ROOM_NAME_UPDATE;
        case 8: // ROOM_NAME
          return ROOM_NAME;
        case 9: // PASSWORD_UPDATE
          return PASSWORD_UPDATE;
        case 10: // PASSWORD
          return PASSWORD;
        case 11: // HIDDEN_UPDATE
          return HIDDEN_UPDATE;
        case 12: // HIDDEN
          return HIDDEN;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For example, fieldId 4 returns CAPACITY, while fieldId 20 throws with the message "Field
      // 20 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // HashMap.get returns null for an unknown name and for a null name, so callers must check
      // the result.
      return byName.get(name);
    }

    /**
     * Id written on the wire and the name used in metaDataMap and in toString output.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __ZONEID_ISSET_ID = 0;
  private static final int __ROOMID_ISSET_ID = 1;
  private static final int __CAPACITYUPDATE_ISSET_ID = 2;
  private static final int __CAPACITY_ISSET_ID = 3;
  private static final int __ROOMDESCRIPTIONUPDATE_ISSET_ID = 4;
  private static final int __ROOMNAMEUPDATE_ISSET_ID = 5;
  private static final int __PASSWORDUPDATE_ISSET_ID = 6;
  private static final int __HIDDENUPDATE_ISSET_ID = 7;
  private static final int __HIDDEN_ISSET_ID = 8;
  /**
   * Bits 0 to 8 record presence of the nine primitive fields, indexed by the constants above; the
   * constructor argument is only an initial size, and a fresh instance starts with every bit
   * clear.
   */
  private BitSet __isset_bit_vector = new BitSet(9);

  /**
   * Every field is declared OPTIONAL, so a struct with no fields set is still valid for read and
   * write.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, which matches field id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ZONE_ID, new FieldMetaData("zoneId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ROOM_ID, new FieldMetaData("roomId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CAPACITY_UPDATE, new FieldMetaData("capacityUpdate", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.CAPACITY, new FieldMetaData("capacity", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ROOM_DESCRIPTION_UPDATE, new FieldMetaData("roomDescriptionUpdate", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.ROOM_DESCRIPTION, new FieldMetaData("roomDescription", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ROOM_NAME_UPDATE, new FieldMetaData("roomNameUpdate", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.ROOM_NAME, new FieldMetaData("roomName", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PASSWORD_UPDATE, new FieldMetaData("passwordUpdate", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.PASSWORD, new FieldMetaData("password", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.HIDDEN_UPDATE, new FieldMetaData("hiddenUpdate", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.HIDDEN, new FieldMetaData("hidden", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.BOOL)));
    // Wrapped read-only so callers cannot alter the shared metadata after class loading.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this class's metadata with Thrift's FieldMetaData registry so it can be looked up
    // by class.
    FieldMetaData.addStructMetaDataMap(ThriftUpdateRoomDetailsRequest.class, metaDataMap);
  }

  /**
   * Starts with all presence bits clear and all Strings null, so every field reads as unset.
   */
  public ThriftUpdateRoomDetailsRequest() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ThriftUpdateRoomDetailsRequest(ThriftUpdateRoomDetailsRequest other) {
    // Copies presence exactly: the bit vector is emptied and then ORed with the source's, so the
    // copy has the same bits set.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.zoneId = other.zoneId;
    this.roomId = other.roomId;
    this.capacityUpdate = other.capacityUpdate;
    this.capacity = other.capacity;
    this.roomDescriptionUpdate = other.roomDescriptionUpdate;
    // Strings are immutable, so sharing the reference gives an independent copy; a null source
    // string is simply left null.
    if (other.isSetRoomDescription()) {
      this.roomDescription = other.roomDescription;
    }
    this.roomNameUpdate = other.roomNameUpdate;
    if (other.isSetRoomName()) {
      this.roomName = other.roomName;
    }
    this.passwordUpdate = other.passwordUpdate;
    if (other.isSetPassword()) {
      this.password = other.password;
    }
    this.hiddenUpdate = other.hiddenUpdate;
    this.hidden = other.hidden;
  }

  /**
   * Returns a new instance built by the copy constructor, so it has its own BitSet and the same
   * field values.
   */
  public ThriftUpdateRoomDetailsRequest deepCopy() {
    return new ThriftUpdateRoomDetailsRequest(this);
  }

  @Override
  public void clear() {
    // Returns the object to its freshly built state: every bit cleared, numbers zeroed, booleans
    // false and Strings nulled, which also unsets the String fields.
    setZoneIdIsSet(false);
    this.zoneId = 0;
    setRoomIdIsSet(false);
    this.roomId = 0;
    setCapacityUpdateIsSet(false);
    this.capacityUpdate = false;
    setCapacityIsSet(false);
    this.capacity = 0;
    setRoomDescriptionUpdateIsSet(false);
    this.roomDescriptionUpdate = false;
    this.roomDescription = null;
    setRoomNameUpdateIsSet(false);
    this.roomNameUpdate = false;
    this.roomName = null;
    setPasswordUpdateIsSet(false);
    this.passwordUpdate = false;
    this.password = null;
    setHiddenUpdateIsSet(false);
    this.hiddenUpdate = false;
    setHiddenIsSet(false);
    this.hidden = false;
  }

  public int getZoneId() {
    return this.zoneId;
  }

  /**
   * Assigns the value and marks it present; returns this so calls can be chained, e.g. new
   * ThriftUpdateRoomDetailsRequest().setZoneId(3).setRoomId(7).
   */
  public ThriftUpdateRoomDetailsRequest setZoneId(int zoneId) {
    this.zoneId = zoneId;
    setZoneIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the stored number stays, so getZoneId still returns the old
   * value while write, equals and toString ignore it.
   */
  public void unsetZoneId() {
    __isset_bit_vector.clear(__ZONEID_ISSET_ID);
  }

  /** Returns true if field zoneId is set (has been assigned a value) and false otherwise */
  public boolean isSetZoneId() {
    // Reflects setZoneId, setZoneIdIsSet, read and clear, but not direct assignment to the public
    // field.
    return __isset_bit_vector.get(__ZONEID_ISSET_ID);
  }

  /**
   * Passing true marks the field present without changing its value, so write would then send
   * whatever zoneId holds, 0 if never assigned.
   */
  public void setZoneIdIsSet(boolean value) {
    __isset_bit_vector.set(__ZONEID_ISSET_ID, value);
  }

  public int getRoomId() {
    return this.roomId;
  }

  /**
   * Same pattern as setZoneId: assign, set bit 1, return this.
   */
  public ThriftUpdateRoomDetailsRequest setRoomId(int roomId) {
    this.roomId = roomId;
    setRoomIdIsSet(true);
    return this;
  }

  /**
   * Leaves roomId's stored value in place; only its presence bit is cleared.
   */
  public void unsetRoomId() {
    __isset_bit_vector.clear(__ROOMID_ISSET_ID);
  }

  /** Returns true if field roomId is set (has been assigned a value) and false otherwise */
  public boolean isSetRoomId() {
    return __isset_bit_vector.get(__ROOMID_ISSET_ID);
  }

  public void setRoomIdIsSet(boolean value) {
    __isset_bit_vector.set(__ROOMID_ISSET_ID, value);
  }

  public boolean isCapacityUpdate() {
    return this.capacityUpdate;
  }

  /**
   * Sets bit 2; capacityUpdate and capacity are separate fields, so this does not change or mark
   * capacity.
   */
  public ThriftUpdateRoomDetailsRequest setCapacityUpdate(boolean capacityUpdate) {
    this.capacityUpdate = capacityUpdate;
    setCapacityUpdateIsSet(true);
    return this;
  }

  public void unsetCapacityUpdate() {
    __isset_bit_vector.clear(__CAPACITYUPDATE_ISSET_ID);
  }

  /** Returns true if field capacityUpdate is set (has been assigned a value) and false otherwise */
  public boolean isSetCapacityUpdate() {
    return __isset_bit_vector.get(__CAPACITYUPDATE_ISSET_ID);
  }

  public void setCapacityUpdateIsSet(boolean value) {
    __isset_bit_vector.set(__CAPACITYUPDATE_ISSET_ID, value);
  }

  public int getCapacity() {
    return this.capacity;
  }

  /**
   * Sets bit 3; capacity is sent only when this bit is set, even if it holds 0.
   */
  public ThriftUpdateRoomDetailsRequest setCapacity(int capacity) {
    this.capacity = capacity;
    setCapacityIsSet(true);
    return this;
  }

  public void unsetCapacity() {
    __isset_bit_vector.clear(__CAPACITY_ISSET_ID);
  }

  /** Returns true if field capacity is set (has been assigned a value) and false otherwise */
  public boolean isSetCapacity() {
    return __isset_bit_vector.get(__CAPACITY_ISSET_ID);
  }

  public void setCapacityIsSet(boolean value) {
    __isset_bit_vector.set(__CAPACITY_ISSET_ID, value);
  }

  public boolean isRoomDescriptionUpdate() {
    return this.roomDescriptionUpdate;
  }

  /**
   * Sets bit 4; roomDescription's presence is tracked by null instead and is unaffected.
   */
  public ThriftUpdateRoomDetailsRequest setRoomDescriptionUpdate(boolean roomDescriptionUpdate) {
    this.roomDescriptionUpdate = roomDescriptionUpdate;
    setRoomDescriptionUpdateIsSet(true);
    return this;
  }

  public void unsetRoomDescriptionUpdate() {
    __isset_bit_vector.clear(__ROOMDESCRIPTIONUPDATE_ISSET_ID);
  }

  /** Returns true if field roomDescriptionUpdate is set (has been assigned a value) and false otherwise */
  public boolean isSetRoomDescriptionUpdate() {
    return __isset_bit_vector.get(__ROOMDESCRIPTIONUPDATE_ISSET_ID);
  }

  public void setRoomDescriptionUpdateIsSet(boolean value) {
    __isset_bit_vector.set(__ROOMDESCRIPTIONUPDATE_ISSET_ID, value);
  }

  public String getRoomDescription() {
    return this.roomDescription;
  }

  /**
   * Passing null here has the same effect as unsetRoomDescription, since presence is just a
   * non-null check.
   */
  public ThriftUpdateRoomDetailsRequest setRoomDescription(String roomDescription) {
    this.roomDescription = roomDescription;
    return this;
  }

  /**
   * Unsetting discards the String itself, unlike the primitive fields, which keep their stored
   * value.
   */
  public void unsetRoomDescription() {
    this.roomDescription = null;
  }

  /** Returns true if field roomDescription is set (has been assigned a value) and false otherwise */
  public boolean isSetRoomDescription() {
    return this.roomDescription != null;
  }

  /**
   * Only false has an effect; true cannot make a null description present, so a value must be
   * assigned to set the field.
   */
  public void setRoomDescriptionIsSet(boolean value) {
    if (!value) {
      this.roomDescription = null;
    }
  }

  public boolean isRoomNameUpdate() {
    return this.roomNameUpdate;
  }

  /**
   * Sets bit 5; leaves roomName untouched.
   */
  public ThriftUpdateRoomDetailsRequest setRoomNameUpdate(boolean roomNameUpdate) {
    this.roomNameUpdate = roomNameUpdate;
    setRoomNameUpdateIsSet(true);
    return this;
  }

  public void unsetRoomNameUpdate() {
    __isset_bit_vector.clear(__ROOMNAMEUPDATE_ISSET_ID);
  }

  /** Returns true if field roomNameUpdate is set (has been assigned a value) and false otherwise */
  public boolean isSetRoomNameUpdate() {
    return __isset_bit_vector.get(__ROOMNAMEUPDATE_ISSET_ID);
  }

  public void setRoomNameUpdateIsSet(boolean value) {
    __isset_bit_vector.set(__ROOMNAMEUPDATE_ISSET_ID, value);
  }

  public String getRoomName() {
    return this.roomName;
  }

  /**
   * As with setRoomDescription, a null argument leaves the field unset.
   */
  public ThriftUpdateRoomDetailsRequest setRoomName(String roomName) {
    this.roomName = roomName;
    return this;
  }

  public void unsetRoomName() {
    this.roomName = null;
  }

  /** Returns true if field roomName is set (has been assigned a value) and false otherwise */
  public boolean isSetRoomName() {
    return this.roomName != null;
  }

  /**
   * Only false has an effect, nulling roomName; true does nothing.
   */
  public void setRoomNameIsSet(boolean value) {
    if (!value) {
      this.roomName = null;
    }
  }

  public boolean isPasswordUpdate() {
    return this.passwordUpdate;
  }

  /**
   * Sets bit 6; passwordUpdate and password are set independently.
   */
  public ThriftUpdateRoomDetailsRequest setPasswordUpdate(boolean passwordUpdate) {
    this.passwordUpdate = passwordUpdate;
    setPasswordUpdateIsSet(true);
    return this;
  }

  public void unsetPasswordUpdate() {
    __isset_bit_vector.clear(__PASSWORDUPDATE_ISSET_ID);
  }

  /** Returns true if field passwordUpdate is set (has been assigned a value) and false otherwise */
  public boolean isSetPasswordUpdate() {
    return __isset_bit_vector.get(__PASSWORDUPDATE_ISSET_ID);
  }

  public void setPasswordUpdateIsSet(boolean value) {
    __isset_bit_vector.set(__PASSWORDUPDATE_ISSET_ID, value);
  }

  public String getPassword() {
    return this.password;
  }

  /**
   * Null means unset; a non-null value, including the empty string, is present and will be
   * written.
   */
  public ThriftUpdateRoomDetailsRequest setPassword(String password) {
    this.password = password;
    return this;
  }

  public void unsetPassword() {
    this.password = null;
  }

  /** Returns true if field password is set (has been assigned a value) and false otherwise */
  public boolean isSetPassword() {
    return this.password != null;
  }

  /**
   * Only false has an effect, nulling password; true does nothing.
   */
  public void setPasswordIsSet(boolean value) {
    if (!value) {
      this.password = null;
    }
  }

  public boolean isHiddenUpdate() {
    return this.hiddenUpdate;
  }

  /**
   * Sets bit 7; does not affect hidden.
   */
  public ThriftUpdateRoomDetailsRequest setHiddenUpdate(boolean hiddenUpdate) {
    this.hiddenUpdate = hiddenUpdate;
    setHiddenUpdateIsSet(true);
    return this;
  }

  public void unsetHiddenUpdate() {
    __isset_bit_vector.clear(__HIDDENUPDATE_ISSET_ID);
  }

  /** Returns true if field hiddenUpdate is set (has been assigned a value) and false otherwise */
  public boolean isSetHiddenUpdate() {
    return __isset_bit_vector.get(__HIDDENUPDATE_ISSET_ID);
  }

  public void setHiddenUpdateIsSet(boolean value) {
    __isset_bit_vector.set(__HIDDENUPDATE_ISSET_ID, value);
  }

  public boolean isHidden() {
    return this.hidden;
  }

  /**
   * Sets bit 8; an explicit false is sent on the wire once this bit is set, unlike an unset hidden
   * field.
   */
  public ThriftUpdateRoomDetailsRequest setHidden(boolean hidden) {
    this.hidden = hidden;
    setHiddenIsSet(true);
    return this;
  }

  public void unsetHidden() {
    __isset_bit_vector.clear(__HIDDEN_ISSET_ID);
  }

  /** Returns true if field hidden is set (has been assigned a value) and false otherwise */
  public boolean isSetHidden() {
    return __isset_bit_vector.get(__HIDDEN_ISSET_ID);
  }

  public void setHiddenIsSet(boolean value) {
    __isset_bit_vector.set(__HIDDEN_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, otherwise the value is cast and
   * unboxed, so passing the wrong type (a String for CAPACITY, say) throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ZONE_ID:
      if (value == null) {
        unsetZoneId();
      } else {
        setZoneId((Integer)value);
      }
      break;

    case ROOM_ID:
      if (value == null) {
        unsetRoomId();
      } else {
        setRoomId((Integer)value);
      }
      break;

    case CAPACITY_UPDATE:
      if (value == null) {
        unsetCapacityUpdate();
      } else {
        setCapacityUpdate((Boolean)value);
      }
      break;

    case CAPACITY:
      if (value == null) {
        unsetCapacity();
      } else {
        setCapacity((Integer)value);
      }
      break;

    case ROOM_DESCRIPTION_UPDATE:
      if (value == null) {
        unsetRoomDescriptionUpdate();
      } else {
        setRoomDescriptionUpdate((Boolean)value);
      }
      break;

    case ROOM_DESCRIPTION:
      if (value == null) {
        unsetRoomDescription();
      } else {
        setRoomDescription((String)value);
      }
      break;

    case ROOM_NAME_UPDATE:
      if (value == null) {
        unsetRoomNameUpdate();
      } else {
        setRoomNameUpdate((Boolean)value);
      }
      break;

    case ROOM_NAME:
      if (value == null) {
        unsetRoomName();
      } else {
        setRoomName((String)value);
      }
      break;

    case PASSWORD_UPDATE:
      if (value == null) {
        unsetPasswordUpdate();
      } else {
        setPasswordUpdate((Boolean)value);
      }
      break;

    case PASSWORD:
      if (value == null) {
        unsetPassword();
      } else {
        setPassword((String)value);
      }
      break;

    case HIDDEN_UPDATE:
      if (value == null) {
        unsetHiddenUpdate();
      } else {
        setHiddenUpdate((Boolean)value);
      }
      break;

    case HIDDEN:
      if (value == null) {
        unsetHidden();
      } else {
        setHidden((Boolean)value);
      }
      break;

    }
  }

  /**
   * Returns the stored value boxed, even when the field is unset, so an unset capacity returns 0
   * and an unset hidden returns false; callers must check isSet to tell absence from a default.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ZONE_ID:
      return new Integer(getZoneId());

    case ROOM_ID:
      return new Integer(getRoomId());

    case CAPACITY_UPDATE:
      return new Boolean(isCapacityUpdate());

    case CAPACITY:
      return new Integer(getCapacity());

    case ROOM_DESCRIPTION_UPDATE:
      return new Boolean(isRoomDescriptionUpdate());

    case ROOM_DESCRIPTION:
      return getRoomDescription();

    case ROOM_NAME_UPDATE:
      return new Boolean(isRoomNameUpdate());

    case ROOM_NAME:
      return getRoomName();

    case PASSWORD_UPDATE:
      return new Boolean(isPasswordUpdate());

    case PASSWORD:
      return getPassword();

    case HIDDEN_UPDATE:
      return new Boolean(isHiddenUpdate());

    case HIDDEN:
      return new Boolean(isHidden());

    }
    // Reached only if a constant has no case above; each of the twelve is handled.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null up front; switching on a null enum would otherwise fail with
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ZONE_ID:
      return isSetZoneId();
    case ROOM_ID:
      return isSetRoomId();
    case CAPACITY_UPDATE:
      return isSetCapacityUpdate();
    case CAPACITY:
      return isSetCapacity();
    case ROOM_DESCRIPTION_UPDATE:
      return isSetRoomDescriptionUpdate();
    case ROOM_DESCRIPTION:
      return isSetRoomDescription();
    case ROOM_NAME_UPDATE:
      return isSetRoomNameUpdate();
    case ROOM_NAME:
      return isSetRoomName();
    case PASSWORD_UPDATE:
      return isSetPasswordUpdate();
    case PASSWORD:
      return isSetPassword();
    case HIDDEN_UPDATE:
      return isSetHiddenUpdate();
    case HIDDEN:
      return isSetHidden();
    }
    throw new IllegalStateException();
  }

  /**
   * Delegates to the typed overload for instances of this class; null and any other type are
   * unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ThriftUpdateRoomDetailsRequest)
      return this.equals((ThriftUpdateRoomDetailsRequest)that);
    return false;
  }

  /**
   * Two requests are equal when, field by field, presence matches and present values are equal;
   * stored values of unset fields are ignored.
   */
  public boolean equals(ThriftUpdateRoomDetailsRequest that) {
    if (that == null)
      return false;

    // For example, if this has zoneId set to 5 and that has zoneId unset, the presence check below
    // returns false; if both are unset, their raw zoneId values are not compared.
    boolean this_present_zoneId = true && this.isSetZoneId();
    boolean that_present_zoneId = true && that.isSetZoneId();
    if (this_present_zoneId || that_present_zoneId) {
      if (!(this_present_zoneId && that_present_zoneId))
        return false;
      if (this.zoneId != that.zoneId)
        return false;
    }

    boolean this_present_roomId = true && this.isSetRoomId();
    boolean that_present_roomId = true && that.isSetRoomId();
    if (this_present_roomId || that_present_roomId) {
      if (!(this_present_roomId && that_present_roomId))
        return false;
      if (this.roomId != that.roomId)
        return false;
    }

    boolean this_present_capacityUpdate = true && this.isSetCapacityUpdate();
    boolean that_present_capacityUpdate = true && that.isSetCapacityUpdate();
    if (this_present_capacityUpdate || that_present_capacityUpdate) {
      if (!(this_present_capacityUpdate && that_present_capacityUpdate))
        return false;
      if (this.capacityUpdate != that.capacityUpdate)
        return false;
    }

    boolean this_present_capacity = true && this.isSetCapacity();
    boolean that_present_capacity = true && that.isSetCapacity();
    if (this_present_capacity || that_present_capacity) {
      if (!(this_present_capacity && that_present_capacity))
        return false;
      if (this.capacity != that.capacity)
        return false;
    }

    boolean this_present_roomDescriptionUpdate = true && this.isSetRoomDescriptionUpdate();
    boolean that_present_roomDescriptionUpdate = true && that.isSetRoomDescriptionUpdate();
    if (this_present_roomDescriptionUpdate || that_present_roomDescriptionUpdate) {
      if (!(this_present_roomDescriptionUpdate && that_present_roomDescriptionUpdate))
        return false;
      if (this.roomDescriptionUpdate != that.roomDescriptionUpdate)
        return false;
    }

    boolean this_present_roomDescription = true && this.isSetRoomDescription();
    boolean that_present_roomDescription = true && that.isSetRoomDescription();
    if (this_present_roomDescription || that_present_roomDescription) {
      if (!(this_present_roomDescription && that_present_roomDescription))
        return false;
      // Present means non-null for Strings, so both sides are safe to dereference at this point.
      if (!this.roomDescription.equals(that.roomDescription))
        return false;
    }

    boolean this_present_roomNameUpdate = true && this.isSetRoomNameUpdate();
    boolean that_present_roomNameUpdate = true && that.isSetRoomNameUpdate();
    if (this_present_roomNameUpdate || that_present_roomNameUpdate) {
      if (!(this_present_roomNameUpdate && that_present_roomNameUpdate))
        return false;
      if (this.roomNameUpdate != that.roomNameUpdate)
        return false;
    }

    boolean this_present_roomName = true && this.isSetRoomName();
    boolean that_present_roomName = true && that.isSetRoomName();
    if (this_present_roomName || that_present_roomName) {
      if (!(this_present_roomName && that_present_roomName))
        return false;
      if (!this.roomName.equals(that.roomName))
        return false;
    }

    boolean this_present_passwordUpdate = true && this.isSetPasswordUpdate();
    boolean that_present_passwordUpdate = true && that.isSetPasswordUpdate();
    if (this_present_passwordUpdate || that_present_passwordUpdate) {
      if (!(this_present_passwordUpdate && that_present_passwordUpdate))
        return false;
      if (this.passwordUpdate != that.passwordUpdate)
        return false;
    }

    boolean this_present_password = true && this.isSetPassword();
    boolean that_present_password = true && that.isSetPassword();
    if (this_present_password || that_present_password) {
      if (!(this_present_password && that_present_password))
        return false;
      if (!this.password.equals(that.password))
        return false;
    }

    boolean this_present_hiddenUpdate = true && this.isSetHiddenUpdate();
    boolean that_present_hiddenUpdate = true && that.isSetHiddenUpdate();
    if (this_present_hiddenUpdate || that_present_hiddenUpdate) {
      if (!(this_present_hiddenUpdate && that_present_hiddenUpdate))
        return false;
      if (this.hiddenUpdate != that.hiddenUpdate)
        return false;
    }

    boolean this_present_hidden = true && this.isSetHidden();
    boolean that_present_hidden = true && that.isSetHidden();
    if (this_present_hidden || that_present_hidden) {
      if (!(this_present_hidden && that_present_hidden))
        return false;
      if (this.hidden != that.hidden)
        return false;
    }

    return true;
  }

  /**
   * Every instance returns the same value, so equal instances always share a hash code, and
   * hash-based collections place all instances in one bucket.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in id order: first by presence, where unset sorts before set because
   * Boolean false precedes true, then by value when both are present; the first nonzero result
   * decides.
   */
  public int compareTo(ThriftUpdateRoomDetailsRequest other) {
    // A different runtime class is ordered by class name instead of field values.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ThriftUpdateRoomDetailsRequest typedOther = (ThriftUpdateRoomDetailsRequest)other;

    // Example: this has zoneId unset, other has zoneId 2; false compared with true is negative, so
    // this sorts first regardless of later fields.
    lastComparison = Boolean.valueOf(isSetZoneId()).compareTo(typedOther.isSetZoneId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetZoneId()) {
      // Reached only when both sides are set, since the presence comparison just returned 0; e.g.
      // zoneId 4 against 9 gives a negative result.
      lastComparison = TBaseHelper.compareTo(this.zoneId, typedOther.zoneId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomId()).compareTo(typedOther.isSetRoomId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomId()) {
      lastComparison = TBaseHelper.compareTo(this.roomId, typedOther.roomId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCapacityUpdate()).compareTo(typedOther.isSetCapacityUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCapacityUpdate()) {
      lastComparison = TBaseHelper.compareTo(this.capacityUpdate, typedOther.capacityUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCapacity()).compareTo(typedOther.isSetCapacity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCapacity()) {
      lastComparison = TBaseHelper.compareTo(this.capacity, typedOther.capacity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomDescriptionUpdate()).compareTo(typedOther.isSetRoomDescriptionUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomDescriptionUpdate()) {
      lastComparison = TBaseHelper.compareTo(this.roomDescriptionUpdate, typedOther.roomDescriptionUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomDescription()).compareTo(typedOther.isSetRoomDescription());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomDescription()) {
      // Both Strings are non-null here, so TBaseHelper can compare them directly.
      lastComparison = TBaseHelper.compareTo(this.roomDescription, typedOther.roomDescription);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomNameUpdate()).compareTo(typedOther.isSetRoomNameUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomNameUpdate()) {
      lastComparison = TBaseHelper.compareTo(this.roomNameUpdate, typedOther.roomNameUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomName()).compareTo(typedOther.isSetRoomName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomName()) {
      lastComparison = TBaseHelper.compareTo(this.roomName, typedOther.roomName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPasswordUpdate()).compareTo(typedOther.isSetPasswordUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPasswordUpdate()) {
      lastComparison = TBaseHelper.compareTo(this.passwordUpdate, typedOther.passwordUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPassword()).compareTo(typedOther.isSetPassword());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPassword()) {
      lastComparison = TBaseHelper.compareTo(this.password, typedOther.password);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHiddenUpdate()).compareTo(typedOther.isSetHiddenUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHiddenUpdate()) {
      lastComparison = TBaseHelper.compareTo(this.hiddenUpdate, typedOther.hiddenUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHidden()).compareTo(typedOther.isSetHidden());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHidden()) {
      lastComparison = TBaseHelper.compareTo(this.hidden, typedOther.hidden);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Same lookup as _Fields.findByThriftId; returns null for ids outside 1 to 12.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads fields in whatever order the stream supplies them until a STOP marker; each recognized
   * field overwrites its value and marks it present, while fields not in the stream keep their
   * current state, so reading into a non-empty instance merges rather than replaces.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // A STOP header ends the struct; no further field data follows it.
      if (field.type == TType.STOP) { 
        break;
      }
      switch (field.id) {
        case 1: // ZONE_ID
          // A field whose id matches but whose wire type differs is skipped rather than read,
          // leaving this field unchanged.
          if (field.type == TType.I32) {
            this.zoneId = iprot.readI32();
            // Reading a primitive sets its presence bit, matching what the setter would do.
            setZoneIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // ROOM_ID
          if (field.type == TType.I32) {
            this.roomId = iprot.readI32();
            setRoomIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // CAPACITY_UPDATE
          if (field.type == TType.BOOL) {
            this.capacityUpdate = iprot.readBool();
            setCapacityUpdateIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // CAPACITY
          if (field.type == TType.I32) {
            this.capacity = iprot.readI32();
            setCapacityIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // ROOM_DESCRIPTION_UPDATE
          if (field.type == TType.BOOL) {
            this.roomDescriptionUpdate = iprot.readBool();
            setRoomDescriptionUpdateIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // ROOM_DESCRIPTION
          if (field.type == TType.STRING) {
            // No bit is needed; the non-null String is itself the presence marker.
            this.roomDescription = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // ROOM_NAME_UPDATE
          if (field.type == TType.BOOL) {
            this.roomNameUpdate = iprot.readBool();
            setRoomNameUpdateIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8: // ROOM_NAME
          if (field.type == TType.STRING) {
            this.roomName = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 9: // PASSWORD_UPDATE
          if (field.type == TType.BOOL) {
            this.passwordUpdate = iprot.readBool();
            setPasswordUpdateIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 10: // PASSWORD
          if (field.type == TType.STRING) {
            this.password = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 11: // HIDDEN_UPDATE
          if (field.type == TType.BOOL) {
            this.hiddenUpdate = iprot.readBool();
            setHiddenUpdateIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 12: // HIDDEN
          if (field.type == TType.BOOL) {
            this.hidden = iprot.readBool();
            setHiddenIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Unknown ids are consumed with skip so the stream stays aligned on the next field header.
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      // Called after every field, including skipped ones, to keep the protocol's begin/end pairing
      // balanced.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Checks the assembled struct after reading; with no required fields, validate currently
    // accepts any combination.
    validate();
  }

  /**
   * Writes only present fields, in id order from 1 to 12, then a STOP marker; an all-unset
   * instance writes just the struct framing and the STOP.
   */
  public void write(TProtocol oprot) throws TException {
    // Runs before any bytes are written, so a failing check leaves the stream untouched.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetZoneId()) {
      oprot.writeFieldBegin(ZONE_ID_FIELD_DESC);
      oprot.writeI32(this.zoneId);
      oprot.writeFieldEnd();
    }
    if (isSetRoomId()) {
      oprot.writeFieldBegin(ROOM_ID_FIELD_DESC);
      oprot.writeI32(this.roomId);
      oprot.writeFieldEnd();
    }
    if (isSetCapacityUpdate()) {
      oprot.writeFieldBegin(CAPACITY_UPDATE_FIELD_DESC);
      oprot.writeBool(this.capacityUpdate);
      oprot.writeFieldEnd();
    }
    if (isSetCapacity()) {
      oprot.writeFieldBegin(CAPACITY_FIELD_DESC);
      oprot.writeI32(this.capacity);
      oprot.writeFieldEnd();
    }
    if (isSetRoomDescriptionUpdate()) {
      oprot.writeFieldBegin(ROOM_DESCRIPTION_UPDATE_FIELD_DESC);
      oprot.writeBool(this.roomDescriptionUpdate);
      oprot.writeFieldEnd();
    }
    // A String is written only when non-null, so unset strings never appear on the wire.
    if (this.roomDescription != null) {
      if (isSetRoomDescription()) {
        oprot.writeFieldBegin(ROOM_DESCRIPTION_FIELD_DESC);
        oprot.writeString(this.roomDescription);
        oprot.writeFieldEnd();
      }
    }
    if (isSetRoomNameUpdate()) {
      oprot.writeFieldBegin(ROOM_NAME_UPDATE_FIELD_DESC);
      oprot.writeBool(this.roomNameUpdate);
      oprot.writeFieldEnd();
    }
    if (this.roomName != null) {
      if (isSetRoomName()) {
        oprot.writeFieldBegin(ROOM_NAME_FIELD_DESC);
        oprot.writeString(this.roomName);
        oprot.writeFieldEnd();
      }
    }
    if (isSetPasswordUpdate()) {
      oprot.writeFieldBegin(PASSWORD_UPDATE_FIELD_DESC);
      oprot.writeBool(this.passwordUpdate);
      oprot.writeFieldEnd();
    }
    if (this.password != null) {
      if (isSetPassword()) {
        oprot.writeFieldBegin(PASSWORD_FIELD_DESC);
        oprot.writeString(this.password);
        oprot.writeFieldEnd();
      }
    }
    if (isSetHiddenUpdate()) {
      oprot.writeFieldBegin(HIDDEN_UPDATE_FIELD_DESC);
      oprot.writeBool(this.hiddenUpdate);
      oprot.writeFieldEnd();
    }
    // hidden is sent only when its bit is set; an unset hidden is absent, which a reader cannot
    // tell from never sent.
    if (isSetHidden()) {
      oprot.writeFieldBegin(HIDDEN_FIELD_DESC);
      oprot.writeBool(this.hidden);
      oprot.writeFieldEnd();
    }
    // The STOP marker is what ends the reader's field loop in read.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Lists only present fields, in id order; e.g. with zoneId 3 and hidden false set, the result
    // is ThriftUpdateRoomDetailsRequest(zoneId:3, hidden:false).
    StringBuilder sb = new StringBuilder("ThriftUpdateRoomDetailsRequest(");
    // Tracks whether a field has been printed yet, so the ", " separator goes only between entries
    // and never before the first one.
    boolean first = true;

    if (isSetZoneId()) {
      sb.append("zoneId:");
      sb.append(this.zoneId);
      first = false;
    }
    if (isSetRoomId()) {
      if (!first) sb.append(", ");
      sb.append("roomId:");
      sb.append(this.roomId);
      first = false;
    }
    if (isSetCapacityUpdate()) {
      if (!first) sb.append(", ");
      sb.append("capacityUpdate:");
      sb.append(this.capacityUpdate);
      first = false;
    }
    if (isSetCapacity()) {
      if (!first) sb.append(", ");
      sb.append("capacity:");
      sb.append(this.capacity);
      first = false;
    }
    if (isSetRoomDescriptionUpdate()) {
      if (!first) sb.append(", ");
      sb.append("roomDescriptionUpdate:");
      sb.append(this.roomDescriptionUpdate);
      first = false;
    }
    if (isSetRoomDescription()) {
      if (!first) sb.append(", ");
      sb.append("roomDescription:");
      if (this.roomDescription == null) {
        sb.append("null");
      } else {
        sb.append(this.roomDescription);
      }
      first = false;
    }
    if (isSetRoomNameUpdate()) {
      if (!first) sb.append(", ");
      sb.append("roomNameUpdate:");
      sb.append(this.roomNameUpdate);
      first = false;
    }
    if (isSetRoomName()) {
      if (!first) sb.append(", ");
      sb.append("roomName:");
      if (this.roomName == null) {
        sb.append("null");
      } else {
        sb.append(this.roomName);
      }
      first = false;
    }
    if (isSetPasswordUpdate()) {
      if (!first) sb.append(", ");
      sb.append("passwordUpdate:");
      sb.append(this.passwordUpdate);
      first = false;
    }
    // The password text is appended as stored, so it appears in the returned string whenever it is
    // set.
    if (isSetPassword()) {
      if (!first) sb.append(", ");
      sb.append("password:");
      if (this.password == null) {
        sb.append("null");
      } else {
        sb.append(this.password);
      }
      first = false;
    }
    if (isSetHiddenUpdate()) {
      if (!first) sb.append(", ");
      sb.append("hiddenUpdate:");
      sb.append(this.hiddenUpdate);
      first = false;
    }
    if (isSetHidden()) {
      if (!first) sb.append(", ");
      sb.append("hidden:");
      sb.append(this.hidden);
      first = false;
    }
    // An instance with nothing set prints as ThriftUpdateRoomDetailsRequest() with empty
    // parentheses.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called by both read and write; it has no checks, and every field is OPTIONAL in metaDataMap,
   * so it never throws here.
   */
  public void validate() throws TException {
  }

}
