// Stand-in for the app's backend: serves every endpoint of network/Api.java under /api/ on 127.0.0.1 from an in-memory Store.
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Start it in a test with {@code StandInServer.start()} (free port, seed stubs/server/seed.json
 * relative to the working directory), point the app at {@link #baseUrl()}, and {@link #stop()} it.
 */
public class StandInServer {

    /**
     * Resolved against the process's working directory, so the server must start from the folder
     * that holds stubs/.
     */
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    /** Endpoints the app calls without a token, and the stand-in-only operator decision. */
    static final List<String> OPEN = Arrays.asList(
            "POST /api/auth/login",
            "POST /api/auth/otp_forgot_password",
            "POST /api/auth/reset_password",
            "GET /api/ops_request/currentDayResetStatus",
            "GET /api/ops_request/cancelCurrentDayResetRequest",
            "POST /api/ops_request/decide");

    /**
     * The calls route serves only after teacherOf has found a teacher for the x-access-token
     * header. Each entry is the method, a space and the exact path, so another method or a
     * trailing slash does not match, and a call in neither list answers 404.
     */
    static final List<String> WITH_TOKEN = Arrays.asList(
            "POST /api/teacher/teacher_info",
            "GET /api/teacher/active_session_id",
            "POST /api/class/get_class_by_session_id",
            "GET /api/teacher/bulk_school_students",
            "GET /api/teacher/bulk_schedule",
            "GET /api/teacher/bulk_previous_taught",
            "GET /api/teacher/bulk_suggested_upcomming_schedule",
            "GET /api/teacher/schedule_sync",
            "POST /api/teacher/submit_report/v2",
            "POST /api/teacher/updateCurrentDay",
            "POST /api/teacher/checkForceUpdate",
            "POST /api/ops_request/createCurrentDayUpdateRequest",
            "POST /api/uploadmedia/upload_image",
            "GET /api/uploadmedia/get_image_signed_url",
            "GET /api/uploadmedia/get_omr_configs",
            "GET /api/uploadmedia/get_omr_for_teacher/v2",
            "POST /api/uploadmedia/upload_omr_details");

    /**
     * Bound to the loopback address only.
     */
    private final HttpServer server;
    /**
     * Shared with tests through store(). Its methods are synchronized because handle runs on the
     * server's thread while a test may read or change the store from its own.
     */
    private final Store store;
    /**
     * True only from main, where every call is printed with its answer code.
     */
    private final boolean log;

    private StandInServer(String seedPath, int port, boolean log) throws IOException {
        this.store = new Store(seedPath);
        this.log = log;
        // No executor is set, so the HttpServer default runs every exchange on the server's own
        // thread, one request at a time. Backlog 0 leaves the queue length to the system.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // A single root context sends every path, /media/ included, to handle.
        server.createContext("/", this::handle);
        server.start();
    }

    public static StandInServer start() throws IOException {
        // Port 0 lets the system pick a free port, which port() reads back.
        return start(DEFAULT_SEED, 0);
    }

    /** Port 0 takes a free port. */
    public static StandInServer start(String seedPath, int port) throws IOException {
        return new StandInServer(seedPath, port, false);
    }

    /**
     * Reads the bound port, so after start with port 0 it gives the port the system chose.
     */
    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * Ends with a slash after /api/, the prefix every route in OPEN and WITH_TOKEN starts with.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        // Both arguments are optional: the port, then the seed path, defaulting to 8080 and
        // DEFAULT_SEED. A non-numeric port throws before the server starts.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String seed = args.length > 1 ? args[1] : DEFAULT_SEED;
        // Logging is on only here. The OTP lines from route are printed whether or not it is on.
        StandInServer standIn = new StandInServer(seed, port, true);
        System.out.println("Backend stand-in serving " + standIn.baseUrl() + " from " + seed);
        for (String route : WITH_TOKEN) {
            System.out.println("  " + route + "   (x-access-token)");
        }
        for (String route : OPEN) {
            System.out.println("  " + route);
        }
        System.out.println("  GET /media/<key>?signature=...   (the signed URLs of uploaded files)");
        System.out.println("Operator: curl -d class_id=<id> -d status=ACCEPTED|REJECTED " + standIn.baseUrl() + "ops_request/decide");
        System.out.println("OTPs are printed here.");
    }

    /**
     * GET /media/<key> is served first and needs a matching signature but no token. Every other
     * call goes to route and gets its JSON with 200. A Store.Failure answers with its own code and
     * message. Any other runtime error (a bad number, a missing parameter, a body that is not a
     * JSON object) answers 400. An IOException is not caught here.
     */
    private void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        int code = 200;
        try {
            // form decodes the raw query, so escaped characters and + arrive decoded.
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (call.startsWith("GET /media/")) {
                String key = exchange.getRequestURI().getPath().substring("/media/".length());
                // Throws 403 before any header is sent when the signature is missing or belongs to
                // another key, so the catch below can still answer.
                byte[] file = store.signedFile(key, query.get("signature"));
                // The type comes from the key's extension, which upload copied from the file name.
                // A key without a known extension is sent as application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(key);
                exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
            } else {
                send(exchange, 200, route(call, query, body, exchange));
            }
        } catch (Store.Failure failure) {
            code = failure.code;
            send(exchange, code, message(false, failure.getMessage()));
        } catch (RuntimeException e) {
            // This catch follows the one for Store.Failure, which is itself a RuntimeException, so
            // failures keep their own codes.
            code = 400;
            send(exchange, code, message(false, "Bad request: " + e));
        }
        if (log) {
            System.out.println(call + " -> " + code);
        }
    }

    /**
     * Checks that the call is known, parses a form body, and serves the open calls. It then looks
     * up the caller's teacher and serves the token calls, answering with the JsonObjects the store
     * builds.
     */
    private JsonObject route(String call, Map<String, String> query, byte[] body, HttpExchange exchange) {
        if (!OPEN.contains(call) && !WITH_TOKEN.contains(call)) {
            throw new Store.Failure(404, "No such endpoint: " + call);
        }
        // A missing header becomes the text "null", which matches no prefix, so fields stay empty.
        // JSON bodies are read with json instead.
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> fields = form(type.startsWith("application/x-www-form-urlencoded") ? new String(body, StandardCharsets.UTF_8) : null);
        switch (call) {
            case "POST /api/auth/login":
                return store.login(json(body));
            case "POST /api/auth/otp_forgot_password":
                // Throws 404 for an unregistered phone before anything is printed.
                String otp = store.sendOtp(fields.get("phone"));
                // Printed to standard output even with logging off. c_code is only echoed here,
                // never checked.
                System.out.println("OTP for " + fields.get("c_code") + " " + fields.get("phone") + ": " + otp);
                return message(true, "OTP sent");
            case "POST /api/auth/reset_password":
                store.resetPassword(fields.get("phone"), fields.get("otp"), fields.get("new_password"));
                return message(true, "Password changed");
            case "GET /api/ops_request/currentDayResetStatus":
                return store.requestStatus(query.get("class_id"));
            case "GET /api/ops_request/cancelCurrentDayResetRequest":
                return store.cancelRequest(query.get("class_id"));
            case "POST /api/ops_request/decide":
                // A missing status is null, which the list does not contain, so it also answers
                // 400 before the store is asked.
                if (!Arrays.asList("ACCEPTED", "REJECTED").contains(fields.get("status"))) {
                    throw new Store.Failure(400, "status must be ACCEPTED or REJECTED");
                }
                return store.decide(fields.get("class_id"), fields.get("status").equals("ACCEPTED"));
        }
        // Only WITH_TOKEN calls reach this point, since every OPEN call returned above. A missing
        // or unknown token answers 401 here.
        JsonObject teacher = store.teacherOf(exchange.getRequestHeaders().getFirst("x-access-token"));
        // Most token calls take school and session from the query. get_class_by_session_id reads
        // them from its form body instead.
        String school = query.get("school_id"), session = query.get("session_id");
        switch (call) {
            case "POST /api/teacher/teacher_info":
                return store.teacherInfo(teacher);
            case "GET /api/teacher/active_session_id":
                return store.activeSession(school);
            case "POST /api/class/get_class_by_session_id":
                return store.classes(fields.get("school_id"), fields.get("session_id"));
            case "GET /api/teacher/bulk_school_students":
                return store.students(school, session);
            case "GET /api/teacher/bulk_schedule":
                return store.content(school, session);
            case "GET /api/teacher/bulk_previous_taught":
                return store.previousTaught(school, session);
            case "GET /api/teacher/bulk_suggested_upcomming_schedule":
                return store.upcomingSchedule(school, session);
            case "GET /api/teacher/schedule_sync":
                return store.scheduleSync(school, session);
            case "POST /api/teacher/submit_report/v2":
                // The parameters come from the query and the report from the JSON body. A missing
                // submitted_date or versionCode fails to parse and answers 400.
                return store.submitReport(teacher, query.get("class_id"), query.get("current_day"), Long.parseLong(query.get("submitted_date")),
                        json(body), query.get("versionName"), Integer.parseInt(query.get("versionCode")));
            case "POST /api/teacher/updateCurrentDay":
                return store.setCurrentDay(fields.get("class_id"), fields.get("currentDay"));
            case "POST /api/teacher/checkForceUpdate":
                return store.forceUpdate(fields.get("versionCode"));
            case "POST /api/ops_request/createCurrentDayUpdateRequest":
                return store.requestDay(fields.get("class_id"), fields.get("currentDay"));
            case "POST /api/uploadmedia/upload_image":
                // If is_omr is missing or not "true", it parses as false and the file is stored as
                // a report upload.
                return upload(type, Boolean.parseBoolean(query.get("is_omr")), body);
            case "GET /api/uploadmedia/get_image_signed_url":
                // The URL points at this server's own /media/ path. sign answers 404 for a key
                // that no upload returned.
                String key = query.get("s3key");
                JsonObject answer = message(true, "Signed URL");
                answer.addProperty("data", "http://127.0.0.1:" + port() + "/media/" + key + "?signature=" + store.sign(key));
                return answer;
            case "GET /api/uploadmedia/get_omr_configs":
                return store.omrConfig(teacher);
            case "GET /api/uploadmedia/get_omr_for_teacher/v2":
                // Lists by the teacher_id query value, not by the token's teacher.
                return store.omrList(query.get("teacher_id"));
            // Only POST /api/uploadmedia/upload_omr_details reaches this branch, since every other
            // listed call has its own case.
            default:
                return store.addOmr(teacher, json(body));
        }
    }

    /** Stores the multipart part named "file". */
    private JsonObject upload(String type, boolean omr, byte[] body) {
        // Takes everything after boundary= as the delimiter, drops quotes and adds the two leading
        // dashes each delimiter line carries. For boundary="xyz" the delimiter is --xyz.
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        // ISO-8859-1 maps each byte to one char and back, so binary file content survives the
        // split and the re-encoding below.
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            // The first blank line separates headers from content. The preamble and the closing
            // "--" piece have no blank line and are skipped.
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).contains("name=\"file\"")) {
                continue;
            }
            String headers = part.substring(0, split);
            // 10 is the length of filename=" and the name runs to the next quote. A part without a
            // filename gives null, and the stored key then has no extension.
            String fileName = headers.contains("filename=\"") ? headers.substring(headers.indexOf("filename=\"") + 10, headers.indexOf('"', headers.indexOf("filename=\"") + 10)) : null;
            // Drops the CRLF that comes before the next delimiter, so the bytes are exactly the
            // file.
            byte[] bytes = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            return store.upload(omr, fileName, bytes);
        }
        throw new Store.Failure(400, "No multipart part named file");
    }

    /**
     * An empty or non-object body throws here, and handle answers 400.
     */
    private static JsonObject json(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Splits on &, then at the first = of each pair, so values may contain =. Pairs without = or
     * with an empty name are dropped, and a repeated name keeps its last value. For example,
     * a=1&b=x%3Dy&c&a=2 gives a=2 and b=x=y.
     */
    private static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /**
     * Errors and plain acknowledgements share this shape.
     */
    private static JsonObject message(boolean success, String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("message", text);
        return answer;
    }

    /**
     * The length sent is the UTF-8 byte count, not the character count, so non-ASCII messages
     * arrive whole. Closing the stream ends the exchange.
     */
    private static void send(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
