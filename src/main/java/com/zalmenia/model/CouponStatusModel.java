/*
 * Holds a feature's name and its description, readable through getters.
 */
package com.zalmenia.model;

public class CouponStatusModel {
	private String description;
	private String featureName;

	public String getDescription() {
		return description;
	}

	public String getFeatureName() {
		return featureName;
	}
}
