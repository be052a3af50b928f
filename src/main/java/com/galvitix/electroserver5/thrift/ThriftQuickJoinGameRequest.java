/*
 * Holds a quick-join-game request as a Thrift struct of eight optional fields (three strings,
 * three booleans and two nested structs) and moves it to and from a Thrift protocol. read consumes
 * fields by numeric id until a STOP marker, and write emits only the fields that are set. The
 * set-state of each field therefore decides what goes on the wire, what equals and compareTo look
 * at, and what toString prints. String and struct fields count as set when non-null. The three
 * booleans keep their set-state in a shared bit vector, which the setters, read, clear and the
 * copy constructor keep in step with the values.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public class ThriftQuickJoinGameRequest implements TBase<ThriftQuickJoinGameRequest, ThriftQuickJoinGameRequest._Fields>, Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin in write; protocols that carry names may emit it,
   * others ignore it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ThriftQuickJoinGameRequest");
  /**
   * The ids and wire types in these descriptors must match the cases in read and in
   * _Fields.findByThriftId, since a field written under one id is read back only through the case
   * with the same id.
   */
  private static final TField GAME_TYPE_FIELD_DESC = new TField("gameType", org.apache.thrift.protocol.TType.STRING, (short) 1);
  private static final TField ZONE_NAME_FIELD_DESC = new TField("zoneName", org.apache.thrift.protocol.TType.STRING, (short) 2);
  private static final TField PASSWORD_FIELD_DESC = new TField("password", org.apache.thrift.protocol.TType.STRING, (short) 3);
  private static final TField LOCKED_FIELD_DESC = new TField("locked", org.apache.thrift.protocol.TType.BOOL, (short) 4);
  private static final TField HIDDEN_FIELD_DESC = new TField("hidden", org.apache.thrift.protocol.TType.BOOL, (short) 5);
  private static final TField CREATE_ONLY_FIELD_DESC = new TField("createOnly", org.apache.thrift.protocol.TType.BOOL, (short) 6);
  private static final TField GAME_DETAILS_FIELD_DESC = new TField("gameDetails", org.apache.thrift.protocol.TType.STRUCT, (short) 7);
  private static final TField CRITERIA_FIELD_DESC = new TField("criteria", org.apache.thrift.protocol.TType.STRUCT, (short) 8);

  /**
   * Reference fields have no separate set flag: null means unset, so assigning null to one of
   * these public fields has the same effect as calling its unset method.
   */
  public String gameType;
  public String zoneName;
  public String password;
  /**
   * Primitive booleans cannot be null, so their set-state lives in __isset_bit_vector. Assigning
   * these public fields directly leaves the bit unchanged, and write then sends or omits the field
   * based on the bit, not the value.
   */
  public boolean locked;
  public boolean hidden;
  public boolean createOnly;
  public ThriftFlattenedEsObject gameDetails;
  public ThriftSearchCriteria criteria;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    GAME_TYPE((short) 1, "gameType"),
    ZONE_NAME((short) 2, "zoneName"),
    PASSWORD((short) 3, "password"),
    LOCKED((short) 4, "locked"),
    HIDDEN((short) 5, "hidden"),
    CREATE_ONLY((short) 6, "createOnly"),
    GAME_DETAILS((short) 7, "gameDetails"),
    CRITERIA((short) 8, "criteria");

    /**
     * Filled once by the static block below from each constant's field name, so
     * findByName("zoneName") returns ZONE_NAME and an unknown name returns null.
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
      // The cases mirror the ids given to the constants above; any id outside 1 to 8 falls to
      // default, so findByThriftId(9) returns null rather than throwing.
      switch(fieldId) {
        case 1: // GAME_TYPE
          return GAME_TYPE;
        case 2: // ZONE_NAME
          return ZONE_NAME;
        case 3: // PASSWORD
          return PASSWORD;
        case 4: // LOCKED
          return LOCKED;
        case 5: // HIDDEN
          return HIDDEN;
        case 6: // CREATE_ONLY
          return CREATE_ONLY;
        case 7: // GAME_DETAILS
          return GAME_DETAILS;
        case 8: // CRITERIA
          return CRITERIA;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 9 becomes an
      // IllegalArgumentException naming the id instead of a null result.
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

    /**
     * Numeric id used on the wire; getThriftFieldId exposes it to generic Thrift code working with
     * any field enum.
     */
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
  private static final int __LOCKED_ISSET_ID = 0;
  private static final int __HIDDEN_ISSET_ID = 1;
  private static final int __CREATEONLY_ISSET_ID = 2;
  /**
   * Bit 0 records locked, bit 1 hidden and bit 2 createOnly; the size 3 is only an initial
   * capacity hint, since BitSet grows as needed.
   */
  private BitSet __isset_bit_vector = new BitSet(3);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keyed by _Fields iterates in declaration order, which here is also id order.
    // Every entry is marked OPTIONAL, which is why validate has nothing to enforce.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.GAME_TYPE, new FieldMetaData("gameType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ZONE_NAME, new FieldMetaData("zoneName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PASSWORD, new FieldMetaData("password", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.LOCKED, new FieldMetaData("locked", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.HIDDEN, new FieldMetaData("hidden", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.CREATE_ONLY, new FieldMetaData("createOnly", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.GAME_DETAILS, new FieldMetaData("gameDetails", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ThriftFlattenedEsObject.class)));
    tmpMap.put(_Fields.CRITERIA, new FieldMetaData("criteria", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ThriftSearchCriteria.class)));
    // Wrapped as unmodifiable before publishing, then registered with FieldMetaData under this
    // class so generic Thrift code can look up the field metadata by struct class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ThriftQuickJoinGameRequest.class, metaDataMap);
  }

  /**
   * Leaves every field unset: references null, booleans false with all three bits clear.
   */
  public ThriftQuickJoinGameRequest() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ThriftQuickJoinGameRequest(ThriftQuickJoinGameRequest other) {
    // Clearing and then OR-ing copies the other instance's bits exactly, so the boolean set-states
    // match before any value is copied.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetGameType()) {
      // String references are shared rather than duplicated, which is sound because String is
      // immutable.
      this.gameType = other.gameType;
    }
    if (other.isSetZoneName()) {
      this.zoneName = other.zoneName;
    }
    if (other.isSetPassword()) {
      this.password = other.password;
    }
    // Boolean values are copied unconditionally; the bits copied above already decide whether each
    // one counts as set.
    this.locked = other.locked;
    this.hidden = other.hidden;
    this.createOnly = other.createOnly;
    if (other.isSetGameDetails()) {
      // A new ThriftFlattenedEsObject is built from the other's, so the two requests do not hold
      // the same nested instance.
      this.gameDetails = new ThriftFlattenedEsObject(other.gameDetails);
    }
    if (other.isSetCriteria()) {
      this.criteria = new ThriftSearchCriteria(other.criteria);
    }
  }

  /**
   * Delegates to the copy constructor, so a copy equals the original field for field while owning
   * its own nested struct instances.
   */
  public ThriftQuickJoinGameRequest deepCopy() {
    return new ThriftQuickJoinGameRequest(this);
  }

  /**
   * Returns every field to unset: references become null, and each boolean has its bit cleared and
   * its value reset to false, so a cleared instance equals a freshly constructed one.
   */
  @Override
  public void clear() {
    this.gameType = null;
    this.zoneName = null;
    this.password = null;
    setLockedIsSet(false);
    this.locked = false;
    setHiddenIsSet(false);
    this.hidden = false;
    setCreateOnlyIsSet(false);
    this.createOnly = false;
    this.gameDetails = null;
    this.criteria = null;
  }

  public String getGameType() {
    return this.gameType;
  }

  /**
   * Returns this so setters can be chained. Passing null leaves the field unset, the same as
   * unsetGameType.
   */
  public ThriftQuickJoinGameRequest setGameType(String gameType) {
    this.gameType = gameType;
    return this;
  }

  public void unsetGameType() {
    this.gameType = null;
  }

  /** Returns true if field gameType is set (has been assigned a value) and false otherwise */
  public boolean isSetGameType() {
    return this.gameType != null;
  }

  /**
   * Only false has an effect; setGameTypeIsSet(true) does nothing because a string counts as set
   * only by holding a non-null value.
   */
  public void setGameTypeIsSet(boolean value) {
    if (!value) {
      this.gameType = null;
    }
  }

  public String getZoneName() {
    return this.zoneName;
  }

  public ThriftQuickJoinGameRequest setZoneName(String zoneName) {
    this.zoneName = zoneName;
    return this;
  }

  public void unsetZoneName() {
    this.zoneName = null;
  }

  /** Returns true if field zoneName is set (has been assigned a value) and false otherwise */
  public boolean isSetZoneName() {
    return this.zoneName != null;
  }

  public void setZoneNameIsSet(boolean value) {
    if (!value) {
      this.zoneName = null;
    }
  }

  public String getPassword() {
    return this.password;
  }

  public ThriftQuickJoinGameRequest setPassword(String password) {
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

  public void setPasswordIsSet(boolean value) {
    if (!value) {
      this.password = null;
    }
  }

  public boolean isLocked() {
    return this.locked;
  }

  /**
   * Stores the value and sets bit 0 together. setLocked(false) differs from unsetLocked: isLocked
   * returns false in both cases, but only after setLocked(false) does isSetLocked return true and
   * write send the field.
   */
  public ThriftQuickJoinGameRequest setLocked(boolean locked) {
    this.locked = locked;
    setLockedIsSet(true);
    return this;
  }

  /**
   * Clears only the bit, not the value. After setLocked(true) then unsetLocked(), isLocked() still
   * returns true, yet write omits the field and equals ignores it.
   */
  public void unsetLocked() {
    __isset_bit_vector.clear(__LOCKED_ISSET_ID);
  }

  /** Returns true if field locked is set (has been assigned a value) and false otherwise */
  public boolean isSetLocked() {
    return __isset_bit_vector.get(__LOCKED_ISSET_ID);
  }

  public void setLockedIsSet(boolean value) {
    __isset_bit_vector.set(__LOCKED_ISSET_ID, value);
  }

  public boolean isHidden() {
    return this.hidden;
  }

  /**
   * Same pattern as setLocked, using bit 1 of the shared vector.
   */
  public ThriftQuickJoinGameRequest setHidden(boolean hidden) {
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

  public boolean isCreateOnly() {
    return this.createOnly;
  }

  /**
   * Same pattern as setLocked, using bit 2 of the shared vector.
   */
  public ThriftQuickJoinGameRequest setCreateOnly(boolean createOnly) {
    this.createOnly = createOnly;
    setCreateOnlyIsSet(true);
    return this;
  }

  public void unsetCreateOnly() {
    __isset_bit_vector.clear(__CREATEONLY_ISSET_ID);
  }

  /** Returns true if field createOnly is set (has been assigned a value) and false otherwise */
  public boolean isSetCreateOnly() {
    return __isset_bit_vector.get(__CREATEONLY_ISSET_ID);
  }

  public void setCreateOnlyIsSet(boolean value) {
    __isset_bit_vector.set(__CREATEONLY_ISSET_ID, value);
  }

  public ThriftFlattenedEsObject getGameDetails() {
    return this.gameDetails;
  }

  /**
   * Stores the reference as given, so later changes to the passed object show through this request
   * and through anything it is written to.
   */
  public ThriftQuickJoinGameRequest setGameDetails(ThriftFlattenedEsObject gameDetails) {
    this.gameDetails = gameDetails;
    return this;
  }

  public void unsetGameDetails() {
    this.gameDetails = null;
  }

  /** Returns true if field gameDetails is set (has been assigned a value) and false otherwise */
  public boolean isSetGameDetails() {
    return this.gameDetails != null;
  }

  public void setGameDetailsIsSet(boolean value) {
    if (!value) {
      this.gameDetails = null;
    }
  }

  public ThriftSearchCriteria getCriteria() {
    return this.criteria;
  }

  /**
   * Stored by reference like gameDetails; null unsets the field.
   */
  public ThriftQuickJoinGameRequest setCriteria(ThriftSearchCriteria criteria) {
    this.criteria = criteria;
    return this;
  }

  public void unsetCriteria() {
    this.criteria = null;
  }

  /** Returns true if field criteria is set (has been assigned a value) and false otherwise */
  public boolean isSetCriteria() {
    return this.criteria != null;
  }

  public void setCriteriaIsSet(boolean value) {
    if (!value) {
      this.criteria = null;
    }
  }

  /**
   * Generic setter keyed by field. A null value unsets the field, and any other value is cast to
   * the field's type, so a wrong type throws ClassCastException. Boolean values are unboxed and go
   * through setLocked and the like, so the matching bit is set as well.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case GAME_TYPE:
      if (value == null) {
        unsetGameType();
      } else {
        setGameType((String)value);
      }
      break;

    case ZONE_NAME:
      if (value == null) {
        unsetZoneName();
      } else {
        setZoneName((String)value);
      }
      break;

    case PASSWORD:
      if (value == null) {
        unsetPassword();
      } else {
        setPassword((String)value);
      }
      break;

    case LOCKED:
      if (value == null) {
        unsetLocked();
      } else {
        setLocked((Boolean)value);
      }
      break;

    case HIDDEN:
      if (value == null) {
        unsetHidden();
      } else {
        setHidden((Boolean)value);
      }
      break;

    case CREATE_ONLY:
      if (value == null) {
        unsetCreateOnly();
      } else {
        setCreateOnly((Boolean)value);
      }
      break;

    case GAME_DETAILS:
      if (value == null) {
        unsetGameDetails();
      } else {
        setGameDetails((ThriftFlattenedEsObject)value);
      }
      break;

    case CRITERIA:
      if (value == null) {
        unsetCriteria();
      } else {
        setCriteria((ThriftSearchCriteria)value);
      }
      break;

    }
  }

  /**
   * Returns the stored value whatever the set-state, with booleans boxed. An unset boolean
   * therefore still yields its stored value, such as false for a fresh instance. A null field
   * makes the enum switch throw NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case GAME_TYPE:
      return getGameType();

    case ZONE_NAME:
      return getZoneName();

    case PASSWORD:
      return getPassword();

    case LOCKED:
      return new Boolean(isLocked());

    case HIDDEN:
      return new Boolean(isHidden());

    case CREATE_ONLY:
      return new Boolean(isCreateOnly());

    case GAME_DETAILS:
      return getGameDetails();

    case CRITERIA:
      return getCriteria();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejected explicitly because switching on a null enum would otherwise throw
    // NullPointerException instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case GAME_TYPE:
      return isSetGameType();
    case ZONE_NAME:
      return isSetZoneName();
    case PASSWORD:
      return isSetPassword();
    case LOCKED:
      return isSetLocked();
    case HIDDEN:
      return isSetHidden();
    case CREATE_ONLY:
      return isSetCreateOnly();
    case GAME_DETAILS:
      return isSetGameDetails();
    case CRITERIA:
      return isSetCriteria();
    }
    throw new IllegalStateException();
  }

  /**
   * Accepts only instances of this class and delegates to the typed overload; any other type, or
   * null, is unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ThriftQuickJoinGameRequest)
      return this.equals((ThriftQuickJoinGameRequest)that);
    return false;
  }

  /**
   * Compares field by field in id order. A field is checked only when set on at least one side:
   * set on one side but not the other gives false, and unset on both is ignored whatever value is
   * stored. For example, an instance with locked set to true and then unset equals a fresh
   * instance.
   */
  public boolean equals(ThriftQuickJoinGameRequest that) {
    if (that == null)
      return false;

    boolean this_present_gameType = true && this.isSetGameType();
    boolean that_present_gameType = true && that.isSetGameType();
    if (this_present_gameType || that_present_gameType) {
      if (!(this_present_gameType && that_present_gameType))
        return false;
      // Both sides are set here, which for strings means non-null, so calling equals on
      // this.gameType cannot hit a null.
      if (!this.gameType.equals(that.gameType))
        return false;
    }

    boolean this_present_zoneName = true && this.isSetZoneName();
    boolean that_present_zoneName = true && that.isSetZoneName();
    if (this_present_zoneName || that_present_zoneName) {
      if (!(this_present_zoneName && that_present_zoneName))
        return false;
      if (!this.zoneName.equals(that.zoneName))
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

    boolean this_present_locked = true && this.isSetLocked();
    boolean that_present_locked = true && that.isSetLocked();
    if (this_present_locked || that_present_locked) {
      if (!(this_present_locked && that_present_locked))
        return false;
      // Boolean values are compared only once both bits are set, so stored values behind cleared
      // bits never affect equality.
      if (this.locked != that.locked)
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

    boolean this_present_createOnly = true && this.isSetCreateOnly();
    boolean that_present_createOnly = true && that.isSetCreateOnly();
    if (this_present_createOnly || that_present_createOnly) {
      if (!(this_present_createOnly && that_present_createOnly))
        return false;
      if (this.createOnly != that.createOnly)
        return false;
    }

    boolean this_present_gameDetails = true && this.isSetGameDetails();
    boolean that_present_gameDetails = true && that.isSetGameDetails();
    if (this_present_gameDetails || that_present_gameDetails) {
      if (!(this_present_gameDetails && that_present_gameDetails))
        return false;
      // Nested structs are compared with their own equals, so equality reaches into the nested
      // fields.
      if (!this.gameDetails.equals(that.gameDetails))
        return false;
    }

    boolean this_present_criteria = true && this.isSetCriteria();
    boolean that_present_criteria = true && that.isSetCriteria();
    if (this_present_criteria || that_present_criteria) {
      if (!(this_present_criteria && that_present_criteria))
        return false;
      if (!this.criteria.equals(that.criteria))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by class name when runtime classes differ, then field by field in id order. For
   * each field the set-state is compared first, so unset sorts before set: an unset gameType
   * against a set one gives Boolean.valueOf(false).compareTo(true), which is negative. Values are
   * compared only when both are set, and the first difference decides.
   */
  public int compareTo(ThriftQuickJoinGameRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ThriftQuickJoinGameRequest typedOther = (ThriftQuickJoinGameRequest)other;

    lastComparison = Boolean.valueOf(isSetGameType()).compareTo(typedOther.isSetGameType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGameType()) {
      // Reached only when both sides are set, because the set-state comparison just above already
      // returned for any mismatch.
      lastComparison = TBaseHelper.compareTo(this.gameType, typedOther.gameType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetZoneName()).compareTo(typedOther.isSetZoneName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetZoneName()) {
      lastComparison = TBaseHelper.compareTo(this.zoneName, typedOther.zoneName);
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
    lastComparison = Boolean.valueOf(isSetLocked()).compareTo(typedOther.isSetLocked());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocked()) {
      lastComparison = TBaseHelper.compareTo(this.locked, typedOther.locked);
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
    lastComparison = Boolean.valueOf(isSetCreateOnly()).compareTo(typedOther.isSetCreateOnly());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreateOnly()) {
      lastComparison = TBaseHelper.compareTo(this.createOnly, typedOther.createOnly);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGameDetails()).compareTo(typedOther.isSetGameDetails());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGameDetails()) {
      // Nested structs are compared through TBaseHelper, which relies on their own Comparable
      // ordering.
      lastComparison = TBaseHelper.compareTo(this.gameDetails, typedOther.gameDetails);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCriteria()).compareTo(typedOther.isSetCriteria());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCriteria()) {
      lastComparison = TBaseHelper.compareTo(this.criteria, typedOther.criteria);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to the enum lookup, so an unknown id yields null rather than an exception.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads field headers until STOP and dispatches on the field id. A field whose wire type does
   * not match, or whose id is unknown, is skipped, so extra or mistyped fields from another sender
   * do not stop the read. read never calls clear, so fields absent from the stream keep whatever
   * this instance held before.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == org.apache.thrift.protocol.TType.STOP) { 
        break;
      }
      switch (field.id) {
        case 1: // GAME_TYPE
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            // Assigning the string directly is enough to mark it set, since set-state for strings
            // is non-null.
            this.gameType = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // ZONE_NAME
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            this.zoneName = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // PASSWORD
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            this.password = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // LOCKED
          if (field.type == org.apache.thrift.protocol.TType.BOOL) {
            // The value and its bit are set together, so isSetLocked afterwards reflects whether
            // the field was present on the wire.
            this.locked = iprot.readBool();
            setLockedIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // HIDDEN
          if (field.type == org.apache.thrift.protocol.TType.BOOL) {
            this.hidden = iprot.readBool();
            setHiddenIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // CREATE_ONLY
          if (field.type == org.apache.thrift.protocol.TType.BOOL) {
            this.createOnly = iprot.readBool();
            setCreateOnlyIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // GAME_DETAILS
          if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
            // A fresh nested instance replaces any previous one, then reads its own fields from
            // the same protocol up to its own STOP marker.
            this.gameDetails = new ThriftFlattenedEsObject();
            this.gameDetails.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8: // CRITERIA
          if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
            this.criteria = new ThriftSearchCriteria();
            this.criteria.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      // Called after every field, skipped ones included, so the protocol's field framing stays
      // balanced.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs after the whole struct is consumed; it checks nothing here, so any mix of present and
    // absent fields is accepted.
    validate();
  }

  /**
   * Validates first, then writes only the set fields in id order and finishes with a field stop
   * and struct end.
   */
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // For reference fields the outer null test and isSetGameType are the same condition, so the
    // field is written exactly when it is non-null.
    if (this.gameType != null) {
      if (isSetGameType()) {
        oprot.writeFieldBegin(GAME_TYPE_FIELD_DESC);
        oprot.writeString(this.gameType);
        oprot.writeFieldEnd();
      }
    }
    if (this.zoneName != null) {
      if (isSetZoneName()) {
        oprot.writeFieldBegin(ZONE_NAME_FIELD_DESC);
        oprot.writeString(this.zoneName);
        oprot.writeFieldEnd();
      }
    }
    if (this.password != null) {
      if (isSetPassword()) {
        oprot.writeFieldBegin(PASSWORD_FIELD_DESC);
        oprot.writeString(this.password);
        oprot.writeFieldEnd();
      }
    }
    // Booleans are written only when their bit is set, whatever the value. After setLocked(false)
    // the stream carries locked=false, while a fresh instance sends nothing for locked.
    if (isSetLocked()) {
      oprot.writeFieldBegin(LOCKED_FIELD_DESC);
      oprot.writeBool(this.locked);
      oprot.writeFieldEnd();
    }
    if (isSetHidden()) {
      oprot.writeFieldBegin(HIDDEN_FIELD_DESC);
      oprot.writeBool(this.hidden);
      oprot.writeFieldEnd();
    }
    if (isSetCreateOnly()) {
      oprot.writeFieldBegin(CREATE_ONLY_FIELD_DESC);
      oprot.writeBool(this.createOnly);
      oprot.writeFieldEnd();
    }
    if (this.gameDetails != null) {
      if (isSetGameDetails()) {
        oprot.writeFieldBegin(GAME_DETAILS_FIELD_DESC);
        this.gameDetails.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.criteria != null) {
      if (isSetCriteria()) {
        oprot.writeFieldBegin(CRITERIA_FIELD_DESC);
        this.criteria.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    // The STOP marker is what ends the loop in read; without it a reader would take whatever
    // follows in the stream as more fields of this struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Lists only set fields, in id order, and uses first to decide whether a comma separator is
   * needed. With only gameType "poker" and locked true set, the result is
   * ThriftQuickJoinGameRequest(gameType:poker, locked:true). The password is printed as stored.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ThriftQuickJoinGameRequest(");
    boolean first = true;

    if (isSetGameType()) {
      sb.append("gameType:");
      if (this.gameType == null) {
        sb.append("null");
      } else {
        sb.append(this.gameType);
      }
      first = false;
    }
    if (isSetZoneName()) {
      if (!first) sb.append(", ");
      sb.append("zoneName:");
      if (this.zoneName == null) {
        sb.append("null");
      } else {
        sb.append(this.zoneName);
      }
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
    if (isSetLocked()) {
      if (!first) sb.append(", ");
      sb.append("locked:");
      sb.append(this.locked);
      first = false;
    }
    if (isSetHidden()) {
      if (!first) sb.append(", ");
      sb.append("hidden:");
      sb.append(this.hidden);
      first = false;
    }
    if (isSetCreateOnly()) {
      if (!first) sb.append(", ");
      sb.append("createOnly:");
      sb.append(this.createOnly);
      first = false;
    }
    if (isSetGameDetails()) {
      if (!first) sb.append(", ");
      sb.append("gameDetails:");
      if (this.gameDetails == null) {
        sb.append("null");
      } else {
        sb.append(this.gameDetails);
      }
      first = false;
    }
    if (isSetCriteria()) {
      if (!first) sb.append(", ");
      sb.append("criteria:");
      if (this.criteria == null) {
        sb.append("null");
      } else {
        sb.append(this.criteria);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks because every field is optional; both read and write call it, so anything
   * added here applies in both directions.
   */
  public void validate() throws TException {
  }

}
