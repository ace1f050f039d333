/*
 * Turns text into lowercase hex of its UTF-8 bytes, and fromHex turns that hex back into the same
 * text.
 */
package siti.utilities;

import java.nio.charset.StandardCharsets;

/**
 * Hex text of the stored registration and preferences.
 */
public class clsEncryptDecrypt {

	public static String toHex(String text) {
		StringBuilder hex = new StringBuilder();
		for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
			// & 0xff maps negative bytes to 0–255, so every byte gives exactly two digits.
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}

	public static String fromHex(String hex) {
		// Only whole digit pairs are read, so an odd trailing digit is dropped; a non-hex pair
		// throws NumberFormatException.
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
