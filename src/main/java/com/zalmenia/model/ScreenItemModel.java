/*
 * A selectable item with an id, a key, a name and a city id. toString returns the name, so an
 * ArrayAdapter shows it. Every field except city id has a getter.
 */
package com.zalmenia.model;

public class ScreenItemModel {
	private String id;
	private String key;
	private String name;
	private String city_id;

	/**
	 * Returns null when no name has been set.
	 */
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

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}
}
