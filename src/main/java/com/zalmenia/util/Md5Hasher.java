/*
 * Computes the MD5 digest of a byte array and returns it as lowercase hexadecimal, two characters
 * per byte, so a result is 32 characters long.
 */
package com.zalmenia.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Hasher {
	
	private static Md5Hasher instance = null;
	
	private Md5Hasher() {
		
	}
	
	public static Md5Hasher getInstance() {
		if( instance == null )
			return new Md5Hasher();
		return instance;
	}
	
	// 二进制转换成十六进制字符串
	private String byteToHex( byte b ) {
		int n = b;
		// Java bytes are signed; adding 256 maps -128..-1 onto 128..255, so byte -1 becomes 255
		// and yields "ff", while byte 10 yields "0a".
		if( n < 0 )
			n = 256 + n;
		int d1 = n / 16;
		int d2 = n % 16;
		return hexDigits[d1] + hexDigits[d2];
	}
	
	private String bytesToHex( byte[] bytes ) {
		StringBuffer hexStr = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			hexStr.append(byteToHex(bytes[i]));
		}
		return hexStr.toString();
	}
	
	// MD5
	public  String md5( byte[] data ) {
		// Stays null, and is returned as null, when the platform has no MD5 provider.
		String encryptedPwd = null;
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("MD5");
			byte[] md5Byte = md.digest( data );
			encryptedPwd = bytesToHex( md5Byte );
		} catch ( NoSuchAlgorithmException e ) {
			return encryptedPwd;
		}
		return encryptedPwd;
	}
	
	private static final String[] hexDigits = new String[] {
		"0", "1", "2", "3", "4",
		"5", "6", "7", "8", "9",
		"a", "b", "c", "d", "e",
		"f"
	};
}
