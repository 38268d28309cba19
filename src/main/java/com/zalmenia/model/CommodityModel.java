/*
 * Describes one commodity item as a serializable bean whose fields are named in snake_case, with
 * accessors that mirror those names (getCommodity_name, setFace_value). Strings default to "",
 * face_value to 0.0 and num to 0, and the accessors just read or write the fields. Instances serve
 * as elements of CommitSuccessModel's commodity list, and being serializable lets that list
 * serialize with its owner.
 */
package com.zalmenia.model;

import java.io.Serializable;

public class CommodityModel implements Serializable {

	/**
	 * Keeps the serialized form stable; changing it makes previously serialized instances fail to
	 * load.
	 */
	private static final long serialVersionUID = 4319178135977064913L;
	private String commodity_name = "";//商品名称
	private String commodity_num = "";//商品编号
	private String commodity_serialnum = "";//商品序列号
	/**
	 * face_value is a double here, while CouponCodeModel keeps its face value as a String, so
	 * values moving between the two need conversion.
	 */
	private double face_value = 0;// 商品面值
	private String vaild_end_date = ""; // 失效时间
	/**
	 * num is an int count that starts at 0.
	 */
	private int num = 0;// 兑换数
	private String barCodeType = "";//条形码类型
	private String generatingCodeType = "";//生成码类型
	private String rule = "";//使用规则
	private String merchantName = "";//商家名称
	private String merchantDesc = "";//商家描述
	private String merchantUrl = "";//商家网址
	/**
	 * vaild_start_date and vaild_end_date are plain strings; no code here checks that the start
	 * comes before the end.
	 */
	private String vaild_start_date = "";//生效时间
	
	public String getBarCodeType() {
		return barCodeType;
	}
	public String getCommodity_name() {
		return commodity_name;
	}
	public String getCommodity_num() {
		return commodity_num;
	}
	public String getCommodity_serialnum() {
		return commodity_serialnum;
	}
	public double getFace_value() {
		return face_value;
	}
	public String getGeneratingCodeType() {
		return generatingCodeType;
	}
	public String getMerchantDesc() {
		return merchantDesc;
	}
	public String getMerchantName() {
		return merchantName;
	}
	public String getMerchantUrl() {
		return merchantUrl;
	}
	public int getNum() {
		return num;
	}
	public String getRule() {
		return rule;
	}
	public String getVaild_end_date() {
		return vaild_end_date;
	}
	public String getVaild_start_date() {
		return vaild_start_date;
	}
	public void setBarCodeType(String barCodeType) {
		this.barCodeType = barCodeType;
	}
	public void setCommodity_name(String commodity_name) {
		this.commodity_name = commodity_name;
	}
	public void setCommodity_num(String commodity_num) {
		this.commodity_num = commodity_num;
	}
	public void setCommodity_serialnum(String commodity_serialnum) {
		this.commodity_serialnum = commodity_serialnum;
	}
	public void setFace_value(double face_value) {
		this.face_value = face_value;
	}
	public void setGeneratingCodeType(String generatingCodeType) {
		this.generatingCodeType = generatingCodeType;
	}
	public void setMerchantDesc(String merchantDesc) {
		this.merchantDesc = merchantDesc;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	public void setMerchantUrl(String merchantUrl) {
		this.merchantUrl = merchantUrl;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public void setRule(String rule) {
		this.rule = rule;
	}
	public void setVaild_end_date(String vaild_end_date) {
		this.vaild_end_date = vaild_end_date;
	}
	public void setVaild_start_date(String vaild_start_date) {
		this.vaild_start_date = vaild_start_date;
	}
	
	
}
