/*
 * Rates a password from 0 to 3. Under 6 characters scores 0. All digits or all letters scores 1,
 * or 2 when longer than 12. Any other mix scores 2, or 3 when longer than 12. A null password
 * throws.
 */
package com.zalmenia.util;

/**
 * 验证密码复杂度
 */
public class PasswordStrength {
	public static int checkStrength(String pwd) {
		int strength = 0;
		if (pwd.length() < 6) {
			strength = 0;
		} else {
			// 判断是否是纯数字或纯字母
			if (pwd.matches("^\\d+$") || pwd.matches("^[a-zA-Z]+$")) {
				if (pwd.length() > 12) {
					strength = 2;
				} else {
					strength = 1;
				}
			} else if (pwd.matches("^[A-Za-z0-9]+$")) {
				if (pwd.length() > 12) {
					strength = 3;
				} else {
					strength = 2;
				}
			} else {
				if (pwd.length() > 12) {
					strength = 3;
				} else {
					strength = 2;
				}
			}
		}
		return strength;
	}
}
