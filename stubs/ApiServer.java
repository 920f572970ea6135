// Stand-in for the app's server, which can't be had here: accepts ElberexApiService's push-token
// post and prints its token and service. Run: java stubs/ApiServer.java

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class ApiServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder("push token:");
            for (String pair : body.split("&")) {
                line.append(' ').append(URLDecoder.decode(pair, StandardCharsets.UTF_8));
            }
            System.out.println(line);
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.out.println("Listening on http://localhost:8080/");
    }
}
