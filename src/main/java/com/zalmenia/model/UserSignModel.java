/*
 * Holds sign-in figures: userIntegral as a Number, canNormalSignCount as an int, and six integral
 * values as Strings. All are stored as given, with no range or ordering checks between the min and
 * max pairs.
 */
package com.zalmenia.model;

public class UserSignModel {
	/**
	 * Typed Number, so the constructor's 0 is an Integer and setUserIntegral accepts any numeric
	 * box or null. Read it through intValue() or longValue() rather than casting.
	 */
	private Number userIntegral;
	/**
	 * The only primitive field, so it cannot be null; any int, including a negative one, is stored
	 * unchecked.
	 */
	private int canNormalSignCount;
	/**
	 * These integral values are Strings, so comparing a min against a max, or either against
	 * userIntegral, needs parsing first. Compared as text, "9" ranks above "10" because '9' > '1'.
	 */
	private String normalSignGetIntegral;
	private String playSignNeedIntegral;
	private String playSignMinIntegral;
	private String playSignMaxIntegral;
	private String adventureSignMinIntegral;
	private String adventureSignMaxIntegral;

	public UserSignModel() {
		this.userIntegral = 0;
		this.canNormalSignCount = 0;
		this.normalSignGetIntegral = "";
		this.playSignNeedIntegral = "";
		this.playSignMinIntegral = "";
		this.playSignMaxIntegral = "";
		this.adventureSignMinIntegral = "";
		this.adventureSignMaxIntegral = "";
	}

	public String getAdventureSignMaxIntegral() {
		return adventureSignMaxIntegral;
	}

	public String getAdventureSignMinIntegral() {
		return adventureSignMinIntegral;
	}

	public int getCanNormalSignCount() {
		return canNormalSignCount;
	}

	public String getNormalSignGetIntegral() {
		return normalSignGetIntegral;
	}

	public String getPlaySignMaxIntegral() {
		return playSignMaxIntegral;
	}

	public String getPlaySignMinIntegral() {
		return playSignMinIntegral;
	}

	public String getPlaySignNeedIntegral() {
		return playSignNeedIntegral;
	}

	public Number getUserIntegral() {
		return userIntegral;
	}

	public void setAdventureSignMaxIntegral(String adventureSignMaxIntegral) {
		this.adventureSignMaxIntegral = adventureSignMaxIntegral;
	}

	public void setAdventureSignMinIntegral(String adventureSignMinIntegral) {
		this.adventureSignMinIntegral = adventureSignMinIntegral;
	}

	public void setCanNormalSignCount(int canNormalSignCount) {
		this.canNormalSignCount = canNormalSignCount;
	}

	public void setNormalSignGetIntegral(String normalSignGetIntegral) {
		this.normalSignGetIntegral = normalSignGetIntegral;
	}

	public void setPlaySignMaxIntegral(String playSignMaxIntegral) {
		this.playSignMaxIntegral = playSignMaxIntegral;
	}

	public void setPlaySignMinIntegral(String playSignMinIntegral) {
		this.playSignMinIntegral = playSignMinIntegral;
	}

	public void setPlaySignNeedIntegral(String playSignNeedIntegral) {
		this.playSignNeedIntegral = playSignNeedIntegral;
	}

	public void setUserIntegral(Number userIntegral) {
		this.userIntegral = userIntegral;
	}

}
