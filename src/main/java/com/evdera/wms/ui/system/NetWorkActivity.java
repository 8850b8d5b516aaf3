/*
 * Lets the user view and change the API server address, either typed by hand or found on the local
 * network by UDP broadcast, and saves the choice. onCreate fills the form from SystemConfig or a
 * stored file and starts a receiver thread. The auto button starts a sender thread that broadcasts
 * a probe once a second. A reply with three colon-separated parts is posted as a NewConfigMessage,
 * and the main-thread subscriber puts the address in the form and stops the search. A five-second
 * timeout also stops it, and submit saves the form and closes the activity.
 */
package com.evdera.wms.ui.system;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdera.wms.R;
import com.evdera.wms.global.AppService;
import com.evdera.wms.global.SharedDataUtils;
import com.evdera.wms.global.SystemConfig;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.packet.system.NewConfigMessage;
import com.evdera.wms.utils.FileUtils;
import com.evdera.wms.utils.MessageTips;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NetWorkActivity extends AppCompatActivity {

    private static final String TAG = "NetWorkActivity";
    private TextView mApiServerUrl; //获取配置中的地址信息
    private EditText mNewUrl; //设置新的服务器
    private Button mSubmit;
    private CheckBox checkBox;

    //自动配置
    private Button mAutoSetting;
    private RadioButton radioAutoToFindServer; //自动寻找 wmsServer
    private RadioButton radioUseOfCustomServer; //本地输入
    private TextView mStationGroupId;

    /**
     * 自动绑定服务器的
     */
    private volatile boolean isSearching = true;
    /**
     * These are the current sender and receiver threads. Both loop while isSearching is true; that
     * flag is volatile because the main thread clears it while they read it.
     */
    private Thread BroadcastSendThread = null;
    private Thread ReceiveThread = null;
    /**
     * Created on the main thread, so restRunnable also runs there and may touch the button.
     */
    private Handler handlerRest = new Handler();
    /**
     * Search timeout: clears isSearching so both loops end at their next check, and makes the auto
     * button usable again.
     */
    private Runnable restRunnable = new Runnable() {
        @Override
        public void run() {
            isSearching = false;
            mAutoSetting.setEnabled(true);
        }
    };
    /**
     * Broadcasts the probe once a second until isSearching is cleared. A failed send or an
     * interrupted sleep is ignored and the loop goes on.
     */
    private Runnable BroadcastRunnable = new Runnable() {
        @Override
        public void run() {
            while (isSearching) {
                try {
                    // 广播数据
                    sendMsg("EVDERA_WMS_FIND_CLIENT");
                    Thread.sleep(1000);
                } catch (Exception e) {
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_work);

        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //初始化配置文件
        mApiServerUrl = findViewById(R.id.network_apiserver_url);
        mStationGroupId = findViewById(R.id.network_station_group_id); //分区组

        //手动输入新的配置文件
        mNewUrl = findViewById(R.id.network_apiserver_new_url);
        mSubmit = findViewById(R.id.network_submit_apiserver_url);
        checkBox = findViewById(R.id.auto_use_find_Server_for_failures);

        //自动独立寻找
        mAutoSetting = findViewById(R.id.network_auto_apiserver_url);
        radioAutoToFindServer = findViewById(R.id.auto_to_find_WmsServer);
        radioUseOfCustomServer = findViewById(R.id.use_of_custom_wmsServer);

        mSubmit.setOnClickListener(new apiServerUrlClick());
        mAutoSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled until a reply or the timeout arrives, so a second
                // click cannot start another search meanwhile.
                mAutoSetting.setEnabled(false);
                isSearching = true;
                BroadcastSendThread = new Thread(BroadcastRunnable);
                BroadcastSendThread.start();
                // The receive thread ends with a search; a new search needs a new one.
                if (!ReceiveThread.isAlive()) {
                    try {
                        receiveMsg();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                handlerRest.postDelayed(restRunnable, 5000);
            }
        });


        getSharedPreferencesValue(); //获取配置文件中的 apiserver

        // Registered before the receiver starts, so a reply it posts can reach
        // onUpdateNewUrlEvent.
        MService.registerEventBus(this);
        try {
            receiveMsg();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSharedPreferencesValue() {

        // Values already in SystemConfig take priority. Only when it has no API server does the
        // stored file supply the address; then only the checkbox is ticked and the other fields
        // keep their layout values.
        String apiServer = SystemConfig.API_SERVER;
        if (apiServer != null) {
            mApiServerUrl.setText(apiServer);
            mNewUrl.setText(apiServer);
            mStationGroupId.setText(SystemConfig.STATION_GROUP_ID);
            checkBox.setChecked(SystemConfig.AUTO_USE_FIND_SERVER_FOR_FAILURES);
            radioAutoToFindServer.setChecked(SystemConfig.AUTO_TO_FIND_WMS_SERVER);
            radioUseOfCustomServer.setChecked(SystemConfig.USE_OF_CUSTOM_WMS_SERVER);
        } else {
            String configUrl = FileUtils.GetFileFromInside("apiServer");

            if (configUrl != null) {
                mApiServerUrl.setText(configUrl);
                mNewUrl.setText(configUrl);
                checkBox.setChecked(true);
            }
        }
    }

    /**
     * Shared by sender and receiver. Whichever creates it first picks the local port, 7788 in
     * sendMsg or 7789 in the receiver, and the other uses that same socket.
     */
    DatagramSocket socket;

    public void sendMsg(String msg) {
        try {
            if (socket == null) {
                socket = new DatagramSocket(7788);
            }
            byte[] data = msg.getBytes();
            // Sent to the limited broadcast address on port 7788, so any host on the local segment
            // can hear the probe.
            DatagramPacket pack = new DatagramPacket(data, data.length, InetAddress.getByName("255.255.255.255"), 7788);
            socket.send(pack);
        } catch (Exception es) {
            es.printStackTrace();
        }
    }

    /**
     * 接收数据
     */
    public void receiveMsg() throws Exception {
        ReceiveThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (socket == null) {
                        socket = new DatagramSocket(7789);
                    }

                    // Each pass uses a fresh 1024-byte buffer. receive blocks until a packet
                    // comes, so a cleared isSearching is only seen after the next packet or after
                    // the socket closes.
                    while (isSearching) {
                        byte[] data = new byte[1024];
                        DatagramPacket receivePack = new DatagramPacket(data, data.length);

                        try {
                            // A closed socket (onDestroy) has nothing more to receive.
                            if (socket.isClosed()) {
                                break;
                            }
                            socket.receive(receivePack);
                            String ip = receivePack.getAddress().getHostAddress();
                            String reply = new String(receivePack.getData(), 0, receivePack.getLength());

                            // Only a reply of exactly three colon-separated parts counts. The
                            // address is the sender's IP plus the second part, so 'a:8080:b' from
                            // host H gives 'H:8080'. Other packets are skipped and listening goes
                            // on.
                            String[] items = reply.split(":");
                            if (items.length == 3) {
                                String newUrl = String.format("%s:%s", ip, items[1]);
                                // Posted rather than applied here because this runs on a
                                // background thread. The subscriber below runs on the main thread.
                                MService.postEvent(new NewConfigMessage(newUrl));

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                } catch (SocketException e) {
                    e.printStackTrace();
                }
            }
        });
        ReceiveThread.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateNewUrlEvent(NewConfigMessage event) {
        //设置新的服务器

        mNewUrl.setText(event.getNewUrl());
        // The first accepted reply ends the search, just as the timeout does.
        this.isSearching = false;
        mAutoSetting.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closing the socket makes a blocked receive throw, which lets the receiver thread leave
        // its loop.
        if (socket != null)
            socket.close();
        isSearching = false;
        // Drops a pending timeout so it does not run against a destroyed activity.
        handlerRest.removeCallbacks(restRunnable);

        MService.unregisterEventBus(this);


        if (socket != null)
            socket.close();
    }

    /**
     * 点击提交
     */
    private class apiServerUrlClick implements View.OnClickListener {

        @Override
        public void onClick(final View view) {
            String newStationGroupId = mStationGroupId.getText().toString();
            // The group id is saved only when it is not blank; a blank field leaves the stored one
            // as it was.
            if (newStationGroupId != null && !newStationGroupId.trim().isEmpty()) { //保存到文件中
                SharedDataUtils.save_STATION_GROUP_ID_FLAG(newStationGroupId);
                FileUtils.FileSaveToInside("stationGroupId", newStationGroupId);
            }

            String newApi = mNewUrl.getText().toString();
            // A blank URL keeps the activity open with an error on the field, and no server
            // setting is saved.
            if (newApi != null && !newApi.trim().isEmpty()) {
                //设置服务器地址
                MessageTips.showToast("ApiServer url commit success");
                AppService.setDefaultApiUrl(newApi);
                SharedDataUtils.save_AUTO_USE_FIND_SERVER_FOR_FAILURES(checkBox.isChecked());
                SharedDataUtils.save_API_SERVER_FLAG(newApi);
                SharedDataUtils.save_USE_OF_CUSTOM_WMS_SERVER(radioUseOfCustomServer.isChecked());
                SharedDataUtils.save_AUTO_TO_FIND_WMS_SERVER(radioAutoToFindServer.isChecked());
                FileUtils.FileSaveToInside("apiServer", newApi);
                // Runs after every save above. Then the form and the socket client are refreshed
                // before the activity closes.
                SystemConfig.Inis(true); //重新初始化
                getSharedPreferencesValue();
                MService.ResetSocketClient();

                NetWorkActivity.this.finish();
            } else {
                mNewUrl.setError("This url is invalid");
            }
        }
    }
}
