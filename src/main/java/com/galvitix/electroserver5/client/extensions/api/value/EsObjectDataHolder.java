/*
 * The EsDataType tag is chosen only by the constructor overload Java picks at compile time. The
 * value is stored either boxed or as the very array or object passed in, all in one Object field.
 * Each getter is a bare cast with no conversion: a holder built from an int answers getIntValue,
 * but getLongValue fails because the stored object is an Integer, not a Long.
 */
package com.galvitix.electroserver5.client.extensions.api.value;

import com.galvitix.electroserver5.client.api.EsDataType;

import java.io.Serializable;

/**
 * One value of an EsObject with its type. A getter for another type than the one held throws
 * ClassCastException.
 */
public class EsObjectDataHolder implements Serializable {
	/**
	 * Fixed, so the serialized form does not rely on the computed default UID, which changes when
	 * members change.
	 */
	private static final long serialVersionUID = 1L;
	private EsDataType dataType;
	/**
	 * A boxed wrapper for the primitive constructors, otherwise the caller's own object or array,
	 * kept without a copy; later edits to a passed array show through the getters.
	 */
	private Object value;

	/**
	 * A byte, char or short argument picks its own overload rather than widening to int, because
	 * an exact match wins over widening.
	 */
	public EsObjectDataHolder(int value) {
		this.dataType = EsDataType.Integer;
		this.value = value;
	}

	public EsObjectDataHolder(String value) {
		this.dataType = EsDataType.String;
		this.value = value;
	}

	public EsObjectDataHolder(double value) {
		this.dataType = EsDataType.Double;
		this.value = value;
	}

	public EsObjectDataHolder(float value) {
		this.dataType = EsDataType.Float;
		this.value = value;
	}

	public EsObjectDataHolder(boolean value) {
		this.dataType = EsDataType.Boolean;
		this.value = value;
	}

	public EsObjectDataHolder(byte value) {
		this.dataType = EsDataType.Byte;
		this.value = value;
	}

	public EsObjectDataHolder(char value) {
		this.dataType = EsDataType.Character;
		this.value = value;
	}

	public EsObjectDataHolder(long value) {
		this.dataType = EsDataType.Long;
		this.value = value;
	}

	public EsObjectDataHolder(short value) {
		this.dataType = EsDataType.Short;
		this.value = value;
	}

	public EsObjectDataHolder(EsObject value) {
		this.dataType = EsDataType.EsObject;
		this.value = value;
	}

	/**
	 * Number here is this package's Number class, which shadows java.lang.Number. A
	 * java.lang.Integer argument therefore reaches the int overload by unboxing and is tagged
	 * Integer.
	 */
	public EsObjectDataHolder(Number value) {
		this.dataType = EsDataType.Number;
		this.value = value;
	}

	public EsObjectDataHolder(int[] value) {
		this.dataType = EsDataType.IntegerArray;
		this.value = value;
	}

	public EsObjectDataHolder(String[] value) {
		this.dataType = EsDataType.StringArray;
		this.value = value;
	}

	public EsObjectDataHolder(double[] value) {
		this.dataType = EsDataType.DoubleArray;
		this.value = value;
	}

	public EsObjectDataHolder(float[] value) {
		this.dataType = EsDataType.FloatArray;
		this.value = value;
	}

	public EsObjectDataHolder(boolean[] value) {
		this.dataType = EsDataType.BooleanArray;
		this.value = value;
	}

	public EsObjectDataHolder(byte[] value) {
		this.dataType = EsDataType.ByteArray;
		this.value = value;
	}

	public EsObjectDataHolder(char[] value) {
		this.dataType = EsDataType.CharacterArray;
		this.value = value;
	}

	public EsObjectDataHolder(long[] value) {
		this.dataType = EsDataType.LongArray;
		this.value = value;
	}

	public EsObjectDataHolder(short[] value) {
		this.dataType = EsDataType.ShortArray;
		this.value = value;
	}

	public EsObjectDataHolder(EsObject[] value) {
		this.dataType = EsDataType.EsObjectArray;
		this.value = value;
	}

	public EsObjectDataHolder(Number[] value) {
		this.dataType = EsDataType.NumberArray;
		this.value = value;
	}

	public EsDataType getDataType() {
		return dataType;
	}

	/**
	 * Primitives come back boxed (an int as Integer), and arrays come back as the same instance.
	 */
	public Object getRawValue() {
		return value;
	}

	public int getIntValue() {
		// The cast followed by unboxing cannot meet null, because only the int constructor stores
		// an Integer.
		return (Integer) value;
	}

	public String getStringValue() {
		return (String) value;
	}

	public double getDoubleValue() {
		// Works only for a holder made from a double; a holder made from a float or an int fails
		// the cast, because Float and Integer are not Double.
		return (Double) value;
	}

	public float getFloatValue() {
		return (Float) value;
	}

	public boolean getBooleanValue() {
		return (Boolean) value;
	}

	public byte getByteValue() {
		return (Byte) value;
	}

	public char getCharValue() {
		return (Character) value;
	}

	public long getLongValue() {
		return (Long) value;
	}

	public short getShortValue() {
		return (Short) value;
	}

	public EsObject getEsObjectValue() {
		return (EsObject) value;
	}

	/**
	 * Casts to this package's Number; read the double inside with getValue.
	 */
	public Number getNumberValue() {
		return (Number) value;
	}

	public int[] getIntArrayValue() {
		// Returns the stored array itself, so writing into it changes what this holder holds; the
		// other array getters behave the same way.
		return (int[]) value;
	}

	public String[] getStringArrayValue() {
		return (String[]) value;
	}

	public double[] getDoubleArrayValue() {
		return (double[]) value;
	}

	public float[] getFloatArrayValue() {
		return (float[]) value;
	}

	public boolean[] getBooleanArrayValue() {
		return (boolean[]) value;
	}

	public byte[] getByteArrayValue() {
		return (byte[]) value;
	}

	public char[] getCharArrayValue() {
		return (char[]) value;
	}

	public long[] getLongArrayValue() {
		return (long[]) value;
	}

	public short[] getShortArrayValue() {
		return (short[]) value;
	}

	public EsObject[] getEsObjectArrayValue() {
		return (EsObject[]) value;
	}

	public Number[] getNumberArrayValue() {
		return (Number[]) value;
	}

}
