// Stand-in for the update server (HTTP, /updateversion/lastVersion).
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evdera.wms.packet.update.UpdateVersion;
import com.evdera.wms.packet.update.UpdateVersionItem;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the update server (http://update.example and http://update-server.example, port 80,
 * mapped to 127.0.0.1 by stubs/hosts). One route:
 * GET /updateversion/lastVersion?type=update.mobile.pad.path gives the UpdateVersion JSON (the
 * object itself, as UpdateServer and AboutFragment parse it) of the highest version held for that
 * type in stubs/update-data.json. Anything else is a 404 with an empty body.
 */
public class UpdateServerStandIn {

    public static final String DEFAULT_DATA_FILE = "stubs/update-data.json";

    private final int port;
    private final List<UpdateVersion> versions = new ArrayList<>();
    private final String type;
    private HttpServer server;

    public UpdateServerStandIn(int port) {
        this(port, DEFAULT_DATA_FILE);
    }

    public UpdateServerStandIn(int port, String dataFile) {
        this.port = port;
        JSONObject data;
        try {
            data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the update data file " + Paths.get(dataFile).toAbsolutePath(), e);
        }
        type = data.getString("type");
        JSONArray list = data.getJSONArray("versions");
        for (int i = 0; i < list.size(); i++) {
            JSONObject item = list.getJSONObject(i);
            UpdateVersion version = new UpdateVersion().setVersion(item.getString("version"))
                    .setItems(item.getJSONArray("items").toJavaList(UpdateVersionItem.class));
            versions.add(version);
        }
    }

    /** The newest version held, or null when there is none. */
    public synchronized UpdateVersion lastVersion() {
        UpdateVersion last = null;
        for (UpdateVersion v : versions) {
            if (last == null || Long.parseLong(v.getVersion()) > Long.parseLong(last.getVersion())) last = v;
        }
        return last;
    }

    public synchronized void addVersion(UpdateVersion version) {
        versions.add(version);
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The bound port (useful when constructed with 0). */
    public int getPort() {
        return server == null ? port : server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String askedType = query(exchange.getRequestURI().getRawQuery(), "type");
        UpdateVersion last = lastVersion();
        if (exchange.getRequestMethod().equals("GET") && path.equals("/updateversion/lastVersion")
                && type.equals(askedType) && last != null) {
            send(exchange, 200, JSON.toJSONString(last));
        } else {
            send(exchange, 404, "");
        }
    }

    private static String query(String rawQuery, String name) {
        if (rawQuery == null) return null;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs alone: java standin.UpdateServerStandIn [port [dataFile]] (port 80 by default). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        String dataFile = args.length > 1 ? args[1] : DEFAULT_DATA_FILE;
        UpdateServerStandIn server = new UpdateServerStandIn(port, dataFile);
        server.start();
        System.out.println("Update server stand-in on http://127.0.0.1:" + server.getPort()
                + "/updateversion/lastVersion?type=" + server.type + " (newest " + server.lastVersion().getVersion() + ")");
    }
}
