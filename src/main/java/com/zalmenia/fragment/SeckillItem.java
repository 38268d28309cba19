/*
 * Holds one seckill winner row parsed from the server JSON. Its natural order compares killDateNum
 * ascending, and the list code reverses it to put the largest first.
 */
package com.zalmenia.fragment;

public class SeckillItem implements Comparable{
	
	final SeckillListFragment owner;
	public SeckillItem(SeckillListFragment owner) {
		this.owner = owner;
		this.killDateNum = 0;
		this.tel = "";
		this.killDate = "";
		this.userName = "";
		this.userNameStr = "";
		this.isKilled = 0;
	}
	
	private int killDateNum = 0;
	private String tel = "";
	private String killDate = "";
	private String userName = "";
	private String userNameStr = "";
	private int isKilled = 0;
	/**
	 * Compares by killDateNum only, so equal numbers compare as 0 and keep their relative order
	 * under Collections.sort, which is stable.
	 */
	public int compareKillDateNum(SeckillItem other) {
		return Integer.valueOf(getKillDateNum()).compareTo(Integer.valueOf(other.getKillDateNum()));
	}
	public String getKillDate() {
		return killDate;
	}
	public void setKilled(int isKilled) {
		this.isKilled = isKilled;
	}
	public void setKillDate(String killDate) {
		this.killDate = killDate;
	}
	public int getKilled() {
		return isKilled;
	}
	public void setKillDateNum(int killDateNum) {
		this.killDateNum = killDateNum;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public int getKillDateNum() {
		return killDateNum;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	@Override
	public int compareTo(Object obj) {
		return compareKillDateNum((SeckillItem)obj);
	}
	public String getTel() {
		return tel;
	}
	public void setUserNameStr(String userNameStr) {
		this.userNameStr = userNameStr;
	}
	public String getUserName() {
		return userName;
	}
}
