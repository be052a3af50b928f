/*
 * Holds a room-join request and converts it to and from a Thrift protocol stream. The request
 * carries zone and room names, numeric zone and room ids, an optional password and six flags
 * choosing which kinds of updates to receive. Every field is optional. The three string fields
 * count as present when non-null, while the two ints and six booleans track presence in one shared
 * bit set. That presence decides which fields write emits and how equals, compareTo and toString
 * treat each field. The _Fields enum maps wire ids and names to fields for the generic
 * setFieldValue, getFieldValue and isSet access, and static metadata registered at class load
 * describes each field.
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

/**
 * Mutable and unsynchronized. The fields are public, but writing an int or boolean field directly
 * does not touch its presence bit. Such a value is then neither written nor compared unless the
 * matching setter, or setXIsSet(true), is also called.
 */
public class ThriftJoinRoomRequest implements TBase<ThriftJoinRoomRequest, ThriftJoinRoomRequest._Fields>, Serializable, Cloneable {
  /**
   * Only the struct name; write passes it to writeStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ThriftJoinRoomRequest");

  /**
   * The byte codes are the Thrift type codes for TType.STRING, TType.I32 and TType.BOOL that read
   * checks against. The shorts are wire field ids 1 to 11. Both must match what the peer uses, or
   * read will skip or misplace the fields.
   */
  private static final TField ZONE_NAME_FIELD_DESC = new TField("zoneName", (byte)11, (short)1);
  private static final TField ROOM_NAME_FIELD_DESC = new TField("roomName", (byte)11, (short)2);
  private static final TField ZONE_ID_FIELD_DESC = new TField("zoneId", (byte)8, (short)3);
  private static final TField ROOM_ID_FIELD_DESC = new TField("roomId", (byte)8, (short)4);
  private static final TField PASSWORD_FIELD_DESC = new TField("password", (byte)11, (short)5);
  private static final TField RECEIVING_ROOM_LIST_UPDATES_FIELD_DESC = new TField("receivingRoomListUpdates", (byte)2, (short)6);
  private static final TField RECEIVING_ROOM_ATTRIBUTE_UPDATES_FIELD_DESC = new TField("receivingRoomAttributeUpdates", (byte)2, (short)7);
  private static final TField RECEIVING_USER_LIST_UPDATES_FIELD_DESC = new TField("receivingUserListUpdates", (byte)2, (short)8);
  private static final TField RECEIVING_USER_VARIABLE_UPDATES_FIELD_DESC = new TField("receivingUserVariableUpdates", (byte)2, (short)9);
  private static final TField RECEIVING_ROOM_VARIABLE_UPDATES_FIELD_DESC = new TField("receivingRoomVariableUpdates", (byte)2, (short)10);
  private static final TField RECEIVING_VIDEO_EVENTS_FIELD_DESC = new TField("receivingVideoEvents", (byte)2, (short)11);

  /**
   * A null value here is what makes the field count as absent; the string fields have no presence
   * bit.
   */
  public String zoneName;
  public String roomName;
  /**
   * A value of 0 cannot be told apart from an unset field by value alone, so presence comes from
   * bit __ZONEID_ISSET_ID; roomId works the same way with its own bit.
   */
  public int zoneId;
  public int roomId;
  public String password;
  /**
   * Each of the six flags has its presence bit at ids 2 to 7; false alone does not mean absent.
   */
  public boolean receivingRoomListUpdates;
  public boolean receivingRoomAttributeUpdates;
  public boolean receivingUserListUpdates;
  public boolean receivingUserVariableUpdates;
  public boolean receivingRoomVariableUpdates;
  public boolean receivingVideoEvents;

  /**
   * Filled and wrapped as unmodifiable in the static block at the end of the class, keyed by every
   * _Fields constant.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    ZONE_NAME((short)1, "zoneName"),
    ROOM_NAME((short)2, "roomName"),
    ZONE_ID((short)3, "zoneId"),
    ROOM_ID((short)4, "roomId"),
    PASSWORD((short)5, "password"),
    RECEIVING_ROOM_LIST_UPDATES((short)6, "receivingRoomListUpdates"),
    RECEIVING_ROOM_ATTRIBUTE_UPDATES((short)7, "receivingRoomAttributeUpdates"),
    RECEIVING_USER_LIST_UPDATES((short)8, "receivingUserListUpdates"),
    RECEIVING_USER_VARIABLE_UPDATES((short)9, "receivingUserVariableUpdates"),
    RECEIVING_ROOM_VARIABLE_UPDATES((short)10, "receivingRoomVariableUpdates"),
    RECEIVING_VIDEO_EVENTS((short)11, "receivingVideoEvents");

    /**
     * Filled once by the static block below when the enum initializes, keyed by wire name such as
     * "zoneName"; findByName reads from it.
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
      // Returns null for any id outside 1 to 11, for example ids sent by a peer that knows more
      // fields. read does not use this lookup; it switches on the ids itself.
      switch(fieldId) {
        case 1: // ZONE_NAME
          return ZONE_NAME;
        case 2: // ROOM_NAME
          return ROOM_NAME;
        case 3: // ZONE_ID
          return ZONE_ID;
        case 4: // ROOM_ID
          return ROOM_ID;
        case 5: // PASSWORD
          return PASSWORD;
        case 6: // RECEIVING_ROOM_LIST_UPDATES
          return RECEIVING_ROOM_LIST_UPDATES;
        case 7: // RECEIVING_ROOM_ATTRIBUTE_UPDATES
          return RECEIVING_ROOM_ATTRIBUTE_UPDATES;
        case 8: // RECEIVING_USER_LIST_UPDATES
          return RECEIVING_USER_LIST_UPDATES;
        case 9: // RECEIVING_USER_VARIABLE_UPDATES
          return RECEIVING_USER_VARIABLE_UPDATES;
        case 10: // RECEIVING_ROOM_VARIABLE_UPDATES
          return RECEIVING_ROOM_VARIABLE_UPDATES;
        case 11: // RECEIVING_VIDEO_EVENTS
          return RECEIVING_VIDEO_EVENTS;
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
      // For example, findByThriftIdOrThrow(12) throws with the message "Field 12 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name. An unknown name or null returns null, since
      // HashMap.get(null) returns null when no null key was stored.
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
  private static final int __ZONEID_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector, one for each of the eight primitive fields; the string
   * fields have none because null already marks them absent.
   */
  private static final int __ROOMID_ISSET_ID = 1;
  private static final int __RECEIVINGROOMLISTUPDATES_ISSET_ID = 2;
  private static final int __RECEIVINGROOMATTRIBUTEUPDATES_ISSET_ID = 3;
  private static final int __RECEIVINGUSERLISTUPDATES_ISSET_ID = 4;
  private static final int __RECEIVINGUSERVARIABLEUPDATES_ISSET_ID = 5;
  private static final int __RECEIVINGROOMVARIABLEUPDATES_ISSET_ID = 6;
  private static final int __RECEIVINGVIDEOEVENTS_ISSET_ID = 7;
  /**
   * All bits start clear, so a new instance reports every primitive field as unset until a setter
   * or read marks it.
   */
  private BitSet __isset_bit_vector = new BitSet(8);

  /**
   * Every field starts absent: strings null, ints 0 and booleans false with their bits clear.
   */
  public ThriftJoinRoomRequest() {
  }

  public ThriftJoinRoomRequest(
    ThriftJoinRoomRequest other) {
    // Copies the presence bits exactly, so the copy reports the same fields as set as the source.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Strings are shared by reference, which is harmless because String is immutable; an absent
    // (null) source field stays null.
    if (other.isSetZoneName()) {
      this.zoneName = other.zoneName;
    }
    if (other.isSetRoomName()) {
      this.roomName = other.roomName;
    }
    // Primitives are copied whether or not they are set, so an unset value that was kept after
    // unsetX carries over too, still unset.
    this.zoneId = other.zoneId;
    this.roomId = other.roomId;
    if (other.isSetPassword()) {
      this.password = other.password;
    }
    this.receivingRoomListUpdates = other.receivingRoomListUpdates;
    this.receivingRoomAttributeUpdates = other.receivingRoomAttributeUpdates;
    this.receivingUserListUpdates = other.receivingUserListUpdates;
    this.receivingUserVariableUpdates = other.receivingUserVariableUpdates;
    this.receivingRoomVariableUpdates = other.receivingRoomVariableUpdates;
    this.receivingVideoEvents = other.receivingVideoEvents;
  }

  /**
   * Builds a new instance through the copy constructor; nothing is shared except immutable
   * strings.
   */
  public ThriftJoinRoomRequest deepCopy() {
    return new ThriftJoinRoomRequest(this);
  }

  @Override
  public void clear() {
    // Puts the instance back in the state of a new one. This matters before reusing it for read,
    // which only overwrites the fields it finds.
    this.zoneName = null;
    this.roomName = null;
    // The bit is cleared and the value zeroed, so afterwards isSetZoneId is false and getZoneId
    // returns 0.
    setZoneIdIsSet(false);
    this.zoneId = 0;
    setRoomIdIsSet(false);
    this.roomId = 0;
    this.password = null;
    setReceivingRoomListUpdatesIsSet(false);
    this.receivingRoomListUpdates = false;
    setReceivingRoomAttributeUpdatesIsSet(false);
    this.receivingRoomAttributeUpdates = false;
    setReceivingUserListUpdatesIsSet(false);
    this.receivingUserListUpdates = false;
    setReceivingUserVariableUpdatesIsSet(false);
    this.receivingUserVariableUpdates = false;
    setReceivingRoomVariableUpdatesIsSet(false);
    this.receivingRoomVariableUpdates = false;
    setReceivingVideoEventsIsSet(false);
    this.receivingVideoEvents = false;
  }

  public String getZoneName() {
    return this.zoneName;
  }

  /**
   * Passing null is the same as unsetZoneName, because presence is only non-null. Returns this so
   * setters can be chained.
   */
  public ThriftJoinRoomRequest setZoneName(String zoneName) {
    this.zoneName = zoneName;
    return this;
  }

  public void unsetZoneName() {
    this.zoneName = null;
  }

  /** Returns true if field zoneName is set (has been asigned a value) and false otherwise */
  public boolean isSetZoneName() {
    return this.zoneName != null;
  }

  /**
   * Calling this with true has no effect; only a non-null value can make the field present.
   */
  public void setZoneNameIsSet(boolean value) {
    if (!value) {
      this.zoneName = null;
    }
  }

  public String getRoomName() {
    return this.roomName;
  }

  public ThriftJoinRoomRequest setRoomName(String roomName) {
    this.roomName = roomName;
    return this;
  }

  public void unsetRoomName() {
    this.roomName = null;
  }

  /** Returns true if field roomName is set (has been asigned a value) and false otherwise */
  public boolean isSetRoomName() {
    return this.roomName != null;
  }

  public void setRoomNameIsSet(boolean value) {
    if (!value) {
      this.roomName = null;
    }
  }

  public int getZoneId() {
    return this.zoneId;
  }

  /**
   * Stores the value and then marks it present. For example, setZoneId(0) makes isSetZoneId true,
   * so 0 is written even though it equals the default.
   */
  public ThriftJoinRoomRequest setZoneId(int zoneId) {
    this.zoneId = zoneId;
    setZoneIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit. getZoneId still returns the old value, but write, equals,
   * compareTo and toString treat the field as absent.
   */
  public void unsetZoneId() {
    __isset_bit_vector.clear(__ZONEID_ISSET_ID);
  }

  /** Returns true if field zoneId is set (has been asigned a value) and false otherwise */
  public boolean isSetZoneId() {
    return __isset_bit_vector.get(__ZONEID_ISSET_ID);
  }

  public void setZoneIdIsSet(boolean value) {
    __isset_bit_vector.set(__ZONEID_ISSET_ID, value);
  }

  public int getRoomId() {
    return this.roomId;
  }

  /**
   * Same pattern as setZoneId: the value is stored and bit __ROOMID_ISSET_ID is set, so roomId 0
   * still counts as present.
   */
  public ThriftJoinRoomRequest setRoomId(int roomId) {
    this.roomId = roomId;
    setRoomIdIsSet(true);
    return this;
  }

  public void unsetRoomId() {
    __isset_bit_vector.clear(__ROOMID_ISSET_ID);
  }

  /** Returns true if field roomId is set (has been asigned a value) and false otherwise */
  public boolean isSetRoomId() {
    return __isset_bit_vector.get(__ROOMID_ISSET_ID);
  }

  public void setRoomIdIsSet(boolean value) {
    __isset_bit_vector.set(__ROOMID_ISSET_ID, value);
  }

  public String getPassword() {
    return this.password;
  }

  /**
   * Null here unsets the password, since its presence is just non-null.
   */
  public ThriftJoinRoomRequest setPassword(String password) {
    this.password = password;
    return this;
  }

  public void unsetPassword() {
    this.password = null;
  }

  /** Returns true if field password is set (has been asigned a value) and false otherwise */
  public boolean isSetPassword() {
    return this.password != null;
  }

  public void setPasswordIsSet(boolean value) {
    if (!value) {
      this.password = null;
    }
  }

  public boolean isReceivingRoomListUpdates() {
    return this.receivingRoomListUpdates;
  }

  /**
   * Marks the flag present even for false. So setReceivingRoomListUpdates(false) writes an
   * explicit false, while never calling it writes nothing.
   */
  public ThriftJoinRoomRequest setReceivingRoomListUpdates(boolean receivingRoomListUpdates) {
    this.receivingRoomListUpdates = receivingRoomListUpdates;
    setReceivingRoomListUpdatesIsSet(true);
    return this;
  }

  /**
   * Keeps the stored boolean and clears only its bit, like the other unset methods for primitives.
   */
  public void unsetReceivingRoomListUpdates() {
    __isset_bit_vector.clear(__RECEIVINGROOMLISTUPDATES_ISSET_ID);
  }

  /** Returns true if field receivingRoomListUpdates is set (has been asigned a value) and false otherwise */
  public boolean isSetReceivingRoomListUpdates() {
    return __isset_bit_vector.get(__RECEIVINGROOMLISTUPDATES_ISSET_ID);
  }

  public void setReceivingRoomListUpdatesIsSet(boolean value) {
    __isset_bit_vector.set(__RECEIVINGROOMLISTUPDATES_ISSET_ID, value);
  }

  public boolean isReceivingRoomAttributeUpdates() {
    return this.receivingRoomAttributeUpdates;
  }

  public ThriftJoinRoomRequest setReceivingRoomAttributeUpdates(boolean receivingRoomAttributeUpdates) {
    this.receivingRoomAttributeUpdates = receivingRoomAttributeUpdates;
    setReceivingRoomAttributeUpdatesIsSet(true);
    return this;
  }

  public void unsetReceivingRoomAttributeUpdates() {
    __isset_bit_vector.clear(__RECEIVINGROOMATTRIBUTEUPDATES_ISSET_ID);
  }

  /** Returns true if field receivingRoomAttributeUpdates is set (has been asigned a value) and false otherwise */
  public boolean isSetReceivingRoomAttributeUpdates() {
    return __isset_bit_vector.get(__RECEIVINGROOMATTRIBUTEUPDATES_ISSET_ID);
  }

  public void setReceivingRoomAttributeUpdatesIsSet(boolean value) {
    __isset_bit_vector.set(__RECEIVINGROOMATTRIBUTEUPDATES_ISSET_ID, value);
  }

  public boolean isReceivingUserListUpdates() {
    return this.receivingUserListUpdates;
  }

  public ThriftJoinRoomRequest setReceivingUserListUpdates(boolean receivingUserListUpdates) {
    this.receivingUserListUpdates = receivingUserListUpdates;
    setReceivingUserListUpdatesIsSet(true);
    return this;
  }

  public void unsetReceivingUserListUpdates() {
    __isset_bit_vector.clear(__RECEIVINGUSERLISTUPDATES_ISSET_ID);
  }

  /** Returns true if field receivingUserListUpdates is set (has been asigned a value) and false otherwise */
  public boolean isSetReceivingUserListUpdates() {
    return __isset_bit_vector.get(__RECEIVINGUSERLISTUPDATES_ISSET_ID);
  }

  public void setReceivingUserListUpdatesIsSet(boolean value) {
    __isset_bit_vector.set(__RECEIVINGUSERLISTUPDATES_ISSET_ID, value);
  }

  public boolean isReceivingUserVariableUpdates() {
    return this.receivingUserVariableUpdates;
  }

  public ThriftJoinRoomRequest setReceivingUserVariableUpdates(boolean receivingUserVariableUpdates) {
    this.receivingUserVariableUpdates = receivingUserVariableUpdates;
    setReceivingUserVariableUpdatesIsSet(true);
    return this;
  }

  public void unsetReceivingUserVariableUpdates() {
    __isset_bit_vector.clear(__RECEIVINGUSERVARIABLEUPDATES_ISSET_ID);
  }

  /** Returns true if field receivingUserVariableUpdates is set (has been asigned a value) and false otherwise */
  public boolean isSetReceivingUserVariableUpdates() {
    return __isset_bit_vector.get(__RECEIVINGUSERVARIABLEUPDATES_ISSET_ID);
  }

  public void setReceivingUserVariableUpdatesIsSet(boolean value) {
    __isset_bit_vector.set(__RECEIVINGUSERVARIABLEUPDATES_ISSET_ID, value);
  }

  public boolean isReceivingRoomVariableUpdates() {
    return this.receivingRoomVariableUpdates;
  }

  public ThriftJoinRoomRequest setReceivingRoomVariableUpdates(boolean receivingRoomVariableUpdates) {
    this.receivingRoomVariableUpdates = receivingRoomVariableUpdates;
    setReceivingRoomVariableUpdatesIsSet(true);
    return this;
  }

  public void unsetReceivingRoomVariableUpdates() {
    __isset_bit_vector.clear(__RECEIVINGROOMVARIABLEUPDATES_ISSET_ID);
  }

  /** Returns true if field receivingRoomVariableUpdates is set (has been asigned a value) and false otherwise */
  public boolean isSetReceivingRoomVariableUpdates() {
    return __isset_bit_vector.get(__RECEIVINGROOMVARIABLEUPDATES_ISSET_ID);
  }

  public void setReceivingRoomVariableUpdatesIsSet(boolean value) {
    __isset_bit_vector.set(__RECEIVINGROOMVARIABLEUPDATES_ISSET_ID, value);
  }

  public boolean isReceivingVideoEvents() {
    return this.receivingVideoEvents;
  }

  /**
   * Same pattern as the other five flags: value first, then presence bit 7.
   */
  public ThriftJoinRoomRequest setReceivingVideoEvents(boolean receivingVideoEvents) {
    this.receivingVideoEvents = receivingVideoEvents;
    setReceivingVideoEventsIsSet(true);
    return this;
  }

  public void unsetReceivingVideoEvents() {
    __isset_bit_vector.clear(__RECEIVINGVIDEOEVENTS_ISSET_ID);
  }

  /** Returns true if field receivingVideoEvents is set (has been asigned a value) and false otherwise */
  public boolean isSetReceivingVideoEvents() {
    return __isset_bit_vector.get(__RECEIVINGVIDEOEVENTS_ISSET_ID);
  }

  public void setReceivingVideoEventsIsSet(boolean value) {
    __isset_bit_vector.set(__RECEIVINGVIDEOEVENTS_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by field. A null value unsets the field; anything else is cast to the
   * field's boxed type and passed to the typed setter. A value of the wrong type, such as a Long
   * for ZONE_ID, throws ClassCastException, and a null field makes the switch throw
   * NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ZONE_NAME:
      if (value == null) {
        unsetZoneName();
      } else {
        setZoneName((String)value);
      }
      break;

    case ROOM_NAME:
      if (value == null) {
        unsetRoomName();
      } else {
        setRoomName((String)value);
      }
      break;

    case ZONE_ID:
      if (value == null) {
        unsetZoneId();
      } else {
        // The Integer is unboxed into setZoneId, which also sets the presence bit.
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

    case PASSWORD:
      if (value == null) {
        unsetPassword();
      } else {
        setPassword((String)value);
      }
      break;

    case RECEIVING_ROOM_LIST_UPDATES:
      if (value == null) {
        unsetReceivingRoomListUpdates();
      } else {
        // The Boolean is unboxed, so the flag is marked present even when the value is false.
        setReceivingRoomListUpdates((Boolean)value);
      }
      break;

    case RECEIVING_ROOM_ATTRIBUTE_UPDATES:
      if (value == null) {
        unsetReceivingRoomAttributeUpdates();
      } else {
        setReceivingRoomAttributeUpdates((Boolean)value);
      }
      break;

    case RECEIVING_USER_LIST_UPDATES:
      if (value == null) {
        unsetReceivingUserListUpdates();
      } else {
        setReceivingUserListUpdates((Boolean)value);
      }
      break;

    case RECEIVING_USER_VARIABLE_UPDATES:
      if (value == null) {
        unsetReceivingUserVariableUpdates();
      } else {
        setReceivingUserVariableUpdates((Boolean)value);
      }
      break;

    case RECEIVING_ROOM_VARIABLE_UPDATES:
      if (value == null) {
        unsetReceivingRoomVariableUpdates();
      } else {
        setReceivingRoomVariableUpdates((Boolean)value);
      }
      break;

    case RECEIVING_VIDEO_EVENTS:
      if (value == null) {
        unsetReceivingVideoEvents();
      } else {
        setReceivingVideoEvents((Boolean)value);
      }
      break;

    }
  }

  /**
   * Returns the current value boxed, whether or not the field is set. An unset int gives 0 or its
   * last value, an unset flag gives false or its last value, and an absent string gives null.
   * Callers must check isSet to tell these apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ZONE_NAME:
      return getZoneName();

    case ROOM_NAME:
      return getRoomName();

    case ZONE_ID:
      return new Integer(getZoneId());

    case ROOM_ID:
      return new Integer(getRoomId());

    case PASSWORD:
      return getPassword();

    case RECEIVING_ROOM_LIST_UPDATES:
      return new Boolean(isReceivingRoomListUpdates());

    case RECEIVING_ROOM_ATTRIBUTE_UPDATES:
      return new Boolean(isReceivingRoomAttributeUpdates());

    case RECEIVING_USER_LIST_UPDATES:
      return new Boolean(isReceivingUserListUpdates());

    case RECEIVING_USER_VARIABLE_UPDATES:
      return new Boolean(isReceivingUserVariableUpdates());

    case RECEIVING_ROOM_VARIABLE_UPDATES:
      return new Boolean(isReceivingRoomVariableUpdates());

    case RECEIVING_VIDEO_EVENTS:
      return new Boolean(isReceivingVideoEvents());

    }
    // Reached only if a _Fields constant has no case above; every current constant returns
    // earlier.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been asigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException instead of failing in the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ZONE_NAME:
      return isSetZoneName();
    case ROOM_NAME:
      return isSetRoomName();
    case ZONE_ID:
      return isSetZoneId();
    case ROOM_ID:
      return isSetRoomId();
    case PASSWORD:
      return isSetPassword();
    case RECEIVING_ROOM_LIST_UPDATES:
      return isSetReceivingRoomListUpdates();
    case RECEIVING_ROOM_ATTRIBUTE_UPDATES:
      return isSetReceivingRoomAttributeUpdates();
    case RECEIVING_USER_LIST_UPDATES:
      return isSetReceivingUserListUpdates();
    case RECEIVING_USER_VARIABLE_UPDATES:
      return isSetReceivingUserVariableUpdates();
    case RECEIVING_ROOM_VARIABLE_UPDATES:
      return isSetReceivingRoomVariableUpdates();
    case RECEIVING_VIDEO_EVENTS:
      return isSetReceivingVideoEvents();
    }
    // Like getFieldValue, this is reachable only by a constant with no matching case.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any non-ThriftJoinRoomRequest argument, including null, is unequal; matching instances go to
    // the typed overload.
    if (that == null)
      return false;
    if (that instanceof ThriftJoinRoomRequest)
      return this.equals((ThriftJoinRoomRequest)that);
    return false;
  }

  /**
   * Compares field by field in id order. If exactly one side has a field, they are unequal. If
   * neither has it, the field is ignored, and only when both have it are the values compared.
   */
  public boolean equals(ThriftJoinRoomRequest that) {
    if (that == null)
      return false;

    // The leading true && does not change the result; presence is simply isSetZoneName.
    boolean this_present_zoneName = true && this.isSetZoneName();
    boolean that_present_zoneName = true && that.isSetZoneName();
    if (this_present_zoneName || that_present_zoneName) {
      if (!(this_present_zoneName && that_present_zoneName))
        return false;
      // Dereferencing is fine here because both sides present means both strings are non-null.
      if (!this.zoneName.equals(that.zoneName))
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

    // Presence comes from the bit, not the value. If a sets zoneId 5 and b sets 7, and both are
    // then unset, this block is skipped and the instances can still be equal.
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

    boolean this_present_password = true && this.isSetPassword();
    boolean that_present_password = true && that.isSetPassword();
    if (this_present_password || that_present_password) {
      if (!(this_present_password && that_present_password))
        return false;
      if (!this.password.equals(that.password))
        return false;
    }

    boolean this_present_receivingRoomListUpdates = true && this.isSetReceivingRoomListUpdates();
    boolean that_present_receivingRoomListUpdates = true && that.isSetReceivingRoomListUpdates();
    if (this_present_receivingRoomListUpdates || that_present_receivingRoomListUpdates) {
      if (!(this_present_receivingRoomListUpdates && that_present_receivingRoomListUpdates))
        return false;
      // Both flags are present here, so a present false differs from a present true, while an
      // absent flag matches only another absent flag.
      if (this.receivingRoomListUpdates != that.receivingRoomListUpdates)
        return false;
    }

    boolean this_present_receivingRoomAttributeUpdates = true && this.isSetReceivingRoomAttributeUpdates();
    boolean that_present_receivingRoomAttributeUpdates = true && that.isSetReceivingRoomAttributeUpdates();
    if (this_present_receivingRoomAttributeUpdates || that_present_receivingRoomAttributeUpdates) {
      if (!(this_present_receivingRoomAttributeUpdates && that_present_receivingRoomAttributeUpdates))
        return false;
      if (this.receivingRoomAttributeUpdates != that.receivingRoomAttributeUpdates)
        return false;
    }

    boolean this_present_receivingUserListUpdates = true && this.isSetReceivingUserListUpdates();
    boolean that_present_receivingUserListUpdates = true && that.isSetReceivingUserListUpdates();
    if (this_present_receivingUserListUpdates || that_present_receivingUserListUpdates) {
      if (!(this_present_receivingUserListUpdates && that_present_receivingUserListUpdates))
        return false;
      if (this.receivingUserListUpdates != that.receivingUserListUpdates)
        return false;
    }

    boolean this_present_receivingUserVariableUpdates = true && this.isSetReceivingUserVariableUpdates();
    boolean that_present_receivingUserVariableUpdates = true && that.isSetReceivingUserVariableUpdates();
    if (this_present_receivingUserVariableUpdates || that_present_receivingUserVariableUpdates) {
      if (!(this_present_receivingUserVariableUpdates && that_present_receivingUserVariableUpdates))
        return false;
      if (this.receivingUserVariableUpdates != that.receivingUserVariableUpdates)
        return false;
    }

    boolean this_present_receivingRoomVariableUpdates = true && this.isSetReceivingRoomVariableUpdates();
    boolean that_present_receivingRoomVariableUpdates = true && that.isSetReceivingRoomVariableUpdates();
    if (this_present_receivingRoomVariableUpdates || that_present_receivingRoomVariableUpdates) {
      if (!(this_present_receivingRoomVariableUpdates && that_present_receivingRoomVariableUpdates))
        return false;
      if (this.receivingRoomVariableUpdates != that.receivingRoomVariableUpdates)
        return false;
    }

    boolean this_present_receivingVideoEvents = true && this.isSetReceivingVideoEvents();
    boolean that_present_receivingVideoEvents = true && that.isSetReceivingVideoEvents();
    if (this_present_receivingVideoEvents || that_present_receivingVideoEvents) {
      if (!(this_present_receivingVideoEvents && that_present_receivingVideoEvents))
        return false;
      if (this.receivingVideoEvents != that.receivingVideoEvents)
        return false;
    }

    // Reached when every field agrees in presence and, where present, in value.
    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same value for every instance, so it agrees with equals whatever the fields
    // hold.
    return 0;
  }

  /**
   * Orders by the fields in id order. For each field, presence is compared first and then the
   * value when both have it, and the first difference decides. A null other throws
   * NullPointerException at getClass.
   */
  public int compareTo(ThriftJoinRoomRequest other) {
    // Instances of different classes, such as a subclass, are ordered by class name alone.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    // The cast can't fail: the class check above has already returned unless both classes are
    // identical.
    ThriftJoinRoomRequest typedOther = (ThriftJoinRoomRequest)other;

    // Boolean false sorts before true, so an absent field sorts first. For example, with no
    // zoneName against zoneName "lobby", the result is negative.
    lastComparison = Boolean.valueOf(isSetZoneName()).compareTo(typedOther.isSetZoneName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Only this side is checked because the step above already returned unless both sides agree on
    // presence.
    if (isSetZoneName()) {
      // Strings compare lexicographically, so "a" sorts before "b"; neither is null because both
      // are present.
      lastComparison = TBaseHelper.compareTo(this.zoneName, typedOther.zoneName);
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
    lastComparison = Boolean.valueOf(isSetZoneId()).compareTo(typedOther.isSetZoneId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetZoneId()) {
      // Numeric order, so zoneId 3 sorts before zoneId 10.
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
    lastComparison = Boolean.valueOf(isSetReceivingRoomListUpdates()).compareTo(typedOther.isSetReceivingRoomListUpdates());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivingRoomListUpdates()) {
      // Booleans order false before true, so a present false sorts ahead of a present true.
      lastComparison = TBaseHelper.compareTo(this.receivingRoomListUpdates, typedOther.receivingRoomListUpdates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceivingRoomAttributeUpdates()).compareTo(typedOther.isSetReceivingRoomAttributeUpdates());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivingRoomAttributeUpdates()) {
      lastComparison = TBaseHelper.compareTo(this.receivingRoomAttributeUpdates, typedOther.receivingRoomAttributeUpdates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceivingUserListUpdates()).compareTo(typedOther.isSetReceivingUserListUpdates());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivingUserListUpdates()) {
      lastComparison = TBaseHelper.compareTo(this.receivingUserListUpdates, typedOther.receivingUserListUpdates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceivingUserVariableUpdates()).compareTo(typedOther.isSetReceivingUserVariableUpdates());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivingUserVariableUpdates()) {
      lastComparison = TBaseHelper.compareTo(this.receivingUserVariableUpdates, typedOther.receivingUserVariableUpdates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceivingRoomVariableUpdates()).compareTo(typedOther.isSetReceivingRoomVariableUpdates());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivingRoomVariableUpdates()) {
      lastComparison = TBaseHelper.compareTo(this.receivingRoomVariableUpdates, typedOther.receivingRoomVariableUpdates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceivingVideoEvents()).compareTo(typedOther.isSetReceivingVideoEvents());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivingVideoEvents()) {
      lastComparison = TBaseHelper.compareTo(this.receivingVideoEvents, typedOther.receivingVideoEvents);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero exactly when every field matches in presence and present value, which is the same
    // condition equals checks.
    return 0;
  }

  /**
   * Used by the generic Thrift code; returns null for ids it does not know.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fills fields from the stream until the stop marker. It does not reset fields first, so any
   * field missing from the stream keeps its earlier value and presence; call clear() before
   * reusing an instance.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // A field of type STOP marks the end of the struct; this is the only way out of the loop.
      if (field.type == TType.STOP) { 
        break;
      }
      switch (field.id) {
        case 1: // ZONE_NAME
          // A known id with an unexpected type is skipped, not read, so the stream stays aligned
          // and the field keeps its old value.
          if (field.type == TType.STRING) {
            // No bit is needed; the non-null string itself marks the field present.
            this.zoneName = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // ROOM_NAME
          if (field.type == TType.STRING) {
            this.roomName = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // ZONE_ID
          if (field.type == TType.I32) {
            this.zoneId = iprot.readI32();
            // The bit must be set here, or write and equals would treat the value just read as
            // absent.
            setZoneIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // ROOM_ID
          if (field.type == TType.I32) {
            this.roomId = iprot.readI32();
            setRoomIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // PASSWORD
          if (field.type == TType.STRING) {
            this.password = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // RECEIVING_ROOM_LIST_UPDATES
          if (field.type == TType.BOOL) {
            this.receivingRoomListUpdates = iprot.readBool();
            // Marks the flag present even if false was read, so a round trip keeps an explicit
            // false.
            setReceivingRoomListUpdatesIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // RECEIVING_ROOM_ATTRIBUTE_UPDATES
          if (field.type == TType.BOOL) {
            this.receivingRoomAttributeUpdates = iprot.readBool();
            setReceivingRoomAttributeUpdatesIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8: // RECEIVING_USER_LIST_UPDATES
          if (field.type == TType.BOOL) {
            this.receivingUserListUpdates = iprot.readBool();
            setReceivingUserListUpdatesIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 9: // RECEIVING_USER_VARIABLE_UPDATES
          if (field.type == TType.BOOL) {
            this.receivingUserVariableUpdates = iprot.readBool();
            setReceivingUserVariableUpdatesIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 10: // RECEIVING_ROOM_VARIABLE_UPDATES
          if (field.type == TType.BOOL) {
            this.receivingRoomVariableUpdates = iprot.readBool();
            setReceivingRoomVariableUpdatesIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 11: // RECEIVING_VIDEO_EVENTS
          if (field.type == TType.BOOL) {
            this.receivingVideoEvents = iprot.readBool();
            setReceivingVideoEventsIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids are skipped whole, so a stream with extra fields still reads without
          // error.
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      // Each field's begin is matched by an end before reading the next one.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // validate has no checks, so any combination of present fields is accepted.
    validate();
  }

  /**
   * Writes the present fields in id order 1 to 11 and omits absent ones, so a new instance writes
   * only the struct begin, a stop marker and the struct end.
   */
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // A null string is never written. For strings the two checks test the same thing, since
    // presence is non-null.
    if (this.zoneName != null) {
      if (isSetZoneName()) {
        oprot.writeFieldBegin(ZONE_NAME_FIELD_DESC);
        oprot.writeString(this.zoneName);
        oprot.writeFieldEnd();
      }
    }
    if (this.roomName != null) {
      if (isSetRoomName()) {
        oprot.writeFieldBegin(ROOM_NAME_FIELD_DESC);
        oprot.writeString(this.roomName);
        oprot.writeFieldEnd();
      }
    }
    // Primitives are written only when their bit is set; a value left from unsetZoneId is not
    // sent.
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
    if (this.password != null) {
      if (isSetPassword()) {
        oprot.writeFieldBegin(PASSWORD_FIELD_DESC);
        oprot.writeString(this.password);
        oprot.writeFieldEnd();
      }
    }
    // An explicit false is written as long as the flag is marked present.
    if (isSetReceivingRoomListUpdates()) {
      oprot.writeFieldBegin(RECEIVING_ROOM_LIST_UPDATES_FIELD_DESC);
      oprot.writeBool(this.receivingRoomListUpdates);
      oprot.writeFieldEnd();
    }
    if (isSetReceivingRoomAttributeUpdates()) {
      oprot.writeFieldBegin(RECEIVING_ROOM_ATTRIBUTE_UPDATES_FIELD_DESC);
      oprot.writeBool(this.receivingRoomAttributeUpdates);
      oprot.writeFieldEnd();
    }
    if (isSetReceivingUserListUpdates()) {
      oprot.writeFieldBegin(RECEIVING_USER_LIST_UPDATES_FIELD_DESC);
      oprot.writeBool(this.receivingUserListUpdates);
      oprot.writeFieldEnd();
    }
    if (isSetReceivingUserVariableUpdates()) {
      oprot.writeFieldBegin(RECEIVING_USER_VARIABLE_UPDATES_FIELD_DESC);
      oprot.writeBool(this.receivingUserVariableUpdates);
      oprot.writeFieldEnd();
    }
    if (isSetReceivingRoomVariableUpdates()) {
      oprot.writeFieldBegin(RECEIVING_ROOM_VARIABLE_UPDATES_FIELD_DESC);
      oprot.writeBool(this.receivingRoomVariableUpdates);
      oprot.writeFieldEnd();
    }
    if (isSetReceivingVideoEvents()) {
      oprot.writeFieldBegin(RECEIVING_VIDEO_EVENTS_FIELD_DESC);
      oprot.writeBool(this.receivingVideoEvents);
      oprot.writeFieldEnd();
    }
    // The stop marker ends read's loop on the receiving side; leaving it out would make the reader
    // run past the struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Lists only present fields as name:value, comma-separated in id order. For example, with
    // roomName "lobby" and roomId 4 set it gives ThriftJoinRoomRequest(roomName:lobby, roomId:4).
    StringBuilder sb = new StringBuilder("ThriftJoinRoomRequest(");
    // Stays true until one field has been appended, so the first field gets no leading comma.
    boolean first = true;

    if (isSetZoneName()) {
      sb.append("zoneName:");
      // Cannot be null here because presence already means non-null; the branch only guards the
      // append.
      if (this.zoneName == null) {
        sb.append("null");
      } else {
        sb.append(this.zoneName);
      }
      first = false;
    }
    if (isSetRoomName()) {
      // Adds the separator only after an earlier field was printed, which works whichever fields
      // are absent.
      if (!first) sb.append(", ");
      sb.append("roomName:");
      if (this.roomName == null) {
        sb.append("null");
      } else {
        sb.append(this.roomName);
      }
      first = false;
    }
    // Primitive fields are shown only when their bit is set, even though they always hold some
    // value.
    if (isSetZoneId()) {
      if (!first) sb.append(", ");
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
    if (isSetReceivingRoomListUpdates()) {
      if (!first) sb.append(", ");
      sb.append("receivingRoomListUpdates:");
      sb.append(this.receivingRoomListUpdates);
      first = false;
    }
    if (isSetReceivingRoomAttributeUpdates()) {
      if (!first) sb.append(", ");
      sb.append("receivingRoomAttributeUpdates:");
      sb.append(this.receivingRoomAttributeUpdates);
      first = false;
    }
    if (isSetReceivingUserListUpdates()) {
      if (!first) sb.append(", ");
      sb.append("receivingUserListUpdates:");
      sb.append(this.receivingUserListUpdates);
      first = false;
    }
    if (isSetReceivingUserVariableUpdates()) {
      if (!first) sb.append(", ");
      sb.append("receivingUserVariableUpdates:");
      sb.append(this.receivingUserVariableUpdates);
      first = false;
    }
    if (isSetReceivingRoomVariableUpdates()) {
      if (!first) sb.append(", ");
      sb.append("receivingRoomVariableUpdates:");
      sb.append(this.receivingRoomVariableUpdates);
      first = false;
    }
    if (isSetReceivingVideoEvents()) {
      if (!first) sb.append(", ");
      sb.append("receivingVideoEvents:");
      sb.append(this.receivingVideoEvents);
      first = false;
    }
    // With no fields present the result is just ThriftJoinRoomRequest().
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks: every field is optional, so read and write accept any combination.
   */
  public void validate() throws TException {
  }

  static {
    // EnumMap keyed by _Fields keeps the entries in field-id order; it is wrapped as unmodifiable
    // before being published.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Records the wire name, OPTIONAL requirement and STRING type; the eleven entries match the
    // descriptors and read's type checks.
    tmpMap.put(_Fields.ZONE_NAME, new FieldMetaData("zoneName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ROOM_NAME, new FieldMetaData("roomName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ZONE_ID, new FieldMetaData("zoneId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ROOM_ID, new FieldMetaData("roomId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PASSWORD, new FieldMetaData("password", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.RECEIVING_ROOM_LIST_UPDATES, new FieldMetaData("receivingRoomListUpdates", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.RECEIVING_ROOM_ATTRIBUTE_UPDATES, new FieldMetaData("receivingRoomAttributeUpdates", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.RECEIVING_USER_LIST_UPDATES, new FieldMetaData("receivingUserListUpdates", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.RECEIVING_USER_VARIABLE_UPDATES, new FieldMetaData("receivingUserVariableUpdates", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.RECEIVING_ROOM_VARIABLE_UPDATES, new FieldMetaData("receivingRoomVariableUpdates", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.RECEIVING_VIDEO_EVENTS, new FieldMetaData("receivingVideoEvents", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class, so Thrift's metadata lookups can find it through
    // FieldMetaData by class.
    FieldMetaData.addStructMetaDataMap(ThriftJoinRoomRequest.class, metaDataMap);
  }

}
