// Stand-in for the warehouse server's UDP discovery (port 7788, answer to port 7789).
package standin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the warehouse server's UDP discovery: listens on port 7788 (any local address) and
 * answers "EVDERA_WMS_FIND_CLIENT" with "EVDERA_WMS_SERVER:PORT:1" (PORT = the WebSocket port) sent
 * to the sender's address, port 7789. The app holds port 7788 itself, so on the app's host this
 * can't run; WarehouseServer.main starts it, tests start it only where the ports are free.
 */
public class Discovery {

    public static final int LISTEN_PORT = 7788;
    public static final int REPLY_PORT = 7789;
    public static final String QUESTION = "EVDERA_WMS_FIND_CLIENT";

    private final int serverPort;
    private final int listenPort;
    private final int replyPort;
    private DatagramSocket socket;
    private Thread thread;

    public Discovery(int serverPort) {
        this(serverPort, LISTEN_PORT, REPLY_PORT);
    }

    public Discovery(int serverPort, int listenPort, int replyPort) {
        this.serverPort = serverPort;
        this.listenPort = listenPort;
        this.replyPort = replyPort;
    }

    public String answer() {
        return "EVDERA_WMS_SERVER:" + serverPort + ":1";
    }

    public synchronized void start() throws SocketException {
        socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(listenPort));
        final DatagramSocket listening = socket;
        thread = new Thread(() -> listen(listening), "standin-discovery");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    private void listen(DatagramSocket listening) {
        byte[] buffer = new byte[1024];
        while (!listening.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                listening.receive(packet);
                String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).trim();
                if (QUESTION.equals(text)) {
                    byte[] reply = answer().getBytes(StandardCharsets.UTF_8);
                    listening.send(new DatagramPacket(reply, reply.length, packet.getAddress(), replyPort));
                }
            } catch (IOException e) {
                // closed by stop(), or one bad packet: go on while open
            }
        }
    }
}
