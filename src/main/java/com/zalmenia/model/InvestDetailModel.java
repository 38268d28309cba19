package com.zalmenia.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 投资明细model
 */
public class InvestDetailModel implements Serializable {
	/**
	 * A fixed UID keeps earlier serialized forms loadable. Every non-transient field is serialized
	 * with this object, so CommodityModel, and any List passed to setList or setSpuAppAttrList,
	 * must be serializable too. Otherwise writing the object throws NotSerializableException.
	 */
	private static final long serialVersionUID = 6685334583868012517L;
	/**
	 * Both lists start empty rather than null, so a fresh instance can be iterated without a
	 * check. The setters store whatever is passed, including null.
	 */
	private List<InvestDetailListModel> list = new ArrayList<InvestDetailListModel>();// 详情数据
	private List<InvestDetailListModel> spuAppAttrList = new ArrayList<InvestDetailListModel>();// 右上角的数据
	/**
	 * Most fields here hold numbers, dates and flags as strings defaulting to "". Callers that
	 * parse them must handle the empty default.
	 */
	private String itemDO = "";
	private String spuAPPList = "";// 不用管
	private String buyIntegralStr = "";// 是否可以购买数量减1
	private String isUseIntegralStr = "";// 是否使用微积分
	private String id = "";// 标值ID
	private String itemId = "";// 标值id
	private String amount = "";// 标值：总额
	private String categoryName = "";// 标值类别名称
	private String title = "";// 标值名称
	/**
	 * The 0~20 range is only documented. The value is text, and nothing here enforces the range.
	 */
	private String yearRate = "";// 标值：年化利率 0~20
	private String yearRateStr = "";// 标值：年化利率 string
	/**
	 * This is the only string field with a non-empty default, "1". A fresh instance therefore
	 * reads as a one-unit period, not an empty one.
	 */
	private String repayPeriod = "1";// 标值：投资期限（月）注意：当业务类型为旺铺、车贷、房贷的时候：天
	private String repayUnitChange = "";
	private String repayUnit = "";// 标值：还款方式
	private String minPrice = "";// 标值：投资最低价格
	private String minPriceStr = "";// 投资最低价格
	/**
	 * Each of amount, currentPriceTotal, creditAmount and priceAmount has a Str twin that is set
	 * separately. Nothing here keeps a pair in step.
	 */
	private String currentPriceTotal = "";// 标值：投资已投金额
	private String currentPriceTotalStr = "";// 标值：投资已投金额string
	/**
	 * isUsedEndTime and endMonthDay are both described as the cut-off time. They are separate
	 * fields and are set independently.
	 */
	private String isUsedEndTime = "";// 标值：截止时间
	/**
	 * Status is held as a free string. No set of allowed values is defined or checked here.
	 */
	private String status = "";// 标值：标值状态
	private String itemNum = "";// 标值编号
	private String interestBearingStr = "";// 标值：计息说明
	private String creditAmount = "";// 标值：已卖金额
	/**
	 * Neither percent field is computed here from the invested or total amounts. Both are stored
	 * exactly as supplied.
	 */
	private String currentPercent = "";// 新标信息：百分比
	private String currentPreStr = "";// 新标信息：百分比字符串
	private String startTime = "";// 标值：开始时间
	private String endTime = "";// 标值：结束申购时间
	private String updateDate = "";// 标值：最后一笔订单的时间
	private String creditAmountStr = "";// 标值：已卖金额string
	/**
	 * The raw flag and its Str form are stored independently. One can change without the other.
	 */
	private String isMakeOver = "";// 标值：是否支持卖出
	private String isMakeOverStr = "";// 是否支持卖出
	private String repayMentChange = "";// 不用管
	/**
	 * Nothing here checks an investment amount against stepPrice or minPrice. Those rules must be
	 * applied by callers.
	 */
	private String stepPrice = "";// 标值：投资最小增幅
	private String orderCount = "";// 标值：订单汇总
	/**
	 * This field is numeric while its neighbours are strings. It defaults to 0.
	 */
	private double riseYearRate = 0;// 满标后每份加年化率
	/**
	 * This yes/no value is held as a double. The default 0 is the only state this class sets by
	 * itself.
	 */
	private double isSpecialItem = 0;// 是否是特殊标值（不能使用红包）
	/**
	 * Values are the text codes item0, item1 and item2. They are stored as given, with no check.
	 */
	private String isUseRed = "";// 是否使用红包 item0 不能使用 item1可使用 item2 大秒差一份的时候可使用，否则不能使用

	/**
	 * These two fields mirror those of InvestDetailListModel at the top level. They are
	 * independent of the entries in list.
	 */
	private String name = "";// 名称
	private String spuValue = "";// 名称内容

	private String itemBaseUrl = "";// 项目合同URL
	/**
	 * commodity, firstOrder, maxOrderAmount and lastOrder start as empty objects, not null. Their
	 * getters return non-null until a setter is given null.
	 */
	private CommodityModel commodity = new CommodityModel();// 自动投标

	private InvestBuyModel firstOrder = new InvestBuyModel();// 最快投标
	private InvestBuyModel maxOrderAmount = new InvestBuyModel();// 投的最多
	private InvestBuyModel lastOrder = new InvestBuyModel();// 最晚投标

	/**
	 * This field is numeric and defaults to 0. Nothing in this class links it to isSpecialItem.
	 */
	private double specialItemValue = 0;// 需满足的条件
	private String fundraisingDateRemainTime = "";// 时间还剩多少
	private String fundraisingDate = "";// 标值：募集周期（天）
	private String repayPeriodUnitStr = "";// 标值：投资期限（单位）
	private String priceAmountStr = "";// 标值：投资总额String
	private String priceAmount = "";// 标值：投资总额
	private String endMonthDay = "";// 标值：截止时间
	private String interestsStr = "";// 利息string
	/**
	 * orderId and interestTicketInfo carry no inline note, and both default to "".
	 */
	private String orderId = "";

	/**
	 * This flag is an int, unlike the String and double flags around it. It defaults to 0.
	 */
	private int isUseInterestTicket = 0;// 是否可使用加息券
	private String interestTicketInfo = "";

	/**
	 * 获取标值：总额
	 * 
	 * @return
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * 获取是否可以购买数量减1
	 * 
	 * @return
	 */
	public String getBuyIntegralStr() {
		return buyIntegralStr;
	}

	/**
	 * 获取标值类别名称
	 * 
	 * @return
	 */
	public String getCategoryName() {
		return categoryName;
	}

	/**
	 * 获取自动投标
	 * 
	 * @return
	 */
	public CommodityModel getCommodity() {
		return commodity;
	}

	/**
	 * 获取标值：已卖金额
	 * 
	 * @return
	 */
	public String getCreditAmount() {
		return creditAmount;
	}

	/**
	 * 获取标值：已卖金额string
	 * 
	 * @return
	 */
	public String getCreditAmountStr() {
		return creditAmountStr;
	}

	/**
	 * 获取标值：百分比
	 * 
	 * @return
	 */
	public String getCurrentPercent() {
		return currentPercent;
	}

	/**
	 * 获取标值：百分比字符串
	 * 
	 * @return
	 */
	public String getCurrentPreStr() {
		return currentPreStr;
	}

	/**
	 * 获取标值：投资已投金额
	 * 
	 * @return
	 */
	public String getCurrentPriceTotal() {
		return currentPriceTotal;
	}

	/**
	 * 获取标值：投资已投金额String
	 * 
	 * @return
	 */
	public String getCurrentPriceTotalStr() {
		return currentPriceTotalStr;
	}

	/**
	 * 获取标值：截止时间
	 * 
	 * @return
	 */
	public String getEndMonthDay() {
		return endMonthDay;
	}

	/**
	 * 获取标值：结束申购时间
	 * 
	 * @return
	 */
	public String getEndTime() {
		return endTime;
	}

	/**
	 * 获取最快投标
	 * 
	 * @return
	 */
	public InvestBuyModel getFirstOrder() {
		return firstOrder;
	}

	/**
	 * 获取标值：募集周期（天）
	 * 
	 * @return
	 */
	public String getFundraisingDate() {
		return fundraisingDate;
	}

	/**
	 * 获取时间还剩多少
	 * 
	 * @return
	 */
	public String getFundraisingDateRemainTime() {
		return fundraisingDateRemainTime;
	}

	/**
	 * 获取标值ID
	 * 
	 * @return
	 */
	public String getId() {
		return id;
	}

	/**
	 * 获取标值：计息说明
	 * 
	 * @return
	 */
	public String getInterestBearingStr() {
		return interestBearingStr;
	}

	/**
	 * 加息券信息
	 * 
	 * @return
	 */
	public String getInterestTicketInfo() {
		return interestTicketInfo;
	}

	/**
	 * 获取利息String
	 * 
	 * @return
	 */
	public String getInterestsStr() {
		return interestsStr;
	}

	/**
	 * 获取是否可转让
	 * 
	 * @return
	 */
	public String getIsMakeOver() {
		return isMakeOver;
	}

	/**
	 * 获取是否可转让String
	 * 
	 * @return
	 */
	public String getIsMakeOverStr() {
		return isMakeOverStr;
	}

	/**
	 * 获取是否是特殊标值（不能使用红包）
	 * 
	 * @return
	 */
	public double getIsSpecialItem() {
		return isSpecialItem;
	}

	/**
	 * 获取是否使用微积分
	 * 
	 * @return
	 */
	public String getIsUseIntegralStr() {
		return isUseIntegralStr;
	}

	/**
	 * 判断是否可以使用加息券
	 * 
	 * @return
	 */
	public int getIsUseInterestTicket() {
		return isUseInterestTicket;
	}

	/**
	 * 是否使用红包，item0 不能使用 item1可使用 item2 大秒差一份的时候可使用，否则不能使用
	 * 
	 * @return
	 */
	public String getIsUseRed() {
		return isUseRed;
	}

	/**
	 * 获取标值：截止时间
	 * 
	 * @return
	 */
	public String getIsUsedEndTime() {
		return isUsedEndTime;
	}

	/**
	 * 获取项目合同URL
	 * 
	 * @return
	 */
	public String getItemBaseUrl() {
		return itemBaseUrl;
	}

	/**
	 * 获取itemDO
	 * 
	 * @return
	 */
	public String getItemDO() {
		return itemDO;
	}

	/**
	 * 获取标值ID
	 * 
	 * @return
	 */
	public String getItemId() {
		return itemId;
	}

	/**
	 * 获取标值编号
	 * 
	 * @return
	 */
	public String getItemNum() {
		return itemNum;
	}

	/**
	 * 获取最晚投标
	 * 
	 * @return
	 */
	public InvestBuyModel getLastOrder() {
		return lastOrder;
	}

	/**
	 * 获取明细数据
	 * 
	 * @return
	 */
	public List<InvestDetailListModel> getList() {
		// Returns the stored list itself. Callers that add or remove entries change this model
		// directly.
		return list;
	}

	/**
	 * 获取投的最多
	 * 
	 * @return
	 */
	public InvestBuyModel getMaxOrderAmount() {
		return maxOrderAmount;
	}

	/**
	 * 获取投资最低价格
	 * 
	 * @return
	 */
	public String getMinPrice() {
		return minPrice;
	}

	/**
	 * 获取投资最低价格
	 * 
	 * @return
	 */
	public String getMinPriceStr() {
		return minPriceStr;
	}

	/**
	 * 获取名称
	 * 
	 * @return
	 */
	public String getName() {
		return name;
	}

	/**
	 * 获取订单汇总
	 * 
	 * @return
	 */
	public String getOrderCount() {
		return orderCount;
	}

	/**
	 * 获取订单ID
	 * 
	 * @return
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * 获取标值：投资总额
	 * 
	 * @return
	 */
	public String getPriceAmount() {
		return priceAmount;
	}

	/**
	 * 获取标值：投资总额String
	 * 
	 * @return
	 */
	public String getPriceAmountStr() {
		return priceAmountStr;
	}

	/**
	 * 获取repayMentChange不用管
	 * 
	 * @return
	 */
	public String getRepayMentChange() {
		return repayMentChange;
	}

	/**
	 * 获取repayPeriod
	 * 
	 * @return
	 */
	public String getRepayPeriod() {
		return repayPeriod;
	}

	/**
	 * 获取标值：投资期限（单位）
	 * 
	 * @return
	 */
	public String getRepayPeriodUnitStr() {
		return repayPeriodUnitStr;
	}

	/**
	 * 获取标值：还款方式
	 * 
	 * @return
	 */
	public String getRepayUnit() {
		return repayUnit;
	}

	/**
	 * 获取repayUnitChange
	 * 
	 * @return
	 */
	public String getRepayUnitChange() {
		return repayUnitChange;
	}

	/**
	 * 获取满标后每份加年化率
	 * 
	 * @return
	 */
	public double getRiseYearRate() {
		return riseYearRate;
	}

	/**
	 * 获取加息条件
	 * 
	 * @return
	 */
	public double getSpecialItemValue() {
		return specialItemValue;
	}

	/**
	 * 获取spuAPPList
	 * 
	 * @return
	 */
	public String getSpuAPPList() {
		return spuAPPList;
	}

	/**
	 * 获取右上角数据
	 * 
	 * @return
	 */
	public List<InvestDetailListModel> getSpuAppAttrList() {
		// Returns the stored list itself, not a copy, just as getList does.
		return spuAppAttrList;
	}

	/**
	 * 获取名称内容
	 * 
	 * @return
	 */
	public String getSpuValue() {
		return spuValue;
	}

	/**
	 * 获取标值：开始时间
	 * 
	 * @return
	 */
	public String getStartTime() {
		return startTime;
	}

	/**
	 * 获取标值：标值状态
	 * 
	 * @return
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * 获取标值：投资最小增幅
	 * 
	 * @return
	 */
	public String getStepPrice() {
		return stepPrice;
	}

	/**
	 * 获取标值名称
	 * 
	 * @return
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 获取标值：最后一笔订单的时间
	 * 
	 * @return
	 */
	public String getUpdateDate() {
		return updateDate;
	}

	/**
	 * 获取标值：年化利率 0~20
	 * 
	 * @return
	 */
	public String getYearRate() {
		return yearRate;
	}

	/**
	 * 获取标值：年化利率 0~20 注意：
	 * 当业务类型为旺铺、车贷、房贷的时候：此处是可预见年化利率的最小值~最大值 当业务类型为活期/三步高手的时候：此处是本金
	 * 
	 * @return
	 */
	public String getYearRateStr() {
		// The content depends on business type, as the note says. This class does not record which
		// meaning applies.
		return yearRateStr;
	}

	/**
	 * 设置标值：总额
	 * 
	 * @param amount
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * 设置是否可以购买数量减1
	 * 
	 * @param buyIntegralStr
	 */
	public void setBuyIntegralStr(String buyIntegralStr) {
		this.buyIntegralStr = buyIntegralStr;
	}

	/**
	 * 设置标值类别名称
	 * 
	 * @param categoryName
	 */
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	/**
	 * 设置自动投标
	 * 
	 * @param commodity
	 */
	public void setCommodity(CommodityModel commodity) {
		// Accepts null, which replaces the default empty object, so getCommodity can then return
		// null.
		this.commodity = commodity;
	}

	/**
	 * 设置标值：已卖金额
	 * 
	 * @param creditAmount
	 */
	public void setCreditAmount(String creditAmount) {
		this.creditAmount = creditAmount;
	}

	/**
	 * 设置标值：已卖金额string
	 * 
	 * @param creditAmountStr
	 */
	public void setCreditAmountStr(String creditAmountStr) {
		this.creditAmountStr = creditAmountStr;
	}

	/**
	 * 设置标值：百分比
	 * 
	 * @param currentPercent
	 */
	public void setCurrentPercent(String currentPercent) {
		this.currentPercent = currentPercent;
	}

	/**
	 * 设置标值：百分比字符串
	 * 
	 * @param currentPreStr
	 */
	public void setCurrentPreStr(String currentPreStr) {
		this.currentPreStr = currentPreStr;
	}

	/**
	 * 设置标值：投资已投金额
	 * 
	 * @param currentPriceTotal
	 */
	public void setCurrentPriceTotal(String currentPriceTotal) {
		this.currentPriceTotal = currentPriceTotal;
	}

	/**
	 * 设置标值：投资已投金额String
	 * 
	 * @param currentPriceTotalStr
	 */
	public void setCurrentPriceTotalStr(String currentPriceTotalStr) {
		this.currentPriceTotalStr = currentPriceTotalStr;
	}

	/**
	 * 设置标值：截止时间
	 * 
	 * @param endMonthDay
	 */
	public void setEndMonthDay(String endMonthDay) {
		this.endMonthDay = endMonthDay;
	}

	/**
	 * 设置标值：结束申购时间
	 * 
	 * @param endTime
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * 设置最快投标
	 * 
	 * @param firstOrder
	 */
	public void setFirstOrder(InvestBuyModel firstOrder) {
		this.firstOrder = firstOrder;
	}

	/**
	 * 设置标值：募集周期（天）
	 * 
	 * @param fundraisingDate
	 */
	public void setFundraisingDate(String fundraisingDate) {
		this.fundraisingDate = fundraisingDate;
	}

	/**
	 * 设置时间还剩多少
	 * 
	 * @param fundraisingDateRemainTime
	 */
	public void setFundraisingDateRemainTime(String fundraisingDateRemainTime) {
		this.fundraisingDateRemainTime = fundraisingDateRemainTime;
	}

	/**
	 * 设置标值ID
	 * 
	 * @param id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 设置标值：计息说明
	 * 
	 * @param interestBearingStr
	 */
	public void setInterestBearingStr(String interestBearingStr) {
		this.interestBearingStr = interestBearingStr;
	}

	/**
	 * 设置加息券信息
	 * 
	 * @param interestTicketInfo
	 */
	public void setInterestTicketInfo(String interestTicketInfo) {
		this.interestTicketInfo = interestTicketInfo;
	}

	/**
	 * 设置利息String
	 * 
	 * @param interestsStr
	 */
	public void setInterestsStr(String interestsStr) {
		this.interestsStr = interestsStr;
	}

	/**
	 * 设置是否可转让
	 * 
	 * @param isMakeOver
	 */
	public void setIsMakeOver(String isMakeOver) {
		this.isMakeOver = isMakeOver;
	}

	/**
	 * 设置是否可转让String
	 * 
	 * @param isMakeOverStr
	 */
	public void setIsMakeOverStr(String isMakeOverStr) {
		this.isMakeOverStr = isMakeOverStr;
	}

	/**
	 * 设置是否是特殊标值（不能使用红包）
	 * 
	 * @param isSpecialItem
	 */
	public void setIsSpecialItem(double isSpecialItem) {
		this.isSpecialItem = isSpecialItem;
	}

	/**
	 * 设置是否使用微积分
	 * 
	 * @param isUseIntegralStr
	 */
	public void setIsUseIntegralStr(String isUseIntegralStr) {
		this.isUseIntegralStr = isUseIntegralStr;
	}

	/**
	 * 设置是否可以使用加息券
	 * 
	 * @param isUseInterestTicket
	 */
	public void setIsUseInterestTicket(int isUseInterestTicket) {
		this.isUseInterestTicket = isUseInterestTicket;
	}

	/**
	 * 设置是否使用红包，item0 不能使用 item1可使用 item2 大秒差一份的时候可使用，否则不能使用
	 * 
	 * @param isUseRed
	 */
	public void setIsUseRed(String isUseRed) {
		this.isUseRed = isUseRed;
	}

	/**
	 * 设置标值：截止时间
	 * 
	 * @param isUsedEndTime
	 */
	public void setIsUsedEndTime(String isUsedEndTime) {
		this.isUsedEndTime = isUsedEndTime;
	}

	/**
	 * 设置项目合同URL
	 * 
	 * @param itemBaseUrl
	 */
	public void setItemBaseUrl(String itemBaseUrl) {
		this.itemBaseUrl = itemBaseUrl;
	}

	/**
	 * 设置itemDO
	 * 
	 * @param itemDO
	 */
	public void setItemDO(String itemDO) {
		this.itemDO = itemDO;
	}

	/**
	 * 设置标值ID
	 * 
	 * @param itemId
	 */
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	/**
	 * 设置标值编号
	 * 
	 * @param itemNum
	 */
	public void setItemNum(String itemNum) {
		this.itemNum = itemNum;
	}

	/**
	 * 设置最晚投标
	 * 
	 * @param lastOrder
	 */
	public void setLastOrder(InvestBuyModel lastOrder) {
		this.lastOrder = lastOrder;
	}

	/**
	 * 设置明细数据
	 * 
	 * @param list
	 */
	public void setList(List<InvestDetailListModel> list) {
		// Stores the caller's list without copying it, so later changes made by the caller show up
		// here. Passing null makes getList return null.
		this.list = list;
	}

	/**
	 * 设置投的最多
	 * 
	 * @param maxOrderAmount
	 */
	public void setMaxOrderAmount(InvestBuyModel maxOrderAmount) {
		this.maxOrderAmount = maxOrderAmount;
	}

	/**
	 * 设置投资最低价格
	 * 
	 * @param minPrice
	 */
	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	/**
	 * 设置投资最低价格
	 * 
	 * @param minPriceStr
	 */
	public void setMinPriceStr(String minPriceStr) {
		this.minPriceStr = minPriceStr;
	}

	/**
	 * 设置名称
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 设置订单汇总
	 * 
	 * @param orderCount
	 */
	public void setOrderCount(String orderCount) {
		this.orderCount = orderCount;
	}

	/**
	 * 设置订单ID
	 * 
	 * @param orderId
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * 设置标值：投资总额
	 * 
	 * @param priceAmount
	 */
	public void setPriceAmount(String priceAmount) {
		this.priceAmount = priceAmount;
	}

	/**
	 * 设置标值：投资总额String
	 * 
	 * @param priceAmountStr
	 */
	public void setPriceAmountStr(String priceAmountStr) {
		this.priceAmountStr = priceAmountStr;
	}

	/**
	 * 设置repayMentChange不用管
	 * 
	 * @param repayMentChange
	 */
	public void setRepayMentChange(String repayMentChange) {
		this.repayMentChange = repayMentChange;
	}

	/**
	 * 设置repayPeriod
	 * 
	 * @param repayPeriod
	 */
	public void setRepayPeriod(String repayPeriod) {
		this.repayPeriod = repayPeriod;
	}

	/**
	 * 设置标值：投资期限（单位）
	 * 
	 * @param repayPeriodUnitStr
	 */
	public void setRepayPeriodUnitStr(String repayPeriodUnitStr) {
		this.repayPeriodUnitStr = repayPeriodUnitStr;
	}

	/**
	 * 设置标值：还款方式
	 * 
	 * @param repayUnit
	 */
	public void setRepayUnit(String repayUnit) {
		this.repayUnit = repayUnit;
	}

	/**
	 * 设置repayUnitChange
	 * 
	 * @param repayUnitChange
	 */
	public void setRepayUnitChange(String repayUnitChange) {
		this.repayUnitChange = repayUnitChange;
	}

	/**
	 * 设置满标后每份加年化率
	 * 
	 * @param riseYearRate
	 */
	public void setRiseYearRate(double riseYearRate) {
		this.riseYearRate = riseYearRate;
	}

	/**
	 * 设置加息条件
	 * 
	 * @param specialItemValue
	 */
	public void setSpecialItemValue(double specialItemValue) {
		this.specialItemValue = specialItemValue;
	}

	/**
	 * 设置spuAPPList
	 * 
	 * @param spuAPPList
	 */
	public void setSpuAPPList(String spuAPPList) {
		this.spuAPPList = spuAPPList;
	}

	/**
	 * 设置右上角数据
	 * 
	 * @param spuAppAttrList
	 */
	public void setSpuAppAttrList(List<InvestDetailListModel> spuAppAttrList) {
		// Stores the given list as is, just like setList. Null is accepted and returned later by
		// the getter.
		this.spuAppAttrList = spuAppAttrList;
	}

	/**
	 * 设置名称内容
	 * 
	 * @param spuValue
	 */
	public void setSpuValue(String spuValue) {
		this.spuValue = spuValue;
	}

	/**
	 * 设置标值：开始时间
	 * 
	 * @param startTime
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * 设置标值：标值状态
	 * 
	 * @param status
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * 设置标值：投资最小增幅
	 * 
	 * @param stepPrice
	 */
	public void setStepPrice(String stepPrice) {
		this.stepPrice = stepPrice;
	}

	/**
	 * 设置标值名称
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 设置标值：最后一笔订单的时间
	 * 
	 * @param updateDate
	 */
	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * 设置标值：年化利率 0~20
	 * 
	 * @param yearRate
	 */
	public void setYearRate(String yearRate) {
		this.yearRate = yearRate;
	}

	/**
	 * 设置标值：年化利率 0~20
	 * 
	 * @param yearRateStr
	 */
	public void setYearRateStr(String yearRateStr) {
		// Stores whatever text is given. Nothing here checks it against yearRate or the documented
		// range.
		this.yearRateStr = yearRateStr;
	}
}
