/*
 * Holds one coupon type record as seven String properties, each with a plain getter and setter and
 * no checks or conversion. Every field starts as an empty string, so a fresh instance returns
 * empty text rather than null until a setter stores something else.
 */
package com.zalmenia.model;

/**
 * isDeleted and updateDate are kept as text, so any flag values or date format are up to the code
 * that fills them; nothing here parses them.
 */
public class CouponTypeModel {
	private String	id				= "";		// 编号
	private String	isDeleted		= "";		// 是否删除
	private String	operateName		= "";		// 名称
	private String	prizeNum		= "";	// 类型编号
	private String	prizeParentId	= "";			// 父级类型编号
	private String	prizeType		= "";			// 类型编号
	private String	updateDate		= "";	// 添加日期
	public String getId() {
		return id;
	}
	public String getIsDeleted() {
		return isDeleted;
	}
	public String getOperateName() {
		return operateName;
	}
	public String getPrizeNum() {
		return prizeNum;
	}
	public String getPrizeParentId() {
		return prizeParentId;
	}
	public String getPrizeType() {
		return prizeType;
	}
	public String getUpdateDate() {
		return updateDate;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIsDeleted(String isDeleted) {
		this.isDeleted = isDeleted;
	}
	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}
	public void setPrizeNum(String prizeNum) {
		this.prizeNum = prizeNum;
	}
	public void setPrizeParentId(String prizeParentId) {
		this.prizeParentId = prizeParentId;
	}
	public void setPrizeType(String prizeType) {
		this.prizeType = prizeType;
	}
	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

}
