/*
 * Serializes an EsObject tree to a compact byte array and rebuilds it, for carrying EsObjects
 * inside flattened wrapper objects. flattenEsObject drives encode through a
 * ByteBufferMessageWriter that grows its buffer as needed, then copies out the written bytes.
 * unflattenEsObject wraps the bytes in a ByteBufferMessageReader and hands it to decode. Each
 * object is written as a zero byte, an entry count, then per entry a one-byte type indicator, the
 * UTF-8 name and the value. Nested objects recurse through the same writer or reader, so encode
 * and decode must mirror each other's order field for field.
 */
package com.galvitix.electroserver5.client.api.helper;

import com.galvitix.electroserver5.client.api.EsDataType;
import com.galvitix.electroserver5.client.api.EsFlattenedEsObject;
import com.galvitix.electroserver5.client.api.EsFlattenedEsObjectRO;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.client.extensions.api.value.EsObjectEntry;
import com.galvitix.electroserver5.client.extensions.api.value.EsObjectRO;
import com.galvitix.electroserver5.client.extensions.api.value.Number;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class EsObjectCodec {
	
	/**
	 * Forward and reverse tables of one-byte type indicators; they define the wire tag of every
	 * entry type, so changing a value here changes the format for both encoding and decoding.
	 */
	private static Map<EsDataType, Byte> dataTypeToCharacterIndicator = new HashMap<EsDataType, Byte>();
	private static Map<Byte, EsDataType> characterIndicatorToDataType = new HashMap<Byte, EsDataType>();
	
	static {
		//fill data type to character indicator
		dataTypeToCharacterIndicator.put(EsDataType.Integer, (byte) '0');
		dataTypeToCharacterIndicator.put(EsDataType.String, (byte) '1');
		dataTypeToCharacterIndicator.put(EsDataType.Double, (byte) '2');
		dataTypeToCharacterIndicator.put(EsDataType.Float, (byte) '3');
		dataTypeToCharacterIndicator.put(EsDataType.Boolean, (byte) '4');
		dataTypeToCharacterIndicator.put(EsDataType.Byte, (byte) '5');
		dataTypeToCharacterIndicator.put(EsDataType.Character, (byte) '6');
		dataTypeToCharacterIndicator.put(EsDataType.Long, (byte) '7');
		dataTypeToCharacterIndicator.put(EsDataType.Short, (byte) '8');
		dataTypeToCharacterIndicator.put(EsDataType.EsObject, (byte) '9');
		dataTypeToCharacterIndicator.put(EsDataType.EsObjectArray, (byte) 'a');
		dataTypeToCharacterIndicator.put(EsDataType.IntegerArray, (byte) 'b');
		dataTypeToCharacterIndicator.put(EsDataType.StringArray, (byte) 'c');
		dataTypeToCharacterIndicator.put(EsDataType.DoubleArray, (byte) 'd');
		dataTypeToCharacterIndicator.put(EsDataType.FloatArray, (byte) 'e');
		dataTypeToCharacterIndicator.put(EsDataType.BooleanArray, (byte) 'f');
		dataTypeToCharacterIndicator.put(EsDataType.ByteArray, (byte) 'g');
		dataTypeToCharacterIndicator.put(EsDataType.CharacterArray, (byte) 'h');
		dataTypeToCharacterIndicator.put(EsDataType.LongArray, (byte) 'i');
		dataTypeToCharacterIndicator.put(EsDataType.ShortArray, (byte) 'j');
		dataTypeToCharacterIndicator.put(EsDataType.Number, (byte) 'k');
		dataTypeToCharacterIndicator.put(EsDataType.NumberArray, (byte) 'l');
		//fill character indicator to data type
		for (EsDataType dt : dataTypeToCharacterIndicator.keySet()){
			// The reverse table is derived from the forward one, so each type only needs to be
			// registered once above and both directions stay consistent.
			characterIndicatorToDataType.put(dataTypeToCharacterIndicator.get(dt), dt);
		}
	}

	public static EsFlattenedEsObject flattenEsObject(EsObject esdo){
		// 1024 bytes is only the starting size; the writer replaces the buffer with a larger one
		// when an entry does not fit.
		ByteBuffer bb = ByteBuffer.allocate(1024);
		ByteBufferMessageWriter byteBufferMessageWriter = new ByteBufferMessageWriter(bb);
		encode(byteBufferMessageWriter, esdo);
		// The writer's buffer must be taken back here because growth may have replaced bb; the
		// flip that follows sets the limit to the written length so the array is sized exactly.
		ByteBuffer resultBb = byteBufferMessageWriter.getBuffer();
		((Buffer) resultBb).flip();
		byte[] bytes = new byte[resultBb.remaining()];
		resultBb.get(bytes);
		EsFlattenedEsObject response = new EsFlattenedEsObject();
		response.setEncodedEntries(bytes);
		return response;
	}
	
	public static EsFlattenedEsObjectRO flattenEsObject(EsObjectRO esdo){
		ByteBuffer bb = ByteBuffer.allocate(1024);
		ByteBufferMessageWriter byteBufferMessageWriter = new ByteBufferMessageWriter(bb);
		// The cast requires the read-only argument to actually be an EsObject instance, otherwise
		// a ClassCastException is thrown before anything is written.
		encode(byteBufferMessageWriter, (EsObject)esdo);
		ByteBuffer resultBb = byteBufferMessageWriter.getBuffer();
		((Buffer) resultBb).flip();
		byte[] bytes = new byte[resultBb.remaining()];
		resultBb.get(bytes);
		EsFlattenedEsObjectRO response = new EsFlattenedEsObjectRO();
		response.setEncodedEntries(bytes);
		return response;
	}
	
	
	public static EsObject unflattenEsObjectRO(EsFlattenedEsObjectRO value){
		byte[] bytes = value.getEncodedEntries();
		// wrap shares the array rather than copying it, and the reader marks position 0 as the
		// point it resets to on underflow.
		ByteBuffer bb = ByteBuffer.wrap(bytes);
		ByteBufferMessageReader byteBufferMessageReader = new ByteBufferMessageReader(bb);
		EsObject result = decode(byteBufferMessageReader);
		return result;
	}
	
	public static EsObject unflattenEsObject(EsFlattenedEsObject value){
		byte[] bytes = value.getEncodedEntries();
		ByteBuffer bb = ByteBuffer.wrap(bytes);
		ByteBufferMessageReader byteBufferMessageReader = new ByteBufferMessageReader(bb);
		EsObject result = decode(byteBufferMessageReader);
		return result;
	}

	/**
	 * Folds the characters with sum = c + 31 * sum (shift by 5 minus sum) and keeps the low 8
	 * bits, e.g. "ab" gives 97 * 31 + 98 = 3105, and 3105 & 0xff = 33; int overflow in long names
	 * wraps but the masked low byte is still well defined.
	 */
	public static byte hashForName(String s){
	    int sum = 0;
	    for (char c : s.toCharArray()){
	      sum = (c + (sum << 5)) - sum;
	    }
	    sum = sum & 0xff;
	    return (byte) sum;
	}
	
	/**
	 * ENCODING messages
	 * byte -> character indicating data type
	 * string -> parameter name
	 * varies -> actual data
	 */
	public static void encode(ByteBufferMessageWriter byteBufferMessageWriter, EsObject esDataObject){
		// Leading zero byte of every object header, including nested ones; decode reads it and
		// discards it without checking its value.
		byteBufferMessageWriter.writeByte((byte)0);
		int size = esDataObject.getSize();
		// The count from getSize must equal the number of entries the loop writes, because decode
		// reads exactly that many entries back.
		byteBufferMessageWriter.writeLength(size);
		HashSet<Byte> usedHashes = new HashSet<Byte>();
		for (EsObjectEntry esde : esDataObject){
			encodeObjectEntry(byteBufferMessageWriter, esde, usedHashes, (byte)0);
		}
	}

	private static void encodeObjectEntry(ByteBufferMessageWriter byteBufferMessageWriter, EsObjectEntry esde, HashSet<Byte> usedHashes, byte hash){
		EsDataType dataType = esde.getDataType();
		// Every entry starts with its indicator byte, then the name as a length-prefixed UTF-8
		// string; a null name is written as an empty string.
		Byte indicator = dataTypeToCharacterIndicator.get(dataType);
		byteBufferMessageWriter.writeByte(indicator.byteValue());
		byteBufferMessageWriter.writeString(esde.getName());
		switch (dataType){
			case Integer:{
				byteBufferMessageWriter.writeInteger(esde.getInteger());
				break;
			}
			case String:{
				byteBufferMessageWriter.writeString(esde.getString());
				break;
			}
			case Double:{
				byteBufferMessageWriter.writeDouble(esde.getDouble());
				break;
			}
			case Float:{
				byteBufferMessageWriter.writeFloat(esde.getFloat());
				break;
			}
			case Boolean:{
				byteBufferMessageWriter.writeBoolean(esde.getBoolean());
				break;
			}
			case Byte:{
				byteBufferMessageWriter.writeByte(esde.getByte());
				break;
			}
			case Character:{
				byteBufferMessageWriter.writeCharacter(esde.getChar());
				break;
			}
			case Long:{
				byteBufferMessageWriter.writeLong(esde.getLong());
				break;
			}
			case Short:{
				byteBufferMessageWriter.writeShort(esde.getShort());
				break;
			}
			case Number:{
				// A Number goes out as a plain double, byte-for-byte the same as a Double entry;
				// only the indicator 'k' tells decode to wrap it back into a Number.
				byteBufferMessageWriter.writeDouble(esde.getNumber().getValue());
				break;
			}
			case EsObject:{
				// Nested objects write their own zero byte and count through the same writer, so
				// their bytes sit inline in the parent stream.
				encode(byteBufferMessageWriter, esde.getEsObject());
				break;
			}
			case EsObjectArray:{
				EsObject[] values = esde.getEsObjectArray();
				// Count first, then each element as a full nested object with its own header,
				// matching the loop in decode.
				byteBufferMessageWriter.writeLength(values.length);
				for (EsObject value:values){
					encode(byteBufferMessageWriter, value);
				}
				break;
			}
			case IntegerArray:{
				byteBufferMessageWriter.writeIntegerArray(esde.getIntegerArray());
				break;
			}
			case StringArray:{
				byteBufferMessageWriter.writeStringArray(esde.getStringArray());
				break;
			}
			case DoubleArray:{
				byteBufferMessageWriter.writeDoubleArray(esde.getDoubleArray());
				break;
			}
			case FloatArray:{
				byteBufferMessageWriter.writeFloatArray(esde.getFloatArray());
				break;
			}
			case BooleanArray:{
				byteBufferMessageWriter.writeBooleanArray(esde.getBooleanArray());
				break;
			}
			case ByteArray:{
				byteBufferMessageWriter.writeByteArray(esde.getByteArray());
				break;
			}
			case CharacterArray:{
				byteBufferMessageWriter.writeCharacterArray(esde.getCharArray());
				break;
			}
			case LongArray:{
				byteBufferMessageWriter.writeLongArray(esde.getLongArray());
				break;
			}
			case ShortArray:{
				byteBufferMessageWriter.writeShortArray(esde.getShortArray());
				break;
			}
			case NumberArray:{
				Number[] numbers = esde.getNumberArray();
				// Writing count plus doubles gives the same layout as a DoubleArray, which is why
				// decode reads this case with nextDoubleArray.
				byteBufferMessageWriter.writeLength(numbers.length);
				for (Number number:numbers){
					byteBufferMessageWriter.writeDouble(number.getValue());
				}
				break;
			}
			default: throw new RuntimeException("Unable to encode data type " + dataType);
		}
	}
	
	/**
	 * DECODING messages
	 * 
	 * first byte is skipped, then the entry count,
	 * then per entry: data type indicator, name, value
	 */
	public static EsObject decode(ByteBufferMessageReader byteBufferMessageReader){
		// Discards the zero header byte written by encode.
		byteBufferMessageReader.nextByte();
		// Entry count; nextLength rejects a count larger than the bytes left, so a corrupt count
		// fails early instead of allocating a huge loop.
		int length = byteBufferMessageReader.nextLength();
		EsObject result = new EsObject();
		for (int i=0; i<length; i++){
			
			byte b = byteBufferMessageReader.nextByte();
			// An indicator byte not in the table yields null here, and switching on null throws a
			// NullPointerException.
			EsDataType dt = characterIndicatorToDataType.get(b);
			String name = byteBufferMessageReader.nextString();
			
			switch (dt){
				case Integer:{
					int value = byteBufferMessageReader.nextInteger();
					result.setInteger(name, value);
					break;
				}
				case String:{
					String value = byteBufferMessageReader.nextString();
					result.setString(name, value);
					break;
				}
				case Double:{
					double value = byteBufferMessageReader.nextDouble();
					result.setDouble(name, value);
					break;
				}
				case Float:{
					float value = byteBufferMessageReader.nextFloat();
					result.setFloat(name, value);
					break;
				}
				case Boolean:{
					boolean value = byteBufferMessageReader.nextBoolean();
					result.setBoolean(name, value);
					break;
				}
				case Byte:{
					byte value = byteBufferMessageReader.nextByte();
					result.setByte(name, value);
					break;
				}
				case Character:{
					char value = byteBufferMessageReader.nextCharacter();
					result.setChar(name, value);
					break;
				}
				case Long:{
					long value = byteBufferMessageReader.nextLong();
					result.setLong(name, value);
					break;
				}
				case Short:{
					short value = byteBufferMessageReader.nextShort();
					result.setShort(name, value);
					break;
				}
				case Number:{
					double value = byteBufferMessageReader.nextDouble();
					result.setNumber(name, new Number(value));
					break;
				}
				case EsObject:{
					// The recursive call reads from the same reader, so after it returns the
					// position sits at the start of the parent's next entry.
					EsObject value = decode(byteBufferMessageReader);
					result.setEsObject(name, value);
					break;
				}
				case EsObjectArray:{
					// Mirrors the EsObjectArray branch of encodeObjectEntry: a count, then that
					// many full nested objects.
					int l = byteBufferMessageReader.nextLength();
					EsObject[] value = new EsObject[l];
					for (int j=0; j<l; j++){
						value[j] = decode(byteBufferMessageReader);
					}
					result.setEsObjectArray(name, value);
					break;
				}
				case IntegerArray:{
					int[] value = byteBufferMessageReader.nextIntegerArray();
					result.setIntegerArray(name, value);
					break;
				}
				case StringArray:{
					String[] value = byteBufferMessageReader.nextStringArray();
					result.setStringArray(name, value);
					break;
				}
				case DoubleArray:{
					double[] value = byteBufferMessageReader.nextDoubleArray();
					result.setDoubleArray(name, value);
					break;
				}
				case FloatArray:{
					float[] value = byteBufferMessageReader.nextFloatArray();
					result.setFloatArray(name, value);
					break;
				}
				case BooleanArray:{
					boolean[] value = byteBufferMessageReader.nextBooleanArray();
					result.setBooleanArray(name, value);
					break;
				}
				case ByteArray:{
					byte[] value = byteBufferMessageReader.nextByteArray();
					result.setByteArray(name, value);
					break;
				}
				case CharacterArray:{
					char[] value = byteBufferMessageReader.nextCharacterArray();
					result.setCharArray(name, value);
					break;
				}
				case LongArray:{
					long[] value = byteBufferMessageReader.nextLongArray();
					result.setLongArray(name, value);
					break;
				}
				case ShortArray:{
					short[] value = byteBufferMessageReader.nextShortArray();
					result.setShortArray(name, value);
					break;
				}
				case NumberArray:{
					// NumberArray was written as count plus doubles, so it is read as a double
					// array and each value is wrapped in a new Number.
					double[] value = byteBufferMessageReader.nextDoubleArray();
					Number[] numbers = new Number[value.length];
					for (int j=0; j<numbers.length; j++){
						numbers[j] = new Number(value[j]);
					}
					result.setNumberArray(name, numbers);
					break;
				}
				default: throw new RuntimeException("Unable to encode data type " + dt);
			}
		}
		return result;
	}
	
	
	
	/**
	 * Appends big-endian primitives, length-prefixed strings and arrays to a ByteBuffer, replacing
	 * the buffer with a larger copy whenever a write would not fit.
	 */
	public static class ByteBufferMessageWriter {

		private Charset charset = Charset.forName("UTF-8");
		
		/**
		 * Replaced by ensureCapacity on growth, so the buffer passed to the constructor stops
		 * being current once it grows; read results through getBuffer.
		 */
		private ByteBuffer buffer;
		
		public ByteBufferMessageWriter(ByteBuffer buffer){
			this.buffer = buffer;
		}
		
		/**
		 * Grows to at least double capacity, or to what was written plus numBytes if larger,
		 * copying what was written so far; every write calls this first.
		 */
		private void ensureCapacity(int numBytes) {
			if (buffer.remaining() < numBytes) {
			  // Example: capacity 1024, position 1020, writing a long needs 8 but only 4 remain,
			  // so the new size is max(2048, 1028) = 2048.
			  ByteBuffer tmp = ByteBuffer.allocate(Math.max(buffer.capacity() * 2, buffer.position() + numBytes));
			  ((Buffer) buffer).flip();
			  // The preceding flip limits the old buffer to what was written, so put copies
			  // exactly those bytes and leaves tmp positioned right after them, ready for the next
			  // write.
			  tmp.put(buffer);
			  buffer = tmp;
			}
		 }
		
		public void writeBoolean(boolean boolToEncode){
			ensureCapacity(1);
			// One byte per boolean; the reader treats any nonzero byte as true.
			buffer.put(boolToEncode ? (byte) 1 : (byte) 0);
		}
		
		public void writeInteger(int intToEncode){
			ensureCapacity(4);
			// ByteBuffer defaults to big-endian order and the reader uses the same default, so
			// multi-byte values round-trip without setting an order.
			buffer.putInt(intToEncode);
		}
		
		public void writeLong(long longToEncode){
			ensureCapacity(8);
			buffer.putLong(longToEncode);
		}
		
		public void writeDouble(double doubleToEncode){
			ensureCapacity(8);
			buffer.putDouble(doubleToEncode);
		}
		
		public void writeCharacter(char charToEncode){
			ensureCapacity(2);
			buffer.putChar(charToEncode);
		}
		
		public void writeShort(short shortToEncode){
			ensureCapacity(2);
			buffer.putShort(shortToEncode);
		}
		
		public void writeByte(byte byteToEncode){
			ensureCapacity(1);
			buffer.put(byteToEncode);
		}
		
		public void writeFloat(float floatToEncode){
			ensureCapacity(4);
			buffer.putFloat(floatToEncode);
		}
		
		public void writeString(String stringToEncode){
			// Null is written as an empty string, so it decodes as "" rather than null.
			stringToEncode = (stringToEncode==null) ? "" : stringToEncode;
			ByteBuffer bb = charset.encode(stringToEncode);
			// The prefix is the UTF-8 byte count, not the character count: "é" is one char but two
			// bytes.
			writeLength(bb.remaining());
			// Capacity is checked after writeLength because writeLength makes its own check for
			// the prefix bytes.
			ensureCapacity(bb.remaining());
			buffer.put(bb);
		}
		
		public void writeIntegerArray(int[] intsToEncode){
			// Every array layout is a writeLength count followed by the elements in order; an
			// empty array writes just the single count byte 0x00.
			int l = intsToEncode.length;
			writeLength(l);
			for (int i=0; i<l; i++){
				writeInteger(intsToEncode[i]);
			}
		}
		
		public void writeBooleanArray(boolean[] boolsToEncode){
			int l = boolsToEncode.length;
			writeLength(l);
			for (int i=0; i<l; i++){
				writeBoolean(boolsToEncode[i]);
			}
		}
		
		public void writeByteArray(byte[] bytesToEncode){
			int l = bytesToEncode.length;
			writeLength(l);
			for (int i=0; i<l; i++){
				writeByte(bytesToEncode[i]);
			}
		}
		
		public void writeCharacterArray(char[] charsToEncode){
			int l = charsToEncode.length;
			writeLength(l);
			for (int i=0; i<l; i++){
				writeCharacter(charsToEncode[i]);
			}
		}
		
		public void writeDoubleArray(double[] dblsToEncode){
			int l = dblsToEncode.length;
			writeLength(l);
			for (int i=0; i<l; i++){
				writeDouble(dblsToEncode[i]);
			}
		}
		
		public void writeFloatArray(float[] floatsToEncode){
			int l = floatsToEncode.length;
			writeLength(l);
			for (int i=0; i<l; i++){
				writeFloat(floatsToEncode[i]);
			}
		}
		
		public void writeLongArray(long[] longsToEncode){
			int l = longsToEncode.length;
			writeLength(l);
			for (int i=0; i<l; i++){
				writeLong(longsToEncode[i]);
			}
		}
		
		public void writeShortArray(short[] shortsToEncode){
			int l = shortsToEncode.length;
			writeLength(l);
			for (int i=0; i<l; i++){
				writeShort(shortsToEncode[i]);
			}
		}
		
		public void writeStringArray(String[] stringsToEncode){
			int l = stringsToEncode.length;
			writeLength(l);
			for (int i=0; i<l; i++){
				writeString(stringsToEncode[i]);
			}
		}
		
	    /**
	     * Returns the current buffer, which may be a grown replacement; its position marks the end
	     * of the written data.
	     */
	    public ByteBuffer getBuffer() {
			return buffer;
		}
	    
	    //The length takes 1 to 4 bytes, big-endian.
	    //The top two bits of the first byte hold the number of bytes that follow,
	    //the remaining bits hold the length itself.
	    public void writeLength(int length){
	      // Any length with bit 30 set is refused, since four bytes carry only 6 + 24 = 30 bits;
	      // the largest accepted length is 0x3FFFFFFF.
	      if ((length & 0x40000000) != 0){
	        throw new Error("writeLength(): length too large.");
	      }
	      int numBytes;
	      // Thresholds are the largest values fitting in 6, 14 and 22 bits, i.e. one to three
	      // bytes after the two count bits are taken.
	      if (length > 0x003FFFFF)      numBytes = 4;
	      else if (length > 0x00003FFF) numBytes = 3;
	      else if (length > 0x0000003F) numBytes = 2;
	      else numBytes = 1;
	      int shift = numBytes - 1;
	      // The number of extra bytes goes into the top two bits, and only the first byte written
	      // carries it because x is cleared after that byte.
	      byte x = (byte)(shift << 6);
	      ensureCapacity(numBytes);
	      do {
	        // Example: length 100 needs two bytes, so shift is 1 and x is 0x40; the loop writes
	        // (100 >> 8) | 0x40 = 0x40, then 100 = 0x64.
	        buffer.put((byte)((length >> (shift * 8) & 0xFF) | x));
	        x = 0;
	      } while (shift-- > 0);
	    }
		
	}
	
	/**
	 * Reads the values written by ByteBufferMessageWriter in the same order, advancing a shared
	 * position in one ByteBuffer.
	 */
	public static class ByteBufferMessageReader {
		
		private Charset charset = Charset.forName("UTF-8");

		private ByteBuffer buffer;

		public ByteBufferMessageReader(ByteBuffer buffer) {
			// Marks the starting position so an underflow can rewind the buffer to where reading
			// began.
			this.buffer = buffer;
			((Buffer) this.buffer).mark();
		}

		/**
		 * Rewinds to the mark and always throws an Error wrapping the underflow; the declared
		 * return type lets callers write throw handleUnderflow(o) so the compiler sees the branch
		 * ends.
		 */
		private BufferUnderflowException handleUnderflow(BufferUnderflowException o) {
			((Buffer) buffer).reset();
			throw new Error(o);
		}
		
		public boolean nextBoolean(){
			try {
				// Any nonzero byte decodes as true, matching the 1/0 written by writeBoolean.
				return buffer.get() != 0;
			} catch (BufferUnderflowException o) {
				throw handleUnderflow(o);
			}
		}

		public int nextInteger(int offset){
			return nextInteger();
		}
		
		public int nextInteger(){
			try {
				return buffer.getInt();
			} catch (BufferUnderflowException o) {
				throw handleUnderflow(o);
			}
		}
		
		public long nextLong(int offset){
			return nextLong();
		}
		
		public long nextLong(){
			try {
				return buffer.getLong();
			} catch (BufferUnderflowException o) {
				throw handleUnderflow(o);
			}
		}
		
		public double nextDouble(int offset){
			return nextDouble();
		}
		
		public double nextDouble(){
			try {
				return buffer.getDouble();
			} catch (BufferUnderflowException o) {
				throw handleUnderflow(o);
			}
		}

		public short nextShort(int offset){
			return nextShort();
		}
		
		public short nextShort(){
			try {
				return buffer.getShort();
			} catch (BufferUnderflowException o) {
				throw handleUnderflow(o);
			}
		}
		
		public char nextCharacter(){
			try {
				return buffer.getChar();
			} catch (BufferUnderflowException o) {
				throw handleUnderflow(o);
			}
		}
		
		public byte nextByte(){
			try {
				return buffer.get();
			} catch (BufferUnderflowException o) {
				throw handleUnderflow(o);
			}
		}
		
		public float nextFloat(){
			try {
				return buffer.getFloat();
			} catch (BufferUnderflowException o) {
				throw handleUnderflow(o);
			}
		}
		
		public String nextString(){
			try {
				int length = nextLength();
				// The limit is narrowed to the string's byte length so decode consumes exactly
				// those bytes, then restored so later reads see the rest of the buffer.
				int oldLimit = buffer.limit();
				((Buffer) buffer).limit(buffer.position() + length);
				// Charset decoding advances the position up to the temporary limit, leaving the
				// reader at the byte after the string.
				String s = charset.decode(buffer).toString();
				((Buffer) buffer).limit(oldLimit);
				return s;
			} catch (BufferUnderflowException o) {
				throw handleUnderflow(o);
			}
		}
		
		public int[] nextIntegerArray(int offset, int bufferPosition){
			return nextIntegerArray();
		}
		
		public int[] nextIntegerArray(){
			// Array readers do not catch underflow from nextLength, so it reaches the caller as a
			// BufferUnderflowException without the rewind.
			int l = nextLength();
			int[] ints = new int[l];
			for (int i=0; i<l; i++){
				ints[i] = nextInteger();
			}
			return ints;
		}
		
		public boolean[] nextBooleanArray(){
			int l = nextLength();
			boolean[] objs = new boolean[l];
			for (int i=0; i<l; i++){
				objs[i] = nextBoolean();
			}
			return objs;
		}
		
		public byte[] nextByteArray(){
			int l = nextLength();
			byte[] objs = new byte[l];
			for (int i=0; i<l; i++){
				objs[i] = nextByte();
			}
			return objs;
		}
		
		public char[] nextCharacterArray(){
			int l = nextLength();
			char[] objs = new char[l];
			for (int i=0; i<l; i++){
				objs[i] = nextCharacter();
			}
			return objs;
		}
		
		public double[] nextDoubleArray(){
			int l = nextLength();
			double[] objs = new double[l];
			for (int i=0; i<l; i++){
				objs[i] = nextDouble();
			}
			return objs;
		}
		
		public float[] nextFloatArray(){
			int l = nextLength();
			float[] objs = new float[l];
			for (int i=0; i<l; i++){
				objs[i] = nextFloat();
			}
			return objs;
		}
		
		public long[] nextLongArray(){
			int l = nextLength();
			long[] objs = new long[l];
			for (int i=0; i<l; i++){
				objs[i] = nextLong();
			}
			return objs;
		}
		
		public short[] nextShortArray(){
			int l = nextLength();
			short[] objs = new short[l];
			for (int i=0; i<l; i++){
				objs[i] = nextShort();
			}
			return objs;
		}
		
		public String[] nextStringArray(){
			int l = nextLength();
			String[] objs = new String[l];
			for (int i=0; i<l; i++){
				objs[i] = nextString();
			}
			return objs;
		}
		
		int nextLength() {
		      // The first byte holds the number of extra length bytes in its top two bits and the
		      // high 6 bits of the length below them.
		      byte a = buffer.get();
		      // Example: bytes 0x40 0x64 give numBytes 1 and an initial length of 0, then (0 << 8)
		      // | 0x64 = 100.
		      int numBytes = (a >> 6) & 0x03;
		      int length = a & 0x3F;
		      byte[] tmp = new byte[numBytes];
		      // ByteBuffer.get(byte[]) throws BufferUnderflowException when fewer than numBytes
		      // remain.
		      buffer.get(tmp);
		      for (int i = 0; i < numBytes; i++) {
		        length = (length << 8) | (tmp[i] & 0xFF);
		      }
		      // every counted element takes at least one byte of the remaining data
		      if (length > buffer.remaining()) {
		        throw new BufferUnderflowException();
		      }
		      return length;
		}
		
	}
	
}
