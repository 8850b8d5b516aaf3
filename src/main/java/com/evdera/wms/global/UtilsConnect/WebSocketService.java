/*
 * Owns one WebSocket client connected to the configured server's /mobile endpoint and tracks its
 * state. onCreate builds the client and connects on a background thread; each callback posts a
 * WebSocketEvent to EventBus and updates netWorkStatus, which MService reads. A repeating
 * heartbeat on mHandler reconnects a closed client or creates a missing one every ten seconds, and
 * close or error callbacks from the current client bring the next check forward. closeConnect
 * stops the heartbeat and drops the client.
 */
package com.evdera.wms.global.UtilsConnect;

import android.os.Handler;
import android.util.Log;

import com.evdera.wms.global.AppCache;
import com.evdera.wms.global.SystemConfig;

import java.net.URI;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketService {
    private static final String TAG = WebSocketService.class.getSimpleName();
    private static final String APP_CONFIG = "AppConfig";
    //服务ID
    private static final int GRAY_SERVICE_ID = 1001;
    //WebSocket心跳时间
    private static final long HEART_BEAT_RATE = 10 * 1000;
    //断开或出错后重连的延迟
    private static final long CLOSE_RECON_TIME = 100;

    //WebSocket的连接
    public WebSocketClient client;
    /**
     * Volatile because socket callbacks write it on the library's threads while callers read it
     * elsewhere; it is -1 before the first open and after a close, 1 after open, 2 once a message
     * arrives and -2 after an error.
     */
    private volatile int netWorkStatus = -1;


    private AppCache appCache;

    public int getNetWorkStatus() {
        return netWorkStatus;
    }

    public AppCache getAppCache() {
        return appCache;
    }

    public void onCreate() {
        appCache = new AppCache();
        initSocketClient();
    }


    private Handler mHandler = new Handler();
    //心跳检测，断开时重连
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (client != null) {
                if (client.isClosed()) {
                    reconnectWs();
                } else if (client.isOpen()) {
                    // 连接正常，无需处理
                } else {
                    // 连接中，等待下次检测
                }
            } else {
                //初始化WebSocket
                initSocketClient();
            }
            // Reschedules itself every time it runs, so once started the check repeats until
            // closeConnect or reconnectWs removes it.
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    //开启心跳
    public void onStartHeartbeat() {
        // Called from onOpen, so without a successful connection the heartbeat starts only through
        // a close or error callback.
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
    }


    /**
     * 初始化WebSocket连接
     */
    public void initSocketClient() {
        String host = SystemConfig.API_SERVER;
        if (StringUtils.isEmpty(host)) {
            host = "192.168.1.2:8083";
        }
        String params = String.format("stationType=%s&session=%s", "TRANSPORT_PDA", MService.DeviceUUID);
        String url = String.format("ws://%s/mobile?%s", host, params);
        URI uri = URI.create(url);
        // Each call replaces the field with a fresh client; the callbacks compare client == this
        // so events from a replaced or closed client do not reschedule the heartbeat.
        client = new WebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                EventBus.getDefault().post(new WebSocketEvent(message, 2));
                netWorkStatus = 2;
            }

            @Override
            public void onOpen(ServerHandshake handShakeData) {
                Log.i(TAG, "WebSocket 连接成功");
                EventBus.getDefault().post(new WebSocketEvent(1));

                //心跳
                onStartHeartbeat();
                netWorkStatus = 1;
            }


            @Override
            public void onClose(int code, String reason, boolean remote) {

                Log.e(TAG, "onClose() 连接断开_reason：" + reason);
                EventBus.getDefault().post(new WebSocketEvent(-1));
                //延迟重连, closeConnect 关闭的连接不再重连
                if (client == this) {
                    mHandler.removeCallbacks(heartBeatRunnable);
                    // Example: after a drop the heartbeat runs in 100 ms instead of up to 10 s,
                    // finds the client closed and calls reconnectWs.
                    mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);
                }
                netWorkStatus = -1;
            }

            @Override
            public void onError(Exception e) {
                Log.e(TAG, "onError() 连接出错：" + e.getMessage());
                EventBus.getDefault().post(new WebSocketEvent(-2));
                netWorkStatus = -2;
                if (client == this) {
                    mHandler.removeCallbacks(heartBeatRunnable);
                    mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);
                }
            }
        };

        connect();
    }


    /**
     * 连接WebSocket
     */
    private void connect() {
        new Thread() {
            @Override
            public void run() {
                try {
                    //连接
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 发送消息
     *
     * @param msg
     */
    public void sendMsg(String msg) {
        // Send failures, such as sending before the socket is open, are printed and dropped;
        // nothing is queued.
        if (null != client) {
            try {
                client.send(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onDestroy() {
        closeConnect();
    }


    /**
     * 断开连接
     */
    public void closeConnect() {
        mHandler.removeCallbacks(heartBeatRunnable);
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even if close throws, so isOpen reports false and sendMsg does nothing
            // afterwards.
            client = null;
        }
    }

    //重新连接
    private void reconnectWs() {
        // reconnectBlocking reuses the same client object, so its callbacks still pass the client
        // == this check and restart the heartbeat on open, close or error.
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    //连接
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

}
