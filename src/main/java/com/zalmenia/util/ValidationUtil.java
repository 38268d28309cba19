package com.zalmenia.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtil {
	
	static boolean initialized = false;
	static String lastValue = "";
	

	/**
	 * 验证输入字符串，不能包含空格和中文字符
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isValidText(Object str) {
		String regex = "[\u4e00-\u9fa5]";
		boolean tag = true;
		if (str.toString().indexOf(" ") > -1) {
			tag = false;// 包含空格
		} else {
			Pattern p = Pattern.compile(regex);
			Matcher m = p.matcher(str.toString());
			if (m.find()) {
				tag = false;// 包含中文
			}
		}

		return tag;
	}

	/**
	 * 验证手机号码
	 * 
	 * @param mobile
	 * @return
	 */
	public static boolean isMobileNumber(String mobile) {
		if (TextUtils.isEmpty(mobile))
			return false;
		String regex = "[1][34578]\\d{9}";
		return mobile.matches(regex);
	}

	/**
	 * 银行卡验证
	 * 
	 * @param bankNumber
	 * @return
	 */
	public static boolean isValidCheckDigit(String bankNumber) {
		boolean tag = false;
		if (!bankNumber.equals("")) {
			String strBankNumberTemp = bankNumber.substring(0, bankNumber.length() - 1);
			char num = ValidationUtil.computeCheckDigit(strBankNumberTemp);
			if (num != 'N') {
				if (bankNumber.charAt(bankNumber.length() - 1) == num) {
					tag = true;
				}
			}
		}
		return tag;
	}

	/**
	 * 计算银行卡校验码
	 * 
	 * @param bankNumber
	 * @return
	 */
	public static char computeCheckDigit(String bankNumber) {

		if (bankNumber == null || bankNumber.trim().length() == 0 || !bankNumber.matches("\\d+")) {

			// If the passed String is null or empty or has zero length or has
			// all whitespace(" ") or contains any other character than digit,
			// we simply return a 'N' character to indicate the calling method
			// that passed String does not contains a valid sequence of credit
			// card number digits.
			return 'N';
		}

		char[] chDigits = bankNumber.trim().toCharArray();

		int iSum = 0;
		int iDigit = 0;

		// Process each digit one by one starting at the right
		int calc;
		for (int i = chDigits.length - 1, j = 0; i >= 0; i--, j++) {

			// Extract the next digit and multiply by 1 or 2 on alternative
			// digits
			iDigit = (int) chDigits[i] - 48;

			// Multiply alternate digits by two
			if (j % 2 == 0) {
				calc = iDigit * 2;
				// The sum of the digits that make up the result
				iSum += (calc / 10) + (calc % 10);
			} else {
				// Keep a running sum of the second, fourth digits
				iSum += iDigit;
			}
		}

		// If the total modulo 10 is zero, the check digit is '0'.
		if (iSum % 10 == 0) {
			return '0';
		} else {
			return (char) (48 + (10 - (iSum % 10)));
		}
	}
}
