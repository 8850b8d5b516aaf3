// Stand-in for the warehouse server (WebSocket /mobile): answers every message the app sends, from the state in Warehouse.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.evdera.wms.packet.base.MessageResult;
import com.evdera.wms.packet.base.MessageType;
import com.evdera.wms.packet.inventory.CycleInventoryRequest;
import com.evdera.wms.packet.inventory.InventoryUpdateRequest;
import com.evdera.wms.packet.receive.MGetReceiveOrderItem;
import com.evdera.wms.packet.receive.ReceiveBotTaskRequest;
import com.evdera.wms.packet.receive.ReceiveShortRequest;
import com.evdera.wms.packet.transport.TransportOrderMaersk;
import com.evdera.wms.packet.user.LoginUser;
import com.evdera.wms.utils.StationTaskStat;

import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Stand-in for the warehouse server that the hand-held app talks to over one WebSocket
 * (ws://127.0.0.1:PORT/mobile?stationType=...&session=..., any path and query are accepted).
 * Each text frame is a MessageRequest; the reply is a MessageResult with the same messageType and
 * msgId, a non-null result and data computed by {@link Warehouse} from the request and the
 * warehouse's state, which the requests change. "403" is the result of errors the app shows as a
 * message (data is the text). The user logged in is kept per connection.
 *
 * In-process: new WarehouseServer(0).start(), then getPort(). Alone: main(port), which also starts
 * the UDP {@link Discovery} listener.
 */
public class WarehouseServer extends WebSocketServer {

    public static final String DEFAULT_DATA_FILE = "stubs/warehouse-data.json";
    public static final String ERROR = "403";

    private final Warehouse warehouse;
    private final Map<WebSocket, Warehouse.User> logins = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;
    private final AtomicInteger heartbeats = new AtomicInteger();

    public WarehouseServer(int port) {
        this(port, DEFAULT_DATA_FILE);
    }

    public WarehouseServer(int port, String dataFile) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.warehouse = Warehouse.load(Paths.get(dataFile));
        setReuseAddr(true);
    }

    /** Starts the server and returns once it listens, so getPort() gives the bound port. */
    @Override
    public void start() {
        // WebSocketServer.start in the library only launches the server thread and returns at
        // once; this override also blocks for up to 10 s until onStart or a server-level onError
        // counts down the latch, and throws IllegalStateException on a timeout, an interrupt or a
        // recorded start failure.
        super.start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) {
                throw new IllegalStateException("The warehouse server did not start in 10 s");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (startError != null) {
            throw new IllegalStateException("The warehouse server could not start", startError);
        }
    }

    /** How many HEARTBEAT messages have arrived, on all connections. */
    public int getHeartbeats() {
        return heartbeats.get();
    }

    public Warehouse getWarehouse() {
        return warehouse;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        logins.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        conn.send(reply(conn, message));
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            // the server itself failed, e.g. the port is taken
            startError = ex;
            started.countDown();
        }
    }

    /** The reply frame (JSON text) for one request frame of this connection. */
    public String reply(WebSocket conn, String message) {
        MessageResult result;
        MessageType type = MessageType.NONE;
        String msgId = null;
        try {
            JSONObject request = JSON.parseObject(message);
            msgId = request.getString("msgId");
            type = MessageType.valueOf(request.getString("messageType"));
            result = handle(conn, type, request.get("data"));
        } catch (Exception e) {
            result = MessageResult.Success(ERROR, "Bad request: " + e);
        }
        result.setMessageType(type).setMsgId(msgId);
        return JSON.toJSONString(result, SerializerFeature.DisableCircularReferenceDetect);
    }

    private MessageResult handle(WebSocket conn, MessageType type, Object data) {
        Warehouse.User user = conn == null ? null : logins.get(conn);
        switch (type) {
            case HEARTBEAT:
                heartbeats.incrementAndGet();
                return MessageResult.Success(warehouse.heartBeat());
            case LOGIN: {
                LoginUser login = object(data).toJavaObject(LoginUser.class);
                Warehouse.User found = warehouse.login(login.getUserName(), login.getPassWord());
                if (found == null) {
                    return MessageResult.Success(StationTaskStat.FAILED.getStringId(), "Wrong user name or password");
                }
                if (conn != null) logins.put(conn, found);
                return MessageResult.Success(StationTaskStat.LOGIN_SUCCESS.getStringId(), warehouse.loginResult(found));
            }
            case LOGOUT:
                if (conn != null) logins.remove(conn);
                return MessageResult.Success(user == null ? "Nobody was logged in" : "Logged out: " + user.name);
            case TRANSPORT_MODE_TASK:
                return MessageResult.Success(warehouse.transportTask(object(data).toJavaObject(TransportOrderMaersk.class)));
            default:
                break;
        }
        if (user == null) {
            return MessageResult.Success(ERROR, "Please log in first");
        }
        // StationGroupIdRequest, MBindStationGroupRequest, MReceiveOrderItem and the Inventory*Request
        // classes are read as JSONObject: they have no no-arg constructor, or one that reads the app's
        // AppService.
        Warehouse.Group userGroup = warehouse.group(user.groupId);
        switch (type) {
            case RECEIVE_STATION_GROUP:
                return MessageResult.Success(warehouse.stationGroups());
            case MOBILE_BIND_STATION_GROUP_ID:
                return MessageResult.Success(warehouse.bind(user, object(data).getIntValue("stationGroupId")));
            case MOBILE_GET_RECEIVE_OPERATION_STATUS:
                return MessageResult.Success(warehouse.receiveStatus(userGroup));
            case EXECUTE_GROUP_RECEIVE_REQUEST:
            case UPDATE_RECEIVE_OPERATION_STATUS:
                if (userGroup == null) {
                    return MessageResult.Success(ERROR, "No station group is bound");
                }
                return MessageResult.Success(warehouse.setReceiving(userGroup, type == MessageType.EXECUTE_GROUP_RECEIVE_REQUEST));
            case CANCEL_RECEIVE_TASK_ALL:
                return MessageResult.Success(warehouse.cancelReceiveOrders(groupOf(data, "stationGroupid", userGroup)));
            case OPERATION_RECEIVE_SCAN_BARCODE: {
                MGetReceiveOrderItem request = object(data).toJavaObject(MGetReceiveOrderItem.class);
                Warehouse.Group group = warehouse.group(request.getStationGroupId());
                return MessageResult.Success(warehouse.scanBarcode(group != null ? group : userGroup, request.getProductBarcode()));
            }
            case OPERATION_RECEIVE_COMPLETE_PALLET: {
                JSONObject request = object(data);
                return MessageResult.Success(warehouse.completePallet(request.getIntValue("receiveItemAssign"), request.getString("locationCode")));
            }
            case OPERATION_RECEIVE_SHORTAGE_V2: {
                ReceiveShortRequest request = object(data).toJavaObject(ReceiveShortRequest.class);
                return MessageResult.Success(warehouse.shortage(request.getItemAssignId(), request.getItemAssignQty()));
            }
            case GET_PRODUCT_BY_BARCODE:
                return MessageResult.Success(warehouse.product(data == null ? null : data.toString()));
            case CYCLE_RECEIVE_INVENTORY:
            case CYCLE_RECEIVE_BOT_TASK_INVENTORY: {
                CycleInventoryRequest request = object(data).toJavaObject(CycleInventoryRequest.class);
                return MessageResult.Success(warehouse.cycleReceive(userGroup, request.getLocationCode(),
                        request.getProductBarcode(), request.getQry(), type == MessageType.CYCLE_RECEIVE_BOT_TASK_INVENTORY));
            }
            case MOBILE_ADD_RECEIVE_BOT_TASK_INFO: {
                ReceiveBotTaskRequest request = object(data).toJavaObject(ReceiveBotTaskRequest.class);
                Warehouse.Group group = warehouse.group(request.getStationGroupId());
                return MessageResult.Success(warehouse.addBotTasks(group != null ? group : userGroup, request.getPods()));
            }
            case MOBILE_GET_RECEIVE_BOT_TASK_INFO_STATUS:
                return MessageResult.Success(warehouse.botTaskStatus(groupOf(data, "stationGroupid", userGroup)));
            case MOBILE_GET_RECEIVE_BOT_TASK_ITEMS_STATUS:
                return MessageResult.Success(warehouse.botTaskItems(groupOf(data, "stationGroupid", userGroup)));
            case MOBILE_GET_RECEIVE_BOT_TASK_CANCEL_ALL:
                return MessageResult.Success(warehouse.cancelBotTasks(groupOf(data, "stationGroupid", userGroup)));
            case GET_INVENTORY_BY_RACK_CODE:
                return MessageResult.Success(warehouse.rackInventory(object(data).getString("rackCode")));
            case GET_INVENTORY_BY_PRODUCTCODE_V2:
                return MessageResult.Success(warehouse.productInventory(object(data).getString("productCode")));
            case UPDATE_INVENTORY_BY_NEW_PRODUCT_BARCODE:
                return MessageResult.Success(warehouse.product(object(data).getString("barcode")));
            case UPDATE_INVENTORY_BY_PRODUCT_RACK_BARCODE: {
                InventoryUpdateRequest request = object(data).toJavaObject(InventoryUpdateRequest.class);
                return MessageResult.Success(warehouse.updateInventory(request.getProductCode(), request.getProductBarcode(),
                        request.getRackBarcode(), request.getQuantity()));
            }
            case MOBILE_LICENSE_INFO:
                return MessageResult.Success(warehouse.license());
            case TRANSPORT_MODE_PDA_STATUS:
                return MessageResult.Success(warehouse.transportStatus(object(data).getString("stationGroupid")));
            default:
                return MessageResult.Success(ERROR, "Not supported by this server: " + type);
        }
    }

    private static JSONObject object(Object data) {
        if (data instanceof JSONObject) return (JSONObject) data;
        if (data == null) return new JSONObject();
        return JSON.parseObject(data.toString());
    }

    /** The group named in the request, or else the user's. */
    private Warehouse.Group groupOf(Object data, String key, Warehouse.Group userGroup) {
        Warehouse.Group group = warehouse.group(object(data).get(key));
        return group != null ? group : userGroup;
    }

    /** Runs alone: java standin.WarehouseServer [port [dataFile]] (port 8091 by default). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        String dataFile = args.length > 1 ? args[1] : DEFAULT_DATA_FILE;
        WarehouseServer server = new WarehouseServer(port, dataFile);
        server.start();
        System.out.println("Warehouse server stand-in on ws://127.0.0.1:" + server.getPort() + "/mobile (data " + dataFile + ")");
        try {
            Discovery discovery = new Discovery(server.getPort());
            discovery.start();
            System.out.println("Discovery listens on UDP port " + Discovery.LISTEN_PORT + ", answers to port " + Discovery.REPLY_PORT);
        } catch (Exception e) {
            System.out.println("Discovery not started: " + e.getMessage());
        }
    }
}
