/*
 * Runs the JDK's com.sun HttpServer on a free loopback port and checks DefaultHttpClientService
 * through its HttpServiceClient interface. The server has contexts for a JSON object, a JSON
 * array, plain text, a 500 error and a header echo. JSON parses into UpdateVersion objects or
 * lists, while non-JSON bodies, error statuses and refused connections give null. The raw-text
 * gets return the body, or "UNKNOWN" on failure, and a per-call header and timeout are applied.
 * Each test gets a fresh server from the @Before and @After methods.
 */
package com.evdera.wms.global.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evdera.wms.packet.update.UpdateVersion;
import com.evdera.wms.packet.update.UpdateVersionItem;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The update check's client against answers served on 127.0.0.1. */
public class DefaultHttpClientServiceTest {

    /**
     * Typed as the interface, so the tests only reach what HttpServiceClient declares.
     */
    private final HttpServiceClient client = new DefaultHttpClientService();
    private HttpServer server;
    private String base;

    /**
     * Sends a fixed status and body; the length is the UTF-8 byte count, which is what
     * sendResponseHeaders needs, not the character count.
     */
    private void serve(String path, int status, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/version", 200, "{\"version\":\"202612010001\",\"items\":[{\"filePath\":\"/wms.apk\",\"fileSize\":42}]}");
        serve("/items", 200, "[{\"filePath\":\"/a.apk\"},{\"filePath\":\"/b.apk\"}]");
        serve("/text", 200, "down for maintenance");
        serve("/broken", 500, "Internal Server Error");
        server.createContext("/echo", exchange -> {
            // String.valueOf turns a missing header into the text "null", so the handler still
            // answers instead of failing.
            byte[] bytes = String.valueOf(exchange.getRequestHeaders().getFirst("X-Station")).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        // Stops at once without waiting for open exchanges, so the next test binds a new server.
        server.stop(0);
    }

    @Test
    public void jsonAnswersAreParsed() {
        UpdateVersion version = client.httpGet(base + "/version", UpdateVersion.class);
        assertEquals("202612010001", version.getVersion());
        assertEquals("/wms.apk", version.getItems().get(0).getFilePath());
        assertEquals(2, client.httpGetArray(base + "/items", UpdateVersionItem.class).size());
    }

    @Test
    public void nonJsonAndErrorAnswersGiveNoObject() {
        // The same plain-text body gives null when parsed as UpdateVersion or as a list, but comes
        // back unchanged when String.class is asked for.
        assertNull(client.httpGet(base + "/text", UpdateVersion.class));
        assertNull(client.httpGetArray(base + "/text", UpdateVersionItem.class));
        assertEquals("down for maintenance", client.httpGet(base + "/text", String.class));
        // A 500 status gives null for an object even though a body is sent.
        assertNull(client.httpGet(base + "/broken", UpdateVersion.class));
    }

    @Test
    public void refusedConnectionGivesNoObject() throws Exception {
        int port;
        // The socket is bound to get a free port and closed at the end of the try block, so
        // nothing listens there when the requests go out.
        try (ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = closed.getLocalPort();
        }
        String url = "http://127.0.0.1:" + port + "/updateversion/lastVersion";
        // The plain httpGet form returns "UNKNOWN" on failure, while the typed forms return null.
        assertEquals("UNKNOWN", client.httpGet(url));
        assertNull(client.httpGet(url, UpdateVersion.class));
        assertNull(client.httpGetArray(url, UpdateVersionItem.class));
    }

    @Test(timeout = 20_000)
    public void headersAndTimeoutAreApplied() throws Exception {
        // The X-Station header from the map reaches the server, which echoes "7".
        assertEquals("7", client.httpGet(base + "/echo", 1000, Map.of("X-Station", "7")));
        // a server that takes the connection and never answers
        try (ServerSocket silent = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            // A backlog of 1 lets the connection be accepted while nothing ever reads or answers,
            // so only the 1000 timeout argument ends the call with "UNKNOWN"; the 20 s test
            // timeout stops a hang.
            assertEquals("UNKNOWN", client.httpGet("http://127.0.0.1:" + silent.getLocalPort() + "/", 1000, Map.of()));
        }
    }
}
