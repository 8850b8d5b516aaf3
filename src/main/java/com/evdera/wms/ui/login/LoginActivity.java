/*
 * Runs the login round trip. onCreate wires the two buttons, registers this screen with MService
 * and shows the current connection state. login checks the fields and sends a LOGIN request, and
 * the reply arrives in onLoginEvent. A successful reply stores the user in AppService and
 * AppCache, posts it, and closes this screen. Connection changes arrive as LoginUINetWorkStatus
 * events and go through the same showNetWorkStatus as the starting state.
 */
package com.evdera.wms.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdera.wms.R;
import com.evdera.wms.global.AppCache;
import com.evdera.wms.global.AppService;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.global.UtilsConnect.WmsMessage;
import com.evdera.wms.packet.base.MessageResult;
import com.evdera.wms.packet.base.MessageType;
import com.evdera.wms.packet.user.LoginUINetWorkStatus;
import com.evdera.wms.packet.user.LoginUser;
import com.evdera.wms.packet.user.LoginUserResult;
import com.evdera.wms.ui.system.NetWorkActivity;
import com.evdera.wms.utils.MessageTips;
import com.evdera.wms.utils.StationTaskStat;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Asks for user name and password and sends LOGIN. It shows the state of the connection to the
 * WMS server, and opens the network settings.
 */
public class LoginActivity extends AppCompatActivity {

    private EditText usernameEditText;
    private EditText passwordEditText;
    private ProgressBar loadingProgressBar;
    private TextView timeStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        usernameEditText = findViewById(R.id.username);
        passwordEditText = findViewById(R.id.password);
        loadingProgressBar = findViewById(R.id.loading);
        timeStatus = findViewById(R.id.TimeStatus);
        Button loginButton = findViewById(R.id.login);
        Button netWorkSetting = findViewById(R.id.NetWorkSetting);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        netWorkSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, NetWorkActivity.class));
            }
        });

        MService.registerAll(this);
        // Shows the state at once, since a status event may have been posted before this screen
        // existed.
        showNetWorkStatus(MService.getNetWorkStatus());
    }

    private void login() {
        // The user name is trimmed and the password is not, so spaces in a password are sent as
        // typed.
        String userName = usernameEditText.getText().toString().trim();
        String passWord = passwordEditText.getText().toString();
        // Checks run in order and stop at the first failure: an empty name is flagged even when
        // the password is empty too.
        if (StringUtils.isEmpty(userName)) {
            usernameEditText.setError(getString(R.string.invalid_username));
        } else if (StringUtils.isEmpty(passWord)) {
            passwordEditText.setError(getString(R.string.invalid_password));
        } else if (!MService.isOpen()) {
            MessageTips.showToast(R.string.connect_wms_server_failed);
        } else {
            // The progress bar is shown only once the request goes out; onLoginEvent hides it, so
            // it stays visible until a LOGIN reply arrives.
            loadingProgressBar.setVisibility(View.VISIBLE);
            MService.sendMsg(MessageType.LOGIN, new LoginUser().setUserName(userName).setPassWord(passWord)
                    .setDeviceId(MService.DeviceUUID));
        }
    }

    /**
     * The login success code brings the user back to the main screen; any other reply shows its
     * text.
     */
    @WmsMessage(messageTye = MessageType.LOGIN)
    public void onLoginEvent(MessageResult result) {
        loadingProgressBar.setVisibility(View.GONE);
        // Comparing from the constant's side makes a null result text take the failure branch
        // instead of throwing.
        if (StationTaskStat.LOGIN_SUCCESS.getStringId().equals(result.getResult())) {
            LoginUserResult loginUser = result.parseData(LoginUserResult.class);
            // The user is stored before it is posted, so subscribers that call
            // AppService.getUserId see the new id.
            AppService.loginUser = loginUser;
            AppCache.updateLoginUser(loginUser);
            MService.postEvent(loginUser);
            finish();
        } else {
            MessageTips.showToast(getString(R.string.login_failed) + " " + result.getData());
        }
    }

    /**
     * Delivered on the main thread because showNetWorkStatus sets a view's text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStatusEvent(LoginUINetWorkStatus event) {
        showNetWorkStatus(event.getStatus());
    }

    /**
     * The special codes are checked before the general negative case: -2 shows the connection
     * failure, while -1 falls through to the network error text; 0 or any positive value, such as
     * 1 for connected, shows the heartbeat text.
     */
    private void showNetWorkStatus(int status) {
        if (status == -15) {
            timeStatus.setText(R.string.connect_wms_server_find_server);
        } else if (status == -10) {
            timeStatus.setText(R.string.connect_wms_server_find_ed_server);
        } else if (status == -2) {
            timeStatus.setText(R.string.connect_wms_server_failed);
        } else if (status < 0) {
            timeStatus.setText(R.string.time_status_network_error);
        } else {
            timeStatus.setText(R.string.Login_Heart_status);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerAll in onCreate, so a closed login screen receives no further replies
        // or status events.
        MService.unregisterAll(this);
    }
}
