/*
 * Keeps every table as an in-memory list of case-insensitive maps and serves all requests through
 * one synchronized handler, so calls never interleave. The handler merges query and form
 * parameters, drops action and sign, and looks up an op and table pair in ROUTES; an unknown
 * action or a path not ending in .ashx gets a 404. answer then applies the op: lists run newest
 * first through keeps, and inserts number rows per table through lastIds starting at 1. Refusals
 * become 403 or 404 answers with their message, and any other exception becomes a 500. start seeds
 * every row through insert before the server starts, so seeded rows take the low IDs and any ID
 * given in portal.json is replaced.
 */
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Replacement for the app's web portal, whose hosts can't be had here: a small in-memory server
 * written from the app's own calls (routes and rules in shared/portal.md). It listens on
 * 127.0.0.1; the JVM's http.proxyHost and http.proxyPort point the app's unchanged URLs at it.
 * The operation is picked by the query's "action" alone; parameters come from the query and the
 * form body, and their names are case-insensitive. The content that the app only reads is seeded
 * from portal.json.
 */
public class Portal {
	private static final Map<String, String[]> ROUTES = new TreeMap<String, String[]>(String.CASE_INSENSITIVE_ORDER);

	private static void route(String op, String table, String... actions) {
		for (String action : actions) {
			ROUTES.put(action, new String[] { op, table });
		}
	}

	static {
		route("list", "channels", "GetMediaChannelsList");
		route("list", "media", "GetDataByChannelIDShangLa", "GetDataByChannelIDXiaLa", "GetVideoInfobyId",
				"GetVideoListbyUserGUID", "GetVideoListbySearch");
		route("insert", "media", "InsertMediaInfo");
		route("ding", "media", "DingMedia");
		route("cai", "media", "CaiMedia");
		route("list", "mediacomments", "GetMediaCommentListShangla", "GetMediaCommentList");
		route("insert", "mediacomments", "InsertMediaComment");
		route("login", "users", "RegisterUserLoginFunction");
		route("password", "users", "RegisterUserUpdatePSW");
		route("third", "users", "InsertThirdRegister");
		route("insert", "users", "InsertRegister");
		route("list", "users", "GetUserInfo");
		route("update", "users", "UpdateUserInfo");
		route("insert", "collects", "InsertUserCollect");
		route("delete", "collects", "DelUserCollect");
		route("list", "collects", "GetCollectByUserGUID");
		route("list", "photos", "GetImgsByPhotosId");
		route("list", "scoretasks", "GetScoreTaskList");
		route("insert", "scores", "InsertUserScore");
		route("list", "scores", "GetScoreHistoryByUserGUID");
		route("count", "scores", "GetTaskNumByUserGUID");
		route("list", "newschannels", "GetNewsChannelList");
		route("list", "news", "GetNewsList", "GetNewsDetail");
		route("list", "revelations", "GetRevelationListShangLa", "GetRevelationListXiaLa",
				"GetRevelationListByUserGUID", "GetRevelationInfoByID");
		route("insert", "revelations", "InsertRevelation");
		route("list", "revelationcomments", "GetUp");
		route("insert", "revelationcomments", "InsertContent");
		route("list", "goods", "GetGoodsIndexList", "GetGoodsIndexListShangLa", "GetGoodsDetail", "GetGoodsList",
				"GetGoodsListShangla", "GetGoodsListBySearch", "GetGoodsIndexListForAllGoodsByAreaAndShowOrders",
				"GetGoodsIndexListShangLaForAllGoodsByAreaAndShowOrders");
		route("list", "goodstypes", "GetGoodsTypeList");
		route("compare", "goodstypes", "CompareChannelData");
		route("insert", "orders", "InsertOrders");
		route("list", "orders", "GetGoodsOrdersListByUserGUID");
		route("update", "orders", "DelOrders");
		route("list", "goodscomments", "GetGoodsCommentList", "GetGoodsCommentListShangla");
		route("insert", "goodscomments", "InsertGoodsComment");
		route("list", "contacts", "GetContactsDataByUserGUID");
		route("insert", "contacts", "InsertUserContacts");
		route("update", "contacts", "UpdateContactsData");
		route("delete", "contacts", "DelContactsData");
		route("default", "contacts", "UpdateContactsDefaultData");
		route("list", "areas", "GetAreaListByCityName");
		route("list", "ads", "ListAd");
		route("compare", "ads", "CompareData");
		route("insert", "adclicks", "InsertADStatistics");
		route("list", "openpics", "GetOpenPicByStID");
		route("compare", "openpics", "CompareOpenPicData");
		route("list", "conveniences", "GetConvenienceList");
		route("list", "actives", "GetActiveListShangla");
		route("list", "index", "GetIndexListShangla");
	}

	/** A request the portal refuses, answered with its HTTP status. */
	private static class Refusal extends Exception {
		final int status;

		Refusal(int status, String message) {
			super(message);
			this.status = status;
		}
	}

	private final Map<String, List<Map<String, String>>> tables = new HashMap<String, List<Map<String, String>>>();
	private final Map<String, Integer> lastIds = new HashMap<String, Integer>();
	private final HttpServer server;

	private Portal(HttpServer server) {
		this.server = server;
	}

	/**
	 * Starts the portal on 127.0.0.1 at the given port (0: any free one), seeded from portal.json.
	 */
	public static Portal start(int port) throws Exception {
		final Portal portal = new Portal(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
		JSONObject seed = new JSONObject(read(Portal.class.getResourceAsStream("/portal.json")));
		for (Iterator<String> names = seed.keys(); names.hasNext();) {
			String table = names.next();
			JSONArray rows = seed.getJSONArray(table);
			for (int i = 0; i < rows.length(); i++) {
				Map<String, String> row = newRow();
				JSONObject fields = rows.getJSONObject(i);
				for (Iterator<String> keys = fields.keys(); keys.hasNext();) {
					String key = keys.next();
					row.put(key, fields.getString(key));
				}
				portal.insert(table, row);
			}
		}
		portal.server.createContext("/", exchange -> portal.handle(exchange));
		portal.server.start();
		return portal;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		String answer;
		try {
			Map<String, String> params = newRow();
			parse(exchange.getRequestURI().getRawQuery(), params);
			String action = params.remove("action");
			parse(read(exchange.getRequestBody()), params);
			params.remove("action");
			params.remove("sign");
			String[] route = ROUTES.get(String.valueOf(action));
			if (route == null || !exchange.getRequestURI().getPath().endsWith(".ashx")) {
				throw new Refusal(404, "unknown action " + action);
			}
			answer = answer(route[0], route[1], params);
		} catch (Refusal e) {
			status = e.status;
			answer = e.getMessage();
		} catch (Exception e) {
			status = 500;
			answer = String.valueOf(e);
		}
		byte[] bytes = answer.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private String answer(String op, String table, Map<String, String> params) throws Refusal {
		List<Map<String, String>> rows = table(table);
		if ("list".equals(op)) {
			return json(list(table, params)).toString();
		} else if ("insert".equals(op)) {
			if ("users".equals(table) && find(rows, "UserName", params.get("UserName")) != null) {
				throw new Refusal(403, "user name taken");
			}
			return new JSONObject(insert(table, params)).toString();
		} else if ("update".equals(op)) {
			String by = given(params.get("ID")) ? "ID" : "UserGUID";
			List<Map<String, String>> changed = new ArrayList<Map<String, String>>();
			for (Map<String, String> row : rows) {
				if (row.containsKey(by) && row.get(by).equals(params.get(by))) {
					row.putAll(params);
					changed.add(row);
				}
			}
			return json(changed).toString();
		} else if ("delete".equals(op)) {
			int count = 0;
			for (Iterator<Map<String, String>> it = rows.iterator(); it.hasNext();) {
				if (it.next().get("ID").equals(params.get("ID"))) {
					it.remove();
					count++;
				}
			}
			return "{\"Count\":" + count + "}";
		} else if ("count".equals(op)) {
			return "{\"Count\":" + list(table, params).size() + "}";
		} else if ("ding".equals(op) || "cai".equals(op)) {
			Map<String, String> row = find(rows, "ID", params.get("ID"));
			if (row == null) {
				throw new Refusal(404, "no row " + params.get("ID"));
			}
			String field = "ding".equals(op) ? "Ding" : "Cai";
			row.put(field, String.valueOf(given(row.get(field)) ? Integer.parseInt(row.get(field)) + 1 : 1));
			return new JSONObject(row).toString();
		} else if ("compare".equals(op)) {
			List<Map<String, String>> kept = list(table, params);
			String maxId = kept.isEmpty() ? "0" : kept.get(0).get("ID");
			return "{\"Count\":" + kept.size() + ",\"MaxID\":" + maxId + "}";
		} else if ("login".equals(op)) {
			Map<String, String> user = find(rows, "UserName", params.get("UserName"));
			if (user == null || !user.get("UserPassWord").equals(params.get("UserPassWord"))) {
				throw new Refusal(403, "wrong user name or password");
			}
			return new JSONArray().put(new JSONObject(user)).toString();
		} else if ("password".equals(op)) {
			Map<String, String> user = find(rows, "UserGUID", params.get("UserGUID"));
			if (user == null || !user.get("UserPassWord").equals(params.get("UserOldPassWord"))) {
				throw new Refusal(403, "wrong password");
			}
			user.put("UserPassWord", params.get("UserNewPassWord"));
			return new JSONObject(user).toString();
		} else if ("default".equals(op)) {
			List<Map<String, String>> contacts = new ArrayList<Map<String, String>>();
			for (Map<String, String> row : rows) {
				if (String.valueOf(row.get("UserGUID")).equals(params.get("UserGUID"))) {
					row.put("IsDefault", row.get("ID").equals(params.get("ID")) ? "1" : "0");
					contacts.add(0, row);
				}
			}
			return json(contacts).toString();
		} else {
			Map<String, String> user = find(rows, "UserName", params.get("UserName"));
			return new JSONObject(user != null ? user : insert(table, params)).toString();
		}
	}

	/**
	 * The table's rows, newest first, kept where every non-empty parameter that names a field of
	 * the row equals it; Search keeps rows with a field containing the text, dtop rows whose ID is
	 * below it, and num or top caps the count.
	 */
	private List<Map<String, String>> list(String table, Map<String, String> params) {
		List<Map<String, String>> rows = table(table);
		List<Map<String, String>> kept = new ArrayList<Map<String, String>>();
		for (int i = rows.size() - 1; i >= 0; i--) {
			if (keeps(rows.get(i), params)) {
				kept.add(rows.get(i));
			}
		}
		int count = kept.size();
		for (String cap : new String[] { "num", "top" }) {
			if (given(params.get(cap))) {
				count = Math.min(count, Integer.parseInt(params.get(cap)));
			}
		}
		return kept.subList(0, count);
	}

	private static boolean keeps(Map<String, String> row, Map<String, String> params) {
		for (Map.Entry<String, String> param : params.entrySet()) {
			String name = param.getKey();
			String value = param.getValue();
			if (!given(value)) {
				continue;
			}
			if ("Search".equalsIgnoreCase(name)) {
				boolean found = false;
				for (String field : row.values()) {
					found |= field.contains(value);
				}
				if (!found) {
					return false;
				}
			} else if ("dtop".equalsIgnoreCase(name)) {
				if (Long.parseLong(row.get("ID")) >= Long.parseLong(value)) {
					return false;
				}
			} else if (row.containsKey(name) && !value.equals(row.get(name))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Adds a row of the given fields with the table's next ID; users also get a new UserGUID, a
	 * goods comment its GCID as its GID, and an order without a PayStatus "0" (unpaid).
	 */
	private Map<String, String> insert(String table, Map<String, String> fields) {
		Map<String, String> row = newRow();
		row.putAll(fields);
		int id = lastIds.containsKey(table) ? lastIds.get(table) + 1 : 1;
		lastIds.put(table, id);
		row.put("ID", String.valueOf(id));
		if ("users".equals(table)) {
			row.put("UserGUID", UUID.randomUUID().toString());
		} else if ("goodscomments".equals(table) && given(row.get("GCID"))) {
			row.put("GID", row.get("GCID"));
		} else if ("orders".equals(table) && !given(row.get("PayStatus"))) {
			row.put("PayStatus", "0");
		}
		table(table).add(row);
		return row;
	}

	private List<Map<String, String>> table(String name) {
		if (!tables.containsKey(name)) {
			tables.put(name, new ArrayList<Map<String, String>>());
		}
		return tables.get(name);
	}

	private static Map<String, String> find(List<Map<String, String>> rows, String field, String value) {
		for (Map<String, String> row : rows) {
			if (row.containsKey(field) && row.get(field).equals(value)) {
				return row;
			}
		}
		return null;
	}

	private static JSONArray json(List<Map<String, String>> rows) {
		JSONArray array = new JSONArray();
		for (Map<String, String> row : rows) {
			array.put(new JSONObject(row));
		}
		return array;
	}

	private static boolean given(String value) {
		return value != null && value.length() > 0;
	}

	private static Map<String, String> newRow() {
		return new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
	}

	private static void parse(String form, Map<String, String> params) throws IOException {
		if (!given(form)) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
	}

	private static String read(InputStream in) {
		Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
		return scanner.hasNext() ? scanner.next() : "";
	}
}
