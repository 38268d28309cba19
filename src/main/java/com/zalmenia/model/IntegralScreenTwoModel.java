/*
 * Holds four lists of filter options, split into integral add, integral reduce, gold add and gold
 * reduce, where each entry is a string map read through the three key constants below.
 */
package com.zalmenia.model;

import java.util.HashMap;
import java.util.List;

/**
 * 第二层筛选条件model
 */
public class IntegralScreenTwoModel {
	/**
	 * Keys for looking up an option's name, type and description inside each map entry of any of
	 * the four lists.
	 */
	public static final String FEATURENAME = "featureName";// 子项名称
	public static final String FEATURETYPE = "featureType";// 子项ID
	public static final String DESCRIPTION = "description";// 子项说明
	private List<HashMap<String, String>> integralAdd;
	private List<HashMap<String, String>> integralReduce;
	private List<HashMap<String, String>> goldAdd;
	private List<HashMap<String, String>> goldReduce;

	/**
	 * 构造
	 */
	public IntegralScreenTwoModel() {
		// All four lists start null rather than empty, so a caller must check any getter's result
		// for null before iterating it.
		integralAdd = null;
		integralReduce = null;
		goldAdd = null;
		goldReduce = null;
	}

	public List<HashMap<String, String>> getGoldAdd() {
		return goldAdd;
	}

	public List<HashMap<String, String>> getGoldReduce() {
		return goldReduce;
	}

	public List<HashMap<String, String>> getIntegralAdd() {
		return integralAdd;
	}

	public List<HashMap<String, String>> getIntegralReduce() {
		return integralReduce;
	}

	public void setGoldAdd(List<HashMap<String, String>> goldAdd) {
		this.goldAdd = goldAdd;
	}

	public void setGoldReduce(List<HashMap<String, String>> goldReduce) {
		this.goldReduce = goldReduce;
	}

	public void setIntegralAdd(List<HashMap<String, String>> integralAdd) {
		this.integralAdd = integralAdd;
	}

	public void setIntegralReduce(List<HashMap<String, String>> integralReduce) {
		this.integralReduce = integralReduce;
	}
}
