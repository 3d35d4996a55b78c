/*
 * Stand-in for the GID API server, which can't be had here. It keeps members, tokens, addresses,
 * custom profiles and cards in memory and answers the form-encoded POSTs under /v1.2/ that the
 * client library sends, with JSON computed from what it was sent. It listens on localhost only.
 *
 * Start: java stubs/GidApiStub.java 8080 stubs/members.txt
 * (the file lists the members that exist from the start, "username password" a line).
 */
package stubs;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;

public class GidApiStub implements HttpHandler {

	static class Member {
		String gid, username, password, regRoute, registered, updated;
		final Map<String, String> profile = new LinkedHashMap<>();
		final Map<String, String> custom = new LinkedHashMap<>();
		final Map<String, Map<String, String>> addresses = new LinkedHashMap<>();
		final Map<String, Map<String, String>> cards = new LinkedHashMap<>();
	}

	static class Failure extends RuntimeException {
		final int status;
		final String error;

		Failure(int status, String error, String description) {
			super(description);
			this.status = status;
			this.error = error;
		}
	}

	private final Map<String, Member> members = new LinkedHashMap<>();
	/** Token to the username it was given for; "" for a client token. */
	private final Map<String, String> tokens = new HashMap<>();
	private int nextId = 1000;

	public static HttpServer start(int port, String membersFile) throws IOException {
		GidApiStub stub = new GidApiStub();
		for (String line : Files.readAllLines(Paths.get(membersFile))) {
			String[] fields = line.trim().split("\\s+");
			if (fields.length == 2) {
				stub.createMember(Map.of("username", fields[0], "password", fields[1]));
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", stub);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), args[1]);
		System.out.println("GID API stand-in listening on http://localhost:" + server.getAddress().getPort());
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		Object reply;
		try {
			reply = answer(exchange.getRequestURI().getPath(), form(exchange),
					exchange.getRequestHeaders().getFirst("Authorization"));
		} catch (Failure f) {
			status = f.status;
			reply = Map.of("error", f.error, "error_description", f.getMessage());
		}
		byte[] body = json(reply).getBytes(UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private Object answer(String path, Map<String, String> p, String authorization) {
		Member m;
		switch (path) {
			case "/v1.2/auth/token/get":
				return token(p, authorization);
			case "/v1.2/client/member/create":
			case "/v1.2/client/member/create-for-migration":
				owner(authorization);
				return Map.of("id", Map.of("gid", createMember(p).gid));
			case "/v1.2/client/member/exist":
				owner(authorization);
				return result(members.values().stream().anyMatch(x -> x.username.equals(p.get("username"))
						|| p.get("pr_email") != null && p.get("pr_email").equals(x.profile.get("pr_email"))));
			case "/v1.2/user/member/get":
				return memberReply(member(authorization));
			case "/v1.2/user/member/update":
				m = member(authorization);
				m.profile.putAll(pick(p, "pr_"));
				m.password = p.getOrDefault("password", m.password);
				putCustom(m, p);
				m.updated = now();
				return result(true);
			case "/v1.2/user/member/unregister":
				m = member(authorization);
				if (!m.password.equals(p.get("password"))) {
					throw new Failure(400, "invalid_request", "wrong password");
				}
				members.remove(m.username);
				return result(true);
			case "/v1.2/user/address/get":
				return Map.of("address", new ArrayList<>(member(authorization).addresses.values()));
			case "/v1.2/user/address/create":
				return Map.of("address", List.of(addAddress(member(authorization), p)));
			case "/v1.2/user/address/update":
				known(member(authorization).addresses, p.get("ad_id")).putAll(pick(p, "ad_"));
				return result(true);
			case "/v1.2/user/address/delete":
				m = member(authorization);
				known(m.addresses, p.get("ad_id"));
				m.addresses.remove(p.get("ad_id"));
				return result(true);
			case "/v1.2/user/custom/set":
				m = member(authorization);
				putCustom(m, p);
				return Map.of("custom_profiles", m.custom);
			case "/v1.2/user/custom/get":
				return Map.of("custom_profiles", member(authorization).custom);
			case "/v1.2/user/card/get":
				Map<String, String> card = member(authorization).cards.get(p.get("cr_card_token"));
				return Map.of("cards", card == null ? List.of() : List.of(card));
			case "/v1.2/user/card/create":
				m = member(authorization);
				if (p.get("cr_card_token") == null || m.cards.containsKey(p.get("cr_card_token"))) {
					throw new Failure(400, "invalid_request", "the card token is missing or taken");
				}
				m.cards.put(p.get("cr_card_token"), pick(p, "cr_"));
				return result(true);
			case "/v1.2/user/card/update":
				known(member(authorization).cards, p.get("cr_card_token")).putAll(pick(p, "cr_"));
				return result(true);
			case "/v1.2/user/card/delete":
				m = member(authorization);
				known(m.cards, p.get("cr_card_token"));
				m.cards.remove(p.get("cr_card_token"));
				return result(true);
			case "/v1.2/user/card/exist":
				return result(member(authorization).cards.values().stream().anyMatch(c -> List
						.of("cr_iin", "cr_last4digits", "cr_expiration_month", "cr_expiration_year").stream()
						.allMatch(k -> p.get(k) != null && p.get(k).equals(c.get(k)))));
			default:
				throw new Failure(404, "not_found", "no API at " + path);
		}
	}

	private Object token(Map<String, String> p, String authorization) {
		if (authorization == null || !authorization.startsWith("Basic ")) {
			throw new Failure(401, "invalid_client", "Basic authorization is needed");
		}
		String owner;
		if ("client_credentials".equals(p.get("grant_type"))) {
			owner = "";
		} else if ("password".equals(p.get("grant_type"))) {
			Member m = members.get(p.get("username"));
			if (m == null || !m.password.equals(p.get("password"))) {
				throw new Failure(400, "invalid_grant", "wrong username or password");
			}
			owner = m.username;
		} else {
			throw new Failure(400, "unsupported_grant_type", "grant_type " + p.get("grant_type"));
		}
		String token = UUID.randomUUID().toString().replace("-", "");
		tokens.put(token, owner);
		return Map.of("access_token", token);
	}

	/** The username a valid token was given for ("" for a client token); 401 otherwise. */
	private String owner(String authorization) {
		String owner = authorization != null && authorization.startsWith("Bearer ")
				? tokens.get(authorization.substring(7)) : null;
		if (owner == null) {
			throw new Failure(401, "invalid_token", "a valid token is needed");
		}
		return owner;
	}

	private Member member(String authorization) {
		Member m = members.get(owner(authorization));
		if (m == null) {
			throw new Failure(401, "invalid_token", "a member token is needed");
		}
		return m;
	}

	private Member createMember(Map<String, String> p) {
		if (p.get("username") == null || p.get("password") == null) {
			throw new Failure(400, "invalid_request", "username and password are required");
		}
		if (members.containsKey(p.get("username"))) {
			throw new Failure(400, "invalid_request", "username is taken");
		}
		Member m = new Member();
		m.gid = String.valueOf(nextId++);
		m.username = p.get("username");
		m.password = p.get("password");
		m.regRoute = p.get("reg_route");
		m.registered = m.updated = now();
		m.profile.putAll(pick(p, "pr_"));
		putCustom(m, p);
		if (!pick(p, "ad_").isEmpty()) {
			addAddress(m, p);
		}
		if (p.get("cr_card_token") != null) {
			m.cards.put(p.get("cr_card_token"), pick(p, "cr_"));
		}
		members.put(m.username, m);
		return m;
	}

	private Map<String, String> addAddress(Member m, Map<String, String> p) {
		Map<String, String> address = pick(p, "ad_");
		address.put("ad_id", String.valueOf(nextId++));
		m.addresses.put(address.get("ad_id"), address);
		return address;
	}

	private static Object memberReply(Member m) {
		Map<String, Object> system = new LinkedHashMap<>();
		system.put("system_id", m.regRoute);
		system.put("registered_datetime", m.registered);
		system.put("updated_datetime", m.updated);
		Map<String, Object> reply = new LinkedHashMap<>();
		reply.put("id", Map.of("gid", m.gid));
		reply.put("auth", Map.of("username", m.username));
		reply.put("profile", m.profile);
		reply.put("address", new ArrayList<>(m.addresses.values()));
		reply.put("card", new ArrayList<>(m.cards.values()));
		reply.put("custom_profiles", m.custom);
		reply.put("registered_systems", List.of(system));
		return reply;
	}

	private static <V> V known(Map<String, V> map, String key) {
		if (key == null || !map.containsKey(key)) {
			throw new Failure(404, "not_found", "no such item: " + key);
		}
		return map.get(key);
	}

	private static void putCustom(Member m, Map<String, String> p) {
		p.forEach((k, v) -> {
			if (k.startsWith("cp[") && k.endsWith("]")) {
				m.custom.put(k.substring(3, k.length() - 1), v);
			}
		});
	}

	private static Map<String, String> pick(Map<String, String> p, String prefix) {
		Map<String, String> picked = new LinkedHashMap<>();
		p.forEach((k, v) -> {
			if (k.startsWith(prefix)) {
				picked.put(k, v);
			}
		});
		return picked;
	}

	private static Map<String, Boolean> result(boolean result) {
		return Map.of("result", result);
	}

	private static String now() {
		return LocalDateTime.now().withNano(0).toString();
	}

	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> p = new LinkedHashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				p.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
			}
		}
		return p;
	}

	private static String json(Object o) {
		if (o == null || o instanceof Boolean) {
			return String.valueOf(o);
		}
		if (o instanceof Map || o instanceof Collection) {
			boolean isMap = o instanceof Map;
			StringJoiner joiner = new StringJoiner(",", isMap ? "{" : "[", isMap ? "}" : "]");
			for (Object item : isMap ? ((Map<?, ?>) o).entrySet() : (Collection<?>) o) {
				joiner.add(isMap ? json(((Map.Entry<?, ?>) item).getKey()) + ":" + json(((Map.Entry<?, ?>) item).getValue())
						: json(item));
			}
			return joiner.toString();
		}
		StringBuilder s = new StringBuilder("\"");
		for (char c : o.toString().toCharArray()) {
			s.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
		}
		return s.append('"').toString();
	}
}
