/*
 * Agrees a Diffie-Hellman shared secret with the server and uses it to run AES in CFB8 mode over
 * message bytes in place. setEnabled either starts the exchange or announces encryption, and
 * handleIncomingMessage reacts to the server's numbers and state events. This side's enable event
 * turns output on, and the server's matching reply turns input on. isEncryptionEnabled is true
 * only once both are on.
 */
package com.galvitix.electroserver5.client.util;

import com.galvitix.electroserver5.client.api.EsDHInitiateKeyExchangeRequest;
import com.galvitix.electroserver5.client.api.EsDHPublicNumbersResponse;
import com.galvitix.electroserver5.client.api.EsDHSharedModulusRequest;
import com.galvitix.electroserver5.client.api.EsDHSharedModulusResponse;
import com.galvitix.electroserver5.client.api.EsEncryptionStateChangeEvent;
import com.galvitix.electroserver5.client.api.helper.EsMessage;
import com.galvitix.electroserver5.client.connection.Connection;
import com.galvitix.electroserver5.client.connection.EsEngine;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.digest.DigestUtils;

public class DhAesEncryptionContext {
	private static final int DH_KEY_SIZE = 1024;
	private static final Random rng = new SecureRandom();

	private Cipher outputCipher;
	private Cipher inputCipher;
	private BigInteger dhBase;
	private BigInteger dhPrime;
	private BigInteger dhSecret;
	private BigInteger dhSharedSecret;
	private boolean outputEnabled;
	private boolean inputEnabled;

	public void setEnabled(boolean enable, EsEngine engine, Connection connection) {
		if (enable) {
			// No base number means no exchange has happened yet, so this sends a request. The
			// enable event is then sent from the EsDHSharedModulusResponse branch.
			if (dhBase == null) {
				engine.send(new EsDHInitiateKeyExchangeRequest(), connection);
			} else {
				EsEncryptionStateChangeEvent enableEvent = new EsEncryptionStateChangeEvent();
				enableEvent.setEncryptionOn(true);
				engine.send(enableEvent, connection);

				outputEnabled = true;
			}
		} else {
			// Sends the disable event only when input is on, and clears only the output flag.
			// Input is cleared when the server's disable event arrives.
			if (inputEnabled) {
				EsEncryptionStateChangeEvent disableEvent = new EsEncryptionStateChangeEvent();
				disableEvent.setEncryptionOn(false);
				engine.send(disableEvent, connection);

				outputEnabled = false;
			}
		}
	}

	public void handleIncomingMessage(EsMessage message, EsEngine engine, Connection connection) {
		if (message instanceof EsDHPublicNumbersResponse) {
			EsDHPublicNumbersResponse numbers = (EsDHPublicNumbersResponse) message;
			dhBase = numbers.getBaseNumber();
			dhPrime = numbers.getPrimeNumber();

			// Adding one keeps the random 1024-bit exponent from being zero.
			dhSecret = new BigInteger(DH_KEY_SIZE, rng).add(BigInteger.ONE);

			// Sends base^secret mod prime as this side's public value; the server's reply is
			// raised to the same secret to give the shared secret.
			BigInteger publicNumber = dhBase.modPow(dhSecret, dhPrime);
			EsDHSharedModulusRequest sendNumber = new EsDHSharedModulusRequest();
			sendNumber.setNumber(publicNumber);
			engine.send(sendNumber, connection);
		} else if (message instanceof EsDHSharedModulusResponse) {
			EsDHSharedModulusResponse modulus = (EsDHSharedModulusResponse) message;
			dhSharedSecret = modulus.getNumber().modPow(dhSecret, dhPrime);

			// The ciphers are built on the first completed exchange only, and later exchanges keep
			// the existing cipher state.
			if (inputCipher == null) {
				prepareCiphers();
			}

			EsEncryptionStateChangeEvent enableEvent = new EsEncryptionStateChangeEvent();
			enableEvent.setEncryptionOn(true);
			engine.send(enableEvent, connection);

			outputEnabled = true;
		} else if (message instanceof EsEncryptionStateChangeEvent) {
			EsEncryptionStateChangeEvent event = (EsEncryptionStateChangeEvent) message;

			if (event.isEncryptionOn()) {
				// The server's enable event is accepted only after this side has turned output on;
				// otherwise the thrown Error reaches the caller.
				if (outputEnabled) {
					inputEnabled = true;
				} else {
					throw new Error("Got out of order encryption enable message from server.");
				}
			} else {
				if (inputEnabled) {
					inputEnabled = false;
				} else {
					throw new Error("Got out of order encryption disable message from server.");
				}
			}
		}
	}

	public void handleOutgoingMessage(EsMessage message, EsEngine engine, Connection connection) {
	}

	public void encryptOutgoingMessage(byte[] data) {
		if (outputEnabled) {
			try {
				// CFB8 without padding returns exactly as many bytes as it takes, so the buffer
				// can be overwritten in place. The cipher state carries across calls, so buffers
				// must be processed in the same order as the peer processes them.
				outputCipher.update(data, 0, data.length, data);
			} catch (ShortBufferException e) {
				throw new Error(e);
			}
		}
	}

	public void decryptIncomingMessage(byte[] data) {
		if (inputEnabled) {
			try {
				inputCipher.update(data, 0, data.length, data);
			} catch (ShortBufferException e) {
				throw new Error(e);
			}
		}
	}

	public boolean isEncryptionEnabled() {
		return inputEnabled && outputEnabled;
	}

	private void prepareCiphers() {
		String sharedSecretHex = dhSharedSecret.toString(16);
		// The shared secret must have at least 128 hex digits, or substring throws. Each 32-digit
		// slice is MD5-hashed into 16 bytes, giving AES-128 keys and IVs. The first half is used
		// for sending and the second half for receiving.
		String outputKeyHex = sharedSecretHex.substring(0, 32);
		String outputVectorHex = sharedSecretHex.substring(32, 64);
		String inputKeyHex = sharedSecretHex.substring(64, 96);
		String inputVectorHex = sharedSecretHex.substring(96, 128);

		SecretKeySpec inputKey = new SecretKeySpec(DigestUtils.md5(inputKeyHex), "AES");
		IvParameterSpec inputIV = new IvParameterSpec(DigestUtils.md5(inputVectorHex));

		SecretKeySpec outputKey = new SecretKeySpec(DigestUtils.md5(outputKeyHex), "AES");
		IvParameterSpec outputIV = new IvParameterSpec(DigestUtils.md5(outputVectorHex));

		try {
			inputCipher = Cipher.getInstance("AES/CFB8/NoPadding");
			inputCipher.init(Cipher.DECRYPT_MODE, inputKey, inputIV);

			outputCipher = Cipher.getInstance("AES/CFB8/NoPadding");
			outputCipher.init(Cipher.ENCRYPT_MODE, outputKey, outputIV);
		} catch (Exception e) {
			throw new Error(e);
		}
	}
}
