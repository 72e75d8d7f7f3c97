/*
 * Stand-in for the currency rates service that CurrencyFragment asks (the real one can't be
 * reached here). It answers GET /latest?base=XXX with
 * {"base":"XXX","date":"YYYY-MM-DD","rates":{"USD":...,...}}, each rate computed for the asked base
 * from the reference table in rates.properties (units per 1 EUR); the base itself is left out of
 * "rates". An unknown or missing base gets 400.
 *
 * Start from the project root: java stubs/RatesServer.java [port] [rates file]
 * (defaults 8080 and stubs/rates.properties), then point the app at it with
 * -Drates.url=http://localhost:<port>.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Properties;

public class RatesServer {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Properties perEuro = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get(args.length > 1 ? args[1] : "stubs/rates.properties"))) {
            perEuro.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/latest", exchange -> answer(exchange, perEuro));
        server.start();
        System.out.println("rates server on port " + port);
    }

    private static void answer(HttpExchange exchange, Properties perEuro) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String base = query != null && query.startsWith("base=") ? query.substring(5) : "";
        int status = 200;
        String body;
        if (!perEuro.containsKey(base)) {
            status = 400;
            body = "{\"error\":\"unknown base\"}";
        } else {
            double baseRate = Double.parseDouble(perEuro.getProperty(base));
            StringBuilder rates = new StringBuilder();
            for (String code : perEuro.stringPropertyNames()) {
                if (code.equals(base)) continue;
                if (rates.length() > 0) rates.append(',');
                rates.append('"').append(code).append("\":")
                        .append(Double.parseDouble(perEuro.getProperty(code)) / baseRate);
            }
            body = "{\"base\":\"" + base + "\",\"date\":\"" + LocalDate.now() + "\",\"rates\":{" + rates + "}}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
