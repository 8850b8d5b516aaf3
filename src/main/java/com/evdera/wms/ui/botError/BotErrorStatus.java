/*
 * Screen that pages through robot error records one at a time, with left, right and ignore
 * buttons. onCreate registers on the event bus and vibrates. Each BotErrorStatusEvent then brings
 * the current error list and update time, redraws the record at robotStatusIndex, plays or stops
 * the alarm sound, and enables the paging buttons. The paging buttons only move the index and
 * blank the fields, so the chosen record appears at the next event. Ignore posts
 * BotErrorIgnoreEvent and closes. onDestroy unregisters, posts BotErrorFlag and stops vibration
 * and sound.
 */
package com.evdera.wms.ui.botError;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdera.wms.R;
import com.evdera.wms.databinding.ActivityBotErrorStatusBinding;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.global.VoiceUtils;
import com.evdera.wms.global.eventItem.BotErrorFlag;
import com.evdera.wms.global.eventItem.BotErrorIgnoreEvent;
import com.evdera.wms.global.eventItem.BotErrorStatusEvent;
import com.evdera.wms.packet.bot.RobotStatus;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BotErrorStatus extends AppCompatActivity {
    private ActivityBotErrorStatusBinding binding;
    /**
     * Formats the update time as month-day then 24-hour time with seconds. It is used only in the
     * main-thread subscriber.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bot_error_status);
        binding = ActivityBotErrorStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered first so status events posted while the screen is open reach
        // onBotErrorStatusEvent.
        MService.registerEventBus(this);
        VoiceUtils.vibrate();


        robotStatusIndex = 0;
        registerButtonEvent();
    }

    /**
     * Zero-based index into the latest error list. It starts at 0 and is reset to 0 by the next
     * event if it is past the list end.
     */
    private int robotStatusIndex = 0;

    private void registerButtonEvent(){

        Button bot_error_left = binding.botErrorLeft;
        Button bot_error_right = binding.botErrorRight;
        Button bot_error_ignore = binding.botErrorIgnore;

        bot_error_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Left stops at 0. Right has no bound of its own; it depends on being disabled at
                // the last record, and on the handler resetting an index that runs past the end.
                if (robotStatusIndex > 0){
                    robotStatusIndex--;
                    setNoError();
                }
            }
        });

        bot_error_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                robotStatusIndex++;
                // Fields show -1 until the next status event draws the record at the new index.
                setNoError();
            }
        });

        bot_error_ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tells other listeners the current errors were dismissed, then closes the screen.
                MService.postEvent(new BotErrorIgnoreEvent());
                BotErrorStatus.this.finish();
            }
        });

    }

    /**
     * Puts -1 in every detail field and in the total, but leaves the update time as it was.
     */
    private void setNoError(){
        TextView botErrorTotals = binding.botErrorTotals;
        TextView bot_error_bodId = binding.botErrorBodId;
        TextView bot_error_PodId = binding.botErrorPodId;
        TextView bot_error_point_x = binding.botErrorPointX;
        TextView bot_error_point_y = binding.botErrorPointY;
        TextView bot_error_code = binding.botErrorCode;
        TextView bot_error_desc = binding.botErrorDesc;

        botErrorTotals.setText(String.format("%s " + getString(R.string.bot_error_total_count), "-1"));
        bot_error_bodId.setText(String.format(getString(R.string.bot_error_bod_id) + "%s", "-1"));
        bot_error_PodId.setText(String.format(getString(R.string.bot_error_pod_id) + "%s", "-1"));
        bot_error_point_x.setText(String.format(getString(R.string.bot_error_point_x) + "%s", "-1"));
        bot_error_point_y.setText(String.format(getString(R.string.bot_error_point_y) + "%s", "-1"));
        bot_error_code.setText(String.format(getString(R.string.bot_error_code) + "%s", "-1"));
        bot_error_desc.setText(String.format(getString(R.string.bot_error_desc) + "%s", "-1"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBotErrorStatusEvent(BotErrorStatusEvent event){
        List<RobotStatus> robotStatusList = event.getErrStatus();

        TextView botErrorTotals = binding.botErrorTotals;
        TextView bot_error_bodId = binding.botErrorBodId;
        TextView bot_error_PodId = binding.botErrorPodId;
        TextView bot_error_point_x = binding.botErrorPointX;
        TextView bot_error_point_y = binding.botErrorPointY;
        TextView bot_error_code = binding.botErrorCode;
        TextView bot_error_desc = binding.botErrorDesc;
        TextView bot_error_updateTime = binding.botErrorUpdateTime;

        Button bot_error_left = binding.botErrorLeft;
        Button bot_error_right = binding.botErrorRight;

        // SimpleDateFormat.format accepts a Date or a Number of milliseconds, so the update time
        // must be one of these.
        String time = sdf.format(event.getBotStatusUpdateTime());
        bot_error_updateTime.setText(String.format(getString(R.string.bot_error_updateTime) + "%s", time));
        botErrorTotals.setText(String.format("%s " + getString(R.string.bot_error_total_count), robotStatusList.size()));
        if (robotStatusList.size() > 0){
            // An index past the end of the list (it shrank) shows the first error.
            if (robotStatusIndex >= robotStatusList.size()){
                robotStatusIndex = 0;
            }
            RobotStatus robotStat = robotStatusList.get(robotStatusIndex);
            bot_error_bodId.setText(String.format(getString(R.string.bot_error_bod_id) + "%s", robotStat.getRobotId()));
            bot_error_PodId.setText(String.format(getString(R.string.bot_error_pod_id) + "%s", robotStat.getPodId()));
            bot_error_point_x.setText(String.format(getString(R.string.bot_error_point_x) + "%s", robotStat.getRobotTransxPos()));
            bot_error_point_y.setText(String.format(getString(R.string.bot_error_point_y) + "%s", robotStat.getRobotTransyPos()));
            bot_error_code.setText(String.format(getString(R.string.bot_error_code) + "%s", robotStat.getErrorCode()));
            bot_error_desc.setText(String.format(getString(R.string.bot_error_desc) + "%s", robotStat.geteMsg()));

            // The alarm plays on every event that still lists errors. It is stopped only when an
            // event arrives with an empty list.
            VoiceUtils.playSoundV2();
        }else{
            VoiceUtils.stopSound();
            setNoError();
        }

        // At index 0, left is off and right is on only if the list has records. For example, with
        // 3 errors and index 2, left is on and right is off because 2 is not below 3 - 1.
        if (robotStatusIndex == 0){
            bot_error_left.setEnabled(false);
            if (robotStatusList.size() > 0){
                bot_error_right.setEnabled(true);
            }else{
                bot_error_right.setEnabled(false);
            }

        }else{
            bot_error_left.setEnabled(true);
            if (robotStatusIndex < robotStatusList.size() - 1){
                bot_error_right.setEnabled(true);
            }else{
                bot_error_right.setEnabled(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MService.unregisterEventBus(this);
        // Posted on every close, whether the screen ended through ignore or otherwise.
        MService.postEvent(new BotErrorFlag());
        VoiceUtils.virateCancle();
        VoiceUtils.stopSound();
    }
}
