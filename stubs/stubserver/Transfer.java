// Stand-in for the app's server, which is not in the tree: debt transfers. A holder of an accruing
// order offers it (table "transfers": status 1001 on offer, 1000 sold, 1002 withdrawn or failed);
// another user buys it at its principal: the buyer gets a new order for the rest of the term and
// the interest still to come, the seller his principal and the interest earned so far.
package stubserver;

import static stubserver.Invest.*;
import static stubserver.StubServer.arr;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.money;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.okMsg;
import static stubserver.StubServer.page;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Req;

final class Transfer {

	static final String OFFERED = "1001", SOLD = "1000", FAILED = "1002";

	static void register() {
		on("/transferItemList.htm", Transfer::list);
		on("/user/creditor.htm", Transfer::mine);
		on("/transferItemDetail.htm", Transfer::detail);
		on("/transferConfirmInvestPage.htm", Transfer::confirm);
		on("/confirmCreditorRightsInvest.htm", Transfer::buy);
		on("/creditorRightsTransferForm.htm", Transfer::offer);
		on("/user/creditorRightsTransferCancel.htm", Transfer::cancel);
	}

	/** The interest an order has earned by today (fen) and what is still to come. */
	static long earned(JsonObject o) {
		LocalDate start = LocalDate.parse(str(o, "gainStart")), end = LocalDate.parse(str(o, "expDate"));
		long all = ChronoUnit.DAYS.between(start, end), held = Math.max(0, Math.min(all, ChronoUnit.DAYS.between(start, LocalDate.now())));
		return all == 0 ? 0 : fen(dbl(o, "predictInterests")) * held / all;
	}

	static long holdDays(JsonObject o) {
		return Math.max(0, ChronoUnit.DAYS.between(LocalDate.parse(str(o, "gainStart")), LocalDate.now()));
	}

	/** The order offered or to be offered, as the detail screens and lists read it. */
	static JsonObject view(JsonObject o, JsonObject t) {
		long price = fen(dbl(o, "priceAmount")), earned = earned(o), rest = fen(dbl(o, "predictInterests")) - earned;
		long left = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(str(o, "expDate"))));
		String unit = str(o, "repayUnit"), rate = money(dbl(o, "yearRate"));
		return obj("id", t == null ? o.get("id").getAsString() : t.get("id").getAsString(), "tranferId",
				t == null ? "" : t.get("id").getAsString(), "orderId", o.get("id").getAsString(), "itemId", str(o, "itemId"),
				"title", str(o, "title"), "status", t == null ? "" : str(t, "status"), "yearRate", rate, "yearRateStr", rate + "%",
				"priceAmount", String.valueOf(price), "priceAmountStr", grouped(price / 100.0), "repayUnit", unit, "repayPeriod",
				(int) dbl(o, "repayPeriod"), "repayPeriodUnitStr", (int) dbl(o, "repayPeriod") + str(o, "repayUnitChange"),
				"endMonthDay", left + "天", "createDateStr", str(o, "createDate").substring(0, 10), "expDateStr", str(o, "expDate"),
				"predictInterestsStr", grouped(dbl(o, "predictInterests")), "interestsStr", grouped(rest / 100.0),
				"surplusInterestStr", grouped((price + rest) / 100.0), "holdDays", String.valueOf(holdDays(o)), "transferGetRate",
				rate, "transferGetRateStr", rate + "%", "transferDateStr", t == null ? "" : str(t, "transferDate"),
				"transferEndDateStr", t == null ? "" : str(t, "transferEndDate"), "failReason", t == null ? "" : str(t, "failReason"),
				"transferUserId", str(o, "userId"), "showChannelByItem", "app", "isWinner", 0, "isMakeOver", "1");
	}

	static JsonObject order(Req r, JsonObject t) {
		return r.db.find("orders", str(t, "orderId"));
	}

	/** The offer (status 1001) of an order, or null. */
	static JsonObject offerOf(Req r, String orderId) {
		for (JsonObject t : r.db.where("transfers", "orderId", orderId))
			if (str(t, "status").equals(OFFERED))
				return t;
		return null;
	}

	/**
	 * {page} -> map.transferItemList (offers first, then sold ones; the first of each group carries
	 * floatValue 0 or 1 for the list's status bar), the zone's banners (transfer_item_list_app), the
	 * list's ad (item_list_app) and map.pageInfo.
	 */
	static Object list(Req r) {
		List<JsonObject> rows = new ArrayList<>();
		for (String status : new String[] { OFFERED, SOLD }) {
			boolean first = true;
			for (JsonObject t : r.db.where("transfers", "status", status)) {
				JsonObject v = view(order(r, t), t);
				v.addProperty("id", str(t, "itemId"));
				v.addProperty("floatValue", first ? (status.equals(OFFERED) ? 0 : 1) : -1);
				first = false;
				rows.add(v);
			}
		}
		JsonObject pageInfo = page(rows, r.integer("page", 1), 10);
		return ok("transferItemList", pageInfo.get("rows"), "pageInfo", pageInfo, "transfer_item_list_app",
				arr(r.db.where("banners", "place", "transfer_item_list_app")), "item_list_app",
				arr(r.db.where("banners", "place", "item_list_app")));
	}

	/**
	 * {userId, page, tranferStatus} -> map.pageInfo: with "" the user's accruing orders that may be
	 * offered (of transferable products), else the user's offers of that status; map.zqzr_reminder, the rules.
	 */
	static Object mine(Req r) {
		Db.User u = r.user();
		settle(r, u);
		String status = r.str("tranferStatus");
		List<JsonObject> rows = new ArrayList<>();
		if (status.isEmpty()) {
			for (JsonObject o : r.db.where("orders", "userId", u.id))
				if (str(o, "status").equals(ACCRUING) && offerOf(r, o.get("id").getAsString()) == null
						&& transferable(r.db.find("products", str(o, "itemId"))))
					rows.add(view(o, null));
		} else {
			for (JsonObject t : r.db.where("transfers", "userId", u.id))
				if (str(t, "status").equals(status))
					rows.add(view(order(r, t), t));
		}
		return ok("pageInfo", page(rows, r.integer("page", 1), 10), "zqzr_reminder",
				"1. 持有中的投资可申请转让，转让价格为投资本金；\n2. 转让成功后，本金与持有期间的利息转入账户余额；\n3. 审核中的转让可随时取消申请。");
	}

	/** {tranferId (an offer's id, or the id of one of the user's orders)} -> map.platformOrderListVO, titleOpenList. */
	static Object detail(Req r) {
		String id = r.str("tranferId");
		JsonObject t = r.db.find("transfers", id), o = t != null ? order(r, t) : r.db.find("orders", id);
		if (o == null)
			throw new Refused("该转让项目不存在");
		return ok("platformOrderListVO", view(o, t), "titleOpenList",
				arr(List.of(obj("title", "转让说明", "open", 1), obj("title", "原项目信息", "open", 0))));
	}

	/** The offer of orderId another user may buy. */
	static JsonObject buyable(Req r, Db.User u, String orderId) {
		JsonObject t = offerOf(r, orderId);
		if (t == null)
			throw new Refused("该转让项目已结束");
		if (str(t, "userId").equals(u.id))
			throw new Refused("您不能购买自己转让的订单");
		return t;
	}

	/**
	 * {itemId, userId, queryItemType, amount, orderId} -> the order confirmation for buying an offer:
	 * amount in fen, as the debt order screen reads it (OrderCommitActivity divides it by 100 for a
	 * debt order; in yuan it would show and buy a hundredth).
	 */
	static Object confirm(Req r) {
		Db.User u = r.user();
		JsonObject t = buyable(r, u, r.str("orderId")), o = order(r, t);
		long price = fen(dbl(o, "priceAmount"));
		return ok("itemId", str(o, "itemId"), "minPrice", price, "stepPrice", 10000, "currentPriceTotal", price, "amount",
				String.valueOf(price), "agreementUrl", "/investment_agreement.htm", "isCanUseRed", 0, "isCanUseIntegral", 0,
				"canUseIntegral", 0, "xjRedList", new com.google.gson.JsonArray(), "curveAmount", money(u.available),
				"totalIncome", yuan(fen(dbl(o, "predictInterests")) - earned(o)), "isContinueItem", 0, "isPayPwdSet", true);
	}

	/** {itemId, orderId, investMoney, transferIncome, userId, ...} -> the buyer's new order; map = CommitSuccessModel. */
	static Object buy(Req r) {
		Db.User u = r.user();
		JsonObject t = buyable(r, u, r.str("orderId")), o = order(r, t);
		long price = fen(dbl(o, "priceAmount")), earned = earned(o), rest = fen(dbl(o, "predictInterests")) - earned;
		if (fen(r.num("investMoney")) != price)
			throw new Refused("购买金额须为转让金额" + grouped(price / 100.0) + "元");
		if (price > fen(u.available))
			throw new Refused("账户余额不足，请先充值");
		Db.User seller = r.db.users.get(str(t, "userId"));
		u.available = (fen(u.available) - price) / 100.0;
		u.invested += price / 100.0;
		u.dueInterest += rest / 100.0;
		seller.available += (price + earned) / 100.0;
		seller.invested -= price / 100.0;
		seller.dueInterest -= dbl(o, "predictInterests");
		seller.income += earned / 100.0;
		JsonObject mine = o.deepCopy();
		mine.remove("id");
		mine.addProperty("userId", u.id);
		mine.addProperty("orderType", "2");
		mine.addProperty("createDate", now());
		mine.addProperty("gainStart", LocalDate.now().toString());
		mine.addProperty("predictInterests", money(rest / 100.0));
		mine.addProperty("addInterestAmount", "0.00");
		mine.addProperty("discountAmount", "0.00");
		r.db.insert("orders", mine);
		o.addProperty("status", CLOSED);
		o.addProperty("transferredTo", u.id);
		o.addProperty("predictInterests", money(earned / 100.0));
		t.addProperty("status", SOLD);
		t.addProperty("buyerId", u.id);
		t.addProperty("transferEndDate", LocalDate.now().toString());
		return okMsg("购买成功", success(mine));
	}

	/** {userId, orderId, payPwd} -> an offer of one of the user's accruing orders. */
	static Object offer(Req r) {
		Db.User u = r.user();
		needPayPassword(u);
		if (!u.payPasswordIs(r.p.has("payPwd") ? r.p.get("payPwd").getAsString() : ""))
			return fail("1003", "支付密码错误");
		JsonObject o = r.db.find("orders", r.str("orderId"));
		if (o == null || !str(o, "userId").equals(u.id) || !str(o, "status").equals(ACCRUING)
				|| !transferable(r.db.find("products", str(o, "itemId"))))
			throw new Refused("该投资不能转让");
		if (offerOf(r, o.get("id").getAsString()) != null)
			throw new Refused("该投资已在转让中");
		r.db.insert("transfers", obj("orderId", o.get("id").getAsString(), "userId", u.id, "itemId", str(o, "itemId"), "status",
				OFFERED, "transferDate", LocalDate.now().toString(), "failReason", ""));
		return okMsg("转让申请已提交");
	}

	/** {userId, orderId} -> withdraws the user's offer of that order (status 1002). */
	static Object cancel(Req r) {
		Db.User u = r.user();
		JsonObject t = offerOf(r, r.str("orderId"));
		if (t == null || !str(t, "userId").equals(u.id))
			throw new Refused("该转让申请不能取消");
		t.addProperty("status", FAILED);
		t.addProperty("failReason", "用户取消申请");
		t.addProperty("transferEndDate", LocalDate.now().toString());
		return okMsg("取消成功");
	}
}
