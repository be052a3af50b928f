/*
 * Converts between raw frames and EsMessage objects. A frame is a big-endian short type indicator,
 * then an int message number, then a Thrift-serialized body that fills the rest of the array.
 * toEsMessage reads this layout and toByteArray writes it, with EsUtility mapping indicators to
 * message types and API classes.
 */
package com.galvitix.electroserver5.client.server;

import com.galvitix.electroserver5.client.api.EsMessageType;
import com.galvitix.electroserver5.client.api.EsUtility;
import com.galvitix.electroserver5.client.api.helper.EsMessage;
import com.galvitix.electroserver5.client.api.helper.EsUnknownMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageTranslator {
	private static final Logger log = LoggerFactory.getLogger(MessageTranslator.class);

	public static EsMessage toEsMessage(byte[] data) throws Exception {
		DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data));
		short messageTypeIndicator = dis.readShort();
		int messageNumber = dis.readInt();
		// The body is whatever follows the 6 header bytes, so a 26-byte frame carries a 20-byte
		// body. A frame shorter than 6 bytes fails earlier, in readShort or readInt.
		int payloadSize = data.length - 4 /* int messageNumber */- 2 /* short messageTypeIndicator */;
		EsMessageType type = EsUtility.getMessageType(messageTypeIndicator);
		EsMessage message;
		// An unrecognised indicator yields an EsUnknownMessage whose body is never read; only its
		// message number is set.
		if (type == null) {
			message = new EsUnknownMessage();
		} else {
			Class clazz = EsUtility.getApiClass(type);
			// The API class needs a public no-argument constructor. newThrift supplies the empty
			// Thrift struct that the body is decoded into, and fromThrift then copies it across.
			message = (EsMessage) clazz.newInstance();
			TBase thrift = message.newThrift();
			byte[] dataBytes = new byte[payloadSize];
			dis.readFully(dataBytes);
			TDeserializer deserializer = new TDeserializer();
			deserializer.deserialize(thrift, dataBytes);
			message.fromThrift(thrift);
			if (log.isDebugEnabled()) {
				log.debug("toEsMessage " + data.length + " " + thrift.toString());
			}
		}
		message.setMessageNumber(messageNumber);
		return message;
	}

	public static byte[] toByteArray(EsMessage msg, int messageNumber) throws Exception {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(byteArrayOutputStream);
		TBase thrift = msg.toThrift();
		TSerializer serializer = new TSerializer();
		byte[] dataBytes = serializer.serialize(thrift);
		// The header order must match what toEsMessage reads: indicator first, then number, then
		// body.
		dos.writeShort(EsUtility.getMessageTypeIndicator(msg.getMessageType()));
		dos.writeInt(messageNumber);
		dos.write(dataBytes);
		dos.flush();

		if (log.isDebugEnabled()) {
			log.debug("toByteArray " + byteArrayOutputStream.size() + " " + thrift.toString());
		}

		return byteArrayOutputStream.toByteArray();
	}
}
