// Stand-in for the app's server, which is not in the tree: the products (table "products" of
// seed.json) and their lists. A product row keeps the fields of the app's InvestModel; soldAmount
// and orderCount are its state, from which view() computes what is left, the progress and the status.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

final class Invest {

	/** Product statuses as the app tells them apart; any other (seed: "1006") is on sale. */
	static final String SOON = "1004", SOLD_OUT = "1007", REPAID = "1011", ENDED = "1013";

	static void register() {
		on("/investList.htm", Invest::list);
	}

	static double dbl(JsonObject o, String key) {
		return o.has(key) && !o.get(key).getAsString().isEmpty() ? o.get(key).getAsDouble() : 0;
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
	 * {categoryType ("" = all, "qyzx", "rxl", ...), groupCompanyId} -> map.itemList (on sale),
	 * yurezhongList (coming soon), manbiaoList (sold out), yishuhuiList (repaid), item_list_app (the
	 * list's ad). Products of a company (groupCompanyId) are shown only to that company's users.
	 */
	static Object list(Req r) {
		String category = r.str("categoryType"), company = r.str("groupCompanyId");
		JsonArray selling = new JsonArray(), soon = new JsonArray(), soldOut = new JsonArray(), repaid = new JsonArray();
		for (JsonObject p : r.db.table("products")) {
			String gc = p.has("groupCompanyId") ? p.get("groupCompanyId").getAsString() : "";
			if (!category.isEmpty() && !category.equals(p.get("categoryName").getAsString()) || !gc.isEmpty() && !gc.equals(company))
				continue;
			JsonObject v = view(p);
			String s = v.get("status").getAsString();
			(s.equals(SOON) ? soon : s.equals(SOLD_OUT) ? soldOut : s.equals(REPAID) ? repaid : s.equals(ENDED) ? new JsonArray() : selling).add(v);
		}
		return ok("itemList", selling, "yurezhongList", soon, "manbiaoList", soldOut, "yishuhuiList", repaid, "item_list_app",
				arr(r.db.where("banners", "place", "item_list_app")));
	}
}
