package com.zalmenia.model;

import java.io.Serializable;

/**
 * 投资明细第一层model
 */
public class InvestDetailListModel implements Serializable {
	/**
	 * A fixed UID keeps serialized instances loadable. These objects are written as part of the
	 * lists in InvestDetailModel.
	 */
	private static final long serialVersionUID = 6435950687225295219L;
	private String name = "";// 名称
	private String spuValue = "";// 名称内容

	/**
	 * 获取名称
	 * 
	 * @return
	 */
	public String getName() {
		return name;
	}

	/**
	 * 获取名称内容
	 * 
	 * @return
	 */
	public String getSpuValue() {
		return spuValue;
	}

	/**
	 * 设置名称
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 设置名称内容
	 * 
	 * @param spuValue
	 */
	public void setSpuValue(String spuValue) {
		this.spuValue = spuValue;
	}
}
