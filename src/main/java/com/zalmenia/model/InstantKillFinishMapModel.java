/*
 * Holds one InstantKillItemModel in activitiesItemVO, which is null until setActivitiesItemVO is
 * called.
 */
package com.zalmenia.model;

public class InstantKillFinishMapModel {
	private InstantKillItemModel activitiesItemVO;
	
	public InstantKillItemModel getActivitiesItemVO() {
		return activitiesItemVO;
	}

	public void setActivitiesItemVO(InstantKillItemModel activitiesItemVO) {
		this.activitiesItemVO = activitiesItemVO;
	}
}
