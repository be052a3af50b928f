/*
 * Lists the value kinds an EsObject entry can hold, each single type paired with an array form.
 */
package com.galvitix.electroserver5.client.api;

/**
 * The type of a value held in an EsObject.
 */
public enum EsDataType {
	Integer, String, Double, Float, Boolean, Byte, Character, Long, Short, EsObject, EsObjectArray,
	IntegerArray, StringArray, DoubleArray, FloatArray, BooleanArray, ByteArray, CharacterArray,
	LongArray, ShortArray, Number, NumberArray
}
