// Stand-in for the app's server, which is not in the tree: the products (table "products" of
// seed.json), their lists and details, and investing in them: the order confirmation, the order
// itself (table "orders", one row per investment), the purchase history, my investments and the
// earnings calendar. A product row keeps the fields of the app's InvestModel (amounts in yuan,
// yearRate in percent); soldAmount and orderCount are its state, from which view() computes what is
// left, the progress and the status. The detail and the confirmation give amounts in fen where
// the app's code reads them so.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class Invest {

	/** Product statuses as the app tells them apart; any other (seed: "1006") is on sale. */
	static final String SOON = "1004", SOLD_OUT = "1007", REPAID = "1011", ENDED = "1013";
	/** Order statuses of /user/investMgr.htm: accruing, paid back (or transferred away). */
	static final String ACCRUING = "10003", CLOSED = "10004";
	static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	/** Investment red packets may pay 1 yuan for every specialItemValue yuan (a day product) or yuan-month invested. */
	static final int SPECIAL_ITEM_VALUE = 100;

	static void register() {
		on("/investList.htm", Invest::list);
		on("/itemList.htm", Invest::itemList);
		on("/itemStatic.htm", Invest::detail);
		on("/queryOrderHistoryByItemId.htm", Invest::buyList);
		on("/confirmInvestVersion2.htm", Invest::confirm);
		on("/investVersion3.htm", Invest::invest);
		on("/user/interestTicketListJson.htm", Invest::tickets);
		on("/user/investMgr.htm", Invest::myInvestments);
		on("/user/investMgrDetail.htm", Invest::myInvestment);
		on("/user/incomeCalendar.htm", Invest::calendar);
	}

	static double dbl(JsonObject o, String key) {
		return o.has(key) && !o.get(key).getAsString().isEmpty() ? o.get(key).getAsDouble() : 0;
	}

	static String str(JsonObject o, String key) {
		return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
	}

	static long fen(double yuan) {
		return Math.round(yuan * 100);
	}

	static String yuan(long fen) {
		return money(fen / 100.0);
	}

	static String grouped(double yuan) {
		return String.format(Locale.ROOT, "%,.2f", yuan);
	}

	static String now() {
		return LocalDateTime.now().format(TIME);
	}

	/**
	 * Interest in fen as the app's own calculator gives it (InvestDetailsActivity): in hundredths
	 * of a fen per day (360-day year, cut per day) or per month, quarter or year.
	 */
	static long interest(long fen, double ratePct, int period, String unit) {
		switch (unit) {
		case "1001":
			return (long) (fen * ratePct / 360) * period / 100;
		case "1003":
			return (long) (fen * period * ratePct / 4) / 100;
		case "1004":
			return (long) (fen * period * ratePct) / 100;
		default:
			return (long) (fen * period * ratePct / 12) / 100;
		}
	}

	static LocalDate plus(LocalDate d, int period, String unit) {
		return unit.equals("1001") ? d.plusDays(period) : d.plusMonths(unit.equals("1003") ? 3L * period : unit.equals("1004") ? 12L * period : period);
	}

	static int days(int period, String unit) {
		return (int) ChronoUnit.DAYS.between(LocalDate.now(), plus(LocalDate.now(), period, unit));
	}

	static boolean onSale(JsonObject view) {
		String s = view.get("status").getAsString();
		return !(s.equals(SOON) || s.equals(SOLD_OUT) || s.equals(REPAID) || s.equals(ENDED));
	}

	/** A product as the app reads it: currentPriceTotal(Str), currentPercent and status follow from soldAmount. */
	static JsonObject view(JsonObject p) {
		JsonObject v = p.deepCopy();
		double credit = dbl(p, "creditAmount"), left = Math.max(0, credit - dbl(p, "soldAmount"));
		v.addProperty("currentPriceTotal", money(left));
		v.addProperty("currentPriceTotalStr", String.format(Locale.ROOT, "%,.2f元", left));
		v.addProperty("currentPercent", String.valueOf(credit <= 0 ? 0 : (int) Math.floor((credit - left) * 100 / credit)));
		v.addProperty("orderCount", String.valueOf((int) dbl(p, "orderCount")));
		String status = v.get("status").getAsString();
		if (left <= 0 && !(status.equals(REPAID) || status.equals(ENDED)))
			v.addProperty("status", SOLD_OUT);
		return v;
	}

	/**
	 * The products a request may see: those of a category, or with no category (as the app asks
	 * for "企业专享") those of the user's group company (groupCompanyId); a company's products are
	 * shown only to its users.
	 */
	static List<JsonObject> visible(Req r) {
		String category = r.str("categoryType"), company = r.str("groupCompanyId");
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject p : r.db.table("products")) {
			String gc = str(p, "groupCompanyId");
			if (category.isEmpty() ? gc.isEmpty() || !gc.equals(company)
					: !category.equals(str(p, "categoryName")) || !gc.isEmpty() && !gc.equals(company))
				continue;
			out.add(view(p));
		}
		return out;
	}

	/**
	 * {categoryType ("rxl", ..., "" for the company's), groupCompanyId} -> map.itemList (on sale, the
	 * first marked floatValue 0 to head its group as the other groups' first are by the app),
	 * yurezhongList (coming soon), manbiaoList (sold out), yishuhuiList (repaid), item_list_app (the
	 * list's ad).
	 */
	static Object list(Req r) {
		JsonArray selling = new JsonArray(), soon = new JsonArray(), soldOut = new JsonArray(), repaid = new JsonArray();
		for (JsonObject v : visible(r)) {
			String s = v.get("status").getAsString();
			(s.equals(SOON) ? soon : s.equals(SOLD_OUT) ? soldOut : s.equals(REPAID) ? repaid : s.equals(ENDED) ? new JsonArray() : selling).add(v);
		}
		if (selling.size() > 0)
			selling.get(0).getAsJsonObject().addProperty("floatValue", 0);
		return ok("itemList", selling, "yurezhongList", soon, "manbiaoList", soldOut, "yishuhuiList", repaid, "item_list_app",
				arr(r.db.where("banners", "place", "item_list_app")));
	}

	/** {categoryType, groupCompanyId, status ("" = any), page} -> map.pageInfo of products, 10 a page. */
	static Object itemList(Req r) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject v : visible(r))
			if (r.str("status").isEmpty() || r.str("status").equals(v.get("status").getAsString()))
				rows.add(v);
		return ok("pageInfo", page(rows, r.integer("page", 1), 10));
	}

	static JsonObject product(Req r, String id) {
		JsonObject p = r.db.find("products", id);
		if (p == null)
			throw new Refused("该项目不存在");
		return p;
	}

	/** A reply's failure told from inside a handler. */
	static class Refused extends RuntimeException {
		Refused(String msg) {
			super(msg);
		}
	}

	/** Runs h, turning a Refused into the failure reply (errorCode 1001). */
	static Handler refusing(Handler h) {
		return r -> {
			try {
				return h.handle(r);
			} catch (Refused e) {
				return fail("1001", e.getMessage());
			}
		};
	}

	static void on(String path, Handler h) {
		StubServer.on(path, refusing(h));
	}

	/** Whether the orders of product p may be offered for transfer (its row's isMakeOver, "0" = no). */
	static boolean transferable(JsonObject p) {
		return p == null || !str(p, "isMakeOver").equals("0");
	}

	/** How product p pays back: its row's repayMentChange (the server pays principal and interest at the end). */
	static String repayment(JsonObject p) {
		return p == null || str(p, "repayMentChange").isEmpty() ? "到期还本付息" : str(p, "repayMentChange");
	}

	/**
	 * {userId, itemId} -> map.itemDO (amounts in fen; the row's own repayMentChange, buyIntegralStr,
	 * isMakeOver), the first, largest and last purchase, the product's attributes (its borrower and
	 * creditLevel), the agreement path and the user's balance (map.amount, "" when not logged in).
	 */
	static Object detail(Req r) {
		JsonObject p = product(r, r.str("itemId")), v = view(p);
		JsonObject d = v.deepCopy();
		d.remove("labelList");
		d.addProperty("yearRateStr", money(dbl(p, "yearRate")) + "%");
		d.addProperty("minPrice", String.valueOf(fen(dbl(p, "minPrice"))));
		d.addProperty("stepPrice", String.valueOf(fen(p.has("stepPrice") ? dbl(p, "stepPrice") : 100)));
		d.addProperty("currentPriceTotal", String.valueOf(fen(dbl(v, "currentPriceTotal"))));
		d.addProperty("creditAmountStr", grouped(dbl(p, "creditAmount")));
		d.addProperty("repayMentChange", repayment(p));
		d.addProperty("buyIntegralStr", str(p, "buyIntegralStr").isEmpty() ? "0" : str(p, "buyIntegralStr"));
		d.addProperty("isUseRed", "1");
		d.addProperty("isMakeOver", transferable(p) ? "1" : "0");
		d.addProperty("isMakeOverStr", transferable(p) ? "可转让" : "不可转让");
		d.addProperty("specialItemValue", SPECIAL_ITEM_VALUE);
		List<JsonObject> orders = r.db.where("orders", "itemId", p.get("id").getAsString());
		orders.removeIf(o -> str(o, "orderType").equals("2"));
		JsonObject out = ok("itemDO", d, "itemBaseUrl", "/investment_agreement.htm", "amount",
				r.userOrNull() == null ? "" : grouped(r.userOrNull().available), "spuAPPList",
				arr(List.of(obj("name", "产品类型", "spuValue", str(p, "categoryName").equals("qyzx") ? "企业专享" : "优选项目"),
						obj("name", "借款企业", "spuValue", str(p, "borrower")), obj("name", "客户信用等级", "spuValue", str(p, "creditLevel")))),
				"spuAppAttrList", arr(List.of(obj("name", "项目总额", "spuValue", grouped(dbl(p, "creditAmount")) + "元"))));
		if (!orders.isEmpty()) {
			JsonObject map = out.getAsJsonObject("map");
			map.add("firstOrder", buyer(r, orders.get(0)));
			map.add("maxOrderAmount", buyer(r, orders.stream().max(Comparator.comparingDouble(o -> dbl(o, "priceAmount"))).get()));
			map.add("lastOrder", buyer(r, orders.get(orders.size() - 1)));
		}
		return out;
	}

	static JsonObject buyer(Req r, JsonObject order) {
		Db.User u = r.db.users.get(str(order, "userId"));
		return obj("buyerId", u.id, "buyerNick", u.userName, "tel", u.tel, "integral", "");
	}

	/** {itemId, page} -> map.pageInfo of the product's purchases, newest first (buyers masked). */
	static Object buyList(Req r) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject o : r.db.where("orders", "itemId", r.str("itemId"))) {
			if (str(o, "orderType").equals("2"))
				continue;
			Db.User u = r.db.users.get(str(o, "userId"));
			rows.add(0, obj("itemId", str(o, "itemId"), "userId", u.id, "userName", Account.mask(u.userName, 2, 2),
					"telStr", Account.mask(u.tel, 3, 4), "amount", str(o, "priceAmount"), "amountStr", grouped(dbl(o, "priceAmount")),
					"createDateStr", str(o, "createDate"), "channel", "APP"));
		}
		return ok("pageInfo", page(rows, r.integer("page", 1), 10));
	}

	/** The user's unused red packets of a type (1 cash, 2 for investing). */
	static List<JsonObject> reds(Req r, Db.User u, int type) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject red : r.db.where("redPackets", "userId", u.id))
			if (str(red, "status").equals("unused") && (int) dbl(red, "redType") == type)
				out.add(red);
		return out;
	}

	/** What investment red packets may pay (fen) of an investment of fen in product p. */
	static long tzLimit(JsonObject p, long fen) {
		return fen / SPECIAL_ITEM_VALUE * (str(p, "repayUnit").equals("1001") ? 1 : (int) dbl(p, "repayPeriod"));
	}

	/** The largest investment red packet that may pay part of an investment of fen in p, or null. */
	static JsonObject bestTzRed(Req r, Db.User u, JsonObject p, long fen) {
		JsonObject best = null;
		for (JsonObject red : reds(r, u, 2))
			if (dbl(red, "amount") <= tzLimit(p, fen) && (best == null || dbl(red, "amount") > dbl(best, "amount")))
				best = red;
		return best;
	}

	static void needPayPassword(Db.User u) {
		if (u.payPassword.isEmpty())
			throw new NoPayPassword();
	}

	static final class NoPayPassword extends Refused {
		NoPayPassword() {
			super("请先设置支付密码");
		}
	}

	/**
	 * {itemId, userId, queryItemType, amount (yuan), [interestTicket]} -> the order confirmation
	 * (OrderConfirmModel): limits in fen, the user's balance, points and red packets, the expected
	 * income. Without a pay password: failure with isPayPwdSet false.
	 */
	static Object confirm(Req r) {
		Db.User u = r.user();
		try {
			needPayPassword(u);
		} catch (NoPayPassword e) {
			JsonObject out = fail("1002", e.getMessage());
			out.addProperty("isPayPwdSet", false);
			return out;
		}
		JsonObject p = product(r, r.str("itemId")), v = view(p);
		if (!onSale(v))
			throw new Refused("该项目当前不可投资");
		long left = fen(dbl(v, "currentPriceTotal")), amount = fen(r.num("amount"));
		if (amount > left)
			throw new Refused("投资金额不能大于剩余可投金额" + grouped(left / 100.0) + "元");
		return ok(confirmation(r, u, p, amount, left));
	}

	static Object[] confirmation(Req r, Db.User u, JsonObject p, long amount, long left) {
		List<JsonObject> xj = reds(r, u, 1);
		long xjSum = 0, xjBest = 0;
		for (JsonObject red : xj) {
			red.addProperty("redEnvelopeId", red.get("id").getAsString());
			xjSum += (long) dbl(red, "amount");
			if (dbl(red, "amount") <= amount)
				xjBest = Math.max(xjBest, (long) dbl(red, "amount"));
		}
		long tzSum = 0;
		for (JsonObject red : reds(r, u, 2))
			tzSum += (long) dbl(red, "amount");
		JsonObject tz = bestTzRed(r, u, p, amount);
		int period = (int) dbl(p, "repayPeriod");
		String unit = str(p, "repayUnit");
		long cap = Math.min(u.points, amount) / 100 * 100;
		return new Object[] { "itemId", p.get("id").getAsString(), "minPrice", fen(dbl(p, "minPrice")), "stepPrice",
				fen(p.has("stepPrice") ? dbl(p, "stepPrice") : 100), "currentPriceTotal", left, "agreementUrl",
				"/investment_agreement.htm", "amount", String.valueOf(amount / 100), "isCanUseRed", 1, "isCanUseIntegral", 1,
				"canUseIntegral", u.points, "canDeductionIntegral", cap, "xjRedList", arr(xj), "xjRedAmount", yuan(xjSum),
				"theXjBestAmount", xjBest, "tzRedAmountDollar", yuan(tzSum), "theBestTzRedAmount",
				tz == null ? 0 : (long) dbl(tz, "amount"), "theBestStr", tz == null ? "" : tz.get("id").getAsString(),
				"curveAmount", money(u.available), "isContinueItem", 0, "yetTradeAmount", money(u.invested), "totalIncome",
				yuan(interest(amount, dbl(p, "yearRate"), period, unit)), "itemValidDay", String.valueOf(days(period, unit)),
				"repayMent", repayment(p), "interestBearing", str(p, "interestBearingStr"), "isPayPwdSet", true };
	}

	/**
	 * {itemId, userId, investMoney (yuan), interest, useIntegralAmount (points, 1 point = 1 fen),
	 * xjRedIds (a cash red packet), tzRedInfos (an investment red packet), channel, [interestTicket]}
	 * -> the order: the balance pays what the red packets and points leave; map = CommitSuccessModel.
	 */
	static Object invest(Req r) {
		Db.User u = r.user();
		needPayPassword(u);
		JsonObject p = product(r, r.str("itemId")), v = view(p);
		if (!onSale(v))
			throw new Refused("该项目当前不可投资");
		long left = fen(dbl(v, "currentPriceTotal")), amount = fen(r.num("investMoney")), min = fen(dbl(p, "minPrice"));
		long step = fen(p.has("stepPrice") ? dbl(p, "stepPrice") : 100), points = (long) r.num("useIntegralAmount");
		if (amount <= 0 || amount < min && amount != left)
			throw new Refused("起投金额为" + min / 100 + "元");
		if (amount % step != 0)
			throw new Refused("投资金额需为" + step / 100 + "元的整数倍");
		if (amount > left)
			throw new Refused("投资金额不能大于剩余可投金额" + grouped(left / 100.0) + "元");
		JsonObject xj = red(r, u, r.str("xjRedIds"), 1), tz = red(r, u, r.str("tzRedInfos"), 2);
		JsonObject ticket = r.str("interestTicket").isEmpty() ? null : ticket(r, u, r.str("interestTicket"));
		if (ticket != null && (xj != null || tz != null))
			throw new Refused("加息券和红包不能同时使用");
		if (xj != null && dbl(xj, "amount") > amount || tz != null && dbl(tz, "amount") > tzLimit(p, amount))
			throw new Refused("该红包不能用于本次投资");
		if (points < 0 || points % 100 != 0 || points > u.points)
			throw new Refused("积分抵扣不能大于剩余可用积分");
		long reds = (xj == null ? 0 : (long) dbl(xj, "amount")) + (tz == null ? 0 : (long) dbl(tz, "amount"));
		long pay = Math.max(0, amount - reds - points);
		if (pay > fen(u.available))
			throw new Refused("账户余额不足，请先充值");
		int period = (int) dbl(p, "repayPeriod");
		String unit = str(p, "repayUnit");
		long gain = interest(amount, dbl(p, "yearRate"), period, unit), extra = 0;
		if (ticket != null) {
			extra = (long) (Math.min(dbl(ticket, "addInterestDay"), days(period, unit)) * amount * dbl(ticket, "addInterestRate") / 100 / 360);
			ticket.addProperty("status", "used");
			ticket.addProperty("statusStr", "已使用");
		}
		for (JsonObject red : new JsonObject[] { xj, tz })
			if (red != null) {
				red.addProperty("status", "used");
				red.addProperty("usedDateStr", LocalDate.now().toString());
			}
		u.available = (fen(u.available) - pay) / 100.0;
		u.points -= points;
		u.invested += amount / 100.0;
		u.dueInterest += (gain + extra) / 100.0;
		p.addProperty("soldAmount", money(dbl(p, "soldAmount") + amount / 100.0));
		p.addProperty("orderCount", String.valueOf((int) dbl(p, "orderCount") + 1));
		LocalDate start = LocalDate.now().plusDays(1);
		JsonObject o = r.db.insert("orders", obj("userId", u.id, "itemId", p.get("id").getAsString(), "title", str(p, "title"),
				"orderType", "1", "priceAmount", money(amount / 100.0), "yearRate", str(p, "yearRate"), "repayPeriod", period,
				"repayUnit", unit, "repayUnitChange", str(p, "repayUnitChange"), "createDate", now(), "gainStart", start.toString(),
				"expDate", plus(start, period, unit).toString(), "predictInterests", money(gain / 100.0), "addInterestAmount",
				money(extra / 100.0), "discountAmount", money((reds + points) / 100.0), "integralAmount", money(points / 100.0), "interestTicketId",
				ticket == null ? "" : str(ticket, "interestTicketId"), "status", ACCRUING));
		return okMsg("投资成功", success(o));
	}

	static Object[] success(JsonObject o) {
		return new Object[] { "orderId", o.get("id").getAsString(), "itemId", str(o, "itemId"), "investMoney",
				grouped(dbl(o, "priceAmount")), "yearRate", money(dbl(o, "yearRate")), "interest",
				grouped(dbl(o, "predictInterests") + dbl(o, "addInterestAmount")), "orderTime", str(o, "createDate"),
				"investBeginDate", str(o, "gainStart"), "expDate", str(o, "expDate"), "isSendRed", 0, "sendRedTitle", "",
				"commodity", new JsonArray() };
	}

	/** The user's unused red packet of a type with this id; null for "". */
	static JsonObject red(Req r, Db.User u, String id, int type) {
		if (id.isEmpty())
			return null;
		JsonObject red = r.db.find("redPackets", id);
		if (red == null || !str(red, "userId").equals(u.id) || !str(red, "status").equals("unused") || (int) dbl(red, "redType") != type)
			throw new Refused("红包不可用");
		return red;
	}

	/** The user's unused interest ticket with this id. */
	static JsonObject ticket(Req r, Db.User u, String id) {
		for (JsonObject t : r.db.where("interestTickets", "userId", u.id))
			if (str(t, "interestTicketId").equals(id) && str(t, "status").equals("unused"))
				return t;
		throw new Refused("加息券不可用");
	}

	/**
	 * {userId, page, pageSize, status ("unused", "used", ...), [investAmount (fen),
	 * itemValidDay]} -> map.pageInfo of the user's interest tickets; with an amount, only those an
	 * investment of that size may use (useMinInvestAmount in yuan).
	 */
	static Object tickets(Req r) {
		Db.User u = r.user();
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject t : r.db.where("interestTickets", "userId", u.id)) {
			if (!r.str("status").isEmpty() && !r.str("status").equals(str(t, "status")))
				continue;
			if (r.p.has("investAmount") && fen(dbl(t, "useMinInvestAmount")) > (long) r.num("investAmount"))
				continue;
			if (!t.has("interestTicketId"))
				t.addProperty("interestTicketId", t.get("id").getAsString());
			rows.add(t);
		}
		return ok("pageInfo", page(rows, r.integer("page", 1), r.integer("pageSize", 10)));
	}

	/** Pays back the user's orders whose term has ended: principal and interest to the balance. */
	static void settle(Req r, Db.User u) {
		for (JsonObject o : r.db.where("orders", "userId", u.id))
			if (str(o, "status").equals(ACCRUING) && LocalDate.parse(str(o, "expDate")).isBefore(LocalDate.now())) {
				double gain = dbl(o, "predictInterests") + dbl(o, "addInterestAmount");
				u.available += dbl(o, "priceAmount") + gain;
				u.invested -= dbl(o, "priceAmount");
				u.dueInterest -= gain;
				u.income += gain;
				o.addProperty("status", CLOSED);
			}
	}

	/** An order as InvestManageModel. */
	static JsonObject order(JsonObject o) {
		String status = str(o, "status");
		return obj("id", o.get("id").getAsString(), "orderId", o.get("id").getAsString(), "itemId", str(o, "itemId"), "title",
				str(o, "title"), "orderType", str(o, "orderType"), "createDate", str(o, "createDate").substring(0, 10), "expDate",
				str(o, "expDate"), "priceAmount", str(o, "priceAmount"), "priceAmountStr", grouped(dbl(o, "priceAmount")),
				"yearRate", str(o, "yearRate"), "yearRateStr", money(dbl(o, "yearRate")), "repayPeriod", (int) dbl(o, "repayPeriod"),
				"repayUnit", str(o, "repayUnit"), "predictInterests", str(o, "predictInterests"), "predictInterestsStr",
				grouped(dbl(o, "predictInterests")), "discountAmountStr", grouped(dbl(o, "discountAmount")), "addInterestAmountStr",
				grouped(dbl(o, "addInterestAmount")), "addInterestTicketId", str(o, "interestTicketId"), "sumInterestStr",
				grouped(dbl(o, "predictInterests") + dbl(o, "addInterestAmount")), "orderStatus",
				status.equals(ACCRUING) ? "计息中" : o.has("transferredTo") ? "已转让" : "已回款", "isSendRed", 0, "sendRedTitle", "");
	}

	/**
	 * {page, userId, dateTerm, status ("" all, 10003 accruing, 10004 closed), sortField (create_date,
	 * exp_date, price_amount), sortType (asc, desc)} -> map.pageInfo of the user's orders.
	 */
	static Object myInvestments(Req r) {
		Db.User u = r.user();
		settle(r, u);
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject o : r.db.where("orders", "userId", u.id))
			if (r.str("status").isEmpty() || r.str("status").equals(str(o, "status")))
				rows.add(o);
		String field = r.str("sortField");
		Comparator<JsonObject> by = field.equals("price_amount") ? Comparator.comparingDouble(o -> dbl(o, "priceAmount"))
				: Comparator.comparing(o -> str(o, field.equals("exp_date") ? "expDate" : "createDate"));
		rows.sort(r.str("sortType").equals("asc") ? by : by.reversed());
		List<JsonObject> views = new ArrayList<>();
		for (JsonObject o : rows)
			views.add(order(o));
		return ok("pageInfo", page(views, r.integer("page", 1), 10));
	}

	/** {userId, orderId} -> map.userOrderInfo: one of the user's orders with its product's terms. */
	static Object myInvestment(Req r) {
		Db.User u = r.user();
		settle(r, u);
		JsonObject o = r.db.find("orders", r.str("orderId"));
		if (o == null || !str(o, "userId").equals(u.id))
			throw new Refused("该订单不存在");
		JsonObject info = order(o);
		String unit = str(o, "repayUnit");
		info.addProperty("itemTitle", str(o, "title"));
		info.addProperty("expdate", str(o, "expDate"));
		info.addProperty("expdateStr", str(o, "expDate") + " 00:00:00");
		info.addProperty("gainInterestsStartTimeStr", str(o, "gainStart"));
		info.addProperty("repayPeriodStr", (int) dbl(o, "repayPeriod") + (unit.equals("1001") ? "天" : "个月"));
		info.addProperty("realPayStr", grouped(dbl(o, "priceAmount") - dbl(o, "discountAmount")));
		info.addProperty("repayMent", repayment(r.db.find("products", str(o, "itemId"))));
		return ok("userOrderInfo", info);
	}

	/**
	 * The user's earnings of one day as CalendarOrderModel (null when there are none): interest, the
	 * red packets and points (1 point = 1 fen) that paid the day's investments, and the share
	 * rewards of the day's investments of the users u invited.
	 */
	static JsonObject dayEarnings(Req r, Db.User u, LocalDate day) {
		long invest = 0, red = 0, points = 0, lht = 0, share = 0;
		for (JsonObject o : r.db.where("orders", "userId", u.id)) {
			LocalDate start = LocalDate.parse(str(o, "gainStart")), end = LocalDate.parse(str(o, "expDate"));
			if (!day.isBefore(start) && day.isBefore(end) && !o.has("transferredTo"))
				invest += fen(dbl(o, "predictInterests") + dbl(o, "addInterestAmount")) / ChronoUnit.DAYS.between(start, end);
			if (str(o, "createDate").startsWith(day.toString())) {
				red += fen(dbl(o, "discountAmount") - dbl(o, "integralAmount"));
				points += fen(dbl(o, "integralAmount"));
			}
		}
		for (JsonObject a : Rewards.awards(r, u))
			if (str(a, "createDateStr").startsWith(day.toString()))
				share += fen(dbl(a, "operateAmount"));
		for (JsonObject t : r.db.where("lhtTrades", "userId", u.id))
			if (str(t, "tradeType").equals("interest") && str(t, "day").equals(day.toString()))
				lht += (long) dbl(t, "amount");
		if (invest + red + points + lht + share == 0)
			return null;
		return obj("interestDay", day.toString(), "interestAmount", invest + lht, "interestAmountStr", yuan(invest + lht),
				"investInterestsByDayStr", yuan(invest), "lhtInterestByDayStr", yuan(lht), "investUseRedAmountByDayStr", yuan(red),
				"investUseIntegralByDayStr", yuan(points), "shareAmountByDayStr", yuan(share));
	}

	/**
	 * {userId, [searchDay yyyy-MM-dd | searchMonth yyyy-MM(-dd)]} -> map.currentDate (today); the days
	 * of the month that earn interest (orderCalendarVOList); map.appOrderVO: the earnings of
	 * searchDay, or of yesterday on the first call; for searchDay also the orders due that day
	 * (listByExpDate, orderCountByDate, totalAmount of principal and interest).
	 */
	static Object calendar(Req r) {
		Db.User u = r.user();
		settle(r, u);
		LocalDate today = LocalDate.now();
		String day = r.str("searchDay"), month = r.str("searchMonth");
		JsonObject out = ok("currentDate", today.toString());
		JsonObject map = out.getAsJsonObject("map");
		if (day.isEmpty()) {
			LocalDate first = month.isEmpty() ? today.withDayOfMonth(1) : LocalDate.parse(month.substring(0, 7) + "-01");
			JsonArray marked = new JsonArray();
			for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1))
				for (JsonObject o : r.db.where("orders", "userId", u.id))
					if (!d.isBefore(LocalDate.parse(str(o, "gainStart"))) && !d.isAfter(LocalDate.parse(str(o, "expDate")))) {
						marked.add(obj("interestDay", d.toString()));
						break;
					}
			map.add("orderCalendarVOList", marked);
			if (month.isEmpty() && dayEarnings(r, u, today.minusDays(1)) != null)
				map.add("appOrderVO", dayEarnings(r, u, today.minusDays(1)));
			return out;
		}
		LocalDate d = LocalDate.parse(day);
		if (dayEarnings(r, u, d) != null)
			map.add("appOrderVO", dayEarnings(r, u, d));
		JsonArray due = new JsonArray();
		double total = 0;
		for (JsonObject o : r.db.where("orders", "userId", u.id))
			if (str(o, "expDate").equals(day) && !o.has("transferredTo")) {
				due.add(order(o));
				total += dbl(o, "priceAmount") + dbl(o, "predictInterests") + dbl(o, "addInterestAmount");
			}
		map.add("listByExpDate", due);
		map.addProperty("orderCountByDate", due.size());
		map.addProperty("totalAmount", grouped(total));
		return out;
	}
}
