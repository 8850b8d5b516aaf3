/*
 * Keeps a static registry that routes incoming server messages to annotated methods and fronts one
 * WebSocketService for sending. registerAll adds a subscriber to EventBus, records its public,
 * non-static, non-abstract one-argument methods marked WmsMessage in messageHandler by message
 * type, and keeps it by class name and, for an activity, as the current activity. handler looks up
 * a MessageResult's type and invokes the stored method. The sendMsg overloads build or take a
 * MessageRequest, serialize it with fastjson and pass the string to the service.
 * setWebSocketService must precede any send, and unregisterAll mirrors registerAll.
 */
package com.evdera.wms.global.UtilsConnect;

import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.evdera.wms.global.eventItem.NavMenu;
import com.evdera.wms.packet.base.MessageRequest;
import com.evdera.wms.packet.base.MessageResult;
import com.evdera.wms.packet.base.MessageType;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 业务注册表
 */
public class MService {
    private static Handler handler = new Handler();

    public static final String TAG = "MS_ERVICE";
    /**
     * 供其他activity/fragment使用，Send/Recv
     */
    private static WebSocketService mWebSocketService;
    /**
     * One entry per message type: a later registration for the same type replaces the earlier one,
     * so only the latest subscriber receives it.
     */
    private static Map<MessageType, MessageEventItem> messageHandler = new ConcurrentHashMap<>();
    /**
     * Keyed by Class.toString(), so two live instances of one class share a slot and the later
     * registerAll wins; unregister checks this to see which instance owns it.
     */
    private static Map<String, Object> activityMaps = new ConcurrentHashMap<>();

    public static Handler getHandler() {
        return handler;
    }


    public static void setWebSocketService (WebSocketService webSocketService) {
        mWebSocketService = webSocketService;
    }

    /**
     * Returns -1 while no service is set, the same value the service holds before it first opens.
     */
    public static int getNetWorkStatus() {
        if (null != mWebSocketService) {
            return mWebSocketService.getNetWorkStatus();
        }
        return -1;
    }

    /**
     * 重置链接
     */
    public static void ResetSocketClient() {
        // Rebuilds the client only once it has closed; an open or still-connecting client is left
        // alone.
        if (mWebSocketService != null) {
            if (mWebSocketService.client.isClosed()) {
                mWebSocketService.initSocketClient();
            }
        }
    }

    private static AppCompatActivity sActivity;
    /**
     * Skipping these bits leaves instance methods with a body, which can be invoked on the
     * subscriber.
     */
    private static final int MODIFIERS_IGNORE = Modifier.ABSTRACT | Modifier.STATIC;


    /*获取当前最上层Activity*/
    public static AppCompatActivity getActivity() {
        return sActivity;
    }


    /***
     * 注册Acticvity
     *
     * @param subscriber
     */
    public static void registerAll(Object subscriber) {
        // Failures here are swallowed, for example EventBus rejecting a subscriber with no
        // @Subscribe methods, so the WmsMessage scan below still runs.
        try {
            EventBus.getDefault().register(subscriber);
        } catch (Exception e) {
        }

        try {
            register(subscriber);
            if (subscriber instanceof AppCompatActivity) {
                sActivity = (AppCompatActivity) subscriber;
            }
            activityMaps.put(subscriber.getClass().toString(), subscriber);
        } catch (Exception e) {
        }

    }

    public static void CloseActivity() {
        if (sActivity != null) {
            sActivity.finish();
        }
        for (Object item : activityMaps.values()) {
            if (item instanceof AppCompatActivity) {

            }
        }
    }

    public static void registerEventBus(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void register(Object subscriber) {
        Method[] methods = null;

        try {
            // getDeclaredMethods sees only the class's own methods, not inherited ones; if it
            // throws, getMethods, which includes inherited public methods, is the fallback.
            methods = subscriber.getClass().getDeclaredMethods();
        } catch (Throwable e) {
            try {
                methods = subscriber.getClass().getMethods();
            } catch (LinkageError e2) {
            }
        }

        if (methods != null) {
            for (Method method : methods) {
                int modifiers = method.getModifiers();

                if ((modifiers & Modifier.PUBLIC) != 0
                        && (modifiers & MODIFIERS_IGNORE) == 0) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    // One parameter is required because handler passes exactly one MessageResult;
                    // the parameter's type itself is not checked.
                    if (parameterTypes.length == 1) {
                        WmsMessage subscribeAnnotation = method
                                .getAnnotation(WmsMessage.class);
                        if (subscribeAnnotation != null) {
                            messageHandler.put(subscribeAnnotation.messageTye(), new MessageEventItem(subscriber, method));
                        }
                    }
                }
            }
        }
    }

    public static void unregisterAll(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
        unregister(subscriber);
        // Cleared only when this exact object is current, so finishing an older activity does not
        // drop a newer one.
        if (subscriber == sActivity) {
            sActivity = null;
        }
    }

    public static void unregisterEventBus(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void unregister(Object subscriber) {
//       如果这个token是别人的token则不进行清空；是自己的则进行清空；
        Object objectActivity = activityMaps.get(subscriber.getClass().toString());
        if (objectActivity != null && !objectActivity.equals(subscriber)) {
            return;
        }

        Method[] methods = null;
        try {
            methods = subscriber.getClass().getDeclaredMethods();
        } catch (Throwable e) {
            try {
                methods = subscriber.getClass().getMethods();
            } catch (LinkageError e2) {
            }
        }

        if (methods != null) {

            for (Method method : methods) {
                int modifiers = method.getModifiers();

                if ((modifiers & Modifier.PUBLIC) != 0 && (modifiers & MODIFIERS_IGNORE) == 0) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    if (parameterTypes.length == 1) {
                        WmsMessage subscribeAnnotation = method
                                .getAnnotation(WmsMessage.class);

                        // Only this subscriber's own handler is removed, not a newer one's.
                        MessageEventItem item = subscribeAnnotation == null ? null : messageHandler.get(subscribeAnnotation.messageTye());
                        if (item != null && item.getSubscriber() == subscriber) {
                            // The two-argument remove deletes only while the type still maps to
                            // this item, so a registration landing between get and remove
                            // survives.
                            messageHandler.remove(subscribeAnnotation.messageTye(), item);
                        }
                    }
                }
            }
        }
        activityMaps.remove(subscriber.getClass().toString());
    }

    public static void handlerHeart(MessageResult messageResult) {
        MessageEventItem messageEventItem = messageHandler.get(messageResult.getMessageType());

        if (messageEventItem != null) {
            try {
                // Any failure, including an exception thrown inside the handler, is only logged;
                // the message is not retried or passed on.
                messageEventItem.getMethod().invoke(messageEventItem.getSubscriber(), messageResult);
            } catch (Exception me) {
                Log.i(TAG, "Handler Err：" + me.getMessage());
            }
        }
    }

    public static void handler(MessageResult messageResult) {
        // A type with no registered method is dropped without any log.
        MessageEventItem messageEventItem = messageHandler.get(messageResult.getMessageType());

        if (messageEventItem != null) {
            try {
                messageEventItem.getMethod().invoke(messageEventItem.getSubscriber(), messageResult);
            } catch (Exception me) {
                Log.i(TAG, "Handler Err：" + me.getMessage());
            }
        }
    }

    /**
     * 判断WebSocket是否是打开的
     *
     * @return 返回是否打开状态
     */
    public static boolean isOpen() {
        // Returns false rather than failing when no service or client exists, including after
        // closeConnect has cleared the client.
        return mWebSocketService != null
                && mWebSocketService.client != null
                && mWebSocketService.client.isOpen();
    }

    /**
     * Each call gets a new random UUID as message id, and WriteEnumUsingToString serializes enums
     * through their toString().
     */
    public static void sendMsg(MessageType messageType, Object msg) {
        MessageRequest messageRequest = new MessageRequest()
                .setMessageType(messageType)
                .setMsgId(UUID.randomUUID().toString())
                .setData(msg);
        String sendData = JSONObject.toJSONString(messageRequest, SerializerFeature.WriteEnumUsingToString);
        mWebSocketService.sendMsg(sendData);

    }

    public static void sendMsg(MessageType messageType) {
        MessageRequest messageRequest = new MessageRequest()
                .setMessageType(messageType)
                .setMsgId(UUID.randomUUID().toString());
        String sendData = JSONObject.toJSONString(messageRequest, SerializerFeature.WriteEnumUsingToString);
        mWebSocketService.sendMsg(sendData);

    }

    /**
     * 发送
     *
     * @param msg 发送数据
     */
    public static void sendMsg(MessageRequest msg) {
        // Unlike the overloads above, no message id is generated; the request is serialized as
        // given.
        String sendData = JSONObject.toJSONString(msg, SerializerFeature.WriteEnumUsingToString);
        mWebSocketService.sendMsg(sendData);
    }

    public static void sendMsg(String msg) {
        mWebSocketService.sendMsg(msg);
    }

    //发送事件消息
    public static void postEvent(final Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * 切换菜单
     *
     * @param id
     */
    public static void NavMenu(int id) {
        MService.postEvent(new NavMenu(id));
    }


    /**
     * Sent as the session query parameter when WebSocketService builds its URL, so it should be
     * set before initSocketClient runs.
     */
    public static String DeviceUUID;
}
