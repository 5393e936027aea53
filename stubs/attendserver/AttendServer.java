package attendserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the attendance API server (not the app's code): API host and file host on one port,
 * state in memory (Store), one class per group of endpoints.
 * Every reply is HTTP 200 with {"code","message","data"}; paths and parameter names are matched
 * case-insensitively; the "sign" parameter is accepted as it comes.
 */
public class AttendServer {

    public static final String OK = "000000";
    public static final String FAIL = "000001";

    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /** One request: its parameters (case-insensitive names), uploaded files and the calling user. */
    public static class Req {
        public final String path;
        public final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final List<Part> files = new ArrayList<>();
        public Store store;
        public Store.User user;

        Req(String path) {
            this.path = path;
        }

        public boolean has(String key) {
            return params.containsKey(key);
        }

        /** The value, trimmed; "" when absent. */
        public String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        public boolean bool(String key) {
            String v = get(key);
            return "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        public int integer(String key, int def) {
            return Store.toInt(get(key), def);
        }

        public double dbl(String key) {
            return Store.toDouble(get(key));
        }
    }

    public static class Part {
        public String name;
        public String filename;
        public String contentType;
        public byte[] bytes;
    }

    public static class Reply {
        public final String code;
        public final String message;
        public final Object data;

        public Reply(String code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    private Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;

    public AttendServer() {
        Users.register(this);
        Enterprises.register(this);
        Departments.register(this);
        Rules.register(this);
        Signs.register(this);
        Statistics.register(this);
        Applies.register(this);
        Profits.register(this);
    }

    void on(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public AttendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value for the attend.server property. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Forgets every user, company and record: a new, empty server state. */
    public synchronized void reset() {
        store = new Store();
    }

    public Store store() {
        return store;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            path = URLDecoder.decode(path, "UTF-8");
            Handler handler = routes.get(path.toLowerCase(Locale.ROOT));
            if (handler == null && "GET".equalsIgnoreCase(ex.getRequestMethod())) {
                byte[] file;
                synchronized (store) {
                    file = store.readFile(path);
                }
                if (file != null) {
                    send(ex, Store.contentType(path), file);
                    return;
                }
            }
            Req req = new Req(path);
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                parseMultipart(body, type, req);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            }
            Reply reply;
            synchronized (store) {
                req.store = store;
                req.user = store.resolve(req.get("Token"), req.get("Imei"));
                if (req.has("PhoneMac")) {
                    req.user.phoneMac = req.get("PhoneMac");
                }
                reply = handler == null ? fail("接口不存在: " + path) : handler.handle(req);
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("code", reply.code);
            json.put("message", reply.message);
            json.put("data", reply.data);
            send(ex, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, "application/json; charset=utf-8",
                    gson.toJson(map("code", FAIL, "message", "服务器错误: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    /** multipart/form-data: text parts become parameters, parts with a filename become files. */
    static void parseMultipart(byte[] body, String contentType, Req req) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int dataEnd = next - 2; // CRLF before the delimiter
                byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
                System.arraycopy(body, headEnd + 4, data, 0, data.length);
                Part part = new Part();
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        part.name = headerValue(line, "name");
                        part.filename = headerValue(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring(13).trim();
                    }
                }
                part.bytes = data;
                if (part.filename != null) {
                    req.files.add(part);
                } else if (part.name != null) {
                    req.params.put(part.name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // 返回结果

    static Reply ok(Object data) {
        return new Reply(OK, "成功", data);
    }

    static Reply ok(String message, Object data) {
        return new Reply(OK, message, data);
    }

    static Reply fail(String message) {
        return new Reply(FAIL, message, null);
    }

    static Reply reply(String code, String message, Object data) {
        return new Reply(code, message, data);
    }

    /** An ordered JSON object from key, value pairs; null values are left out of the reply. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Page StartIndex (1-based) of PageCount rows (20 when absent). */
    static <T> List<T> page(Req req, List<T> all) {
        int index = Math.max(1, req.integer("StartIndex", 1));
        int count = req.integer("PageCount", 20);
        if (count <= 0) {
            count = 20;
        }
        int from = Math.min(all.size(), (index - 1) * count);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        AttendServer server = new AttendServer().start(port);
        System.out.println(server.getUrl());
    }
}
