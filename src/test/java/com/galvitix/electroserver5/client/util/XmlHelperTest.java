/*
 * Round-trips an EsObject through toXML and fromXMLString, and checks that a filled int array and
 * empty int, string and EsObject arrays all come back as arrays of the right length.
 */
package com.galvitix.electroserver5.client.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.galvitix.electroserver5.client.extensions.api.value.EsObject;

import org.junit.Test;

/** EsObject's XML form, as toXML writes it and fromXMLString reads it back. */
public class XmlHelperTest {

    @Test
    public void arraysComeBackAsArraysEmptyOnesToo() throws Exception {
        EsObject o = new EsObject();
        o.setIntegerArray("ints", new int[] {1, 2});
        o.setIntegerArray("noInts", new int[0]);
        o.setStringArray("noNames", new String[0]);
        o.setEsObjectArray("noRows", new EsObject[0]);
        // A fresh object receives the parsed XML, so only what toXML wrote can make the assertions
        // pass; an empty array must read back as a zero-length array for the length checks not to
        // fail.
        EsObject back = new EsObject();
        back.fromXMLString(o.toXML());
        assertArrayEquals(new int[] {1, 2}, back.getIntegerArray("ints"));
        assertEquals(0, back.getIntegerArray("noInts").length);
        assertEquals(0, back.getStringArray("noNames").length);
        assertEquals(0, back.getEsObjectArray("noRows").length);
    }
}
