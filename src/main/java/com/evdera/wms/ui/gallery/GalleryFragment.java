/*
 * Shows the receive operation status and lets the user start or stop receiving, cancel all receive
 * tasks, or open the receive screens. onCreateView registers this fragment with MService for its
 * @WmsMessage replies and @Subscribe events, wires three buttons, then asks for
 * MOBILE_GET_RECEIVE_OPERATION_STATUS. Each status reply goes into GalleryViewModel's LiveData,
 * whose observer setStatus redraws the labels and buttons. Start, stop and status-update replies
 * each request a fresh status, so the screen redraws after every command. The start button is
 * disabled while a command is pending and re-enabled by the next reply, and the dialog field stops
 * a second cancel dialog from opening.
 */
package com.evdera.wms.ui.gallery;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evdera.wms.R;
import com.evdera.wms.databinding.FragmentGalleryBinding;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.global.UtilsConnect.WmsMessage;
import com.evdera.wms.global.eventItem.ReturnToReceiveOperation;
import com.evdera.wms.packet.base.MessageResult;
import com.evdera.wms.packet.base.MessageType;
import com.evdera.wms.packet.receive.MobileReceiveStatus;
import com.evdera.wms.packet.system.KeyDownItem;
import com.evdera.wms.packet.user.StationGroupIdRequest;
import com.evdera.wms.ui.operation.receive.CycleReceiveFragment;
import com.evdera.wms.ui.operation.receive.ReceiveOperationActivity;
import com.evdera.wms.ui.system.CancelReceiveDialog;
import com.evdera.wms.utils.MessageTips;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GalleryFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, after the handlers that read it are
     * unregistered.
     */
    private FragmentGalleryBinding binding;
    /**
     * Holds the last received status, which updateStartButtonClick and the F2/F8 keys read.
     */
    GalleryViewModel galleryViewModel;

    /**
     * Non-null only while the cancel dialog is open. onCancelButtonClick returns early when it is
     * set, and both dialog buttons reset it to null.
     */
    CancelReceiveDialog dialog = null;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
         galleryViewModel =
                new ViewModelProvider(this).get(GalleryViewModel.class);

        binding = FragmentGalleryBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Registration comes before the status request below, so the fragment is registered when
        // the reply is delivered.
        MService.registerAll(this);
        startButtonClick();
        startOperationClick();
        cancelButtonClick();
        // The reply is handled by onGetReceiveOperationStatusEvent, which fills the view model and
        // enables the start button.
        MService.sendMsg(MessageType.MOBILE_GET_RECEIVE_OPERATION_STATUS);

        return root;
    }

    @WmsMessage(messageTye = MessageType.MOBILE_GET_RECEIVE_OPERATION_STATUS)
    public void onGetReceiveOperationStatusEvent(MessageResult event){
        // Turns the reply payload into a MobileReceiveStatus before it is stored.
        MobileReceiveStatus mobileReceiveStatus = event.parseData(MobileReceiveStatus.class);
        this.galleryViewModel.setReceiveStatus(mobileReceiveStatus);
        // setStatus is reached through the LiveData observer, which is tied to the view lifecycle,
        // so redraws stop once the view is destroyed.
        this.galleryViewModel.getReceiveStatus().observe(getViewLifecycleOwner(), this::setStatus);

        // Re-enables the start button that updateStartButtonClick disabled. It is enabled here
        // only after a status has been stored, so the button's handler has a status to read.
        binding.receiveOperationStart.setEnabled(true);
    }

    @WmsMessage(messageTye = MessageType.EXECUTE_GROUP_RECEIVE_REQUEST)
    public void onExecuteReceiveTaskEvent(MessageResult event){
        Button statusButton = binding.receiveOperationStart;

        // The start reply's payload is not read. It only triggers a fresh status fetch, so
        // setStatus redraws with the new state.
        MService.sendMsg(MessageType.MOBILE_GET_RECEIVE_OPERATION_STATUS);
        statusButton.setEnabled(true);
    }

    @WmsMessage(messageTye = MessageType.UPDATE_RECEIVE_OPERATION_STATUS)
    public void onUpdateOperationStatusEvent(MessageResult event){

        Button statusButton = binding.receiveOperationStart;

        // The stop reply is handled the same way: its payload is not read, and a new status
        // request refreshes the screen.
        MService.sendMsg(MessageType.MOBILE_GET_RECEIVE_OPERATION_STATUS);
        statusButton.setEnabled(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyDownEvent(KeyDownItem event){
        // F1 and F7 act like the start/stop button, so only while it is enabled. F2
        // and F8 open the receive activity, but only once a status with getIsRunning() above zero
        // has arrived.
        if(event.getKeyCode() == KeyEvent.KEYCODE_F1 || event.getKeyCode() == KeyEvent.KEYCODE_F7)
        {
            if(binding.receiveOperationStart.isEnabled())
                updateStartButtonClick();
        }else if(event.getKeyCode() == KeyEvent.KEYCODE_F2 || event.getKeyCode() == KeyEvent.KEYCODE_F8){
            // getValue() is null until the first status reply arrives, so the keys do nothing
            // before then.
            MobileReceiveStatus receiveStatus = this.galleryViewModel.getReceiveStatus().getValue();
            if(receiveStatus != null && receiveStatus.getIsRunning() > 0)
                MService.postEvent(new ReturnToReceiveOperation(0));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOperationUiEvent(ReturnToReceiveOperation status){
        // Flag 1 opens CycleReceiveFragment with ShowType 1, and flag 0 opens
        // ReceiveOperationActivity. Other flags do nothing. The F2/F8 keys post flag 0.
        if(status.getFlag() == 1){
            Intent cycleReceiveFragment;
            cycleReceiveFragment = new Intent(getContext(), CycleReceiveFragment.class);
            cycleReceiveFragment.putExtra("ShowType", 1);
            startActivity(cycleReceiveFragment);
        }else if (status.getFlag() == 0){
            Intent receiveOperationActivity;
            receiveOperationActivity = new Intent(getContext(), ReceiveOperationActivity.class);
            startActivity(receiveOperationActivity);
        }
    }

    /**
     * Chooses the command from the last stored status. "RUNNING" sends
     * UPDATE_RECEIVE_OPERATION_STATUS, and any other value sends EXECUTE_GROUP_RECEIVE_REQUEST.
     * The button stays disabled until that command's reply re-enables it. getValue() is
     * dereferenced directly, so this requires a status to have arrived first.
     */
    private void updateStartButtonClick(){
        Button statusButton = binding.receiveOperationStart;
        statusButton.setEnabled(false);
        String operationStatus = this.galleryViewModel.getReceiveStatus().getValue().getOperationStatus();
        if(operationStatus.equals("RUNNING")){
            MService.sendMsg(MessageType.UPDATE_RECEIVE_OPERATION_STATUS);
        }else{
            MService.sendMsg(MessageType.EXECUTE_GROUP_RECEIVE_REQUEST);
            statusButton.setEnabled(false);
        }
    }

    /**
     * Both the click and the F1/F7 keys go through updateStartButtonClick.
     */
    private void startButtonClick() {
        Button statusButton= binding.receiveOperationStart;
        statusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStartButtonClick();
            }
        });
    }

    private void cancelButtonClick() {
        Button cancelButton= binding.bindCancelReceive;
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelButtonClick();
            }
        });
    }

    /**
     * The cancel button is disabled first. The left dialog button re-enables it. The right button
     * leaves it disabled until the CANCEL_RECEIVE_TASK_ALL reply arrives.
     */
    private void onCancelButtonClick(){

        binding.bindCancelReceive.setEnabled(false);
        if(dialog != null)
            return;

        // The dialog is created only when none is open, so its listeners are attached once per
        // dialog.
        dialog = new CancelReceiveDialog(getContext());
        // The back key closes the dialog as its left button does.
        dialog.setOnCancelListener(d -> dialog.getOnClickBottomListener().onLeftClick());

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // F2 and F8 press the left dialog button, and F4 and F10 press the right
                // one. Returning true consumes those keys. All other keys return false and keep
                // the dialog's default handling.
                if(event.getKeyCode() == KeyEvent.KEYCODE_F2||event.getKeyCode()==KeyEvent.KEYCODE_F8){
                    if(GalleryFragment.this.dialog.getOnClickBottomListener() != null){
                        GalleryFragment.this.dialog.getOnClickBottomListener().onLeftClick();
                    }
                    return true;
                }else if (event.getKeyCode() == KeyEvent.KEYCODE_F4||event.getKeyCode()==KeyEvent.KEYCODE_F10){
                    if(GalleryFragment.this.dialog.getOnClickBottomListener() != null){
                        GalleryFragment.this.dialog.getOnClickBottomListener().onRightClick();
                    }
                    return true;
                }else
                    return false;
            }
        });
        // The right button sends cancel-all with a new StationGroupIdRequest on which no fields
        // are set. Both buttons dismiss the dialog and null the field, so the next click can open
        // a fresh one.
        dialog.setOnDialogClickListener(new CancelReceiveDialog.OnDialogClickListener(){

            @Override
            public void onRightClick() {
                StationGroupIdRequest stationGroupIdRequest  = new StationGroupIdRequest();
                MService.sendMsg(MessageType.CANCEL_RECEIVE_TASK_ALL,stationGroupIdRequest);
                GalleryFragment.this.dialog.dismiss();
                GalleryFragment.this.dialog = null;
            }

            @Override
            public void onLeftClick() {

                GalleryFragment.this.dialog.dismiss();
                binding.bindCancelReceive.setEnabled(true);
                GalleryFragment.this.dialog = null;
            }
        }).show();


    }
    /**
     * Reply to cancel-all. It re-enables the cancel button disabled in onCancelButtonClick.
     */
    @WmsMessage(messageTye = MessageType.CANCEL_RECEIVE_TASK_ALL)
    public void onUpdateCancelReceiveTasksEvent(MessageResult event){
        Button cancelButton = binding.bindCancelReceive;
        // The toast appears on any reply of this type, because the payload is not examined.
        MessageTips.showToast("SUCCESS");
        cancelButton.setEnabled(true);
    }

    /**
     * The submit button opens ReceiveOperationActivity directly. setStatus disables it only when
     * nothing is running and the status is "STOP".
     */
    private void startOperationClick() {
        Button operationButton= binding.receiveOperationSubmit;
        operationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent receiveOperationActivity;
                receiveOperationActivity = new Intent(v.getContext(), ReceiveOperationActivity.class);
                startActivity(receiveOperationActivity);
            }
        });
    }

    /**
     * Maps the pair (getIsRunning, getOperationStatus) onto the label, the start button caption
     * and the submit button. For example, 3 and "STOP" gives "STOPPING#3" with a start caption and
     * submit enabled. 0 and "STOP" gives "STOP" with submit disabled. 0 and any other value gives
     * "RUNNING", and 2 and another value gives "RUNNING#2". A null status leaves the view
     * unchanged.
     */
    private void setStatus(MobileReceiveStatus status){
        if (status != null){
            String stStatus = "STOP";
            TextView operationRunning= binding.receiveStatus;
            Button statusButton= binding.receiveOperationStart;
            Button operationButton= binding.receiveOperationSubmit;

            if (status.getIsRunning() >0){
                if(status.getOperationStatus().equals("STOP")){
                    stStatus = String.format("STOPPING#%s",status.getIsRunning());
                    statusButton.setText(R.string.operation_start_button);
                    operationButton.setEnabled(true);
                }
                else{
                    stStatus = String.format("RUNNING#%s",status.getIsRunning());
                    statusButton.setText(R.string.operation_stop_button);
                    operationButton.setEnabled(true);
                }
            }
            else {
                if(status.getOperationStatus().equals("STOP")){
                    stStatus = "STOP";
                    statusButton.setText(R.string.operation_start_button);
                    operationButton.setEnabled(false);
                }
                else{
                    stStatus = "RUNNING";
                    statusButton.setText(R.string.operation_stop_button);
                    operationButton.setEnabled(true);
                }
            }
            // The chosen text is placed into the receive_operation_running template.
            operationRunning.setText(String.format(getString(R.string.receive_operation_running),stStatus));

            TextView receiveOfOrders= binding.receiveUnCompleteOrders;
            // The order count is turned into a string and placed into the
            // operation_receive_of_orders template.
            String receiveOrders = String.valueOf(status.getReceiveOrders());
            receiveOfOrders.setText(String.format(getString(R.string.operation_receive_of_orders),receiveOrders));

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops server replies and bus events from reaching a fragment whose
        // binding is about to be null.
        MService.unregisterAll(this);
        binding = null;
    }
}
