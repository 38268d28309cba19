// Stand-in for the app's server, which is not in the tree: 零活投, the flexible-term account. Each
// user has one row in table "lhtAccounts" (amount held, interest earned); money moves between it
// and the balance, each move a row of table "lhtTrades" (tradeType lhtIn, lhtOut or interest; its
// amount in fen, as the app reads it).
// Interest is paid once a day on the amount held at the day's start.
package stubserver;

import static stubserver.Invest.*;
import static stubserver.StubServer.money;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.okMsg;
import static stubserver.StubServer.page;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Req;

final class Lht {

	static final double RATE = 7.0, MIN_IN = 100, DAY_LIMIT = 50000, MIN_OUT = 1;

	static void register() {
		on("/user/queryUserLhtAccountIndex.htm", Lht::index);
		on("/user/queryUserLhtTrade.htm", Lht::trades);
		on("/user/userTransferInPage.htm", Lht::inPage);
		on("/user/userTransferIn.htm", Lht::in);
		on("/user/userTransferOutPage.htm", Lht::outPage);
		on("/user/userTransferOut.htm", Lht::out);
	}

	/** The user's account, with the interest of every whole day since the last visit paid in. */
	static JsonObject account(Req r, Db.User u) {
		List<JsonObject> rows = r.db.where("lhtAccounts", "userId", u.id);
		JsonObject a = rows.isEmpty()
				? r.db.insert("lhtAccounts", obj("userId", u.id, "amount", "0.00", "allInterest", "0.00", "paidTo", LocalDate.now().toString()))
				: rows.get(0);
		for (LocalDate d = LocalDate.parse(str(a, "paidTo")); d.isBefore(LocalDate.now()); d = d.plusDays(1)) {
			long gain = (long) (fen(dbl(a, "amount")) * RATE / 100 / 360);
			if (gain > 0) {
				trade(r, u, "interest", gain / 100.0, d);
				a.addProperty("amount", money(dbl(a, "amount") + gain / 100.0));
				a.addProperty("allInterest", money(dbl(a, "allInterest") + gain / 100.0));
			}
			a.addProperty("paidTo", d.plusDays(1).toString());
		}
		return a;
	}

	static void trade(Req r, Db.User u, String type, double amount, LocalDate day) {
		long at = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
		if (day.equals(LocalDate.now()))
			at = System.currentTimeMillis();
		r.db.insert("lhtTrades", obj("userId", u.id, "userName", u.userName, "tradeType", type, "day", day.toString(), "amount",
				fen(amount), "amountStr", grouped(amount), "interestAmountStr", grouped(amount), "priceAmountStr", grouped(amount),
				"createDate", at, "createDateStr", LocalDateTime.now().format(TIME), "interestDate", at, "itemId", "lht"));
	}

	/** A trade's amount in yuan (its row keeps fen). */
	static double yuanOf(JsonObject trade) {
		return dbl(trade, "amount") / 100;
	}

	/** What the user put in today. */
	static double inToday(Req r, Db.User u) {
		double sum = 0;
		for (JsonObject t : r.db.where("lhtTrades", "userId", u.id))
			if (str(t, "tradeType").equals("lhtIn") && str(t, "day").equals(LocalDate.now().toString()))
				sum += yuanOf(t);
		return sum;
	}

	/** {userId} -> map.yesterdayInterestStr, lhtTotalAmountStr, yearRate, allInterestStr. */
	static Object index(Req r) {
		Db.User u = r.user();
		JsonObject a = account(r, u);
		double yesterday = 0;
		for (JsonObject t : r.db.where("lhtTrades", "userId", u.id))
			if (str(t, "tradeType").equals("interest") && str(t, "day").equals(LocalDate.now().minusDays(1).toString()))
				yesterday += yuanOf(t);
		return ok("yesterdayInterestStr", money(yesterday), "lhtTotalAmountStr", money(dbl(a, "amount")), "trbTotalAmountStr",
				money(dbl(a, "amount")), "yearRate", money(RATE) + "%", "allInterestStr", money(dbl(a, "allInterest")));
	}

	/** {userId, userName, tradeType, page} -> map.pageInfo of the user's moves of that type, newest first. */
	static Object trades(Req r) {
		Db.User u = r.user();
		account(r, u);
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject t : r.db.where("lhtTrades", "userId", u.id))
			if (str(t, "tradeType").equals(r.str("tradeType")))
				rows.add(0, t);
		return ok("pageInfo", page(rows, r.integer("page", 1), 10));
	}

	/**
	 * {userId} -> map.currentPriceTotal (what may still go in today), amount (the balance), minPrice,
	 * yearRate ("7.00%"), agreementUrl, agreementTittle, itemId.
	 */
	static Object inPage(Req r) {
		Db.User u = r.user();
		return ok("currentPriceTotal", money(Math.max(0, DAY_LIMIT - inToday(r, u))), "amount", money(u.available), "minPrice",
				money(MIN_IN), "yearRate", money(RATE) + "%", "agreementUrl", r.db.base + "/user/showLhtAgreement.htm",
				"agreementTittle", "《零活投服务协议》", "itemId", "lht");
	}

	/** {userId, amount, userName, itemId} -> the balance moved in; map.buyDate, yearRate, prceAmountStr, interestDate, interestArrivalDate. */
	static Object in(Req r) {
		Db.User u = r.user();
		JsonObject a = account(r, u);
		double amount = r.num("amount");
		if (amount < MIN_IN)
			throw new Refused("零活投投资至少" + money(MIN_IN) + "元起投");
		if (amount > DAY_LIMIT - inToday(r, u))
			throw new Refused("超过零活投当日购买上限");
		if (fen(amount) > fen(u.available))
			throw new Refused("账户余额不足，请先充值");
		u.available = (fen(u.available) - fen(amount)) / 100.0;
		a.addProperty("amount", money(dbl(a, "amount") + amount));
		trade(r, u, "lhtIn", amount, LocalDate.now());
		LocalDate today = LocalDate.now();
		return okMsg("转入成功", "buyDate", today.toString(), "yearRate", money(RATE), "prceAmountStr", grouped(amount), "interestDate",
				today.plusDays(1).toString(), "interestArrivalDate", today.plusDays(2).toString());
	}

	/** {userId} -> map.lhtTotalAmount (what may be taken out) and reminderMsg. */
	static Object outPage(Req r) {
		Db.User u = r.user();
		return ok("lhtTotalAmount", money(dbl(account(r, u), "amount")), "reminderMsg", "转出金额实时到账至账户余额，当日转出部分不计收益。");
	}

	/** {userId, amount} -> the amount moved back to the balance; map.operateDate. */
	static Object out(Req r) {
		Db.User u = r.user();
		JsonObject a = account(r, u);
		double amount = r.num("amount");
		if (amount < MIN_OUT)
			throw new Refused("零活投提取每次至少1元起");
		if (fen(amount) > fen(dbl(a, "amount")))
			throw new Refused("转出金额不能大于可提取金额");
		a.addProperty("amount", money((fen(dbl(a, "amount")) - fen(amount)) / 100.0));
		u.available = (fen(u.available) + fen(amount)) / 100.0;
		trade(r, u, "lhtOut", amount, LocalDate.now());
		return okMsg("转出成功", "operateDate", LocalDateTime.now().format(TIME));
	}
}
