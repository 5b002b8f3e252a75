/*
 * StubServer: a stand-in of the app's backend, for local runs and tests only. It is not the real
 * server. It listens on 127.0.0.1 and serves the calls of com.go.port.RestApi over the seed data in
 * stubs/server/resources/com/go/port/stub (seed.json and img/), keeping in memory, while it runs,
 * everything the calls change: codes, tokens, users, uploaded files, ads and payment orders.
 * Sign-in codes are printed on the console, not texted. The payment page stands in for the bank:
 * it always answers unpaid.
 *
 * Run: StubServer.start(port) (0 takes a free port), port(), baseUrl(), stop(); or
 * main(new String[]{"8080"}). Point the app at it with -Dgo.api=http://127.0.0.1:<port>/.
 */
package com.go.port.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StubServer {
    /**
     * Digits in a sign-in code, as many as the code screen's PIN boxes.
     */
    public static final int CODE_LENGTH = 4;
    private static final int MAX_BODY = 16 << 20;
    private static final String RES = "/com/go/port/stub/";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor;

    private final Map<String, Long> users = new HashMap<>();     // phone digits -> user id
    private final Map<String, String> codes = new HashMap<>();   // phone digits -> last code sent
    private final Map<String, Long> tokens = new HashMap<>();    // access token -> user id
    private final Map<Long, StoredFile> files = new HashMap<>();
    private final Map<String, StoredFile> filesByName = new HashMap<>();
    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> rates = new ArrayList<>();
    private final List<JsonObject> ads = new ArrayList<>();      // newest first
    private final List<JsonObject> history = new ArrayList<>();
    private final Map<Long, JsonObject> orders = new HashMap<>();
    private long lastUserId, lastFileId, lastAdId, lastHistoryId, lastOrderId;

    private static class StoredFile {
        final long id;
        final String name;
        final String type;
        final byte[] data;

        StoredFile(long id, String name, String type, byte[] data) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.data = data;
        }
    }

    private static class HttpError extends Exception {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private StubServer(int port) throws IOException {
        load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static StubServer start(int port) {
        try {
            StubServer stub = new StubServer(port);
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * The code last printed for the phone and not yet used, or null.
     */
    public synchronized String lastCode(String phone) {
        return codes.get(digits(phone));
    }

    public static void main(String[] args) {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server listening on " + stub.baseUrl()
                + " (run the app with -Dgo.api=" + stub.baseUrl() + ")");
    }

    /////////////////////////////////////////seed/////////////////////////////////////////

    private void load() throws IOException {
        JsonObject seed;
        try (InputStream in = resource("seed.json")) {
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            long id = user.get("Id").getAsLong();
            users.put(digits(user.get("Phone").getAsString()), id);
            lastUserId = Math.max(lastUserId, id);
        }
        for (JsonElement e : seed.getAsJsonArray("categories"))
            categories.add(withIcon(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("rates"))
            rates.add(withIcon(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("ads")) {
            JsonObject ad = e.getAsJsonObject();
            JsonArray photos = new JsonArray();
            for (JsonElement name : ad.getAsJsonArray("Photos"))
                photos.add(photo(seedFile(name.getAsString())));
            ad.add("Photos", photos);
            ad.add("Category", byId(categories, ad.get("CatID").getAsLong()));
            ads.add(ad);
            lastAdId = Math.max(lastAdId, ad.get("id").getAsLong());
        }
        ads.sort(Comparator.comparingLong((JsonObject ad) -> ad.get("id").getAsLong()).reversed());
        for (JsonElement e : seed.getAsJsonArray("history")) {
            JsonObject entry = e.getAsJsonObject();
            entry.addProperty("Id", ++lastHistoryId);
            history.add(entry);
        }
    }

    private JsonObject withIcon(JsonObject o) throws IOException {
        o.add("Icon", fileJson(seedFile(o.get("Icon").getAsString())));
        return o;
    }

    private StoredFile seedFile(String name) throws IOException {
        StoredFile file = filesByName.get(name);
        if (file != null)
            return file;
        try (InputStream in = resource("img/" + name)) {
            byte[] data = read(in, MAX_BODY);
            return keep(name, type(data), data);
        }
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream(RES + name);
        if (in == null)
            throw new IOException("missing resource " + RES + name);
        return in;
    }

    private StoredFile keep(String name, String type, byte[] data) {
        StoredFile file = new StoredFile(++lastFileId, name, type, data);
        files.put(file.id, file);
        filesByName.put(file.name, file);
        return file;
    }

    /////////////////////////////////////////requests/////////////////////////////////////////

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body;
            try {
                body = read(ex.getRequestBody(), MAX_BODY);
            } catch (IOException e) {
                throw new HttpError(413, "body unread: " + e.getMessage());
            }
            synchronized (this) {
                route(ex, body);
            }
        } catch (HttpError e) {
            JsonObject error = new JsonObject();
            error.addProperty("error", e.getMessage());
            if (e.status == 401)
                ex.getResponseHeaders().set("WWW-Authenticate", "Bearer");
            send(ex, e.status, "application/json; charset=utf-8", gson.toJson(error));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, byte[] body) throws IOException, HttpError {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        if (method.equals("GET") && path.startsWith("/Uploads/")) {
            StoredFile file = filesByName.get(path.substring("/Uploads/".length()));
            if (file == null)
                throw new HttpError(404, "no such file");
            send(ex, 200, file.type, file.data);
            return;
        }
        if (method.equals("GET") && path.startsWith("/pay/")) {
            payPage(ex, path.substring("/pay/".length()));
            return;
        }
        JsonObject answer;
        switch (method + " " + path) {
            case "GET /account/validate":
                answer = new JsonObject();
                answer.addProperty("state", user(ex) != null);
                break;
            case "POST /account/login":
                answer = login(form(new String(body, StandardCharsets.UTF_8)));
                break;
            case "GET /items": {
                List<JsonObject> list = ads;
                if ("true".equalsIgnoreCase(query.get("isMine"))) {
                    long user = requireUser(ex);
                    list = select(list, ad -> ad.get("UserId").getAsLong() == user);
                }
                answer = page(filter(list, query), query);
                break;
            }
            case "POST /items":
                answer = addItem(requireUser(ex), json(body));
                break;
            case "GET /categories":
                answer = page(filter(categories, query), query);
                break;
            case "GET /rates":
                answer = page(filter(rates, query), query);
                break;
            case "POST /files":
                requireUser(ex);
                answer = upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
                break;
            case "GET /balance":
                answer = new JsonObject();
                answer.addProperty("Balance", balance(requireUser(ex)));
                answer.addProperty("state", true);
                break;
            case "GET /balance/history":
                answer = page(balanceHistory(requireUser(ex)), query);
                break;
            case "POST /balance":
                answer = addBalance(requireUser(ex), json(body));
                break;
            default:
                throw new HttpError(404, "no such call: " + method + " " + path);
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer));
    }

    private Long user(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer "))
            return null;
        return tokens.get(header.substring("Bearer ".length()).trim());
    }

    private long requireUser(HttpExchange ex) throws HttpError {
        Long user = user(ex);
        if (user == null)
            throw new HttpError(401, "no valid access token");
        return user;
    }

    /////////////////////////////////////////calls/////////////////////////////////////////

    /**
     * Without a code: makes and prints a fresh code for the phone. With the code last made: answers
     * an access token for the phone's user, a new user for a new phone. The password is not checked.
     */
    private JsonObject login(Map<String, String> form) throws HttpError {
        String phone = digits(form.get("phone"));
        if (phone.isEmpty() || form.get("password") == null)
            throw new HttpError(400, "phone and password are required");
        JsonObject answer = new JsonObject();
        String code = form.get("code");
        if (code == null) {
            String fresh = String.format(Locale.ROOT, "%0" + CODE_LENGTH + "d",
                    random.nextInt((int) Math.pow(10, CODE_LENGTH)));
            codes.put(phone, fresh);
            System.out.println("[stand-in server] sign-in code for +" + phone + ": " + fresh);
            System.out.flush();
            answer.addProperty("state", true);
            return answer;
        }
        if (!code.trim().equals(codes.get(phone)))
            throw new HttpError(400, "wrong code");
        codes.remove(phone);
        Long user = users.get(phone);
        if (user == null) {
            user = ++lastUserId;
            users.put(phone, user);
        }
        // A token lives as long as the process and nothing revokes it. The answer also carries no
        // expires_in, which OAuth 2.0 token answers are recommended to include.
        String token = new BigInteger(160, random).toString(36);
        tokens.put(token, user);
        answer.addProperty("access_token", token);
        answer.addProperty("token_type", "bearer");
        return answer;
    }

    private JsonObject addItem(long user, JsonObject in) throws HttpError {
        String name = text(in, "Name");
        String phone = text(in, "Phone");
        if (name == null || name.trim().isEmpty() || phone == null || phone.trim().isEmpty())
            throw new HttpError(400, "Name and Phone are required");
        BigDecimal price = number(in, "Price");
        if (price == null || price.signum() < 0)
            throw new HttpError(400, "Price must be 0 or more");
        JsonObject category = byId(categories, longValue(in, "CatID"));
        JsonObject rate = byId(rates, longValue(in, "RateID"));
        if (category == null || rate == null)
            throw new HttpError(400, "unknown CatID or RateID");
        String dateStart = text(in, "DateStart");
        try {
            OffsetDateTime.parse(dateStart);
        } catch (DateTimeParseException | NullPointerException e) {
            throw new HttpError(400, "DateStart must be an ISO date with offset");
        }
        JsonArray photos = new JsonArray();
        JsonElement photosIn = in.get("Photos");
        if (photosIn == null || !photosIn.isJsonArray() || photosIn.getAsJsonArray().size() == 0)
            throw new HttpError(400, "Photos are required");
        for (JsonElement e : photosIn.getAsJsonArray()) {
            if (!e.isJsonObject())
                throw new HttpError(400, "Photos holds objects with PhotoID");
            StoredFile file = files.get(longValue(e.getAsJsonObject(), "PhotoID"));
            if (file == null)
                throw new HttpError(400, "unknown PhotoID");
            photos.add(photo(file));
        }
        String description = text(in, "Description");

        JsonObject ad = new JsonObject();
        ad.addProperty("id", ++lastAdId);
        ad.addProperty("UserId", user);
        ad.addProperty("Name", name);
        ad.addProperty("Phone", phone);
        ad.addProperty("Description", description == null ? "" : description);
        ad.addProperty("Price", price);
        ad.addProperty("CatID", category.get("Id").getAsLong());
        ad.add("Category", category);
        ad.addProperty("RateID", rate.get("Id").getAsLong());
        ad.addProperty("DateStart", dateStart);
        ad.add("Photos", photos);
        ads.add(0, ad);

        JsonObject order = order(user, rate.get("Price").getAsBigDecimal(), String.format(
                "Размещение объявления «%s», тариф %s", name, rate.get("Name").getAsString()));
        JsonObject answer = ad.deepCopy();
        answer.addProperty("UrlPay", payUrl(order));
        return answer;
    }

    private JsonObject upload(String contentType, byte[] body) throws HttpError {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (contentType == null || !contentType.startsWith("multipart/form-data") || !boundary.find())
            throw new HttpError(400, "multipart/form-data expected");
        byte[] dashes = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        JsonArray value = new JsonArray();
        // end is just past a delimiter: "--" there closes the body, else CRLF and a part's headers
        // follow. A part's content runs up to the next delimiter.
        int end = indexOf(body, dashes, 0);
        if (end >= 0)
            end += dashes.length;
        while (end >= 0 && end + 2 <= body.length && !(body[end] == '-' && body[end + 1] == '-')) {
            int headersStart = end + 2;
            int headersEnd = indexOf(body, blank, headersStart);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + blank.length);
            if (next < 0)
                throw new HttpError(400, "multipart body ends early");
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.toLowerCase(Locale.ROOT).contains("filename=")) {
                byte[] data = new byte[next - headersEnd - blank.length];
                System.arraycopy(body, headersEnd + blank.length, data, 0, data.length);
                // The part's own Content-Type header is not read, and the type comes from the
                // first bytes instead. So anything other than PNG, JPEG or GIF is stored as
                // application/octet-stream under a .bin name, whatever type the client declared
                // for it.
                String type = type(data);
                value.add(fileJson(keep("u" + (lastFileId + 1) + extension(type), type, data)));
            }
            end = next + delimiter.length;
        }
        if (value.size() == 0)
            throw new HttpError(400, "no files in the body");
        JsonObject answer = new JsonObject();
        answer.add("value", value);
        return answer;
    }

    private BigDecimal balance(long user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject entry : history)
            if (entry.get("UserId").getAsLong() == user)
                sum = sum.add(entry.get("Money").getAsBigDecimal());
        return sum;
    }

    private List<JsonObject> balanceHistory(long user) {
        List<JsonObject> list = select(history, entry -> entry.get("UserId").getAsLong() == user);
        list.sort(Comparator.comparing((JsonObject entry) -> OffsetDateTime.parse(entry.get("DateAdd").getAsString())).reversed());
        return list;
    }

    /**
     * Opens an order on the stand-in bank; the balance changes only when the bank pays, which it
     * never does.
     */
    private JsonObject addBalance(long user, JsonObject in) throws HttpError {
        BigDecimal money = number(in, "Money");
        JsonObject answer = new JsonObject();
        if (money == null || money.signum() <= 0) {
            answer.addProperty("state", false);
            answer.addProperty("error", "Money must be more than 0");
            return answer;
        }
        JsonObject order = order(user, money, "Пополнение баланса");
        JsonObject bank = new JsonObject();
        bank.addProperty("orderId", order.get("Id").getAsLong());
        bank.addProperty("formUrl", payUrl(order));
        answer.addProperty("state", true);
        answer.add("answerbank", bank);
        return answer;
    }

    private JsonObject order(long user, BigDecimal amount, String purpose) {
        JsonObject order = new JsonObject();
        order.addProperty("Id", ++lastOrderId);
        order.addProperty("UserId", user);
        order.addProperty("Amount", amount);
        order.addProperty("Purpose", purpose);
        orders.put(lastOrderId, order);
        return order;
    }

    private String payUrl(JsonObject order) {
        return baseUrl() + "pay/" + order.get("Id").getAsLong();
    }

    /**
     * The stand-in bank's page: it shows the order and says it is unpaid. It never redirects.
     */
    private void payPage(HttpExchange ex, String id) throws IOException {
        JsonObject order = id.matches("\\d{1,18}") ? orders.get(Long.parseLong(id)) : null;
        String body;
        int status = 200;
        if (order == null) {
            status = 404;
            body = "<p>Счёт не найден.</p>";
        } else {
            body = String.format(Locale.ROOT,
                    "<h1>Счёт № %d</h1><p>%s</p><p>Сумма: %.2f ₽</p>"
                            + "<p><b>Статус: не оплачен.</b></p>"
                            + "<p>Это заглушка банка: оплата здесь не проводится.</p>",
                    order.get("Id").getAsLong(), escape(order.get("Purpose").getAsString()),
                    order.get("Amount").getAsBigDecimal());
        }
        send(ex, status, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>Оплата</title></head><body>" + body + "</body></html>");
    }

    /////////////////////////////////////////lists/////////////////////////////////////////

    private static List<JsonObject> select(List<JsonObject> list, Predicate<JsonObject> predicate) {
        return list.stream().filter(predicate).collect(Collectors.toList());
    }

    private static List<JsonObject> filter(List<JsonObject> list, Map<String, String> query) throws HttpError {
        String filter = query.get("$filter");
        if (filter == null || filter.trim().isEmpty())
            return list;
        return select(list, new FilterParser(filter).parse());
    }

    private static JsonObject page(List<JsonObject> list, Map<String, String> query) throws HttpError {
        int skip = intValue(query, "$skip", 0);
        int top = intValue(query, "$top", list.size());
        JsonArray value = new JsonArray();
        list.stream().skip(skip).limit(top).forEach(value::add);
        JsonObject answer = new JsonObject();
        // The count is always sent here, whereas an OData service adds @odata.count only when the
        // request asks for it with $count=true.
        answer.addProperty("@odata.count", list.size());
        answer.add("value", value);
        return answer;
    }

    private static JsonObject byId(List<JsonObject> list, Long id) {
        if (id == null)
            return null;
        for (JsonObject o : list)
            if (o.get("Id").getAsLong() == id)
                return o;
        return null;
    }

    private static JsonObject fileJson(StoredFile file) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", file.id);
        o.addProperty("Url", file.name);
        return o;
    }

    private static JsonObject photo(StoredFile file) {
        JsonObject o = new JsonObject();
        o.addProperty("PhotoID", file.id);
        o.add("File", fileJson(file));
        return o;
    }

    /**
     * The OData $filter the app writes: "Field eq value", "Field ne value",
     * "contains(toLower(Field), 'text')" with '' for a quote inside, joined by and/or, in
     * parentheses if need be. Field names match whatever their case.
     */
    private static class FilterParser {
        private final String s;
        private int pos;

        FilterParser(String s) {
            this.s = s;
        }

        Predicate<JsonObject> parse() throws HttpError {
            Predicate<JsonObject> p = or();
            spaces();
            if (pos != s.length())
                throw error();
            return p;
        }

        private Predicate<JsonObject> or() throws HttpError {
            Predicate<JsonObject> p = and();
            while (keyword("or"))
                p = p.or(and());
            return p;
        }

        private Predicate<JsonObject> and() throws HttpError {
            Predicate<JsonObject> p = term();
            while (keyword("and"))
                p = p.and(term());
            return p;
        }

        private Predicate<JsonObject> term() throws HttpError {
            if (symbol('(')) {
                Predicate<JsonObject> p = or();
                expect(')');
                return p;
            }
            String name = word();
            if (name.equalsIgnoreCase("contains")) {
                expect('(');
                Function<JsonObject, String> text = text();
                expect(',');
                String part = literal();
                expect(')');
                return o -> {
                    String value = text.apply(o);
                    return value != null && value.contains(part);
                };
            }
            String op = word();
            // Of the OData comparison operators only eq and ne are read. gt, ge, lt, le and has,
            // like every function other than contains and tolower, end in a 400 answer, where an
            // OData service would evaluate them.
            if (!op.equals("eq") && !op.equals("ne"))
                throw error();
            JsonPrimitive value = value();
            boolean eq = op.equals("eq");
            return o -> equal(field(o, name), value) == eq;
        }

        private Function<JsonObject, String> text() throws HttpError {
            String name = word();
            if (name.equalsIgnoreCase("tolower")) {
                expect('(');
                Function<JsonObject, String> inner = text();
                expect(')');
                return o -> {
                    String value = inner.apply(o);
                    return value == null ? null : value.toLowerCase(Locale.ROOT);
                };
            }
            return o -> {
                JsonElement value = field(o, name);
                return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
            };
        }

        private JsonPrimitive value() throws HttpError {
            spaces();
            if (pos < s.length() && s.charAt(pos) == '\'')
                return new JsonPrimitive(literal());
            int start = pos;
            while (pos < s.length() && (Character.isLetterOrDigit(s.charAt(pos)) || "-+.".indexOf(s.charAt(pos)) >= 0))
                pos++;
            String token = s.substring(start, pos);
            if (token.equals("null"))
                return null;
            if (token.equals("true") || token.equals("false"))
                return new JsonPrimitive(Boolean.parseBoolean(token));
            try {
                return new JsonPrimitive(new BigDecimal(token));
            } catch (NumberFormatException e) {
                throw error();
            }
        }

        private String literal() throws HttpError {
            spaces();
            if (pos >= s.length() || s.charAt(pos) != '\'')
                throw error();
            StringBuilder text = new StringBuilder();
            for (pos++; pos < s.length(); pos++) {
                char c = s.charAt(pos);
                if (c == '\'') {
                    if (pos + 1 < s.length() && s.charAt(pos + 1) == '\'') {
                        text.append('\'');
                        pos++;
                    } else {
                        pos++;
                        return text.toString();
                    }
                } else {
                    text.append(c);
                }
            }
            throw error();
        }

        private String word() throws HttpError {
            spaces();
            int start = pos;
            while (pos < s.length() && (Character.isLetterOrDigit(s.charAt(pos)) || s.charAt(pos) == '_'))
                pos++;
            if (start == pos)
                throw error();
            return s.substring(start, pos);
        }

        private boolean keyword(String word) {
            spaces();
            int end = pos + word.length();
            if (!s.regionMatches(true, pos, word, 0, word.length()) || end >= s.length()
                    || !(Character.isWhitespace(s.charAt(end)) || s.charAt(end) == '('))
                return false;
            pos = end;
            return true;
        }

        private boolean symbol(char c) {
            spaces();
            if (pos < s.length() && s.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        private void expect(char c) throws HttpError {
            if (!symbol(c))
                throw error();
        }

        private void spaces() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos)))
                pos++;
        }

        private HttpError error() {
            return new HttpError(400, "unsupported $filter at " + pos + ": " + s);
        }

        private static JsonElement field(JsonObject o, String name) {
            for (Map.Entry<String, JsonElement> e : o.entrySet())
                if (e.getKey().equalsIgnoreCase(name))
                    return e.getValue();
            return null;
        }

        private static boolean equal(JsonElement field, JsonPrimitive value) {
            if (value == null)
                return field == null || field.isJsonNull();
            if (field == null || !field.isJsonPrimitive())
                return false;
            if (value.isNumber()) {
                try {
                    return field.getAsBigDecimal().compareTo(value.getAsBigDecimal()) == 0;
                } catch (NumberFormatException e) {
                    return false;
                }
            }
            return field.getAsString().equals(value.getAsString());
        }
    }

    /////////////////////////////////////////helpers/////////////////////////////////////////

    private JsonObject json(byte[] body) throws HttpError {
        try {
            JsonObject o = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            if (o == null)
                throw new HttpError(400, "a JSON object is required");
            return o;
        } catch (JsonParseException e) {
            throw new HttpError(400, "bad JSON: " + e.getMessage());
        }
    }

    private static String text(JsonObject o, String key) throws HttpError {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull())
            return null;
        if (!e.isJsonPrimitive())
            throw new HttpError(400, key + " must be a value");
        return e.getAsString();
    }

    private static BigDecimal number(JsonObject o, String key) throws HttpError {
        String text = text(o, key);
        try {
            return text == null ? null : new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new HttpError(400, key + " must be a number");
        }
    }

    private static Long longValue(JsonObject o, String key) throws HttpError {
        BigDecimal n = number(o, key);
        try {
            return n == null ? null : n.longValueExact();
        } catch (ArithmeticException e) {
            throw new HttpError(400, key + " must be a whole number");
        }
    }

    private static int intValue(Map<String, String> query, String key, int otherwise) throws HttpError {
        String text = query.get(key);
        if (text == null)
            return otherwise;
        try {
            int n = Integer.parseInt(text.trim());
            if (n >= 0)
                return n;
        } catch (NumberFormatException ignored) {
        }
        throw new HttpError(400, key + " must be a whole number, 0 or more");
    }

    /**
     * Phone digits alone, so "+7 (900) 123-45-67" and "79001234567" are the same phone.
     */
    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    private static Map<String, String> form(String raw) throws HttpError {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty())
            return map;
        try {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            throw new HttpError(400, "bad encoding: " + e.getMessage());
        }
        return map;
    }

    private static byte[] read(InputStream in, int limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            if (out.size() + n > limit)
                throw new IOException("more than " + limit + " bytes");
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++)
                if (data[i + j] != part[j])
                    continue outer;
            return i;
        }
        return -1;
    }

    private static String type(byte[] data) {
        if (data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G')
            return "image/png";
        if (data.length > 2 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8)
            return "image/jpeg";
        if (data.length > 3 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F')
            return "image/gif";
        return "application/octet-stream";
    }

    private static String extension(String type) {
        switch (type) {
            case "image/png":
                return ".png";
            case "image/jpeg":
                return ".jpg";
            case "image/gif":
                return ".gif";
            default:
                return ".bin";
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
