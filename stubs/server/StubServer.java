/*
 * Runs one in-memory backend on an HTTP and an HTTPS listener, which both pass every exchange to
 * serve(). serve() builds a Req, dispatch() picks the first registered Route whose pattern and
 * method fit, and the handler's return value, or a thrown Fail, becomes the response. The route
 * classes register through on() when they are built as fields, and all of them share the maps
 * below, so a cart written by one request is read by a later checkout. start() must run before
 * properties(), which reads root and the HTTPS port.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for all of the app's servers on one free localhost port: the Service API (host root), the Wrapper
 * ({@code /wrapper/}), the Auth API ({@code /Prod/}), the Subscriptions API and the Products catalogue
 * ({@code /product/}), the passport tokenization endpoint ({@code /tokenize/}), the federated sign-in page
 * ({@code /oauth2/authorize}), the gate vendor's server ({@code /gate/}) and, on a second (HTTPS) port, Algolia's
 * search hosts. State is kept in memory.
 * {@link #start()} returns the root URL and sets the system properties the app's BuildConfig reads.
 */
public class StubServer {
    /**
     * Stored and reported times are in this zone: time() converts parsed instants into it, and
     * iso() formats in it.
     */
    static final ZoneId ZONE = ZoneId.of("America/New_York");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    /**
     * A trailing offset with or without a colon, as in +02:00 or -0530, which time() strips off
     * and uses as the zone.
     */
    private static final Pattern OFFSET = Pattern.compile("([+-]\\d{2}):?(\\d{2})$");

    /**
     * Nulls are serialized, so map entries set to null reach the app as explicit JSON null instead
     * of vanishing.
     */
    final Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Shared counter for cart, reservation and order ids. id() increments before reading, so the
     * first id handed out is 70001.
     */
    final AtomicLong ids = new AtomicLong(70000);
    final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    /**
     * Both token maps point to the owner's lower-cased e-mail, so the user is looked up again in
     * users on every use.
     */
    final Map<String, String> idTokens = new ConcurrentHashMap<>();
    final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    final Map<String, String> resetCodes = new ConcurrentHashMap<>();
    final Map<String, String> federatedCodes = new ConcurrentHashMap<>();
    /**
     * Carts and orders share ids: order() stores an order under its cart's id, which is how
     * checkout detects a second checkout of the same cart.
     */
    final Map<String, Map<String, Object>> carts = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> gateOrders = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> passportQuotes = new ConcurrentHashMap<>();
    final Map<String, String> passportTokens = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> passportSessions = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> preferredCards = new ConcurrentHashMap<>();
    final List<Map<String, Object>> supportTickets = new ArrayList<>();
    final List<Map<String, Object>> gateLogs = new ArrayList<>();
    final Catalogue catalogue = new Catalogue();
    /**
     * dispatch checks routes in registration order, so an earlier pattern wins over a later one
     * that also matches.
     */
    private final List<Route> routes = new ArrayList<>();

    private HttpServer http;
    private HttpsServer https;
    String root;

    /**
     * These are declared after routes and the maps because field initialisers run in declaration
     * order, and the constructors register routes through on(), as WrapperRoutes does.
     */
    final ServiceRoutes service = new ServiceRoutes(this);
    final WrapperRoutes wrapper = new WrapperRoutes(this);
    final AuthRoutes auth = new AuthRoutes(this);
    final GateRoutes gate = new GateRoutes(this);
    final AlgoliaRoutes algolia = new AlgoliaRoutes(this);

    /** Starts on a free localhost port, sets the base-URL properties and returns the root URL. */
    public synchronized String start() throws IOException {
        // Port 0 lets the system choose a free port, and binding to loopback keeps the listener
        // local.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        // Requests run concurrently on pooled threads, which is why the shared maps are
        // ConcurrentHashMaps.
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        root = "http://localhost:" + http.getAddress().getPort() + "/";
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(AlgoliaRoutes.tls()));
        // The HTTPS listener uses the same serve() and route table, so every route answers on both
        // ports.
        https.createContext("/", this::serve);
        https.setExecutor(Executors.newCachedThreadPool());
        https.start();
        // This runs only after both listeners have started, since properties() reads root and the
        // HTTPS port.
        properties().forEach(System::setProperty);
        return root;
    }

    private static StubServer shared;

    /** One running server per class loader: BuildConfig reads the base URLs once, when it is first loaded. */
    public static synchronized StubServer shared() throws IOException {
        // The instance is created and started on the first call. Because the method is
        // synchronized, concurrent first callers still get a single instance.
        if (shared == null) (shared = new StubServer()).start();
        return shared;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        http = null;
        https = null;
    }

    /** The base URL of each server, keyed by the system property that names it. */
    public Map<String, String> properties() {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("dalteria.api.url", root);
        p.put("dalteria.wrapper.url", root + "wrapper/");
        p.put("dalteria.auth.url", root + "Prod/");
        p.put("dalteria.subscriptions.url", root + "product/");
        p.put("dalteria.products.url", root + "product/");
        p.put("dalteria.gate.url", root + "gate/");
        p.put("pina.api.url", root + "gate/");
        p.put("pina.log.url", root + "gate/");
        p.put("dalteria.deeplink.host", "localhost");
        p.put("dalteria.algolia.hosts", "localhost:" + https.getAddress().getPort());
        return p;
    }

    /** The code a password-reset e-mail would carry. */
    public String resetCode(String email) {
        // Returns null when no code was issued. The e-mail is lower-cased before the lookup, so
        // its case does not matter.
        return resetCodes.get(email.toLowerCase());
    }

    /** From now on lot {@code lotId} answers with the fields of the JSON object {@code fields} over its own. */
    @SuppressWarnings("unchecked")
    public void answerFor(String lotId, String fields) {
        // Gson parses the fields into a Map whose numbers become Double. A later call for the same
        // lot replaces the earlier map.
        catalogue.answers.put(lotId, gson.fromJson(fields, Map.class));
    }

    public static void main(String[] args) throws Exception {
        // Prints each property as a -D flag, then joins its own thread, which never returns, so
        // the process keeps serving.
        shared().properties().forEach((k, v) -> System.out.println("-D" + k + "=" + v));
        Thread.currentThread().join();
    }

    // ---- routing -------------------------------------------------------------------------------------------

    interface Handler {
        /**
         * A returned Reply is sent as it is. Any other value, null included, is sent with status
         * 200.
         */
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern pattern, Handler handler) {}

    /** A reply other than 200 JSON. */
    record Reply(int code, Object body, String type, Map<String, String> headers) {}

    /**
     * Handlers throw this to end a request with a chosen status and body. serve catches it ahead
     * of the generic 500 branch.
     */
    static final class Fail extends RuntimeException {
        final int code;
        final Object body;

        Fail(int code, Object body) {
            super(String.valueOf(body));
            this.code = code;
            this.body = body;
        }
    }

    /**
     * Holds the state of one request, filled in by serve. dispatch sets m to the matching route's
     * Matcher just before the handler runs.
     */
    static final class Req {
        String method, path, body;
        Matcher m;
        Map<String, String> query, form;
        HttpExchange ex;
        private JsonObject json;

        /**
         * Returns capture group i of the route pattern; in the order lookup route, g(1) is the
         * order id and g(2) its hash.
         */
        String g(int i) {
            return m.group(i);
        }

        String q(String k) {
            return query.get(k);
        }

        /**
         * The body is parsed once and cached, after unwrap removes any org.json wrappers. A blank
         * body, or one that parses to an array or a primitive, gives an empty object. Malformed
         * JSON throws, and serve answers that with 500.
         */
        JsonObject json() {
            if (json == null) {
                JsonElement e = body.isBlank() ? new JsonObject() : unwrap(JsonParser.parseString(body));
                json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        String header(String k) {
            return ex.getRequestHeaders().getFirst(k);
        }
    }

    /**
     * Patterns are case-insensitive and must match the whole path, because dispatch uses
     * matches().
     */
    void on(String method, String regex, Handler h) {
        routes.add(new Route(method, Pattern.compile(regex, Pattern.CASE_INSENSITIVE), h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        r.path = URI.create("http://stub" + ex.getRequestURI()).getPath(); // the request line's path, where "//account/…" is no host name
        r.query = params(ex.getRequestURI().getRawQuery());
        r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        // Form fields are parsed only for url-encoded bodies. For any other body, r.form is an
        // empty map and every get on it returns null.
        r.form = type != null && type.contains("form-urlencoded") ? params(r.body) : Map.of();
        Object out;
        try {
            out = dispatch(r);
        } catch (Fail f) {
            out = new Reply(f.code, f.body, null, Map.of());
        } catch (Exception e) {
            // Any other exception, such as a handler's parse error, becomes a 500 whose errors
            // list holds the exception text.
            out = new Reply(500, error(e.toString()), null, Map.of());
        }
        Reply reply = out instanceof Reply rp ? rp : new Reply(200, out, null, Map.of());
        // A null body becomes an empty one, a byte[] is sent raw, a String is sent as UTF-8 text,
        // and anything else is sent as Gson JSON.
        byte[] bytes = reply.body == null ? new byte[0]
                : reply.body instanceof byte[] b ? b
                : (reply.body instanceof String s ? s : gson.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        String ctype = reply.type != null ? reply.type : reply.body instanceof String ? "text/plain" : "application/json";
        ex.getResponseHeaders().set("Content-Type", ctype + "; charset=utf-8");
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        // Length -1 tells HttpExchange there is no body; 0 would instead mean a chunked body of
        // unknown length.
        ex.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        ex.close();
    }

    /**
     * A path that some route matches, but never with this method, gives 405, and an unmatched path
     * gives 404. For example, a GET to the daily cart path, which is registered only for POST,
     * gets 405.
     */
    private Object dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals("*") && !route.method.equalsIgnoreCase(r.method)) continue;
            r.m = m;
            return route.handler.handle(r);
        }
        throw new Fail(pathKnown ? 405 : 404, Map.of("url", r.path, "code", pathKnown ? 405 : 404, "message", "No route"));
    }

    /**
     * Splits on & and decodes each part, turning + into a space. A key without = gets an empty
     * value, and a repeated key keeps its first position but takes the last value: a=1&b&a=2 gives
     * {a=2, b=}.
     */
    static Map<String, String> params(String raw) {
        Map<String, String> p = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return p;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    /** org.json objects serialized by Gson arrive as {"nameValuePairs":{…}} / {"values":[…]}; unwrap them. */
    static JsonElement unwrap(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.size() == 1 && o.has("nameValuePairs")) return unwrap(o.get("nameValuePairs"));
            if (o.size() == 1 && o.has("values") && o.get("values").isJsonArray()) return unwrap(o.get("values"));
            JsonObject out = new JsonObject();
            o.entrySet().forEach(en -> out.add(en.getKey(), unwrap(en.getValue())));
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(unwrap(x)));
            return out;
        }
        return e;
    }

    // ---- JSON helpers --------------------------------------------------------------------------------------

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** The first of the given keys present in o (DTO name first, then the caller's name). */
    static JsonElement el(JsonObject o, String... keys) {
        for (String k : keys) if (o != null && o.has(k) && !(o.get(k) instanceof JsonNull)) return o.get(k);
        return null;
    }

    /**
     * A primitive comes back as its text, so the number 5 gives "5". An object or array comes back
     * as its JSON text.
     */
    static String s(JsonObject o, String... keys) {
        JsonElement e = el(o, keys);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * True for a JSON true, or for a value whose text is true or 1, ignoring case. The number 1.0
     * reads as "1.0", so it gives false.
     */
    static boolean b(JsonObject o, String... keys) {
        JsonElement e = el(o, keys);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsString().matches("(?i)true|1"));
    }

    /**
     * An array yields its first element. The method never returns null, so callers can chain
     * lookups without checks.
     */
    static JsonObject obj(JsonObject o, String... keys) {
        JsonElement e = el(o, keys);
        if (e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0) e = e.getAsJsonArray().get(0);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String str(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v == null ? null : String.valueOf(v);
    }

    /**
     * A Number is widened and null reads as 0. Anything else is parsed from its text and throws
     * NumberFormatException if that text is not numeric.
     */
    static double num(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v instanceof Number n ? n.doubleValue() : v == null ? 0 : Double.parseDouble(v.toString());
    }

    /**
     * Rounds to cents, with halves going up: 7.125 becomes 712.5, rounds to 713, and returns 7.13.
     */
    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /**
     * statusCode is always badRequest here, whatever HTTP code fail() pairs with it.
     */
    static Map<String, Object> error(String... errors) {
        return m("errors", List.of(errors), "messages", List.of(), "statusCode", "badRequest");
    }

    static Fail fail(int code, String... errors) {
        return new Fail(code, error(errors));
    }

    /**
     * d is the {error, message code} pair that WrapperRoutes.charge returns; a null code gives an
     * empty messages list.
     */
    static Fail declined(String[] d) {
        return new Fail(400, m("errors", List.of(d[0]), "messages", d[1] == null ? List.of() : List.of(d[1]), "statusCode", "paymentFailed"));
    }

    static Fail notFound(String url, String message) {
        return new Fail(404, m("url", url, "code", 404, "message", message, "errors", List.of(message)));
    }

    String id() {
        return String.valueOf(ids.incrementAndGet());
    }

    static String uuid() {
        return UUID.randomUUID().toString();
    }

    // ---- time ----------------------------------------------------------------------------------------------

    static ZonedDateTime now() {
        // Nanoseconds are dropped, so stored times and comparisons work in whole seconds, matching
        // the ISO format.
        return ZonedDateTime.now(ZONE).withNano(0);
    }

    /** Reads the app's date formats: ISO with or without seconds/offset, "--" for ":", or a zone name. */
    static ZonedDateTime time(String s) {
        if (s == null || s.isBlank()) return now();
        String t = s.trim().replace("--", ":").replace(' ', 'T');
        ZoneId zone = ZONE;
        Matcher off = OFFSET.matcher(t);
        if (t.length() > 19 && off.find()) {
            zone = ZoneOffset.of(off.group(1) + ":" + off.group(2));
            t = t.substring(0, off.start());
        } else if (t.endsWith("Z")) {
            zone = ZoneOffset.UTC;
        }
        t = t.replaceAll("[A-Za-z]+$", "");
        if (t.length() == 10) return LocalDate.parse(t).atStartOfDay(zone);
        if (t.length() > 19) t = t.substring(0, 19);
        return LocalDateTime.parse(t.length() == 16 ? t + ":00" : t).atZone(zone).withZoneSameInstant(ZONE);
    }

    /**
     * Converts to ZONE before formatting, so equal instants print alike.
     */
    static String iso(ZonedDateTime t) {
        return t.withZoneSameInstant(ZONE).format(ISO);
    }

    // ---- users and tokens ----------------------------------------------------------------------------------

    Map<String, Object> newUser(String email, String password, String first, String last, String phone) {
        Map<String, Object> u = m("id", uuid(), "email", email.toLowerCase(), "password", password, "firstName", first,
                "lastName", last, "phone", phone, "allowSms", false, "autoChargeConsent", false, "hasFailedPayment", false,
                "failedResourceId", null, "federated", false);
        u.put("vehicles", new ArrayList<Map<String, Object>>());
        u.put("paymentCards", new ArrayList<Map<String, Object>>());
        u.put("contacts", new ArrayList<Map<String, Object>>());
        u.put("favorites", new ArrayList<String>());
        u.put("subscriptions", new ArrayList<Map<String, Object>>());
        users.put(email.toLowerCase(), u);
        return u;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> u, String k) {
        return (List<Map<String, Object>>) u.get(k);
    }

    /**
     * Builds an unsigned token from a header naming alg none, base64url claims and the literal
     * signature stub. exp is one hour after iat, and the random jti makes every token distinct.
     * The token is recorded against the e-mail so that userOfToken can resolve it.
     */
    String jwt(Map<String, Object> u) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> claims = m("sub", u.get("id"), "email", u.get("email"), "custom:phone", u.get("phone"),
                "custom:hasVehicle", list(u, "vehicles").isEmpty() ? 0 : 1, "iat", now, "exp", now + 3600, "jti", uuid());
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        String token = enc.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + enc.encodeToString(gson.toJson(claims).getBytes(StandardCharsets.UTF_8)) + ".stub";
        idTokens.put(token, str(u, "email"));
        return token;
    }

    /**
     * The refresh token is a random UUID recorded against the e-mail.
     */
    Map<String, Object> issueTokens(Map<String, Object> u) {
        String refresh = uuid();
        refreshTokens.put(refresh, str(u, "email"));
        return m("id_token", jwt(u), "refresh_token", refresh);
    }

    /** The user of the Bearer header or the token= query; 401 when required and absent or unknown. */
    Map<String, Object> user(Req r, boolean required) {
        String auth = r.header("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : r.q("token");
        Map<String, Object> u = token == null ? null : userOfToken(token);
        if (u == null && required) throw new Fail(401, m("errors", List.of("Unauthorized"), "messages", List.of(), "statusCode", "unauthorized"));
        return u;
    }

    Map<String, Object> userOfToken(String token) {
        String email = token == null ? null : idTokens.get(token);
        return email == null ? null : users.get(email);
    }
}
