/*
 * About screen that shows license details and the newest app version on the server. onCreateView
 * registers this fragment with MService, requests MOBILE_LICENSE_INFO and starts the version
 * fetch, and onGetLicenseInfoEvent fills the license fields from the reply. The fetch runs on a
 * worker thread and stores updateVersion. It then posts updateNewVersion to the main-thread
 * Handler, which shows the version and enables the update button only when the remote number is
 * larger than the built-in one. Both click handlers build the same download URL. onDestroyView
 * cancels the pending runnable before dropping the binding.
 */
package com.evdera.wms.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evdera.wms.databinding.FragmentAboutBinding;
import com.evdera.wms.global.SharedDataUtils;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.global.UtilsConnect.WmsMessage;
import com.evdera.wms.global.client.DefaultHttpClientService;
import com.evdera.wms.global.client.HttpServiceClient;
import com.evdera.wms.packet.base.MessageResult;
import com.evdera.wms.packet.base.MessageType;
import com.evdera.wms.packet.system.KeyDownItem;
import com.evdera.wms.packet.system.SystemLicenseItem;
import com.evdera.wms.packet.update.UpdateVersion;
import com.evdera.wms.utils.MessageTips;
import com.evdera.wms.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 关于主界面
 */
public class AboutFragment extends Fragment {
    private FragmentAboutBinding binding;
    /**
     * Created with the field initialisers. Runnables posted from the worker thread run on this
     * handler's looper, not on the worker.
     */
    private Handler mHandler = new Handler();
    HttpServiceClient httpServiceClient;
    /**
     * Shows the remote version as 1.0.<version>, then compares both values as longs. For example,
     * remote 202608210004 is greater than the built-in 202608210003, so the update button is
     * enabled. A non-numeric version throws inside the try; the exception is swallowed, the text
     * stays set and the button stays disabled.
     */
    private Runnable updateNewVersion = new Runnable() {
        @Override
        public void run() {
            try{
                binding.aboutCompanyLicenseRemoteVersion.setText(String.format("%s.0.%s", 1, updateVersion.getVersion()));
                long remoteVersion = Long.parseLong(updateVersion.getVersion());
                long currentVersion = Long.parseLong("202608210003");

                boolean IsNewVersion = (remoteVersion > currentVersion);

                binding.aboutUpdate.setEnabled(IsNewVersion);
            }
            catch (Exception ex){}
        }
    };


    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    private AboutViewModel mViewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentAboutBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        mViewModel = new ViewModelProvider(this).get(AboutViewModel.class);


        // Registration comes before the request, so the license reply has a handler to reach.
        MService.registerAll(this);
        MService.sendMsg(MessageType.MOBILE_LICENSE_INFO);

        // The client must exist before UpdateRemoteVersion, because its worker thread calls
        // httpGet on it.
        httpServiceClient = new DefaultHttpClientService();
        UpdateRemoteVersion();

        // 软件更新
        binding.aboutUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 没有可下载的文件
                if (updateVersion.getItems() == null || updateVersion.getItems().isEmpty()){
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String MainUrl = "http://" + "update-server.example";
                String filePath = updateVersion.getItems().get(0).getFilePath();
                // Drops the first character of the path, for example "/a/b" becomes "a/b", so the
                // URL gets no double slash after "download".
                filePath = filePath.substring(1);
                String apkUrl = String.format("%s/updateversion/download/%s/%s", MainUrl, filePath, "update.mobile.pad.path");
                intent.setData(Uri.parse(apkUrl));
                startActivity(intent);
            }
        });

        // 复制Apk路径到剪贴板
        binding.aboutCompanyLicenseRemoteVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 远程版本尚未获取, 或没有可下载的文件
                if (updateVersion == null || updateVersion.getItems() == null || updateVersion.getItems().isEmpty()){
                    return;
                }
                // Same URL as the update button opens; here it is copied instead of opened.
                String MainUrl = "http://" + "update-server.example";
                String filePath = updateVersion.getItems().get(0).getFilePath();
                filePath = filePath.substring(1);
                String apkUrl = String.format("%s/updateversion/download/%s/%s", MainUrl, filePath, "update.mobile.pad.path");

                SharedDataUtils.putTextIntoClip(apkUrl);
                MessageTips.showToast("Copied to clipboard");
            }
        });

        return root;
    }

    private void UpdateRemoteVersion(){
        // 初始化不需要更新APK软件
        binding.aboutUpdate.setEnabled(false);
        binding.aboutCompanyLicenseRemoteVersion.setText("......");

        // Only the HTTP call runs on this thread. The view update is posted back through mHandler
        // after a one-second delay.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getUpdateVersion();
                // When the fetch returns null nothing is posted. The placeholder text remains and
                // the button stays disabled.
                if (updateVersion != null){
                    mHandler.postDelayed(updateNewVersion, 1000);
                }
            }
        }).start();
    }

    /**
     * Written by the worker thread and read later by the posted runnable and both click handlers.
     * It stays null until a fetch returns a result.
     */
    UpdateVersion updateVersion;
    private void getUpdateVersion(){
        String MainUrl =  "http://" + "update-server.example";
        // Asks for the latest version of the type update.mobile.pad.path and parses the reply into
        // UpdateVersion.
        String BaseUrl = MainUrl + "/updateversion/lastVersion?type=" + "update.mobile.pad.path";
        updateVersion = httpServiceClient.httpGet(BaseUrl, UpdateVersion.class);
    }

    /***
     * 按键事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyDownEvent(KeyDownItem event){
    }



    /**
     * Handles the MOBILE_LICENSE_INFO reply. It fills company name, expiry and system UUID from
     * the parsed item, and the app version from Utils.getVersionName.
     */
    @WmsMessage(messageTye = MessageType.MOBILE_LICENSE_INFO)
    public void onGetLicenseInfoEvent(MessageResult event) {
        SystemLicenseItem systemLicenseItem = event.parseData(SystemLicenseItem.class);

        TextView companyName = binding.aboutCompanyNameValue;
        TextView appVersion = binding.aboutCompanyLicenseAppVersion;
        TextView expireDate = binding.aboutCompanyLicenseExpireDate;
        TextView licenseUUID = binding.aboutCompanyLicenseUuidValue;

        companyName.setText(systemLicenseItem.getCompanyName());
        appVersion.setText(String.format("App Version:%s", Utils.getVersionName(getContext())));
        expireDate.setText(String.format("ExpireDate:%s", systemLicenseItem.getExpireDate()));
        licenseUUID.setText(systemLicenseItem.getSystemUUID());



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The delayed runnable is removed here so it cannot run after binding is set to null
        // below.
        mHandler.removeCallbacks(updateNewVersion);
        MService.unregisterAll(this);
        binding = null;
    }
}
