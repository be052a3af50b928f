/*
 * A view of one name inside an EsObject that stores no value of its own: every getter calls the
 * owner's getter of the same name, using the one-argument form, with this entry's name. Nothing is
 * cached, so a change made to the owner after the entry was created is seen on the next call. A
 * missing name or a mismatched type is handled by the owner's rules, not here.
 */
package com.galvitix.electroserver5.client.extensions.api.value;

import com.galvitix.electroserver5.client.api.EsDataType;

/**
 * One named value of an EsObject, read through its owner when asked.
 */
public class EsObjectEntry {
	private String name;
	private EsObject owner;

	public EsObjectEntry(String name, EsObject owner) {
		this.name = name;
		this.owner = owner;
	}

	public String getName() {
		return name;
	}

	public EsDataType getDataType() {
		// The type also comes from the owner, so it reflects the value held now rather than the
		// value held when the entry was made.
		return owner.getDataType(name);
	}

	public Object getRawValue() {
		// Returns whatever object the owner holds under this name at the time of the call.
		return owner.getRawVariable(name);
	}

	public int getInteger() {
		return owner.getInteger(name);
	}

	public String getString() {
		return owner.getString(name);
	}

	public double getDouble() {
		return owner.getDouble(name);
	}

	public float getFloat() {
		return owner.getFloat(name);
	}

	public boolean getBoolean() {
		return owner.getBoolean(name);
	}

	public byte getByte() {
		return owner.getByte(name);
	}

	public char getChar() {
		return owner.getChar(name);
	}

	public long getLong() {
		return owner.getLong(name);
	}

	public short getShort() {
		return owner.getShort(name);
	}

	public EsObject getEsObject() {
		return owner.getEsObject(name);
	}

	public Number getNumber() {
		return owner.getNumber(name);
	}

	public int[] getIntegerArray() {
		return owner.getIntegerArray(name);
	}

	public String[] getStringArray() {
		return owner.getStringArray(name);
	}

	public double[] getDoubleArray() {
		return owner.getDoubleArray(name);
	}

	public float[] getFloatArray() {
		return owner.getFloatArray(name);
	}

	public boolean[] getBooleanArray() {
		return owner.getBooleanArray(name);
	}

	public byte[] getByteArray() {
		return owner.getByteArray(name);
	}

	public char[] getCharArray() {
		return owner.getCharArray(name);
	}

	public long[] getLongArray() {
		return owner.getLongArray(name);
	}

	public short[] getShortArray() {
		return owner.getShortArray(name);
	}

	public EsObject[] getEsObjectArray() {
		return owner.getEsObjectArray(name);
	}

	public Number[] getNumberArray() {
		return owner.getNumberArray(name);
	}

}
