// Stand-in for the snow report data server (the real server cannot be reached): serves the
// overview, the resort details, images and ski map PDFs as files from a data folder.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers GET /stationoverview.json, /station_{id}.json, /images/{name}.png and /pdf/{name}.pdf
 * from the files of the same relative path in the data folder; anything else is 404. The JSON
 * documents were written for DATA_DAY: like a live server's, their dates are moved to today.
 */
public class SnowDataServer {
    public static final int DEFAULT_PORT = 8377;
    public static final String DEFAULT_DATA_DIR = "stubs/data";

    /** The day the documents in the data folder were written for. */
    public static final LocalDate DATA_DAY = LocalDate.of(2026, 12, 17);

    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");

    private static final Pattern PATH = Pattern.compile(
            "/(stationoverview\\.json|station_\\d+\\.json|images/[\\w-]+\\.png|pdf/[\\w-]+\\.pdf)");

    private final int port;
    private final File dataDir;
    private volatile boolean failing;
    private HttpServer server;

    public SnowDataServer(int port, File dataDir) {
        this.port = port;
        this.dataDir = dataDir;
    }

    public synchronized SnowDataServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot listen on port " + port, e);
        }
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** While set, every request is answered with 500. */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
            File file = m.matches() ? new File(dataDir, m.group(1)) : null;
            if (failing) {
                exchange.sendResponseHeaders(500, -1);
            } else if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
            } else if (file == null || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file.toPath());
                String name = file.getName();
                if (name.endsWith(".json")) {
                    body = moveDates(new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                }
                exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json")
                        ? "application/json; charset=utf-8"
                        : name.endsWith(".png") ? "image/png" : "application/pdf");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** Moves each yyyy-MM-dd date in the text by as many days as today (in Switzerland) is past DATA_DAY. */
    public static String moveDates(String text) {
        long days = ChronoUnit.DAYS.between(DATA_DAY, LocalDate.now(ZoneId.of("Europe/Zurich")));
        Matcher m = DATE.matcher(text);
        StringBuffer moved = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(moved, LocalDate.parse(m.group()).plusDays(days).toString());
        }
        m.appendTail(moved);
        return moved.toString();
    }

    /** Standalone: java -cp target/classes stub.server.SnowDataServer [port [dataDir]] */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File dir = new File(args.length > 1 ? args[1] : DEFAULT_DATA_DIR);
        new SnowDataServer(port, dir).start();
        System.out.println("Snow data server on http://localhost:" + port + " serving " + dir.getAbsolutePath());
    }
}
