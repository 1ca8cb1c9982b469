/*
 * Stand-in for the app's server: the HTTP side. GraphQL over POST (and APQ GET) on /backend/graphqlv2 with
 * the _uula_access_token session cookie, the REST upload host under /backend/api/, analytics events under
 * /track/, and the images, files, videos and sounds its data names, as small placeholders. Listens on 127.0.0.1 only; the graphql-ws websocket runs beside it (WsServer).
 */
package com.prinelix.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {
    static final ObjectMapper JSON = new ObjectMapper();
    private final HttpServer http;
    private final WsServer ws;
    final Api api;
    /** Analytics events and uploaded images received, kept for the run. */
    final List<Map<String, Object>> events = Collections.synchronizedList(new ArrayList<>());
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Operation names whose answers a test holds back, and for how many milliseconds: a slow network for them. */
    final Map<String, Long> lateAnswers = new ConcurrentHashMap<>();
    private final String uploadSecret = UUID.randomUUID().toString(); // signs presigned upload keys

    private StubServer(HttpServer http, WsServer ws, Api api) { this.http = http; this.ws = ws; this.api = api; }

    /** Port 0 picks a free port; a wsPort of 0 puts the websocket on the next port, where the app looks for it. */
    public static StubServer start(int port, int wsPort) throws IOException {
        Api api = new Api();
        HttpServer http;
        WsServer ws;
        for (int tries = 0; ; tries++) {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            try {
                ws = WsServer.start(wsPort == 0 ? http.getAddress().getPort() + 1 : wsPort, api);
                break;
            } catch (java.net.BindException e) {
                http.stop(0);
                if (port != 0 || wsPort != 0 || tries > 20) throw e;
            }
        }
        api.serveFrom("http://127.0.0.1:" + http.getAddress().getPort());
        StubServer s = new StubServer(http, ws, api);
        http.createContext("/backend/graphqlv2", s::graphql);
        http.createContext("/backend/api/internal/s3/params", s::s3Params);
        http.createContext("/backend/api/internal/qa_images", s::qaImage);
        http.createContext("/track/", s::track);
        http.createContext("/", ex -> { if ("POST".equals(ex.getRequestMethod())) s.s3Upload(ex); else s.file(ex); });
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }
    public int wsPort() { return ws.port(); }
    public void stop() { http.stop(0); ws.stop(); }
    /** The students (user ids, e.g. st202) a test marks subscribed; nothing else adds to it, so everybody else stays unpaid. */
    public Set<String> subscribed() { return api.subscribed; }
    /** Operation name to the milliseconds its answers are held back; only tests add to it. */
    public Map<String, Long> lateAnswers() { return lateAnswers; }

    @SuppressWarnings("unchecked")
    private void graphql(HttpExchange ex) throws IOException {
        try {
            Map<String, Object> req;
            if ("GET".equals(ex.getRequestMethod())) {
                req = new HashMap<>();
                for (Map.Entry<String, String> e : query(ex).entrySet()) {
                    String v = e.getValue();
                    req.put(e.getKey(), e.getKey().equals("variables") || e.getKey().equals("extensions") ? JSON.readValue(v, Map.class) : v);
                }
            } else if ("POST".equals(ex.getRequestMethod())) {
                req = JSON.readValue(ex.getRequestBody(), Map.class);
            } else { send(ex, 405, "{}"); return; }
            Api.Call call = new Api.Call(cookie(ex, Api.COOKIE), ex.getRequestHeaders().getFirst("X-Current-Country"),
                    ex.getRequestHeaders().getFirst("X-Current-Locale"), ex.getRequestHeaders().getFirst("X-UULA-Version"));
            Map<String, Object> out = api.execute(req, call);
            if (call.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", call.setCookie);
            Thread.sleep(lateAnswers.getOrDefault(String.valueOf(req.get("operationName")), 0L));
            send(ex, 200, JSON.writeValueAsString(out));
            call.afterAnswer.forEach(Runnable::run);
        } catch (Exception e) {
            send(ex, 400, JSON.writeValueAsString(Map.of("errors", List.of(Map.of("message", String.valueOf(e.getMessage()))))));
        }
    }

    /**
     * Presigned-upload parameters for the app's S3 step, every form field S3 asks (the app sends each back as a part);
     * the "bucket" is this server's root, where the app posts the form, and the signature binds the key.
     */
    private void s3Params(HttpExchange ex) throws IOException {
        if (signedIn(ex) == null) { send(ex, 401, "{}"); return; }
        Map<String, String> q = query(ex);
        String key = "uploads/" + UUID.randomUUID() + "-" + q.getOrDefault("filename", "file");
        String date = java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC));
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("key", key);
        fields.put("policy", Base64.getEncoder().encodeToString(("{\"conditions\":[{\"key\":\"" + key + "\"}]}").getBytes(StandardCharsets.UTF_8)));
        fields.put("x-amz-credential", "stand-in/" + date.substring(0, 8) + "/local/s3/aws4_request");
        fields.put("x-amz-date", date);
        fields.put("x-amz-algorithm", "AWS4-HMAC-SHA256");
        fields.put("x-amz-security-token", "stand-in");
        // Unlike S3, where the x-amz-signature of a POST form is an HMAC-SHA256 of the base64
        // policy under a key derived from the secret, date, region and service, this signature is
        // Api.sha256 of this server's random uploadSecret joined to the key by "|", so it binds
        // only the key.
        fields.put("x-amz-signature", Api.sha256(uploadSecret + "|" + key));
        fields.put("Content-Disposition", "inline");
        fields.put("Content-Type", q.getOrDefault("type", "application/octet-stream"));
        send(ex, 200, JSON.writeValueAsString(Map.of("url", "http://127.0.0.1:" + port() + "/", "fields", fields)));
    }

    /** The S3-style form post of a presigned upload: kept under its key when the key's signature is this server's. */
    private void s3Upload(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod()) || !ex.getRequestURI().getPath().equals("/")) { send(ex, 404, "{}"); return; }
        String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        java.util.regex.Matcher key = java.util.regex.Pattern.compile("name=\"key\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n([^\\r\\n]*)").matcher(form);
        java.util.regex.Matcher sig = java.util.regex.Pattern.compile("name=\"x-amz-signature\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n([^\\r\\n]*)").matcher(form);
        // S3 checks the signature against the policy and then the policy's conditions and expiry
        // against the form, and answers a mismatch with an XML error; here only the first key and
        // x-amz-signature parts are matched, no other field is checked, and the 403 body is JSON.
        if (!key.find() || !sig.find() || !sig.group(1).equals(Api.sha256(uploadSecret + "|" + key.group(1)))) { send(ex, 403, "{\"error\":\"SignatureDoesNotMatch\"}"); return; }
        // S3 stores only the file part's bytes as the object, but here the whole multipart body,
        // every form field included, is kept under the key.
        uploads.put(key.group(1), form.getBytes(StandardCharsets.ISO_8859_1));
        System.out.println("[upload] " + key.group(1) + " (" + form.length() + " bytes)");
        send(ex, 204, null);
    }

    /** Image for a question to a teacher (multipart); answers with the stored image's id and address. */
    private void qaImage(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) { send(ex, 405, "{}"); return; }
        if (signedIn(ex) == null) { send(ex, 401, "{}"); return; }
        String id = UUID.randomUUID().toString();
        uploads.put(id, ex.getRequestBody().readAllBytes());
        send(ex, 200, JSON.writeValueAsString(Map.of("id", id, "url", "http://127.0.0.1:" + port() + "/backend/api/internal/qa_images/" + id)));
    }

    /** A file the data names: a placeholder of its kind (an image, a PDF, a video manifest, ...). */
    private void file(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!api.names(path)) { send(ex, 404, "{}"); return; }
        if (api.locked(path)) { send(ex, 403, "{\"error\":\"SubscriptionNotActive\"}"); return; }
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        byte[] body;
        String type;
        switch (ext) {
            case "png", "jpg", "jpeg", "webp", "gif" -> { body = PLACEHOLDER_PNG; type = "image/png"; }
            case "pdf" -> { body = PLACEHOLDER_PDF; type = "application/pdf"; }
            case "mpd" -> { body = ("<?xml version=\"1.0\"?><MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT1S\""
                    + " profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\" minBufferTime=\"PT1S\"><Period/></MPD>").getBytes(StandardCharsets.UTF_8); type = "application/dash+xml"; }
            case "css" -> { body = new byte[0]; type = "text/css"; }
            case "mp4", "mp3", "m4a", "aac" -> { body = new byte[0]; type = ext.equals("mp4") ? "video/mp4" : "audio/mpeg"; }
            default -> { body = "<html><body></body></html>".getBytes(StandardCharsets.UTF_8); type = "text/html"; }
        }
        try (ex) {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            if (body.length > 0) ex.getResponseBody().write(body);
        }
    }

    /** A 64x64 light grey PNG. */
    private static final byte[] PLACEHOLDER_PNG = png();
    /** A one-page PDF with one line of text. */
    private static final byte[] PLACEHOLDER_PDF = pdf();

    private static byte[] png() {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, 0xDDDDDD);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    private static byte[] pdf() {
        String content = "BT /F1 24 Tf 72 720 Td (Placeholder page) Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) { at[i] = sb.length(); sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) sb.append(String.format(Locale.ROOT, "%010d 00000 n \n", a));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    @SuppressWarnings("unchecked")
    private void track(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) { send(ex, 405, "{}"); return; }
        String key = ex.getRequestHeaders().getFirst("X-API-Key");
        if (key == null || key.isBlank()) { send(ex, 401, "{\"error\":\"missing X-API-Key\"}"); return; }
        byte[] body = ex.getRequestBody().readAllBytes();
        Object event = body.length == 0 ? Map.of() : JSON.readValue(body, Object.class);
        events.add(Map.of("path", ex.getRequestURI().getPath(), "event", event));
        System.out.println("[track] " + ex.getRequestURI().getPath() + " " + new String(body, StandardCharsets.UTF_8));
        send(ex, 200, "{\"status\":\"ok\"}");
    }

    private Object signedIn(HttpExchange ex) { return api.userOf(cookie(ex, Api.COOKIE)); }

    static String cookie(HttpExchange ex, String name) {
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String part : h.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
        return null;
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> m = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String p : q.split("&")) {
            String[] kv = p.split("=", 2);
            m.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return m;
    }

    static void send(HttpExchange ex, int code, String body) throws IOException {
        try (ex) {
            if (body == null) { ex.sendResponseHeaders(code, -1); return; }
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, b.length);
            ex.getResponseBody().write(b);
        }
    }
}
