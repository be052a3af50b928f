package com.galvitix.electroserver5.client.extensions.api.value;

import com.galvitix.electroserver5.client.api.EsDataType;
import com.galvitix.electroserver5.client.util.XmlHelper;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 *
 * The <code>EsObject</code> class is a flexible variable container. Here, "variable"
 * is used interchangeably with the word "property" and "attribute." It is designed
 * to provide simple typed access to variables, while still being able to hold a
 * variety of different variable types. You can find out what type of variable
 * is stored under a specific <code>String</code> name at runtime. You can also re-use the same
 * <code>EsObject</code> for multiple iterations of the functionality required for your
 * extension.
 * <p/>
 * <code>EsObject</code>s are maps and function very much like a traditional map. You can
 * put in variables you want stored, and access them by their <code>String</code> names.
 * The <code>EsObject</code> stores the data and the associated metadata with it.
 * Now when building your Extension you can get the variables from an
 * <code>EsObject</code> and know what type you are getting.
 * <p/>
 * Here is a complete list of all primitive data types supported:
 * <p/>
 * <ul>
 * <li>Boolean</li>
 * <li>Byte</li>
 * <li>Character</li>
 * <li>Double</li>
 * <li>Float</li>
 * <li>Integer</li>
 * <li>Long</li>
 * <li>Short</li>
 * </ul>
 * <p/>
 * Here is an example of creating an <code>EsObject</code> and adding variables to it:
 * <p/>
 * <pre>
 * EsObject list = new EsObject();
 * list.setString("playerName", "PlayerOne");
 * list.setInteger("numberOfHealthPowerups", 17);
 * list.setIntegerArray("xyPosition", new int[] {6,9});
 * list.setStringArray("weaponsInHand", new String[] {"pistol", "sniper rifle"});
 * </pre>
 *
 */
public class EsObject implements EsObjectRO, Serializable {

    /**
     * This shared instance is declared as the read-only interface, but the field's value is a
     * mutable EsObject, so a caller that casts it and adds variables would change it for every
     * user.
     */
    public static final EsObjectRO emptyObject = new EsObject();

    /**
     * LinkedHashMap keeps insertion order, so iteration, toString and deepClone all list variables
     * in the order they were first added. Re-setting an existing name keeps its original position.
     */
    private Map<String, EsObjectDataHolder> data = new LinkedHashMap<String, EsObjectDataHolder>();

    public EsObject() {
    }

    /**
     * Creates an <code>EsObject</code> from object array with the key as a <code>String</code> and the
     * values as the second object. The even positions are the keys, the odd positions are the values.
     * <p/>
     * For example:
     * <p/>
     * <pre>
     * EsObject list = new EsObject("somePlayer", "PlayerOne", "numberOfHealthPowerups", 17, "xyPosition", new Integer[] {6,9}, "weaponsInHand", new String[] {"pistol", "sniper rifle"});
     * </pre>
     *
     * @param args The object array of key values to put into this <code>EsObject</code>.
     */
    public EsObject(Object... args) {
        this();

        // Arguments come in name/value pairs, so an odd count means one name has no value. For
        // example, ("a", 1, "b") is rejected before anything is stored.
        if (args.length % 2 != 0) {
            throw new IllegalArgumentException("You must have an even number of parameters!");
        }
        for (int i = 0; i < args.length; i += 2) {
            Object name = args[i];
            Object object = args[i + 1];
            // Each even index must be a String key. A null key also fails this test, because
            // instanceof is false for null.
            if (name instanceof String == false) {
                throw new IllegalArgumentException("The value in position " + i + " must be a string as it is a key!");
            }
            String theName = (String) name;
            // Order matters: wrapper types such as Integer and Float are all subclasses of
            // java.lang.Number, so they must be tested before the Number branches near the end.
            // Those branches only match this package's own Number type, because the class name
            // resolves to the same package and is not imported from java.lang.
            if (object instanceof Integer) {
                Integer value = (Integer) object;
                setInteger(theName, value);
            } else if (object instanceof Integer[]) {
                Integer[] value = (Integer[]) object;
                int[] value2 = new int[value.length];
                for (int ii = 0; ii < value.length; ii++) {
                    value2[ii] = value[ii];
                }
                setIntegerArray(theName, value2);
            } else if (object instanceof Float) {
                Float value = (Float) object;
                setFloat(theName, value);
            } else if (object instanceof Float[]) {
                Float[] value = (Float[]) object;
                float[] value2 = new float[value.length];
                for (int ii = 0; ii < value.length; ii++) {
                    value2[ii] = value[ii];
                }
                setFloatArray(theName, value2);
            } else if (object instanceof Byte) {
                Byte value = (Byte) object;
                setByte(theName, value);
            } else if (object instanceof Byte[]) {
                Byte[] value = (Byte[]) object;
                byte[] value2 = new byte[value.length];
                for (int ii = 0; ii < value.length; ii++) {
                    value2[ii] = value[ii];
                }
                setByteArray(theName, value2);
            } else if (object instanceof Character) {
                Character value = (Character) object;
                setChar(theName, value);
            } else if (object instanceof Character[]) {
                Character[] value = (Character[]) object;
                char[] value2 = new char[value.length];
                for (int ii = 0; ii < value.length; ii++) {
                    value2[ii] = value[ii];
                }
                setCharArray(theName, value2);
            } else if (object instanceof Double) {
                Double value = (Double) object;
                setDouble(theName, value);
            } else if (object instanceof Double[]) {
                Double[] value = (Double[]) object;
                double[] value2 = new double[value.length];
                for (int ii = 0; ii < value.length; ii++) {
                    value2[ii] = value[ii];
                }
                setDoubleArray(theName, value2);
            } else if (object instanceof Long) {
                Long value = (Long) object;
                setLong(theName, value);
            } else if (object instanceof Long[]) {
                Long[] value = (Long[]) object;
                long[] value2 = new long[value.length];
                for (int ii = 0; ii < value.length; ii++) {
                    value2[ii] = value[ii];
                }
                setLongArray(theName, value2);
            } else if (object instanceof String) {
                String value = (String) object;
                setString(theName, value);
            } else if (object instanceof String[]) {
                String[] value = (String[]) object;
                setStringArray(theName, value);
            } else if (object instanceof Boolean) {
                Boolean value = (Boolean) object;
                setBoolean(theName, value);
            } else if (object instanceof Boolean[]) {
                Boolean[] value = (Boolean[]) object;
                boolean[] value2 = new boolean[value.length];
                for (int ii = 0; ii < value.length; ii++) {
                    value2[ii] = value[ii];
                }
                setBooleanArray(theName, value2);
            } else if (object instanceof Short) {
                Short value = (Short) object;
                setShort(theName, value);
            } else if (object instanceof Short[]) {
                Short[] value = (Short[]) object;
                short[] value2 = new short[value.length];
                for (int ii = 0; ii < value.length; ii++) {
                    value2[ii] = value[ii];
                }
                setShortArray(theName, value2);
            } else if (object instanceof EsObject) {
                EsObject value = (EsObject) object;
                setEsObject(theName, value);
            } else if (object instanceof EsObject[]) {
                EsObject[] value = (EsObject[]) object;
                setEsObjectArray(theName, value);
            } else if (object instanceof Number) {
                Number value = (Number) object;
                setNumber(theName, value);
            } else if (object instanceof Number[]) {
                Number[] value = (Number[]) object;
                setNumberArray(theName, value);
            } else {
                // A null value reaches this branch because it matches no instanceof test, and
                // calling toString on it then throws NullPointerException instead of the
                // IllegalArgumentException.
                throw new IllegalArgumentException("The value in position " + (i + 1) + " is an unsupported data type! Contents: " + object.toString());
            }
        }
    }

    @Override
    public Iterator<EsObjectEntry> iterator() {
        // Keys are iterated live over the map, so adding or removing variables during iteration
        // throws ConcurrentModificationException on the next call to next(). Each entry is read
        // back through this object, not snapshotted.
        return new Iterator<EsObjectEntry>() {
            private Iterator<String> keys = data.keySet().iterator();
            private String currentKey = null;

            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public EsObjectEntry next() {
                currentKey = keys.next();
                return new EsObjectEntry(currentKey, EsObject.this);
            }

            @Override
            public void remove() {
                // Removal through the iterator is refused; use removeVariable outside of any
                // iteration instead.
                throw new UnsupportedOperationException("EsObjectRO doesn't support a remove method");
            }

        };
    }

    /**
     * Adds all the contents of the input <code>EsObjectRO</code> to this <code>EsObjectRO</code>.
     *
     * @param toMerge The <code>EsObjectRO</code> to merge into this <code>EsObjectRO</code>.
     */
    public void addAll(EsObjectRO toMerge) {
        // The argument is cast to EsObject, so any other EsObjectRO implementation fails here with
        // ClassCastException. Holders are copied by reference, so both objects then share the same
        // holder instances, and any array or nested EsObject inside them. Keys already present are
        // overwritten, and new keys are appended after existing ones in insertion order.
        EsObject theObject = (EsObject) toMerge;
        data.putAll(theObject.data);
    }

    /**
     * Gets number of properties currently in this <code>EsObjectRO</code>. This size will be updated
     * as properties are added to and removed to this <code>EsObjectRO</code>.
     *
     * @return Number of properties currently in this <code>EsObjectRO</code>.
     */
    @Override
    public int getSize() {
        return data.size();
    }

    @Override
    public EsDataType getDataType(String name) {
        // A missing name throws RuntimeException instead of returning null.
        return getHolderForName(name).getDataType();
    }

    /**
     * Places an <code>int</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getInteger</code>
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>int</code> value to insert into this <code>EsObject</code>.
     */
    public void setInteger(String name, int value) {
        validate("Integer", name);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>String</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getString</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>String</code> value to insert into this <code>EsObject</code>.
     */
    public void setString(String name, String value) {
        validate("String", name, value);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>double</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getDouble</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>double</code> value to insert into this <code>EsObject</code>.
     */
    public void setDouble(String name, double value) {
        validate("Double", name);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>float</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getFloat</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>float</code> value to insert into this <code>EsObject</code>.
     */
    public void setFloat(String name, float value) {
        validate("Float", name);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>boolean</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getBoolean</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>boolean</code> value to insert into this <code>EsObject</code>.
     */
    public void setBoolean(String name, boolean value) {
        validate("Boolean", name);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>byte</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getByte</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>byte</code> value to insert into this <code>EsObject</code>.
     */
    public void setByte(String name, byte value) {
        validate("Byte", name);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>char</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getChar</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>char</code> value to insert into this <code>EsObject</code>.
     */
    public void setChar(String name, char value) {
        validate("Char", name);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>long</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getLong</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>long</code> value to insert into this <code>EsObject</code>.
     */
    public void setLong(String name, long value) {
        validate("Long", name);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>short</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getShort</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>short</code> value to insert into this <code>EsObject</code>.
     */
    public void setShort(String name, short value) {
        validate("Short", name);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>EsObject</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getEsObject</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>EsObject</code> value to insert into this <code>EsObject</code>.
     */
    public void setEsObject(String name, EsObject value) {
        validate("EsObject", name, value);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>Number</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getNumber</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>Number</code> value to insert into this <code>EsObject</code>.
     */
    public void setNumber(String name, Number value) {
        validate("Number", name, value);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>double</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getNumber</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>double</code> value to insert into this <code>EsObject</code>.
     */
    public void setNumber(String name, double value) {
        validate("Number", name);
        // The double, float, long and int overloads wrap the value in this package's Number type.
        data.put(name, new EsObjectDataHolder(new Number(value)));
    }

    /**
     * Put a <code>float</code> into this <code>EsObject</code> with a given name.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>float</code> value to insert into this <code>EsObject</code>.
     */
    public void setNumber(String name, float value) {
        validate("Number", name);
        data.put(name, new EsObjectDataHolder(new Number(value)));
    }

    /**
     * Put a <code>long</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getNumber</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>long</code> value to insert into this <code>EsObject</code>.
     */
    public void setNumber(String name, long value) {
        validate("Number", name);
        data.put(name, new EsObjectDataHolder(new Number(value)));
    }

    /**
     * Put a <code>int</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getNumber</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>int</code> value to insert into this <code>EsObject</code>.
     */
    public void setNumber(String name, int value) {
        validate("Number", name);
        data.put(name, new EsObjectDataHolder(new Number(value)));
    }

    /**
     * Put a <code>int[]</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getIntegerArray</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>int[]</code> value to insert into this <code>EsObject</code>.
     */
    public void setIntegerArray(String name, int[] value) {
        validate("IntegerArray", name, value);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>String[]</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getStringArray</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>String[]</code> value to insert into this <code>EsObject</code>.
     */
    public void setStringArray(String name, String[] value) {
        validate("StringArray", name, value);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>double[]</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getDoubleArray</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>double[]</code> value to insert into this <code>EsObject</code>.
     */
    public void setDoubleArray(String name, double[] value) {
        validate("DoubleArray", name, value);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>float[]</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getFloatArray</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>float[]</code> value to insert into this <code>EsObject</code>.
     */
    public void setFloatArray(String name, float[] value) {
        validate("FloatArray", name, value);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>boolean[]</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getBooleanArray</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>boolean[]</code> value to insert into this <code>EsObject</code>.
     */
    public void setBooleanArray(String name, boolean[] value) {
        validate("BooleanArray", name, value);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>byte[]</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getByteArray</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>byte[]</code> value to insert into this <code>EsObject</code>.
     */
    public void setByteArray(String name, byte[] value) {
        validate("ByteArray", name, value);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>char[]</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getCharArray</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>char[]</code> value to insert into this <code>EsObject</code>.
     */
    public void setCharArray(String name, char[] value) {
        validate("CharArray", name, value);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>long[]</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getLongArray</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>long[]</code> value to insert into this <code>EsObject</code>.
     */
    public void setLongArray(String name, long[] value) {
        validate("LongArray", name, value);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>short[]</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getShortArray</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>short[]</code> value to insert into this <code>EsObject</code>.
     */
    public void setShortArray(String name, short[] value) {
        validate("ShortArray", name, value);
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>EsObject[]</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getEsObjectArray</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>EsObject[]</code> value to insert into this <code>EsObject</code>.
     */
    public void setEsObjectArray(String name, EsObject[] value) {
        validate("EsObjectArray", name, value);
        // Each element is checked individually, and a null element is reported with an indexed
        // name such as "items[2]". Nothing is stored if any element fails.
        for (int i = 0, len = value.length; i < len; ++i) {
            validate("EsObject", name + "[" + i + "]", value[i]);
        }
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Put a <code>Number[]</code> into this <code>EsObject</code> with a given name. You
     * can then get the data by calling <code>getNumberArray</code>.
     *
     * @param name  The <code>String</code> name of the data being inserted.
     * @param value The <code>Number[]</code> value to insert into this <code>EsObject</code>.
     */
    public void setNumberArray(String name, Number[] value) {
        validate("NumberArray", name, value);
        for (int i = 0, len = value.length; i < len; ++i) {
            validate("Number", name + "[" + i + "]", value[i]);
        }
        data.put(name, new EsObjectDataHolder(value));
    }

    /**
     * Only null names are rejected; the empty string is accepted as a key.
     */
    private void validate(String type, String name) {
        if (null == name) {
            throw new IllegalArgumentException("Attempted to call set" + type + " with a null name!");
        }
    }

    /**
     * Used for reference-typed values, where null is refused. Primitive setters use the name-only
     * check above, since their values cannot be null.
     */
    private void validate(String type, String name, Object value) {
        validate(type, name);
        if (null == value) {
            throw new IllegalArgumentException("Attempted to call set" + type + " with a null value for " + name + "!");
        }
    }

    /**
     * The single lookup point for every typed getter, so an absent name always produces this
     * RuntimeException. A name mapped to a null holder would throw the same error, but the setters
     * never store one.
     */
    private EsObjectDataHolder getHolderForName(String name) {
        EsObjectDataHolder holder = data.get(name);
        if (holder == null) {
            throw new RuntimeException("Unable to locate variable named '" + name + "'");
        }
        return holder;
    }

    @Override
    public int getInteger(String name) {
        return getHolderForName(name).getIntValue();
    }

    /**
     * The defaulted getters return the default both when the name is missing and when the stored
     * value cannot be read as the requested type. Any exception from the holder is swallowed, not
     * only type mismatches. The other defaulted getters below follow the same rule.
     */
    @Override
    public int getInteger(String name, int defaultValue) {
        if (variableExists(name)) {
            try {
                return getInteger(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public String getString(String name) {
        return getHolderForName(name).getStringValue();
    }

    @Override
    public String getString(String name, String defaultValue) {
        if (variableExists(name)) {
            try {
                return getString(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public double getDouble(String name) {
        return getHolderForName(name).getDoubleValue();
    }

    @Override
    public double getDouble(String name, double defaultValue) {
        if (variableExists(name)) {
            try {
                return getDouble(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public float getFloat(String name) {
        return getHolderForName(name).getFloatValue();
    }

    @Override
    public float getFloat(String name, float defaultValue) {
        if (variableExists(name)) {
            try {
                return getFloat(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public boolean getBoolean(String name) {
        return getHolderForName(name).getBooleanValue();
    }

    @Override
    public boolean getBoolean(String name, boolean defaultValue) {
        if (variableExists(name)) {
            try {
                return getBoolean(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public byte getByte(String name) {
        return getHolderForName(name).getByteValue();
    }

    @Override
    public byte getByte(String name, byte defaultValue) {
        if (variableExists(name)) {
            try {
                return getByte(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public char getChar(String name) {
        return getHolderForName(name).getCharValue();
    }

    @Override
    public char getChar(String name, char defaultValue) {
        if (variableExists(name)) {
            try {
                return getChar(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public long getLong(String name) {
        return getHolderForName(name).getLongValue();
    }

    @Override
    public long getLong(String name, long defaultValue) {
        if (variableExists(name)) {
            try {
                return getLong(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public short getShort(String name) {
        return getHolderForName(name).getShortValue();
    }

    @Override
    public short getShort(String name, short defaultValue) {
        if (variableExists(name)) {
            try {
                return getShort(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public EsObject getEsObject(String name) {
        return getHolderForName(name).getEsObjectValue();
    }

    @Override
    public EsObject getEsObject(String name, EsObject defaultValue) {
        if (variableExists(name)) {
            try {
                return getEsObject(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public Number getNumber(String name) {
        return getHolderForName(name).getNumberValue();
    }

    @Override
    public Number getNumber(String name, Number defaultValue) {
        if (variableExists(name)) {
            try {
                return getNumber(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public int[] getIntegerArray(String name) {
        return getHolderForName(name).getIntArrayValue();
    }

    @Override
    public int[] getIntegerArray(String name, int[] defaultValue) {
        if (variableExists(name)) {
            try {
                return getIntegerArray(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public String[] getStringArray(String name) {
        return getHolderForName(name).getStringArrayValue();
    }

    @Override
    public String[] getStringArray(String name, String[] defaultValue) {
        if (variableExists(name)) {
            try {
                return getStringArray(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public double[] getDoubleArray(String name) {
        return getHolderForName(name).getDoubleArrayValue();
    }

    @Override
    public double[] getDoubleArray(String name, double[] defaultValue) {
        if (variableExists(name)) {
            try {
                return getDoubleArray(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public float[] getFloatArray(String name) {
        return getHolderForName(name).getFloatArrayValue();
    }

    @Override
    public float[] getFloatArray(String name, float[] defaultValue) {
        if (variableExists(name)) {
            try {
                return getFloatArray(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public boolean[] getBooleanArray(String name) {
        return getHolderForName(name).getBooleanArrayValue();
    }

    @Override
    public boolean[] getBooleanArray(String name, boolean[] defaultValue) {
        if (variableExists(name)) {
            try {
                return getBooleanArray(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public byte[] getByteArray(String name) {
        return getHolderForName(name).getByteArrayValue();
    }

    @Override
    public byte[] getByteArray(String name, byte[] defaultValue) {
        if (variableExists(name)) {
            try {
                return getByteArray(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public char[] getCharArray(String name) {
        return getHolderForName(name).getCharArrayValue();
    }

    @Override
    public char[] getCharArray(String name, char[] defaultValue) {
        if (variableExists(name)) {
            try {
                return getCharArray(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public long[] getLongArray(String name) {
        return getHolderForName(name).getLongArrayValue();
    }

    @Override
    public long[] getLongArray(String name, long[] defaultValue) {
        if (variableExists(name)) {
            try {
                return getLongArray(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public short[] getShortArray(String name) {
        return getHolderForName(name).getShortArrayValue();
    }

    @Override
    public short[] getShortArray(String name, short[] defaultValue) {
        if (variableExists(name)) {
            try {
                return getShortArray(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public EsObject[] getEsObjectArray(String name) {
        return getHolderForName(name).getEsObjectArrayValue();
    }

    @Override
    public EsObject[] getEsObjectArray(String name, EsObject[] defaultValue) {
        if (variableExists(name)) {
            try {
                return getEsObjectArray(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public Number[] getNumberArray(String name) {
        return getHolderForName(name).getNumberArrayValue();
    }

    @Override
    public Number[] getNumberArray(String name, Number[] defaultValue) {
        if (variableExists(name)) {
            try {
                return getNumberArray(name);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public void removeVariable(String name) {
        // Removing a name that is not present is a no-op.
        data.remove(name);
    }

    public void removeAll() {
        data.clear();
    }

    @Override
    public Object getRawVariable(String name) {
        return getHolderForName(name).getRawValue();
    }

    @Override
    public boolean variableExists(String name) {
        return data.containsKey(name);
    }

    @Override
    public String toString() {
        return toString("");
    }

    /**
     * Creates a pretty or formatted <code>String</code> of this <code>EsObject</code>
     * that includes the indenting used before this <code>EsObject</code>.
     *
     * @param indent The indentation prefix placed before this <code>EsObject</code>.
     * @return Formatted <code>String</code> representation of this <code>EsObject</code>.
     */
    public String toString(String indent) {
        // Nested objects are printed with their parent's one-tab-deeper indent, so each nesting
        // level adds a tab before its keys and before its closing brace.
        StringBuilder sb = new StringBuilder("{EsObject:\n");

        // newIndent prefixes this object's keys and closing brace; newerIndent, one tab deeper,
        // prefixes array brackets and elements.
        StringBuilder newIndent = new StringBuilder(indent);
        newIndent.append("\t");
        Iterator<EsObjectEntry> i = iterator();
        while (i.hasNext()) {
            EsObjectEntry entry = i.next();
            String key = entry.getName();
            sb.append(newIndent).append(key).append(":").append(entry.getDataType().name()).append(" = ");

            StringBuilder newerIndent = new StringBuilder(newIndent);
            newerIndent.append("\t");
            switch (entry.getDataType()) {
                case String:
                case Short:
                case Byte:
                case Float:
                case Boolean:
                case Integer:
                case Double:
                case Character:
                case Long:
                    sb.append(entry.getRawValue().toString());
                    break;
                case Number:
                    // Number values are printed through their double value, so an int stored as a
                    // Number shows as, for example, 17.0.
                    sb.append(entry.getNumber().getValue());
                    break;
                case IntegerArray:
                    sb.append("\n").append(newerIndent).append("[\n");
                    int[] ints = entry.getIntegerArray();
                    // An empty array prints only the opening bracket, because the closing bracket
                    // is written by the last element.
                    for (int j = 0; j < ints.length; j++) {
                        sb.append(newerIndent).append(ints[j]);
                        if (j == ints.length - 1) {
                            sb.append("\n").append(newerIndent).append("]");
                        } else {
                            sb.append(",\n");
                        }
                    }
                    break;
                case FloatArray:
                    sb.append("\n").append(newerIndent).append("[\n");
                    float[] floats = entry.getFloatArray();
                    for (int j = 0; j < floats.length; j++) {
                        sb.append(newerIndent).append(floats[j]);
                        if (j == floats.length - 1) {
                            sb.append("\n").append(newerIndent).append("]");
                        } else {
                            sb.append(",\n");
                        }
                    }
                    break;
                case ByteArray:
                    sb.append("\n").append(newerIndent).append("[\n");
                    byte[] bytes = entry.getByteArray();
                    for (int j = 0; j < bytes.length; j++) {
                        sb.append(newerIndent).append(bytes[j]);
                        if (j == bytes.length - 1) {
                            sb.append("\n").append(newerIndent).append("]");
                        } else {
                            sb.append(",\n");
                        }
                    }
                    break;
                case BooleanArray:
                    sb.append("\n").append(newerIndent).append("[\n");
                    boolean[] booleans = entry.getBooleanArray();
                    for (int j = 0; j < booleans.length; j++) {
                        sb.append(newerIndent).append(booleans[j]);
                        if (j == booleans.length - 1) {
                            sb.append("\n").append(newerIndent).append("]");
                        } else {
                            sb.append(",\n");
                        }
                    }
                    break;
                case DoubleArray:
                    sb.append("\n").append(newerIndent).append("[\n");
                    double[] doubles = entry.getDoubleArray();
                    for (int j = 0; j < doubles.length; j++) {
                        sb.append(newerIndent).append(doubles[j]);
                        if (j == doubles.length - 1) {
                            sb.append("\n").append(newerIndent).append("]");
                        } else {
                            sb.append(",\n");
                        }
                    }
                    break;
                case LongArray:
                    sb.append("\n").append(newerIndent).append("[\n");
                    long[] longs = entry.getLongArray();
                    for (int j = 0; j < longs.length; j++) {
                        sb.append(newerIndent).append(longs[j]);
                        if (j == longs.length - 1) {
                            sb.append("\n").append(newerIndent).append("]");
                        } else {
                            sb.append(",\n");
                        }
                    }
                    break;
                case NumberArray:
                    sb.append("\n").append(newerIndent).append("[\n");
                    Number[] numbers = entry.getNumberArray();
                    for (int j = 0; j < numbers.length; j++) {
                        sb.append(newerIndent).append(numbers[j].getValue());
                        if (j == numbers.length - 1) {
                            sb.append("\n").append(newerIndent).append("]");
                        } else {
                            sb.append(",\n");
                        }
                    }
                    break;
                case ShortArray:
                    sb.append("\n").append(newerIndent).append("[\n");
                    short[] shorts = entry.getShortArray();
                    for (int j = 0; j < shorts.length; j++) {
                        sb.append(newerIndent).append(shorts[j]);
                        if (j == shorts.length - 1) {
                            sb.append("\n").append(newerIndent).append("]");
                        } else {
                            sb.append(",\n");
                        }
                    }
                    break;
                case CharacterArray:
                    sb.append("\n").append(newerIndent).append("[\n");
                    char[] chars = entry.getCharArray();
                    for (int j = 0; j < chars.length; j++) {
                        sb.append(newerIndent).append(chars[j]);
                        if (j == chars.length - 1) {
                            sb.append("\n").append(newerIndent).append("]");
                        } else {
                            sb.append(",\n");
                        }
                    }
                    break;
                case StringArray:
                    sb.append("\n").append(newerIndent).append("[\n");
                    String[] strings = entry.getStringArray();
                    for (int j = 0; j < strings.length; j++) {
                        sb.append(newerIndent).append(strings[j]);
                        if (j == strings.length - 1) {
                            sb.append("\n").append(newerIndent).append("]");
                        } else {
                            sb.append(",\n");
                        }
                    }
                    break;
                case EsObject:
                    EsObject eo = (EsObject) entry.getRawValue();
                    // Nested objects print inline after " = " and open with their own header,
                    // followed by deeper-indented keys.
                    sb.append(eo.toString(newIndent.toString()));
                    break;
                case EsObjectArray:
                    sb.append("\n").append(newerIndent).append("[\n");
                    EsObject[] objects = entry.getEsObjectArray();
                    for (int j = 0; j < objects.length; j++) {
                        EsObject next = objects[j];
                        sb.append(newerIndent).append(next.toString(newIndent.toString()));
                        if (j == objects.length - 1) {
                            sb.append("\n").append(newerIndent).append("]");
                        } else {
                            sb.append(",\n");
                        }
                    }
                    break;
                default:
                    // Any data type without a case above makes toString throw rather than silently
                    // skip the entry.
                    throw new IllegalArgumentException("EsObject.toString() data type not supported: " + entry.getDataType().name());
            }
            if (i.hasNext()) {
                sb.append("\n");
            }
        }

        sb.append("\n").append(newIndent).append("}");

        return sb.toString();
    }

    public String toXML() {
        return XmlHelper.generateXmlFromEsObject(this);
    }

    /**
     * Parsing happens before removeAll, so if the helper throws, this object keeps its previous
     * variables instead of being left empty.
     */
    public void fromXML(Node find, XPath xpath) {
        EsObject parseVariables = XmlHelper.parseVariables(find, xpath);
        // Clearing first makes this a replace, not a merge: keys absent from the XML do not
        // survive.
        removeAll();
        addAll(parseVariables);
    }

    /**
     * Replaces this object's contents with the variables parsed from an XML string whose root
     * element is expected to be "Variables". Parse failures surface as the declared checked
     * exceptions, and in that case the existing data is left untouched because clearing happens
     * only after parsing succeeds.
     */
    public void fromXMLString(String xml) throws ParserConfigurationException, SAXException, IOException, XPathExpressionException {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Turning off external general and parameter entities keeps the parser from reading files
        // or URLs named in the input's DTD. A factory that rejects either feature throws
        // ParserConfigurationException, which is swallowed so parsing still proceeds, just without
        // that restriction; if the first call throws, the second is skipped.
        try {
            // keep the parser from resolving external entities
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // the parser doesn't support these features
        }
        DocumentBuilder db = dbf.newDocumentBuilder();
        InputSource inStream = new InputSource();
        inStream.setCharacterStream(new StringReader(xml));
        Document doc = db.parse(inStream);

        XPath xpath = XPathFactory.newInstance().newXPath();
        // Only the first top-level element named "Variables" is taken; if the document has none,
        // find is null and the null node is passed straight on to fromXML, which hands it to the
        // XML helper before any existing data is cleared.
        Node find = (Node) xpath.evaluate("Variables", doc, XPathConstants.NODE);
        fromXML(find, xpath);
    }

    /**
     * Performs a shallow clone of this <code>EsObjectRO</code>. This does not,
     * however, do a deep clone recursively on all sub contents. Nested
     * <code>EsObject</code>s will remain references to the same instance that
     * is in the object being cloned.
     *
     * @return A new <code>EsObjectRO</code> instance that contains the same data elements
     * without doing a deep recursive clone.
     */
    public EsObject shallowClone() {
        // The copy shares holders, and therefore any arrays and nested objects, with this
        // instance; only the key map itself is new.
        EsObject returnValue = new EsObject();
        returnValue.addAll(this);
        return returnValue;
    }

    /**
     * Performs a deep clone of this <code>EsObjectRO</code>. This does a deep clone
     * recursively on all sub contents. Nested <code>EsObject</code>s will be
     * deep cloned.
     *
     * @return A new <code>EsObjectRO</code> instance that contains the same data elements
     * doing a deep recursive clone.
     */
    public EsObject deepClone() {
        // Starts from a shallow copy so every key is present in the same order; the switch below
        // then overwrites only the entries holding mutable content, replacing each shared
        // reference with a fresh copy. Scalar and String entries keep the shared holder, which is
        // fine as long as those values are never mutated in place.
        EsObject returnValue = shallowClone();
        for (EsObjectEntry entry : this) {
            String key = entry.getName();
            switch (entry.getDataType()) {
                case String:
                case Short:
                case Byte:
                case Float:
                case Boolean:
                case Integer:
                case Double:
                case Character:
                case Long:
                    break; //nothing to deep clone
                case Number:
                    // Number entries are rebuilt through their double value, so the copy is a new
                    // Number instance that no longer shares state with the source.
                    double copyNum = entry.getNumber().getValue();
                    returnValue.setNumber(key, new Number(copyNum));
                    break;
                case IntegerArray:
                    int[] copy1 = entry.getIntegerArray();
                    int[] copy12 = new int[copy1.length];
                    System.arraycopy(copy1, 0, copy12, 0, copy12.length);
                    returnValue.setIntegerArray(key, copy12);
                    break;
                case FloatArray:
                    float[] copy2 = entry.getFloatArray();
                    float[] copy22 = new float[copy2.length];
                    System.arraycopy(copy2, 0, copy22, 0, copy22.length);
                    returnValue.setFloatArray(key, copy22);
                    break;
                case ByteArray:
                    byte[] copy3 = entry.getByteArray();
                    byte[] copy32 = new byte[copy3.length];
                    System.arraycopy(copy3, 0, copy32, 0, copy32.length);
                    returnValue.setByteArray(key, copy32);
                    break;
                case BooleanArray:
                    boolean[] copy4 = entry.getBooleanArray();
                    boolean[] copy42 = new boolean[copy4.length];
                    System.arraycopy(copy4, 0, copy42, 0, copy42.length);
                    returnValue.setBooleanArray(key, copy42);
                    break;
                case DoubleArray:
                    double[] copy5 = entry.getDoubleArray();
                    double[] copy52 = new double[copy5.length];
                    System.arraycopy(copy5, 0, copy52, 0, copy52.length);
                    returnValue.setDoubleArray(key, copy52);
                    break;
                case LongArray:
                    long[] copy6 = entry.getLongArray();
                    long[] copy62 = new long[copy6.length];
                    System.arraycopy(copy6, 0, copy62, 0, copy62.length);
                    returnValue.setLongArray(key, copy62);
                    break;
                case NumberArray:
                    Number[] numberArray = entry.getNumberArray();
                    Number[] newNumbers = new Number[numberArray.length];
                    // Each element is rebuilt from its double value, so a null element in the
                    // source array would throw NullPointerException here; setNumberArray also
                    // rejects null elements, which means a properly built array never holds one.
                    for (int i = 0; i < numberArray.length; i++) {
                        newNumbers[i] = new Number(numberArray[i].getValue());
                    }
                    returnValue.setNumberArray(key, newNumbers);
                    break;
                case ShortArray:
                    short[] copy7 = entry.getShortArray();
                    short[] copy72 = new short[copy7.length];
                    System.arraycopy(copy7, 0, copy72, 0, copy72.length);
                    returnValue.setShortArray(key, copy72);
                    break;
                case CharacterArray:
                    char[] copy8 = entry.getCharArray();
                    char[] copy82 = new char[copy8.length];
                    System.arraycopy(copy8, 0, copy82, 0, copy82.length);
                    returnValue.setCharArray(key, copy82);
                    break;
                case StringArray:
                    String[] copy9 = entry.getStringArray();
                    String[] copy92 = new String[copy9.length];
                    // This copies only the array itself; the String elements are immutable and are
                    // shared. A null element survives the copy unchanged.
                    System.arraycopy(copy9, 0, copy92, 0, copy92.length);
                    returnValue.setStringArray(key, copy92);
                    break;
                case EsObject:
                    EsObject holding = entry.getEsObject();
                    // Recursion has no cycle guard, so an EsObject that contains itself, directly
                    // or through a descendant, overflows the stack. The same holds for the array
                    // case below.
                    EsObject actualCallingDeepClone = holding.deepClone();
                    returnValue.setEsObject(key, actualCallingDeepClone);
                    break;
                case EsObjectArray:
                    EsObject[] tmpArray = entry.getEsObjectArray();
                    EsObject[] newArray = new EsObject[tmpArray.length];
                    // A null element in the array would throw NullPointerException here, but
                    // setEsObjectArray refuses null elements, so arrays stored through this class
                    // never contain one.
                    for (int i = 0; i < tmpArray.length; i++) {
                        EsObject obj = tmpArray[i];
                        newArray[i] = obj.deepClone();
                    }
                    returnValue.setEsObjectArray(key, newArray);
                    break;
                default:
                    throw new IllegalArgumentException("EsObject.deepClone() data type not supported: " + entry.getDataType().name());
            }
        }
        return returnValue;
    }

}
