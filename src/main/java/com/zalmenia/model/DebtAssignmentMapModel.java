/*
 * Wrapper whose only content is the page model under map.
 */
package com.zalmenia.model;

public class DebtAssignmentMapModel {
	private DebtAssignmentPageModel map;

	public DebtAssignmentPageModel getMap() {
		return map;
	}
}
