// Stand-in for the skins web site: not the real site. It serves, on localhost, skin pages shaped
// as FetchSkinsCoroutine reads them (body > #wrap > #container-main with an h2 name, a
// .description-content text and an img) and a placeholder image for each. res/values/arrays.xml
// content_links points the app at it.
package skinsite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SkinSite {
    public static final int PORT = 8731;

    /** Name and description of each skin; page n is SKINS[n - 1]. */
    private static final String[][] SKINS = {
            {"Crimson Knight", "Red armour with a gold crest."},
            {"Azure Ranger", "A blue cloak for long journeys."},
            {"Forest Archer", "Green leathers that hide in the trees."},
            {"Desert Nomad", "Sand-coloured robes and a wide hood."},
    };
    private static final Pattern PAGE = Pattern.compile("/skins/(\\d+)\\.html");
    private static final Pattern IMAGE = Pattern.compile("/img/(\\d+)\\.png");
    private static HttpServer server;

    private SkinSite() {
    }

    /** Starts the site once per process; a site already on the port is used as it is. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        } catch (BindException e) {
            return;
        }
        server.createContext("/", SkinSite::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher page = PAGE.matcher(path);
        Matcher image = IMAGE.matcher(path);
        if (page.matches() && skin(page.group(1)) > 0) {
            int n = skin(page.group(1));
            String html = "<html><head><title>" + SKINS[n - 1][0] + "</title></head><body><div id=\"wrap\">"
                    + "<div id=\"container-main\"><h2>" + SKINS[n - 1][0] + "</h2>"
                    + "<img src=\"http://localhost:" + PORT + "/img/" + n + ".png\">"
                    + "<div class=\"description-content\">" + SKINS[n - 1][1] + "</div></div></div></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (image.matches() && skin(image.group(1)) > 0) {
            send(exchange, 200, "image/png", placeholder(skin(image.group(1))));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The skin number in 1..SKINS.length, or 0. */
    private static int skin(String number) {
        int n = Integer.parseInt(number);
        return n >= 1 && n <= SKINS.length ? n : 0;
    }

    private static byte[] placeholder(int n) throws IOException {
        try (InputStream in = SkinSite.class.getResourceAsStream("img/" + n + ".png")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
