/*
 * Hosts the manual receive screen, where the user asks the server to add a receive bot task for a
 * number of pods at the logged-in user's station group. The pod count comes either from a typed
 * field or from one of four shortcut buttons, whose labels are read from the user's configuration
 * and which first open a confirmation dialog. Both paths build the same ReceiveBotTaskRequest and
 * send it through MService. The server's reply is handled in onGetReceiveBotTaskRequestEvent,
 * which shows a success or error toast. Other buttons open the cycle receive screen and the task
 * status screen.
 */
package com.evdera.wms.ui.operation.receiveManual;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evdera.wms.R;
import com.evdera.wms.databinding.FragmentReceiveManualBinding;
import com.evdera.wms.global.AppService;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.global.UtilsConnect.WmsMessage;
import com.evdera.wms.global.common.AppConfig;
import com.evdera.wms.packet.base.MessageResult;
import com.evdera.wms.packet.base.MessageType;
import com.evdera.wms.packet.receive.ReceiveBotTaskRequest;
import com.evdera.wms.ui.operation.receive.CycleReceiveFragment;
import com.evdera.wms.ui.system.ReceiveBotManualTaskDialog;
import com.evdera.wms.utils.MessageTips;

import org.apache.commons.lang3.StringUtils;

public class ReceiveManualFragment extends Fragment {
    private FragmentReceiveManualBinding binding;
    /**
     * Holds the open confirmation dialog, or null when none is open; setReceiveBotTaskButtonClick
     * uses it to allow only one dialog at a time, and each dialog button resets it.
     */
    ReceiveBotManualTaskDialog receiveBotManualTaskDialog = null;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentReceiveManualBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Registers this fragment's @WmsMessage handler; the registration is undone in
        // onDestroyView.
        MService.registerAll(this);

        setContentView(binding);
        initEvent();
        return root;
    }

    /**
     * Fills the four shortcut buttons from the configured comma-separated setting. If the setting
     * is empty or missing, the buttons keep their layout text. Otherwise the value must hold at
     * least four entries: for example, "1,2,4,8" labels the buttons 1, 2, 4 and 8, and any entries
     * after the fourth are ignored.
     */
    private void setContentView(FragmentReceiveManualBinding binding) {
        String shortCut = AppService.loginUser.getConfigs().get(AppConfig.RECEIVE_BOT_TASK_SHORT_CUT);
        if (StringUtils.isEmpty(shortCut))
            return;

        String[] values = shortCut.split(",");
        binding.receiveBotTaskShortcut1.setText(values[0]);
        binding.receiveBotTaskShortcut2.setText(values[1]);
        binding.receiveBotTaskShortcut3.setText(values[2]);
        binding.receiveBotTaskShortcut4.setText(values[3]);
    }

    private void initEvent() {
        binding.receiveBotTaskShortcut1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's own label is both inserted into the dialog text and passed on as
                // the pod count, which the confirm path parses with Integer.parseInt.
                String contest = String.format(getString(R.string.receive_bot_task_dialog_contest), binding.receiveBotTaskShortcut1.getText().toString());
                setReceiveBotTaskButtonClick(contest, binding.receiveBotTaskShortcut1.getText().toString());
            }
        });
        binding.receiveBotTaskShortcut2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String contest = String.format(getString(R.string.receive_bot_task_dialog_contest), binding.receiveBotTaskShortcut2.getText().toString());
                setReceiveBotTaskButtonClick(contest, binding.receiveBotTaskShortcut2.getText().toString());
            }
        });
        binding.receiveBotTaskShortcut3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String contest = String.format(getString(R.string.receive_bot_task_dialog_contest), binding.receiveBotTaskShortcut3.getText().toString());
                setReceiveBotTaskButtonClick(contest, binding.receiveBotTaskShortcut3.getText().toString());
            }
        });
        binding.receiveBotTaskShortcut4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String contest = String.format(getString(R.string.receive_bot_task_dialog_contest), binding.receiveBotTaskShortcut4.getText().toString());
                setReceiveBotTaskButtonClick(contest, binding.receiveBotTaskShortcut4.getText().toString());
            }
        });
        binding.receiveBotTaskStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pods = binding.receiveBotTaskEditPods.getText().toString();
                // Only emptiness is checked here; non-empty text is then parsed with
                // Integer.parseInt.
                if (StringUtils.isEmpty(pods)) {
                    MessageTips.showToast(R.string.receive_bot_task_pods_empty);
                } else {
                    ReceiveBotTaskRequest receiveBotTaskRequest = new ReceiveBotTaskRequest();
                    receiveBotTaskRequest.setUserId(AppService.loginUser.getUserId());
                    receiveBotTaskRequest.setPods(Integer.parseInt(pods));
                    // The station group id is held as a string on the login user and is converted
                    // to an integer here.
                    receiveBotTaskRequest.setStationGroupId(Integer.parseInt(AppService.loginUser.getStationGroupId()));

                    MService.sendMsg(MessageType.MOBILE_ADD_RECEIVE_BOT_TASK_INFO, receiveBotTaskRequest);
                }
            }
        });

        binding.receiveBotTaskCycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CycleReceiveFragment is started through an Intent as an activity, with ShowType
                // 2 passed as an extra.
                Intent cycleReceiveFragment = new Intent(getContext(), CycleReceiveFragment.class);
                cycleReceiveFragment.putExtra("ShowType", 2);
                startActivity(cycleReceiveFragment);
            }
        });

        binding.receiveBotTaskStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent receiveBotTaskStatusActivity = new Intent(getContext(), ReceiveBotTaskStatusActivity.class);
                startActivity(receiveBotTaskStatusActivity);
            }
        });
    }

    /**
     * Reads the reply data as a number, where any value above 0 counts as success. For example,
     * "3" shows the success toast, while "0", a negative value or empty data shows the start
     * error.
     */
    @WmsMessage(messageTye = MessageType.MOBILE_ADD_RECEIVE_BOT_TASK_INFO)
    public void onGetReceiveBotTaskRequestEvent(MessageResult messageResult) {
        String result = messageResult.getData().toString();

        if (StringUtils.isNotEmpty(result)) {
            int value = Integer.parseInt(result);
            if (value > 0) {
                MessageTips.showToast(R.string.receive_operation_success);
            } else {
                MessageTips.showToast(R.string.receive_bot_task_start_error);
            }
        } else {
            MessageTips.showToast(R.string.receive_bot_task_start_error);
        }
    }

    /**
     * Opens a confirmation dialog for a shortcut: the right button sends a task for qty pods, and
     * the left button only closes the dialog. Returns at once while a dialog is already open, so
     * repeated taps do not stack dialogs.
     */
    private void setReceiveBotTaskButtonClick(String title, String qty) {
        if (receiveBotManualTaskDialog != null) {
            return;
        }
        receiveBotManualTaskDialog = new ReceiveBotManualTaskDialog(getContext(), title);
        // The back key closes the dialog as its left button does.
        receiveBotManualTaskDialog.setOnCancelListener(d -> receiveBotManualTaskDialog.getOnClickBottomListener().onLeftClick());
        receiveBotManualTaskDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Device side keys: F2/F8 act as the left button, F4/F10 as the right button
                if (event.getKeyCode() == KeyEvent.KEYCODE_F2 || event.getKeyCode() == KeyEvent.KEYCODE_F8) {
                    if (receiveBotManualTaskDialog.getOnClickBottomListener() != null) {
                        receiveBotManualTaskDialog.getOnClickBottomListener().onLeftClick();
                    }
                    // Returning true consumes the key; any other key falls through with false and
                    // is handled by the dialog as usual.
                    return true;
                }
                if (event.getKeyCode() == KeyEvent.KEYCODE_F4 || event.getKeyCode() == KeyEvent.KEYCODE_F10) {
                    if (receiveBotManualTaskDialog.getOnClickBottomListener() != null) {
                        receiveBotManualTaskDialog.getOnClickBottomListener().onRightClick();
                    }
                    return true;
                }
                return false;
            }
        });
        receiveBotManualTaskDialog.setOnDialogClickListener(new ReceiveBotManualTaskDialog.OnDialogClickListener() {
            @Override
            public void onLeftClick() {
                // Clearing the field lets the next shortcut tap open a new dialog.
                receiveBotManualTaskDialog.dismiss();
                receiveBotManualTaskDialog = null;
            }

            @Override
            public void onRightClick() {
                ReceiveBotTaskRequest receiveBotTaskRequest = new ReceiveBotTaskRequest();
                receiveBotTaskRequest.setUserId(AppService.loginUser.getUserId());
                receiveBotTaskRequest.setPods(Integer.parseInt(qty));
                receiveBotTaskRequest.setStationGroupId(Integer.parseInt(AppService.loginUser.getStationGroupId()));

                MService.sendMsg(MessageType.MOBILE_ADD_RECEIVE_BOT_TASK_INFO, receiveBotTaskRequest);
                // The dialog closes right after the request is sent, before the server replies;
                // the outcome appears later as a toast from onGetReceiveBotTaskRequestEvent.
                receiveBotManualTaskDialog.dismiss();
                receiveBotManualTaskDialog = null;
            }
        }).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration in onCreateView, so each new view registers once and each
        // destroyed view unregisters.
        MService.unregisterAll(this);
        binding = null;
    }
}
