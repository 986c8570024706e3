package com.android.video;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A plain HTTP server on loopback that stands in for the config server. */
final class ConfigServer {
    /**
     * Only static helpers, so no instances are made.
     */
    private ConfigServer() {
    }

    /** Serves the files under stubs/config; returns the address to give "config.server". */
    static String serveStubs() {
        return start(0, null);
    }

    /** Answers every request with this status and body. */
    static String serve(int status, String body) {
        return start(status, body);
    }

    /** Points SplashScreen's config setting at a server that answers every request with this body. */
    static void use(String body) {
        System.setProperty("config.server", serve(200, body));
    }

    static String layout(String forceExit) {
        // "\\n" puts a backslash followed by n into the XML text, not a line break.
        return "<layout messageEn='Hello\\nthere' messageEs='Hola' buttonYesEn='Go' buttonNoEn='Leave'"
                + " buttonYesEs='Sí' buttonNoEs='Salir' forceExit='" + forceExit + "'/>";
    }

    static String adtype(int admob, int exitadFB, int exitadAppnext) {
        // appnext and staticAds are fixed at 1 and 0; only the three arguments vary.
        return "<adtype admob='" + admob + "' appnext='1' staticAds='0' exitadFB='" + exitadFB
                + "' exitadAppnext='" + exitadAppnext + "'/>";
    }

    private static String start(final int status, final String body) {
        try {
            // Port 0 lets the system pick a free port, which is read back below to build the
            // address.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                byte[] bytes;
                int code = status;
                if (body != null) {
                    bytes = body.getBytes(StandardCharsets.UTF_8);
                } else {
                    File file = new File("stubs/config" + exchange.getRequestURI().getPath());
                    code = file.isFile() ? 200 : 404;
                    bytes = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
                }
                // A length of -1 tells HttpServer that there is no body, which is what an empty
                // reply needs.
                exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
            return "http://127.0.0.1:" + server.getAddress().getPort();
        } catch (Exception e) {
            // Checked exceptions are wrapped so that callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
}
