// Replacement of the app's back-end server, for running the app here: answers the app's POST requests from
// gaokao-data.json and in-memory state (users, auth codes, follows) seeded from it; GET serves the carousel's
// images and pages that the data names, from carousel/ and news/ beside it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class GaokaoServer {
	// The reset action is kept in the system properties, so a class copy from another class loader finds the server.
	private static final String KEY = "gaokao.server.reset";
	private static final List<String> USER_FIELDS = List.of("id", "username", "create_time", "vip", "score", "kemu_type", "gx_areadata_id");
	private static final List<String> SCHOOL_FIELDS = List.of("about", "address", "tag", "schoolType", "departName",
			"vipXueKeNumber", "yuanshi", "doctorPoints", "masterPoints", "tel");
	private static final Random random = new Random();
	private static JsonObject data;
	private static List<JsonObject> users;
	private static Map<String, String> codes;
	private static Set<String> follows;

	static class Refused extends RuntimeException {
		final int status;

		Refused(int status, String message) {
			super(message);
			this.status = status;
		}
	}

	public static void main(String[] args) {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 18088);
	}

	/** Starts the server once per JVM; later calls only reset the state to the seed data. */
	public static synchronized void start(int port) {
		Object reset = System.getProperties().get(KEY);
		if (reset == null) {
			try {
				HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
				server.createContext("/", GaokaoServer::handle);
				server.start();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			reset = (Runnable) GaokaoServer::reset;
			System.getProperties().put(KEY, reset);
		}
		((Runnable) reset).run();
	}

	private static synchronized void reset() {
		try (InputStream in = GaokaoServer.class.getResourceAsStream("/gaokao-data.json")) {
			data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		users = rows(data.getAsJsonArray("users"));
		codes = new HashMap<>();
		System.getProperties().put("gaokao.server.sms", codes);
		follows = new HashSet<>();
	}

	private static void handle(HttpExchange ex) throws IOException {
		int status = 200;
		String text;
		try {
			String path = ex.getRequestURI().getPath();
			byte[] file = "GET".equals(ex.getRequestMethod()) ? file(path) : null;
			if (file != null) {
				ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8");
				ex.sendResponseHeaders(200, file.length);
				ex.getResponseBody().write(file);
				ex.close();
				return;
			}
			String method = path.substring(1);
			JsonObject req = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
			JsonObject b = req.has("body") ? req.getAsJsonObject("body") : req;
			synchronized (GaokaoServer.class) {
				text = answer(method, b).toString();
			}
		} catch (Refused e) {
			status = e.status;
			text = e.getMessage();
		} catch (RuntimeException e) {
			e.printStackTrace();
			status = 400;
			text = "请求有误";
		}
		byte[] out = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", (status == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
		ex.sendResponseHeaders(status, out.length);
		ex.getResponseBody().write(out);
		ex.close();
	}

	private static JsonElement answer(String method, JsonObject b) {
		switch (method) {
		case "guser/getAuthCode": {
			String phone = s(b, "username");
			if ("2".equals(s(b, "type")) && byName(phone) != null)
				throw refuse("该手机号已注册");
			if ("0".equals(s(b, "type")) && byName(phone) == null)
				throw refuse("该手机号未注册");
			String code = String.valueOf(100000 + random.nextInt(900000));
			// The code goes to the phone by SMS, never back to the app: the server alone checks it. Here the
			// SMS is printed, and kept in the map under gaokao.server.sms.
			codes.put(phone, code);
			System.out.println("SMS " + phone + ": " + code);
			return body(new JsonObject());
		}
		case "guser/register": {
			String phone = s(b, "username"), invitation = s(b, "invitation");
			if (!sameCode(phone, s(b, "verification")))
				throw refuse("验证码不正确");
			if (byName(phone) != null)
				throw refuse("该手机号已注册");
			if (sent(invitation) && byName(invitation) == null)
				throw refuse("邀请人手机号未注册");
			return user(newUser(phone, s(b, "password")));
		}
		case "guser/login": {
			JsonObject u = byName(s(b, "username"));
			if (u == null || s(u, "password") == null || !s(u, "password").equals(s(b, "password")))
				throw refuse("用户名或密码错误");
			return user(u);
		}
		case "guser/thirdLogin": {
			String third = s(b, "type") + "/" + s(b, "uid");
			JsonObject u = find(users, "third", third);
			if (u == null) {
				u = newUser(s(b, "name"), null);
				u.addProperty("third", third);
			}
			return user(u);
		}
		case "guser/forgotPassword": {
			JsonObject u = byName(s(b, "username"));
			if (u == null)
				throw refuse("该手机号未注册");
			if (!sameCode(s(b, "username"), s(b, "authCode")))
				throw refuse("验证码不正确");
			u.addProperty("password", s(b, "password"));
			return new JsonObject();
		}
		case "myscore/editMyScore": {
			JsonObject u = byId(s(b, "user_id"));
			for (String k : List.of("gx_areadata_id", "kemu_type", "score"))
				u.addProperty(k, s(b, k));
			return new JsonObject();
		}
		case "myscore/getSameScoreStu": {
			JsonObject me = byId(s(b, "user_id"));
			List<JsonObject> r = new ArrayList<>();
			for (JsonObject x : users)
				if (x != me && s(x, "score").equals(s(me, "score")) && s(x, "kemu_type").equals(s(me, "kemu_type"))
						&& s(x, "gx_areadata_id").equals(s(me, "gx_areadata_id")))
					r.add(o("id", s(x, "id"), "username", s(x, "username"), "score", s(x, "score")));
			return body(page(r, s(b, "state"), s(b, "fid")));
		}
		case "area/getProvince":
			return body(data.get("provinces"));
		case "area/getDropList":
			return body(drops(s(b, "type")));
		case "area/getConfigInfo":
			return body(o("gGversion", data.get("gGversion")));
		case "school/getSchoolTableList": {
			String name = sent(s(b, "name")) ? s(b, "name") : "";
			JsonArray r = new JsonArray();
			for (JsonObject x : rows(data.getAsJsonArray("schools")))
				if (s(x, "name").contains(name))
					r.add(o("id", s(x, "id"), "name", s(x, "name"), "state", followed(s(b, "user_id"), s(x, "id"))));
			return body(r);
		}
		case "specialtyscores/getSchoolScores": {
			List<JsonObject> r = new ArrayList<>();
			for (JsonObject x : select("schoolLines", s(b, "gx_areadata_id"), s(b, "kemu_type"), s(b, "name"), s(b, "year")))
				r.add(o("id", s(x, "id"), "name", schoolName(x), "year", s(x, "year"), "pici", batchName(x), "score", s(x, "score")));
			return body(page(r, s(b, "state"), s(b, "fid")));
		}
		case "specialtyscores/getSpecialtyscores": {
			List<JsonObject> r = new ArrayList<>();
			for (JsonObject x : select("majorLines", s(b, "provinceId"), s(b, "wenLi"), s(b, "name"), s(b, "year")))
				r.add(o("id", s(x, "id"), "specialtyType", s(x, "specialtyType"), "name", schoolName(x), "year", s(x, "year"),
						"score", s(x, "score")));
			return body(page(r, s(b, "fstate"), s(b, "fid")));
		}
		case "zhaosheng/getZhaoSheng": {
			List<JsonObject> r = new ArrayList<>();
			for (JsonObject x : select("plans", s(b, "provinceId"), s(b, "keLei"), s(b, "name"), s(b, "year")))
				r.add(o("id", s(x, "id"), "zhuanYe", s(x, "zhuanYe"), "name", schoolName(x), "year", s(x, "year"), "num", s(x, "num")));
			return body(page(r, s(b, "fstate"), s(b, "fid")));
		}
		case "school/getScoredSchoolList": {
			int score = Integer.parseInt(s(b, "score"));
			String band = s(b, "particularityId"), pici = s(b, "piCi");
			List<JsonObject> r = new ArrayList<>();
			for (JsonObject x : latest(s(b, "provinceId"), s(b, "kemuType"))) {
				int k = band(x, score);
				if (k >= 0 && (!sent(band) || band.equals(String.valueOf(k))) && (!sent(pici) || pici.equals(s(x, "pici"))))
					r.add(o("id", s(x, "school"), "name", schoolName(x), "score", s(x, "score"), "pici", batchName(x)));
			}
			return body(page(r, s(b, "state"), s(b, "fid")));
		}
		case "specialtyscores/getHomeInfo": {
			int score = Integer.parseInt(s(b, "score"));
			int[] count = new int[3];
			for (JsonObject x : latest(s(b, "gx_areadata_id"), s(b, "kemu_type"))) {
				int k = band(x, score);
				if (k >= 0)
					count[k]++;
			}
			JsonArray r = new JsonArray();
			for (int i = 0; i < 3; i++)
				r.add(o("percent", data.getAsJsonArray("bandPercents").get(i).getAsString(), "count", String.valueOf(count[i])));
			return body(r);
		}
		case "smregister/getSimulateRegister": {
			List<JsonObject> lines = select("batchLines", s(b, "provinceId"), s(b, "kemuType"), null, s(b, "year"));
			String score = s(b, "score");
			JsonArray r = new JsonArray();
			for (JsonObject batch : rows(drops("4"))) {
				JsonObject low = null;
				for (JsonObject x : lines)
					if (s(x, "pici").equals(s(batch, "code")) && (!sent(score) || Integer.parseInt(score) >= num(x, "score"))
							&& (low == null || num(x, "score") < num(low, "score")))
						low = x;
				if (low != null)
					r.add(o("name", s(batch, "name"), "score", s(low, "score")));
			}
			return body(r);
		}
		case "school/getSchoolIntroduction": {
			JsonObject x = find(rows(data.getAsJsonArray("schools")), "id", s(b, "id"));
			if (x == null)
				throw refuse("没有这所学校");
			JsonObject r = o("id", s(x, "id"), "state", followed(s(b, "user_id"), s(x, "id")));
			for (String k : SCHOOL_FIELDS)
				r.addProperty(k, s(x, k));
			return body(r);
		}
		case "school/getSchoolOtherList": {
			JsonArray r = new JsonArray();
			for (JsonObject x : rows(data.getAsJsonArray("otherInfo")))
				if (s(x, "school").equals(s(b, "id")))
					r.add(o("id", s(x, "id"), "title", s(x, "title"), "content", s(x, "content")));
			return body(r);
		}
		case "school/focusSchool":
			if ("1".equals(s(b, "state")))
				follows.add(s(b, "user_id") + "/" + s(b, "id"));
			else
				follows.remove(s(b, "user_id") + "/" + s(b, "id"));
			return new JsonObject();
		case "lntegral/getScoreOrder":
			return scoreRows(0, 9);
		case "lntegral/getMyScoreOrder": {
			int i = ranking().indexOf(byName(s(b, "username")));
			if (i < 0)
				throw refuse("用户不存在");
			return scoreRows(i - 2, i + 2);
		}
		default:
			if (method.startsWith("carouseldiagram/getConfig/")) {
				String[] p = method.split("/", -1);
				JsonElement list = data.getAsJsonObject("carousel").get(p[2]);
				JsonObject u = p.length > 3 ? byName(p[3]) : null;
				return o("carouseldiagramList", list == null ? new JsonArray() : list, "score", u == null ? "0" : s(u, "points"));
			}
			throw new Refused(404, "没有这个接口");
		}
	}

	/** The shipped file at a path that a carousel entry names as its image or url, else null. */
	private static synchronized byte[] file(String path) throws IOException {
		for (Map.Entry<String, JsonElement> code : data.getAsJsonObject("carousel").entrySet())
			for (JsonObject x : rows(code.getValue().getAsJsonArray()))
				if (path.equals(URI.create(s(x, "image")).getPath()) || path.equals(URI.create(s(x, "url")).getPath()))
					try (InputStream in = GaokaoServer.class.getResourceAsStream(path)) {
						return in.readAllBytes();
					}
		return null;
	}

	private static Refused refuse(String message) {
		return new Refused(400, message);
	}

	private static String s(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	private static int num(JsonObject o, String key) {
		return o.get(key).getAsInt();
	}

	private static boolean sent(String v) {
		return v != null && !v.isEmpty();
	}

	/** An object from key/value pairs; null values are left out. */
	private static JsonObject o(Object... kv) {
		JsonObject r = new JsonObject();
		for (int i = 0; i < kv.length; i += 2)
			if (kv[i + 1] != null)
				r.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : new JsonPrimitive(kv[i + 1].toString()));
		return r;
	}

	private static JsonObject body(JsonElement e) {
		return o("body", e);
	}

	private static List<JsonObject> rows(JsonArray a) {
		List<JsonObject> r = new ArrayList<>();
		for (JsonElement e : a)
			r.add(e.getAsJsonObject().deepCopy());
		return r;
	}

	private static JsonObject find(List<JsonObject> list, String key, String value) {
		for (JsonObject x : list)
			if (value != null && value.equals(s(x, key)))
				return x;
		return null;
	}

	private static JsonObject byName(String username) {
		return find(users, "username", username);
	}

	private static JsonObject byId(String id) {
		JsonObject u = find(users, "id", id);
		if (u == null)
			throw refuse("用户不存在");
		return u;
	}

	private static boolean sameCode(String phone, String code) {
		return codes.get(phone) != null && codes.get(phone).equals(code);
	}

	private static JsonObject newUser(String username, String password) {
		int id = 0;
		for (JsonObject u : users)
			id = Math.max(id, num(u, "id"));
		JsonObject u = o("id", id + 1, "username", username, "password", password, "realname", username,
				"create_time", LocalDate.now().toString(), "vip", "0", "score", "", "kemu_type", "", "gx_areadata_id", "", "points", 0);
		users.add(u);
		return u;
	}

	private static JsonObject user(JsonObject u) {
		JsonObject r = new JsonObject();
		for (String k : USER_FIELDS)
			r.add(k, u.get(k));
		JsonObject p = find(rows(data.getAsJsonArray("provinces")), "id", s(u, "gx_areadata_id"));
		r.addProperty("provinceName", p == null ? "" : s(p, "name"));
		return body(r);
	}

	private static JsonArray drops(String type) {
		JsonElement l = data.getAsJsonObject("dropLists").get(type);
		return l == null ? new JsonArray() : l.getAsJsonArray();
	}

	private static String followed(String userId, String schoolId) {
		return follows.contains(userId + "/" + schoolId) ? "1" : "0";
	}

	private static String schoolName(JsonObject row) {
		return s(find(rows(data.getAsJsonArray("schools")), "id", s(row, "school")), "name");
	}

	private static String batchName(JsonObject row) {
		JsonObject batch = find(rows(drops("4")), "code", s(row, "pici"));
		return batch == null ? "" : s(batch, "name");
	}

	/** Rows of a table for the area, subject, school name text and year, each when sent; a year without data falls back to the latest before it. */
	private static List<JsonObject> select(String table, String area, String kemu, String name, String year) {
		List<JsonObject> r = new ArrayList<>();
		int y = -1;
		for (JsonObject x : rows(data.getAsJsonArray(table)))
			if ((!sent(area) || area.equals(s(x, "area"))) && (!sent(kemu) || kemu.equals(s(x, "kemu_type")))
					&& (!sent(name) || schoolName(x).contains(name))) {
				r.add(x);
				if (sent(year) && num(x, "year") <= Integer.parseInt(year))
					y = Math.max(y, num(x, "year"));
			}
		int found = y;
		if (sent(year))
			r.removeIf(x -> num(x, "year") != found);
		return r;
	}

	/** Each school's latest line for the area and subject. */
	private static List<JsonObject> latest(String area, String kemu) {
		Map<String, JsonObject> m = new LinkedHashMap<>();
		for (JsonObject x : select("schoolLines", area, kemu, null, null))
			if (!m.containsKey(s(x, "school")) || num(x, "year") > num(m.get(s(x, "school")), "year"))
				m.put(s(x, "school"), x);
		return new ArrayList<>(m.values());
	}

	/** 0 冲刺 (score, score+20], 1 稳妥 [score-20, score], 2 保底 below score-20, -1 above score+20. */
	private static int band(JsonObject line, int score) {
		int l = num(line, "score");
		return l > score + 20 ? -1 : l > score ? 0 : l >= score - 20 ? 1 : 2;
	}

	/** 10 a page by numeric id: state "0" the first page, "2" the page after fid, "1" the last 10 items before fid. */
	private static JsonArray page(List<JsonObject> list, String state, String fid) {
		list.sort(Comparator.comparingInt(x -> num(x, "id")));
		if ("1".equals(state) || "2".equals(state)) {
			int f = Integer.parseInt(fid);
			list.removeIf(x -> "1".equals(state) ? num(x, "id") >= f : num(x, "id") <= f);
		}
		int from = "1".equals(state) ? Math.max(0, list.size() - 10) : 0;
		JsonArray r = new JsonArray();
		for (JsonObject x : list.subList(from, Math.min(list.size(), from + 10)))
			r.add(x);
		return r;
	}

	private static List<JsonObject> ranking() {
		List<JsonObject> r = new ArrayList<>(users);
		r.sort(Comparator.comparingInt((JsonObject x) -> -num(x, "points")).thenComparingInt(x -> num(x, "id")));
		return r;
	}

	/** Leaderboard rows from rank index first to last; billboardstate "0" same as the last rank, "1" up, "2" down. */
	private static JsonObject scoreRows(int first, int last) {
		List<JsonObject> ranked = ranking();
		JsonArray r = new JsonArray();
		for (int i = Math.max(0, first); i <= Math.min(last, ranked.size() - 1); i++) {
			JsonObject x = ranked.get(i);
			int d = x.has("lastRank") ? Integer.compare(num(x, "lastRank"), i + 1) : 0;
			r.add(o("path", "", "realname", s(x, "realname"), "score", s(x, "points"), "billboardstate", d == 0 ? "0" : d > 0 ? "1" : "2"));
		}
		return o("scorelist", r);
	}
}
