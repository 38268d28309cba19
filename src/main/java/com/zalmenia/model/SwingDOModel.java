/*
 * Holds one record of activity, prize, merchant, count and date fields, and owns one nested
 * SwingCommodityDOModel. Most fields are Strings or ints behind accessors with no checks. The
 * nested model is created lazily: its getter builds an empty instance the first time it finds
 * none, so reads never see null, and SwingModel does the same for this class, which lets callers
 * chain getSwingDOModel().getSwingCommodityDOModel() without null checks.
 */
package com.zalmenia.model;

public class SwingDOModel {

	private String activitiesId = "";//活动id
	private String activitiesName = "";//活动名字
	/**
	 * Stored as given with no range check.
	 */
	private int angle = 0;//角度
	private String batchNum = "";//批次号
	private int cacheCount = 0;//中奖缓存个数
	private int cash = 0;
	private int chance = 0;
	private String commodityInfo = "";//商品信息
	/**
	 * consume, count, countAll and operateId have no initializer and start at 0, like the
	 * explicitly zeroed ints above.
	 */
	private int consume;
	private int count;
	private int countAll;
	private String createDate = "";//创建时间
	private String description = "";//描述
	private String id = "";//id
	/**
	 * All four booleans start true, so a fresh instance returns true from isDefault, isDeleted,
	 * isDelivery and isRedPacket until their setters run; code that builds one from partial data
	 * must set each flag it means to be false.
	 */
	private boolean isDefault = true;//是否是默认奖品
	private boolean isDeleted = true;//是否删除
	private boolean isDelivery = true;//是否秒发，true不用发货，false用发货
	private boolean isRedPacket = true;//是否是红包活动，true是，false不是
	private String merchantName = "";//商家名字
	private String merchantNum = "";//商家编号
	private int operateId;
	private String operateName = "";
	private String prizeName = "";//奖品名字
	private String prizeTypeName = "";//奖品类型名字
	private String prizeTypeNum = "";//奖品类型编号
	private String updateDate = "";//更新时间
	
	/**
	 * Starts null; the first read through getSwingCommodityDOModel replaces the null with a new
	 * empty instance.
	 */
	private SwingCommodityDOModel swingCommodityDOModel = null;

	public String getActivitiesId() {
		return activitiesId;
	}

	public String getActivitiesName() {
		return activitiesName;
	}

	public int getAngle() {
		return angle;
	}

	public String getBatchNum() {
		return batchNum;
	}

	public int getCacheCount() {
		return cacheCount;
	}

	public int getCash() {
		return cash;
	}

	public int getChance() {
		return chance;
	}

	public String getCommodityInfo() {
		return commodityInfo;
	}

	public int getConsume() {
		return consume;
	}

	public int getCount() {
		return count;
	}

	public int getCountAll() {
		return countAll;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getMerchantNum() {
		return merchantNum;
	}

	public int getOperateId() {
		return operateId;
	}

	public String getOperateName() {
		return operateName;
	}

	public String getPrizeName() {
		return prizeName;
	}

	public String getPrizeTypeName() {
		return prizeTypeName;
	}

	public String getPrizeTypeNum() {
		return prizeTypeNum;
	}
	
	/**
	 * Creates and stores a new SwingCommodityDOModel when none is set, so this never returns null
	 * and later calls return that same instance; after setSwingCommodityDOModel(null) the next
	 * call builds a fresh empty one.
	 */
	public SwingCommodityDOModel getSwingCommodityDOModel(){
		if (swingCommodityDOModel == null) {
			swingCommodityDOModel = new SwingCommodityDOModel();
		}
		return swingCommodityDOModel;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public boolean isDelivery() {
		return isDelivery;
	}

	public boolean isRedPacket() {
		return isRedPacket;
	}

	public void setActivitiesId(String activitiesId) {
		this.activitiesId = activitiesId;
	}

	public void setActivitiesName(String activitiesName) {
		this.activitiesName = activitiesName;
	}

	public void setAngle(int angle) {
		this.angle = angle;
	}

	public void setBatchNum(String batchNum) {
		this.batchNum = batchNum;
	}

	public void setCacheCount(int cacheCount) {
		this.cacheCount = cacheCount;
	}

	public void setCash(int cash) {
		this.cash = cash;
	}

	public void setChance(int chance) {
		this.chance = chance;
	}

	public void setCommodityInfo(String commodityInfo) {
		this.commodityInfo = commodityInfo;
	}

	public void setConsume(int consume) {
		this.consume = consume;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setCountAll(int countAll) {
		this.countAll = countAll;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	/**
	 * setDefault, setDeleted, setDelivery and setRedPacket drop the is prefix of their fields,
	 * matching isDefault, isDeleted, isDelivery and isRedPacket.
	 */
	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setDelivery(boolean isDelivery) {
		this.isDelivery = isDelivery;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setMerchantNum(String merchantNum) {
		this.merchantNum = merchantNum;
	}

	public void setOperateId(int operateId) {
		this.operateId = operateId;
	}

	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}

	public void setPrizeName(String prizeName) {
		this.prizeName = prizeName;
	}

	public void setPrizeTypeName(String prizeTypeName) {
		this.prizeTypeName = prizeTypeName;
	}

	public void setPrizeTypeNum(String prizeTypeNum) {
		this.prizeTypeNum = prizeTypeNum;
	}

	public void setRedPacket(boolean isRedPacket) {
		this.isRedPacket = isRedPacket;
	}

	/**
	 * Accepts null, which getSwingCommodityDOModel turns back into a new empty instance on its
	 * next call.
	 */
	public void setSwingCommodityDOModel(SwingCommodityDOModel swingCommodityDOModel) {
		this.swingCommodityDOModel = swingCommodityDOModel;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
	

}
