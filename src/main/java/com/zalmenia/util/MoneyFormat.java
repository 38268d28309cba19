/*
 * Helpers for money strings: commas are stripped before parsing through Money, and formatNumber
 * restores grouping and two decimals.
 */
package com.zalmenia.util;

import java.text.DecimalFormat;

public class MoneyFormat {
	
	public static String CHINESE_DIGITS[] = { "零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖" };
	
	/**将格式化过的字符串转换成long型数据*/
    public static Long parseAmount(String amount) {
        // Null is passed straight to Money; an empty amount becomes "".
        return new Money(amount == null ? null : removeCommas(amount)).getAmount();
    }
    
    public static String toChineseDigits(long amounts) {
    	Money money = new Money();
    	money.setAmount(amounts);
    	return money.toString();
    }
    
    public static String toChineseCurrency(Long amounts) {
    	String s = toChineseDigits(amounts);
    	return formatNumber(s);
    }
    
    public static String formatNumber(String num) {
    	// Null, empty, "0", "0.0" and "0.00" return "0.00" without parsing. Other non-numeric
    	// input throws NumberFormatException.
    	if(num==null || num.length()<1 || num.equals("0.00") || num.equals("0") || num.equals("0.0"))
    		return "0.00";
    	
    	String s = "";
    	double dnum;
    	if(num!=null && num.length()>=1)
    		s = num.replaceAll(",", "");
    	dnum = Double.parseDouble(s);
    	// "1234.5" takes this branch and becomes "1,234.50"; "12.3" takes the next one and becomes
    	// "12.30". "NaN" matches neither branch and is returned unchanged.
    	if(dnum>=1000 || dnum<=-1000) {
    		DecimalFormat df1 = new DecimalFormat();
 	        df1.applyPattern("##,###.00");
 	        s = df1.format(dnum); 		
    	} else if(dnum>-1000 && dnum<1000){
 	        DecimalFormat df1 = new DecimalFormat();
 	        df1.applyPattern("###0.00");
 	        s = df1.format(dnum);
    	}
    	
    	return s;
    }
    
    public static String removeCommas(String num) {
    	String s="";
    	if(num!=null && num.length()>=1)
    		s = num.replaceAll(",", "");
    	
    	return s;
    }

}
