// Stand-in for the app's GraphQL server (https://tv.app.example/api/graphql and its subscriptions websocket).
package stubserver;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * One port serves POST (or GET) /api/graphql with the JSON body Apollo 2 sends (query, operationName,
 * variables, extensions.persistedQuery), /api/subscriptions/websocket with the graphql-ws protocol of
 * Apollo 2's WebSocketSubscriptionTransport, and /img/... with the placeholder pictures the data
 * names. The caller is read from "Authorization: Bearer TOKEN", the "device-id" header and the
 * Cookie header ("kuid", "userid"); see Store.caller.
 */
@SuppressWarnings("unchecked")
public final class GraphQLServer implements Closeable {
    private static final Logger MOCK_WEB_SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final Store store;
    private final GraphQL graphQL;
    private final MockWebServer server = new MockWebServer();
    /** Persisted-query hash to document, learned from requests that carried both. */
    private final Map<String, String> persistedQueries = new ConcurrentHashMap<>();

    /** Serves the data.json shipped next to this class. */
    public GraphQLServer() {
        this(resource("data.json"));
    }

    /** Serves the given data (the format of data.json). */
    public GraphQLServer(String dataJson) {
        store = new Store(dataJson);
        graphQL = Api.build(store);
    }

    private static String resource(String name) {
        try (InputStream in = GraphQLServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException(name + " is not on the class path next to stubserver.GraphQLServer");
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Listens on 127.0.0.1; port 0 takes a free port. Returns the port. */
    public int start(int port) throws IOException {
        MOCK_WEB_SERVER_LOG.setLevel(Level.WARNING);
        server.setDispatcher(new Routes());
        server.start(InetAddress.getByName("127.0.0.1"), port);
        store.baseUrl = url();
        return server.getPort();
    }

    /** http://127.0.0.1:PORT, the value for the app's server setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public String graphqlUrl() {
        return url() + "/api/graphql";
    }

    public String subscriptionsUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/api/subscriptions/websocket";
    }

    /** The push tokens registered so far (RegisterPushNotificationUserAgent), each with its user's name, or null. */
    public Map<String, Object> pushTokens() {
        synchronized (store) {
            Map<String, Object> out = new LinkedHashMap<>();
            store.pushUserAgents.forEach(a -> out.put((String) a.get("token"), a.get("user")));
            return out;
        }
    }

    /** How many requests (GraphQL, websocket, image) the server has received so far. */
    public int requestCount() {
        return server.getRequestCount();
    }

    /** The reports stored so far (ReportComment, ReportReplyComment), oldest first: kind, target, category, by, at. */
    public List<Map<String, Object>> reports() {
        synchronized (store) {
            return new ArrayList<>(store.reports);
        }
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    /** Arguments: [port, default 4000] [data file, default the shipped data.json]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 4000;
        GraphQLServer s = args.length > 1
                ? new GraphQLServer(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8))
                : new GraphQLServer();
        s.start(port);
        System.out.println("GraphQL stand-in server: " + s.graphqlUrl() + " and " + s.subscriptionsUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                s.close();
            } catch (IOException ignored) {
                // shutting down anyway
            }
        }));
        new CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------ GraphQL execution

    private Store.Caller caller(String authorization, List<String> cookieHeaders, String deviceId) {
        Map<String, String> cookies = new HashMap<>();
        for (String header : cookieHeaders) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
        }
        return store.caller(authorization, cookies, deviceId);
    }

    private static Map<String, Object> errorResult(String message) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("errors", Collections.singletonList(Collections.singletonMap("message", message)));
        return result;
    }

    /** Runs one request body; null when the persisted query is unknown (the caller answers so). */
    private ExecutionResult execute(Map<String, Object> body, Store.Caller caller) {
        String query = (String) body.get("query");
        Map<String, Object> extensions = (Map<String, Object>) body.get("extensions");
        Map<String, Object> persisted = extensions == null ? null : (Map<String, Object>) extensions.get("persistedQuery");
        String hash = persisted == null ? null : (String) persisted.get("sha256Hash");
        if (query == null && hash != null) {
            query = persistedQueries.get(hash);
            if (query == null) {
                return null;
            }
        } else if (query != null && hash != null) {
            persistedQueries.put(hash, query);
        }
        if (query == null) {
            return ExecutionResult.newExecutionResult()
                    .addError(GraphqlErrorBuilder.newError().message("The request has no query").build()).build();
        }
        Map<String, Object> variables = (Map<String, Object>) body.get("variables");
        ExecutionInput input = ExecutionInput.newExecutionInput(query)
                .operationName((String) body.get("operationName"))
                .variables(variables == null ? Collections.emptyMap() : variables)
                .graphQLContext(Collections.singletonMap("caller", caller))
                .build();
        synchronized (store) {
            return graphQL.execute(input);
        }
    }

    private Map<String, Object> answer(Map<String, Object> body, Store.Caller caller) {
        ExecutionResult result = execute(body, caller);
        if (result == null) {
            return errorResult("PersistedQueryNotFound");
        }
        if (result.getData() instanceof Publisher) {
            return errorResult("Subscriptions are served on /api/subscriptions/websocket");
        }
        return result.toSpecification();
    }

    // ------------------------------------------------------------------ HTTP

    private final class Routes extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            try {
                // MockWebServer keeps every request it has seen; take one back per request served.
                server.takeRequest(0, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            HttpUrl url = request.getRequestUrl();
            String path = url == null ? "/" : url.encodedPath();
            try {
                if (path.equals("/api/graphql")) {
                    return graphql(request, url);
                }
                if (path.equals("/api/subscriptions/websocket")) {
                    if (!"websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                        return json(400, errorResult("Expected a websocket upgrade"));
                    }
                    Store.Caller caller = caller(request.getHeader("Authorization"), request.getHeaders().values("Cookie"),
                            request.getHeader("device-id"));
                    MockResponse upgrade = new MockResponse().withWebSocketUpgrade(new Socket(caller));
                    String protocols = request.getHeader("Sec-WebSocket-Protocol");
                    if (protocols != null && protocols.contains("graphql-ws")) {
                        upgrade.setHeader("Sec-WebSocket-Protocol", "graphql-ws");
                    }
                    return upgrade;
                }
                if (path.startsWith("/img/") && "GET".equals(request.getMethod())) {
                    return image(path);
                }
                if (path.equals("/")) {
                    return new MockResponse().setHeader("Content-Type", "text/plain").setBody("GraphQL stand-in server\n");
                }
                return new MockResponse().setResponseCode(404);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return json(500, errorResult("Internal error: " + e));
            }
        }

        private MockResponse graphql(RecordedRequest request, HttpUrl url) {
            Map<String, Object> body;
            if ("POST".equals(request.getMethod())) {
                try {
                    Object parsed = Json.parse(request.getBody().readUtf8());
                    if (!(parsed instanceof Map)) {
                        return json(400, errorResult("The body must be a JSON object"));
                    }
                    body = (Map<String, Object>) parsed;
                } catch (RuntimeException e) {
                    return json(400, errorResult("The body is not JSON: " + e.getMessage()));
                }
            } else if ("GET".equals(request.getMethod())) {
                body = new HashMap<>();
                body.put("query", url.queryParameter("query"));
                body.put("operationName", url.queryParameter("operationName"));
                for (String key : new String[] {"variables", "extensions"}) {
                    String value = url.queryParameter(key);
                    body.put(key, value == null ? null : Json.parse(value));
                }
            } else {
                return json(405, errorResult("Use POST or GET"));
            }
            Store.Caller caller = caller(request.getHeader("Authorization"), request.getHeaders().values("Cookie"),
                    request.getHeader("device-id"));
            return json(200, answer(body, caller));
        }
    }

    private static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Json.write(body));
    }

    // ------------------------------------------------------------------ websocket (graphql-ws)

    /** One websocket connection: connection_init/ack, start, data, error, stop, complete. */
    private final class Socket extends WebSocketListener {
        private Store.Caller caller;
        private final Map<String, Subscription> operations = new ConcurrentHashMap<>();

        Socket(Store.Caller caller) {
            this.caller = caller;
        }

        private void send(WebSocket ws, String type, String id, Object payload) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("type", type);
            if (id != null) {
                message.put("id", id);
            }
            if (payload != null) {
                message.put("payload", payload);
            }
            ws.send(Json.write(message));
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            Map<String, Object> message;
            try {
                message = (Map<String, Object>) Json.parse(text);
            } catch (RuntimeException e) {
                send(ws, "connection_error", null, Collections.singletonMap("message", "Not JSON: " + e.getMessage()));
                return;
            }
            String id = message.get("id") == null ? null : String.valueOf(message.get("id"));
            Map<String, Object> payload = message.get("payload") instanceof Map ? (Map<String, Object>) message.get("payload") : null;
            switch (String.valueOf(message.get("type"))) {
                case "connection_init":
                    Object token = payload == null ? null : payload.getOrDefault("Authorization", payload.get("authorization"));
                    if (token != null && caller.token == null) {
                        caller = store.caller(String.valueOf(token), Collections.emptyMap(), caller.deviceId);
                    }
                    send(ws, "connection_ack", null, null);
                    break;
                case "start":
                    start(ws, id, payload == null ? new HashMap<>() : payload);
                    break;
                case "stop":
                    Subscription s = operations.remove(id);
                    if (s != null) {
                        s.cancel();
                    }
                    send(ws, "complete", id, null);
                    break;
                case "connection_terminate":
                    stopAll();
                    ws.close(1000, null);
                    break;
                default:
                    send(ws, "error", id, Collections.singletonMap("message", "Unknown message type " + message.get("type")));
            }
        }

        private void start(WebSocket ws, String id, Map<String, Object> payload) {
            ExecutionResult result = execute(payload, caller);
            if (result == null) {
                send(ws, "error", id, Collections.singletonMap("message", "PersistedQueryNotFound"));
                return;
            }
            if (!(result.getData() instanceof Publisher)) {
                if (result.getData() == null && !result.getErrors().isEmpty()) {
                    send(ws, "error", id, result.getErrors().get(0).toSpecification());
                } else {
                    send(ws, "data", id, result.toSpecification());
                    send(ws, "complete", id, null);
                }
                return;
            }
            ((Publisher<ExecutionResult>) result.getData()).subscribe(new Subscriber<ExecutionResult>() {
                @Override
                public void onSubscribe(Subscription subscription) {
                    Subscription old = operations.put(id, subscription);
                    if (old != null) {
                        old.cancel();
                    }
                    subscription.request(Long.MAX_VALUE);
                }

                @Override
                public void onNext(ExecutionResult event) {
                    send(ws, "data", id, event.toSpecification());
                }

                @Override
                public void onError(Throwable t) {
                    operations.remove(id);
                    send(ws, "error", id, Collections.singletonMap("message", String.valueOf(t.getMessage())));
                }

                @Override
                public void onComplete() {
                    operations.remove(id);
                    send(ws, "complete", id, null);
                }
            });
        }

        private void stopAll() {
            for (Subscription s : operations.values()) {
                s.cancel();
            }
            operations.clear();
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            stopAll();
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            stopAll();
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            stopAll();
        }
    }

    // ------------------------------------------------------------------ placeholder pictures

    /** /img/{landscape|portrait|square}/{key}/{H320|H540|H720|H1080}.png: a gradient in the key's colour. */
    private static MockResponse image(String path) {
        String[] parts = path.split("/");
        if (parts.length != 5 || !parts[4].matches("H\\d{3,4}\\.png")) {
            return new MockResponse().setResponseCode(404);
        }
        int h = Integer.parseInt(parts[4].substring(1, parts[4].length() - 4)) / 2;
        int w = "portrait".equals(parts[2]) ? h * 2 / 3 : "square".equals(parts[2]) ? h : h * 16 / 9;
        int hash = parts[3].hashCode();
        int r = 64 + (hash & 0x7f);
        int g = 64 + ((hash >> 8) & 0x7f);
        int b = 64 + ((hash >> 16) & 0x7f);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + w * 3];
                for (int y = 0; y < h; y++) {
                    double shade = 1.0 - 0.5 * y / h;
                    for (int x = 0; x < w; x++) {
                        row[1 + x * 3] = (byte) (r * shade);
                        row[2 + x * 3] = (byte) (g * shade);
                        row[3 + x * 3] = (byte) (b * shade);
                    }
                    z.write(row);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(header);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[] {8, 2, 0, 0, 0});
            chunk(png, "IHDR", header.toByteArray());
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
