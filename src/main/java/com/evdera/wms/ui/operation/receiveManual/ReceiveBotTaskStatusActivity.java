/*
 * Shows a summary of receive bot tasks for the station group and lets the user either cancel them
 * all or open the per-item list. onCreate registers for MService replies and requests the summary.
 * A pull-to-refresh and a cancel-all reply both repeat that request, so the counters are redrawn
 * from the latest reply. The cancel-all button starts disabled and is enabled only when a summary
 * reports a cancel status of 0.
 */
package com.evdera.wms.ui.operation.receiveManual;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdera.wms.R;
import com.evdera.wms.databinding.ActivityReceiveBotTaskStatusBinding;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.global.UtilsConnect.WmsMessage;
import com.evdera.wms.packet.base.MessageResult;
import com.evdera.wms.packet.base.MessageType;
import com.evdera.wms.packet.receive.ReceiveBotTaskResult;
import com.evdera.wms.packet.user.StationGroupIdRequest;
import com.evdera.wms.utils.MessageTips;

public class ReceiveBotTaskStatusActivity extends AppCompatActivity {

    private ActivityReceiveBotTaskStatusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_bot_task_status);
        binding = ActivityReceiveBotTaskStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final SwipeRefreshLayout swipeRefreshLayout = binding.receiveBotTaskStatusRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.green);
        //仅仅下拉出来才显示的背景
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(
                R.color.BrightPurple);
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        MService.sendMsg(MessageType.MOBILE_GET_RECEIVE_BOT_TASK_INFO_STATUS, new StationGroupIdRequest());
                    }
                });

        MService.registerAll(this);
        // The reply fills the counters in onGetReceiveBotTaskStatusRequestEvent.
        MService.sendMsg(MessageType.MOBILE_GET_RECEIVE_BOT_TASK_INFO_STATUS, new StationGroupIdRequest());
        initUI();
    }

    private void initUI() {
        binding.receiveBotTaskStatusClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.receiveBotTaskStatusDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the per-item list screen, which sends its own request for item status.
                Intent receiveBotTaskItemsActivity = new Intent(getApplication(), ReceiveBotTaskItemActivity.class);
                startActivity(receiveBotTaskItemsActivity);
            }
        });

        // Stays disabled until a status reply allows cancelling, so the user cannot cancel before
        // the current state is known.
        binding.receiveBotTaskCancelAll.setEnabled(false);
        binding.receiveBotTaskCancelAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MService.sendMsg(MessageType.MOBILE_GET_RECEIVE_BOT_TASK_CANCEL_ALL, new StationGroupIdRequest());
            }
        });
    }

    /**
     * The reply content is not read. A success toast is shown and the summary is requested again
     * so the counters reflect the cancelled tasks.
     */
    @WmsMessage(messageTye = MessageType.MOBILE_GET_RECEIVE_BOT_TASK_CANCEL_ALL)
    public void onGetReceiveBotTaskCancelAllRequestEvent(MessageResult messageResult) {
        MessageTips.showToast(R.string.receive_operation_success);
        MService.sendMsg(MessageType.MOBILE_GET_RECEIVE_BOT_TASK_INFO_STATUS, new StationGroupIdRequest());
    }

    @WmsMessage(messageTye = MessageType.MOBILE_GET_RECEIVE_BOT_TASK_INFO_STATUS)
    public void onGetReceiveBotTaskStatusRequestEvent(MessageResult messageResult) {
        ReceiveBotTaskResult receiveBotTaskResult = messageResult.parseData(ReceiveBotTaskResult.class);

        if (receiveBotTaskResult != null) {
            binding.receiveBotTaskTotalTasks.setText(String.valueOf(receiveBotTaskResult.getTotalTasks()));
            binding.receiveBotTaskUnAssignTasks.setText(String.valueOf(receiveBotTaskResult.getUnAssignTasks()));
            // The assigned count is derived here rather than read from the reply: for example, 12
            // total and 5 unassigned shows 7 assigned.
            binding.receiveBotTaskAssignTasks.setText(String.valueOf(receiveBotTaskResult.getTotalTasks() - receiveBotTaskResult.getUnAssignTasks()));
            binding.receiveBotTaskCurrentStationGroupID.setText(String.valueOf(receiveBotTaskResult.getStationGroupId()));
            // Only a cancel status of 0 enables cancel-all; any other value, such as 1, disables
            // it again.
            binding.receiveBotTaskCancelAll.setEnabled(receiveBotTaskResult.getCancelStatus() == 0);
        }

        // Runs whether or not parsing produced a result, so the pull-to-refresh spinner always
        // stops after a reply.
        binding.receiveBotTaskStatusRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MService.unregister(this);
    }
}
