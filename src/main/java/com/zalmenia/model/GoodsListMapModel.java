/*
 * Pairs a GoodsListModel with a success flag that starts true, while map starts null until setMap.
 */
package com.zalmenia.model;

public class GoodsListMapModel {
	private GoodsListModel map = null;
	private boolean success = true;
	
	public GoodsListModel getMap(){
		return this.map;
	}

	public boolean isSuccess(){
		return this.success;
	}

	public void setMap(GoodsListModel map){
		this.map = map;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

}
