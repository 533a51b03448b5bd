// Stand-in for the update server at https://updates.example: a local com.sun.net.httpserver serving the manifest and the APK.
package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves the update manifest and the APK over plain HTTP on loopback, unlike the HTTPS update host
 * it stands for, and start also routes that host's https URLs to it.
 */
public final class UpdateServer implements HttpHandler {
    public static final String HOST = "updates.example";
    public static final String ORIGIN = "https://updates.example";
    public static final String MANIFEST_PATH = "/api/app-updates/android";
    public static final String APK_PATH = "/downloads/";
    public static final String BASE_PROPERTY = "banling.updates.base";
    public final HttpServer http;
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public volatile long currentVersionCode = 168;
    public volatile long revalidateAfterSeconds = 300;
    public volatile long manifestRevision = 1;
    public volatile int status = HttpURLConnection.HTTP_OK;
    public volatile JSONObject release;
    public volatile byte[] apk = new byte[0];

    private UpdateServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this);
        http.start();
    }

    public static UpdateServer start() throws IOException {
        UpdateServer server = new UpdateServer();
        route(server.baseUrl());
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (baseUrl().equals(System.getProperty(BASE_PROPERTY))) {
            System.clearProperty(BASE_PROPERTY);
        }
        http.stop(0);
    }

    public JSONObject offer(String deliveryMode, long versionCode, String versionName) throws JSONException {
        JSONObject r = new JSONObject().put("id", "release-" + versionCode).put("versionCode", versionCode)
                .put("versionName", versionName).put("title", "Banling " + versionName).put("releaseNotes", "")
                .put("required", false).put("deliveryMode", deliveryMode);
        if ("in_app_apk".equals(deliveryMode)) {
            r.put("apk", new JSONObject().put("fileName", "banling-" + versionCode + ".apk"));
        } else {
            r.put("redirectUrl", ORIGIN + "/android/");
        }
        release = r;
        return r;
    }

    public String manifest() throws Exception {
        JSONObject data = new JSONObject().put("currentVersionCode", currentVersionCode).put("manifestRevision", manifestRevision)
                .put("revalidateAfterSeconds", revalidateAfterSeconds).put("trustedOrigins", new JSONArray().put(ORIGIN));
        JSONObject r = release;
        if (r == null) {
            data.put("latestVersion", new JSONObject().put("versionCode", currentVersionCode).put("versionName", "1.0.3"));
        } else {
            r = new JSONObject(r.toString());
            data.put("latestVersion", new JSONObject().put("versionCode", r.optLong("versionCode")).put("versionName", r.optString("versionName")));
            JSONObject a = r.optJSONObject("apk");
            if (a != null) {
                if (!a.has("url")) {
                    a.put("url", ORIGIN + APK_PATH + a.optString("fileName"));
                }
                if (!a.has("sizeBytes")) {
                    a.put("sizeBytes", apk.length);
                }
                if (!a.has("sha256")) {
                    a.put("sha256", sha256(apk));
                }
            }
            data.put("update", r);
        }
        return new JSONObject().put("data", data).toString();
    }

    public static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder(64);
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return hex.toString();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String ifNoneMatch = exchange.getRequestHeaders().getFirst("If-None-Match");
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + (ifNoneMatch != null ? " If-None-Match: " + ifNoneMatch : ""));
        int code = HttpURLConnection.HTTP_NOT_FOUND;
        byte[] body = null;
        try {
            if (MANIFEST_PATH.equals(path)) {
                code = status;
                if (code == HttpURLConnection.HTTP_OK) {
                    body = manifest().getBytes(StandardCharsets.UTF_8);
                    String etag = "\"" + sha256(body).substring(0, 32) + "\"";
                    exchange.getResponseHeaders().set("ETag", etag);
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                    code = etag.equals(ifNoneMatch) ? HttpURLConnection.HTTP_NOT_MODIFIED : HttpURLConnection.HTTP_OK;
                }
            } else if (path.startsWith(APK_PATH)) {
                code = HttpURLConnection.HTTP_OK;
                body = apk;
                exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            }
        } catch (Exception e) {
            code = HttpURLConnection.HTTP_INTERNAL_ERROR;
        }
        boolean send = code == HttpURLConnection.HTTP_OK && body != null && body.length > 0 && !"HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(code, send ? body.length : -1);
        if (send) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /**
     * An https handler goes in only once per JVM, guarded by a system property because the URL
     * handler factory can be set just once. It sends the update host to the current base over
     * plain HTTP rather than HTTPS. Other hosts are resolved against a URL made before the
     * factory, so they keep the JDK's own https handler.
     */
    public static synchronized void route(String base) throws IOException {
        System.setProperty(BASE_PROPERTY, base);
        if (System.getProperty(BASE_PROPERTY + ".installed") != null) {
            return;
        }
        URL defaultHttps = new URL("https://localhost/");
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                if (!HOST.equalsIgnoreCase(url.getHost())) {
                    return new URL(defaultHttps, url.toExternalForm()).openConnection();
                }
                String target = System.getProperty(BASE_PROPERTY);
                if (target == null) {
                    throw new IOException(HOST + " is not routed to a local update server");
                }
                return new URL(target + url.getFile()).openConnection();
            }
        });
        System.setProperty(BASE_PROPERTY + ".installed", "true");
    }
}
