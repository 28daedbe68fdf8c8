// Stand-in for the app's data server, which can't be had here: serves the files of stubs/data on loopback.
// In .json files "{{base}}" becomes the address the client used, so links point back at this server.
// The app reaches it through the setting Constant.DATA = base().
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class DataServer {
    private static HttpServer server;

    private DataServer() {}

    // Starts the server once, on a free loopback port, and gives its base address ("http://127.0.0.1:PORT/").
    public static synchronized String base() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", DataServer::serve);
            server.setExecutor(null);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Path root = Paths.get("stubs/data").toAbsolutePath().normalize();
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        byte[] body;
        int status = 200;
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            status = 404;
            body = "not found".getBytes(StandardCharsets.UTF_8);
        } else if (file.toString().endsWith(".json")) {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            body = Files.readString(file).replace("{{base}}", base).getBytes(StandardCharsets.UTF_8);
        } else {
            body = Files.readAllBytes(file);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
