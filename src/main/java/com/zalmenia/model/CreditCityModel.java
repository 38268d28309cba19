/*
 * A city with an id, a name and a city id. toString returns the name, so an ArrayAdapter shows it
 * directly.
 */
package com.zalmenia.model;

public class CreditCityModel {
	private String id;
	private String name;
	private String cityId;

	@Override
	public String toString() {
		return name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
}
