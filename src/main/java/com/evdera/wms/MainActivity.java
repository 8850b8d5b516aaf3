/*
 * Hosts the drawer navigation screen and acts as the hub between the websocket connection, the
 * barcode scanner and the other screens, talking to them through EventBus events. onCreate wires
 * navigation, registers for events and, when SystemConfig.isInis() reports false, sets up
 * contexts, server discovery, the websocket service and the update poll. One Handler on the main
 * thread drives two self-rescheduling loops: a one-second heartbeat and a five-minute version
 * check. Incoming socket events are sorted by status into message routing, forced re-login or
 * connection setup, and scanner callbacks are re-posted as events for whichever screen listens.
 */
package com.evdera.wms;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.navigation.NavigationView;
import com.evdera.wms.databinding.ActivityMainBinding;
import com.evdera.wms.global.AppCache;
import com.evdera.wms.global.AppService;
import com.evdera.wms.global.AutoFindWmsServer;
import com.evdera.wms.global.ScannerServer;
import com.evdera.wms.global.SharedDataUtils;
import com.evdera.wms.global.SystemConfig;
import com.evdera.wms.global.UpdateServer;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.global.UtilsConnect.WebSocketEvent;
import com.evdera.wms.global.UtilsConnect.WebSocketService;
import com.evdera.wms.global.VoiceUtils;
import com.evdera.wms.global.common.FindServerEvent;
import com.evdera.wms.global.eventItem.BotErrorFlag;
import com.evdera.wms.global.eventItem.BotErrorIgnoreEvent;
import com.evdera.wms.global.eventItem.BotErrorStatusEvent;
import com.evdera.wms.global.eventItem.LogoutEvent;
import com.evdera.wms.global.eventItem.NavMenu;
import com.evdera.wms.global.eventItem.ScannerMessage;
import com.evdera.wms.global.eventItem.ScannerSettingNetwork;
import com.evdera.wms.packet.Heart.ClientHeartStatus;
import com.evdera.wms.packet.Heart.HeartBeat;
import com.evdera.wms.packet.base.MessageRequest;
import com.evdera.wms.packet.base.MessageResult;
import com.evdera.wms.packet.base.MessageType;
import com.evdera.wms.packet.system.KeyDownItem;
import com.evdera.wms.packet.system.ScannerStatusMessage;
import com.evdera.wms.packet.user.LoginUINetWorkStatus;
import com.evdera.wms.packet.user.LoginUserResult;
import com.evdera.wms.ui.botError.BotErrorStatus;
import com.evdera.wms.ui.login.LoginActivity;
import com.evdera.wms.ui.system.UpdateVersionDialog;
import com.evdera.wms.utils.FileUtils;
import com.evdera.wms.utils.MessageTips;
import com.evdera.wms.utils.Utils;
import com.symbol.emdk.barcode.StatusData;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends ScannerServer {

    private static final String TAG = "MainActivity";
    /**
     * Id of the navigation destination last reported by the listener, 0 until the first one
     * arrives; onUpdateUserEvent reads it to skip navigating to home when already there.
     */
    private int destinationId = 0;
    private AppBarConfiguration mAppBarConfiguration;
    private ActivityMainBinding binding;

    private TextView userNameTitle;
    private TextView userTextView;

    NavController navController;

    AutoFindWmsServer findWmsServer;
    WebSocketService mWebSocketService;

    /**
     * Milliseconds between heartbeat sends, also the delay before the first one.
     */
    private static final long HEART_BEAT_RATE = 1000;

    /**
     * Getting the Android ID
     **/
    public String getAndroidID() {
        // ANDROID_ID can come back null, so it is replaced by an empty string; the result becomes
        // MService.DeviceUUID.
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            id= "";
        }
        return id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A new AppService is registered as lifecycle callback every time onCreate runs, including
        // after the activity is recreated.
        this.registerActivityLifecycleCallbacks(new AppService());
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        registerScannerServer();
        setSupportActionBar(binding.appBarMain.toolbar);
        // Registration enables every @Subscribe method below, all of which run on the main thread;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);

        DrawerLayout drawer = binding.drawerLayout;
        NavigationView navigationView = binding.navView;
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home,  R.id.nav_receive, R.id.nav_inventory, R.id.nav_about)
                .setOpenableLayout(drawer)
                .build();
        // The nav host view exists only after setContentView has set the inflated layout, so this
        // lookup must follow it.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);
        // The drawer header holds the two user labels that onUpdateUserEvent fills in.
        View view = navigationView.getHeaderView(0);
        userNameTitle = view.findViewById(R.id.User_userName);
        userTextView = view.findViewById(R.id.User_textView);


        //页面改变监听
        NavController.OnDestinationChangedListener destinationChangedListener = new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                Log.e(TAG, "onDestinationChanged: id = " + destination.getId() );
                destinationId = destination.getId();
                // The receive page needs a bound station group; an empty id or the "-1" sentinel
                // counts as unbound and sends the user back to home.
                if(destination.getId() == R.id.nav_receive && (StringUtils.isEmpty(AppService.loginUser.getStationGroupId()) || AppService.loginUser.getStationGroupId().equals("-1")))
                {
                    MessageTips.showToast("Please bind stationGroup!!");
                    controller.navigate(R.id.nav_home);
                }
            }
        };
        navController.addOnDestinationChangedListener(destinationChangedListener);
        // One-time setup, skipped whenever SystemConfig.isInis() returns true.
        if (!SystemConfig.isInis()) {
            //上下文环境
            SharedDataUtils.setContext(this.getApplication());
            SystemConfig.Inis(false);

            MessageTips.setContext(this.getApplication());

            FileUtils.setContext(this.getApplication());

            // 语音播放
            VoiceUtils.register(this);


            // Discovery starts only when the auto-find flag is on and no finder exists yet; its
            // results come back as FindServerEvent.
            if (findWmsServer == null && SystemConfig.AUTO_TO_FIND_WMS_SERVER) {
                findWmsServer = new AutoFindWmsServer();
                findWmsServer.inis();
                findWmsServer.StartFind();
            }

            //连接后台websocket 服务。
            startWebSocketService();
            MService.DeviceUUID = getAndroidID();

            // First update check after 5000 ms; updateNewVersion then reschedules itself.
            mHandler.postDelayed(updateNewVersion, 5 * 1000);
        }
        // 如果没有登录就启动登录页面。
        if (!AppCache.isLogin()) {
            // Without a login the login screen is opened on top; otherwise the cached user is
            // re-posted so subscribers can refresh.
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
        } else {
            MService.postEvent(AppCache.getLoginUser());
        }

    }

    /**
     * Version check runs only while a user is cached; the network call runs on a worker thread and
     * the result is shown back on the main thread.
     */
    private Runnable updateNewVersion = new Runnable() {
        @Override
        public void run() {

            if (AppCache.getLoginUser() != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UpdateServer.UpdateVersion();
                        // Posted from the worker after UpdateVersion returns, so ShowNewVersion
                        // runs about one second after the check finishes.
                        mHandler.postDelayed(ShowNewVersion, 1000);
                    }
                }).start();
            }
            // Rescheduled every 300000 ms (5 minutes) whether or not a user was logged in.
            mHandler.postDelayed(updateNewVersion, 5 * 60 * 1000);
        }
    };
    private Runnable ShowNewVersion = new Runnable() {
        @Override
        public void run() {
            if (UpdateServer.IsNewVersion) {
                showUpdateVersionDialog();
            }
        }
    };

    /**
     * A non-empty URL means a server was found: status -10 is posted, any existing socket is
     * closed and re-initialized, and startWebSocketService creates a service only if none exists
     * yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(FindServerEvent event) {
        if (StringUtils.isNotEmpty(event.getServerUrl())) {
            MService.postEvent(new LoginUINetWorkStatus(-10));
            if (mWebSocketService != null) {
                mWebSocketService.closeConnect();
                mWebSocketService.initSocketClient();
            }
            startWebSocketService();
        } else {
            // An empty URL just forwards the discovery status to the login screen.
            MService.postEvent(new LoginUINetWorkStatus(event.getStatus()));
        }
    }

    UpdateVersionDialog updateVersionDialog;

    private void showUpdateVersionDialog() {
        // The dialog is built and shown only on the first call; later calls do nothing because the
        // field stays set.
        if (updateVersionDialog == null) {
            updateVersionDialog = new UpdateVersionDialog(this);
            updateVersionDialog.setOnDialogClickListener(new UpdateVersionDialog.OnDialogClickListener() {
                @Override
                public void onRightClick() {
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    // 没有可下载的文件
                    if (UpdateServer.getUpdateVersion().getItems() == null || UpdateServer.getUpdateVersion().getItems().isEmpty()) {
                        return;
                    }
                    String MainUrl = String.format("http://%s", "update.example");
                    String filePath = UpdateServer.getUpdateVersion().getItems().get(0).getFilePath();
                    // Only the first item is used, and its first character is dropped, e.g.
                    // "/v2/app.apk" becomes "v2/app.apk" before being placed into the download URL
                    // opened by ACTION_VIEW.
                    filePath = filePath.substring(1);
                    String apkUrl = String.format("%s/updateversion/download/%s/update.mobile.pad.path", MainUrl, filePath);
                    intent.setData(Uri.parse(apkUrl));
                    startActivity(intent);
                }
            }).show();
        }
    }

    /**
     * Non-null while the bot error screen counts as open, so heartbeats don't launch it twice;
     * cleared by BotErrorFlag.
     */
    private Intent botErrorActivity;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(WebSocketEvent event) {


        String msg = event.getMessage();
        // The message is parsed before the status is checked, so it is parsed for
        // connection-status events as well.
        MessageResult messageResult = JSONObject.parseObject(msg, MessageResult.class);

        // Status above 1 carries a server message, below 0 a lost connection, 1 a fresh
        // connection; 0 is ignored.
        if (event.getStatus() > 1) {
            if (messageResult.getMessageType() == MessageType.HEARTBEAT) {
                //判断bot是否异常
                handlerHeart(messageResult);
                MService.handlerHeart(messageResult);

            } else if (!messageResult.getResult().equals("403")) {
                MService.handler(messageResult);
                Log.i(TAG, "WebSocketService收到的消息：" + msg);
            } else {
                MessageTips.showToast(messageResult.getData().toString());
            }

        } else if (event.getStatus() < 0) {
            MService.setWebSocketService(mWebSocketService);
            // Unless the current MService activity is already the login screen, navigation resets
            // to home, open activities are closed and login is started.
            if (MService.getActivity() == null || !(MService.getActivity() instanceof LoginActivity)) {
                navController.navigate(R.id.nav_home);
                MService.CloseActivity();
                Intent loginIntent = new Intent(this, LoginActivity.class);
                startActivity(loginIntent);
            }
            MService.postEvent(new LoginUINetWorkStatus(event.getStatus()));
        } else if (event.getStatus() == 1) {
            MService.postEvent(new LoginUINetWorkStatus(event.getStatus()));
            ConnectedToWmsServerSuccessResult();
        }

    }

    /**
     * Heartbeat counter that gates bot error checks: each heartbeat adds one and checks only run
     * while it is positive; BotErrorIgnoreEvent sets it negative to mute them.
     */
    private int botErrorIgnoreValue = 1;

    private void handlerHeart(MessageResult messageResult) {
        botErrorIgnoreValue++;
        // Example: ignore time 10 sets -10; heartbeats one to ten bring it to 0 and are skipped,
        // the eleventh makes it 1 and checking resumes.
        if (botErrorIgnoreValue > 0) {
            HeartBeat heartBeatNew = messageResult.parseData(HeartBeat.class);
            // Any non-empty error status opens the error screen once and posts the status every
            // heartbeat so the open screen updates.
            if (heartBeatNew.getErrStatus() != null && !heartBeatNew.getErrStatus().isEmpty()) {
                if (botErrorActivity == null) {
                    botErrorActivity = new Intent(this, BotErrorStatus.class);
                    startActivity(botErrorActivity);
                }
                MService.postEvent(new BotErrorStatusEvent(heartBeatNew.getErrStatus(), heartBeatNew.getBotStatusUpdateTime()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavEventMain(NavMenu event) {
        navController.navigate(event.getResId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBotErrorFlag(BotErrorFlag event) {
        if (!event.isShow()) {
            botErrorActivity = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBotErrorIgnore(BotErrorIgnoreEvent event) {
        // Negating the ignore time makes handlerHeart skip that many heartbeats.
        botErrorIgnoreValue = -event.getIgnoreTime();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // Logout clears both the cached and the static login user and opens login, unless login is
        // already the current MService activity.
        if (MService.getActivity() == null || !(MService.getActivity() instanceof LoginActivity)) {
            navController.navigate(R.id.nav_home);
            AppCache.updateLoginUser(null);
            AppService.loginUser = null;
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserEvent(LoginUserResult event) {
        userNameTitle.setText(event.getUserNick());
        if (StringUtils.isNotEmpty(event.getStationGroupId()) && !event.getStationGroupId().equals("-1")) {
            // The station group shown is read from AppService.loginUser, while the check above
            // uses the event's value.
            userTextView.setText(String.format(getString(R.string.nav_StationGroupId), AppService.loginUser.getStationGroupId()));
        } else {
            userTextView.setText(R.string.nav_No_bind_stationGroup);
        }
        if(destinationId != R.id.nav_home)
        {
            navController.navigate(R.id.nav_home);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press is broadcast before normal handling, so screens can react to scanner or
        // hardware keys.
        MService.postEvent(new KeyDownItem(keyCode, event));
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Discovery is stopped only if this instance created a finder.
        if (findWmsServer != null) {
            findWmsServer.StopFind();
        }
        onScannerDestroy();
    }

    public void startWebSocketService() {
        // Only creates a service when none exists, so the heartbeat loop is started once per
        // service.
        if (mWebSocketService == null) {
            mWebSocketService = new WebSocketService();
            mWebSocketService.onCreate();
            mHandler.postDelayed(webSocketRunnable, HEART_BEAT_RATE);
        }
    }


    /**
     * Created during field initialization on the main thread, so both loops posted here run on the
     * main thread.
     */
    private Handler mHandler = new Handler();
    //每隔1s发送一次心跳
    private Runnable webSocketRunnable = new Runnable() {

        @Override
        public void run() {
            // Sends only while the socket is open, but the loop keeps rescheduling, so heartbeats
            // resume by themselves after a reconnect.
            if (MService.isOpen()) {
                ClientHeartStatus clientHeartStatus = new ClientHeartStatus()
                        .setCurrentMenuType("1");
                if (AppService.loginUser != null && StringUtils.isNotEmpty(AppService.loginUser.getStationGroupId())) {
                    clientHeartStatus.setStationGroupId(AppService.loginUser.getStationGroupId());
                } else {
                    // "-1" is the same unbound sentinel checked in the destination listener and
                    // the user header.
                    clientHeartStatus.setStationGroupId("-1");
                }
                MessageRequest request = new MessageRequest().setData(clientHeartStatus)
                        .setMessageType(MessageType.HEARTBEAT)
                        .setMsgId(Utils.UUID());

                MService.sendMsg(request);
            }

            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * Runs on status 1: copies the service's cache into AppCache and hands the service to MService
     * so requests go through it.
     */
    private void ConnectedToWmsServerSuccessResult() {  // 系统连接wms 服务器成功
        AppCache.setAppCache(mWebSocketService.getAppCache());
        MService.setWebSocketService(mWebSocketService);
        Log.e(getClass().getName(), "Connected to websocket success");
    }


    @Override
    public void updateData(String result) {
        Log.e("[SCANNER]", "Scanner result :" + result);
        // Scans containing the network-setting marker become ScannerSettingNetwork events;
        // everything else becomes a plain ScannerMessage.
        if (result.contains("EVDERA#M#NET")) {
            MService.postEvent(new ScannerSettingNetwork(result));
        } else
            MService.postEvent(new ScannerMessage(result));
    }

    @Override
    public void updateStatus(String status, StatusData.ScannerStates States) {
        // Only the scanner state is forwarded; the status text is dropped.
        MService.postEvent(new ScannerStatusMessage(States));
    }

    @Override
    public void finish() {
        super.finish();
        // Subscriptions held by MService for this activity are removed when it finishes.
        MService.unregisterAll(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // At top-level destinations navigateUp opens the drawer, elsewhere it pops the back stack;
        // otherwise the default up handling runs.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


}
