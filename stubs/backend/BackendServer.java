// Stand-in for the app's backend server: a small HTTP server on 127.0.0.1 that answers every
// endpoint of app/api/ApiService with the {code,msg,data} envelope, from the in-memory state kept
// by Backend. It also serves uploaded images and the upgrade APK back at the URLs it hands out.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "backend");
        thread.setDaemon(true);
        return thread;
    });
    private final Backend backend;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private BackendServer(HttpServer http) {
        this.http = http;
        this.backend = new Backend("http://127.0.0.1:" + http.getAddress().getPort());
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendServer server = new BackendServer(http);
            http.createContext("/", server::handle);
            http.setExecutor(server.pool);
            http.start();
            System.out.println("[backend] listening on " + server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code issued to a phone (the same code the log shows), or null. */
    public String smsCode(String phone) {
        synchronized (backend) {
            String[] sent = backend.sms.get(phone);
            return sent == null ? null : sent[0];
        }
    }

    /** The prepay id of the newest WeChat pay order, or null. */
    public String lastPrepayId() {
        synchronized (backend) {
            return backend.lastPrepayId;
        }
    }

    /** Marks a WeChat pay order paid (only a test does this; the channel itself never pays). */
    public boolean markPaid(String prepayId) {
        synchronized (backend) {
            return backend.markPaid(prepayId);
        }
    }

    /** Moves the stand-in's clock by this many seconds (a test's way to let time pass on the server). */
    public void passTime(long seconds) {
        synchronized (backend) {
            backend.offset += seconds;
        }
    }

    public static void main(String[] args) {
        start(Integer.getInteger("backend.port", 8080));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") || path.startsWith("/apk/") || path.startsWith("/page/")) {
                byte[] body;
                String type;
                synchronized (backend) {
                    body = backend.file(path);
                }
                if (body == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                type = path.startsWith("/img/") ? (path.endsWith(".png") ? "image/png" : "image/jpeg")
                        : path.startsWith("/apk/") ? "application/vnd.android.package-archive" : "text/html; charset=utf-8";
                send(ex, 200, type, body);
                return;
            }
            Backend.Req req = new Backend.Req();
            parse(ex.getRequestURI().getRawQuery(), req.p);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/")) {
                multipart(raw, contentType, req);
            } else if (raw.length > 0) {
                parse(new String(raw, StandardCharsets.UTF_8), req.p);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            Map<String, Object> envelope = new LinkedHashMap<>();
            synchronized (backend) {
                req.user = token == null || token.equals("null") ? null : backend.userByToken(token);
                Object data;
                try {
                    data = backend.call(path, req);
                    envelope.put("code", 0);
                    envelope.put("msg", req.msg);
                } catch (Backend.Fail f) {
                    data = f.data;
                    envelope.put("code", f.code);
                    envelope.put("msg", f.getMessage());
                }
                envelope.put("data", data == null ? new LinkedHashMap<>() : data);
                System.out.println("[backend] " + ex.getRequestMethod() + " " + path + " " + req.p + " -> " + envelope.get("code") + " " + envelope.get("msg"));
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("code", 500);
            envelope.put("msg", "服务器错误：" + e);
            envelope.put("data", new HashMap<>());
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Form or query text: the first value of a name wins (the client appends common fields after its own). */
    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(name, value);
        }
    }

    /** multipart/form-data: fields into the parameters, the first part with a file name into req.file. */
    private static void multipart(byte[] raw, String contentType, Backend.Req req) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = contentType.substring(at + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, mark, 0);
        while (pos >= 0) {
            int start = pos + mark.length;
            if (start + 2 <= raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int next = indexOf(raw, mark, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int bodyStart = headEnd + 4;
            int bodyEnd = Math.max(bodyStart, next - 2); // CRLF before the next boundary
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(raw, bodyStart, bodyEnd - bodyStart);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName != null) {
                if (req.file == null) {
                    req.file = body.toByteArray();
                    req.fileName = fileName;
                }
            } else if (name != null) {
                req.p.putIfAbsent(name, body.toString(StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        for (String piece : head.split("[;\r\n]")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                return piece.substring(key.length() + 1).replace("\"", "");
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
}
