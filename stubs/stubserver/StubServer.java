// Stand-in for the app's server, which is not in the tree: a small working replacement that
// listens on 127.0.0.1 only and answers under the path prefix /app, the way the app's code calls it
// (ServerConfig.appUrl + path). The app is pointed at it through ServerConfig's ENVIRONMENT
// preferences: ENV 113, ENVURL = baseUrl().
// Protocol: every call is a POST whose form field "message" holds the parameters as JSON (the avatar
// upload is multipart and also carries a file); every reply is the envelope data/DecodeJsonManage
// reads: success, msg, errorCode, errorMsg, map{...}. Pages (.htm opened in a WebView) are plain
// HTML, pictures plain PNGs.
// Adding endpoints: each area file (Account, Home, Invest, ...) has a static register() that calls
// on(path, handler); add the area to the static block below. A handler reads r.str(key) from the
// message, takes r.user() where a session is needed, and returns ok(...)/okMsg(...)/fail(...).
// On its own: java -cp <classes>:<gson jar> stubserver.StubServer [port]
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StubServer {

	/** Returns a JsonElement (sent as JSON), a String (sent as an HTML page) or a byte[] (a PNG). */
	public interface Handler {
		Object handle(Req r) throws Exception;
	}

	/** Thrown by Req.user() when the request carries no valid session. */
	static final class NotLoggedIn extends RuntimeException {
	}

	public static final String PREFIX = "/app";
	public static final String COOKIE = "JSESSIONID";
	/** What a request without a valid session gets where one is needed (the app shows errorMsg). */
	public static final String NOT_LOGGED_IN_CODE = "90003", NOT_LOGGED_IN_MSG = "您还未登录或登录已超时，请重新登录";
	static final long CODE_TTL = 5 * 60 * 1000L;
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	static final SecureRandom RND = new SecureRandom();
	private static final Map<String, Handler> HANDLERS = new HashMap<>();

	/** Paths ending in "/" match every path below them (e.g. "/img/"). */
	public static void on(String path, Handler h) {
		HANDLERS.put(path, h);
	}

	static {
		System.setProperty("java.awt.headless", "true");
		Home.register();
		Account.register();
		Invest.register();
		Transfer.register();
		Lht.register();
		Security.register();
		Money.register();
		Rewards.register();
		Portal.register();
	}

	private static volatile StubServer current;
	private final HttpServer http;
	private final ExecutorService pool;
	private final String base;
	public final Db db;
	/** SMS and captcha codes: key -> {code, expiry}. */
	private final Map<String, String[]> codes = new HashMap<>();
	private final Map<String, String> lastSms = new HashMap<>();

	private StubServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		base = "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
		db = new Db(base);
		// One worker: requests run one after another, so the state needs no locking.
		pool = Executors.newSingleThreadExecutor(r -> {
			Thread t = new Thread(r, "stubserver");
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(pool);
		http.createContext("/", this::serve);
	}

	/** Starts a server on 127.0.0.1 (port 0 = a free one); it becomes the one the static lookups read. */
	public static synchronized StubServer start(int port) {
		StubServer s;
		try {
			s = new StubServer(port);
		} catch (IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		s.http.start();
		current = s;
		log("listening on " + s.base);
		return s;
	}

	public static StubServer current() {
		return current;
	}

	/** The app URL: set it as ENVURL (with ENV 113). */
	public String baseUrl() {
		return base;
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
		if (current == this)
			current = null;
	}

	public static void main(String[] args) {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println(current.base);
	}

	static void log(String s) {
		System.out.println("[stubserver] " + s);
	}

	// ---- codes sent by SMS (written to the log) and the image captcha ----

	String newCode(String key, int digits) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < digits; i++)
			sb.append(RND.nextInt(10));
		synchronized (codes) {
			codes.put(key, new String[] { sb.toString(), String.valueOf(System.currentTimeMillis() + CODE_TTL) });
		}
		return sb.toString();
	}

	boolean checkCode(String key, String code, boolean consume) {
		synchronized (codes) {
			String[] c = codes.get(key);
			if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) {
				codes.remove(key);
				return false;
			}
			boolean ok = c[0].equals(code);
			if (ok && consume)
				codes.remove(key);
			return ok;
		}
	}

	/** Makes a new 6-digit code for phone and modelID (the SMS type) and writes it to the log. */
	public String sendSms(String phone, String modelID) {
		String code = newCode("sms|" + phone + "|" + modelID, 6);
		synchronized (codes) {
			lastSms.put(phone, code);
		}
		log("SMS code for " + phone + " (modelID " + modelID + "): " + code);
		return code;
	}

	/** True while the last code sent to phone for modelID is unexpired and equals code. */
	public boolean checkSms(String phone, String modelID, String code) {
		return checkCode("sms|" + phone + "|" + modelID, code, false);
	}

	/** The last SMS code the current server wrote to its log for phone, or null. */
	public static String lastSmsCode(String phone) {
		StubServer s = current;
		if (s == null)
			return null;
		synchronized (s.codes) {
			return s.lastSms.get(phone);
		}
	}

	/** A new captcha code for key, drawn into a PNG. */
	byte[] captcha(String key) throws IOException {
		String code = newCode("img|" + key, 4);
		BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(new Color(0xEEF3F7));
		g.fillRect(0, 0, 100, 40);
		g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
		for (int i = 0; i < 4; i++) {
			g.setColor(new Color(RND.nextInt(120), RND.nextInt(120), RND.nextInt(120)));
			g.drawString(code.substring(i, i + 1), 10 + i * 21, 28 + RND.nextInt(7) - 3);
		}
		g.dispose();
		return encode(img);
	}

	boolean checkCaptcha(String key, String code) {
		return checkCode("img|" + key, code, true);
	}

	// ---- replies ----

	/** A JSON object from key/value pairs; values go through Gson unless they are JsonElements. */
	public static JsonObject obj(Object... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i + 1 < kv.length; i += 2)
			o.add((String) kv[i], tree(kv[i + 1]));
		return o;
	}

	public static JsonElement tree(Object v) {
		return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
	}

	public static JsonArray arr(Collection<?> items) {
		JsonArray a = new JsonArray();
		for (Object o : items)
			a.add(tree(o));
		return a;
	}

	/** Success envelope; kv are the pairs of its map. */
	public static JsonObject ok(Object... kv) {
		return okMsg("", kv);
	}

	public static JsonObject okMsg(String msg, Object... kv) {
		return obj("success", true, "msg", msg, "errorCode", "", "errorMsg", "", "map", obj(kv));
	}

	/** Failure envelope; kv are the pairs of its map. */
	public static JsonObject fail(String code, String msg, Object... kv) {
		return obj("success", false, "msg", msg, "errorCode", code, "errorMsg", msg, "map", obj(kv));
	}

	/** Page pageOn (from 1) of rows, as map.pageInfo / map.page carry it. */
	public static JsonObject page(List<?> rows, int pageOn, int pageSize) {
		int total = rows.size(), totalPage = Math.max(1, (total + pageSize - 1) / pageSize);
		int from = Math.min(total, (Math.max(1, pageOn) - 1) * pageSize);
		return obj("rows", arr(rows.subList(from, Math.min(total, from + pageSize))), "pageOn", Math.max(1, pageOn),
				"pageSize", pageSize, "total", total, "totalPage", totalPage);
	}

	public static String money(double v) {
		return String.format(java.util.Locale.ROOT, "%.2f", v);
	}

	public static String html(String title, String body) {
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
				+ "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
	}

	/** A plain placeholder picture of one colour. */
	public static byte[] png(int w, int h, int rgb) throws IOException {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(new Color(rgb));
		g.fillRect(0, 0, w, h);
		g.dispose();
		return encode(img);
	}

	private static byte[] encode(BufferedImage img) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	// ---- dispatch ----

	private void serve(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Object out;
		int status = 200;
		Req r = null;
		try {
			path = path.startsWith(PREFIX + "/") ? path.substring(PREFIX.length()) : "";
			r = new Req(this, ex, path);
			Handler h = HANDLERS.get(path);
			for (Map.Entry<String, Handler> e : HANDLERS.entrySet())
				if (h == null && e.getKey().endsWith("/") && path.startsWith(e.getKey()))
					h = e.getValue();
			if (h == null && db.seed.getAsJsonObject("pages").has(path))
				h = Home::page;
			if (h == null) {
				status = 404;
				log("no handler for " + ex.getRequestURI().getPath());
				out = fail("404", "未知的请求: " + path);
			} else {
				out = h.handle(r);
			}
		} catch (NotLoggedIn e) {
			out = fail(NOT_LOGGED_IN_CODE, NOT_LOGGED_IN_MSG);
		} catch (Exception e) {
			status = 500;
			e.printStackTrace();
			out = fail("500", "服务器错误: " + e);
		}
		byte[] body;
		String type;
		if (out instanceof byte[]) {
			body = (byte[]) out;
			type = "image/png";
		} else if (out instanceof String) {
			body = ((String) out).getBytes(StandardCharsets.UTF_8);
			type = "text/html;charset=UTF-8";
		} else {
			body = GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
			type = "application/json;charset=UTF-8";
		}
		ex.getResponseHeaders().set("Content-Type", type);
		if (r != null && r.setCookie != null)
			ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + r.setCookie + "; Path=/");
		ex.sendResponseHeaders(status, body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}

	/** One request: its form fields, the parameters of "message", an uploaded file and the session. */
	public static final class Req {
		public final StubServer srv;
		public final Db db;
		public final String path, method;
		/** Query and form fields as sent. */
		public final Map<String, String> form = new HashMap<>();
		/** The parameters of the "message" field (empty when there is none). */
		public JsonObject p = new JsonObject();
		public byte[] file;
		String session, setCookie;

		Req(StubServer srv, HttpExchange ex, String path) throws IOException {
			this.srv = srv;
			this.db = srv.db;
			this.path = path;
			this.method = ex.getRequestMethod();
			parseForm(ex.getRequestURI().getRawQuery());
			byte[] body = ex.getRequestBody().readAllBytes();
			String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
			if (type.startsWith("multipart/form-data"))
				parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
			else
				parseForm(new String(body, StandardCharsets.UTF_8));
			String m = form.get("message");
			if (m != null && !m.isEmpty())
				p = JsonParser.parseString(m).getAsJsonObject();
			String cookies = ex.getRequestHeaders().getFirst("Cookie");
			if (cookies != null)
				for (String c : cookies.split(";"))
					if (c.trim().startsWith(COOKIE + "="))
						session = c.trim().substring(COOKIE.length() + 1);
			JsonObject shown = p.deepCopy();
			for (String k : p.keySet())
				if (k.matches("(?i).*(password|pwd).*"))
					shown.addProperty(k, "***");
			log(method + " " + path + (p.size() > 0 ? " " + shown : ""));
		}

		private void parseForm(String s) {
			if (s == null || s.isEmpty())
				return;
			for (String kv : s.split("&")) {
				int i = kv.indexOf('=');
				if (i > 0)
					form.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
							URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
			}
		}

		private void parseMultipart(byte[] body, String boundary) {
			// ISO-8859-1 keeps one char per byte, so the file part can be turned back into bytes.
			String all = new String(body, StandardCharsets.ISO_8859_1);
			for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
				int head = part.indexOf("\r\n\r\n");
				if (head < 0)
					continue;
				String headers = part.substring(0, head), data = part.substring(head + 4);
				if (data.endsWith("\r\n"))
					data = data.substring(0, data.length() - 2);
				java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
				if (!name.find())
					continue;
				byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
				if (headers.contains("filename="))
					file = bytes;
				else
					form.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
			}
		}

		/** A "message" parameter as text ("" when absent). */
		public String str(String key) {
			JsonElement e = p.get(key);
			return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
		}

		public double num(String key) {
			String s = str(key);
			return s.isEmpty() ? 0 : Double.parseDouble(s);
		}

		public int integer(String key, int def) {
			String s = str(key);
			return s.isEmpty() ? def : (int) Double.parseDouble(s);
		}

		/** The logged-in user, or null. */
		public Db.User userOrNull() {
			String id = session == null ? null : db.sessions.get(session);
			return id == null ? null : db.users.get(id);
		}

		/** The logged-in user; without a valid session the reply becomes the "not logged in" answer. */
		public Db.User user() {
			Db.User u = userOrNull();
			if (u == null)
				throw new NotLoggedIn();
			return u;
		}

		/** Starts a session for u; the reply sets its cookie. */
		public void login(Db.User u) {
			if (session != null)
				db.sessions.remove(session);
			session = setCookie = UUID.randomUUID().toString().replace("-", "");
			db.sessions.put(session, u.id);
		}

		public void logout() {
			if (session != null)
				db.sessions.remove(session);
		}
	}
}
