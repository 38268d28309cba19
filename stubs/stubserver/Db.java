// Stand-in for the app's server, which is not in the tree: its state. Users (with their account)
// are typed; everything else lives in tables of JSON rows keyed by the field names of the app's
// models. Every top-level array of seed.json (products, transfers, banners, news, goods,
// activities, notices, ...) becomes the table of that name at start; the rest start empty and are
// filled by the requests (orders, coupons, redPackets, points, prizes, messages, addresses,
// bankCards, ...). A row that belongs to a user carries "userId". "{base}" in seed.json stands for
// the server's own app URL, so the pictures and links it gives point back at this server.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Db {

	public static final class User {
		public String id, userName, tel = "", password = "", payPassword = "";
		/** Identity: status "" (not given) or "passed". */
		public String realName = "", idNo = "", identityStatus = "";
		public String gesturePassword = "", inviteCode = "", invitedBy = "", groupCompanyId = "", isGroupCompany = "0";
		public boolean gestureOn;
		/** Account: available balance, frozen, principal invested, interest still due, income earned. */
		public double available, frozen, invested, dueInterest, income;
		public int points, signDays;
		/** Login failures since the last success (from 3 on, the image captcha is required). */
		public int mistake;
		public transient byte[] avatar;

		public void setPassword(String plain) {
			password = hash(plain);
		}

		public boolean passwordIs(String plain) {
			return hash(plain).equals(password);
		}

		public void setPayPassword(String plain) {
			payPassword = plain.isEmpty() ? "" : hash(plain);
		}

		public boolean payPasswordIs(String plain) {
			return !payPassword.isEmpty() && hash(plain).equals(payPassword);
		}

		public double assets() {
			return available + frozen + invested + dueInterest;
		}
	}

	public final String base;
	public final JsonObject seed;
	public final Map<String, User> users = new LinkedHashMap<>();
	final Map<String, String> sessions = new HashMap<>();
	private final Map<String, List<JsonObject>> tables = new HashMap<>();
	private long nextId = 10001;

	Db(String base) throws IOException {
		this.base = base;
		try (InputStream in = Db.class.getResourceAsStream("seed.json")) {
			seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base))
					.getAsJsonObject();
		}
		for (Map.Entry<String, JsonElement> e : seed.entrySet())
			if (e.getValue().isJsonArray() && !e.getKey().equals("users"))
				for (JsonElement row : e.getValue().getAsJsonArray())
					table(e.getKey()).add(row.getAsJsonObject());
		for (JsonElement e : seed.getAsJsonArray("users")) {
			User u = StubServer.GSON.fromJson(e, User.class);
			u.setPassword(u.password);
			u.setPayPassword(u.payPassword);
			addUser(u);
		}
	}

	public String newId() {
		return String.valueOf(nextId++);
	}

	public User addUser(User u) {
		if (u.id == null)
			u.id = newId();
		while (u.inviteCode.isEmpty() || byInviteCode(u.inviteCode) != null && byInviteCode(u.inviteCode) != u)
			u.inviteCode = Integer.toString(60466176 + StubServer.RND.nextInt(1000000000), 36).toUpperCase();
		users.put(u.id, u);
		return u;
	}

	/** The user with this user name or phone number, or null. */
	public User byName(String name) {
		for (User u : users.values())
			if (name.equals(u.userName) || name.equals(u.tel))
				return u;
		return null;
	}

	public User byInviteCode(String code) {
		for (User u : users.values())
			if (code.equalsIgnoreCase(u.inviteCode))
				return u;
		return null;
	}

	public List<JsonObject> table(String name) {
		return tables.computeIfAbsent(name, k -> new ArrayList<>());
	}

	/** Adds row to the table, giving it a new "id" unless it has one. */
	public JsonObject insert(String table, JsonObject row) {
		if (!row.has("id"))
			row.addProperty("id", newId());
		table(table).add(row);
		return row;
	}

	public JsonObject find(String table, String id) {
		for (JsonObject row : table(table))
			if (row.has("id") && row.get("id").getAsString().equals(id))
				return row;
		return null;
	}

	/** The rows whose field key has the text value. */
	public List<JsonObject> where(String table, String key, String value) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject row : table(table))
			if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(value))
				out.add(row);
		return out;
	}

	static String hash(String s) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)))
				sb.append(String.format("%02x", b));
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
