package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in for the ad SDK's server (a service that is not rebuilt): an HTTP server on 127.0.0.1
 * that answers each path with the data it is given (ads, the resource version, icon and app files),
 * 404 for any other, and records every request it receives (the SDK's /event uploads among them).
 * Answers are gzipped when the request asks for it.
 */
public class AdServer implements HttpHandler {
    private final HttpServer server;
    private final Map<String, byte[]> data = new ConcurrentHashMap<String, byte[]>();
    private final List<String> requests = new CopyOnWriteArrayList<String>();
    private final List<String> gzipped = new CopyOnWriteArrayList<String>();

    /** Port 0 takes a free one. */
    public AdServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void serve(String path, String body) {
        serve(path, body.getBytes(StandardCharsets.UTF_8));
    }

    public void serve(String path, byte[] body) {
        data.put(path, body);
    }

    /** The requests received on a path, each as path?query. */
    public List<String> requests(String path) {
        return onPath(requests, path);
    }

    /** Those of them that asked for a gzipped answer. */
    public List<String> gzipped(String path) {
        return onPath(gzipped, path);
    }

    private static List<String> onPath(List<String> requests, String path) {
        List<String> found = new ArrayList<String>();
        for (String request : requests)
            if (request.split("\\?")[0].equals(path))
                found.add(request);
        return found;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String encoding = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        boolean gzip = encoding != null && encoding.contains("gzip");
        requests.add(exchange.getRequestURI().toString());
        if (gzip)
            gzipped.add(exchange.getRequestURI().toString());
        byte[] body = data.get(exchange.getRequestURI().getPath());
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            if (gzip) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                    out.write(body);
                }
                body = zipped.toByteArray();
                exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
