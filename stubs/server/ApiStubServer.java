/*
 * Stand-in for the app's API server, which cannot be had here. It answers every path under the
 * base URL (strings main_host + host) with the JSON body kept for that path in the data folder:
 * a request for <base>/api/pond/pond_menu reads <data>/api/pond/pond_menu.json. When the request
 * carries a page (query string or form body), <path>.page<N>.json is answered first if it exists,
 * so paging can end. A path with an extension, such as img/float.png, is answered with that file.
 * GET, POST and PUT are answered alike; a path with no body answers 404.
 *
 * Run: java stubs/server/ApiStubServer.java [port] [base path] [data folder]
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ApiStubServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String basePath = args.length > 1 ? args[1] : "/app/";
        Path dataDir = Paths.get(args.length > 2 ? args[2] : "stubs/data").toAbsolutePath().normalize();

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(basePath, exchange -> answer(exchange, basePath, dataDir));
        server.start();
        System.out.println("API stub server on http://127.0.0.1:" + port + basePath + " from " + dataDir);
    }

    private static void answer(HttpExchange exchange, String basePath, Path dataDir) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(basePath.length());
        String query = exchange.getRequestURI().getRawQuery();
        String form = readBody(exchange.getRequestBody());
        String page = findPage(query);
        if (page == null) {
            page = findPage(form);
        }
        // A path with an extension (a picture) is answered with that file as it is.
        boolean plain = path.substring(path.lastIndexOf('/') + 1).contains(".");
        Path file = plain ? bodyFile(dataDir, path) : null;
        if (file == null && page != null) {
            file = bodyFile(dataDir, path + ".page" + page + ".json");
        }
        if (file == null) {
            file = bodyFile(dataDir, path + ".json");
        }
        // The log names the values the request sent, from its query string and its form body.
        String params = (query != null ? query : "") + (query != null && !form.isEmpty() ? "&" : "") + form;
        System.out.println(exchange.getRequestMethod() + " /" + path
                + (params.isEmpty() ? "" : " " + URLDecoder.decode(params, StandardCharsets.UTF_8))
                + " -> " + (file != null ? dataDir.relativize(file) : "404"));

        byte[] body = file != null ? Files.readAllBytes(file)
                : "{\"code\":404,\"message\":\"not found\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
        String type = plain && file != null ? Files.probeContentType(file) : null;
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(file != null ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Only files inside the data folder are answered.
     */
    private static Path bodyFile(Path dataDir, String relative) {
        Path file = dataDir.resolve(relative).normalize();
        return file.startsWith(dataDir) && Files.isRegularFile(file) ? file : null;
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String findPage(String params) {
        if (params == null || params.isEmpty()) {
            return null;
        }
        for (String pair : params.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals("page")) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
