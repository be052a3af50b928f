/*
 * Read-only methods over named values: a size, a type lookup and one getter pair per EsDataType,
 * one taking the name alone and one taking the name plus a value of the same type in the
 * defaultValue parameter. It also offers a raw Object lookup and an existence test. Iterating
 * yields EsObjectEntry views, which read back by name through the one-argument getters.
 */
package com.galvitix.electroserver5.client.extensions.api.value;

import com.galvitix.electroserver5.client.api.EsDataType;

/**
 * Read access to an EsObject: its named, typed values, in the order they were set.
 */
public interface EsObjectRO extends Iterable<EsObjectEntry> {

	int getSize();

	EsDataType getDataType(String name);

	/**
	 * EsObjectEntry forwards only to the one-argument forms such as this one, never to the forms
	 * that take a defaultValue.
	 */
	int getInteger(String name);

	int getInteger(String name, int defaultValue);

	String getString(String name);

	String getString(String name, String defaultValue);

	double getDouble(String name);

	double getDouble(String name, double defaultValue);

	float getFloat(String name);

	float getFloat(String name, float defaultValue);

	boolean getBoolean(String name);

	boolean getBoolean(String name, boolean defaultValue);

	byte getByte(String name);

	byte getByte(String name, byte defaultValue);

	char getChar(String name);

	char getChar(String name, char defaultValue);

	long getLong(String name);

	long getLong(String name, long defaultValue);

	short getShort(String name);

	short getShort(String name, short defaultValue);

	EsObject getEsObject(String name);

	EsObject getEsObject(String name, EsObject defaultValue);

	/**
	 * Number in these signatures is this package's Number class, not java.lang.Number.
	 */
	Number getNumber(String name);

	Number getNumber(String name, Number defaultValue);

	int[] getIntegerArray(String name);

	int[] getIntegerArray(String name, int[] defaultValue);

	String[] getStringArray(String name);

	String[] getStringArray(String name, String[] defaultValue);

	double[] getDoubleArray(String name);

	double[] getDoubleArray(String name, double[] defaultValue);

	float[] getFloatArray(String name);

	float[] getFloatArray(String name, float[] defaultValue);

	boolean[] getBooleanArray(String name);

	boolean[] getBooleanArray(String name, boolean[] defaultValue);

	byte[] getByteArray(String name);

	byte[] getByteArray(String name, byte[] defaultValue);

	char[] getCharArray(String name);

	char[] getCharArray(String name, char[] defaultValue);

	long[] getLongArray(String name);

	long[] getLongArray(String name, long[] defaultValue);

	short[] getShortArray(String name);

	short[] getShortArray(String name, short[] defaultValue);

	EsObject[] getEsObjectArray(String name);

	EsObject[] getEsObjectArray(String name, EsObject[] defaultValue);

	Number[] getNumberArray(String name);

	Number[] getNumberArray(String name, Number[] defaultValue);

	/**
	 * The untyped counterpart of the typed getters; EsObjectEntry.getRawValue forwards here.
	 */
	Object getRawVariable(String name);

	/**
	 * TableActivity does not call this; it reads optional fields through the two-argument getters,
	 * such as getString("n", gameVarient).
	 */
	boolean variableExists(String name);
}
