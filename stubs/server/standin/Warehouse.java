// Stand-in for the warehouse server's data and rules: users, station groups, bins, stock, receive orders, bot tasks, robots, licence.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evdera.wms.global.eventItem.ReceiveBotTaskItem;
import com.evdera.wms.packet.Heart.HeartBeat;
import com.evdera.wms.packet.base.ResultStatus;
import com.evdera.wms.packet.bot.RobotStatus;
import com.evdera.wms.packet.inventory.InventoryRack;
import com.evdera.wms.packet.inventory.InventoryRackLocation;
import com.evdera.wms.packet.product.VProduct;
import com.evdera.wms.packet.receive.MobileReceiveStatus;
import com.evdera.wms.packet.receive.OperationScanResult;
import com.evdera.wms.packet.receive.ReceiveBotTaskResult;
import com.evdera.wms.packet.receive.ReceiveOperationResult;
import com.evdera.wms.packet.system.SystemLicenseItem;
import com.evdera.wms.packet.transport.BotTaskStatus;
import com.evdera.wms.packet.transport.PodStation;
import com.evdera.wms.packet.transport.TransportModeStationStatus;
import com.evdera.wms.packet.transport.TransportOrderMaersk;
import com.evdera.wms.packet.user.LoginUserResult;
import com.evdera.wms.packet.user.StationGroupResult;
import com.evdera.wms.utils.StationTaskStat;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the warehouse server's data: users, station groups with their four bin locations,
 * products, pods and their racks with stock, receive orders, receive bot tasks, robots and the
 * licence. Read once from a JSON file (stubs/warehouse-data.json); the requests of the app then
 * change it. Every reply of {@link WarehouseServer} is computed here. All methods are synchronized,
 * since the socket server calls them from several threads.
 */
public class Warehouse {

    static class User {
        int id;
        String name;
        String password;
        String nick;
        int groupId;
        List<Integer> rules = new ArrayList<>();
        Map<String, String> configs = new LinkedHashMap<>();
    }

    static class Product {
        int id;
        String barcode;
        String code;
        String sku;
        String name;
        String shortName;
        String imageUrl;
        String packSize;
        String category;
    }

    static class Rack {
        int id;
        String code;
        int podId;
        // product code -> quantity
        Map<String, Integer> stock = new LinkedHashMap<>();
    }

    static class Bin {
        int index;
        int x;
        int y;
        int stationId;
        int podId;
        int taskId;
    }

    static class Group {
        int id;
        String type;
        int operational;
        boolean receiving;
        String updateTime;
        List<Bin> bins = new ArrayList<>();
    }

    static class Line {
        int assignId;
        String productCode;
        int podId;
        int usableQty;
        boolean done;
    }

    static class Order {
        String requestNo;
        int groupId;
        String status = "OPEN";
        List<Line> lines = new ArrayList<>();
    }

    static class Robot {
        int id;
        int groupId;
        int x;
        int y;
        int battery;
        int podId;
        int errorCode;
        String errorMsg;
        long updateTime;
        // the task the robot is doing, null when idle
        Integer taskId;
        Integer taskType;
        Integer taskPodId;
        Integer taskDestX;
        Integer taskDestY;
        Integer taskStationId;
    }

    static class BotItem {
        int id;
        int botTaskId;
        int groupId;
        String orderName;
        int botId;
        int podId;
        int stationId;
        // 0 waiting for a robot, 1 a robot brings the pod, 2 done
        int status;
        String createTime;
        String updateTime;
    }

    public static final int ITEM_UNASSIGNED = 0;
    public static final int ITEM_ASSIGNED = 1;
    public static final int ITEM_DONE = 2;
    public static final int TASK_TRANSPORT = 1;
    public static final int TASK_RECEIVE_BOT = 2;

    private final List<User> users = new ArrayList<>();
    private final List<Group> groups = new ArrayList<>();
    private final List<Product> products = new ArrayList<>();
    private final Set<Integer> pods = new LinkedHashSet<>();
    private final List<Rack> racks = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Robot> robots = new ArrayList<>();
    private final List<BotItem> botItems = new ArrayList<>();
    private SystemLicenseItem license;
    private boolean maintenance;
    private int nextId = 9000;

    public static Warehouse load(Path file) {
        try {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            return new Warehouse(JSON.parseObject(text));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the warehouse data file " + file.toAbsolutePath(), e);
        }
    }

    public Warehouse(JSONObject data) {
        maintenance = data.getBooleanValue("maintenance");
        long now = System.currentTimeMillis();
        for (JSONObject o : list(data, "users")) {
            User u = new User();
            u.id = o.getIntValue("id");
            u.name = o.getString("name");
            u.password = o.getString("password");
            u.nick = o.getString("nick");
            u.groupId = o.getIntValue("stationGroupId");
            if (o.getJSONArray("rules") != null) {
                u.rules.addAll(o.getJSONArray("rules").toJavaList(Integer.class));
            }
            JSONObject configs = o.getJSONObject("configs");
            if (configs != null) {
                for (String key : configs.keySet()) {
                    u.configs.put(key, configs.getString(key));
                }
            }
            users.add(u);
        }
        for (JSONObject o : list(data, "stationGroups")) {
            Group g = new Group();
            g.id = o.getIntValue("id");
            g.type = o.getString("stationType");
            g.operational = o.getIntValue("isOperational");
            g.receiving = o.getBooleanValue("receiving");
            g.updateTime = o.getString("updateTime");
            for (JSONObject b : list(o, "bins")) {
                Bin bin = new Bin();
                bin.index = b.getIntValue("locationIndex");
                bin.x = b.getIntValue("x");
                bin.y = b.getIntValue("y");
                bin.stationId = b.getIntValue("stationId");
                bin.podId = b.getIntValue("podId");
                g.bins.add(bin);
            }
            groups.add(g);
        }
        for (JSONObject o : list(data, "products")) {
            Product p = new Product();
            p.id = o.getIntValue("id");
            p.barcode = o.getString("barcode");
            p.code = o.getString("code");
            p.sku = o.getString("sku");
            p.name = o.getString("name");
            p.shortName = o.getString("shortName");
            p.imageUrl = o.getString("imageUrl");
            p.packSize = o.getString("packSize");
            p.category = o.getString("category");
            products.add(p);
        }
        if (data.getJSONArray("pods") != null) {
            pods.addAll(data.getJSONArray("pods").toJavaList(Integer.class));
        }
        for (JSONObject o : list(data, "racks")) {
            Rack r = new Rack();
            r.id = o.getIntValue("id");
            r.code = o.getString("code");
            r.podId = o.getIntValue("podId");
            JSONObject stock = o.getJSONObject("stock");
            if (stock != null) {
                for (String code : stock.keySet()) {
                    r.stock.put(code, stock.getIntValue(code));
                }
            }
            pods.add(r.podId);
            racks.add(r);
        }
        for (JSONObject o : list(data, "receiveOrders")) {
            Order order = new Order();
            order.requestNo = o.getString("requestNo");
            order.groupId = o.getIntValue("stationGroupId");
            for (JSONObject l : list(o, "lines")) {
                Line line = new Line();
                line.assignId = l.getIntValue("assignId");
                line.productCode = l.getString("productCode");
                line.podId = l.getIntValue("podId");
                line.usableQty = l.getIntValue("qty");
                order.lines.add(line);
            }
            orders.add(order);
        }
        for (JSONObject o : list(data, "robots")) {
            Robot r = new Robot();
            r.id = o.getIntValue("id");
            r.groupId = o.getIntValue("stationGroupId");
            r.x = o.getIntValue("x");
            r.y = o.getIntValue("y");
            r.battery = o.getIntValue("battery");
            r.podId = o.getIntValue("podId");
            r.errorCode = o.getIntValue("errorCode");
            r.errorMsg = o.getString("errorMsg");
            r.updateTime = now;
            robots.add(r);
        }
        for (JSONObject o : list(data, "botTaskItems")) {
            BotItem item = new BotItem();
            item.id = o.getIntValue("id");
            item.botTaskId = o.getIntValue("botTaskId");
            item.groupId = o.getIntValue("stationGroupId");
            item.orderName = o.getString("orderName");
            item.botId = o.getIntValue("botId");
            item.podId = o.getIntValue("podId");
            item.stationId = o.getIntValue("stationId");
            item.status = o.getIntValue("statusId");
            item.createTime = o.getString("createTime");
            item.updateTime = o.getString("updateTime");
            Robot robot = robot(item.botId);
            if (item.status == ITEM_ASSIGNED && robot != null) {
                giveTask(robot, item.id, TASK_RECEIVE_BOT, item.podId, null, null, item.stationId);
            }
            botItems.add(item);
        }
        if (data.getJSONObject("license") != null) {
            license = data.getJSONObject("license").toJavaObject(SystemLicenseItem.class);
        } else {
            license = new SystemLicenseItem();
        }
        for (BotItem item : botItems) {
            nextId = Math.max(nextId, Math.max(item.id, item.botTaskId) + 1);
        }
    }

    private static List<JSONObject> list(JSONObject o, String key) {
        List<JSONObject> result = new ArrayList<>();
        JSONArray array = o.getJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                result.add(array.getJSONObject(i));
            }
        }
        return result;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---------------------------------------------------------------- look-ups

    Group group(int id) {
        for (Group g : groups) {
            if (g.id == id) return g;
        }
        return null;
    }

    /** A group id as the app sends it: a number, a text such as "2", "" or "-1", or null. */
    Group group(Object id) {
        if (id == null) return null;
        try {
            return group(Integer.parseInt(id.toString().trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Product productByBarcode(String barcode) {
        if (barcode == null) return null;
        String value = barcode.trim();
        for (Product p : products) {
            if (p.barcode.equals(value)) return p;
        }
        return null;
    }

    Product productByCode(String code) {
        if (code == null) return null;
        String value = code.trim();
        for (Product p : products) {
            if (p.code.equals(value)) return p;
        }
        return null;
    }

    Rack rack(String code) {
        if (code == null) return null;
        String value = code.trim();
        for (Rack r : racks) {
            if (r.code.equals(value)) return r;
        }
        return null;
    }

    Robot robot(int id) {
        for (Robot r : robots) {
            if (r.id == id) return r;
        }
        return null;
    }

    private Line line(int assignId) {
        for (Order order : orders) {
            for (Line line : order.lines) {
                if (line.assignId == assignId) return line;
            }
        }
        return null;
    }

    private Order orderOf(Line line) {
        for (Order order : orders) {
            if (order.lines.contains(line)) return order;
        }
        return null;
    }

    private boolean podAtStation(Group group, int podId) {
        for (Bin bin : group.bins) {
            if (bin.podId == podId) return true;
        }
        return false;
    }

    /** A pod that is in no bin, on no robot and wanted by no task. */
    private boolean podFree(int podId) {
        if (!pods.contains(podId)) return false;
        for (Group g : groups) {
            if (podAtStation(g, podId)) return false;
        }
        for (Robot r : robots) {
            if (r.podId == podId || (r.taskPodId != null && r.taskPodId == podId)) return false;
        }
        for (BotItem item : botItems) {
            if (item.status != ITEM_DONE && item.podId == podId) return false;
        }
        return true;
    }

    private boolean robotIdle(Robot r) {
        return r.errorCode == 0 && r.taskId == null;
    }

    private void giveTask(Robot r, int taskId, int type, Integer podId, Integer x, Integer y, Integer stationId) {
        r.taskId = taskId;
        r.taskType = type;
        r.taskPodId = podId;
        r.taskDestX = x;
        r.taskDestY = y;
        r.taskStationId = stationId;
        r.updateTime = System.currentTimeMillis();
    }

    private void endTask(Robot r) {
        r.taskId = null;
        r.taskType = null;
        r.taskPodId = null;
        r.taskDestX = null;
        r.taskDestY = null;
        r.taskStationId = null;
        r.updateTime = System.currentTimeMillis();
    }

    private InventoryRackLocation location(Rack rack, String productCode, int qty) {
        InventoryRackLocation location = new InventoryRackLocation()
                .setRackBarcode(rack.code).setProductCode(productCode).setQuantity(qty);
        Product p = productByCode(productCode);
        if (p != null) {
            location.setProductBarcode(p.barcode).setProductShortName(p.shortName)
                    .setSku(p.sku).setProductImage(p.imageUrl);
        }
        return location;
    }

    private VProduct vProduct(Product p) {
        if (p == null) return null;
        return new VProduct().setId(p.id).setBarcode(p.barcode).setProductCode(p.code).setSku(p.sku)
                .setName(p.name).setShortName(p.shortName).setPackSize(p.packSize).setCategory(p.category)
                .setImageUrl(p.imageUrl).setStatus(1).setActive(1);
    }

    // ---------------------------------------------------------------- users and station groups

    /** The user with that name and password, or null. */
    public synchronized User login(String name, String password) {
        for (User u : users) {
            if (u.name.equals(name) && u.password.equals(password)) return u;
        }
        return null;
    }

    public synchronized LoginUserResult loginResult(User u) {
        LoginUserResult result = new LoginUserResult()
                .setResult(StationTaskStat.LOGIN_SUCCESS.getStringId())
                .setToken(UUID.randomUUID().toString())
                .setRules(new ArrayList<>(u.rules))
                .setUserId(u.id)
                .setUserNick(u.nick)
                .setStationGroupId(u.groupId > 0 ? String.valueOf(u.groupId) : null);
        result.setConfigs(new LinkedHashMap<>(u.configs));
        return result;
    }

    public synchronized List<StationGroupResult> stationGroups() {
        List<StationGroupResult> result = new ArrayList<>();
        for (Group g : groups) {
            StationGroupResult item = new StationGroupResult();
            item.setStationGroupID(g.id);
            item.setStationType(g.type);
            item.setIsOperational(g.operational);
            item.setUpdateTime(g.updateTime);
            result.add(item);
        }
        return result;
    }

    /** Binds the user to the group: the group id, -1 for an unknown group, 0 without a user. */
    public synchronized int bind(User u, int groupId) {
        if (u == null) return 0;
        Group g = group(groupId);
        if (g == null) return -1;
        u.groupId = g.id;
        g.updateTime = now();
        return g.id;
    }

    // ---------------------------------------------------------------- receive operation

    public synchronized MobileReceiveStatus receiveStatus(Group g) {
        MobileReceiveStatus status = new MobileReceiveStatus().setOperationStatus("STOP").setIsRunning(0);
        if (g == null) return status;
        int open = 0;
        for (Order order : orders) {
            if (order.groupId == g.id && order.status.equals("OPEN")) open++;
        }
        return status.setOperationStatus(g.receiving ? "RUNNING" : "STOP")
                .setIsRunning(g.receiving ? 1 : 0)
                .setReceiveOrders(open);
    }

    public synchronized MobileReceiveStatus setReceiving(Group g, boolean receiving) {
        g.receiving = receiving;
        g.updateTime = now();
        return receiveStatus(g);
    }

    /** Cancels the group's open receive orders: how many were cancelled. */
    public synchronized int cancelReceiveOrders(Group g) {
        int count = 0;
        if (g == null) return 0;
        for (Order order : orders) {
            if (order.groupId == g.id && order.status.equals("OPEN")) {
                order.status = "CANCELLED";
                count++;
            }
        }
        return count;
    }

    /**
     * The open order line of the group for that barcode: its assignment when its pod is at the
     * station (one of the group's bins), -1 when it is not, 0 when there is no such line.
     */
    public synchronized ReceiveOperationResult scanBarcode(Group g, String barcode) {
        ReceiveOperationResult result = new ReceiveOperationResult().setItemAssignId(0);
        Product p = productByBarcode(barcode);
        if (g == null || p == null) return result.setBarcode(barcode == null ? null : barcode.trim());
        Line found = null;
        for (Order order : orders) {
            if (order.groupId != g.id || !order.status.equals("OPEN")) continue;
            for (Line line : order.lines) {
                if (line.done || line.usableQty <= 0 || !line.productCode.equals(p.code)) continue;
                if (found == null || (!podAtStation(g, found.podId) && podAtStation(g, line.podId))) {
                    found = line;
                }
            }
        }
        result.setBarcode(p.barcode).setProductName(p.name).setProductImage(p.imageUrl);
        if (found == null) return result;
        result.setRequestNo(orderOf(found).requestNo).setPodId(String.valueOf(found.podId))
                .setUsableQty(found.usableQty);
        return result.setItemAssignId(podAtStation(g, found.podId) ? found.assignId : -1);
    }

    /** Puts the assignment's qty on the rack and closes the line (and its order when complete). */
    public synchronized OperationScanResult completePallet(int assignId, String locationCode) {
        OperationScanResult result = new OperationScanResult();
        Line line = line(assignId);
        Order order = line == null ? null : orderOf(line);
        if (line == null || line.done || !order.status.equals("OPEN")) {
            return result.setResultCode(StationTaskStat.OPERATION_SCAN_ASSIGN_STATUS_ERROR.getId())
                    .setResultDetail(StationTaskStat.OPERATION_SCAN_ASSIGN_STATUS_ERROR.getDesc());
        }
        Rack rack = rack(locationCode);
        if (rack == null) {
            return result.setResultCode(StationTaskStat.SCAN_LOCATION_CODE_ERROR.getId())
                    .setResultDetail(StationTaskStat.SCAN_LOCATION_CODE_ERROR.getDesc());
        }
        rack.stock.merge(line.productCode, line.usableQty, Integer::sum);
        line.done = true;
        boolean allDone = true;
        for (Line l : order.lines) {
            if (!l.done && l.usableQty > 0) allDone = false;
        }
        if (allDone) order.status = "COMPLETE";
        return result.setResultCode(StationTaskStat.SCAN_LOCATION_CODE_SUCCESS.getId())
                .setResultDetail(StationTaskStat.SCAN_LOCATION_CODE_SUCCESS.getDesc())
                .setPodId(rack.podId).setScanLocations(1).setScanProducts(line.usableQty)
                .setCompleteBin(1).setAllComplete(allDone ? 1 : 0)
                .setCompleteOrder(allDone ? order.requestNo : "");
    }

    /** Sets the usable qty of an open line: the new qty, or -1 for an unknown assignment. */
    public synchronized int shortage(int assignId, int qty) {
        Line line = line(assignId);
        if (line == null || line.done || qty < 0) return -1;
        line.usableQty = qty;
        Order order = orderOf(line);
        boolean allDone = true;
        for (Line l : order.lines) {
            if (!l.done && l.usableQty > 0) allDone = false;
        }
        if (allDone && order.status.equals("OPEN")) order.status = "COMPLETE";
        return qty;
    }

    // ---------------------------------------------------------------- products and inventory

    public synchronized VProduct product(String barcode) {
        return vProduct(productByBarcode(barcode));
    }

    /**
     * Adds qry of the product on the rack: the rack's new qty of it; -1 no location, -2 unknown
     * rack, -3 no station group, -4 unknown product; 0 when the qty would not be above 0. With
     * botTask, the group's receive bot task item of that pod (or else its oldest open item) is
     * done, and its robot takes the next waiting item.
     */
    public synchronized int cycleReceive(Group g, String locationCode, String barcode, int qry, boolean botTask) {
        if (g == null) return -3;
        if (locationCode == null || locationCode.trim().isEmpty()) return -1;
        Rack rack = rack(locationCode);
        if (rack == null) return -2;
        Product p = productByBarcode(barcode);
        if (p == null) return -4;
        int qty = rack.stock.getOrDefault(p.code, 0) + qry;
        if (qty <= 0) return 0;
        rack.stock.put(p.code, qty);
        if (botTask) {
            BotItem item = null;
            for (BotItem i : botItems) {
                if (i.groupId == g.id && i.status != ITEM_DONE && i.podId == rack.podId) item = i;
            }
            for (int status = ITEM_ASSIGNED; status >= ITEM_UNASSIGNED && item == null; status--) {
                for (BotItem i : botItems) {
                    if (item == null && i.groupId == g.id && i.status == status) item = i;
                }
            }
            if (item != null) {
                finishItem(item);
                assignRobots(g);
            }
        }
        return qty;
    }

    /** Stock of the rack: rackid and code, with its locations; no rackid for an unknown rack. */
    public synchronized InventoryRack rackInventory(String code) {
        Rack rack = rack(code);
        List<InventoryRackLocation> inventory = new ArrayList<>();
        if (rack == null) return new InventoryRack().setRackCode(code).setInventory(inventory);
        for (Map.Entry<String, Integer> e : rack.stock.entrySet()) {
            if (e.getValue() > 0) inventory.add(location(rack, e.getKey(), e.getValue()));
        }
        return new InventoryRack().setRackid(String.valueOf(rack.id)).setRackCode(rack.code).setInventory(inventory);
    }

    /** The racks holding the product (by code, or else by barcode); the first rack names it. */
    public synchronized InventoryRack productInventory(String code) {
        Product p = productByCode(code);
        if (p == null) p = productByBarcode(code);
        InventoryRack result = new InventoryRack().setInventory(new ArrayList<>());
        if (p == null) return result;
        for (Rack rack : racks) {
            int qty = rack.stock.getOrDefault(p.code, 0);
            if (qty <= 0) continue;
            if (result.getRackCode() == null) {
                result.setRackCode(rack.code).setRackid(String.valueOf(rack.id));
            }
            result.getInventory().add(location(rack, p.code, qty));
        }
        return result;
    }

    /** Sets the product's qty on the rack ("Success"), or says why it can't. */
    public synchronized ResultStatus updateInventory(String productCode, String productBarcode, String rackCode, int qty) {
        ResultStatus status = new ResultStatus().setStatus(StationTaskStat.FAILED.getDesc());
        Rack rack = rack(rackCode);
        if (rack == null) return status.setErrorInfo("Unknown rack: " + rackCode);
        Product p = productByBarcode(productBarcode);
        if (p == null) p = productByCode(productCode);
        if (p == null) return status.setErrorInfo("Unknown product: " + productBarcode);
        if (qty < 0) return status.setErrorInfo("The quantity can't be below 0");
        if (qty == 0) {
            rack.stock.remove(p.code);
        } else {
            rack.stock.put(p.code, qty);
        }
        return status.setStatus(StationTaskStat.SUCCESS.getDesc());
    }

    // ---------------------------------------------------------------- receive bot tasks

    /**
     * Adds one item per pod asked for, each with a free pod, as one bot task of the group; idle
     * robots of the group take them. The number of items added: 0 when no pod is free, -1 for an
     * unknown group or a count below 1.
     */
    public synchronized int addBotTasks(Group g, int podCount) {
        if (g == null || podCount < 1) return -1;
        int botTaskId = nextId++;
        int added = 0;
        String time = now();
        for (int podId : pods) {
            if (added == podCount) break;
            if (!podFree(podId)) continue;
            BotItem item = new BotItem();
            item.id = nextId++;
            item.botTaskId = botTaskId;
            item.groupId = g.id;
            item.orderName = "RBT-" + botTaskId;
            item.podId = podId;
            item.stationId = g.bins.isEmpty() ? 0 : g.bins.get(0).stationId;
            item.status = ITEM_UNASSIGNED;
            item.createTime = time;
            item.updateTime = time;
            botItems.add(item);
            added++;
        }
        assignRobots(g);
        return added;
    }

    private void assignRobots(Group g) {
        for (BotItem item : botItems) {
            if (item.groupId != g.id || item.status != ITEM_UNASSIGNED) continue;
            for (Robot r : robots) {
                if (r.groupId == g.id && robotIdle(r)) {
                    giveTask(r, item.id, TASK_RECEIVE_BOT, item.podId, null, null, item.stationId);
                    item.botId = r.id;
                    item.status = ITEM_ASSIGNED;
                    item.updateTime = now();
                    break;
                }
            }
        }
    }

    private void finishItem(BotItem item) {
        Robot r = robot(item.botId);
        if (r != null && r.taskId != null && r.taskId == item.id) endTask(r);
        item.status = ITEM_DONE;
        item.updateTime = now();
    }

    public synchronized ReceiveBotTaskResult botTaskStatus(Group g) {
        ReceiveBotTaskResult result = new ReceiveBotTaskResult().setStationGroupId(g == null ? 0 : g.id);
        int total = 0;
        int waiting = 0;
        if (g != null) {
            for (BotItem item : botItems) {
                if (item.groupId != g.id) continue;
                total++;
                if (item.status == ITEM_UNASSIGNED) waiting++;
            }
        }
        result.setTotalTasks(total).setUnAssignTasks(waiting);
        result.setCancelStatus(waiting > 0 ? 0 : 1);
        return result;
    }

    public synchronized List<ReceiveBotTaskItem> botTaskItems(Group g) {
        List<ReceiveBotTaskItem> result = new ArrayList<>();
        if (g == null) return result;
        for (BotItem item : botItems) {
            if (item.groupId != g.id) continue;
            result.add(new ReceiveBotTaskItem().setReceiveBotTaskItemID(item.id)
                    .setReceiveBotTaskID(item.botTaskId).setOrderName(item.orderName)
                    .setBotId(item.botId).setPodId(item.podId).setStationId(item.stationId)
                    .setStatusId(item.status).setCreateTime(item.createTime).setUpdateTime(item.updateTime));
        }
        return result;
    }

    /** Removes the group's items no robot has taken: how many. */
    public synchronized int cancelBotTasks(Group g) {
        if (g == null) return 0;
        int before = botItems.size();
        botItems.removeIf(item -> item.groupId == g.id && item.status == ITEM_UNASSIGNED);
        return before - botItems.size();
    }

    // ---------------------------------------------------------------- robots, bins, transport

    public synchronized HeartBeat heartBeat() {
        List<RobotStatus> errors = new ArrayList<>();
        long updated = 0;
        for (Robot r : robots) {
            if (r.errorCode == 0) continue;
            updated = Math.max(updated, r.updateTime);
            RobotStatus status = new RobotStatus();
            status.setRobotId(r.id);
            status.setPodId(r.podId);
            status.setRobotTransxPos(r.x);
            status.setRobotTransyPos(r.y);
            status.setErrorCode(r.errorCode);
            status.seteMsg(r.errorMsg);
            status.setReBattery(r.battery);
            status.setTime(r.updateTime);
            status.setTaskId(r.taskId == null ? 0 : r.taskId);
            errors.add(status);
        }
        HeartBeat heartBeat = new HeartBeat().setMaintenance(maintenance).setCurrentTime(new Date());
        heartBeat.setStatus(errors.isEmpty() ? "OK" : "ERROR");
        heartBeat.setErrStatus(errors);
        heartBeat.setBotStatusUpdateTime(new Date(updated == 0 ? System.currentTimeMillis() : updated));
        return heartBeat;
    }

    /** Puts a robot in error (errorCode != 0) or out of it (0); false for an unknown robot. */
    public synchronized boolean setRobotError(int robotId, int errorCode, String errorMsg) {
        Robot r = robot(robotId);
        if (r == null) return false;
        r.errorCode = errorCode;
        r.errorMsg = errorCode == 0 ? null : errorMsg;
        r.updateTime = System.currentTimeMillis();
        return true;
    }

    /** The group's four bins and its robots, the idle ones first; empty lists for an unknown group. */
    public synchronized TransportModeStationStatus transportStatus(Object groupId) {
        Group g = group(groupId);
        List<PodStation> podList = new ArrayList<>();
        List<BotTaskStatus> bots = new ArrayList<>();
        TransportModeStationStatus status = new TransportModeStationStatus()
                .setStationGroupId(groupId == null ? null : groupId.toString())
                .setMaintenance(maintenance).setUpdateTime(now())
                .setPodList(podList).setBotTaskStatus(bots);
        if (g == null) return status;
        for (Bin bin : g.bins) {
            podList.add(new PodStation(bin.x, bin.y, bin.stationId, bin.index).setPodId(bin.podId).setTaskId(bin.taskId));
        }
        podList.sort((a, b) -> a.getLocationIndex() - b.getLocationIndex());
        List<Robot> groupRobots = new ArrayList<>();
        for (Robot r : robots) {
            if (r.groupId == g.id && robotIdle(r)) groupRobots.add(r);
        }
        for (Robot r : robots) {
            if (r.groupId == g.id && !robotIdle(r)) groupRobots.add(r);
        }
        for (Robot r : groupRobots) {
            bots.add(new BotTaskStatus().setBotId(r.id).setTime(r.updateTime)
                    .setPodId(r.podId > 0 ? r.podId : -1)
                    .setRobotTransXPos(r.x).setRobotTransYPos(r.y)
                    .setErrorCode(r.errorCode).setErrorMsg(r.errorMsg)
                    .setTaskStatus(r.taskId == null ? 0 : 1).setTaskId(r.taskId).setTaskType(r.taskType)
                    .setTaskDestX(r.taskDestX).setTaskDestY(r.taskDestY).setTaskPodID(r.taskPodId)
                    .setTaskStationId(r.taskStationId).setIsNeedRotation(0)
                    .setShutdown(false).setCharging(false).setWaitingForCharger(false)
                    .setDisabled(r.errorCode != 0).setWaitingForStation(false)
                    .setReBattery(r.battery));
        }
        return status;
    }

    /**
     * Gives the bin at (desX, desY) of the station's group a task that brings the pod there with
     * that robot. The order comes back with taskParams result "true" (and the taskId), or "false"
     * and a reason.
     */
    public synchronized TransportOrderMaersk transportTask(TransportOrderMaersk order) {
        Map<String, String> params = new HashMap<>();
        if (order.getTaskParams() != null) params.putAll(order.getTaskParams());
        order.setTaskParams(params);
        Group g = null;
        Bin bin = null;
        for (Group group : groups) {
            for (Bin b : group.bins) {
                if (b.stationId == order.getStationId()) g = group;
            }
        }
        if (g != null) {
            for (Bin b : g.bins) {
                if (b.x == order.getDesX() && b.y == order.getDesY()) bin = b;
            }
        }
        Robot robot = robot(order.getBotId());
        String reason = null;
        if (bin == null) {
            reason = "No bin at that place";
        } else if (bin.podId > 0 || bin.taskId > 0) {
            reason = "The bin is not empty";
        } else if (!podFree(order.getPodId())) {
            reason = "The pod " + order.getPodId() + " can't be moved";
        } else if (robot == null || robot.groupId != g.id) {
            reason = "No such robot at this station group";
        } else if (!robotIdle(robot)) {
            reason = "The robot " + robot.id + " is busy or in error";
        }
        if (reason != null) {
            params.put("result", "false");
            params.put("reason", reason);
            return order;
        }
        int taskId = nextId++;
        bin.taskId = taskId;
        giveTask(robot, taskId, TASK_TRANSPORT, order.getPodId(), bin.x, bin.y, bin.stationId);
        params.put("result", "true");
        params.put("taskId", String.valueOf(taskId));
        return order;
    }

    public synchronized SystemLicenseItem license() {
        return license;
    }
}
