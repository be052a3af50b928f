/*
 * Gathers Thrift helpers: serializing and deserializing Thrift objects with the default
 * TSerializer and TDeserializer, and text dumps of byte arrays for debugging. It extends
 * EsObjectCodec, so the codec's static methods are reachable through it, and these encode and
 * decode overloads differ from the codec's by parameter types. main builds a nested EsObject,
 * flattens and unflattens it with EsObjectCodec, and prints whether both objects' toString output
 * matches.
 */
package com.galvitix.electroserver5.client.api.helper;

import com.galvitix.electroserver5.client.api.EsFlattenedEsObject;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;

public class ThriftUtil extends EsObjectCodec {

	/**
	 * A new serializer is created on every call; synchronized makes callers hold the class lock
	 * for the duration.
	 */
	public synchronized static byte[] encode(TBase tb) throws TException{
		TSerializer tSerializer = new TSerializer();
		byte[] bytes = tSerializer.serialize(tb);
		return bytes;
	}

	public synchronized static void decode(byte[] bytes, TBase tb) throws TException{
		TDeserializer tDeserializer = new TDeserializer();
		// Fills the passed-in tb in place rather than returning a new object, so the caller
		// supplies an instance of the expected Thrift type.
		tDeserializer.deserialize(tb, bytes);
	}

	public static String dumpBytesAsJavaByteArray(byte[] bytes) {
		// Produces a Java array literal, e.g. {1, -2} becomes "byte[] b = new byte[] { (byte) 1,
		// (byte) -2, };", where the trailing comma is legal Java.
		String result = "byte[] b = new byte[] { ";
		for ( int i=0; i<bytes.length; i++) {
			result += "(byte) " + bytes[i] + ", ";
		}
		result += "};";
		return result;
	}

	public static String hexDumpForBytes(byte[] bytesToDump){
		return hexDumpForBytes(bytesToDump, 0, bytesToDump.length);
	}

	/**
	 * Lays out 16 bytes per row as two-digit hex followed by a character column in which anything
	 * not a letter or digit appears as '.'.
	 */
	public static String hexDumpForBytes(byte[] bytesToDump, int offset, int len){
		String binaryHexView = "";
		String charView = "";
		binaryHexView += "\n";

		// The loop covers len bytes starting at offset.
		for (int i=offset; i<offset + len; i++){
			byte thisByte = bytesToDump[i];

			// Formatting a negative byte with %x adds 256, so -1 prints as "ff".
			binaryHexView += String.format("%02x ", thisByte);

			String thisByteAsString;
			if ( Character.isLetterOrDigit((char)thisByte) )
				thisByteAsString = String.format( "%c", ((char)thisByte) );
			else
				thisByteAsString = String.format( "%c", (char)(0x2E) );

			charView += thisByteAsString;

			if ( ((i - offset) % 16) == 15 ) {
				binaryHexView += charView;
				binaryHexView += "\n";
				charView = "";
			}
		}

		// pad an incomplete last row and append its characters
		int shortOnCols = len % 16;
		if ( shortOnCols > 0 ) {
			for ( int i=0; i<(16-shortOnCols); i++ ) {
				binaryHexView += "   ";
			}
			binaryHexView += charView;
		}

		return binaryHexView;
	}
	
	public static void main(String[] args) {

		EsObject esdo = new EsObject();
		esdo.setBoolean("esObjectBool", true);
		esdo.setDouble("esObjectDouble", 145.67);
		
		EsObject esDataObject3 = new EsObject();
		esDataObject3.setInteger("esObject2Int", 189);
		esdo.setEsObject("esObjectEsObject", esDataObject3);

		EsObject esDataObject4 = new EsObject();
		esDataObject4.setBoolean("esObject3Bool", false);
		esDataObject3.setEsObject("esObject2EsObject", esDataObject4);
		
		esDataObject3.setInteger("esObject2Int", 123);
		
		esdo.setChar("esObjectChar", 'h');
		
		esdo.setNumber("esObjectNumber", 1235.1);

		EsObject[] esdoas = new EsObject[2];
		for (int i=0; i<esdoas.length; i++){
			esdoas[i] = new EsObject();
			esdoas[i].setString("s1", Math.random()+"");
		}
		esdo.setEsObjectArray("esObjs", esdoas);	
		
		EsObject[] esdoas2 = new EsObject[3];
		for (int i=0; i<3; i++){
			esdoas2[i] = new EsObject();
			esdoas2[i].setString("moof", Math.random()+"");
			
			EsObject[] esdoas3 = new EsObject[2];
			for (int j=0; j<2; j++){
				esdoas3[j] = new EsObject();
				esdoas3[j].setString("moof1", Math.random()+"");
			}
			esdoas2[i].setEsObjectArray("esObjs1", esdoas3);
		}
		esdo.setEsObjectArray("esObjs2", esdoas2);
		
		esdo.setBoolean("b3", true);

		
		EsFlattenedEsObject fesdo = EsObjectCodec.flattenEsObject(esdo);

		System.out.println(esdo.toString());
		System.out.println(fesdo.toThrift().toString());

		EsObject esdo2 = EsObjectCodec.unflattenEsObject(fesdo);

		System.out.println(esdo2.toString());
		// Compares toString output of the original and the decoded copy to show the round trip
		// kept every entry.
		System.out.println(esdo.toString().equals(esdo2.toString()));

	}
	
}
