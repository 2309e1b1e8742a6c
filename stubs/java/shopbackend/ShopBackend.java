// Backend stand-in for local runs and tests: serves the app's API from an in-memory store.
package shopbackend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ShopBackend {
    static final Gson GSON = new Gson();

    private final JsonObject db = new JsonObject();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final HttpServer server;

    private ShopBackend(int port) throws IOException {
        File seed = new File(System.getProperty("shop.backend.seed", "stubs/seed"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        loadSeed(seed, "http://127.0.0.1:" + port());
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        // Product images: one placeholder picture for every image path of the seed ({backend}/images/...).
        byte[] image = Files.readAllBytes(new File(seed, "images/product.png").toPath());
        server.createContext("/images/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
    }

    public static ShopBackend start(int port) {
        try {
            ShopBackend backend = new ShopBackend(port);
            AccountRoutes.register(backend);
            RepRoutes.register(backend);
            ListRoutes.register(backend);
            CatalogueRoutes.register(backend);
            CartRoutes.register(backend);
            OrderRoutes.register(backend);
            RepOrderRoutes.register(backend);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        ShopBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop backend stand-in at http://127.0.0.1:" + backend.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public JsonObject db() {
        return db;
    }

    public void route(String name, Route route) {
        routes.put(name, route);
    }

    String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    /** Seed strings may name the stand-in itself as {backend}. */
    private void loadSeed(File dir, String backend) throws IOException {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) return;
        Arrays.sort(files);
        for (File file : files) {
            JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    .replace("{backend}", backend)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                if (db.has(e.getKey()) && db.get(e.getKey()).isJsonArray() && e.getValue().isJsonArray())
                    db.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                else
                    db.add(e.getKey(), e.getValue());
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        String name = path.substring(path.lastIndexOf('/') + 1);
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        int status;
        Object out;
        synchronized (db) {
            Route route = routes.get(name);
            if (route == null) {
                status = 404;
                out = Json.obj("Message", "No such method: " + name);
            } else {
                try {
                    JsonObject body = contentType != null && contentType.contains("x-www-form-urlencoded") ? form(text)
                            : text.trim().isEmpty() ? new JsonObject() : body(JsonParser.parseString(text));
                    JsonObject user = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
                    Call call = new Call(body, user, db);
                    out = route.handle(call);
                    status = call.code;
                } catch (Exception e) {
                    status = 500;
                    out = Json.obj("Message", String.valueOf(e));
                }
            }
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A JSON body; an array body (a list of items in one call) comes to the route as {"Items": [...]}. */
    private static JsonObject body(JsonElement json) {
        return json.isJsonArray() ? Json.obj("Items", json) : json.getAsJsonObject();
    }

    private static JsonObject form(String text) throws UnsupportedEncodingException {
        JsonObject fields = new JsonObject();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            fields.addProperty(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        return buffer.toByteArray();
    }
}
