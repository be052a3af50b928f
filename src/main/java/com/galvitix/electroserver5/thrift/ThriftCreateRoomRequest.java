/*
 * Holds the settings of a room-creation request as a Thrift struct with 34 optional fields, and
 * moves them to and from a TProtocol. Callers fill an instance through the chained setters or the
 * generic setFieldValue. write() then emits each present field in id order, and read() rebuilds an
 * instance from a stream, skipping ids or wire types it does not expect. Presence is tracked in
 * two ways: the eight String and List fields count as present when non-null, and each of the 26
 * primitive fields owns one bit in a shared BitSet. The setters, unsetters, read, the copy
 * constructor, equals, compareTo, write and toString all consult that presence. The nested _Fields
 * enum and the static metadata map tie field ids, names and wire types together for reflective
 * access.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Implementing TBase lets Thrift's generic code read, write, compare and deep-copy this struct
 * through the methods below. It also brings Comparable<ThriftCreateRoomRequest>, which compareTo
 * satisfies.
 */
public class ThriftCreateRoomRequest implements TBase<ThriftCreateRoomRequest, ThriftCreateRoomRequest._Fields>, Serializable, Cloneable {
  /**
   * Passed to writeStructBegin in write(). Protocols that record struct names use this string, and
   * binary protocols ignore it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ThriftCreateRoomRequest");

  /**
   * Each descriptor pairs a field name, a Thrift wire type and a field id. write() sends exactly
   * these values, so read() has to accept the same id with the same type. Here 11 is TType.STRING
   * under id 1.
   */
  private static final TField ZONE_NAME_FIELD_DESC = new TField("zoneName", (byte)11, (short)1);
  /**
   * Type 8 is TType.I32. The integer fields (ids 2, 4, 24 to 26 and 31 to 33) use it, and each is
   * read back with readI32.
   */
  private static final TField ZONE_ID_FIELD_DESC = new TField("zoneId", (byte)8, (short)2);
  private static final TField ROOM_NAME_FIELD_DESC = new TField("roomName", (byte)11, (short)3);
  private static final TField CAPACITY_FIELD_DESC = new TField("capacity", (byte)8, (short)4);
  private static final TField PASSWORD_FIELD_DESC = new TField("password", (byte)11, (short)5);
  private static final TField ROOM_DESCRIPTION_FIELD_DESC = new TField("roomDescription", (byte)11, (short)6);
  /**
   * Type 2 is TType.BOOL. Ids 7 through 17 form a run of boolean room flags, and each one gets its
   * own presence bit, from 2 through 12.
   */
  private static final TField PERSISTENT_FIELD_DESC = new TField("persistent", (byte)2, (short)7);
  private static final TField HIDDEN_FIELD_DESC = new TField("hidden", (byte)2, (short)8);
  private static final TField RECEIVING_ROOM_LIST_UPDATES_FIELD_DESC = new TField("receivingRoomListUpdates", (byte)2, (short)9);
  private static final TField RECEIVING_ROOM_ATTRIBUTE_UPDATES_FIELD_DESC = new TField("receivingRoomAttributeUpdates", (byte)2, (short)10);
  private static final TField RECEIVING_USER_LIST_UPDATES_FIELD_DESC = new TField("receivingUserListUpdates", (byte)2, (short)11);
  private static final TField RECEIVING_USER_VARIABLE_UPDATES_FIELD_DESC = new TField("receivingUserVariableUpdates", (byte)2, (short)12);
  private static final TField RECEIVING_ROOM_VARIABLE_UPDATES_FIELD_DESC = new TField("receivingRoomVariableUpdates", (byte)2, (short)13);
  private static final TField RECEIVING_VIDEO_EVENTS_FIELD_DESC = new TField("receivingVideoEvents", (byte)2, (short)14);
  private static final TField NON_OPERATOR_UPDATE_ALLOWED_FIELD_DESC = new TField("nonOperatorUpdateAllowed", (byte)2, (short)15);
  private static final TField NON_OPERATOR_VARIABLE_UPDATE_ALLOWED_FIELD_DESC = new TField("nonOperatorVariableUpdateAllowed", (byte)2, (short)16);
  private static final TField CREATE_OR_JOIN_ROOM_FIELD_DESC = new TField("createOrJoinRoom", (byte)2, (short)17);
  /**
   * Type 15 is TType.LIST. The element type of the list is not part of this descriptor; write()
   * supplies it as 12 (TType.STRUCT) when it begins the list.
   */
  private static final TField PLUGINS_FIELD_DESC = new TField("plugins", (byte)15, (short)18);
  private static final TField VARIABLES_FIELD_DESC = new TField("variables", (byte)15, (short)19);
  /**
   * Ids 20 through 27 hold the language-filter settings: two booleans, a name, a delivery flag,
   * three integers and a reset flag.
   */
  private static final TField USING_LANGUAGE_FILTER_FIELD_DESC = new TField("usingLanguageFilter", (byte)2, (short)20);
  private static final TField LANGUAGE_FILTER_SPECIFIED_FIELD_DESC = new TField("languageFilterSpecified", (byte)2, (short)21);
  private static final TField LANGUAGE_FILTER_NAME_FIELD_DESC = new TField("languageFilterName", (byte)11, (short)22);
  private static final TField LANGUAGE_FILTER_DELIVER_MESSAGE_ON_FAILURE_FIELD_DESC = new TField("languageFilterDeliverMessageOnFailure", (byte)2, (short)23);
  private static final TField LANGUAGE_FILTER_FAILURES_BEFORE_KICK_FIELD_DESC = new TField("languageFilterFailuresBeforeKick", (byte)8, (short)24);
  private static final TField LANGUAGE_FILTER_KICKS_BEFORE_BAN_FIELD_DESC = new TField("languageFilterKicksBeforeBan", (byte)8, (short)25);
  private static final TField LANGUAGE_FILTER_BAN_DURATION_FIELD_DESC = new TField("languageFilterBanDuration", (byte)8, (short)26);
  private static final TField LANGUAGE_FILTER_RESET_AFTER_KICK_FIELD_DESC = new TField("languageFilterResetAfterKick", (byte)2, (short)27);
  /**
   * Ids 28 through 34 hold the flooding-filter settings. They mirror the language-filter group
   * except that this group has no deliver-on-failure flag, which is why it has seven ids instead
   * of eight.
   */
  private static final TField USING_FLOODING_FILTER_FIELD_DESC = new TField("usingFloodingFilter", (byte)2, (short)28);
  private static final TField FLOODING_FILTER_SPECIFIED_FIELD_DESC = new TField("floodingFilterSpecified", (byte)2, (short)29);
  private static final TField FLOODING_FILTER_NAME_FIELD_DESC = new TField("floodingFilterName", (byte)11, (short)30);
  private static final TField FLOODING_FILTER_FAILURES_BEFORE_KICK_FIELD_DESC = new TField("floodingFilterFailuresBeforeKick", (byte)8, (short)31);
  private static final TField FLOODING_FILTER_KICKS_BEFORE_BAN_FIELD_DESC = new TField("floodingFilterKicksBeforeBan", (byte)8, (short)32);
  private static final TField FLOODING_FILTER_BAN_DURATION_FIELD_DESC = new TField("floodingFilterBanDuration", (byte)8, (short)33);
  private static final TField FLOODING_FILTER_RESET_AFTER_KICK_FIELD_DESC = new TField("floodingFilterResetAfterKick", (byte)2, (short)34);

  // One bit per primitive field, tracking whether it has been assigned
  private BitSet __isset_bit_vector = new BitSet(26);

  /**
   * The fields are public, so they can be assigned directly. For a primitive field, a direct
   * assignment leaves its presence bit untouched. For example, req.capacity = 5 on a fresh
   * instance keeps bit 1 clear, so write() omits capacity and equals treats it as absent.
   */
  public String zoneName;
  /**
   * Uses presence bit 0. Because 0 is both the default and a legal id, only the bit tells "never
   * set" apart from "set to 0".
   */
  public int zoneId;
  public String roomName;
  /**
   * Uses presence bit 1. No range is enforced anywhere in this class, so negative or zero
   * capacities pass through read and write unchanged.
   */
  public int capacity;
  public String password;
  public String roomDescription;
  public boolean persistent;
  public boolean hidden;
  public boolean receivingRoomListUpdates;
  public boolean receivingRoomAttributeUpdates;
  public boolean receivingUserListUpdates;
  public boolean receivingUserVariableUpdates;
  public boolean receivingRoomVariableUpdates;
  public boolean receivingVideoEvents;
  public boolean nonOperatorUpdateAllowed;
  public boolean nonOperatorVariableUpdateAllowed;
  public boolean createOrJoinRoom;
  /**
   * A null list means absent. An empty list counts as present and is written as a zero-length
   * list, so null and empty differ both on the wire and in equals.
   */
  public List<ThriftPluginListEntry> plugins;
  /**
   * Handled like plugins: null is absent, and an empty list is present. Its elements are
   * ThriftRoomVariable structs read and written through their own read and write methods.
   */
  public List<ThriftRoomVariable> variables;
  public boolean usingLanguageFilter;
  public boolean languageFilterSpecified;
  public String languageFilterName;
  public boolean languageFilterDeliverMessageOnFailure;
  public int languageFilterFailuresBeforeKick;
  public int languageFilterKicksBeforeBan;
  public int languageFilterBanDuration;
  public boolean languageFilterResetAfterKick;
  public boolean usingFloodingFilter;
  public boolean floodingFilterSpecified;
  public String floodingFilterName;
  public int floodingFilterFailuresBeforeKick;
  public int floodingFilterKicksBeforeBan;
  public int floodingFilterBanDuration;
  public boolean floodingFilterResetAfterKick;

  /**
   * Filled once in the static block below from a temporary EnumMap, then wrapped as unmodifiable,
   * so callers can look entries up but cannot add or remove them.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  /**
   * A new instance has every object field null and every presence bit clear, so all 34 isSet
   * checks return false and write() emits only the stop marker.
   */
  public ThriftCreateRoomRequest() {
  }

  /**
   * Builds an independent copy. Presence bits and primitive values are copied as they are, Strings
   * are shared because they are immutable, and each list is rebuilt so that changing one list's
   * contents never affects the other.
   */
  public ThriftCreateRoomRequest(ThriftCreateRoomRequest other)
  {
    // Clearing and then OR-ing makes this instance's bits an exact copy of the other's. For
    // example, if other has bits 1 and 3 set (capacity and hidden), this instance ends with
    // exactly bits 1 and 3 set.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetZoneName()) {
      this.zoneName = other.zoneName;
    }
    // Primitive values are copied even when unset. Because the copied bit is clear in that case,
    // write, equals and toString still ignore the stored value.
    this.zoneId = other.zoneId;
    if (other.isSetRoomName()) {
      this.roomName = other.roomName;
    }
    this.capacity = other.capacity;
    if (other.isSetPassword()) {
      this.password = other.password;
    }
    if (other.isSetRoomDescription()) {
      this.roomDescription = other.roomDescription;
    }
    this.persistent = other.persistent;
    this.hidden = other.hidden;
    this.receivingRoomListUpdates = other.receivingRoomListUpdates;
    this.receivingRoomAttributeUpdates = other.receivingRoomAttributeUpdates;
    this.receivingUserListUpdates = other.receivingUserListUpdates;
    this.receivingUserVariableUpdates = other.receivingUserVariableUpdates;
    this.receivingRoomVariableUpdates = other.receivingRoomVariableUpdates;
    this.receivingVideoEvents = other.receivingVideoEvents;
    this.nonOperatorUpdateAllowed = other.nonOperatorUpdateAllowed;
    this.nonOperatorVariableUpdateAllowed = other.nonOperatorVariableUpdateAllowed;
    this.createOrJoinRoom = other.createOrJoinRoom;
    // Only a present list is copied, so an absent list stays null here rather than becoming empty,
    // which keeps equals(copy) true.
    if (other.isSetPlugins()) {
      List pluginsCopy = new ArrayList();
      for (ThriftPluginListEntry otherEntry : other.plugins)
      {
        // Each element is passed to its type's copy constructor. The new ArrayList therefore holds
        // new element objects, not the original references.
        pluginsCopy.add(new ThriftPluginListEntry(otherEntry));
      }
      this.plugins = pluginsCopy;
    }
    // Same treatment as plugins: a fresh ArrayList filled with ThriftRoomVariable instances built
    // from each element of the source list.
    if (other.isSetVariables()) {
      List variablesCopy = new ArrayList();
      for (ThriftRoomVariable otherVariable : other.variables)
      {
        variablesCopy.add(new ThriftRoomVariable(otherVariable));
      }
      this.variables = variablesCopy;
    }
    this.usingLanguageFilter = other.usingLanguageFilter;
    this.languageFilterSpecified = other.languageFilterSpecified;
    if (other.isSetLanguageFilterName()) {
      this.languageFilterName = other.languageFilterName;
    }
    this.languageFilterDeliverMessageOnFailure = other.languageFilterDeliverMessageOnFailure;
    this.languageFilterFailuresBeforeKick = other.languageFilterFailuresBeforeKick;
    this.languageFilterKicksBeforeBan = other.languageFilterKicksBeforeBan;
    this.languageFilterBanDuration = other.languageFilterBanDuration;
    this.languageFilterResetAfterKick = other.languageFilterResetAfterKick;
    this.usingFloodingFilter = other.usingFloodingFilter;
    this.floodingFilterSpecified = other.floodingFilterSpecified;
    if (other.isSetFloodingFilterName()) {
      this.floodingFilterName = other.floodingFilterName;
    }
    this.floodingFilterFailuresBeforeKick = other.floodingFilterFailuresBeforeKick;
    this.floodingFilterKicksBeforeBan = other.floodingFilterKicksBeforeBan;
    this.floodingFilterBanDuration = other.floodingFilterBanDuration;
    this.floodingFilterResetAfterKick = other.floodingFilterResetAfterKick;
  }

  /**
   * Returns a new instance through the copy constructor above. The TBase interface requires this
   * method, and generic Thrift code uses it to duplicate a struct without knowing its type.
   */
  public ThriftCreateRoomRequest deepCopy()
  {
    return new ThriftCreateRoomRequest(this);
  }

  /**
   * Returns the instance to its freshly constructed state. Object fields go to null, and each
   * primitive field has its bit cleared and its value zeroed, so afterwards isSet is false for all
   * 34 fields and the instance can be reused before another read().
   */
  public void clear()
  {
    this.zoneName = null;

    // The bit and the value are reset as a pair. Clearing only the bit would leave the old number
    // visible through getZoneId and getFieldValue.
    setZoneIdIsSet(false);
    this.zoneId = 0;
    this.roomName = null;

    setCapacityIsSet(false);
    this.capacity = 0;
    this.password = null;

    this.roomDescription = null;

    setPersistentIsSet(false);
    this.persistent = false;

    setHiddenIsSet(false);
    this.hidden = false;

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

    setNonOperatorUpdateAllowedIsSet(false);
    this.nonOperatorUpdateAllowed = false;

    setNonOperatorVariableUpdateAllowedIsSet(false);
    this.nonOperatorVariableUpdateAllowed = false;

    setCreateOrJoinRoomIsSet(false);
    this.createOrJoinRoom = false;

    // The list references are dropped rather than emptied. A list obtained earlier through
    // getPlugins keeps its elements and is simply no longer part of this request.
    this.plugins = null;

    this.variables = null;

    setUsingLanguageFilterIsSet(false);
    this.usingLanguageFilter = false;

    setLanguageFilterSpecifiedIsSet(false);
    this.languageFilterSpecified = false;

    this.languageFilterName = null;

    setLanguageFilterDeliverMessageOnFailureIsSet(false);
    this.languageFilterDeliverMessageOnFailure = false;

    setLanguageFilterFailuresBeforeKickIsSet(false);
    this.languageFilterFailuresBeforeKick = 0;

    setLanguageFilterKicksBeforeBanIsSet(false);
    this.languageFilterKicksBeforeBan = 0;

    setLanguageFilterBanDurationIsSet(false);
    this.languageFilterBanDuration = 0;

    setLanguageFilterResetAfterKickIsSet(false);
    this.languageFilterResetAfterKick = false;

    setUsingFloodingFilterIsSet(false);
    this.usingFloodingFilter = false;

    setFloodingFilterSpecifiedIsSet(false);
    this.floodingFilterSpecified = false;

    this.floodingFilterName = null;

    setFloodingFilterFailuresBeforeKickIsSet(false);
    this.floodingFilterFailuresBeforeKick = 0;

    setFloodingFilterKicksBeforeBanIsSet(false);
    this.floodingFilterKicksBeforeBan = 0;

    setFloodingFilterBanDurationIsSet(false);
    this.floodingFilterBanDuration = 0;

    setFloodingFilterResetAfterKickIsSet(false);
    this.floodingFilterResetAfterKick = false;
  }

  /**
   * Returns null when the zone name is absent. This accessor and isSetZoneName agree because
   * presence of this field is defined as non-null.
   */
  public String getZoneName()
  {
    return this.zoneName;
  }

  /**
   * Passing null makes the field absent, which is the same as calling unsetZoneName. The setter
   * returns this so calls can chain, for example new
   * ThriftCreateRoomRequest().setZoneName(z).setCapacity(10).
   */
  public ThriftCreateRoomRequest setZoneName(String zoneName)
  {
    this.zoneName = zoneName;
    return this;
  }

  public void unsetZoneName() {
    this.zoneName = null;
  }

  public boolean isSetZoneName()
  {
    return this.zoneName != null;
  }

  /**
   * Only false has an effect, and it nulls the field. Passing true leaves the field as it is,
   * because presence for an object field comes only from a non-null value.
   */
  public void setZoneNameIsSet(boolean value)
  {
    if (!value)
      this.zoneName = null;
  }

  /**
   * Returns 0 when the id was never set. Call isSetZoneId to tell that apart from an explicit 0.
   */
  public int getZoneId()
  {
    return this.zoneId;
  }

  /**
   * Stores the value and then sets bit 0, which makes write() emit field id 2 and makes equals and
   * compareTo take the value into account.
   */
  public ThriftCreateRoomRequest setZoneId(int zoneId)
  {
    this.zoneId = zoneId;
    setZoneIdIsSet(true);
    return this;
  }

  /**
   * Clears only the bit and keeps the number. For example, after setZoneId(7) and then
   * unsetZoneId(), getZoneId() still returns 7, but isSetZoneId() is false and write() omits the
   * field.
   */
  public void unsetZoneId() {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetZoneId()
  {
    return this.__isset_bit_vector.get(0);
  }

  /**
   * Calling this with true marks the current value present without changing it. On a fresh
   * instance that value is 0, so the request would then send zone id 0.
   */
  public void setZoneIdIsSet(boolean value)
  {
    this.__isset_bit_vector.set(0, value);
  }

  public String getRoomName()
  {
    return this.roomName;
  }

  public ThriftCreateRoomRequest setRoomName(String roomName)
  {
    this.roomName = roomName;
    return this;
  }

  public void unsetRoomName() {
    this.roomName = null;
  }

  public boolean isSetRoomName()
  {
    return this.roomName != null;
  }

  public void setRoomNameIsSet(boolean value)
  {
    if (!value)
      this.roomName = null;
  }

  /**
   * Like every int getter here, returns the stored value whether or not bit 1 is set.
   */
  public int getCapacity()
  {
    return this.capacity;
  }

  /**
   * Sets bit 1 together with the value. For example, setCapacity(25) makes write() emit id 4 with
   * value 25 and makes toString include "capacity:25".
   */
  public ThriftCreateRoomRequest setCapacity(int capacity)
  {
    this.capacity = capacity;
    setCapacityIsSet(true);
    return this;
  }

  /**
   * Leaves the stored capacity in place. Only the bit changes, so the field disappears from write,
   * equals, compareTo and toString.
   */
  public void unsetCapacity() {
    this.__isset_bit_vector.clear(1);
  }

  public boolean isSetCapacity()
  {
    return this.__isset_bit_vector.get(1);
  }

  public void setCapacityIsSet(boolean value)
  {
    this.__isset_bit_vector.set(1, value);
  }

  public String getPassword()
  {
    return this.password;
  }

  /**
   * Stored as given with no transformation. A null argument makes the field absent, in the same
   * way as for the other String fields.
   */
  public ThriftCreateRoomRequest setPassword(String password)
  {
    this.password = password;
    return this;
  }

  public void unsetPassword() {
    this.password = null;
  }

  public boolean isSetPassword()
  {
    return this.password != null;
  }

  public void setPasswordIsSet(boolean value)
  {
    if (!value)
      this.password = null;
  }

  public String getRoomDescription()
  {
    return this.roomDescription;
  }

  /**
   * A null argument makes the description absent, so write() then omits id 6 entirely instead of
   * sending an empty string.
   */
  public ThriftCreateRoomRequest setRoomDescription(String roomDescription)
  {
    this.roomDescription = roomDescription;
    return this;
  }

  public void unsetRoomDescription() {
    this.roomDescription = null;
  }

  public boolean isSetRoomDescription()
  {
    return this.roomDescription != null;
  }

  public void setRoomDescriptionIsSet(boolean value)
  {
    if (!value)
      this.roomDescription = null;
  }

  /**
   * Returns false both when the flag was set to false and when it was never set. Only
   * isSetPersistent separates those two states, and equals treats them as different.
   */
  public boolean isPersistent()
  {
    return this.persistent;
  }

  /**
   * Sets bit 2 as well as the value. setPersistent(false) therefore still makes write() send id 7
   * with the value false.
   */
  public ThriftCreateRoomRequest setPersistent(boolean persistent)
  {
    this.persistent = persistent;
    setPersistentIsSet(true);
    return this;
  }

  /**
   * Drops id 7 from the next write while keeping the stored boolean.
   */
  public void unsetPersistent() {
    this.__isset_bit_vector.clear(2);
  }

  public boolean isSetPersistent()
  {
    return this.__isset_bit_vector.get(2);
  }

  public void setPersistentIsSet(boolean value)
  {
    this.__isset_bit_vector.set(2, value);
  }

  public boolean isHidden()
  {
    return this.hidden;
  }

  /**
   * Sets bit 3. The chained return works the same way as in the other setters.
   */
  public ThriftCreateRoomRequest setHidden(boolean hidden)
  {
    this.hidden = hidden;
    setHiddenIsSet(true);
    return this;
  }

  public void unsetHidden() {
    this.__isset_bit_vector.clear(3);
  }

  public boolean isSetHidden()
  {
    return this.__isset_bit_vector.get(3);
  }

  public void setHiddenIsSet(boolean value)
  {
    this.__isset_bit_vector.set(3, value);
  }

  public boolean isReceivingRoomListUpdates()
  {
    return this.receivingRoomListUpdates;
  }

  /**
   * Sets bit 4. Like the other flags from id 9 to id 14, it is written only after an explicit set
   * or a read from a stream.
   */
  public ThriftCreateRoomRequest setReceivingRoomListUpdates(boolean receivingRoomListUpdates)
  {
    this.receivingRoomListUpdates = receivingRoomListUpdates;
    setReceivingRoomListUpdatesIsSet(true);
    return this;
  }

  public void unsetReceivingRoomListUpdates() {
    this.__isset_bit_vector.clear(4);
  }

  public boolean isSetReceivingRoomListUpdates()
  {
    return this.__isset_bit_vector.get(4);
  }

  public void setReceivingRoomListUpdatesIsSet(boolean value)
  {
    this.__isset_bit_vector.set(4, value);
  }

  public boolean isReceivingRoomAttributeUpdates()
  {
    return this.receivingRoomAttributeUpdates;
  }

  /**
   * Sets bit 5 and stores the flag that write() sends under id 10.
   */
  public ThriftCreateRoomRequest setReceivingRoomAttributeUpdates(boolean receivingRoomAttributeUpdates)
  {
    this.receivingRoomAttributeUpdates = receivingRoomAttributeUpdates;
    setReceivingRoomAttributeUpdatesIsSet(true);
    return this;
  }

  public void unsetReceivingRoomAttributeUpdates() {
    this.__isset_bit_vector.clear(5);
  }

  public boolean isSetReceivingRoomAttributeUpdates()
  {
    return this.__isset_bit_vector.get(5);
  }

  public void setReceivingRoomAttributeUpdatesIsSet(boolean value)
  {
    this.__isset_bit_vector.set(5, value);
  }

  public boolean isReceivingUserListUpdates()
  {
    return this.receivingUserListUpdates;
  }

  /**
   * Sets bit 6. A later unsetReceivingUserListUpdates clears only that bit.
   */
  public ThriftCreateRoomRequest setReceivingUserListUpdates(boolean receivingUserListUpdates)
  {
    this.receivingUserListUpdates = receivingUserListUpdates;
    setReceivingUserListUpdatesIsSet(true);
    return this;
  }

  public void unsetReceivingUserListUpdates() {
    this.__isset_bit_vector.clear(6);
  }

  public boolean isSetReceivingUserListUpdates()
  {
    return this.__isset_bit_vector.get(6);
  }

  public void setReceivingUserListUpdatesIsSet(boolean value)
  {
    this.__isset_bit_vector.set(6, value);
  }

  public boolean isReceivingUserVariableUpdates()
  {
    return this.receivingUserVariableUpdates;
  }

  /**
   * Sets bit 7, which write(), equals, compareTo and toString check before they use the value.
   */
  public ThriftCreateRoomRequest setReceivingUserVariableUpdates(boolean receivingUserVariableUpdates)
  {
    this.receivingUserVariableUpdates = receivingUserVariableUpdates;
    setReceivingUserVariableUpdatesIsSet(true);
    return this;
  }

  public void unsetReceivingUserVariableUpdates() {
    this.__isset_bit_vector.clear(7);
  }

  public boolean isSetReceivingUserVariableUpdates()
  {
    return this.__isset_bit_vector.get(7);
  }

  public void setReceivingUserVariableUpdatesIsSet(boolean value)
  {
    this.__isset_bit_vector.set(7, value);
  }

  public boolean isReceivingRoomVariableUpdates()
  {
    return this.receivingRoomVariableUpdates;
  }

  /**
   * Sets bit 8 together with the value, so write() emits id 13.
   */
  public ThriftCreateRoomRequest setReceivingRoomVariableUpdates(boolean receivingRoomVariableUpdates)
  {
    this.receivingRoomVariableUpdates = receivingRoomVariableUpdates;
    setReceivingRoomVariableUpdatesIsSet(true);
    return this;
  }

  public void unsetReceivingRoomVariableUpdates() {
    this.__isset_bit_vector.clear(8);
  }

  public boolean isSetReceivingRoomVariableUpdates()
  {
    return this.__isset_bit_vector.get(8);
  }

  public void setReceivingRoomVariableUpdatesIsSet(boolean value)
  {
    this.__isset_bit_vector.set(8, value);
  }

  public boolean isReceivingVideoEvents()
  {
    return this.receivingVideoEvents;
  }

  /**
   * Sets bit 9. This is the last flag in the run of receiving flags from id 9 to id 14.
   */
  public ThriftCreateRoomRequest setReceivingVideoEvents(boolean receivingVideoEvents)
  {
    this.receivingVideoEvents = receivingVideoEvents;
    setReceivingVideoEventsIsSet(true);
    return this;
  }

  public void unsetReceivingVideoEvents() {
    this.__isset_bit_vector.clear(9);
  }

  public boolean isSetReceivingVideoEvents()
  {
    return this.__isset_bit_vector.get(9);
  }

  public void setReceivingVideoEventsIsSet(boolean value)
  {
    this.__isset_bit_vector.set(9, value);
  }

  public boolean isNonOperatorUpdateAllowed()
  {
    return this.nonOperatorUpdateAllowed;
  }

  /**
   * Sets bit 10, pairing with field id 15 on the wire.
   */
  public ThriftCreateRoomRequest setNonOperatorUpdateAllowed(boolean nonOperatorUpdateAllowed)
  {
    this.nonOperatorUpdateAllowed = nonOperatorUpdateAllowed;
    setNonOperatorUpdateAllowedIsSet(true);
    return this;
  }

  public void unsetNonOperatorUpdateAllowed() {
    this.__isset_bit_vector.clear(10);
  }

  public boolean isSetNonOperatorUpdateAllowed()
  {
    return this.__isset_bit_vector.get(10);
  }

  public void setNonOperatorUpdateAllowedIsSet(boolean value)
  {
    this.__isset_bit_vector.set(10, value);
  }

  public boolean isNonOperatorVariableUpdateAllowed()
  {
    return this.nonOperatorVariableUpdateAllowed;
  }

  /**
   * Sets bit 11, pairing with field id 16.
   */
  public ThriftCreateRoomRequest setNonOperatorVariableUpdateAllowed(boolean nonOperatorVariableUpdateAllowed)
  {
    this.nonOperatorVariableUpdateAllowed = nonOperatorVariableUpdateAllowed;
    setNonOperatorVariableUpdateAllowedIsSet(true);
    return this;
  }

  public void unsetNonOperatorVariableUpdateAllowed() {
    this.__isset_bit_vector.clear(11);
  }

  public boolean isSetNonOperatorVariableUpdateAllowed()
  {
    return this.__isset_bit_vector.get(11);
  }

  public void setNonOperatorVariableUpdateAllowedIsSet(boolean value)
  {
    this.__isset_bit_vector.set(11, value);
  }

  public boolean isCreateOrJoinRoom()
  {
    return this.createOrJoinRoom;
  }

  /**
   * Sets bit 12, which is the last of the bits used by fields with ids 2 to 17.
   */
  public ThriftCreateRoomRequest setCreateOrJoinRoom(boolean createOrJoinRoom)
  {
    this.createOrJoinRoom = createOrJoinRoom;
    setCreateOrJoinRoomIsSet(true);
    return this;
  }

  public void unsetCreateOrJoinRoom() {
    this.__isset_bit_vector.clear(12);
  }

  public boolean isSetCreateOrJoinRoom()
  {
    return this.__isset_bit_vector.get(12);
  }

  public void setCreateOrJoinRoomIsSet(boolean value)
  {
    this.__isset_bit_vector.set(12, value);
  }

  /**
   * Returns 0 for both a null list and an empty list. Use isSetPlugins to tell absent from empty.
   */
  public int getPluginsSize()
  {
    return this.plugins == null ? 0 : this.plugins.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is absent, so callers must check for null
   * before iterating.
   */
  public Iterator<ThriftPluginListEntry> getPluginsIterator()
  {
    return this.plugins == null ? null : this.plugins.iterator();
  }

  /**
   * Creates the list on first use, so the first add also makes plugins present. A null element is
   * stored as it is, and write() would then throw a NullPointerException when it calls write on
   * that element.
   */
  public void addToPlugins(ThriftPluginListEntry elem)
  {
    if (this.plugins == null) {
      this.plugins = new ArrayList();
    }
    this.plugins.add(elem);
  }

  /**
   * Returns the live list, not a copy. Adding to or removing from it changes what this request
   * will write.
   */
  public List<ThriftPluginListEntry> getPlugins()
  {
    return this.plugins;
  }

  /**
   * Keeps the caller's list reference, so later changes the caller makes to that list show up in
   * this request. Passing null makes the field absent.
   */
  public ThriftCreateRoomRequest setPlugins(List<ThriftPluginListEntry> plugins)
  {
    this.plugins = plugins;
    return this;
  }

  public void unsetPlugins() {
    this.plugins = null;
  }

  public boolean isSetPlugins()
  {
    return this.plugins != null;
  }

  public void setPluginsIsSet(boolean value)
  {
    if (!value)
      this.plugins = null;
  }

  /**
   * Counts the variables, giving 0 when the list is absent as well as when it is empty.
   */
  public int getVariablesSize()
  {
    return this.variables == null ? 0 : this.variables.size();
  }

  /**
   * Returns null when no variables list exists, in the same way as getPluginsIterator.
   */
  public Iterator<ThriftRoomVariable> getVariablesIterator()
  {
    return this.variables == null ? null : this.variables.iterator();
  }

  /**
   * Creates the list lazily. For example, two calls on a fresh instance leave a list of size 2,
   * and isSetVariables becomes true after the first call.
   */
  public void addToVariables(ThriftRoomVariable elem)
  {
    if (this.variables == null) {
      this.variables = new ArrayList();
    }
    this.variables.add(elem);
  }

  public List<ThriftRoomVariable> getVariables()
  {
    return this.variables;
  }

  /**
   * Stores the reference without copying it. A null argument is the same as calling
   * unsetVariables.
   */
  public ThriftCreateRoomRequest setVariables(List<ThriftRoomVariable> variables)
  {
    this.variables = variables;
    return this;
  }

  public void unsetVariables() {
    this.variables = null;
  }

  public boolean isSetVariables()
  {
    return this.variables != null;
  }

  /**
   * Passing true has no effect because presence means a non-null list. Passing false drops the
   * list.
   */
  public void setVariablesIsSet(boolean value)
  {
    if (!value)
      this.variables = null;
  }

  public boolean isUsingLanguageFilter()
  {
    return this.usingLanguageFilter;
  }

  /**
   * Sets bit 13, the first bit of the language-filter group.
   */
  public ThriftCreateRoomRequest setUsingLanguageFilter(boolean usingLanguageFilter)
  {
    this.usingLanguageFilter = usingLanguageFilter;
    setUsingLanguageFilterIsSet(true);
    return this;
  }

  public void unsetUsingLanguageFilter() {
    this.__isset_bit_vector.clear(13);
  }

  public boolean isSetUsingLanguageFilter()
  {
    return this.__isset_bit_vector.get(13);
  }

  public void setUsingLanguageFilterIsSet(boolean value)
  {
    this.__isset_bit_vector.set(13, value);
  }

  public boolean isLanguageFilterSpecified()
  {
    return this.languageFilterSpecified;
  }

  /**
   * Sets bit 14. The stored boolean and the presence bit are separate:
   * setLanguageFilterSpecified(false) still marks the field present.
   */
  public ThriftCreateRoomRequest setLanguageFilterSpecified(boolean languageFilterSpecified)
  {
    this.languageFilterSpecified = languageFilterSpecified;
    setLanguageFilterSpecifiedIsSet(true);
    return this;
  }

  public void unsetLanguageFilterSpecified() {
    this.__isset_bit_vector.clear(14);
  }

  public boolean isSetLanguageFilterSpecified()
  {
    return this.__isset_bit_vector.get(14);
  }

  public void setLanguageFilterSpecifiedIsSet(boolean value)
  {
    this.__isset_bit_vector.set(14, value);
  }

  public String getLanguageFilterName()
  {
    return this.languageFilterName;
  }

  /**
   * Null makes the name absent, so write() skips id 22.
   */
  public ThriftCreateRoomRequest setLanguageFilterName(String languageFilterName)
  {
    this.languageFilterName = languageFilterName;
    return this;
  }

  public void unsetLanguageFilterName() {
    this.languageFilterName = null;
  }

  public boolean isSetLanguageFilterName()
  {
    return this.languageFilterName != null;
  }

  public void setLanguageFilterNameIsSet(boolean value)
  {
    if (!value)
      this.languageFilterName = null;
  }

  public boolean isLanguageFilterDeliverMessageOnFailure()
  {
    return this.languageFilterDeliverMessageOnFailure;
  }

  /**
   * Sets bit 15 along with the flag.
   */
  public ThriftCreateRoomRequest setLanguageFilterDeliverMessageOnFailure(boolean languageFilterDeliverMessageOnFailure)
  {
    this.languageFilterDeliverMessageOnFailure = languageFilterDeliverMessageOnFailure;
    setLanguageFilterDeliverMessageOnFailureIsSet(true);
    return this;
  }

  public void unsetLanguageFilterDeliverMessageOnFailure() {
    this.__isset_bit_vector.clear(15);
  }

  public boolean isSetLanguageFilterDeliverMessageOnFailure()
  {
    return this.__isset_bit_vector.get(15);
  }

  public void setLanguageFilterDeliverMessageOnFailureIsSet(boolean value)
  {
    this.__isset_bit_vector.set(15, value);
  }

  public int getLanguageFilterFailuresBeforeKick()
  {
    return this.languageFilterFailuresBeforeKick;
  }

  /**
   * Sets bit 16. Any int is accepted, including zero and negative values.
   */
  public ThriftCreateRoomRequest setLanguageFilterFailuresBeforeKick(int languageFilterFailuresBeforeKick)
  {
    this.languageFilterFailuresBeforeKick = languageFilterFailuresBeforeKick;
    setLanguageFilterFailuresBeforeKickIsSet(true);
    return this;
  }

  public void unsetLanguageFilterFailuresBeforeKick() {
    this.__isset_bit_vector.clear(16);
  }

  public boolean isSetLanguageFilterFailuresBeforeKick()
  {
    return this.__isset_bit_vector.get(16);
  }

  public void setLanguageFilterFailuresBeforeKickIsSet(boolean value)
  {
    this.__isset_bit_vector.set(16, value);
  }

  public int getLanguageFilterKicksBeforeBan()
  {
    return this.languageFilterKicksBeforeBan;
  }

  /**
   * Sets bit 17, pairing with id 25 on the wire.
   */
  public ThriftCreateRoomRequest setLanguageFilterKicksBeforeBan(int languageFilterKicksBeforeBan)
  {
    this.languageFilterKicksBeforeBan = languageFilterKicksBeforeBan;
    setLanguageFilterKicksBeforeBanIsSet(true);
    return this;
  }

  public void unsetLanguageFilterKicksBeforeBan() {
    this.__isset_bit_vector.clear(17);
  }

  public boolean isSetLanguageFilterKicksBeforeBan()
  {
    return this.__isset_bit_vector.get(17);
  }

  public void setLanguageFilterKicksBeforeBanIsSet(boolean value)
  {
    this.__isset_bit_vector.set(17, value);
  }

  public int getLanguageFilterBanDuration()
  {
    return this.languageFilterBanDuration;
  }

  /**
   * Sets bit 18. The value is stored as given and no unit conversion happens in this class.
   */
  public ThriftCreateRoomRequest setLanguageFilterBanDuration(int languageFilterBanDuration)
  {
    this.languageFilterBanDuration = languageFilterBanDuration;
    setLanguageFilterBanDurationIsSet(true);
    return this;
  }

  public void unsetLanguageFilterBanDuration() {
    this.__isset_bit_vector.clear(18);
  }

  public boolean isSetLanguageFilterBanDuration()
  {
    return this.__isset_bit_vector.get(18);
  }

  public void setLanguageFilterBanDurationIsSet(boolean value)
  {
    this.__isset_bit_vector.set(18, value);
  }

  public boolean isLanguageFilterResetAfterKick()
  {
    return this.languageFilterResetAfterKick;
  }

  /**
   * Sets bit 19, the last bit of the language-filter group.
   */
  public ThriftCreateRoomRequest setLanguageFilterResetAfterKick(boolean languageFilterResetAfterKick)
  {
    this.languageFilterResetAfterKick = languageFilterResetAfterKick;
    setLanguageFilterResetAfterKickIsSet(true);
    return this;
  }

  public void unsetLanguageFilterResetAfterKick() {
    this.__isset_bit_vector.clear(19);
  }

  public boolean isSetLanguageFilterResetAfterKick()
  {
    return this.__isset_bit_vector.get(19);
  }

  public void setLanguageFilterResetAfterKickIsSet(boolean value)
  {
    this.__isset_bit_vector.set(19, value);
  }

  public boolean isUsingFloodingFilter()
  {
    return this.usingFloodingFilter;
  }

  /**
   * Sets bit 20, the first bit of the flooding-filter group.
   */
  public ThriftCreateRoomRequest setUsingFloodingFilter(boolean usingFloodingFilter)
  {
    this.usingFloodingFilter = usingFloodingFilter;
    setUsingFloodingFilterIsSet(true);
    return this;
  }

  public void unsetUsingFloodingFilter() {
    this.__isset_bit_vector.clear(20);
  }

  public boolean isSetUsingFloodingFilter()
  {
    return this.__isset_bit_vector.get(20);
  }

  public void setUsingFloodingFilterIsSet(boolean value)
  {
    this.__isset_bit_vector.set(20, value);
  }

  public boolean isFloodingFilterSpecified()
  {
    return this.floodingFilterSpecified;
  }

  /**
   * Sets bit 21 together with the flag.
   */
  public ThriftCreateRoomRequest setFloodingFilterSpecified(boolean floodingFilterSpecified)
  {
    this.floodingFilterSpecified = floodingFilterSpecified;
    setFloodingFilterSpecifiedIsSet(true);
    return this;
  }

  public void unsetFloodingFilterSpecified() {
    this.__isset_bit_vector.clear(21);
  }

  public boolean isSetFloodingFilterSpecified()
  {
    return this.__isset_bit_vector.get(21);
  }

  public void setFloodingFilterSpecifiedIsSet(boolean value)
  {
    this.__isset_bit_vector.set(21, value);
  }

  public String getFloodingFilterName()
  {
    return this.floodingFilterName;
  }

  /**
   * Null makes the flooding filter name absent, so id 30 is left out of write().
   */
  public ThriftCreateRoomRequest setFloodingFilterName(String floodingFilterName)
  {
    this.floodingFilterName = floodingFilterName;
    return this;
  }

  public void unsetFloodingFilterName() {
    this.floodingFilterName = null;
  }

  public boolean isSetFloodingFilterName()
  {
    return this.floodingFilterName != null;
  }

  public void setFloodingFilterNameIsSet(boolean value)
  {
    if (!value)
      this.floodingFilterName = null;
  }

  public int getFloodingFilterFailuresBeforeKick()
  {
    return this.floodingFilterFailuresBeforeKick;
  }

  /**
   * Sets bit 22. Any int is accepted.
   */
  public ThriftCreateRoomRequest setFloodingFilterFailuresBeforeKick(int floodingFilterFailuresBeforeKick)
  {
    this.floodingFilterFailuresBeforeKick = floodingFilterFailuresBeforeKick;
    setFloodingFilterFailuresBeforeKickIsSet(true);
    return this;
  }

  public void unsetFloodingFilterFailuresBeforeKick() {
    this.__isset_bit_vector.clear(22);
  }

  public boolean isSetFloodingFilterFailuresBeforeKick()
  {
    return this.__isset_bit_vector.get(22);
  }

  public void setFloodingFilterFailuresBeforeKickIsSet(boolean value)
  {
    this.__isset_bit_vector.set(22, value);
  }

  public int getFloodingFilterKicksBeforeBan()
  {
    return this.floodingFilterKicksBeforeBan;
  }

  /**
   * Sets bit 23, pairing with id 32.
   */
  public ThriftCreateRoomRequest setFloodingFilterKicksBeforeBan(int floodingFilterKicksBeforeBan)
  {
    this.floodingFilterKicksBeforeBan = floodingFilterKicksBeforeBan;
    setFloodingFilterKicksBeforeBanIsSet(true);
    return this;
  }

  public void unsetFloodingFilterKicksBeforeBan() {
    this.__isset_bit_vector.clear(23);
  }

  public boolean isSetFloodingFilterKicksBeforeBan()
  {
    return this.__isset_bit_vector.get(23);
  }

  public void setFloodingFilterKicksBeforeBanIsSet(boolean value)
  {
    this.__isset_bit_vector.set(23, value);
  }

  public int getFloodingFilterBanDuration()
  {
    return this.floodingFilterBanDuration;
  }

  /**
   * Sets bit 24 and stores the value exactly as passed.
   */
  public ThriftCreateRoomRequest setFloodingFilterBanDuration(int floodingFilterBanDuration)
  {
    this.floodingFilterBanDuration = floodingFilterBanDuration;
    setFloodingFilterBanDurationIsSet(true);
    return this;
  }

  public void unsetFloodingFilterBanDuration() {
    this.__isset_bit_vector.clear(24);
  }

  public boolean isSetFloodingFilterBanDuration()
  {
    return this.__isset_bit_vector.get(24);
  }

  public void setFloodingFilterBanDurationIsSet(boolean value)
  {
    this.__isset_bit_vector.set(24, value);
  }

  public boolean isFloodingFilterResetAfterKick()
  {
    return this.floodingFilterResetAfterKick;
  }

  /**
   * Sets bit 25, the highest index, which is why the BitSet is sized for 26 bits.
   */
  public ThriftCreateRoomRequest setFloodingFilterResetAfterKick(boolean floodingFilterResetAfterKick)
  {
    this.floodingFilterResetAfterKick = floodingFilterResetAfterKick;
    setFloodingFilterResetAfterKickIsSet(true);
    return this;
  }

  public void unsetFloodingFilterResetAfterKick() {
    this.__isset_bit_vector.clear(25);
  }

  public boolean isSetFloodingFilterResetAfterKick()
  {
    return this.__isset_bit_vector.get(25);
  }

  public void setFloodingFilterResetAfterKickIsSet(boolean value)
  {
    this.__isset_bit_vector.set(25, value);
  }

  /**
   * Generic setter keyed by the enum constant. A null value unsets the field; any other value is
   * cast to the field's boxed type and passed to the typed setter. For example,
   * setFieldValue(CAPACITY, Integer.valueOf(25)) calls setCapacity(25) and sets bit 1. A value of
   * the wrong type throws ClassCastException, and a null field throws NullPointerException from
   * the enum switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ZONE_NAME:
      if (value == null) {
        unsetZoneName();
      }
      else {
        setZoneName((String)value);
      }
      break;

    case ZONE_ID:
      if (value == null) {
        unsetZoneId();
      }
      else {
        // The value must be an Integer. A Long or a Short fails the cast even when its number
        // would fit.
        setZoneId(((Integer)value).intValue());
      }
      break;

    case ROOM_NAME:
      if (value == null) {
        unsetRoomName();
      }
      else {
        setRoomName((String)value);
      }
      break;

    case CAPACITY:
      if (value == null) {
        unsetCapacity();
      }
      else {
        setCapacity(((Integer)value).intValue());
      }
      break;

    case PASSWORD:
      if (value == null) {
        unsetPassword();
      }
      else {
        setPassword((String)value);
      }
      break;

    case ROOM_DESCRIPTION:
      if (value == null) {
        unsetRoomDescription();
      }
      else {
        setRoomDescription((String)value);
      }
      break;

    case PERSISTENT:
      if (value == null) {
        unsetPersistent();
      }
      else {
        // The value must be a Boolean. A String such as "true" fails the cast instead of being
        // parsed.
        setPersistent(((Boolean)value).booleanValue());
      }
      break;

    case HIDDEN:
      if (value == null) {
        unsetHidden();
      }
      else {
        setHidden(((Boolean)value).booleanValue());
      }
      break;

    case RECEIVING_ROOM_LIST_UPDATES:
      if (value == null) {
        unsetReceivingRoomListUpdates();
      }
      else {
        setReceivingRoomListUpdates(((Boolean)value).booleanValue());
      }
      break;

    case RECEIVING_ROOM_ATTRIBUTE_UPDATES:
      if (value == null) {
        unsetReceivingRoomAttributeUpdates();
      }
      else {
        setReceivingRoomAttributeUpdates(((Boolean)value).booleanValue());
      }
      break;

    case RECEIVING_USER_LIST_UPDATES:
      if (value == null) {
        unsetReceivingUserListUpdates();
      }
      else {
        setReceivingUserListUpdates(((Boolean)value).booleanValue());
      }
      break;

    case RECEIVING_USER_VARIABLE_UPDATES:
      if (value == null) {
        unsetReceivingUserVariableUpdates();
      }
      else {
        setReceivingUserVariableUpdates(((Boolean)value).booleanValue());
      }
      break;

    case RECEIVING_ROOM_VARIABLE_UPDATES:
      if (value == null) {
        unsetReceivingRoomVariableUpdates();
      }
      else {
        setReceivingRoomVariableUpdates(((Boolean)value).booleanValue());
      }
      break;

    case RECEIVING_VIDEO_EVENTS:
      if (value == null) {
        unsetReceivingVideoEvents();
      }
      else {
        setReceivingVideoEvents(((Boolean)value).booleanValue());
      }
      break;

    case NON_OPERATOR_UPDATE_ALLOWED:
      if (value == null) {
        unsetNonOperatorUpdateAllowed();
      }
      else {
        setNonOperatorUpdateAllowed(((Boolean)value).booleanValue());
      }
      break;

    case NON_OPERATOR_VARIABLE_UPDATE_ALLOWED:
      if (value == null) {
        unsetNonOperatorVariableUpdateAllowed();
      }
      else {
        setNonOperatorVariableUpdateAllowed(((Boolean)value).booleanValue());
      }
      break;

    case CREATE_OR_JOIN_ROOM:
      if (value == null) {
        unsetCreateOrJoinRoom();
      }
      else {
        setCreateOrJoinRoom(((Boolean)value).booleanValue());
      }
      break;

    case PLUGINS:
      if (value == null) {
        unsetPlugins();
      }
      else {
        // The raw List cast does not check element types. A list holding other objects is accepted
        // here and fails only when write() iterates it as ThriftPluginListEntry.
        setPlugins((List)value);
      }
      break;

    case VARIABLES:
      if (value == null) {
        unsetVariables();
      }
      else {
        setVariables((List)value);
      }
      break;

    case USING_LANGUAGE_FILTER:
      if (value == null) {
        unsetUsingLanguageFilter();
      }
      else {
        setUsingLanguageFilter(((Boolean)value).booleanValue());
      }
      break;

    case LANGUAGE_FILTER_SPECIFIED:
      if (value == null) {
        unsetLanguageFilterSpecified();
      }
      else {
        setLanguageFilterSpecified(((Boolean)value).booleanValue());
      }
      break;

    case LANGUAGE_FILTER_NAME:
      if (value == null) {
        unsetLanguageFilterName();
      }
      else {
        setLanguageFilterName((String)value);
      }
      break;

    case LANGUAGE_FILTER_DELIVER_MESSAGE_ON_FAILURE:
      if (value == null) {
        unsetLanguageFilterDeliverMessageOnFailure();
      }
      else {
        setLanguageFilterDeliverMessageOnFailure(((Boolean)value).booleanValue());
      }
      break;

    case LANGUAGE_FILTER_FAILURES_BEFORE_KICK:
      if (value == null) {
        unsetLanguageFilterFailuresBeforeKick();
      }
      else {
        setLanguageFilterFailuresBeforeKick(((Integer)value).intValue());
      }
      break;

    case LANGUAGE_FILTER_KICKS_BEFORE_BAN:
      if (value == null) {
        unsetLanguageFilterKicksBeforeBan();
      }
      else {
        setLanguageFilterKicksBeforeBan(((Integer)value).intValue());
      }
      break;

    case LANGUAGE_FILTER_BAN_DURATION:
      if (value == null) {
        unsetLanguageFilterBanDuration();
      }
      else {
        setLanguageFilterBanDuration(((Integer)value).intValue());
      }
      break;

    case LANGUAGE_FILTER_RESET_AFTER_KICK:
      if (value == null) {
        unsetLanguageFilterResetAfterKick();
      }
      else {
        setLanguageFilterResetAfterKick(((Boolean)value).booleanValue());
      }
      break;

    case USING_FLOODING_FILTER:
      if (value == null) {
        unsetUsingFloodingFilter();
      }
      else {
        setUsingFloodingFilter(((Boolean)value).booleanValue());
      }
      break;

    case FLOODING_FILTER_SPECIFIED:
      if (value == null) {
        unsetFloodingFilterSpecified();
      }
      else {
        setFloodingFilterSpecified(((Boolean)value).booleanValue());
      }
      break;

    case FLOODING_FILTER_NAME:
      if (value == null) {
        unsetFloodingFilterName();
      }
      else {
        setFloodingFilterName((String)value);
      }
      break;

    case FLOODING_FILTER_FAILURES_BEFORE_KICK:
      if (value == null) {
        unsetFloodingFilterFailuresBeforeKick();
      }
      else {
        setFloodingFilterFailuresBeforeKick(((Integer)value).intValue());
      }
      break;

    case FLOODING_FILTER_KICKS_BEFORE_BAN:
      if (value == null) {
        unsetFloodingFilterKicksBeforeBan();
      }
      else {
        setFloodingFilterKicksBeforeBan(((Integer)value).intValue());
      }
      break;

    case FLOODING_FILTER_BAN_DURATION:
      if (value == null) {
        unsetFloodingFilterBanDuration();
      }
      else {
        setFloodingFilterBanDuration(((Integer)value).intValue());
      }
      break;

    // This is the final case, so the missing break lets control simply fall out of the switch.
    case FLOODING_FILTER_RESET_AFTER_KICK:
      if (value == null) {
        unsetFloodingFilterResetAfterKick();
      }
      else
        setFloodingFilterResetAfterKick(((Boolean)value).booleanValue());
    }
  }

  /**
   * Generic getter keyed by the enum constant. Primitive values are returned boxed whether or not
   * they are present; for example, an unset capacity returns Integer 0. Strings and lists return
   * null when absent. Each call allocates a new Integer or Boolean box.
   */
  public Object getFieldValue(_Fields field)
  {
    switch (field) {
    case ZONE_NAME:
      return getZoneName();

    case ZONE_ID:
      return new Integer(getZoneId());

    case ROOM_NAME:
      return getRoomName();

    case CAPACITY:
      return new Integer(getCapacity());

    case PASSWORD:
      return getPassword();

    case ROOM_DESCRIPTION:
      return getRoomDescription();

    case PERSISTENT:
      return new Boolean(isPersistent());

    case HIDDEN:
      return new Boolean(isHidden());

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

    case NON_OPERATOR_UPDATE_ALLOWED:
      return new Boolean(isNonOperatorUpdateAllowed());

    case NON_OPERATOR_VARIABLE_UPDATE_ALLOWED:
      return new Boolean(isNonOperatorVariableUpdateAllowed());

    case CREATE_OR_JOIN_ROOM:
      return new Boolean(isCreateOrJoinRoom());

    case PLUGINS:
      return getPlugins();

    case VARIABLES:
      return getVariables();

    case USING_LANGUAGE_FILTER:
      return new Boolean(isUsingLanguageFilter());

    case LANGUAGE_FILTER_SPECIFIED:
      return new Boolean(isLanguageFilterSpecified());

    case LANGUAGE_FILTER_NAME:
      return getLanguageFilterName();

    case LANGUAGE_FILTER_DELIVER_MESSAGE_ON_FAILURE:
      return new Boolean(isLanguageFilterDeliverMessageOnFailure());

    case LANGUAGE_FILTER_FAILURES_BEFORE_KICK:
      return new Integer(getLanguageFilterFailuresBeforeKick());

    case LANGUAGE_FILTER_KICKS_BEFORE_BAN:
      return new Integer(getLanguageFilterKicksBeforeBan());

    case LANGUAGE_FILTER_BAN_DURATION:
      return new Integer(getLanguageFilterBanDuration());

    case LANGUAGE_FILTER_RESET_AFTER_KICK:
      return new Boolean(isLanguageFilterResetAfterKick());

    case USING_FLOODING_FILTER:
      return new Boolean(isUsingFloodingFilter());

    case FLOODING_FILTER_SPECIFIED:
      return new Boolean(isFloodingFilterSpecified());

    case FLOODING_FILTER_NAME:
      return getFloodingFilterName();

    case FLOODING_FILTER_FAILURES_BEFORE_KICK:
      return new Integer(getFloodingFilterFailuresBeforeKick());

    case FLOODING_FILTER_KICKS_BEFORE_BAN:
      return new Integer(getFloodingFilterKicksBeforeBan());

    case FLOODING_FILTER_BAN_DURATION:
      return new Integer(getFloodingFilterBanDuration());

    case FLOODING_FILTER_RESET_AFTER_KICK:
      return new Boolean(isFloodingFilterResetAfterKick());
    }

    // Reached only if the switch matches no case. A null field never gets here, because switching
    // on a null enum reference throws NullPointerException first.
    throw new IllegalStateException();
  }

  /**
   * Answers presence for one field by delegating to the matching isSetX method. For strings and
   * lists that means non-null; for primitives it means the field's bit.
   */
  public boolean isSet(_Fields field)
  {
    // Checking explicitly turns a null argument into IllegalArgumentException instead of the
    // NullPointerException the enum switch would raise.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case ZONE_NAME:
      return isSetZoneName();
    case ZONE_ID:
      return isSetZoneId();
    case ROOM_NAME:
      return isSetRoomName();
    case CAPACITY:
      return isSetCapacity();
    case PASSWORD:
      return isSetPassword();
    case ROOM_DESCRIPTION:
      return isSetRoomDescription();
    case PERSISTENT:
      return isSetPersistent();
    case HIDDEN:
      return isSetHidden();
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
    case NON_OPERATOR_UPDATE_ALLOWED:
      return isSetNonOperatorUpdateAllowed();
    case NON_OPERATOR_VARIABLE_UPDATE_ALLOWED:
      return isSetNonOperatorVariableUpdateAllowed();
    case CREATE_OR_JOIN_ROOM:
      return isSetCreateOrJoinRoom();
    case PLUGINS:
      return isSetPlugins();
    case VARIABLES:
      return isSetVariables();
    case USING_LANGUAGE_FILTER:
      return isSetUsingLanguageFilter();
    case LANGUAGE_FILTER_SPECIFIED:
      return isSetLanguageFilterSpecified();
    case LANGUAGE_FILTER_NAME:
      return isSetLanguageFilterName();
    case LANGUAGE_FILTER_DELIVER_MESSAGE_ON_FAILURE:
      return isSetLanguageFilterDeliverMessageOnFailure();
    case LANGUAGE_FILTER_FAILURES_BEFORE_KICK:
      return isSetLanguageFilterFailuresBeforeKick();
    case LANGUAGE_FILTER_KICKS_BEFORE_BAN:
      return isSetLanguageFilterKicksBeforeBan();
    case LANGUAGE_FILTER_BAN_DURATION:
      return isSetLanguageFilterBanDuration();
    case LANGUAGE_FILTER_RESET_AFTER_KICK:
      return isSetLanguageFilterResetAfterKick();
    case USING_FLOODING_FILTER:
      return isSetUsingFloodingFilter();
    case FLOODING_FILTER_SPECIFIED:
      return isSetFloodingFilterSpecified();
    case FLOODING_FILTER_NAME:
      return isSetFloodingFilterName();
    case FLOODING_FILTER_FAILURES_BEFORE_KICK:
      return isSetFloodingFilterFailuresBeforeKick();
    case FLOODING_FILTER_KICKS_BEFORE_BAN:
      return isSetFloodingFilterKicksBeforeBan();
    case FLOODING_FILTER_BAN_DURATION:
      return isSetFloodingFilterBanDuration();
    case FLOODING_FILTER_RESET_AFTER_KICK:
      return isSetFloodingFilterResetAfterKick();
    }
    throw new IllegalStateException();
  }

  /**
   * Accepts any object and returns false for null or for non-instances. Otherwise it delegates to
   * the typed overload below.
   */
  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof ThriftCreateRoomRequest))
      return equals((ThriftCreateRoomRequest)that);
    return false;
  }

  /**
   * Compares the two requests field by field in id order. A field absent on both sides matches; a
   * field present on only one side makes them unequal; a field present on both sides must hold
   * equal values.
   */
  public boolean equals(ThriftCreateRoomRequest that) {
    if (that == null) {
      return false;
    }
    // Strings are compared with String.equals only after both are known to be non-null, so the
    // dereference cannot throw.
    boolean this_present_zoneName = isSetZoneName();
    boolean that_present_zoneName = that.isSetZoneName();
    if ((this_present_zoneName) || (that_present_zoneName)) {
      if ((!this_present_zoneName) || (!that_present_zoneName)) {
        return false;
      }
      if (!this.zoneName.equals(that.zoneName))
        return false;
    }
    boolean this_present_zoneId = isSetZoneId();
    boolean that_present_zoneId = that.isSetZoneId();
    if ((this_present_zoneId) || (that_present_zoneId)) {
      if ((!this_present_zoneId) || (!that_present_zoneId)) {
        return false;
      }
      if (this.zoneId != that.zoneId)
        return false;
    }
    boolean this_present_roomName = isSetRoomName();
    boolean that_present_roomName = that.isSetRoomName();
    if ((this_present_roomName) || (that_present_roomName)) {
      if ((!this_present_roomName) || (!that_present_roomName)) {
        return false;
      }
      if (!this.roomName.equals(that.roomName))
        return false;
    }
    // Presence matters here, not just the stored value. An instance after setCapacity(0) is not
    // equal to a fresh instance, even though both hold capacity 0.
    boolean this_present_capacity = isSetCapacity();
    boolean that_present_capacity = that.isSetCapacity();
    if ((this_present_capacity) || (that_present_capacity)) {
      if ((!this_present_capacity) || (!that_present_capacity)) {
        return false;
      }
      if (this.capacity != that.capacity)
        return false;
    }
    boolean this_present_password = isSetPassword();
    boolean that_present_password = that.isSetPassword();
    if ((this_present_password) || (that_present_password)) {
      if ((!this_present_password) || (!that_present_password)) {
        return false;
      }
      if (!this.password.equals(that.password))
        return false;
    }
    boolean this_present_roomDescription = isSetRoomDescription();
    boolean that_present_roomDescription = that.isSetRoomDescription();
    if ((this_present_roomDescription) || (that_present_roomDescription)) {
      if ((!this_present_roomDescription) || (!that_present_roomDescription)) {
        return false;
      }
      if (!this.roomDescription.equals(that.roomDescription))
        return false;
    }
    // The same rule applies to the booleans: an explicit false and an unset flag count as
    // different, so setPersistent(false) makes the request unequal to a fresh one.
    boolean this_present_persistent = isSetPersistent();
    boolean that_present_persistent = that.isSetPersistent();
    if ((this_present_persistent) || (that_present_persistent)) {
      if ((!this_present_persistent) || (!that_present_persistent)) {
        return false;
      }
      if (this.persistent != that.persistent)
        return false;
    }
    boolean this_present_hidden = isSetHidden();
    boolean that_present_hidden = that.isSetHidden();
    if ((this_present_hidden) || (that_present_hidden)) {
      if ((!this_present_hidden) || (!that_present_hidden)) {
        return false;
      }
      if (this.hidden != that.hidden)
        return false;
    }
    boolean this_present_receivingRoomListUpdates = isSetReceivingRoomListUpdates();
    boolean that_present_receivingRoomListUpdates = that.isSetReceivingRoomListUpdates();
    if ((this_present_receivingRoomListUpdates) || (that_present_receivingRoomListUpdates)) {
      if ((!this_present_receivingRoomListUpdates) || (!that_present_receivingRoomListUpdates)) {
        return false;
      }
      if (this.receivingRoomListUpdates != that.receivingRoomListUpdates)
        return false;
    }
    boolean this_present_receivingRoomAttributeUpdates = isSetReceivingRoomAttributeUpdates();
    boolean that_present_receivingRoomAttributeUpdates = that.isSetReceivingRoomAttributeUpdates();
    if ((this_present_receivingRoomAttributeUpdates) || (that_present_receivingRoomAttributeUpdates)) {
      if ((!this_present_receivingRoomAttributeUpdates) || (!that_present_receivingRoomAttributeUpdates)) {
        return false;
      }
      if (this.receivingRoomAttributeUpdates != that.receivingRoomAttributeUpdates)
        return false;
    }
    boolean this_present_receivingUserListUpdates = isSetReceivingUserListUpdates();
    boolean that_present_receivingUserListUpdates = that.isSetReceivingUserListUpdates();
    if ((this_present_receivingUserListUpdates) || (that_present_receivingUserListUpdates)) {
      if ((!this_present_receivingUserListUpdates) || (!that_present_receivingUserListUpdates)) {
        return false;
      }
      if (this.receivingUserListUpdates != that.receivingUserListUpdates)
        return false;
    }
    boolean this_present_receivingUserVariableUpdates = isSetReceivingUserVariableUpdates();
    boolean that_present_receivingUserVariableUpdates = that.isSetReceivingUserVariableUpdates();
    if ((this_present_receivingUserVariableUpdates) || (that_present_receivingUserVariableUpdates)) {
      if ((!this_present_receivingUserVariableUpdates) || (!that_present_receivingUserVariableUpdates)) {
        return false;
      }
      if (this.receivingUserVariableUpdates != that.receivingUserVariableUpdates)
        return false;
    }
    boolean this_present_receivingRoomVariableUpdates = isSetReceivingRoomVariableUpdates();
    boolean that_present_receivingRoomVariableUpdates = that.isSetReceivingRoomVariableUpdates();
    if ((this_present_receivingRoomVariableUpdates) || (that_present_receivingRoomVariableUpdates)) {
      if ((!this_present_receivingRoomVariableUpdates) || (!that_present_receivingRoomVariableUpdates)) {
        return false;
      }
      if (this.receivingRoomVariableUpdates != that.receivingRoomVariableUpdates)
        return false;
    }
    boolean this_present_receivingVideoEvents = isSetReceivingVideoEvents();
    boolean that_present_receivingVideoEvents = that.isSetReceivingVideoEvents();
    if ((this_present_receivingVideoEvents) || (that_present_receivingVideoEvents)) {
      if ((!this_present_receivingVideoEvents) || (!that_present_receivingVideoEvents)) {
        return false;
      }
      if (this.receivingVideoEvents != that.receivingVideoEvents)
        return false;
    }
    boolean this_present_nonOperatorUpdateAllowed = isSetNonOperatorUpdateAllowed();
    boolean that_present_nonOperatorUpdateAllowed = that.isSetNonOperatorUpdateAllowed();
    if ((this_present_nonOperatorUpdateAllowed) || (that_present_nonOperatorUpdateAllowed)) {
      if ((!this_present_nonOperatorUpdateAllowed) || (!that_present_nonOperatorUpdateAllowed)) {
        return false;
      }
      if (this.nonOperatorUpdateAllowed != that.nonOperatorUpdateAllowed)
        return false;
    }
    boolean this_present_nonOperatorVariableUpdateAllowed = isSetNonOperatorVariableUpdateAllowed();
    boolean that_present_nonOperatorVariableUpdateAllowed = that.isSetNonOperatorVariableUpdateAllowed();
    if ((this_present_nonOperatorVariableUpdateAllowed) || (that_present_nonOperatorVariableUpdateAllowed)) {
      if ((!this_present_nonOperatorVariableUpdateAllowed) || (!that_present_nonOperatorVariableUpdateAllowed)) {
        return false;
      }
      if (this.nonOperatorVariableUpdateAllowed != that.nonOperatorVariableUpdateAllowed)
        return false;
    }
    boolean this_present_createOrJoinRoom = isSetCreateOrJoinRoom();
    boolean that_present_createOrJoinRoom = that.isSetCreateOrJoinRoom();
    if ((this_present_createOrJoinRoom) || (that_present_createOrJoinRoom)) {
      if ((!this_present_createOrJoinRoom) || (!that_present_createOrJoinRoom)) {
        return false;
      }
      if (this.createOrJoinRoom != that.createOrJoinRoom)
        return false;
    }
    // Lists are compared with List.equals, which needs the same size and pairwise equal elements
    // in the same order, using each element type's equals method.
    boolean this_present_plugins = isSetPlugins();
    boolean that_present_plugins = that.isSetPlugins();
    if ((this_present_plugins) || (that_present_plugins)) {
      if ((!this_present_plugins) || (!that_present_plugins)) {
        return false;
      }
      if (!this.plugins.equals(that.plugins))
        return false;
    }
    boolean this_present_variables = isSetVariables();
    boolean that_present_variables = that.isSetVariables();
    if ((this_present_variables) || (that_present_variables)) {
      if ((!this_present_variables) || (!that_present_variables)) {
        return false;
      }
      if (!this.variables.equals(that.variables))
        return false;
    }
    boolean this_present_usingLanguageFilter = isSetUsingLanguageFilter();
    boolean that_present_usingLanguageFilter = that.isSetUsingLanguageFilter();
    if ((this_present_usingLanguageFilter) || (that_present_usingLanguageFilter)) {
      if ((!this_present_usingLanguageFilter) || (!that_present_usingLanguageFilter)) {
        return false;
      }
      if (this.usingLanguageFilter != that.usingLanguageFilter)
        return false;
    }
    boolean this_present_languageFilterSpecified = isSetLanguageFilterSpecified();
    boolean that_present_languageFilterSpecified = that.isSetLanguageFilterSpecified();
    if ((this_present_languageFilterSpecified) || (that_present_languageFilterSpecified)) {
      if ((!this_present_languageFilterSpecified) || (!that_present_languageFilterSpecified)) {
        return false;
      }
      if (this.languageFilterSpecified != that.languageFilterSpecified)
        return false;
    }
    boolean this_present_languageFilterName = isSetLanguageFilterName();
    boolean that_present_languageFilterName = that.isSetLanguageFilterName();
    if ((this_present_languageFilterName) || (that_present_languageFilterName)) {
      if ((!this_present_languageFilterName) || (!that_present_languageFilterName)) {
        return false;
      }
      if (!this.languageFilterName.equals(that.languageFilterName))
        return false;
    }
    boolean this_present_languageFilterDeliverMessageOnFailure = isSetLanguageFilterDeliverMessageOnFailure();
    boolean that_present_languageFilterDeliverMessageOnFailure = that.isSetLanguageFilterDeliverMessageOnFailure();
    if ((this_present_languageFilterDeliverMessageOnFailure) || (that_present_languageFilterDeliverMessageOnFailure)) {
      if ((!this_present_languageFilterDeliverMessageOnFailure) || (!that_present_languageFilterDeliverMessageOnFailure)) {
        return false;
      }
      if (this.languageFilterDeliverMessageOnFailure != that.languageFilterDeliverMessageOnFailure)
        return false;
    }
    boolean this_present_languageFilterFailuresBeforeKick = isSetLanguageFilterFailuresBeforeKick();
    boolean that_present_languageFilterFailuresBeforeKick = that.isSetLanguageFilterFailuresBeforeKick();
    if ((this_present_languageFilterFailuresBeforeKick) || (that_present_languageFilterFailuresBeforeKick)) {
      if ((!this_present_languageFilterFailuresBeforeKick) || (!that_present_languageFilterFailuresBeforeKick)) {
        return false;
      }
      if (this.languageFilterFailuresBeforeKick != that.languageFilterFailuresBeforeKick)
        return false;
    }
    boolean this_present_languageFilterKicksBeforeBan = isSetLanguageFilterKicksBeforeBan();
    boolean that_present_languageFilterKicksBeforeBan = that.isSetLanguageFilterKicksBeforeBan();
    if ((this_present_languageFilterKicksBeforeBan) || (that_present_languageFilterKicksBeforeBan)) {
      if ((!this_present_languageFilterKicksBeforeBan) || (!that_present_languageFilterKicksBeforeBan)) {
        return false;
      }
      if (this.languageFilterKicksBeforeBan != that.languageFilterKicksBeforeBan)
        return false;
    }
    boolean this_present_languageFilterBanDuration = isSetLanguageFilterBanDuration();
    boolean that_present_languageFilterBanDuration = that.isSetLanguageFilterBanDuration();
    if ((this_present_languageFilterBanDuration) || (that_present_languageFilterBanDuration)) {
      if ((!this_present_languageFilterBanDuration) || (!that_present_languageFilterBanDuration)) {
        return false;
      }
      if (this.languageFilterBanDuration != that.languageFilterBanDuration)
        return false;
    }
    boolean this_present_languageFilterResetAfterKick = isSetLanguageFilterResetAfterKick();
    boolean that_present_languageFilterResetAfterKick = that.isSetLanguageFilterResetAfterKick();
    if ((this_present_languageFilterResetAfterKick) || (that_present_languageFilterResetAfterKick)) {
      if ((!this_present_languageFilterResetAfterKick) || (!that_present_languageFilterResetAfterKick)) {
        return false;
      }
      if (this.languageFilterResetAfterKick != that.languageFilterResetAfterKick)
        return false;
    }
    boolean this_present_usingFloodingFilter = isSetUsingFloodingFilter();
    boolean that_present_usingFloodingFilter = that.isSetUsingFloodingFilter();
    if ((this_present_usingFloodingFilter) || (that_present_usingFloodingFilter)) {
      if ((!this_present_usingFloodingFilter) || (!that_present_usingFloodingFilter)) {
        return false;
      }
      if (this.usingFloodingFilter != that.usingFloodingFilter)
        return false;
    }
    boolean this_present_floodingFilterSpecified = isSetFloodingFilterSpecified();
    boolean that_present_floodingFilterSpecified = that.isSetFloodingFilterSpecified();
    if ((this_present_floodingFilterSpecified) || (that_present_floodingFilterSpecified)) {
      if ((!this_present_floodingFilterSpecified) || (!that_present_floodingFilterSpecified)) {
        return false;
      }
      if (this.floodingFilterSpecified != that.floodingFilterSpecified)
        return false;
    }
    boolean this_present_floodingFilterName = isSetFloodingFilterName();
    boolean that_present_floodingFilterName = that.isSetFloodingFilterName();
    if ((this_present_floodingFilterName) || (that_present_floodingFilterName)) {
      if ((!this_present_floodingFilterName) || (!that_present_floodingFilterName)) {
        return false;
      }
      if (!this.floodingFilterName.equals(that.floodingFilterName))
        return false;
    }
    boolean this_present_floodingFilterFailuresBeforeKick = isSetFloodingFilterFailuresBeforeKick();
    boolean that_present_floodingFilterFailuresBeforeKick = that.isSetFloodingFilterFailuresBeforeKick();
    if ((this_present_floodingFilterFailuresBeforeKick) || (that_present_floodingFilterFailuresBeforeKick)) {
      if ((!this_present_floodingFilterFailuresBeforeKick) || (!that_present_floodingFilterFailuresBeforeKick)) {
        return false;
      }
      if (this.floodingFilterFailuresBeforeKick != that.floodingFilterFailuresBeforeKick)
        return false;
    }
    boolean this_present_floodingFilterKicksBeforeBan = isSetFloodingFilterKicksBeforeBan();
    boolean that_present_floodingFilterKicksBeforeBan = that.isSetFloodingFilterKicksBeforeBan();
    if ((this_present_floodingFilterKicksBeforeBan) || (that_present_floodingFilterKicksBeforeBan)) {
      if ((!this_present_floodingFilterKicksBeforeBan) || (!that_present_floodingFilterKicksBeforeBan)) {
        return false;
      }
      if (this.floodingFilterKicksBeforeBan != that.floodingFilterKicksBeforeBan)
        return false;
    }
    boolean this_present_floodingFilterBanDuration = isSetFloodingFilterBanDuration();
    boolean that_present_floodingFilterBanDuration = that.isSetFloodingFilterBanDuration();
    if ((this_present_floodingFilterBanDuration) || (that_present_floodingFilterBanDuration)) {
      if ((!this_present_floodingFilterBanDuration) || (!that_present_floodingFilterBanDuration)) {
        return false;
      }
      if (this.floodingFilterBanDuration != that.floodingFilterBanDuration)
        return false;
    }
    boolean this_present_floodingFilterResetAfterKick = isSetFloodingFilterResetAfterKick();
    boolean that_present_floodingFilterResetAfterKick = that.isSetFloodingFilterResetAfterKick();
    if ((this_present_floodingFilterResetAfterKick) || (that_present_floodingFilterResetAfterKick)) {
      if ((!this_present_floodingFilterResetAfterKick) || (!that_present_floodingFilterResetAfterKick)) {
        return false;
      }
      if (this.floodingFilterResetAfterKick != that.floodingFilterResetAfterKick)
        return false;
    }
    // Reached only when all 34 fields passed their presence and value checks.
    return true;
  }

  /**
   * Every instance hashes to 0. This is consistent with equals, since any two equal requests get
   * the same hash, but it does not spread instances across hash buckets.
   */
  public int hashCode()
  {
    return 0;
  }

  /**
   * Orders two requests field by field in id order and stops at the first difference. Presence is
   * compared before value, so an instance missing a field sorts before one that has it.
   */
  public int compareTo(ThriftCreateRoomRequest other)
  {
    // If the runtime classes differ, the instances are ordered by class name instead of by field
    // contents.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true. For example, if this instance has no zone name and
    // the other has one, the result is negative and no later field is examined.
    lastComparison = Boolean.valueOf(isSetZoneName()).compareTo(Boolean.valueOf(other.isSetZoneName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetZoneName()) {
      // Reached only when both sides have the field. Strings are compared through TBaseHelper,
      // which orders them lexicographically.
      lastComparison = TBaseHelper.compareTo(this.zoneName, other.zoneName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetZoneId()).compareTo(Boolean.valueOf(other.isSetZoneId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetZoneId()) {
      // Ints are compared numerically. For example, zone ids 3 and 5 give a negative result.
      lastComparison = TBaseHelper.compareTo(this.zoneId, other.zoneId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomName()).compareTo(Boolean.valueOf(other.isSetRoomName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomName()) {
      lastComparison = TBaseHelper.compareTo(this.roomName, other.roomName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCapacity()).compareTo(Boolean.valueOf(other.isSetCapacity()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCapacity()) {
      lastComparison = TBaseHelper.compareTo(this.capacity, other.capacity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPassword()).compareTo(Boolean.valueOf(other.isSetPassword()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPassword()) {
      lastComparison = TBaseHelper.compareTo(this.password, other.password);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomDescription()).compareTo(Boolean.valueOf(other.isSetRoomDescription()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomDescription()) {
      lastComparison = TBaseHelper.compareTo(this.roomDescription, other.roomDescription);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPersistent()).compareTo(Boolean.valueOf(other.isSetPersistent()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPersistent()) {
      // Booleans are compared through TBaseHelper, so false sorts before true when both flags are
      // present.
      lastComparison = TBaseHelper.compareTo(this.persistent, other.persistent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHidden()).compareTo(Boolean.valueOf(other.isSetHidden()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHidden()) {
      lastComparison = TBaseHelper.compareTo(this.hidden, other.hidden);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceivingRoomListUpdates()).compareTo(Boolean.valueOf(other.isSetReceivingRoomListUpdates()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivingRoomListUpdates()) {
      lastComparison = TBaseHelper.compareTo(this.receivingRoomListUpdates, other.receivingRoomListUpdates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceivingRoomAttributeUpdates()).compareTo(Boolean.valueOf(other.isSetReceivingRoomAttributeUpdates()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivingRoomAttributeUpdates()) {
      lastComparison = TBaseHelper.compareTo(this.receivingRoomAttributeUpdates, other.receivingRoomAttributeUpdates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceivingUserListUpdates()).compareTo(Boolean.valueOf(other.isSetReceivingUserListUpdates()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivingUserListUpdates()) {
      lastComparison = TBaseHelper.compareTo(this.receivingUserListUpdates, other.receivingUserListUpdates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceivingUserVariableUpdates()).compareTo(Boolean.valueOf(other.isSetReceivingUserVariableUpdates()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivingUserVariableUpdates()) {
      lastComparison = TBaseHelper.compareTo(this.receivingUserVariableUpdates, other.receivingUserVariableUpdates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceivingRoomVariableUpdates()).compareTo(Boolean.valueOf(other.isSetReceivingRoomVariableUpdates()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivingRoomVariableUpdates()) {
      lastComparison = TBaseHelper.compareTo(this.receivingRoomVariableUpdates, other.receivingRoomVariableUpdates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceivingVideoEvents()).compareTo(Boolean.valueOf(other.isSetReceivingVideoEvents()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivingVideoEvents()) {
      lastComparison = TBaseHelper.compareTo(this.receivingVideoEvents, other.receivingVideoEvents);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNonOperatorUpdateAllowed()).compareTo(Boolean.valueOf(other.isSetNonOperatorUpdateAllowed()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNonOperatorUpdateAllowed()) {
      lastComparison = TBaseHelper.compareTo(this.nonOperatorUpdateAllowed, other.nonOperatorUpdateAllowed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNonOperatorVariableUpdateAllowed()).compareTo(Boolean.valueOf(other.isSetNonOperatorVariableUpdateAllowed()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNonOperatorVariableUpdateAllowed()) {
      lastComparison = TBaseHelper.compareTo(this.nonOperatorVariableUpdateAllowed, other.nonOperatorVariableUpdateAllowed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreateOrJoinRoom()).compareTo(Boolean.valueOf(other.isSetCreateOrJoinRoom()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreateOrJoinRoom()) {
      lastComparison = TBaseHelper.compareTo(this.createOrJoinRoom, other.createOrJoinRoom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPlugins()).compareTo(Boolean.valueOf(other.isSetPlugins()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPlugins()) {
      // The lists are compared with TBaseHelper's list comparison, which relies on the element
      // types for ordering.
      lastComparison = TBaseHelper.compareTo(this.plugins, other.plugins);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVariables()).compareTo(Boolean.valueOf(other.isSetVariables()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVariables()) {
      lastComparison = TBaseHelper.compareTo(this.variables, other.variables);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUsingLanguageFilter()).compareTo(Boolean.valueOf(other.isSetUsingLanguageFilter()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUsingLanguageFilter()) {
      lastComparison = TBaseHelper.compareTo(this.usingLanguageFilter, other.usingLanguageFilter);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLanguageFilterSpecified()).compareTo(Boolean.valueOf(other.isSetLanguageFilterSpecified()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLanguageFilterSpecified()) {
      lastComparison = TBaseHelper.compareTo(this.languageFilterSpecified, other.languageFilterSpecified);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLanguageFilterName()).compareTo(Boolean.valueOf(other.isSetLanguageFilterName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLanguageFilterName()) {
      lastComparison = TBaseHelper.compareTo(this.languageFilterName, other.languageFilterName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLanguageFilterDeliverMessageOnFailure()).compareTo(Boolean.valueOf(other.isSetLanguageFilterDeliverMessageOnFailure()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLanguageFilterDeliverMessageOnFailure()) {
      lastComparison = TBaseHelper.compareTo(this.languageFilterDeliverMessageOnFailure, other.languageFilterDeliverMessageOnFailure);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLanguageFilterFailuresBeforeKick()).compareTo(Boolean.valueOf(other.isSetLanguageFilterFailuresBeforeKick()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLanguageFilterFailuresBeforeKick()) {
      lastComparison = TBaseHelper.compareTo(this.languageFilterFailuresBeforeKick, other.languageFilterFailuresBeforeKick);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLanguageFilterKicksBeforeBan()).compareTo(Boolean.valueOf(other.isSetLanguageFilterKicksBeforeBan()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLanguageFilterKicksBeforeBan()) {
      lastComparison = TBaseHelper.compareTo(this.languageFilterKicksBeforeBan, other.languageFilterKicksBeforeBan);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLanguageFilterBanDuration()).compareTo(Boolean.valueOf(other.isSetLanguageFilterBanDuration()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLanguageFilterBanDuration()) {
      lastComparison = TBaseHelper.compareTo(this.languageFilterBanDuration, other.languageFilterBanDuration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLanguageFilterResetAfterKick()).compareTo(Boolean.valueOf(other.isSetLanguageFilterResetAfterKick()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLanguageFilterResetAfterKick()) {
      lastComparison = TBaseHelper.compareTo(this.languageFilterResetAfterKick, other.languageFilterResetAfterKick);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUsingFloodingFilter()).compareTo(Boolean.valueOf(other.isSetUsingFloodingFilter()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUsingFloodingFilter()) {
      lastComparison = TBaseHelper.compareTo(this.usingFloodingFilter, other.usingFloodingFilter);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFloodingFilterSpecified()).compareTo(Boolean.valueOf(other.isSetFloodingFilterSpecified()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFloodingFilterSpecified()) {
      lastComparison = TBaseHelper.compareTo(this.floodingFilterSpecified, other.floodingFilterSpecified);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFloodingFilterName()).compareTo(Boolean.valueOf(other.isSetFloodingFilterName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFloodingFilterName()) {
      lastComparison = TBaseHelper.compareTo(this.floodingFilterName, other.floodingFilterName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFloodingFilterFailuresBeforeKick()).compareTo(Boolean.valueOf(other.isSetFloodingFilterFailuresBeforeKick()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFloodingFilterFailuresBeforeKick()) {
      lastComparison = TBaseHelper.compareTo(this.floodingFilterFailuresBeforeKick, other.floodingFilterFailuresBeforeKick);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFloodingFilterKicksBeforeBan()).compareTo(Boolean.valueOf(other.isSetFloodingFilterKicksBeforeBan()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFloodingFilterKicksBeforeBan()) {
      lastComparison = TBaseHelper.compareTo(this.floodingFilterKicksBeforeBan, other.floodingFilterKicksBeforeBan);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFloodingFilterBanDuration()).compareTo(Boolean.valueOf(other.isSetFloodingFilterBanDuration()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFloodingFilterBanDuration()) {
      lastComparison = TBaseHelper.compareTo(this.floodingFilterBanDuration, other.floodingFilterBanDuration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFloodingFilterResetAfterKick()).compareTo(Boolean.valueOf(other.isSetFloodingFilterResetAfterKick()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFloodingFilterResetAfterKick()) {
      lastComparison = TBaseHelper.compareTo(this.floodingFilterResetAfterKick, other.floodingFilterResetAfterKick);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Returns 0 only when every field matches in both presence and value, which is the same
    // condition under which equals returns true.
    return 0;
  }

  /**
   * Maps a numeric wire id to its enum constant. Ids outside 1 to 34 give null rather than an
   * exception.
   */
  public ThriftCreateRoomRequest._Fields fieldForId(int fieldId)
  {
    return ThriftCreateRoomRequest._Fields.findByThriftId(fieldId);
  }

  /**
   * Reads one struct from the protocol, assigning fields as they arrive and setting the bits of
   * primitive fields. It does not call clear first, so fields missing from the stream keep
   * whatever value and presence this instance already had. Call clear() before reusing an
   * instance.
   */
  public void read(TProtocol iprot) throws TException
  {
    TField field = null;
    iprot.readStructBegin();
    while (true)
    {
      // Each pass reads one field header. A header of type 0 (TType.STOP) marks the end of the
      // struct.
      field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      // Each known id is accepted only with its expected wire type. For example, id 4 arriving as
      // type 8 sets capacity and bit 1, while id 4 arriving as type 11 is skipped and leaves
      // capacity unchanged.
      switch (field.id)
      {
      case 1:
        if (field.type == 11)
        {
          // Object fields need no presence bit: assigning a non-null string makes isSetZoneName
          // true.
          this.zoneName = iprot.readString();
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2:
        if (field.type == 8)
        {
          // The bit is set right after the value, so a zone id of 0 read from the stream still
          // counts as present.
          this.zoneId = iprot.readI32();
          setZoneIdIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 3:
        if (field.type == 11)
        {
          this.roomName = iprot.readString();
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 4:
        if (field.type == 8)
        {
          this.capacity = iprot.readI32();
          setCapacityIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 5:
        if (field.type == 11)
        {
          this.password = iprot.readString();
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 6:
        if (field.type == 11)
        {
          this.roomDescription = iprot.readString();
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 7:
        if (field.type == 2)
        {
          this.persistent = iprot.readBool();
          setPersistentIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 8:
        if (field.type == 2)
        {
          this.hidden = iprot.readBool();
          setHiddenIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 9:
        if (field.type == 2)
        {
          this.receivingRoomListUpdates = iprot.readBool();
          setReceivingRoomListUpdatesIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 10:
        if (field.type == 2)
        {
          this.receivingRoomAttributeUpdates = iprot.readBool();
          setReceivingRoomAttributeUpdatesIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 11:
        if (field.type == 2)
        {
          this.receivingUserListUpdates = iprot.readBool();
          setReceivingUserListUpdatesIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 12:
        if (field.type == 2)
        {
          this.receivingUserVariableUpdates = iprot.readBool();
          setReceivingUserVariableUpdatesIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 13:
        if (field.type == 2)
        {
          this.receivingRoomVariableUpdates = iprot.readBool();
          setReceivingRoomVariableUpdatesIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 14:
        if (field.type == 2)
        {
          this.receivingVideoEvents = iprot.readBool();
          setReceivingVideoEventsIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 15:
        if (field.type == 2)
        {
          this.nonOperatorUpdateAllowed = iprot.readBool();
          setNonOperatorUpdateAllowedIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 16:
        if (field.type == 2)
        {
          this.nonOperatorVariableUpdateAllowed = iprot.readBool();
          setNonOperatorVariableUpdateAllowedIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 17:
        if (field.type == 2)
        {
          this.createOrJoinRoom = iprot.readBool();
          setCreateOrJoinRoomIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 18:
        if (field.type == 15)
        {
          // The list header supplies the element count, which is used to size the ArrayList. Each
          // element is then decoded by its own read method, one after another from the same
          // protocol.
          TList pluginList = iprot.readListBegin();
          // The previous list is replaced rather than appended to, so reading into a reused
          // instance does not duplicate plugin entries.
          this.plugins = new ArrayList(pluginList.size);
          for (int i = 0; i < pluginList.size; i++)
          {
            ThriftPluginListEntry entry = new ThriftPluginListEntry();
            entry.read(iprot);
            this.plugins.add(entry);
          }
          iprot.readListEnd();
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 19:
        if (field.type == 15)
        {
          TList variableList = iprot.readListBegin();
          // Replaces any earlier variables list and then reads exactly variableList.size elements
          // before readListEnd.
          this.variables = new ArrayList(variableList.size);
          for (int i = 0; i < variableList.size; i++)
          {
            ThriftRoomVariable variable = new ThriftRoomVariable();
            variable.read(iprot);
            this.variables.add(variable);
          }
          iprot.readListEnd();
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 20:
        if (field.type == 2)
        {
          this.usingLanguageFilter = iprot.readBool();
          setUsingLanguageFilterIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 21:
        if (field.type == 2)
        {
          this.languageFilterSpecified = iprot.readBool();
          setLanguageFilterSpecifiedIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 22:
        if (field.type == 11)
        {
          this.languageFilterName = iprot.readString();
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 23:
        if (field.type == 2)
        {
          this.languageFilterDeliverMessageOnFailure = iprot.readBool();
          setLanguageFilterDeliverMessageOnFailureIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 24:
        if (field.type == 8)
        {
          this.languageFilterFailuresBeforeKick = iprot.readI32();
          setLanguageFilterFailuresBeforeKickIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 25:
        if (field.type == 8)
        {
          this.languageFilterKicksBeforeBan = iprot.readI32();
          setLanguageFilterKicksBeforeBanIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 26:
        if (field.type == 8)
        {
          this.languageFilterBanDuration = iprot.readI32();
          setLanguageFilterBanDurationIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 27:
        if (field.type == 2)
        {
          this.languageFilterResetAfterKick = iprot.readBool();
          setLanguageFilterResetAfterKickIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 28:
        if (field.type == 2)
        {
          this.usingFloodingFilter = iprot.readBool();
          setUsingFloodingFilterIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 29:
        if (field.type == 2)
        {
          this.floodingFilterSpecified = iprot.readBool();
          setFloodingFilterSpecifiedIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 30:
        if (field.type == 11)
        {
          this.floodingFilterName = iprot.readString();
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 31:
        if (field.type == 8)
        {
          this.floodingFilterFailuresBeforeKick = iprot.readI32();
          setFloodingFilterFailuresBeforeKickIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 32:
        if (field.type == 8)
        {
          this.floodingFilterKicksBeforeBan = iprot.readI32();
          setFloodingFilterKicksBeforeBanIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 33:
        if (field.type == 8)
        {
          this.floodingFilterBanDuration = iprot.readI32();
          setFloodingFilterBanDurationIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 34:
        if (field.type == 2)
        {
          this.floodingFilterResetAfterKick = iprot.readBool();
          setFloodingFilterResetAfterKickIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      // Unknown ids are skipped with TProtocolUtil.skip, which consumes the whole value of the
      // given type. Data from newer senders with extra fields can therefore still be read.
      default:
        TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // validate() runs after the struct has been consumed. It has an empty body here, so read()
    // accepts any combination of present fields.
    validate();
  }

  /**
   * Writes the struct in field-id order, including only present fields, and finishes with a stop
   * marker. For example, a request with only roomName set and setCapacity(10) called writes id 3
   * and then id 4, followed by the stop marker.
   */
  public void write(TProtocol oprot)
    throws TException
  {
    // Validation runs before anything is written, so a failing check would leave the output
    // untouched.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // The null test and isSetZoneName test the same condition for this String field, since
    // presence is defined as non-null.
    if ((this.zoneName != null) && (isSetZoneName())) {
      oprot.writeFieldBegin(ZONE_NAME_FIELD_DESC);
      oprot.writeString(this.zoneName);
      oprot.writeFieldEnd();
    }
    // For primitives only the bit decides. A value assigned directly to the public field without
    // the bit is not written.
    if (isSetZoneId()) {
      oprot.writeFieldBegin(ZONE_ID_FIELD_DESC);
      oprot.writeI32(this.zoneId);
      oprot.writeFieldEnd();
    }
    if ((this.roomName != null) && (isSetRoomName())) {
      oprot.writeFieldBegin(ROOM_NAME_FIELD_DESC);
      oprot.writeString(this.roomName);
      oprot.writeFieldEnd();
    }
    if (isSetCapacity()) {
      oprot.writeFieldBegin(CAPACITY_FIELD_DESC);
      oprot.writeI32(this.capacity);
      oprot.writeFieldEnd();
    }
    if ((this.password != null) && (isSetPassword())) {
      oprot.writeFieldBegin(PASSWORD_FIELD_DESC);
      oprot.writeString(this.password);
      oprot.writeFieldEnd();
    }
    if ((this.roomDescription != null) && (isSetRoomDescription())) {
      oprot.writeFieldBegin(ROOM_DESCRIPTION_FIELD_DESC);
      oprot.writeString(this.roomDescription);
      oprot.writeFieldEnd();
    }
    if (isSetPersistent()) {
      oprot.writeFieldBegin(PERSISTENT_FIELD_DESC);
      oprot.writeBool(this.persistent);
      oprot.writeFieldEnd();
    }
    if (isSetHidden()) {
      oprot.writeFieldBegin(HIDDEN_FIELD_DESC);
      oprot.writeBool(this.hidden);
      oprot.writeFieldEnd();
    }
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
    if (isSetNonOperatorUpdateAllowed()) {
      oprot.writeFieldBegin(NON_OPERATOR_UPDATE_ALLOWED_FIELD_DESC);
      oprot.writeBool(this.nonOperatorUpdateAllowed);
      oprot.writeFieldEnd();
    }
    if (isSetNonOperatorVariableUpdateAllowed()) {
      oprot.writeFieldBegin(NON_OPERATOR_VARIABLE_UPDATE_ALLOWED_FIELD_DESC);
      oprot.writeBool(this.nonOperatorVariableUpdateAllowed);
      oprot.writeFieldEnd();
    }
    if (isSetCreateOrJoinRoom()) {
      oprot.writeFieldBegin(CREATE_OR_JOIN_ROOM_FIELD_DESC);
      oprot.writeBool(this.createOrJoinRoom);
      oprot.writeFieldEnd();
    }
    if ((this.plugins != null) && (isSetPlugins())) {
      oprot.writeFieldBegin(PLUGINS_FIELD_DESC);
      // The list header carries element type 12 (TType.STRUCT) and the current size. Each entry
      // then writes itself in list order.
      oprot.writeListBegin(new TList((byte)12, this.plugins.size()));
      for (ThriftPluginListEntry entry : this.plugins)
      {
        entry.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if ((this.variables != null) && (isSetVariables())) {
      oprot.writeFieldBegin(VARIABLES_FIELD_DESC);
      oprot.writeListBegin(new TList((byte)12, this.variables.size()));
      for (ThriftRoomVariable variable : this.variables)
      {
        variable.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (isSetUsingLanguageFilter()) {
      oprot.writeFieldBegin(USING_LANGUAGE_FILTER_FIELD_DESC);
      oprot.writeBool(this.usingLanguageFilter);
      oprot.writeFieldEnd();
    }
    if (isSetLanguageFilterSpecified()) {
      oprot.writeFieldBegin(LANGUAGE_FILTER_SPECIFIED_FIELD_DESC);
      oprot.writeBool(this.languageFilterSpecified);
      oprot.writeFieldEnd();
    }
    if ((this.languageFilterName != null) && (isSetLanguageFilterName())) {
      oprot.writeFieldBegin(LANGUAGE_FILTER_NAME_FIELD_DESC);
      oprot.writeString(this.languageFilterName);
      oprot.writeFieldEnd();
    }
    if (isSetLanguageFilterDeliverMessageOnFailure()) {
      oprot.writeFieldBegin(LANGUAGE_FILTER_DELIVER_MESSAGE_ON_FAILURE_FIELD_DESC);
      oprot.writeBool(this.languageFilterDeliverMessageOnFailure);
      oprot.writeFieldEnd();
    }
    if (isSetLanguageFilterFailuresBeforeKick()) {
      oprot.writeFieldBegin(LANGUAGE_FILTER_FAILURES_BEFORE_KICK_FIELD_DESC);
      oprot.writeI32(this.languageFilterFailuresBeforeKick);
      oprot.writeFieldEnd();
    }
    if (isSetLanguageFilterKicksBeforeBan()) {
      oprot.writeFieldBegin(LANGUAGE_FILTER_KICKS_BEFORE_BAN_FIELD_DESC);
      oprot.writeI32(this.languageFilterKicksBeforeBan);
      oprot.writeFieldEnd();
    }
    if (isSetLanguageFilterBanDuration()) {
      oprot.writeFieldBegin(LANGUAGE_FILTER_BAN_DURATION_FIELD_DESC);
      oprot.writeI32(this.languageFilterBanDuration);
      oprot.writeFieldEnd();
    }
    if (isSetLanguageFilterResetAfterKick()) {
      oprot.writeFieldBegin(LANGUAGE_FILTER_RESET_AFTER_KICK_FIELD_DESC);
      oprot.writeBool(this.languageFilterResetAfterKick);
      oprot.writeFieldEnd();
    }
    if (isSetUsingFloodingFilter()) {
      oprot.writeFieldBegin(USING_FLOODING_FILTER_FIELD_DESC);
      oprot.writeBool(this.usingFloodingFilter);
      oprot.writeFieldEnd();
    }
    if (isSetFloodingFilterSpecified()) {
      oprot.writeFieldBegin(FLOODING_FILTER_SPECIFIED_FIELD_DESC);
      oprot.writeBool(this.floodingFilterSpecified);
      oprot.writeFieldEnd();
    }
    if ((this.floodingFilterName != null) && (isSetFloodingFilterName())) {
      oprot.writeFieldBegin(FLOODING_FILTER_NAME_FIELD_DESC);
      oprot.writeString(this.floodingFilterName);
      oprot.writeFieldEnd();
    }
    if (isSetFloodingFilterFailuresBeforeKick()) {
      oprot.writeFieldBegin(FLOODING_FILTER_FAILURES_BEFORE_KICK_FIELD_DESC);
      oprot.writeI32(this.floodingFilterFailuresBeforeKick);
      oprot.writeFieldEnd();
    }
    if (isSetFloodingFilterKicksBeforeBan()) {
      oprot.writeFieldBegin(FLOODING_FILTER_KICKS_BEFORE_BAN_FIELD_DESC);
      oprot.writeI32(this.floodingFilterKicksBeforeBan);
      oprot.writeFieldEnd();
    }
    if (isSetFloodingFilterBanDuration()) {
      oprot.writeFieldBegin(FLOODING_FILTER_BAN_DURATION_FIELD_DESC);
      oprot.writeI32(this.floodingFilterBanDuration);
      oprot.writeFieldEnd();
    }
    if (isSetFloodingFilterResetAfterKick()) {
      oprot.writeFieldBegin(FLOODING_FILTER_RESET_AFTER_KICK_FIELD_DESC);
      oprot.writeBool(this.floodingFilterResetAfterKick);
      oprot.writeFieldEnd();
    }
    // The stop marker is what ends the loop in read() on the receiving side.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Builds a one-line summary containing only the present fields, in id order, separated by ", ".
   * For example, a request with capacity 10 and hidden true gives
   * "ThriftCreateRoomRequest(capacity:10, hidden:true)".
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("ThriftCreateRoomRequest(");
    // This flag suppresses the separator before the first present field, wherever that field falls
    // in the order.
    boolean first = true;

    if (isSetZoneName()) {
      sb.append("zoneName:");
      if (this.zoneName == null)
        sb.append("null");
      else {
        sb.append(this.zoneName);
      }
      first = false;
    }
    if (isSetZoneId()) {
      // From the second present field onward, a comma and space come before the name, so the
      // output never starts with a separator.
      if (!first) sb.append(", ");
      sb.append("zoneId:");
      sb.append(this.zoneId);
      first = false;
    }
    if (isSetRoomName()) {
      if (!first) sb.append(", ");
      sb.append("roomName:");
      if (this.roomName == null)
        sb.append("null");
      else {
        sb.append(this.roomName);
      }
      first = false;
    }
    if (isSetCapacity()) {
      if (!first) sb.append(", ");
      sb.append("capacity:");
      sb.append(this.capacity);
      first = false;
    }
    if (isSetPassword()) {
      if (!first) sb.append(", ");
      sb.append("password:");
      if (this.password == null)
        sb.append("null");
      else {
        sb.append(this.password);
      }
      first = false;
    }
    if (isSetRoomDescription()) {
      if (!first) sb.append(", ");
      sb.append("roomDescription:");
      if (this.roomDescription == null)
        sb.append("null");
      else {
        sb.append(this.roomDescription);
      }
      first = false;
    }
    if (isSetPersistent()) {
      if (!first) sb.append(", ");
      sb.append("persistent:");
      sb.append(this.persistent);
      first = false;
    }
    if (isSetHidden()) {
      if (!first) sb.append(", ");
      sb.append("hidden:");
      sb.append(this.hidden);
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
    if (isSetNonOperatorUpdateAllowed()) {
      if (!first) sb.append(", ");
      sb.append("nonOperatorUpdateAllowed:");
      sb.append(this.nonOperatorUpdateAllowed);
      first = false;
    }
    if (isSetNonOperatorVariableUpdateAllowed()) {
      if (!first) sb.append(", ");
      sb.append("nonOperatorVariableUpdateAllowed:");
      sb.append(this.nonOperatorVariableUpdateAllowed);
      first = false;
    }
    if (isSetCreateOrJoinRoom()) {
      if (!first) sb.append(", ");
      sb.append("createOrJoinRoom:");
      sb.append(this.createOrJoinRoom);
      first = false;
    }
    if (isSetPlugins()) {
      if (!first) sb.append(", ");
      sb.append("plugins:");
      if (this.plugins == null)
        sb.append("null");
      else {
        // StringBuilder appends the list through its own toString, which in turn uses each
        // element's toString.
        sb.append(this.plugins);
      }
      first = false;
    }
    if (isSetVariables()) {
      if (!first) sb.append(", ");
      sb.append("variables:");
      if (this.variables == null)
        sb.append("null");
      else {
        sb.append(this.variables);
      }
      first = false;
    }
    if (isSetUsingLanguageFilter()) {
      if (!first) sb.append(", ");
      sb.append("usingLanguageFilter:");
      sb.append(this.usingLanguageFilter);
      first = false;
    }
    if (isSetLanguageFilterSpecified()) {
      if (!first) sb.append(", ");
      sb.append("languageFilterSpecified:");
      sb.append(this.languageFilterSpecified);
      first = false;
    }
    if (isSetLanguageFilterName()) {
      if (!first) sb.append(", ");
      sb.append("languageFilterName:");
      if (this.languageFilterName == null)
        sb.append("null");
      else {
        sb.append(this.languageFilterName);
      }
      first = false;
    }
    if (isSetLanguageFilterDeliverMessageOnFailure()) {
      if (!first) sb.append(", ");
      sb.append("languageFilterDeliverMessageOnFailure:");
      sb.append(this.languageFilterDeliverMessageOnFailure);
      first = false;
    }
    if (isSetLanguageFilterFailuresBeforeKick()) {
      if (!first) sb.append(", ");
      sb.append("languageFilterFailuresBeforeKick:");
      sb.append(this.languageFilterFailuresBeforeKick);
      first = false;
    }
    if (isSetLanguageFilterKicksBeforeBan()) {
      if (!first) sb.append(", ");
      sb.append("languageFilterKicksBeforeBan:");
      sb.append(this.languageFilterKicksBeforeBan);
      first = false;
    }
    if (isSetLanguageFilterBanDuration()) {
      if (!first) sb.append(", ");
      sb.append("languageFilterBanDuration:");
      sb.append(this.languageFilterBanDuration);
      first = false;
    }
    if (isSetLanguageFilterResetAfterKick()) {
      if (!first) sb.append(", ");
      sb.append("languageFilterResetAfterKick:");
      sb.append(this.languageFilterResetAfterKick);
      first = false;
    }
    if (isSetUsingFloodingFilter()) {
      if (!first) sb.append(", ");
      sb.append("usingFloodingFilter:");
      sb.append(this.usingFloodingFilter);
      first = false;
    }
    if (isSetFloodingFilterSpecified()) {
      if (!first) sb.append(", ");
      sb.append("floodingFilterSpecified:");
      sb.append(this.floodingFilterSpecified);
      first = false;
    }
    if (isSetFloodingFilterName()) {
      if (!first) sb.append(", ");
      sb.append("floodingFilterName:");
      if (this.floodingFilterName == null)
        sb.append("null");
      else {
        sb.append(this.floodingFilterName);
      }
      first = false;
    }
    if (isSetFloodingFilterFailuresBeforeKick()) {
      if (!first) sb.append(", ");
      sb.append("floodingFilterFailuresBeforeKick:");
      sb.append(this.floodingFilterFailuresBeforeKick);
      first = false;
    }
    if (isSetFloodingFilterKicksBeforeBan()) {
      if (!first) sb.append(", ");
      sb.append("floodingFilterKicksBeforeBan:");
      sb.append(this.floodingFilterKicksBeforeBan);
      first = false;
    }
    if (isSetFloodingFilterBanDuration()) {
      if (!first) sb.append(", ");
      sb.append("floodingFilterBanDuration:");
      sb.append(this.floodingFilterBanDuration);
      first = false;
    }
    if (isSetFloodingFilterResetAfterKick()) {
      if (!first) sb.append(", ");
      sb.append("floodingFilterResetAfterKick:");
      sb.append(this.floodingFilterResetAfterKick);
      first = false;
    }
    // A request with no fields present prints as "ThriftCreateRoomRequest()".
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called by both read() and write(). Every field is optional, so the body is empty, and any
   * check added here would apply to both directions.
   */
  public void validate() throws TException
  {
  }

  /**
   * Runs once when the class is loaded. It records, for each field, its name, the requirement code
   * 2 (TFieldRequirementType.OPTIONAL) and its value type.
   */
  static
  {
    // An EnumMap keeps the entries in enum declaration order, which is also field-id order.
    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.ZONE_NAME, new FieldMetaData("zoneName", (byte)2, new FieldValueMetaData((byte)11)));

    tmpMap.put(_Fields.ZONE_ID, new FieldMetaData("zoneId", (byte)2, 
      new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.ROOM_NAME, new FieldMetaData("roomName", (byte)2, 
      new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.CAPACITY, new FieldMetaData("capacity", (byte)2, 
      new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.PASSWORD, new FieldMetaData("password", (byte)2, 
      new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ROOM_DESCRIPTION, new FieldMetaData("roomDescription", (byte)2, 
      new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.PERSISTENT, new FieldMetaData("persistent", (byte)2, 
      new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.HIDDEN, new FieldMetaData("hidden", (byte)2, 
      new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.RECEIVING_ROOM_LIST_UPDATES, new FieldMetaData("receivingRoomListUpdates", (byte)2, 
      new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.RECEIVING_ROOM_ATTRIBUTE_UPDATES, new FieldMetaData("receivingRoomAttributeUpdates", (byte)2, 
      new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.RECEIVING_USER_LIST_UPDATES, new FieldMetaData("receivingUserListUpdates", (byte)2, 
      new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.RECEIVING_USER_VARIABLE_UPDATES, new FieldMetaData("receivingUserVariableUpdates", (byte)2, 
      new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.RECEIVING_ROOM_VARIABLE_UPDATES, new FieldMetaData("receivingRoomVariableUpdates", (byte)2, 
      new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.RECEIVING_VIDEO_EVENTS, new FieldMetaData("receivingVideoEvents", (byte)2, 
      new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.NON_OPERATOR_UPDATE_ALLOWED, new FieldMetaData("nonOperatorUpdateAllowed", (byte)2, 
      new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.NON_OPERATOR_VARIABLE_UPDATE_ALLOWED, new FieldMetaData("nonOperatorVariableUpdateAllowed", (byte)2, 
      new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.CREATE_OR_JOIN_ROOM, new FieldMetaData("createOrJoinRoom", (byte)2, 
      new FieldValueMetaData((byte)2)));
    // List fields carry nested metadata: the list type 15 wraps struct type 12 together with the
    // element class, so generic tools can find ThriftPluginListEntry.
    tmpMap.put(_Fields.PLUGINS, new FieldMetaData("plugins", (byte)2, 
      new ListMetaData((byte)15, 
      new StructMetaData((byte)12, ThriftPluginListEntry.class))));

    tmpMap.put(_Fields.VARIABLES, new FieldMetaData("variables", (byte)2, 
      new ListMetaData((byte)15, 
      new StructMetaData((byte)12, ThriftRoomVariable.class))));

    tmpMap.put(_Fields.USING_LANGUAGE_FILTER, new FieldMetaData("usingLanguageFilter", (byte)2, 
      new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.LANGUAGE_FILTER_SPECIFIED, new FieldMetaData("languageFilterSpecified", (byte)2, 
      new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.LANGUAGE_FILTER_NAME, new FieldMetaData("languageFilterName", (byte)2, 
      new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.LANGUAGE_FILTER_DELIVER_MESSAGE_ON_FAILURE, new FieldMetaData("languageFilterDeliverMessageOnFailure", (byte)2, 
      new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.LANGUAGE_FILTER_FAILURES_BEFORE_KICK, new FieldMetaData("languageFilterFailuresBeforeKick", (byte)2, 
      new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.LANGUAGE_FILTER_KICKS_BEFORE_BAN, new FieldMetaData("languageFilterKicksBeforeBan", (byte)2, 
      new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.LANGUAGE_FILTER_BAN_DURATION, new FieldMetaData("languageFilterBanDuration", (byte)2, 
      new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.LANGUAGE_FILTER_RESET_AFTER_KICK, new FieldMetaData("languageFilterResetAfterKick", (byte)2, 
      new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.USING_FLOODING_FILTER, new FieldMetaData("usingFloodingFilter", (byte)2, 
      new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.FLOODING_FILTER_SPECIFIED, new FieldMetaData("floodingFilterSpecified", (byte)2, 
      new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.FLOODING_FILTER_NAME, new FieldMetaData("floodingFilterName", (byte)2, 
      new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.FLOODING_FILTER_FAILURES_BEFORE_KICK, new FieldMetaData("floodingFilterFailuresBeforeKick", (byte)2, 
      new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.FLOODING_FILTER_KICKS_BEFORE_BAN, new FieldMetaData("floodingFilterKicksBeforeBan", (byte)2, 
      new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.FLOODING_FILTER_BAN_DURATION, new FieldMetaData("floodingFilterBanDuration", (byte)2, 
      new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.FLOODING_FILTER_RESET_AFTER_KICK, new FieldMetaData("floodingFilterResetAfterKick", (byte)2, 
      new FieldValueMetaData((byte)2)));

    // Callers see a read-only view, so the metadata cannot change after class initialization.
    metaDataMap = Collections.unmodifiableMap(tmpMap);

    // Registers the map in FieldMetaData's class-keyed registry, so generic Thrift code can look
    // up this struct's field metadata by class.
    FieldMetaData.addStructMetaDataMap(ThriftCreateRoomRequest.class, metaDataMap);
  }

  /**
   * Names each field with its wire id and its name. read, fieldForId, setFieldValue,
   * getFieldValue, isSet and the metadata map all key on these constants.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    /**
     * The numbers here must match the ids in the TField descriptors and in read()'s switch;
     * otherwise lookups by id and wire decoding would disagree.
     */
    ZONE_NAME((short)1, "zoneName"),

    ZONE_ID((short)2, "zoneId"),

    ROOM_NAME((short)3, "roomName"),

    CAPACITY((short)4, "capacity"),

    PASSWORD((short)5, "password"),

    ROOM_DESCRIPTION((short)6, "roomDescription"),

    PERSISTENT((short)7, "persistent"),

    HIDDEN((short)8, "hidden"),

    RECEIVING_ROOM_LIST_UPDATES((short)9, "receivingRoomListUpdates"),

    RECEIVING_ROOM_ATTRIBUTE_UPDATES((short)10, "receivingRoomAttributeUpdates"),

    RECEIVING_USER_LIST_UPDATES((short)11, "receivingUserListUpdates"),

    RECEIVING_USER_VARIABLE_UPDATES((short)12, "receivingUserVariableUpdates"),

    RECEIVING_ROOM_VARIABLE_UPDATES((short)13, "receivingRoomVariableUpdates"),

    RECEIVING_VIDEO_EVENTS((short)14, "receivingVideoEvents"),

    NON_OPERATOR_UPDATE_ALLOWED((short)15, "nonOperatorUpdateAllowed"),

    NON_OPERATOR_VARIABLE_UPDATE_ALLOWED((short)16, "nonOperatorVariableUpdateAllowed"),

    CREATE_OR_JOIN_ROOM((short)17, "createOrJoinRoom"),

    PLUGINS((short)18, "plugins"),

    VARIABLES((short)19, "variables"),

    USING_LANGUAGE_FILTER((short)20, "usingLanguageFilter"),

    LANGUAGE_FILTER_SPECIFIED((short)21, "languageFilterSpecified"),

    LANGUAGE_FILTER_NAME((short)22, "languageFilterName"),

    LANGUAGE_FILTER_DELIVER_MESSAGE_ON_FAILURE((short)23, "languageFilterDeliverMessageOnFailure"),

    LANGUAGE_FILTER_FAILURES_BEFORE_KICK((short)24, "languageFilterFailuresBeforeKick"),

    LANGUAGE_FILTER_KICKS_BEFORE_BAN((short)25, "languageFilterKicksBeforeBan"),

    LANGUAGE_FILTER_BAN_DURATION((short)26, "languageFilterBanDuration"),

    LANGUAGE_FILTER_RESET_AFTER_KICK((short)27, "languageFilterResetAfterKick"),

    USING_FLOODING_FILTER((short)28, "usingFloodingFilter"),

    FLOODING_FILTER_SPECIFIED((short)29, "floodingFilterSpecified"),

    FLOODING_FILTER_NAME((short)30, "floodingFilterName"),

    FLOODING_FILTER_FAILURES_BEFORE_KICK((short)31, "floodingFilterFailuresBeforeKick"),

    FLOODING_FILTER_KICKS_BEFORE_BAN((short)32, "floodingFilterKicksBeforeBan"),

    FLOODING_FILTER_BAN_DURATION((short)33, "floodingFilterBanDuration"),

    FLOODING_FILTER_RESET_AFTER_KICK((short)34, "floodingFilterResetAfterKick");

    /**
     * Indexed by field name. It is filled in the static block at the end of the enum, after all
     * constants exist, so findByName works as soon as the enum is initialized.
     */
    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Maps a wire id to its constant with a switch. For example, 4 gives CAPACITY, and any id
     * outside 1 to 34, such as 0 or 35, gives null.
     */
    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return ZONE_NAME;
      case 2:
        return ZONE_ID;
      case 3:
        return ROOM_NAME;
      case 4:
        return CAPACITY;
      case 5:
        return PASSWORD;
      case 6:
        return ROOM_DESCRIPTION;
      case 7:
        return PERSISTENT;
      case 8:
        return HIDDEN;
      case 9:
        return RECEIVING_ROOM_LIST_UPDATES;
      case 10:
        return RECEIVING_ROOM_ATTRIBUTE_UPDATES;
      case 11:
        return RECEIVING_USER_LIST_UPDATES;
      case 12:
        return RECEIVING_USER_VARIABLE_UPDATES;
      case 13:
        return RECEIVING_ROOM_VARIABLE_UPDATES;
      case 14:
        return RECEIVING_VIDEO_EVENTS;
      case 15:
        return NON_OPERATOR_UPDATE_ALLOWED;
      case 16:
        return NON_OPERATOR_VARIABLE_UPDATE_ALLOWED;
      case 17:
        return CREATE_OR_JOIN_ROOM;
      case 18:
        return PLUGINS;
      case 19:
        return VARIABLES;
      case 20:
        return USING_LANGUAGE_FILTER;
      case 21:
        return LANGUAGE_FILTER_SPECIFIED;
      case 22:
        return LANGUAGE_FILTER_NAME;
      case 23:
        return LANGUAGE_FILTER_DELIVER_MESSAGE_ON_FAILURE;
      case 24:
        return LANGUAGE_FILTER_FAILURES_BEFORE_KICK;
      case 25:
        return LANGUAGE_FILTER_KICKS_BEFORE_BAN;
      case 26:
        return LANGUAGE_FILTER_BAN_DURATION;
      case 27:
        return LANGUAGE_FILTER_RESET_AFTER_KICK;
      case 28:
        return USING_FLOODING_FILTER;
      case 29:
        return FLOODING_FILTER_SPECIFIED;
      case 30:
        return FLOODING_FILTER_NAME;
      case 31:
        return FLOODING_FILTER_FAILURES_BEFORE_KICK;
      case 32:
        return FLOODING_FILTER_KICKS_BEFORE_BAN;
      case 33:
        return FLOODING_FILTER_BAN_DURATION;
      case 34:
        return FLOODING_FILTER_RESET_AFTER_KICK;
      }
      return null;
    }

    /**
     * Same lookup as findByThriftId, but an unknown id throws IllegalArgumentException naming that
     * id instead of returning null.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Exact, case-sensitive lookup. For example, "capacity" finds CAPACITY, while "Capacity" and
     * unknown names return null.
     */
    public static _Fields findByName(String name) {
      return (_Fields)byName.get(name);
    }

    /**
     * Stores the id and the name given in each constant declaration. Both are final and never
     * change afterwards.
     */
    private _Fields(short thriftId, String fieldName)
    {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    /**
     * Returns the short wire id, for example 18 for PLUGINS.
     */
    public short getThriftFieldId() {
      return this._thriftId;
    }

    /**
     * Returns the name as declared, which is also the key used in byName.
     */
    public String getFieldName() {
      return this._fieldName;
    }

    /**
     * Fills byName with one entry per constant. The names are distinct, so no entry overwrites
     * another.
     */
    static
    {
      for (_Fields field : EnumSet.allOf(_Fields.class))
        byName.put(field.getFieldName(), field);
    }
  }
}
