/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding and passes the ciphertext around as
 * uppercase hex. A password's bytes seed a SHA1PRNG, and a KeyGenerator draws a 128-bit key from
 * it. encrypt chains generateKey, aesEncrypt and toHex; decrypt chains fromHex, generateKey and
 * aesDecrypt. Failures are printed and returned as null instead of thrown.
 */
package com.zalmenia.util;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES工具类
 * 
 */
public class AesUtil {

	/**
	 * 使用AES加密
	 * 
	 * @param password
	 * @param content
	 * @return
	 */
	public static String encrypt(String password, String content) {
		byte[] result = null;
		try {
			// getBytes() uses the platform default charset on both sides. PKCS5 padding always
			// adds 1 to 16 bytes, so 5 content bytes become 16 bytes (32 hex chars) and 16 bytes
			// become 32.
			result = aesEncrypt(generateKey(password.getBytes()), content.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure ends here with null, including a null password or null content.
			return null;
		}
		return toHex(result);
	}

	/**
	 * 将 bt 转换成 16 进制字符串
	 * 
	 * @param bt
	 * @return 16进制字符串
	 */
	public static String toHex(byte bt[]) {
		if (bt != null) {
			StringBuffer result = new StringBuffer(bt.length * 2);
			for (int i = 0; i < bt.length; i++) {
				appendHexByte(result, bt[i]);
			}

			return result.toString();
		} else {
			// Null input yields an empty string, not null.
			return "";
		}
	}

	private static final String HEX_CHAR = "0123456789ABCDEF";

	private static void appendHexByte(StringBuffer sb, byte b) {
		// (b >> 4) sign-extends a negative byte, so the 0x0f mask keeps the index in 0..15. Byte
		// -1 (0xFF) gives indexes 15,15 and appends "FF"; 0x3A appends "3A".
		sb.append(HEX_CHAR.charAt((b >> 4) & 0x0f)).append(HEX_CHAR.charAt(b & 0x0f));
	}

	/**
	 * 16进制byte数组
	 * 
	 * @param hexStr
	 * @return byte数组
	 */
	public static byte[] fromHex(String hexStr) {
		// Two characters per byte, so an odd trailing character is dropped. A non-hex pair throws
		// NumberFormatException.
		byte[] bt = new byte[hexStr.length() / 2];
		for (int i = 0; i < bt.length; i++) {
			// Integer.valueOf("FF", 16) is 255, and byteValue() wraps it to -1, which undoes
			// toHex.
			bt[i] = Integer.valueOf(hexStr.substring(i * 2, i * 2 + 2), 16).byteValue();
		}
		return bt;
	}

	/**
	 * AES 加密
	 * 
	 * @param key
	 * @param content
	 * @return
	 * @throws InvalidAlgorithmParameterException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 */
	private static byte[] aesEncrypt(byte[] key, byte[] content)
			throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		java.security.Key k = new SecretKeySpec(key, "AES");
		Cipher ecipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// The IV is zero-filled and one block long (16 bytes for AES). aesDecrypt builds the
		// identical IV, and the two must keep matching.
		byte[] zeroIv = new byte[ecipher.getBlockSize()];
		IvParameterSpec ivSpec = new IvParameterSpec(zeroIv);
		ecipher.init(Cipher.ENCRYPT_MODE, k, ivSpec);
		return ecipher.doFinal(content);
	}

	/**
	 * AES 解密
	 * 
	 * @param password
	 *            加密时使用的密码
	 * @param hex
	 *            16进制加密字符串
	 * @return 解密后的消息
	 */
	public static String decrypt(String password, String hex) {
		byte[] result = null;
		String message = null;
		try {
			// A wrong password or altered hex fails here in parsing or in the padding check, and
			// null is returned.
			result = aesDecrypt(generateKey(password.getBytes()), fromHex(hex));
			message = new String(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return message;
	}

	/**
	 * 生成密钥
	 * 
	 * @param seed
	 * @return
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 */
	private static byte[] generateKey(byte[] seed) throws NoSuchAlgorithmException, NoSuchProviderException {
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG", "Crypto");
		// The seed is set before any output is drawn. decrypt only recovers text when this returns
		// the same key bytes it returned during encrypt.
		secureRandom.setSeed(seed);
		kgen.init(128, secureRandom);
		SecretKey skey = kgen.generateKey();
		return skey.getEncoded();
	}

	/**
	 * AES 解密
	 * 
	 * @param key
	 * @param content
	 * @return
	 * @throws InvalidAlgorithmParameterException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 */
	private static byte[] aesDecrypt(byte[] key, byte[] content)
			throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		java.security.Key k = new SecretKeySpec(key, "AES");
		Cipher ecipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		byte[] zeroIv = new byte[ecipher.getBlockSize()];
		IvParameterSpec ivSpec = new IvParameterSpec(zeroIv);
		ecipher.init(Cipher.DECRYPT_MODE, k, ivSpec);
		return ecipher.doFinal(content);
	}

}
