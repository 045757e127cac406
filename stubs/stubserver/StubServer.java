// Stand-in for the app's servers: one small HTTP server on 127.0.0.1, run in-process by the start command
// and the tests. It answers from the data files under stubs/data and records every request it receives.
//   GET or POST /a/b?k=v  ->  stubs/data/a/b/v.json (a query, form or JSON-body string value names the file,
//                             e.g. a city code), else stubs/data/a/b.json, else 404.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    /** One request as received. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Received(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    private static StubServer running;
    private final HttpServer server;
    private final Path data;
    public final List<Received> received = Collections.synchronizedList(new ArrayList<>());

    private StubServer(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once (data from stubs/data, or the system property stub.data) and returns it. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            running = new StubServer(Paths.get(System.getProperty("stub.data", "stubs/data")));
        }
        return running;
    }

    /** The base URL the app's host setting points at, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(new Received(exchange.getRequestMethod(), path, query, body));
        Path file = answer(path, (query == null ? body : query + "&" + body) + jsonValues(body));
        byte[] out = file == null ? new byte[0] : Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(file == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The string values of a JSON body, as form pairs. */
    private static String jsonValues(String body) {
        StringBuilder pairs = new StringBuilder();
        Matcher m = Pattern.compile("\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        while (m.find()) pairs.append("&=").append(URLEncoder.encode(m.group(1), StandardCharsets.UTF_8));
        return pairs.toString();
    }

    private Path answer(String path, String params) {
        Path base = data.resolve(path.replaceAll("^/+", ""));
        for (String pair : params.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (value.matches("[\\w.-]+")) {
                Path file = base.resolve(value + ".json");
                if (Files.isRegularFile(file)) return file;
            }
        }
        Path file = Paths.get(base + ".json");
        return Files.isRegularFile(file) ? file : null;
    }
}
