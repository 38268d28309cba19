// Stand-in for the app's server, which is not in the tree: daily sign, the shake lottery, prizes and
// coupon codes (table "commodities", rows keyed as CouponCodeModel), tarot cards, the points shop
// (seed "goods"), the points and gold ledger (table "integralLog"), 中投券 (earned by investing: one a
// 1000 yuan of an order; spent rows in table "tickets"), red packets (table "redPackets", shared with
// Invest), sharing and its rewards, the daily seckill and delivery addresses.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

public final class Rewards {

	static final int SIGN_POINTS = 10, PLAY_COST = 20, PLAY_MIN = 0, PLAY_MAX = 50, ADV_MIN = -20, ADV_MAX = 30, MAX_ADDRESSES = 4;
	static final String TAROT = "PRZ201509010001";
	static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	/** The operation types of the ledger: account, featureName, description, featureType (1 in, 2 out). */
	static final String[][] OPERATIONS = { { "integral", "daily_sign", "每日签到", "1" }, { "integral", "play_sign", "定期趣玩", "2" },
			{ "integral", "adventure_sign", "积分探险", "1" }, { "integral", "lottery", "天天摇奖励", "1" },
			{ "integral", "exchange", "积分兑换", "2" }, { "gold", "lottery_gold", "天天摇奖励", "1" }, { "gold", "exchange_gold", "金币兑换", "2" } };

	static void on(String path, Handler h) {
		StubServer.on(path, Invest.refusing(h));
	}

	static void register() {
		on("/user/userSignPage.htm", Rewards::signPage);
		on("/user/userSign.htm", Rewards::sign);
		on("/user/queryUserIntegralList.htm", Rewards::ledger);
		on("/user/queryAccountOperateTypeList.htm", r -> ok("integralAdd", ops("integral", "1"), "integralReduce", ops("integral", "2"),
				"goldAdd", ops("gold", "1"), "goldReduce", ops("gold", "2")));
		on("/shakeCertificate/getShakeCertificate.htm", r -> ok("countTimes", chances(r, r.user()), "ztqNum", tickets(r.db, r.user())));
		on("/drawLottery/lottery.htm", Rewards::lottery);
		on("/shareMessage/getMessages.htm", Rewards::messages);
		on("/user/queryMyPrize.htm", Rewards::commodities);
		on("/user/queryCommodity.htm", Rewards::commodities);
		on("/user/delCommoditySub.htm", Rewards::delete);
		on("/user/queryCommodityByCommodityId.htm", r -> ok("commoditySubVO", mine(r, r.str("commodityId"))));
		on("/userInfo/getUserInfoByUserName.htm", Rewards::userInfo);
		on("/user/ccmmodityGivePresent.htm", Rewards::give);
		on("/user/queryTowerCardByUserId.htm", Rewards::tarot);
		on("/user/exchangeCommodity.htm", Rewards::exchangeTarot);
		// the hue steps by the golden ratio per step of the number's hash, so near numbers get far-apart colours
		on("/commodityImage.htm", r -> png(120, 120, java.awt.Color.HSBtoRGB((float) (r.form.getOrDefault("commodityNum", "").hashCode()
				* 0.6180339887 % 1), 0.6f, 0.85f) & 0xFFFFFF));
		on("/goodsListShow.htm", Rewards::goods);
		on("/goodsBillBoardListShow.htm", r -> ok("rows", arr(r.db.table("activities"))));
		on("/exchangeGoods.htm", Rewards::exchange);
		on("/user/zalmeniaTicketPage.htm", Rewards::ticketPage);
		on("/user/redEnvelope.htm", Rewards::redPackets);
		on("/user/awards.htm", r -> ok("sumMoney", money(sum(awards(r, r.user()))), "pageInfo", page(awards(r, r.user()), r.integer("page", 1), 10)));
		on("/user/myPromotionUser.htm", Rewards::promotionUsers);
		on("/activity/ztqSeckillActivities.htm", Rewards::seckill);
		on("/activity/ztqSeckillSubmit.htm", Rewards::seckillSubmit);
		on("/activity/ztqShowSeckillList.htm", Rewards::seckillList);
		on("/user/loadUserAddress.htm", r -> ok("addressList", arr(addresses(r, r.user()))));
		on("/user/loadUserAddressOne.htm", r -> ok("userAddressDO", address(r, r.str("addressId"))));
		on("/user/addressAuthForm.htm", Rewards::saveAddress);
		on("/user/editAddress.htm", Rewards::saveAddress);
		on("/user/delAddress.htm", r -> {
			r.db.table("addresses").remove(address(r, r.str("addressId")));
			return okMsg("删除成功");
		});
	}

	static String now() {
		return LocalDateTime.now().format(TIME);
	}

	static String today() {
		return LocalDate.now().toString();
	}

	static int rnd(int min, int max) {
		return min + RND.nextInt(max - min + 1);
	}

	static String s(JsonObject o, String key) {
		return Invest.str(o, key);
	}

	static JsonObject row(Object... kv) {
		return obj(kv);
	}

	// ---- points and gold ----

	/** The balance of the user's gold (the points are u.points). */
	public static int gold(Db db, Db.User u) {
		int sum = 0;
		for (JsonObject l : db.where("integralLog", "userId", u.id))
			if (s(l, "account").equals("gold"))
				sum += l.get("integral").getAsInt();
		return sum;
	}

	/** Changes the points (or gold) of u by delta and writes the ledger row. */
	public static void points(Db db, Db.User u, String account, String type, int delta) {
		if (account.equals("integral"))
			u.points += delta;
		String name = type;
		for (String[] op : OPERATIONS)
			if (op[1].equals(type))
				name = op[2];
		db.insert("integralLog", row("userId", u.id, "account", account, "type", type, "commodityName", name, "integral", delta, "time", now()));
	}

	static JsonArray ops(String account, String featureType) {
		JsonArray out = new JsonArray();
		for (String[] op : OPERATIONS)
			if (op[0].equals(account) && op[3].equals(featureType))
				out.add(obj("featureName", op[1], "description", op[2], "featureType", op[3]));
		return out;
	}

	/** {page, pageSize, accountType tuIntegralAccount|tuGoldAccount, accountOperateType} -> map.amonut, month, page. */
	static Object ledger(Req r) {
		Db.User u = r.user();
		String account = r.str("accountType").equals("tuGoldAccount") ? "gold" : "integral", type = r.str("accountOperateType");
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject l : r.db.where("integralLog", "userId", u.id))
			if (s(l, "account").equals(account) && (type.isEmpty() || s(l, "type").equals(type)))
				rows.add(0, l);
		return ok("amonut", account.equals("gold") ? gold(r.db, u) : u.points, "month", today().substring(0, 7), "page",
				page(rows, r.integer("page", 1), r.integer("pageSize", 10)));
	}

	// ---- daily sign ----

	static boolean signedToday(Req r, Db.User u) {
		for (JsonObject l : r.db.where("integralLog", "userId", u.id))
			if (s(l, "type").equals("daily_sign") && s(l, "time").startsWith(today()))
				return true;
		return false;
	}

	/** {userId} -> the values of the three sign modes, whether the daily one is left, and the points. */
	static Object signPage(Req r) {
		Db.User u = r.userOrNull();
		return ok("normalSignGetIntegral", String.valueOf(SIGN_POINTS), "canNormalSignCount", u != null && signedToday(r, u) ? 0 : 1,
				"playSignNeedIntegral", String.valueOf(PLAY_COST), "playSignMinIntegral", String.valueOf(PLAY_MIN),
				"playSignMaxIntegral", String.valueOf(PLAY_MAX), "adventureSignMinIntegral", String.valueOf(ADV_MIN),
				"adventureSignMaxIntegral", String.valueOf(ADV_MAX), "userIntegral", u == null ? 0 : u.points);
	}

	/** {userId, signType} -> map.integral: the points won (the play sign costs PLAY_COST first). */
	static Object sign(Req r) {
		Db.User u = r.user();
		int won;
		switch (r.str("signType")) {
		case "normal_sign":
			if (signedToday(r, u))
				throw new Invest.Refused("今天已经签到过了");
			points(r.db, u, "integral", "daily_sign", won = SIGN_POINTS);
			break;
		case "play_sign":
			if (u.points < PLAY_COST)
				throw new Invest.Refused("积分不足");
			won = rnd(PLAY_MIN, PLAY_MAX);
			points(r.db, u, "integral", "play_sign", won - PLAY_COST);
			break;
		case "adventure_sign":
			if (u.points + ADV_MIN < 0)
				throw new Invest.Refused("积分不足");
			points(r.db, u, "integral", "adventure_sign", won = rnd(ADV_MIN, ADV_MAX));
			break;
		default:
			throw new Invest.Refused("签到类型错误");
		}
		return okMsg("签到成功", "integral", won);
	}

	// ---- 中投券 ----

	/** The user's 中投券 rows: one earned a 1000 yuan of each order, then the ones spent (table "tickets"). */
	static List<JsonObject> ticketRows(Db db, Db.User u) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject o : db.where("orders", "userId", u.id)) {
			int n = (int) (Invest.dbl(o, "priceAmount") / 1000);
			if (n > 0)
				out.add(row("status", "unused", "ticketCount", n, "sourceStr", "投资" + s(o, "title"), "orderId", s(o, "id"),
						"batchId", s(o, "createDate"), "createDateStr", s(o, "createDate")));
		}
		out.addAll(db.where("tickets", "userId", u.id));
		return out;
	}

	static int tickets(Db db, Db.User u) {
		int n = 0;
		for (JsonObject t : ticketRows(db, u))
			n += (s(t, "status").equals("used") ? -1 : 1) * t.get("ticketCount").getAsInt();
		return n;
	}

	static void spendTickets(Db db, Db.User u, int n, String use) {
		if (tickets(db, u) < n)
			throw new Invest.Refused("中投券不足");
		db.insert("tickets", row("userId", u.id, "status", "used", "ticketCount", n, "sourceStr", "", "orderId", "", "batchId", now(),
				"useToStr", use, "createDateStr", now()));
	}

	/** {page, status unused|used} -> the rows of that kind, the counts and the tips. */
	static Object ticketPage(Req r) {
		Db.User u = r.user();
		List<JsonObject> rows = new ArrayList<>();
		int used = 0;
		for (JsonObject t : ticketRows(r.db, u)) {
			if (s(t, "status").equals("used"))
				used += t.get("ticketCount").getAsInt();
			if (s(t, "status").equals(r.str("status")))
				rows.add(0, t);
		}
		return ok("pageInfo", page(rows, r.integer("page", 1), 10), "unusedCount", tickets(r.db, u), "usedCount", used, "tips",
				"每投资1000元获得1张中投券，可用于天天摇和幸运天天秒。");
	}

	// ---- prizes and coupon codes ----

	/** Gives u a prize of the catalogue (seed "lotteryPrizes", or a good of the shop): a coupon code row, points or a red packet. */
	public static JsonObject award(Db db, Db.User u, JsonObject prize, String source, String sourceStr) {
		String type = s(prize, "prizeTypeNum");
		if (prize.has("points"))
			points(db, u, "integral", "lottery", prize.get("points").getAsInt());
		if (prize.has("gold"))
			points(db, u, "gold", "lottery_gold", prize.get("gold").getAsInt());
		if (prize.has("cash") && prize.get("cash").getAsInt() > 0) {
			String id = db.newId();
			db.insert("redPackets", row("id", id, "redEnvelopeId", id, "userId", u.id, "amount", prize.get("cash").getAsInt() * 100,
					"amountStr", money(prize.get("cash").getAsInt()), "redType", 1, "status", "unused", "provideDateStr", today(),
					"provideFlagStr", sourceStr, "invalidDate", LocalDate.now().plusDays(30).toString()));
		}
		String id = db.newId();
		return db.insert("commodities", row("id", id, "userId", u.id, "tel", u.tel, "commodityName", s(prize, "prizeName"),
				"commodityNum", s(prize, "id"), "commoditySubNum", "S" + id, "serialNum", "ZT" + id + rnd(1000, 9999), "prizeNum", type,
				"faceValue", prize.has("faceValue") ? prize.get("faceValue").getAsString() : "0", "useStatus", "unused",
				"generatingCodeType", "1002", "barCodeType", "", "provideResource", source, "provideResourceStr", sourceStr,
				"provideDateStr", now(), "vaildStartDate", today(), "vaildEndDate", LocalDate.now().plusDays(30).toString(),
				"activitiesId", source, "orderNum", "O" + id, "isGiveOut", "0", "proStatusFeatureDes", "已发放",
				"proStatusFeatureDesD", "已发放", "picUrl", db.base + "/commodityImage.htm?commodityNum=" + s(prize, "id")));
	}

	static String useStatus(JsonObject c) {
		String st = s(c, "useStatus");
		return st.equals("unused") && s(c, "vaildEndDate").compareTo(today()) < 0 ? "failure" : st;
	}

	/**
	 * queryCommodity / queryMyPrize {page, status, prizeNum, prizeKey, nextSeven, provideResource, activitiesId,
	 * orderNum} -> the user's coupon codes of the filter, the filter menus, the prize numbers shown as prizes and
	 * how many expire within 7 days.
	 */
	static Object commodities(Req r) {
		Db.User u = r.user();
		List<JsonObject> rows = new ArrayList<>();
		int seven = 0;
		String week = LocalDate.now().plusDays(7).toString();
		for (JsonObject c : r.db.where("commodities", "userId", u.id)) {
			if (s(c, "isDeleted").equals("1") || s(c, "isGiveOut").equals("1") && r.path.contains("queryCommodity.htm"))
				continue;
			c.addProperty("useStatus", useStatus(c));
			boolean expiring = s(c, "useStatus").equals("unused") && s(c, "vaildEndDate").compareTo(week) <= 0;
			if (expiring)
				seven++;
			if ((r.str("status").isEmpty() || r.str("status").equals(s(c, "useStatus")))
					&& s(c, "prizeNum").startsWith(r.str("prizeNum")) && s(c, "commodityName").contains(r.str("prizeKey"))
					&& (r.str("nextSeven").isEmpty() || expiring)
					&& (r.str("provideResource").isEmpty() || r.str("provideResource").equals(s(c, "provideResource")))
					&& (r.str("activitiesId").isEmpty() || r.str("activitiesId").equals(s(c, "activitiesId")))
					&& (r.str("orderNum").isEmpty() || r.str("orderNum").equals(s(c, "orderNum"))))
				rows.add(0, c);
		}
		JsonArray status = new JsonArray(), types = new JsonArray();
		for (String[] st : new String[][] { { "unused", "未使用" }, { "used", "已使用" }, { "failure", "已过期" } })
			status.add(obj("featureName", st[0], "description", st[1]));
		for (String[] t : new String[][] { { TAROT, "塔罗牌" }, { "PRZ201509010004", "话费" }, { "PRZ201509020", "实物" } })
			types.add(obj("prizeNum", t[0], "prizeType", t[1]));
		return ok("pageInfo", page(rows, r.integer("page", 1), 10), "statusEnum", status, "commodityCategoryList", types,
				"czCodePrizeNum", arr(List.of("PRZ201509010004")), "pingtaiQuanPrizeNum", arr(List.of("PRZ201509010003")),
				"thirdQuanPrizeNum", new JsonArray(), "torotPrizeNum", arr(List.of(TAROT)), "nextSevenCount", seven);
	}

	/** The session user's coupon code with this id (or sub number). */
	static JsonObject mine(Req r, String id) {
		Db.User u = r.user();
		for (JsonObject c : r.db.where("commodities", "userId", u.id))
			if ((s(c, "id").equals(id) || s(c, "commoditySubNum").equals(id)) && !s(c, "isDeleted").equals("1"))
				return c;
		throw new Invest.Refused("券码不存在");
	}

	static Object delete(Req r) {
		mine(r, r.str("commoditySubNum")).addProperty("isDeleted", "1");
		return okMsg("删除成功");
	}

	/** {userName} -> the user with this user name or phone: map.userId, realName. */
	static Object userInfo(Req r) {
		Db.User u = r.db.byName(r.str("userName"));
		if (u == null)
			throw new Invest.Refused("手机号不存在，请邀请对方手机注册或认证帐号.");
		return ok("userId", u.id, "realName", u.realName.isEmpty() ? u.userName : u.realName);
	}

	/** {acceptUserId, commodityNum, payPwd, commodityNumSub} -> the prize moves to the other user. */
	static Object give(Req r) {
		Db.User u = r.user(), to = r.db.users.get(r.str("acceptUserId"));
		JsonObject c = mine(r, r.str("commodityNumSub"));
		if (to == null || to == u)
			throw new Invest.Refused("受赠用户不存在");
		Invest.needPayPassword(u);
		if (!u.payPasswordIs(r.p.has("payPwd") ? r.p.get("payPwd").getAsString() : ""))
			throw new Invest.Refused("交易密码错误");
		if (!s(c, "useStatus").equals("unused") || s(c, "isGiveOut").equals("1"))
			throw new Invest.Refused("该奖品不能赠送");
		JsonObject copy = c.deepCopy();
		c.addProperty("isGiveOut", "1");
		c.addProperty("proStatusFeatureDes", "已转赠");
		c.addProperty("proStatusFeatureDesD", "已转赠给" + Account.mask(to.tel, 3, 4));
		copy.addProperty("id", r.db.newId());
		copy.addProperty("userId", to.id);
		copy.addProperty("tel", to.tel);
		copy.addProperty("provideResourceStr", u.userName + "赠送");
		copy.addProperty("provideDateStr", now());
		r.db.insert("commodities", copy);
		return okMsg("赠送成功");
	}

	/** The tarot cards: the seed prizes whose number starts with TAROT and is longer. */
	static List<JsonObject> cards(Req r) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject p : r.db.table("lotteryPrizes"))
			if (s(p, "prizeTypeNum").startsWith(TAROT) && s(p, "prizeTypeNum").length() > TAROT.length())
				out.add(p);
		return out;
	}

	/** The user's unused, not given cards of one number. */
	static List<JsonObject> held(Req r, Db.User u, String prizeNum) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject c : r.db.where("commodities", "userId", u.id))
			if (s(c, "prizeNum").equals(prizeNum) && s(c, "useStatus").equals("unused") && !s(c, "isGiveOut").equals("1")
					&& !s(c, "isDeleted").equals("1"))
				out.add(c);
		return out;
	}

	/** {prizeNum} -> map[prizeNum] the grid's titles and size, map.result the cards with co = how many the user holds. */
	static Object tarot(Req r) {
		Db.User u = r.user();
		JsonArray result = new JsonArray();
		for (JsonObject p : cards(r))
			result.add(obj("co", String.valueOf(held(r, u, s(p, "prizeTypeNum")).size()), "commodityNum", s(p, "id"), "commodityName",
					s(p, "prizeName"), "prizeNum", s(p, "prizeTypeNum"), "parentPrizeNum", TAROT, "sortColumn", s(p, "id")));
		JsonObject head = obj("firstTitle", "集齐" + result.size() + "张塔罗牌", "secondTitle", grand(r).get("prizeName").getAsString(),
				"rowNum", 2, "columnNum", (result.size() + 1) / 2, "parentPrizeNum", TAROT, "operateId", "");
		JsonObject out = ok("result", result);
		out.getAsJsonObject("map").add(r.str("prizeNum").isEmpty() ? TAROT : r.str("prizeNum"), head);
		return out;
	}

	static JsonObject grand(Req r) {
		for (JsonObject p : r.db.table("lotteryPrizes"))
			if (s(p, "prizeTypeNum").equals(TAROT))
				return p;
		throw new Invest.Refused("奖品不存在");
	}

	/** {prizeNum} -> one of each card is used up and the user gets the set's prize. */
	static Object exchangeTarot(Req r) {
		Db.User u = r.user();
		for (JsonObject p : cards(r))
			if (held(r, u, s(p, "prizeTypeNum")).isEmpty())
				throw new Invest.Refused("塔罗牌还没有集齐");
		for (JsonObject p : cards(r)) {
			JsonObject c = held(r, u, s(p, "prizeTypeNum")).get(0);
			c.addProperty("useStatus", "used");
			c.addProperty("proStatusFeatureDes", "已兑换");
			c.addProperty("proStatusFeatureDesD", "已兑换");
		}
		award(r.db, u, grand(r), "exchange", "塔罗牌兑换");
		return okMsg("兑换成功");
	}

	// ---- the shake lottery ----

	/** Shakes left today: one a day, and one for each user u invited, less the ones used. */
	static int chances(Req r, Db.User u) {
		int invited = 0, freeToday = 0, bonus = 0;
		for (Db.User o : r.db.users.values())
			if (o.invitedBy.equals(u.id))
				invited++;
		for (JsonObject d : r.db.where("shakes", "userId", u.id)) {
			if (s(d, "kind").equals("free") && s(d, "day").equals(today()))
				freeToday++;
			if (s(d, "kind").equals("bonus"))
				bonus++;
		}
		return Math.max(0, 1 - freeToday) + Math.max(0, invited - bonus);
	}

	/** {isUseZalmeniaTicket} -> a prize drawn for a shake left today or, if asked, a 中投券. */
	static Object lottery(Req r) {
		Db.User u = r.user();
		String kind;
		if (chances(r, u) > 0) {
			boolean free = true;
			for (JsonObject d : r.db.where("shakes", "userId", u.id))
				free &= !(s(d, "kind").equals("free") && s(d, "day").equals(today()));
			kind = free ? "free" : "bonus";
		} else if (r.str("isUseZalmeniaTicket").equals("1")) {
			spendTickets(r.db, u, 1, "天天摇");
			kind = "ticket";
		} else {
			throw new Invest.Refused("今天的摇奖机会已用完");
		}
		r.db.insert("shakes", row("userId", u.id, "day", today(), "kind", kind));
		int total = 0;
		for (JsonObject p : r.db.table("lotteryPrizes"))
			total += p.get("weight").getAsInt();
		JsonObject prize = null;
		for (int pick = RND.nextInt(total); prize == null;)
			for (JsonObject p : r.db.table("lotteryPrizes"))
				if (prize == null && (pick -= p.get("weight").getAsInt()) < 0)
					prize = p;
		JsonObject c = award(r.db, u, prize, "yaoyiyao", "天天摇");
		JsonObject commodity = obj("id", s(c, "id"), "commodityNum", s(c, "commodityNum"), "commodityName", s(c, "commodityName"),
				"prizeNum", s(c, "prizeNum"), "picUrl", s(c, "picUrl"), "faceValue", c.get("faceValue").getAsString(), "status", 1);
		return ok("countTimes", chances(r, u), "ztqNum", tickets(r.db, u), "prizeDO",
				obj("id", s(prize, "id"), "prizeName", s(prize, "prizeName"), "prizeTypeName", s(prize, "prizeTypeName"), "prizeTypeNum",
						s(prize, "prizeTypeNum"), "activitiesId", "yaoyiyao", "activitiesName", "天天摇", "commodityDO", commodity));
	}

	// ---- sharing ----

	static List<Db.User> invited(Db db, String byId) {
		List<Db.User> out = new ArrayList<>();
		for (Db.User o : db.users.values())
			if (o.invitedBy.equals(byId))
				out.add(o);
		return out;
	}

	/** One row an order of a user u invited (1% first level, 0.5% second level), newest first. */
	static List<JsonObject> awards(Req r, Db.User u) {
		List<JsonObject> out = new ArrayList<>();
		for (Db.User first : invited(r.db, u.id)) {
			addAwards(r, out, first, "一级分享", 0.01, "");
			for (Db.User second : invited(r.db, first.id))
				addAwards(r, out, second, "二级分享", 0.005, second.tel.length() > 4 ? second.tel.substring(second.tel.length() - 4) : "");
		}
		return out;
	}

	static void addAwards(Req r, List<JsonObject> out, Db.User who, String level, double rate, String suffix) {
		// a second-level friend's phone goes masked, its last digits as the suffix the app appends
		String masked = Account.mask(who.tel, 3, 4);
		boolean first = level.equals("一级分享");
		for (JsonObject o : r.db.where("orders", "userId", who.id)) {
			double amount = Invest.dbl(o, "priceAmount");
			out.add(0, row("regUserId", who.id, "regUserName", first ? who.userName : masked.substring(0, masked.length() - suffix.length()),
					"regTel", first ? masked : "",
					"distributionLevl", level, "secondLevelRegTelSuffix", suffix, "regFirstInvitationNum", invited(r.db, who.id).size(),
					"itemName", s(o, "title"), "itemNum", s(o, "itemId"), "orderNum", s(o, "id"), "distributionRate", String.valueOf(rate), "orderAmountStr", money(amount), "operateAmount", money(amount * rate),
					"operateAmountStr", money(amount * rate), "createDateStr", s(o, "createDate")));
		}
	}

	static double sum(List<JsonObject> awards) {
		double sum = 0;
		for (JsonObject a : awards)
			sum += Double.parseDouble(s(a, "operateAmount"));
		return sum;
	}

	/** {page, startDate, endDate} -> the counts of the users u invited (and they invited) and the first level's rows. */
	static Object promotionUsers(Req r) {
		Db.User u = r.user();
		return ok(promotion(r, u, r.integer("page", 1)));
	}

	static Object[] promotion(Req r, Db.User u, int pageOn) {
		List<JsonObject> rows = new ArrayList<>();
		int second = 0;
		for (Db.User f : invited(r.db, u.id)) {
			second += invited(r.db, f.id).size();
			boolean invests = !r.db.where("orders", "userId", f.id).isEmpty();
			rows.add(row("regUserId", f.id, "regUserName", Account.mask(f.tel, 3, 4), "tel", Account.mask(f.tel, 3, 4), "isInvestStr", invests ? "已投资" : "未投资",
					"isInvestStr4App", invests ? "已投资" : "未投资", "papersAuditStatusStr", f.identityStatus.isEmpty() ? "未实名" : "已实名",
					"firstCount", String.valueOf(invited(r.db, f.id).size())));
		}
		return new Object[] { "firstCount", String.valueOf(rows.size()), "secondCount", String.valueOf(second), "pageInfo", page(rows, pageOn, 10) };
	}

	/**
	 * {userId, regCode, scene} -> map.shareMessageMap: the texts of each channel (the qrcode channel
	 * with no picture: the app encodes its link); for share_to_earn also the rewards and counts.
	 */
	static Object messages(Req r) {
		Db.User u = r.userOrNull();
		String code = u == null ? "" : u.inviteCode, link = r.db.base + "/share2.htm?regCode=" + code;
		String text = "daily_lottery".equals(r.str("scene")) ? "来天天摇，摇出好礼！用我的邀请码" + code + "注册，我们都多一次摇奖机会。"
				: "我在理财平台投资，邀请码" + code + "，注册投资双方都有奖励。";
		JsonObject channels = new JsonObject();
		for (String ch : new String[] { "weixin_friend", "weixin_moment", "qq_friend", "qq_zone", "sina_weibo", "mail", "mobile_message", "qrcode" })
			channels.add(ch, obj("platForm", ch, "title", "邀请好友", "content", text, "shareUrl", link, "imageAdress",
					ch.equals("qrcode") ? "" : r.db.base + "/img/share.png"));
		JsonObject out = ok("shareMessageMap", channels);
		if (u != null && r.str("scene").equals("share_to_earn")) {
			List<JsonObject> awards = awards(r, u);
			out.getAsJsonObject("map").add("awardsMap", obj("awards", obj("sumMoney", money(sum(awards)), "pageInfo", page(awards, 1, 3))));
			out.getAsJsonObject("map").add("myPromotionUserMap", obj("myPromotionUserMap", obj(promotion(r, u, 1))));
		}
		return out;
	}

	// ---- the points shop ----

	/** {page, rows, goodsExchangeCurrencyStr integral|gold} -> the goods paid in that currency and the user's balance of it. */
	static Object goods(Req r) {
		Db.User u = r.userOrNull();
		boolean gold = r.str("goodsExchangeCurrencyStr").equals("gold");
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject g : r.db.table("goods"))
			if (s(g, "currency").equals(gold ? "gold" : "integral") || !g.has("currency") && !gold)
				rows.add(g);
		JsonObject p = page(rows, r.integer("page", 1), r.integer("rows", 10));
		return ok("list", p.get("rows"), "totalPage", p.get("totalPage"), "userIntegral", u == null ? 0 : gold ? gold(r.db, u) : u.points);
	}

	/** {exchangeList: [{exchangeCount, commodityId, goodsId}]} -> the goods, paid with points (or gold). */
	static Object exchange(Req r) {
		Db.User u = r.user();
		JsonArray list = JsonParser.parseString(r.str("exchangeList")).getAsJsonArray();
		for (JsonElement e : list) {
			JsonObject item = e.getAsJsonObject();
			JsonObject g = r.db.find("goods", s(item, "goodsId"));
			int n = item.get("exchangeCount").getAsInt();
			if (g == null)
				throw new Invest.Refused("商品不存在");
			boolean gold = s(g, "currency").equals("gold");
			int cost = g.get("consume").getAsInt() * n, had = 0;
			for (JsonObject c : r.db.where("commodities", "userId", u.id))
				if (s(c, "commodityNum").equals(s(g, "id")) && s(c, "provideResource").equals("exchange"))
					had++;
			if (n <= 0 || n > g.get("count").getAsInt())
				throw new Invest.Refused("库存不足");
			if (g.get("limitNum").getAsInt() > 0 && had + n > g.get("limitNum").getAsInt())
				throw new Invest.Refused("每人限兑" + g.get("limitNum").getAsInt() + "件");
			if ((gold ? gold(r.db, u) : u.points) < cost)
				throw new Invest.Refused(gold ? "金币不足" : "积分不足");
			if (s(g, "prizeTypeNum").startsWith("PRZ201509010004") && u.tel.isEmpty())
				throw new Invest.Refused("请先绑定手机号");
			points(r.db, u, gold ? "gold" : "integral", gold ? "exchange_gold" : "exchange", -cost);
			g.addProperty("count", g.get("count").getAsInt() - n);
			String orderNum = "E" + r.db.newId();
			for (int i = 0; i < n; i++)
				award(r.db, u, g, "exchange", "积分兑换").addProperty("orderNum", orderNum);
		}
		return okMsg("兑换成功");
	}

	// ---- red packets ----

	/** {page, redType "0" cash / "1" investing, status} -> the rows and the counts and sums of the unused ones. */
	static Object redPackets(Req r) {
		Db.User u = r.user();
		List<JsonObject> rows = new ArrayList<>();
		long[] count = new long[3], fen = new long[3];
		for (JsonObject red : r.db.where("redPackets", "userId", u.id)) {
			int type = (int) Invest.dbl(red, "redType");
			String status = s(red, "status").equals("unused") && s(red, "invalidDate").compareTo(today()) < 0 ? "failure" : s(red, "status");
			if (status.equals("unused") && type >= 1 && type <= 2) {
				count[type]++;
				fen[type] += (long) Invest.dbl(red, "amount");
			}
			if ((r.str("redType").isEmpty() || Integer.parseInt(r.str("redType")) + 1 == type)
					&& (r.str("status").isEmpty() || r.str("status").equals(status))) {
				JsonObject out = red.deepCopy();
				out.addProperty("status", status);
				out.addProperty("redTypeStr", type == 1 ? "现金红包" : "投资红包");
				rows.add(0, out);
			}
		}
		return ok("xjCount", String.valueOf(count[1]), "xjAmount", Invest.yuan(fen[1]), "tzCount", String.valueOf(count[2]), "tzAmount",
				Invest.yuan(fen[2]), "pageInfo", page(rows, r.integer("page", 1), 10));
	}

	// ---- the daily seckill ----

	static final int[][] TIERS = { { 500, 1 }, { 2000, 3 }, { 5000, 5 } };

	/** The codes drawn today in tier (1-3), oldest first. */
	static List<JsonObject> codes(Req r, int tier, String day) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject k : r.db.table("seckills"))
			if (k.get("tier").getAsInt() == tier && s(k, "day").equals(day))
				out.add(k);
		return out;
	}

	static JsonObject tierView(Req r, Db.User u, int tier) {
		String max = "", mine = "";
		for (JsonObject k : codes(r, tier, today())) {
			max = s(k, "luckyCode");
			if (u != null && s(k, "userId").equals(u.id))
				mine = max;
		}
		return obj("activitiesItemId", String.valueOf(tier), "maxLuckyCode", max, "redEnvelopeAmount", TIERS[tier - 1][0],
				"needZalmeniaTicketCount", TIERS[tier - 1][1], "userMaxLuckyCode", mine);
	}

	/** {userId} -> today's round (all day long), the user's 中投券 and the tiers. */
	static Object seckill(Req r) {
		Db.User u = r.userOrNull();
		JsonArray tiers = new JsonArray();
		for (int t = 1; t <= TIERS.length; t++)
			tiers.add(tierView(r, u, t));
		return ok("currentTimeLong", System.currentTimeMillis(), "startTimeHM", "00:00", "endTimeHM", "23:59", "pic",
				r.db.base + "/img/seckill.png?w=600&h=300", "currentJournal", ChronoUnit.DAYS.between(LocalDate.of(2015, 9, 1), LocalDate.now()),
				"ztqCount", u == null ? 0 : tickets(r.db, u), "activitiesItemVOList", tiers);
	}

	/** {index 1-3} -> the tier's 中投券 are spent for the next lucky code; the highest code of the day wins. */
	static Object seckillSubmit(Req r) {
		Db.User u = r.user();
		int tier = r.integer("index", 0);
		if (tier < 1 || tier > TIERS.length)
			throw new Invest.Refused("秒杀档位不存在");
		spendTickets(r.db, u, TIERS[tier - 1][1], "幸运天天秒");
		String code = String.valueOf(tier * 100000 + codes(r, tier, today()).size() + 1);
		r.db.insert("seckills", row("userId", u.id, "tier", tier, "day", today(), "luckyCode", code, "time", now()));
		return okMsg("秒杀成功，您的幸运号码" + code, "activitiesItemVO", tierView(r, u, tier));
	}

	/** {userId} -> the user, the rule and for each tier ("100", "200", "300") its codes; isKilled marks the highest of a day. */
	static Object seckillList(Req r) {
		Db.User u = r.user();
		JsonObject map = new JsonObject();
		for (int t = 1; t <= TIERS.length; t++) {
			JsonArray rows = new JsonArray();
			for (JsonObject k : r.db.table("seckills")) {
				if (k.get("tier").getAsInt() != t)
					continue;
				List<JsonObject> day = codes(r, t, s(k, "day"));
				Db.User who = r.db.users.get(s(k, "userId"));
				rows.add(obj("killDateStr", s(k, "day").replace("-", ""), "killDate", s(k, "time"), "tel", who.tel, "userName", who.userName,
						"userNameStr", Account.mask(who.tel, 3, 4) + " 幸运号码" + s(k, "luckyCode"), "isKilled", day.get(day.size() - 1) == k ? 1 : 0));
			}
			map.add(t + "00", rows);
		}
		return ok("currentUserName", u.userName, "currentUserTel", u.tel, "rule", "每天每档幸运号码最大者获得该档红包。", "seckillMap", map);
	}

	// ---- delivery addresses ----

	static List<JsonObject> addresses(Req r, Db.User u) {
		return r.db.where("addresses", "userId", u.id);
	}

	static JsonObject address(Req r, String id) {
		for (JsonObject a : addresses(r, r.user()))
			if (s(a, "id").equals(id))
				return a;
		throw new Invest.Refused("收货地址不存在");
	}

	/** addressAuthForm (addressId "") adds, editAddress changes: receiver, 11-digit mobile, province and city, address, 6-digit zip code, isDefault. */
	static Object saveAddress(Req r) {
		Db.User u = r.user();
		boolean add = r.str("addressId").isEmpty();
		if (add && addresses(r, u).size() >= MAX_ADDRESSES)
			throw new Invest.Refused("最多只能添加" + MAX_ADDRESSES + "个收货地址");
		if (!r.str("receiverMobile").matches("1\\d{10}"))
			throw new Invest.Refused("请输入有效的手机号");
		if (!r.str("zipCode").matches("\\d{6}"))
			throw new Invest.Refused("请输入6位邮政编码");
		if (r.str("receiverName").isEmpty() || r.str("province").isEmpty() || r.str("city").isEmpty() || r.str("address").isEmpty())
			throw new Invest.Refused("请填写完整的收货地址");
		JsonObject a = add ? r.db.insert("addresses", row("userId", u.id, "isDeleted", false)) : address(r, r.str("addressId"));
		for (String k : new String[] { "province", "city", "address", "zipCode", "receiverName", "receiverMobile" })
			a.addProperty(k, r.str(k));
		boolean def = r.str("isDefault").equals("1");
		if (def)
			for (JsonObject o : addresses(r, u))
				o.addProperty("isDefault", 0);
		a.addProperty("isDefault", def ? 1 : 0);
		return okMsg(add ? "添加成功" : "修改成功", "userAddressDO", a);
	}
}
