/*
 * State for one activity round: the item list, currentJournal, ztqCount, start and end times as HM
 * strings, a picture and currentTimeLong. Defaults are 0, empty strings and an empty list, so no
 * getter returns null unless a setter was given null.
 */
package com.zalmenia.model;

import java.util.ArrayList;
import java.util.List;

public class InstantKillMapModel {
	private int currentJournal = 0;
	private int ztqCount = 0;
	/**
	 * getActivitiesItemVOList returns this list itself, so callers that add items change the model
	 * directly.
	 */
	private List<InstantKillItemModel> activitiesItemVOList = new ArrayList<InstantKillItemModel>();
	private String endTimeHM = "";
	private String startTimeHM = "";
	private String pic = "";
	/**
	 * Kept as a long, so values above Integer.MAX_VALUE fit without overflow.
	 */
	private long currentTimeLong = 0;

	public List<InstantKillItemModel> getActivitiesItemVOList() {
		return activitiesItemVOList;
	}

	public int getCurrentJournal() {
		return currentJournal;
	}

	public long getCurrentTimeLong() {
		return currentTimeLong;
	}

	public String getEndTimeHM() {
		return endTimeHM;
	}

	public String getPic() {
		return pic;
	}

	public String getStartTimeHM() {
		return startTimeHM;
	}

	public int getZtqCount() {
		return ztqCount;
	}

	public void setActivitiesItemVOList(List<InstantKillItemModel> activitiesItemVOList) {
		this.activitiesItemVOList = activitiesItemVOList;
	}

	public void setCurrentJournal(int currentJournal) {
		this.currentJournal = currentJournal;
	}

	public void setCurrentTimeLong(long currentTimeLong) {
		this.currentTimeLong = currentTimeLong;
	}

	public void setEndTimeHM(String endTimeHM) {
		this.endTimeHM = endTimeHM;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public void setStartTimeHM(String startTimeHM) {
		this.startTimeHM = startTimeHM;
	}

	public void setZtqCount(int ztqCount) {
		this.ztqCount = ztqCount;
	}

}
