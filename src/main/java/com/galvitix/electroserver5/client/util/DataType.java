/*
 * Lists the value types that can be carried, each with a numeric indicator and a lower-case name.
 * Every constant registers itself in two static lookup maps as it is built. Static finders then
 * resolve a type from an int indicator, a one-character base-36 indicator, a name or an
 * EsDataType.
 */
package com.galvitix.electroserver5.client.util;

import com.galvitix.electroserver5.client.api.EsDataType;

import java.util.HashMap;
import java.util.Map;

public enum DataType{
	Integer(0, "integer"),
	String(1, "string"),
	Double(2, "double"),
	Float(3, "float"),
	Boolean(4, "boolean"),
	Byte(5, "byte"),
	Character(6, "character"),
	Long(7, "long"),
	Short(8, "short"),
	EsObject(9, "esobject"),
	EsObjectArray(10, "esobject_array"),
	IntegerArray(11, "integer_array"),
	StringArray(12, "string_array"),
	DoubleArray(13, "double_array"),
	FloatArray(14, "float_array"),
	BooleanArray(15, "boolean_array"),
	ByteArray(16, "byte_array"),
	CharacterArray(17, "character_array"),
	LongArray(18, "long_array"),
	ShortArray(19, "short_array"),
	Number(20, "number"),
	NumberArray(21, "number_array");

	/**
	 * These maps have no initializer on purpose. Enum constructors run before any later static
	 * initializer, so an initializer here would run afterwards and wipe the registrations;
	 * registerEnum creates the maps lazily instead.
	 */
	private static Map<Integer, DataType> dataTypes;
	private static Map<String, DataType> dataTypesByName;
	private int indicator;
    private String name;
	private DataType(int indicator, String name){
		setIndicator(indicator);
		setName(name);
		// This runs inside each constructor, so all 22 constants are registered before any finder
		// can be called.
		registerEnum(this);
	}

	// the enum constants shadow java.lang.Integer and java.lang.Character, hence the qualified names
	public char getCharIndicator(){
		// Gives a base-36 digit. Indicators 0..9 become '0'..'9' and 10..21 become 'a'..'l'; for
		// example, Number (20) becomes 'k'.
		String binary = java.lang.Integer.toString(indicator, 36);
		return binary.charAt(0);
	}

	public int getIndicator() {
		return indicator;
	}

	private void setIndicator(int indicator) {
		this.indicator = indicator;
	}

    /**
     * Returns the name of this DataType
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name of this DataType
     * @param name
     */
    private void setName(String name) {
        this.name = name;
    }

    /**
	 * Registers the data type by its indicator and by its lower case name
	 * @param dataType
	 */
	private static void registerEnum(DataType dataType){
		if(dataTypes == null){
			dataTypes = new HashMap<Integer, DataType>();
		}
        if(dataTypesByName == null){
			dataTypesByName = new HashMap<String, DataType>();
		}
		
		// A duplicate indicator fails during class initialization, whereas a duplicate name
		// silently overwrites the earlier entry.
		if(dataTypes.containsKey(dataType.getIndicator())){
			throw new RuntimeException("Indicator type '"+dataType.getIndicator()+"' is already used!");
		}
		dataTypes.put(dataType.getIndicator(),dataType);
		dataTypesByName.put(dataType.getName().toLowerCase(),dataType);
	}

	/**
	 * Gets the data type based on the char indicator
	 * @param indicator
	 * @return
	 */
	public static DataType findEnumByCharIndicator(char indicator){
		String str = java.lang.Character.toString(indicator);
		try{
			// Reverses getCharIndicator: 'k' parses to 20, which resolves to Number. A character
			// that is not a base-36 digit ends in a RuntimeException showing its hex code. A valid
			// digit with no type, such as 'z' (35), fails in findEnumByIndicator.
			int x = java.lang.Integer.parseInt(str, 36);
			return findEnumByIndicator(x);
		}catch(NumberFormatException nfe){
			throw new RuntimeException("NumberFormatException: Indicator (char) type 0x"+java.lang.Integer.toHexString((int)indicator)+" not legal");
		}
	}

    /**
     * Gets the data type key based on the character indicator.
     * Returns -1 if the key is wrong.
     * 
     * @param indicator
     * @return
     */
    public static int getDataTypeKey(char indicator) {
        String str = java.lang.Character.toString(indicator);
        try {
            return java.lang.Integer.parseInt(str, 36);
        } catch (NumberFormatException nfe) {
            // -1 marks a non-base-36 character. A digit with no matching type still returns its
            // value, so 'z' gives 35.
            return -1;
        }
    }

    public static boolean isLegalCharIndicator(char indicator){
    	String str = java.lang.Character.toString(indicator);
		try{
			int x = java.lang.Integer.parseInt(str, 36);
            // Unlike getDataTypeKey, this also checks that the value is registered.
            return dataTypes.containsKey(x);
		}catch(NumberFormatException nfe){
			return false;
		}
    }

    /**
	 * This method returns the appropriate enum
	 * based on the index.
	 * @param indicator
	 * @return
	 */
	public static DataType findEnumByIndicator(int indicator){
		if(dataTypes.containsKey(indicator)){
			return dataTypes.get(indicator);
		}else{
			throw new RuntimeException("Indicator (int) type '"+indicator+"' not legal");
		}
	}

    /**
     * This method gets the dataType by the name
     * @param name
     * @return
     */
    public static DataType findEnumByName(String name){
		// Names are registered in lower case, so "string" resolves to String; an unregistered name
		// throws RuntimeException.
		if(dataTypesByName.containsKey(name)){
			return dataTypesByName.get(name.toLowerCase());
		}else{
			throw new RuntimeException("Indicator (String) type '"+name+"' not legal");
		}
	}

    /**
     * Finds the DataType enum given an EsDataType
     * @param esDataType
     * @return
     */
    public static DataType findEnumFromEsDataType(EsDataType esDataType){
        // Lower-cases the constant name and puts an underscore before "array", so a name like
        // IntegerArray becomes integer_array. The result must match a registered name, or
        // findEnumByName throws.
        String name = esDataType.name().toLowerCase().replace("array", "_array");
        return findEnumByName(name);
    }
}
