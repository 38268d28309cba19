// Stand-in for the app's server, which is not in the tree: the discover page (seed "finds", each a
// billboard with its child tiles and an end date), news, dynamics and notices (seed "news" by the
// app's category ids), in-app messages (table "messages"), the platform's repayments of the week
// and its statistics (computed from the orders), and feedback (table "feedbacks").
package stubserver;

import static stubserver.Invest.dbl;
import static stubserver.Invest.str;
import static stubserver.StubServer.*;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Portal {

	static final int PAGE_SIZE = 10, FEEDBACK_MAX = 500;

	static void register() {
		on("/appFind.htm", Portal::finds);
		on("/newsList.htm", r -> ok("pageInfo", page(newest(r.db.where("news", "categoryId", r.str("categoryId")), "createDateStr"),
				r.integer("page", 1), PAGE_SIZE)));
		on("/user/userMessageList.htm", Portal::messages);
		on("/user/markReadUserMessage.htm", Portal::markRead);
		on("/getRepaymentInWeek.htm", Portal::repayments);
		on("/getInevstDate.htm", Portal::statistics);
		on("/user/addUserFeed.htm", Portal::feedback);
	}

	static List<JsonObject> newest(List<JsonObject> rows, String dateKey) {
		rows.sort(Comparator.comparing((JsonObject o) -> str(o, dateKey)).reversed());
		return rows;
	}

	/** {expires: processDate (not ended yet) | outDate (ended)} -> map.finds. */
	static Object finds(Req r) {
		boolean ended = r.str("expires").equals("outDate");
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject f : r.db.table("finds"))
			if (LocalDate.parse(str(f, "endDate")).isBefore(LocalDate.now()) == ended)
				out.add(f);
		return ok("finds", arr(out));
	}

	/** The session user's messages of the last week (1), month (2), 3 months (3) or all (""), newest first. */
	static List<JsonObject> messagesOf(Req r, Db.User u) {
		int[] days = { 0, 7, 30, 90 };
		int range = r.integer("dateRange", 0);
		LocalDateTime from = range > 0 && range < days.length ? LocalDateTime.now().minusDays(days[range]) : LocalDateTime.MIN;
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject m : r.db.where("messages", "userId", u.id))
			if (!LocalDateTime.parse(str(m, "createDate").replace(' ', 'T')).isBefore(from))
				out.add(m);
		return newest(out, "createDate");
	}

	/** {page, userName, dateRange} -> map.pageInfo, unreadNumber, totalNumber (of the range). */
	static Object messages(Req r) {
		List<JsonObject> rows = messagesOf(r, r.user());
		long unread = rows.stream().filter(m -> str(m, "isRead").equals("0")).count();
		return ok("pageInfo", page(rows, r.integer("page", 1), PAGE_SIZE), "unreadNumber", unread, "totalNumber", rows.size());
	}

	/** {ids (comma-separated; "" = all), userName}: the session user's messages become read. */
	static Object markRead(Req r) {
		Set<String> ids = new HashSet<>(List.of(r.str("ids").split(",")));
		for (JsonObject m : r.db.where("messages", "userId", r.user().id))
			if (r.str("ids").isEmpty() || ids.contains(str(m, "id")))
				m.addProperty("isRead", "1");
		return ok();
	}

	/**
	 * {page, limit} -> map.pageInfo (one row a product whose orders fall due in the coming 7 days:
	 * itemId, title, amount, interests, buyerNumber, ...), allMoney (their principal and interest).
	 */
	static Object repayments(Req r) {
		LocalDate today = LocalDate.now();
		Map<String, JsonObject> rows = new LinkedHashMap<>();
		Map<String, Set<String>> buyers = new LinkedHashMap<>();
		double all = 0;
		for (JsonObject o : r.db.table("orders")) {
			LocalDate due = o.has("expDate") ? LocalDate.parse(str(o, "expDate")) : null;
			if (due == null || due.isBefore(today) || !due.isBefore(today.plusDays(7)))
				continue;
			JsonObject p = r.db.find("products", str(o, "itemId"));
			JsonObject row = rows.computeIfAbsent(str(o, "itemId"), id -> obj("itemId", id, "title", str(o, "title"), "amount", 0.0,
					"interests", "0.00", "buyerNumber", 0, "repayPeriod", (int) dbl(o, "repayPeriod"), "repayUnit", str(o, "repayUnit"),
					"yearRate", dbl(o, "yearRate"), "showChannel", p == null ? "" : str(p, "showChannel")));
			double interest = dbl(o, "predictInterests") + dbl(o, "addInterestAmount");
			row.addProperty("amount", row.get("amount").getAsDouble() + dbl(o, "priceAmount"));
			row.addProperty("interests", money(dbl(row, "interests") + interest));
			buyers.computeIfAbsent(str(o, "itemId"), id -> new HashSet<>()).add(str(o, "userId"));
			row.addProperty("buyerNumber", buyers.get(str(o, "itemId")).size());
			all += dbl(o, "priceAmount") + interest;
		}
		return ok("pageInfo", page(new ArrayList<>(rows.values()), r.integer("page", 1), r.integer("limit", PAGE_SIZE)), "allMoney",
				money(all));
	}

	/** {} -> the number of users, of products fully sold (by the orders, or repaid, ended) and the amount invested. */
	static Object statistics(Req r) {
		long done = r.db.table("products").stream()
				.filter(p -> List.of(Invest.SOLD_OUT, Invest.REPAID, Invest.ENDED).contains(str(Invest.view(p), "status"))).count();
		double invested = r.db.table("orders").stream().mapToDouble(o -> dbl(o, "priceAmount")).sum();
		return ok("totalUserCountStr", r.db.users.size() + "人", "itemSuccessCountStr", done + "个", "investAmountStr",
				Invest.grouped(invested) + "元");
	}

	/** {userId, userName, feedContent (1 to 500 characters)}: stored for the session user. */
	static Object feedback(Req r) {
		Db.User u = r.user();
		String text = r.str("feedContent");
		if (text.isEmpty() || text.length() > FEEDBACK_MAX)
			return fail("1001", text.isEmpty() ? "请输入反馈内容" : "反馈内容不能超过" + FEEDBACK_MAX + "字");
		r.db.insert("feedbacks", obj("userId", u.id, "feedContent", text, "createDate", Invest.now()));
		return okMsg("感谢您的反馈");
	}
}
