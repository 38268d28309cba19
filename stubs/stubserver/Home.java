// Stand-in for the app's server, which is not in the tree: the start (start page, version check),
// the home page, the .htm pages that screens open in a WebView (plain HTML from the "pages" of
// seed.json) and the pictures (plain one-colour placeholder PNGs; avatars as uploaded).
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.JsonObject;

import java.awt.Color;

final class Home {

	static void register() {
		on("/startPage.htm", r -> ok("start_page_app", r.db.where("banners", "place", "start_page_app")));
		on("/queryNewVersion.htm", Home::version);
		on("/indexStatic.htm", Home::index);
		on("/img/", Home::image);
	}

	/** {key} -> map.info {version, content, isMust} of that platform. */
	static Object version(Req r) {
		JsonObject info = r.db.seed.getAsJsonObject("versions").getAsJsonObject(r.str("key"));
		return info == null ? fail("1001", "未知的平台: " + r.str("key")) : ok("info", info);
	}

	/**
	 * {userId when logged in} -> map.allMoney, interests, notTrade (the user's total assets, income
	 * and available balance; logged out: the platform's invested total and income, 0), isNewUser
	 * (no order yet), banner_app, banner_head_app, banner_icon_app.
	 */
	static Object index(Req r) {
		Db.User u = r.userOrNull();
		double all = 0, income = 0;
		for (Db.User x : r.db.users.values()) {
			all += x.invested;
			income += x.income;
		}
		JsonObject out = u == null ? ok("allMoney", money(all), "interests", money(income), "notTrade", money(0), "isNewUser", true)
				: ok("allMoney", money(Money.assets(r, u)), "interests", money(u.income), "notTrade", money(u.available),
						"isNewUser", r.db.where("orders", "userId", u.id).isEmpty());
		for (String place : new String[] { "banner_app", "banner_head_app", "banner_icon_app" })
			out.getAsJsonObject("map").add(place, arr(r.db.where("banners", "place", place)));
		return out;
	}

	/** A page of seed.json's "pages": {"/about2.htm": {"title": ..., "body": html}}. */
	static Object page(Req r) {
		JsonObject p = r.db.seed.getAsJsonObject("pages").getAsJsonObject(r.path);
		return html(p.get("title").getAsString(), p.get("body").getAsString());
	}

	/** /img/NAME.png[?w=&h=]: one colour picked from NAME; /img/avatar/USERID.png: the upload. */
	static Object image(Req r) throws Exception {
		String name = r.path.substring("/img/".length()).replace(".png", "");
		if (name.startsWith("avatar/")) {
			Db.User u = r.db.users.get(name.substring("avatar/".length()));
			if (u != null && u.avatar != null)
				return u.avatar;
		}
		int w = Integer.parseInt(r.form.getOrDefault("w", "200")), h = Integer.parseInt(r.form.getOrDefault("h", "200"));
		return png(w, h, Color.HSBtoRGB((name.hashCode() & 0xFFFF) / 65536f, 0.45f, 0.85f));
	}
}
