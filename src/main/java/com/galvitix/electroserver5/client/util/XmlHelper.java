/*
 * Converts between an XML Variable format and EsObject values, in both directions. On the read
 * side, parseVariables walks a node's children and parseVariable turns each element into one typed
 * entry. parseVariable uses the element's name and type attributes to choose between a scalar, an
 * Entry-based array, a nested EsObject or a deep node serialized as raw XML text, and then calls
 * the matching setter. On the write side, generateXmlFromEsObject emits a Variables root with one
 * Variable element per entry, recursing for nested objects with one more tab of indent per level.
 * The written form uses the same Variable and Entry layout that parseVariables reads, so the
 * Variables node can be passed back in.
 */
package com.galvitix.electroserver5.client.util;

import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.client.extensions.api.value.EsObjectEntry;
import com.galvitix.electroserver5.client.extensions.api.value.EsObjectRO;
import com.galvitix.electroserver5.client.extensions.api.value.Number;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlHelper {
    /**
     * This method will take a node of any name and create an EsObject of the
     * child nodes. Each child node is considered a variable.
     *
     * An example configuration file would look like:
     * <Configuration>
     * <Variable name="hostname" type="string">localhost</Variable>
     * <Variable name="passworded" type="boolean" value="No"/>
     * </Configuration>
     *
     * @param node the node to parse the children of
     * @return an EsObject with all the node's variables represented
     */
    public static EsObject parseVariables(Node node, XPath xpath) {
        // A null node yields an empty EsObject instead of an error.
        EsObject obj = new EsObject();
        if (node != null) {
            try {
                NodeList children = node.getChildNodes();
                for (int n = 0; n < children.getLength(); n++) {
                    parseVariable(obj, xpath, children.item(n));
                }
            } catch (Exception e) {
                // Every failure is rewrapped here, including the RuntimeExceptions for unsupported
                // types, so nested objects produce one extra layer of wrapping per level.
                throw new RuntimeException(e);
            }
        }

        return obj;
    }

    /**
     * Text and comment children are skipped; any other child is expected to be an element carrying
     * name and type attributes, since both are dereferenced without a null check.
     */
    private static void parseVariable(EsObject obj, XPath xpath, Node n) throws XPathExpressionException {
        // Text or whitespace
        if (n.getNodeType() == Node.TEXT_NODE) {
            return;
        }

        if (n.getNodeType() == Node.COMMENT_NODE) {
            return;
        }

        NamedNodeMap attr = n.getAttributes();
        Node typeNode = attr.getNamedItem("type");
        Node nameNode = attr.getNamedItem("name");

        String value;
        String name;
        // The type is lowercased so "Integer" and "INTEGER" resolve alike, while the variable name
        // keeps its case.
        String dataTypeString = typeNode.getFirstChild().getNodeValue().toLowerCase();
        name = nameNode.getFirstChild().getNodeValue();

        DataType dataType = DataType.findEnumByName(dataTypeString);

        if (dataType == null) {
            throw new RuntimeException("Type " + dataTypeString + " is not a supported type");
        }

        String alternateType = null;
        //Check for entry children
        // A declared array type other than byte_array (Base64 text) is an array even with no
        // Entry children, as an empty array is written.
        boolean declaredArray = dataTypeString.endsWith("_array") && dataType != DataType.ByteArray;
        // For example, type="integer" with Entry children sets isArray without declaredArray, and
        // type="string_array" with no children still sets isArray and yields an empty array.
        boolean isArray = declaredArray || containsEntryNodes(n.getChildNodes());
        // With Entry children under a base type, the array type is looked up by appending "_array",
        // so "integer" becomes "integer_array". Each base type therefore needs a matching array name.
        if (isArray && !declaredArray) {
            alternateType = dataTypeString + "_array";
            dataType = DataType.findEnumByName(alternateType);

            if (dataType == null) {
                throw new RuntimeException("Type " + alternateType + " is not a supported type");
            }
        }

        // entries and esoArr stay null for scalar types; only the matching array cases in the
        // switch read them.
        String[] entries = null;

        value = "";
        EsObject eso = null;
        EsObject[] esoArr = null;
        if (isArray) {
            if (dataType == DataType.EsObjectArray) {
                // Object arrays are built from nested Variable elements, not from Entry text, so
                // they take a separate path from the other array types.
                esoArr = parseEsObjectArray(n.getChildNodes(), xpath);
            } else {
                entries = parseEntries(n.getChildNodes(), xpath);
            }
        } else if (dataType == DataType.EsObject) {
            eso = XmlHelper.parseVariables(n, xpath);
        } else {
            // A deep="true" element is serialized whole, including its own Variable tags, and
            // stored as a String whatever type it declared.
            boolean isDeep = isDeepNode(attr.getNamedItem("deep"));
            if (isDeep) {
                //Export the contents of this node and place it into the string value
                value = convertNodeToString(n);

                //Also change the data type to String
                dataType = DataType.String;
            } else {
                //Grab the value attribute
                Node valueNode = attr.getNamedItem("value");
                // A value attribute takes precedence over element text, as in value="No" in the
                // example above.
                if (valueNode != null) {
                    value = valueNode.getFirstChild().getNodeValue();
                } else {
                    //If there isn't a value attribute then get the text inside the node
                    Node temp = n.getFirstChild();
                    if (temp != null) {
                        // Only the first child is read, so for text like localhost inside the
                        // element the value is that text node's content.
                        value = temp.getNodeValue();
                    }
                }

            }

        }

        boolean isBlank = false;

        // Array and EsObject paths leave value as "", so they are also marked blank, but their
        // cases never look at it.
        if (value == null || value.trim().length() == 0) {
            isBlank = true;
            value = "";
        } else {
            value = value.trim();
        }

        switch (dataType) {
            // A declared byte_array lands here too; the Base64 text is decoded and the length
            // picks the setter, so text decoding to two bytes is stored as a byte array and text
            // decoding to one byte as a single byte.
            case ByteArray:
            case Byte:
                if (isBlank) {
                    obj.setByte(name, (byte) 0);
                } else {
                    byte[] bytes = Base64.decode(value);
                    if (bytes.length > 1) {
                        obj.setByteArray(name, bytes);
                    } else {
                        obj.setByte(name, bytes[0]);
                    }
                }
                break;
            case EsObject:
                obj.setEsObject(name, eso);
                break;
            case String:
                obj.setString(name, value);
                break;
            case StringArray:
                obj.setStringArray(name, entries);
                break;
            case Short:
                if (isBlank) {
                    obj.setShort(name, (short) 0);
                } else {
                    obj.setShort(name, Short.parseShort(value));
                }
                break;
            case ShortArray:
                // parseEntries has already trimmed each entry, so a blank entry is the empty
                // string and becomes 0 here.
                short[] shorts = new short[entries.length];
                for (int i = 0; i < entries.length; i++) {
                    if (entries[i].trim().length() == 0) {
                        shorts[i] = 0;
                    } else {
                        shorts[i] = Short.parseShort(entries[i]);
                    }
                }
                obj.setShortArray(name, shorts);
                break;
            case Boolean:
                // Only yes, y or true, ignoring case, give true; "No", a blank value or any other
                // text gives false.
                boolean boo = value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("y") || value.equalsIgnoreCase("true");
                obj.setBoolean(name, boo);
                break;
            case BooleanArray:
                boolean[] booleans = new boolean[entries.length];
                for (int i = 0; i < entries.length; i++) {
                    booleans[i] = entries[i].equalsIgnoreCase("yes") || entries[i].equalsIgnoreCase("y") || entries[i].equalsIgnoreCase("true");
                }
                obj.setBooleanArray(name, booleans);
                break;
            case Double:
                if (isBlank) {
                    obj.setDouble(name, (double) 0.0);
                } else {
                    obj.setDouble(name, Double.parseDouble(value));
                }
                break;
            case DoubleArray:
                double[] doubles = new double[entries.length];
                for (int i = 0; i < entries.length; i++) {
                    if (entries[i].trim().length() == 0) {
                        doubles[i] = 0.0;
                    } else {
                        doubles[i] = Double.parseDouble(entries[i]);
                    }
                }
                obj.setDoubleArray(name, doubles);

                break;
            case EsObjectArray:
                obj.setEsObjectArray(name, esoArr);
                break;
            case Long:
                if (isBlank) {
                    obj.setLong(name, (long) 0);
                } else {
                    obj.setLong(name, Long.parseLong(value));
                }
                break;
            case LongArray:
                long[] longs = new long[entries.length];
                for (int i = 0; i < entries.length; i++) {
                    if (entries[i].trim().length() == 0) {
                        longs[i] = 0;
                    } else {
                        longs[i] = Long.parseLong(entries[i]);
                    }
                }
                obj.setLongArray(name, longs);
                break;
            case Character:
                // The value is already trimmed, so a lone space counts as blank and falls back to
                // ' '; "abc" stores 'a'.
                if (value.length() > 0) {
                    obj.setChar(name, value.charAt(0));
                } else {
                    obj.setChar(name, ' ');
                }
                break;
            case CharacterArray:
                char[] chars = new char[entries.length];
                for (int i = 0; i < entries.length; i++) {
                    // Entries are trimmed in parseEntries, so an entry holding only spaces becomes
                    // empty and maps to ' '.
                    if (entries[i].length() > 0) {
                        chars[i] = entries[i].charAt(0);
                    } else {
                        chars[i] = ' ';
                    }
                }
                obj.setCharArray(name, chars);
                break;
            case Integer:
                if (isBlank) {
                    obj.setInteger(name, 0);
                } else {
                    obj.setInteger(name, Integer.parseInt(value));
                }
                break;
            case IntegerArray:
                int[] ints = new int[entries.length];
                for (int i = 0; i < entries.length; i++) {
                    if (entries[i].trim().length() == 0) {
                        ints[i] = 0;
                    } else {
                        ints[i] = Integer.parseInt(entries[i]);
                    }
                }
                obj.setIntegerArray(name, ints);
                break;
            case Number:
                if (isBlank) {
                    // Number values are always parsed as doubles, so "3" is stored as 3.0.
                    obj.setNumber(name, 0);
                } else {
                    obj.setNumber(name, (double) Double.parseDouble(value));
                }
                break;
            case NumberArray:
                Number[] nums = new Number[entries.length];
                for (int i = 0; i < entries.length; i++) {
                    if (entries[i].trim().length() == 0) {
                        nums[i] = new Number(0.0);
                    } else {
                        nums[i] = new Number(Double.parseDouble(entries[i]));
                    }
                }
                obj.setNumberArray(name, nums);
                break;
            case Float:
                if (isBlank) {
                    obj.setFloat(name, (float) 0.0);
                } else {
                    obj.setFloat(name, Float.parseFloat(value));
                }
                break;
            case FloatArray:
                float[] floats = new float[entries.length];
                for (int i = 0; i < entries.length; i++) {
                    if (entries[i].trim().length() == 0) {
                        floats[i] = 0.0f;
                    } else {
                        floats[i] = Float.parseFloat(entries[i]);
                    }
                }
                obj.setFloatArray(name, floats);
                break;
            default:
                // Reached for any resolved DataType that has no case above.
                throw new RuntimeException("Type " + dataType.getName() + " not supported in XML Configuration");
        }
    }

    /**
     * Matching ignores case, so an Entry or ENTRY child makes the variable an array.
     */
    private static boolean containsEntryNodes(NodeList children) {
        for (int n = 0; n < children.getLength(); n++) {
            final String nodeName = children.item(n).getNodeName();
            if (nodeName.equalsIgnoreCase("entry")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each non-text child becomes one EsObject built from that child's own Variable children, in
     * document order.
     */
    private static EsObject[] parseEsObjectArray(NodeList children, XPath xpath) {
        List<EsObject> entry = new ArrayList<EsObject>();
        int length = children.getLength();
        for (int n = 0; n < length; n++) {
            final Node item = children.item(n);
            if (item.getNodeType() != Node.TEXT_NODE) {
                EsObject parseVariables = parseVariables(children.item(n), xpath);
                entry.add(parseVariables);
            }
        }
        EsObject[] array = new EsObject[entry.size()];
        entry.toArray(array);
        return array;

    }

    /**
     * Any child that has a first child contributes a value, not only Entry elements; whitespace
     * text nodes and empty Entry elements have no children and are skipped, so an empty entry
     * shortens the array instead of adding a blank. For example, " 5 " inside an Entry gives "5",
     * and an Entry whose first child is an element gives "".
     */
    private static String[] parseEntries(NodeList children, XPath xpath) {
        List<String> entry = new ArrayList<String>();
        int length = children.getLength();
        for (int n = 0; n < length; n++) {
            Node child = children.item(n);
            if (child.getFirstChild() != null) {
                String nodeValue = child.getFirstChild().getNodeValue();
                if (nodeValue != null) {
                    nodeValue = nodeValue.trim();
                } else {
                    nodeValue = "";
                }
                entry.add(nodeValue);
            }
        }

        String[] array = new String[entry.size()];
        entry.toArray(array);
        return array;

    }

    /**
     * Output wraps everything in a Variables root and indents with tabs, one level per nesting
     * depth. Names and non-string values are written without escaping XML special characters.
     */
    public static String generateXmlFromEsObject(EsObjectRO eso) {
        // Top-level variables start at one tab of indent under the Variables root.
        String xml = "<Variables>\n";
        xml += generateXmlFromEsObject(eso, 1);
        xml += "</Variables>";
        return xml;
    }

    /**
     * Entries are written in the EsObject's iteration order, each ending with its own newline.
     */
    private static String generateXmlFromEsObject(EsObjectRO eso, int indent) {
        String xml = "";
        Iterator<EsObjectEntry> iterator = eso.iterator();
        while (iterator.hasNext()) {
            EsObjectEntry next = (EsObjectEntry) iterator.next();
            xml += generateXmlFromObjectEntry(next, indent);
        }
        return xml;
    }

    private static String generateXmlFromObjectEntry(EsObjectEntry entry, int indent) {
        // Because ByteArray is written under type "byte", reading it back picks the setter by
        // decoded length, so a one-element byte array returns as a single Byte.
        DataType dataType = DataType.findEnumFromEsDataType(entry.getDataType());
        String xml = "";
        xml += generateIndent(indent);
        // Arrays keep their array type name, so an empty one is read back as an array; byte arrays
        // are Base64 text under "byte".
        xml += "<Variable name=\"" + entry.getName() + "\" type=\"" + (dataType == DataType.ByteArray ? "byte" : dataType.getName()) + "\">";



        // Array cases put each element on its own Entry line one level deeper and indent the
        // closing tag back to this variable's level.
        switch (dataType) {
            case Boolean:
                xml += entry.getBoolean();
                break;
            case BooleanArray:
                boolean[] boolArr = entry.getBooleanArray();
                xml += "\n";
                for (int n = 0; n < boolArr.length; n++) {
                    xml += generateIndent(indent + 1);
                    xml += "<Entry>" + boolArr[n] + "</Entry>\n";
                }
                xml += generateIndent(indent);
                break;
            case Byte:
                byte b = entry.getByte();
                // A single byte is Base64-encoded as a one-element array, matching the
                // decode-and-check-length path on the read side.
                xml += Base64.encodeBytes(new byte[]{b});
                break;
            case ByteArray:
                byte[] bArr = entry.getByteArray();
                xml += Base64.encodeBytes(bArr);
                break;
            case Character:
                xml += entry.getChar();
                break;
            case CharacterArray:
                char[] charArr = entry.getCharArray();
                xml += "\n";
                for (int n = 0; n < charArr.length; n++) {
                    xml += generateIndent(indent + 1);
                    xml += "<Entry>" + charArr[n] + "</Entry>\n";
                }
                xml += generateIndent(indent);
                break;
            case Double:
                xml += entry.getDouble();
                break;
            case DoubleArray:
                double[] dubArr = entry.getDoubleArray();
                xml += "\n";
                for (int n = 0; n < dubArr.length; n++) {
                    xml += generateIndent(indent + 1);
                    xml += "<Entry>" + dubArr[n] + "</Entry>\n";
                }
                xml += generateIndent(indent);
                break;
            // Nested variables are written directly inside this Variable one level deeper, which
            // is the layout parseVariables recurses into for the EsObject type.
            case EsObject:
                xml += "\n";
                EsObject esoObj = entry.getEsObject();
                xml += generateXmlFromEsObject(esoObj, indent + 1);
                xml += generateIndent(indent);
                break;
            // Each object sits in its own Entry with its variables two levels deeper;
            // parseEsObjectArray reads each Entry back as one EsObject.
            case EsObjectArray:
                EsObject[] esoArr = entry.getEsObjectArray();
                xml += "\n";
                for (int n = 0; n < esoArr.length; n++) {
                    xml += generateIndent(indent + 1);
                    xml += "<Entry>\n";
                    xml += generateXmlFromEsObject(esoArr[n], indent + 2);
                    xml += generateIndent(indent + 1);
                    xml += "</Entry>\n";
                }
                xml += generateIndent(indent);
                break;
            case Float:
                xml += entry.getFloat();
                break;
            case FloatArray:
                float[] fltArr = entry.getFloatArray();
                xml += "\n";
                for (int n = 0; n < fltArr.length; n++) {
                    xml += generateIndent(indent + 1);
                    xml += "<Entry>" + fltArr[n] + "</Entry>\n";
                }
                xml += generateIndent(indent);
                break;
            case Integer:
                xml += entry.getInteger();
                break;
            case IntegerArray:
                int[] intArr = entry.getIntegerArray();
                xml += "\n";
                for (int n = 0; n < intArr.length; n++) {
                    xml += generateIndent(indent + 1);
                    xml += "<Entry>" + intArr[n] + "</Entry>\n";
                }
                xml += generateIndent(indent);
                break;
            case Long:
                xml += entry.getLong();
                break;
            case LongArray:
                long[] lngArr = entry.getLongArray();
                xml += "\n";
                for (int n = 0; n < lngArr.length; n++) {
                    xml += generateIndent(indent + 1);
                    xml += "<Entry>" + lngArr[n] + "</Entry>\n";
                }
                xml += generateIndent(indent);
                break;
            case Number:
                xml += entry.getNumber().getValue();
                break;
            case NumberArray:
                Number[] numArr = entry.getNumberArray();
                xml += "\n";
                for (int n = 0; n < numArr.length; n++) {
                    xml += generateIndent(indent + 1);
                    xml += "<Entry>" + numArr[n].getValue() + "</Entry>\n";
                }
                xml += generateIndent(indent);
                break;
            case Short:
                xml += entry.getShort();
                break;
            case ShortArray:
                short[] shtArr = entry.getShortArray();
                xml += "\n";
                for (int n = 0; n < shtArr.length; n++) {
                    xml += generateIndent(indent + 1);
                    xml += "<Entry>" + shtArr[n] + "</Entry>\n";
                }
                xml += generateIndent(indent);
                break;
            case String:
                // String values go through escapeXml, so "a<b" is written as "a&lt;b" and parses
                // back to the same text.
                xml += escapeXml(entry.getString());
                break;
            case StringArray:
                String[] strArr = entry.getStringArray();
                xml += "\n";
                for (int n = 0; n < strArr.length; n++) {
                    xml += generateIndent(indent + 1);
                    xml += "<Entry>" + escapeXml(strArr[n]) + "</Entry>\n";
                }
                xml += generateIndent(indent);
                break;
            default:
                throw new RuntimeException("Unable to encode data type " + dataType);
        }

        xml += "</Variable>\n";
        return xml;
    }

    /**
     * A null input is returned unchanged.
     */
    private static String escapeXml(String s) {
        if (s == null) {
            return s;
        }
        // The ampersand is replaced first so the ampersands introduced by the later replacements
        // are not escaped a second time.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Builds one tab per level, so an indent of 2 gives two tabs and 0 gives an empty string.
     */
    private static String generateIndent(int indent) {
        String i = "";
        for (int n = 0; n < indent; n++) {
            i = i + "\t";
        }
        return i;
    }

    /**
     * Returns true if the specified attribute is present on the node with the
     * value true
     * @param n The attribute node to check
     * @return True if the node value is true. False if the node value is not true
     * or if the node is null
     */
    private static boolean isDeepNode(Node n) {
        if (n != null) {
            String value = n.getFirstChild().getNodeValue();
            if (value != null && value.equalsIgnoreCase("true")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Serializes the node itself, tags included, with a default identity Transformer; any
     * transformer failure is rethrown as a RuntimeException.
     */
    private static String convertNodeToString(Node node) {
        StringWriter sw = null;
        try {
            Transformer trans = TransformerFactory.newInstance().newTransformer();
            trans.setOutputProperty(OutputKeys.METHOD, "xml");
            DOMSource sox = new DOMSource(node);
            sw = new StringWriter();
            StreamResult result = new StreamResult(sw);
            trans.transform(sox, result);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (sw != null) {
                    sw.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Closing a StringWriter has no effect on its buffer, so the text is still readable after
        // the finally block.
        return sw.toString();
    }
}
