/*
 * Holds an address: province, city, detail and zip code; the contact's name, mobile and phone;
 * owner and operator ids and the operator's name; default and deleted flags; and create and update
 * dates. Setters store any value without checks, and getters exist only for the id, the address
 * parts, the name, the mobile and the default flag.
 */
package com.zalmenia.model;

import java.util.Date;

public class UserAddressModel {
	private String id;
	private String province;
	private String city;
	private String detail;
	private String zipcode;
	private String userName;
	private String userMobile;
	private String userPhone;
	private String userId;
	private String operateId;
	private String operateName;
	/**
	 * False unless set, so a new address is not the default one.
	 */
	private boolean isDefault;
	private boolean deleted;
	/**
	 * The date setters store the given Date object itself; Date is mutable, so changing that
	 * object later also changes this model.
	 */
	private Date createDate;
	private Date updateDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserMobile() {
		return userMobile;
	}

	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}

	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
}
