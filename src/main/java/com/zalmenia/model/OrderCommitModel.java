/*
 * Serializable pair of an OrderConfirmModel and an InvestDetailModel, grouped for order
 * submission. Both start as new empty instances, so the getters return non-null objects unless a
 * setter passes null. Setters keep the given reference.
 */
package com.zalmenia.model;

import java.io.Serializable;

/** 
 * 提交订单时的实体类
 */
public class OrderCommitModel implements Serializable {

	private static final long serialVersionUID = 12223L;

	private OrderConfirmModel confirmModel = new OrderConfirmModel();
	private InvestDetailModel detailModel = new InvestDetailModel();

	public OrderConfirmModel getConfirmModel() {
		return confirmModel;
	}

	public InvestDetailModel getDetailModel() {
		return detailModel;
	}

	public void setConfirmModel(OrderConfirmModel confirmModel) {
		this.confirmModel = confirmModel;
	}

	public void setDetailModel(InvestDetailModel detailModel) {
		this.detailModel = detailModel;
	}

}
