// Stand-in for the product's remote servers, which cannot be reached here: the API gateway (cloud code and auth,
// experience status, RTC token, QR login, promotions, help videos), the support site (ticket form, feedback,
// version and update info) and the cloud-cast signalling WebSocket. One Jetty server on 127.0.0.1 serves them all;
// the GATEWAY_HOST setting (see ServerUrls.resolve and AppConfig.getCommonHost) points the code at url().
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketServlet;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Start: {@code GatewayServer.start(0, dataFile)} (0 = any free port), then give the code
 * {@code GATEWAY_HOST=<url()>} (a JVM system property or manifest meta-data). From a shell:
 * {@code java -cp <classpath> standin.server.GatewayServer [port] [data.json]} prints the url.
 * Data the run gives (file or {@link #set}): {@code promotions} {id: promotion}, {@code resources} [help video items],
 * {@code experience} {product: status}, {@code version} {...}, {@code update} {...}, {@code vip} {...} (the VIP info;
 * without it the user is not VIP, status 0), {@code products} {goods: {personal: [goods], extend1: [goods]}}.
 * A call without a token, and an account call whose token the account server did not issue or has replaced, get HTTP 401.
 */
public class GatewayServer {
    private final Server server;
    private final JsonObject data;
    /** Issued cloud codes by uid and by auth, so later calls agree. */
    private final Map<String, JsonObject> clientsByUid = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> clientsByAuth = new ConcurrentHashMap<>();
    /** Open signalling sockets by cloud code, and sessions by channel name: {sharer code, target code}. */
    private final Map<String, Peer> peers = new ConcurrentHashMap<>();
    private final Map<String, String[]> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The account server's users and the codes it issued by email or number. */
    private final java.util.List<JsonObject> users = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    private GatewayServer(int port, JsonObject data) throws Exception {
        this.data = data;
        server = new Server(new InetSocketAddress("127.0.0.1", port));
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new Routes()), "/*");
        server.setHandler(context);
        server.start();
    }

    public static GatewayServer start(int port, File dataFile) throws Exception {
        JsonObject data = new JsonObject();
        if (dataFile != null) {
            try (Reader reader = new FileReader(dataFile, StandardCharsets.UTF_8)) {
                data = JsonParser.parseReader(reader).getAsJsonObject();
            }
        }
        return new GatewayServer(port, data);
    }

    public static void main(String[] args) throws Exception {
        GatewayServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? new File(args[1]) : null);
        System.out.println(server.url());
        server.server.join();
    }

    /** The value for the GATEWAY_HOST setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getConnectors()[0].getLocalPort();
    }

    /** Replaces one entry of the run's data, e.g. set("experience", "{\"YOUR_PRODUCT_ID\":0}"). */
    public void set(String key, String json) {
        synchronized (data) {
            data.add(key, JsonParser.parseString(json));
        }
    }

    public void stop() throws Exception {
        server.stop();
    }

    private JsonElement data(String key, String member) {
        synchronized (data) {
            JsonElement value = data.get(key);
            if (value != null && member != null) {
                value = value.isJsonObject() ? value.getAsJsonObject().get(member) : null;
            }
            return value == null ? JsonNull.INSTANCE : value.deepCopy();
        }
    }

    private static JsonObject reply(Object status, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.add("status", new Gson().toJsonTree(status));
        reply.addProperty("message", message);
        reply.add("data", data);
        return reply;
    }

    private static String str(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The last code the account server issued for an email or a number, null if none. */
    public String captcha(String account) {
        return codes.get(account);
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    /** The HTTP routes; requests that upgrade on /base/support/mirror become a {@link Peer}. */
    private class Routes extends WebSocketServlet {
        @Override
        protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            answer(req, resp);
        }

        @Override
        protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            answer(req, resp);
        }

        @Override
        protected void doPut(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            answer(req, resp);
        }

        @Override
        protected void doDelete(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            answer(req, resp);
        }

        @Override
        public WebSocket doWebSocketConnect(HttpServletRequest req, String protocol) {
            return "/base/support/mirror".equals(req.getRequestURI()) ? new Peer(clientsByAuth.get(String.valueOf(req.getHeader("Auth")))) : null;
        }

        private void answer(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            JsonObject reply = route(req.getMethod() + " " + req.getRequestURI(), req);
            if (reply == null) {
                resp.sendError(404);
                return;
            }
            resp.setStatus(reply.get("status").getAsInt() == 401 ? 401 : 200);
            resp.setContentType("application/json;charset=utf-8");
            resp.getWriter().write(reply.toString());
        }

        private JsonObject route(String call, HttpServletRequest req) throws IOException {
            Matcher m;
            String bearer = String.valueOf(req.getHeader("Authorization"));
            if (call.equals("POST /base/support/mirror/code")) {
                JsonObject body = JsonParser.parseReader(req.getReader()).getAsJsonObject();
                return body.has("uid") ? reply(200, "success", code(body)) : reply(400, "uid is required", JsonNull.INSTANCE);
            } else if ((m = Pattern.compile("GET /base/payment/users/experience/(.+)").matcher(call)).matches()) {
                if (!bearer.startsWith("Bearer ")) {
                    return reply(401, "unauthorized", JsonNull.INSTANCE);
                }
                JsonObject experience = new JsonObject();
                JsonElement status = data("experience", m.group(1));
                experience.addProperty("status", status.isJsonNull() ? 1 : status.getAsInt());
                return reply(200, "success", experience);
            } else if (call.equals("GET /base/payment/users/vip")) {
                if (!bearer.startsWith("Bearer ")) {
                    return reply(401, "unauthorized", JsonNull.INSTANCE);
                }
                JsonElement vip = data("vip", null);
                return reply(200, "success", vip.isJsonNull() ? JsonParser.parseString("{\"status\":0}") : vip);
            } else if (call.equals("GET /base/payment/products")) {
                JsonElement products = data("products", null);
                return products.isJsonNull() ? reply(404, "no products", products) : reply(200, "success", products);
            } else if (call.equals("POST /base/support/mirror/rtctoken")) {
                if (empty(req.getParameter("channel_name")) || empty(req.getParameter("uid")) || empty(req.getParameter("expiretime_in_seconds"))) {
                    return reply(400, "channel_name, uid and expiretime_in_seconds are required", JsonNull.INSTANCE);
                }
                JsonObject token = new JsonObject();
                token.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                token.addProperty("channel_name", req.getParameter("channel_name"));
                token.addProperty("uid", req.getParameter("uid"));
                token.addProperty("expire_time", System.currentTimeMillis() / 1000 + Long.parseLong(req.getParameter("expiretime_in_seconds")));
                return reply(200, "success", token);
            } else if (call.equals("POST /base/passport/v2/qrcode/scan")) {
                if (!bearer.startsWith("Bearer ")) {
                    return reply(401, "unauthorized", JsonNull.INSTANCE);
                }
                return empty(req.getParameter("hash_key")) ? reply(400, "hash_key is required", JsonNull.INSTANCE) : reply(200, "success", JsonNull.INSTANCE);
            } else if ((m = Pattern.compile("GET /base/support/v2/client/promote-ads/(\\d+)").matcher(call)).matches()) {
                JsonElement promotion = data("promotions", m.group(1));
                return promotion.isJsonNull() ? reply(404, "no promotion", promotion) : reply(200, "success", promotion);
            } else if (call.matches("GET /app/[^/]+/v2/resources")) {
                JsonArray items = new JsonArray();
                JsonElement all = data("resources", null);
                for (JsonElement item : all.isJsonArray() ? all.getAsJsonArray() : new JsonArray()) {
                    if (String.valueOf(req.getParameter("type")).equals(item.getAsJsonObject().get("type").getAsString())) {
                        items.add(item);
                    }
                }
                return reply(200, "success", items);
            } else if (call.equals("POST /api/support") || call.equals("GET /api/support")) {
                return support(String.valueOf(req.getParameter("action")), req);
            } else if (call.matches("\\w+ /base/passport/v2/.*")) {
                return passport(req.getMethod(), req.getRequestURI().substring("/base/passport/v2".length()), bearer.replaceFirst("^Bearer ", ""), req);
            }
            return null;
        }

        /**
         * The account server: users kept in memory, codes issued by POST /captchas (read them with {@link #captcha}).
         * Replies carry the user with its api_token; errors are status 400 (bad input), 401 (token), 404 (no user).
         */
        private JsonObject passport(String method, String path, String token, HttpServletRequest req) throws IOException {
            JsonObject in = new JsonObject();
            String type = String.valueOf(req.getContentType());
            if (type.startsWith("application/json")) {
                JsonElement body = JsonParser.parseReader(req.getReader());
                in = body.isJsonObject() ? body.getAsJsonObject() : in;
            } else if (!type.startsWith("multipart")) {
                // A form body (also for PUT, which the container leaves unread), then the query.
                for (String pair : new String(req.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2) {
                        in.addProperty(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8), java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                    }
                }
                for (Object key : req.getParameterMap().keySet()) {
                    in.addProperty((String) key, req.getParameter((String) key));
                }
            }
            String email = str(in, "email"), phone = str(in, "telephone"), account = email.isEmpty() ? phone : email;
            JsonObject found = users.stream().filter(u -> !account.isEmpty() && (account.equals(str(u, "email")) || account.equals(str(u, "telephone")))).findFirst().orElse(null);
            boolean codeOk = !str(in, "captcha").isEmpty() && str(in, "captcha").equals(codes.get(account));
            Matcher m;
            if (method.equals("POST") && path.equals("/captchas")) {
                if (account.isEmpty()) {
                    return reply(400, "email or telephone is required", JsonNull.INSTANCE);
                }
                codes.put(account, String.valueOf(1000 + random.nextInt(9000)));
                return reply(200, "success", new com.google.gson.JsonPrimitive(true));
            } else if (method.equals("POST") && path.equals("/signup")) {
                if (account.isEmpty() || str(in, "password").isEmpty() || found != null || (in.has("captcha") && !codeOk)) {
                    return reply(400, found != null ? "account exists" : "account, password or captcha is wrong", JsonNull.INSTANCE);
                }
                JsonObject user = new JsonObject();
                user.addProperty("user_id", String.valueOf(users.size() + 1000));
                user.addProperty("email", email);
                user.addProperty("telephone", phone);
                user.addProperty("password", str(in, "password"));
                user.add("oauths", new JsonArray());
                users.add(user);
                return signedIn(user);
            } else if (method.equals("POST") && path.equals("/login")) {
                boolean passwordOk = found != null && !str(in, "password").isEmpty() && str(in, "password").equals(str(found, "password"));
                return found != null && (passwordOk || codeOk) ? signedIn(found) : reply(400, "account, password or captcha is wrong", JsonNull.INSTANCE);
            } else if (method.equals("POST") && path.equals("/oauth/login")) {
                // A third-party sign-in: the user bound to this provider account, or a new one.
                String key = str(in, "provider") + ":" + (str(in, "openid") + str(in, "token") + str(in, "code")).hashCode();
                JsonObject user = users.stream().filter(u -> key.equals(str(u, "oauth_key"))).findFirst().orElse(null);
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("user_id", String.valueOf(users.size() + 1000));
                    user.addProperty("oauth_key", key);
                    user.addProperty("oauth_id", String.valueOf(1 + random.nextInt(1000000)));
                    user.add("oauths", new JsonArray());
                    users.add(user);
                }
                return signedIn(user);
            } else if (method.equals("PUT") && path.equals("/users/cipher")) {
                if (found == null || !codeOk) {
                    return reply(400, "account or captcha is wrong", JsonNull.INSTANCE);
                }
                found.addProperty("password", str(in, "password"));
                return signedIn(found);
            } else if ((m = Pattern.compile("/oauths/([^/]+)/telephone").matcher(path)).matches()) {
                String oauthId = m.group(1);
                JsonObject user = users.stream().filter(u -> oauthId.equals(str(u, "oauth_id"))).findFirst().orElse(null);
                return user == null ? reply(404, "no such oauth account", JsonNull.INSTANCE) : bindPhone(user, in, codeOk, phone);
            } else if (!(m = Pattern.compile("/users/([^/]+)(/.*)?").matcher(path)).matches()) {
                return null;
            }
            String uid = m.group(1);
            JsonObject user = users.stream().filter(u -> u.get("user_id").getAsString().equals(uid) && token.equals(str(u, "api_token"))).findFirst().orElse(null);
            String sub = method + " " + (m.group(2) == null ? "" : m.group(2));
            if (user == null) {
                return reply(401, "unauthorized", JsonNull.INSTANCE);
            } else if (sub.equals("GET ")) {
                return reply(200, "success", profile(user));
            } else if (sub.equals("PUT ")) {
                if (type.startsWith("multipart")) {
                    user.addProperty("avatar", url() + "/avatars/" + user.get("user_id").getAsString() + "-" + UUID.randomUUID() + ".jpg");
                    return reply(200, "success", new com.google.gson.JsonPrimitive(true));
                }
                user.addProperty("nickname", str(in, "nickname"));
                return reply(200, "success", profile(user));
            } else if (sub.equals("DELETE ")) {
                if (!str(user, "password").isEmpty() && str(in, "password").isEmpty()) {
                    return reply(-228, "password is required", JsonNull.INSTANCE);
                } else if (!str(user, "password").equals(str(in, "password")) && !str(user, "password").isEmpty()) {
                    return reply(-205, "password is wrong", JsonNull.INSTANCE);
                }
                users.remove(user);
                return reply(200, "success", new com.google.gson.JsonPrimitive(true));
            } else if (sub.equals("PUT /cipher")) {
                if (in.has("old_password") && !str(in, "old_password").equals(str(user, "password"))) {
                    return reply(400, "old password is wrong", JsonNull.INSTANCE);
                }
                user.addProperty("password", str(in, "password"));
                return signedIn(user);
            } else if (sub.equals("POST /verify")) {
                boolean own = account.equals(str(user, "email")) || account.equals(str(user, "telephone"));
                return own && codeOk ? reply(200, "success", new com.google.gson.JsonPrimitive(true)) : reply(400, "captcha is wrong", JsonNull.INSTANCE);
            } else if (sub.endsWith(" /email")) {
                if (email.isEmpty()) {
                    return reply(400, "email is required", JsonNull.INSTANCE);
                }
                user.addProperty("email", email);
                if (str(user, "password").isEmpty()) {
                    user.addProperty("password", str(in, "password"));
                }
                return signedIn(user);
            } else if (sub.endsWith(" /telephone")) {
                return bindPhone(user, in, codeOk, phone);
            } else if (sub.equals("GET /bindings") || sub.equals("GET /oauths")) {
                JsonObject bindings = new JsonObject();
                bindings.addProperty("email", str(user, "email"));
                bindings.addProperty("telephone", str(user, "telephone"));
                bindings.add("oauths", user.get("oauths"));
                return reply(200, "success", bindings);
            } else if (sub.equals("POST /oauths")) {
                JsonObject oauth = new JsonObject();
                oauth.addProperty("provider", str(in, "provider"));
                oauth.addProperty("nickname", str(in, "nickname"));
                oauth.addProperty("oauth_id", 1 + random.nextInt(1000000));
                oauth.addProperty("state", 1);
                user.getAsJsonArray("oauths").add(oauth);
                return reply(200, "success", oauth);
            } else if (sub.startsWith("DELETE /oauths/")) {
                String oid = sub.substring("DELETE /oauths/".length());
                boolean removed = user.getAsJsonArray("oauths").asList().removeIf(o -> o.getAsJsonObject().get("oauth_id").getAsString().equals(oid));
                return removed ? reply(200, "success", new com.google.gson.JsonPrimitive(true)) : reply(404, "no such binding", JsonNull.INSTANCE);
            }
            return null;
        }

        /** Binds a number: with a captcha for it, or the one-key login's params (accepted as they come). */
        private JsonObject bindPhone(JsonObject user, JsonObject in, boolean codeOk, String phone) {
            if (!phone.isEmpty() && !codeOk) {
                return reply(400, "captcha is wrong", JsonNull.INSTANCE);
            }
            user.addProperty("telephone", phone.isEmpty() ? "1" + (3000000000L + random.nextInt(1000000000)) : phone);
            return signedIn(user);
        }

        /** The user with a new api_token. */
        private JsonObject signedIn(JsonObject user) {
            user.addProperty("api_token", UUID.randomUUID().toString().replace("-", ""));
            JsonObject info = profile(user);
            info.addProperty("api_token", str(user, "api_token"));
            return reply(200, "success", info);
        }

        private JsonObject profile(JsonObject user) {
            JsonObject profile = user.deepCopy();
            profile.remove("password");
            profile.remove("api_token");
            profile.remove("oauths");
            profile.remove("oauth_key");
            profile.addProperty("has_password", str(user, "password").isEmpty() ? 0 : 1);
            return profile;
        }

        /** The support site: status 1 is success, as its callers read it. */
        private JsonObject support(String action, HttpServletRequest req) throws IOException {
            switch (action) {
                case "common-submit-ticket":
                    boolean filled = !empty(req.getParameter("problem_content")) && !empty(req.getParameter("email"));
                    return filled ? reply(1, "success", JsonNull.INSTANCE) : reply(0, "problem_content and email are required", JsonNull.INSTANCE);
                case "feedback":
                    // Form or multipart fields email and content (the attachment is accepted as it is).
                    String body = new String(req.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
                    boolean given = !empty(field(req, body, "email")) && !empty(field(req, body, "content"));
                    return given ? reply(1, "success", JsonNull.INSTANCE) : reply(0, "email and content are required", JsonNull.INSTANCE);
                case "version":
                case "update":
                    JsonElement info = data(action, null);
                    return info.isJsonNull() ? reply(0, "no " + action + " info", info) : reply(1, "success", info);
                default:
                    return null;
            }
        }

        private String field(HttpServletRequest req, String body, String name) {
            Matcher m = Pattern.compile("name=\"" + name + "\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r]*)\r\n").matcher(body);
            return m.find() ? m.group(1) : req.getParameter(name);
        }
    }

    /** The code and auth of a uid: made on the first call, the same ones afterwards. */
    private JsonObject code(JsonObject request) {
        String uid = request.get("uid").getAsString();
        JsonObject client = clientsByUid.computeIfAbsent(uid, key -> {
            JsonObject made = new JsonObject();
            String code;
            do {
                code = String.valueOf(100000000 + random.nextInt(900000000));
            } while (codeTaken(code));
            made.addProperty("uid", uid);
            made.addProperty("code", code);
            made.addProperty("auth", UUID.randomUUID().toString().replace("-", ""));
            clientsByAuth.put(made.get("auth").getAsString(), made);
            return made;
        });
        for (String key : new String[]{"device", "name", "hash", "pro_id"}) {
            if (request.has(key)) {
                client.add(key, request.get(key));
            }
        }
        return client.deepCopy();
    }

    private boolean codeTaken(String code) {
        for (JsonObject client : clientsByUid.values()) {
            if (client.get("code").getAsString().equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** One signalling socket. Replies are {status, message, data}; an unknown Auth gets 101 and is closed. */
    private class Peer implements WebSocket.OnTextMessage {
        private final JsonObject client;
        private Connection connection;

        Peer(JsonObject client) {
            this.client = client;
        }

        private String code() {
            return client.get("code").getAsString();
        }

        @Override
        public void onOpen(Connection connection) {
            this.connection = connection;
            if (client == null) {
                send(101, "auth is invalid", new JsonObject());
                connection.close();
                return;
            }
            peers.put(code(), this);
        }

        @Override
        public void onClose(int closeCode, String message) {
            if (client != null && peers.remove(code(), this)) {
                tellOther(sessionOf(code(), null), 206, "peer left", new JsonObject());
            }
        }

        @Override
        public void onMessage(String message) {
            if ("PING".equals(message)) {
                sendText("PONG");
                return;
            }
            JsonObject json = JsonParser.parseString(message).getAsJsonObject();
            JsonObject in = json.has("data") ? json.getAsJsonObject("data") : new JsonObject();
            String target = in.has("target") ? in.get("target").getAsString() : "";
            String channel = in.has("channel_name") ? in.get("channel_name").getAsString() : "";
            switch (json.get("action").getAsString()) {
                case "checkCode":
                    send(205, "checkCode", check(target));
                    break;
                case "startShare":
                    JsonObject checked = check(target);
                    if (!"1".equals(checked.get("target_status").getAsString())) {
                        send(205, "startShare", checked);
                        break;
                    }
                    channel = code() + "_" + target;
                    sessions.put(channel, new String[]{code(), target});
                    JsonObject share = new JsonObject();
                    share.addProperty("channel_name", channel);
                    share.addProperty("from", code());
                    share.addProperty("target", target);
                    share.add("pro_id", in.get("pro_id"));
                    send(200, "startShare", share);
                    tellOther(channel, 200, "startShare", share);
                    break;
                case "joinSuccess":
                case "rejoin":
                    tellOther(sessionOf(code(), channel), 207, json.get("action").getAsString(), in);
                    break;
                case "stopShare":
                    String stopped = sessionOf(code(), channel);
                    tellOther(stopped, 204, "stopShare", in);
                    if (stopped != null) {
                        sessions.remove(stopped);
                    }
                    break;
                default:
                    send(400, "unknown action", new JsonObject());
            }
        }

        /** target_status: "0" no connected client has the code, "2" it is in a session, "1" it is free. */
        private JsonObject check(String target) {
            Peer peer = peers.get(target);
            JsonObject result = new JsonObject();
            result.addProperty("target_device", peer == null || !peer.client.has("device") ? "" : peer.client.get("device").getAsString());
            result.addProperty("target_status", peer == null || target.equals(code()) ? "0" : sessionOf(target, null) != null ? "2" : "1");
            return result;
        }

        /** The session holding this code, the named one when a channel is given. */
        private String sessionOf(String code, String channel) {
            for (Map.Entry<String, String[]> session : sessions.entrySet()) {
                boolean member = code.equals(session.getValue()[0]) || code.equals(session.getValue()[1]);
                if (member && (empty(channel) || channel.equals(session.getKey()))) {
                    return session.getKey();
                }
            }
            return null;
        }

        private void tellOther(String channel, int status, String message, JsonObject body) {
            String[] members = channel == null ? null : sessions.get(channel);
            Peer other = members == null ? null : peers.get(code().equals(members[0]) ? members[1] : members[0]);
            if (other != null) {
                other.send(status, message, body);
            }
        }

        private void send(int status, String message, JsonObject body) {
            sendText(reply(status, message, body).toString());
        }

        private void sendText(String text) {
            try {
                connection.sendMessage(text);
            } catch (IOException e) {
                connection.close();
            }
        }
    }
}
