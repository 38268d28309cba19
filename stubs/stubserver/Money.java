// Stand-in for the app's server, which is not in the tree: the balance and its movements. Recharge
// orders (table "recharges") are paid through the payment service (LianLian); its notice of a paid
// order credits the balance and binds the card (payNotice: there is no payment service here, so
// only a test's own call gives one). Withdrawals (table "withdrawals") take the amount from the
// balance at once and hold it as frozen until paid out the next day; the fee is charged on the part
// of the amount that never went through an investment (notTrade). Appointment withdrawals (table
// "appointments") book an amount of an investment's repayment day; once the day is past they become
// a withdrawal, or fail when the balance is short. Every movement is a row of the statement (table
// "statements"), beside the investments, repayments and 零活投 moves that other tables hold. The
// page of the banks the payment service takes is made from the same table the card checks use.
package stubserver;

import static stubserver.Invest.ACCRUING;
import static stubserver.Invest.CLOSED;
import static stubserver.Invest.dbl;
import static stubserver.Invest.fen;
import static stubserver.Invest.grouped;
import static stubserver.Invest.needPayPassword;
import static stubserver.Invest.now;
import static stubserver.Invest.str;
import static stubserver.Invest.yuan;
import static stubserver.StubServer.*;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class Money {

	/** Withdrawal fee on the not-invested part; minimum withdrawal; what one card may take out a day. */
	static final double FEE_RATE = 0.015, MIN_WITHDRAW = 100, CARD_DAY_LIMIT = 500000;
	/** The payment service's limits for one debit card: one payment, one day. */
	static final double SINGLE_LIMIT = 50000, DAY_LIMIT = 200000;
	static final String SMS_WITHDRAW = "10007";
	static final Map<String, String> BANKS = Map.of("622588", "招商银行", "621700", "建设银行", "622202", "工商银行",
			"622848", "农业银行", "621661", "中国银行");

	static void on(String path, Handler h) {
		Invest.on(path, h);
	}

	static void register() {
		on("/user/queryUserUseAmount.htm", r -> {
			Db.User u = me(r);
			long not = notTrade(r, u);
			return ok("amount", grouped(u.available), "notTradeAmount", grouped(not / 100.0), "yetTradeAmount",
					grouped((fen(u.available) - not) / 100.0));
		});
		on("/lianlianApi/cardBinRequest.htm", r -> {
			if (!luhn(r.str("cardNo")) && !bound(r, r.userOrNull(), r.str("cardNo")))
				return fail("1001", "银行卡号有误，请核对");
			return ok("bankName", bank(r.str("cardNo")), "singleAmount", money(SINGLE_LIMIT), "dayAmount", money(DAY_LIMIT));
		});
		on("/mobile/bank-list.html", r -> {
			StringBuilder rows = new StringBuilder("<table><tr><th>银行</th><th>单笔限额</th><th>单日限额</th></tr>");
			new java.util.TreeSet<>(BANKS.values()).forEach(b -> rows.append("<tr><td>" + b + "</td><td>" + grouped(SINGLE_LIMIT) + "</td><td>"
					+ grouped(DAY_LIMIT) + "</td></tr>"));
			return html("银行列表", rows + "</table>");
		});
		on("/recharge/rechargeV2.htm", Money::recharge);
		on("/user/rechargeRecords.htm", r -> list(r, "recharges", "payState", r.str("dateTerm")));
		on("/user/deposit.htm", r -> {
			Db.User u = me(r);
			long not = notTrade(r, u);
			return ok("amount", money(u.available), "amountStr", grouped(u.available), "notAmount", yuan(not), "yetAmount",
					yuan(fen(u.available) - not), "withdrawals", String.valueOf(FEE_RATE), "tel", u.tel, "bankList", arr(cards(r, u)));
		});
		on("/user/queryUseDepositAmount.htm", r -> {
			double max = cardMax(r, card(r, me(r), r.str("bankId")));
			return ok("depositAmountMax", money(max), "depositAmountMaxStr", grouped(max));
		});
		on("/user/depositForm.htm", Money::deposit);
		on("/user/reflectRecords.htm", r -> list(r, "withdrawals", "status", r.str("dateTerm")));
		on("/user/appointmentDepositPage.htm", r -> {
			Db.User u = me(r);
			List<JsonObject> days = new ArrayList<>();
			repayDays(r, u).forEach((day, sum) -> days.add(obj("amountSum", sum, "amountSumStr", grouped(sum / 100.0),
					"predictRepayDateStr", day)));
			return ok("resDateList", arr(days), "telNum", u.tel, "bankList", arr(cards(r, u)));
		});
		on("/user/appointmentTimeForm.htm", r -> {
			double left = bookable(r, me(r), r.str("repayDate")) / 100.0;
			return ok("resAmount", money(left), "resAmountStr", grouped(left));
		});
		on("/verificationSms.htm", r -> {
			Db.User u = r.user();
			if (!r.str("tel").equals(u.tel) || !r.srv.checkSms(u.tel, r.str("modelID"), r.str("verifyCode")))
				return fail("1001", "短信验证码错误或已过期");
			r.db.insert("smsVerified", obj("userId", u.id, "modelID", r.str("modelID"), "at", System.currentTimeMillis()));
			return okMsg("验证成功");
		});
		on("/user/appointmentDepositForm.htm", Money::appoint);
		on("/user/appointmentDepositList.htm", r -> list(r, "appointments", "status", r.str("timeType")));
		on("/user/appointmentDepositCancel.htm", r -> {
			JsonObject a = r.db.find("appointments", r.str("appointmentDepositId"));
			if (a == null || !str(a, "userId").equals(me(r).id) || !str(a, "status").equals("daichuli"))
				return fail("1001", "该预约不能取消");
			status(a, "yuyuequxiao");
			return okMsg("取消成功");
		});
		on("/user/queryUserTotalAccount.htm", Money::total);
		on("/user/queryUserInterestGainInfo.htm", Money::gain);
		on("/user/queryIncomeStatement.htm", Money::statement);
	}

	/** The session's user, with what has fallen due since the last request settled. */
	static Db.User me(Req r) {
		Db.User u = r.user();
		Invest.settle(r, u);
		String today = LocalDate.now().toString();
		for (JsonObject w : r.db.where("withdrawals", "userId", u.id))
			if (str(w, "status").equals("weishenhe") && str(w, "createDate").compareTo(today) < 0) {
				status(w, "yiwancheng");
				u.frozen = (fen(u.frozen) - fen(dbl(w, "amount"))) / 100.0;
			}
		for (JsonObject a : r.db.where("appointments", "userId", u.id))
			if (str(a, "status").equals("daichuli") && str(a, "appointmentDateStr").compareTo(today) < 0) {
				JsonObject card = r.db.find("bankCards", str(a, "bankId"));
				boolean done = card != null && dbl(a, "amount") <= u.available && dbl(a, "amount") <= cardMax(r, card);
				if (done)
					withdraw(r, u, card, dbl(a, "amount"), "预约提现");
				status(a, done ? "chulichenggong" : "chulishibai");
			}
		return u;
	}

	static final Map<String, String> NAMES = Map.of("weiwancheng", "未完成", "yiwancheng", "已完成", "shibai", "失败", "weishenhe",
			"未审核", "shenhetongguo", "审核通过", "shenheweitongguo", "审核未通过", "daichuli", "待处理", "chulichenggong", "处理成功",
			"chulishibai", "处理失败", "yuyuequxiao", "预约取消");

	static void status(JsonObject row, String status) {
		String key = row.has("payState") ? "payState" : "status";
		row.addProperty(key, status);
		row.addProperty(key.equals("payState") ? "payStateStr" : "statusName", NAMES.get(status));
	}

	/** {page, userId, dateTerm or timeType, status} -> map.pageInfo of the user's rows, newest first. */
	static Object list(Req r, String table, String statusKey, String term) {
		Db.User u = me(r);
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject row : r.db.where(table, "userId", u.id))
			if ((r.str("status").isEmpty() || r.str("status").equals(str(row, statusKey))) && within(str(row, "createDate"), term))
				rows.add(row);
		rows.sort(Comparator.comparing((JsonObject o) -> str(o, "createDate")).reversed());
		return ok("pageInfo", page(rows, r.integer("page", 1), 10));
	}

	/** A date term of the record lists: 0 or all, 7 or last_week, 1 or last_month, 3 or last_three_month. */
	static boolean within(String date, String term) {
		LocalDate today = LocalDate.now(), from = switch (term) {
		case "7", "last_week" -> today.minusDays(7);
		case "1", "last_month" -> today.minusMonths(1);
		case "3", "last_three_month" -> today.minusMonths(3);
		default -> null;
		};
		return from == null || date.length() >= 10 && !LocalDate.parse(date.substring(0, 10)).isBefore(from);
	}

	static boolean luhn(String no) {
		if (!no.matches("\\d{15,19}"))
			return false;
		int sum = 0;
		for (int i = 0; i < no.length(); i++) {
			int d = no.charAt(no.length() - 1 - i) - '0';
			sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
		}
		return sum % 10 == 0;
	}

	/** True when no is a card u has bound (checked when it was bound). */
	static boolean bound(Req r, Db.User u, String no) {
		return u != null && r.db.where("bankCards", "userId", u.id).stream().anyMatch(c -> str(c, "bankCardNo").equals(no));
	}

	static String bank(String cardNo) {
		return BANKS.getOrDefault(cardNo.substring(0, Math.min(6, cardNo.length())), "银行卡");
	}

	/** The user's cards as the app's bank models read them. */
	static List<JsonObject> cards(Req r, Db.User u) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject row : r.db.where("bankCards", "userId", u.id)) {
			JsonObject c = obj("province", "", "city", "", "bankSubName", "", "isFastPay", "0", "realName", u.realName, "lastRealName",
					u.realName);
			row.entrySet().forEach(e -> c.add(e.getKey(), e.getValue()));
			String no = str(row, "bankCardNo");
			c.addProperty("bankNameIcon", r.db.base + "/img/bank_" + no.substring(0, Math.min(6, no.length())) + ".png?w=96&h=96");
			out.add(c);
		}
		return out;
	}

	static JsonObject card(Req r, Db.User u, String bankId) {
		JsonObject c = r.db.find("bankCards", bankId);
		if (c == null || !str(c, "userId").equals(u.id))
			throw new Invest.Refused("请选择您绑定的银行卡");
		return c;
	}

	/** What the card may still take out today. */
	static double cardMax(Req r, JsonObject card) {
		double today = 0;
		for (JsonObject w : r.db.where("withdrawals", "bankId", card.get("id").getAsString()))
			if (str(w, "createDate").startsWith(LocalDate.now().toString()))
				today += dbl(w, "amount");
		return Math.max(0, CARD_DAY_LIMIT - today);
	}

	/** The part of the balance in fen that never went through an investment: paid recharges less investments and fee-bearing withdrawals. */
	static long notTrade(Req r, Db.User u) {
		long sum = 0;
		for (JsonObject c : r.db.where("recharges", "userId", u.id))
			if (str(c, "payState").equals("yiwancheng"))
				sum += fen(dbl(c, "orderAmount"));
		for (JsonObject o : r.db.where("orders", "userId", u.id))
			sum -= fen(dbl(o, "priceAmount"));
		for (JsonObject w : r.db.where("withdrawals", "userId", u.id))
			sum -= fen(dbl(w, "feeBase"));
		return Math.max(0, Math.min(sum, fen(u.available)));
	}

	static void pay(Req r, Db.User u, String payPassword, String amount) {
		needPayPassword(u);
		if (!u.payPasswordIs(payPassword))
			throw new Invest.Refused("支付密码错误");
		if (!amount.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(amount) < MIN_WITHDRAW)
			throw new Invest.Refused("提现金额不能少于" + (int) MIN_WITHDRAW + "元");
	}

	static void ledger(Req r, Db.User u, String what, double amount, String tradeNum) {
		r.db.insert("statements", obj("userId", u.id, "aoe", what, "operateAmount", amount, "createDate", now(), "tradeNum", tradeNum));
	}

	/** Takes amount from the balance to the card: the fee on the not-invested part, frozen until paid out. */
	static JsonObject withdraw(Req r, Db.User u, JsonObject card, double amount, String memo) {
		long a = fen(amount), charged = Math.max(0, a - (fen(u.available) - notTrade(r, u)));
		long fee = new BigDecimal(charged).multiply(new BigDecimal(FEE_RATE)).setScale(4, BigDecimal.ROUND_HALF_UP)
				.setScale(0, BigDecimal.ROUND_CEILING).longValue();
		u.available = (fen(u.available) - a) / 100.0;
		u.frozen = (fen(u.frozen) + a) / 100.0;
		String no = str(card, "bankCardNo"), id = r.db.newId();
		JsonObject w = r.db.insert("withdrawals", obj("id", id, "userId", u.id, "depositId", "TX" + id, "bankId", str(card, "id"),
				"bankCardNoStr", bank(no) + " 尾号" + no.substring(no.length() - 4), "amount", yuan(a), "depositAmount", yuan(a),
				"feeBase", yuan(charged), "feeAmount", yuan(fee), "feeAmountStr", grouped(fee / 100.0), "realyAmountStr",
				grouped((a - fee) / 100.0), "createDate", now(), "memo", memo.equals("提现") ? "" : memo));
		status(w, "weishenhe");
		ledger(r, u, memo, -amount, "TX" + id);
		return w;
	}

	/** {userId, cardNo, payAmount, ...} -> map.vouchPayDO.outPayId of a new recharge order, to be paid with the payment service. */
	static Object recharge(Req r) {
		Db.User u = me(r);
		String no = r.str("cardNo"), amount = r.str("payAmount");
		if (u.identityStatus.isEmpty())
			return fail("1001", "请先完成身份认证");
		if (!amount.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(amount) <= 0)
			return fail("1002", "充值金额需大于0且最多带2位小数");
		if (Double.parseDouble(amount) > SINGLE_LIMIT)
			return fail("1002", "充值金额超过该卡单笔限额" + grouped(SINGLE_LIMIT) + "元");
		if (!r.db.where("bankCards", "userId", u.id).isEmpty() && !bound(r, u, no))
			return fail("1003", "请使用已绑定的银行卡充值");
		if (!luhn(no) && !bound(r, u, no))
			return fail("1003", "银行卡号有误，请核对");
		String id = r.db.newId();
		JsonObject c = r.db.insert("recharges", obj("id", id, "userId", u.id, "rechargeId", "CZ" + id, "outPayId", "LL" + id,
				"cardNo", no, "bankNumStr", bank(no) + " 尾号" + no.substring(no.length() - 4), "orderAmount", amount, "orderAmountStr",
				grouped(Double.parseDouble(amount)), "createDate", now(), "memo", "", "payState", ""));
		status(c, "weiwancheng");
		return ok("vouchPayDO", obj("outPayId", str(c, "outPayId"), "amount", amount));
	}

	/**
	 * What the payment service's notice of a paid order does (LianLian calls the merchant's notify
	 * address): the order is done, the balance credited and, for a user with no card yet, the card
	 * bound. There is no payment service here: only a test's own call gives this notice.
	 */
	public static boolean payNotice(String outPayId) {
		Db db = StubServer.current().db;
		List<JsonObject> orders = db.where("recharges", "outPayId", outPayId);
		if (orders.isEmpty() || !str(orders.get(0), "payState").equals("weiwancheng"))
			return false;
		JsonObject c = orders.get(0);
		Db.User u = db.users.get(str(c, "userId"));
		status(c, "yiwancheng");
		u.available = (fen(u.available) + fen(dbl(c, "orderAmount"))) / 100.0;
		db.insert("statements", obj("userId", u.id, "aoe", "充值", "operateAmount", dbl(c, "orderAmount"), "createDate", now(),
				"tradeNum", str(c, "rechargeId")));
		if (db.where("bankCards", "userId", u.id).isEmpty())
			db.insert("bankCards", obj("userId", u.id, "bankName", bank(str(c, "cardNo")), "bankCardNo", str(c, "cardNo"),
					"lastRealName", u.realName, "isFastPay", "1"));
		return true;
	}

	/** {userId, bankId, amount, payPassword, modelID, province, city, bankSubName, verifyCode}: the withdrawal. */
	static Object deposit(Req r) {
		Db.User u = me(r);
		JsonObject card = card(r, u, r.str("bankId"));
		if (!r.srv.checkSms(u.tel, SMS_WITHDRAW, r.str("verifyCode")))
			return fail("1001", "短信验证码错误或已过期");
		pay(r, u, Security.raw(r, "payPassword"), r.str("amount"));
		double amount = r.num("amount");
		if (amount > u.available)
			return fail("1002", "提现金额超过可用余额");
		if (amount > cardMax(r, card))
			return fail("1002", "提现金额超过该卡今日可提现额度");
		if (r.str("province").isEmpty() || r.str("city").isEmpty() || r.str("bankSubName").isEmpty())
			return fail("1003", "请填写开户支行及所在省市");
		for (String k : new String[] { "province", "city", "bankSubName" })
			card.addProperty(k, r.str(k));
		JsonObject w = withdraw(r, u, card, amount, "提现");
		return okMsg("提现申请提交成功", "depositId", str(w, "depositId"), "feeAmountStr", str(w, "feeAmountStr"));
	}

	/** The user's coming repayment days and what falls due on each, in fen. */
	static Map<String, Long> repayDays(Req r, Db.User u) {
		Map<String, Long> days = new java.util.TreeMap<>();
		for (JsonObject o : r.db.where("orders", "userId", u.id))
			if (str(o, "status").equals(ACCRUING) && !LocalDate.parse(str(o, "expDate")).isBefore(LocalDate.now()))
				days.merge(str(o, "expDate"), fen(dbl(o, "priceAmount") + dbl(o, "predictInterests") + dbl(o, "addInterestAmount")), Long::sum);
		return days;
	}

	/** What is still free to book on a repayment day, in fen. */
	static long bookable(Req r, Db.User u, String day) {
		long left = repayDays(r, u).getOrDefault(day, 0L);
		for (JsonObject a : r.db.where("appointments", "userId", u.id))
			if (str(a, "status").equals("daichuli") && str(a, "appointmentDateStr").equals(day))
				left -= fen(dbl(a, "amount"));
		return Math.max(0, left);
	}

	/** {modelID, userId, bankId, payPassword, repayDateStr, amount[, province, city, bankSubName]}, after /verificationSms.htm. */
	static Object appoint(Req r) {
		Db.User u = me(r);
		JsonObject card = card(r, u, r.str("bankId"));
		JsonObject ok = null;
		for (JsonObject v : r.db.where("smsVerified", "userId", u.id))
			if (str(v, "modelID").equals(r.str("modelID")) && System.currentTimeMillis() - dbl(v, "at") < CODE_TTL)
				ok = v;
		if (ok == null)
			return fail("1001", "请先验证短信验证码");
		pay(r, u, Security.raw(r, "payPassword"), r.str("amount"));
		String day = r.str("repayDateStr");
		double amount = r.num("amount");
		if (fen(amount) > bookable(r, u, day))
			return fail("1002", "预约金额超过" + day + "的可预约金额" + grouped(bookable(r, u, day) / 100.0) + "元");
		if (amount > cardMax(r, card))
			return fail("1002", "预约金额超过该卡可提现额度");
		r.db.table("smsVerified").remove(ok);
		for (String k : new String[] { "province", "city", "bankSubName" })
			if (!r.str(k).isEmpty())
				card.addProperty(k, r.str(k));
		String id = r.db.newId(), no = str(card, "bankCardNo");
		JsonObject a = r.db.insert("appointments", obj("id", id, "userId", u.id, "appointmentDepositId", "YY" + id, "bankId",
				str(card, "id"), "bankName", str(card, "bankName"), "bankCardNoStr", "尾号" + no.substring(no.length() - 4), "amount",
				money(amount), "amountStr", grouped(amount), "appointmentDateStr", day, "createDate", now(), "createDateStr", now()));
		status(a, "daichuli");
		return okMsg("预约提现申请成功", "appointmentDepositId", "YY" + id);
	}

	static double lht(Req r, Db.User u) {
		List<JsonObject> a = r.db.where("lhtAccounts", "userId", u.id);
		return a.isEmpty() ? 0 : dbl(a.get(0), "amount");
	}

	/** The total assets of u, the money held in 零活投 included, as the home tab, the account tab and the 账户总资产 page show it. */
	static double assets(Req r, Db.User u) {
		return u.assets() + lht(r, u);
	}

	/** {userId} -> map.anotherAccount: what the assets are made of (amounts in fen and as text). */
	static Object total(Req r) {
		Db.User u = me(r);
		long not = notTrade(r, u), yet = fen(u.available) - not;
		double assets = assets(r, u);
		return ok("anotherAccount", obj("assetsStr", grouped(assets), "lhtTradeStr", grouped(lht(r, u)), "capitalAmount", fen(u.invested),
				"capitalAmountStr", grouped(u.invested), "predictInterests", fen(u.dueInterest), "predictInterestsStr",
				grouped(u.dueInterest), "yetTrade", yet, "yetTradeStr", grouped(yet / 100.0), "notTrade", not, "notTradeStr",
				grouped(not / 100.0), "freeze", fen(u.frozen), "freezeStr", grouped(u.frozen)));
	}

	/**
	 * {userId} -> map.anotherAccount: the net income so far, by where it came from: interest, the red
	 * packets and points that paid orders since paid back, and the share rewards (Rewards.awards).
	 */
	static Object gain(Req r) {
		return ok("anotherAccount", gains(r, me(r)));
	}

	/** The net income of u as the net-income page shows it; its interestStr is the sum of the parts. */
	static JsonObject gains(Req r, Db.User u) {
		double reds = 0, points = 0, lhtGain = 0, sales = Rewards.sum(Rewards.awards(r, u));
		for (JsonObject o : r.db.where("orders", "userId", u.id))
			if (!str(o, "status").equals(ACCRUING)) {
				reds += dbl(o, "discountAmount") - dbl(o, "integralAmount");
				points += dbl(o, "integralAmount");
			}
		for (JsonObject t : r.db.where("lhtTrades", "userId", u.id))
			if (str(t, "tradeType").equals("interest"))
				lhtGain += Lht.yuanOf(t);
		double interest = u.income + lhtGain;
		return obj("interestStr", grouped(interest + reds + sales + points), "interestOnlyStr", grouped(interest),
				"redEnvelopeEarnings", fen(reds), "redEnvelopeEarningsStr", grouped(reds), "salesEarnings", fen(sales), "salesEarningsStr",
				grouped(sales), "saleIntegral", fen(points), "saleIntegralStr", grouped(points));
	}

	/**
	 * {userId, incomeStatement (all, income, expense), page} -> map.pageInfo of the statement: the
	 * movements of this file, investments and repayments, and 零活投 moves.
	 */
	static Object statement(Req r) {
		Db.User u = me(r);
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject s : r.db.where("statements", "userId", u.id))
			rows.add(line(str(s, "aoe"), dbl(s, "operateAmount"), str(s, "createDate"), str(s, "tradeNum")));
		for (JsonObject o : r.db.where("orders", "userId", u.id)) {
			rows.add(line("投资", -(dbl(o, "priceAmount") - dbl(o, "discountAmount")), str(o, "createDate"), "TZ" + o.get("id").getAsString()));
			if (str(o, "status").equals(CLOSED) && !o.has("transferredTo"))
				rows.add(line("回款", dbl(o, "priceAmount") + dbl(o, "predictInterests") + dbl(o, "addInterestAmount"),
						str(o, "expDate") + " 00:00:00", "HK" + o.get("id").getAsString()));
		}
		for (JsonObject t : r.db.where("lhtTrades", "userId", u.id))
			if (!str(t, "tradeType").equals("interest"))
				rows.add(line(str(t, "tradeType").equals("lhtIn") ? "零活投转入" : "零活投转出",
						(str(t, "tradeType").equals("lhtIn") ? -1 : 1) * Lht.yuanOf(t), str(t, "createDateStr"), "LHT" + t.get("id").getAsString()));
		String type = r.str("incomeStatement");
		rows.removeIf(l -> type.equals("income") && dbl(l, "operateAmount") < 0 || type.equals("expense") && dbl(l, "operateAmount") > 0);
		rows.sort(Comparator.comparing((JsonObject o) -> str(o, "createDate")).reversed());
		return ok("pageInfo", page(rows, r.integer("page", 1), 10));
	}

	static JsonObject line(String what, double amount, String date, String tradeNum) {
		return obj("aoe", what, "ate", amount < 0 ? "expense" : "income", "createDate", date, "createDateStr", date,
				"operateAmount", money(amount), "operateAmountStr", (amount < 0 ? "-" : "") + grouped(Math.abs(amount)), "tradeNum", tradeNum);
	}
}
