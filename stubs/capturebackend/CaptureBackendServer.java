// Stand-in for the capture backend that the app uploads screenshots to (<baseUrl>/api/v2/captures):
// a small HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver), written from the app's
// client calls. It stores each multipart upload under its action id, gives it a task id, reports its
// status, takes a decision on the widget that its analysis gave it (POST {id}/widget), and cancels and
// deletes it. Every request needs "Authorization: Bearer <token>" with the
// token the server was started with, and an x-device-id; a capture answers only its own device.
package capturebackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class CaptureBackendServer {
    private static final String PATH = "/api/v2/captures";

    /** One stored capture: its status record, its device and the stored file. */
    public static final class Capture {
        public final JSONObject data;
        public final String deviceId;
        public final File file;

        Capture(JSONObject data, String deviceId, File file) {
            this.data = data;
            this.deviceId = deviceId;
            this.file = file;
        }
    }

    public final String token;
    public final File storage;
    public final Map<String, Capture> captures = new LinkedHashMap<>();
    /** Each request received: method, path, the parts of an upload or a decision's body and answer, and the status answered. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<HttpExchange, String> uploads = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer server;

    public CaptureBackendServer(String token, File storage) {
        this.token = token;
        this.storage = storage;
    }

    /** Starts on 127.0.0.1 at the port (0 picks a free one) and returns the base URL. */
    public String start(int port) throws IOException {
        storage.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                respond(exchange, 500, error(e.toString()));
            } finally {
                String parts = uploads.remove(exchange);
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + (parts == null ? "" : " " + parts)
                        + " -> " + exchange.getResponseCode());
                exchange.close();
            }
        });
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException, JSONException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.equals("Bearer " + token)) {
            respond(exchange, 401, error("unauthorized"));
            return;
        }
        String deviceId = exchange.getRequestHeaders().getFirst("x-device-id");
        if (deviceId == null || deviceId.isEmpty()) {
            respond(exchange, 403, error("device id required"));
            return;
        }
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (path.equals(PATH) || path.equals(PATH + "/")) {
            if (method.equals("POST")) {
                upload(exchange, deviceId);
            } else {
                respond(exchange, 405, error("method not allowed"));
            }
            return;
        }
        String actionId = path.substring(PATH.length() + 1);
        boolean widget = actionId.endsWith("/widget");
        actionId = widget ? actionId.substring(0, actionId.length() - "/widget".length()) : actionId;
        Capture capture;
        synchronized (this) {
            capture = captures.get(actionId);
        }
        if (capture == null) {
            respond(exchange, 404, error("not found"));
            return;
        }
        if (!capture.deviceId.equals(deviceId)) {
            respond(exchange, 403, error("capture of another device"));
            return;
        }
        if (widget) {
            if (method.equals("POST")) {
                decide(exchange, capture);
            } else {
                respond(exchange, 405, error("method not allowed"));
            }
            return;
        }
        switch (method) {
            case "GET":
                respond(exchange, 200, new JSONObject().put("data", capture.data));
                break;
            case "DELETE":
                synchronized (this) {
                    String stage = capture.data.getString("stage");
                    if (stage.equals("completed") || stage.equals("failed")) {
                        respond(exchange, 409, error("capture already " + stage));
                        return;
                    }
                    capture.data.put("state", "cancelled").put("stage", "cancelled");
                    capture.file.delete();
                }
                respond(exchange, 200, new JSONObject().put("data", capture.data));
                break;
            default:
                respond(exchange, 405, error("method not allowed"));
        }
    }

    /**
     * A decision on the capture's widget, {widget_id, decision, snapshot}: the widget records it (and
     * an acknowledgement's time for ok or dismissed) and is the answer; later status answers show it.
     * A completed or failed capture takes no more decisions (409), as it takes no cancel.
     */
    private void decide(HttpExchange exchange, Capture capture) throws IOException, JSONException {
        JSONObject request = new JSONObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        synchronized (this) {
            JSONObject widget = capture.data.optJSONObject("widget");
            String stage = capture.data.getString("stage");
            JSONObject answer;
            int status;
            if (widget == null || !widget.getString("id").equals(request.optString("widget_id"))) {
                status = 404;
                answer = error("no such widget");
            } else if (stage.equals("completed") || stage.equals("failed")) {
                status = 409;
                answer = error("capture already " + stage);
            } else {
                String decision = request.getString("decision");
                widget.put("decision", decision);
                if (decision.equals("ok") || decision.equals("dismissed")) {
                    widget.put("acknowledged_at", java.time.Instant.now().toString());
                }
                status = 200;
                answer = new JSONObject().put("data", widget);
            }
            uploads.put(exchange, "json " + request + ", answer " + answer);
            respond(exchange, status, answer);
        }
    }

    /** A multipart upload: a "metadata" JSON part with the action id and a "file" image part. */
    private void upload(HttpExchange exchange, String deviceId) throws IOException, JSONException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String marker = "multipart/form-data; boundary=";
        // The header must begin with exactly this text, so a media type in other letter case or a
        // boundary given in quotes, both allowed by the multipart format, is refused with 415.
        if (type == null || !type.startsWith(marker)) {
            respond(exchange, 415, error("multipart/form-data expected"));
            return;
        }
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, Part> parts = parseMultipart(body, type.substring(marker.length()));
        Part metadataPart = parts.get("metadata");
        Part filePart = parts.get("file");
        if (metadataPart == null || filePart == null || filePart.data.length == 0) {
            respond(exchange, 400, error("metadata and file parts required"));
            return;
        }
        if (!"image/png".equals(filePart.contentType) && !"image/jpeg".equals(filePart.contentType)) {
            respond(exchange, 415, error("image/png or image/jpeg expected"));
            return;
        }
        JSONObject metadata = new JSONObject(new String(metadataPart.data, StandardCharsets.UTF_8));
        uploads.put(exchange, "multipart: metadata " + metadata + ", file " + filePart.filename + " " + filePart.contentType + " " + filePart.data.length + " bytes");
        String actionId = metadata.getString("action_id");
        synchronized (this) {
            Capture existing = captures.get(actionId);
            if (existing != null) {
                // The same action uploaded again is the same capture.
                respond(exchange, 200, new JSONObject().put("data", existing.data));
                return;
            }
            File file = new File(storage, actionId + (filePart.contentType.equals("image/png") ? ".png" : ".jpg"));
            Files.write(file.toPath(), filePart.data);
            JSONObject data = new JSONObject()
                    .put("action_id", actionId)
                    .put("task_id", UUID.randomUUID().toString())
                    .put("state", "accepted")
                    .put("stage", "analyzing")
                    .put("filename", filePart.filename)
                    .put("mimeType", filePart.contentType)
                    .put("size", filePart.data.length)
                    .put("language", metadata.optString("language"))
                    .put("timezone", metadata.optString("timezone"))
                    .put("require_confirmation", metadata.optBoolean("require_confirmation"))
                    .put("createdAt", System.currentTimeMillis());
            captures.put(actionId, new Capture(data, deviceId, file));
            respond(exchange, 201, new JSONObject().put("data", data));
        }
    }

    private static final class Part {
        String filename;
        String contentType;
        byte[] data;
    }

    private static Map<String, Part> parseMultipart(byte[] body, String boundary) {
        Map<String, Part> parts = new LinkedHashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') {
                break;
            }
            headersStart += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Part part = new Part();
            String name = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = param(line, "name");
                    part.filename = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            int dataStart = headersEnd + 4;
            part.data = java.util.Arrays.copyOfRange(body, dataStart, next);
            if (name != null) {
                parts.put(name, part);
            }
            start = next + 2;
        }
        return parts;
    }

    private static String param(String header, String key) {
        // Only a quoted parameter after a semicolon and one space is found, so an unquoted name,
        // which Content-Disposition permits, leaves the part unnamed and it is dropped.
        String marker = "; " + key + "=\"";
        int at = header.indexOf(marker);
        if (at < 0) {
            return null;
        }
        int from = at + marker.length();
        return header.substring(from, header.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[65536];
        int read;
        while ((read = in.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("error", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void respond(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: CaptureBackendServer <token> <storage dir> [port]. */
    public static void main(String[] args) throws IOException {
        CaptureBackendServer backend = new CaptureBackendServer(args[0], new File(args[1]));
        System.out.println("capture backend at " + backend.start(args.length > 2 ? Integer.parseInt(args[2]) : 0));
    }
}
