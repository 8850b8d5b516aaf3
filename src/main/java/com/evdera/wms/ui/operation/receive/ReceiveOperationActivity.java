/*
 * Runs a receiving screen in two scan steps. A product barcode goes to the server, and the reply's
 * item assignment is stored in mOperationInfo and shown. A later rack scan sends that assignment
 * with the location to complete the pallet. Scanner, key and status events arrive through
 * @Subscribe handlers on the main thread, and server replies reach the @WmsMessage methods. A
 * quantity dialog opened with F3, F9 or a tap on the quantity sends a shortage, and its reply
 * triggers a fresh barcode lookup. mOperationInfo is the shared state that gates the rack scan,
 * the dialog and the button labels, and it is cleared on completion, on a failed lookup and in
 * onDestroy.
 */
package com.evdera.wms.ui.operation.receive;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdera.wms.R;
import com.evdera.wms.databinding.ActivityReceiveOperationBinding;
import com.evdera.wms.global.AppCache;
import com.evdera.wms.global.Utils;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.global.UtilsConnect.WmsMessage;
import com.evdera.wms.global.eventItem.ReturnToReceiveOperation;
import com.evdera.wms.global.eventItem.ScannerMessage;
import com.evdera.wms.packet.base.MessageResult;
import com.evdera.wms.packet.base.MessageType;
import com.evdera.wms.packet.receive.MGetReceiveOrderItem;
import com.evdera.wms.packet.receive.MReceiveOrderItem;
import com.evdera.wms.packet.receive.OperationScanResult;
import com.evdera.wms.packet.receive.ReceiveOperationResult;
import com.evdera.wms.packet.receive.ReceiveShortRequest;
import com.evdera.wms.packet.system.KeyDownItem;
import com.evdera.wms.packet.system.ScannerStatusMessage;
import com.evdera.wms.ui.system.CustomizedDialog;
import com.evdera.wms.utils.MessageTips;
import com.evdera.wms.utils.StationTaskStat;
import com.squareup.picasso.Picasso;
import com.symbol.emdk.barcode.StatusData;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveOperationActivity extends AppCompatActivity {

    public static ReceiveOperationActivity newInstance() {
        return new ReceiveOperationActivity();
    }

    /**
     * Item assignment from the last barcode reply whose id was above zero. It is null when no item
     * is in progress, and then a rack scan only shows an error toast and F3 or F9 opens no dialog.
     */
    private ReceiveOperationResult mOperationInfo;
    private ActivityReceiveOperationBinding binding;
    /**
     * Set while the quantity dialog is open, so a second F3 or F9 returns early instead of
     * stacking another dialog. Both dialog buttons dismiss it and set this back to null, which
     * lets the next key press open a new one.
     */
    CustomizedDialog dialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_operation);
        // The binding has to be assigned here, before updateDefault and the registration below,
        // because every handler reads its views through binding.
        setContentView((binding = ActivityReceiveOperationBinding.inflate(getLayoutInflater())).getRoot());
        updateDefault(true);
        // Sends a barcode request only if an assignment with an id above zero is already held.
        sendScanReceiveOrder();
        // Registration comes after the binding is set up, so incoming events and replies find the
        // views ready.
        MService.registerAll(this);
        setEditRequestFocus();
    }

    /**
     * Puts the screen in its idle prompt state without touching mOperationInfo, so callers clear
     * the item themselves. Only onCreate passes true, which attaches the click listeners once. The
     * reply handlers pass false, so repeated resets never add more listeners.
     */
    private void updateDefault(boolean isInit) {
        TextView orderRequestNoTextView = binding.receiveOperationOrderRequestNo;
        TextView orderNameTextView = binding.receiveOperationOrderName;
        TextView orderQty = binding.receiveOperationOrderQty;
        TextView orderPod = binding.receiveOperationPodId;
        Button scanButton = binding.receiveOperationSubmitButton;
        ImageView imageView = binding.receiveOperationOrderImage;
        EditText editText = binding.receiveOperationQueryOrder;
        editText.requestFocus();
        Button receiveOperationCycle = binding.receiveOperationCycleButton;
        imageView.setVisibility(View.GONE);
        orderQty.setText(" ");
        orderNameTextView.setVisibility(View.GONE);
        orderPod.setVisibility(View.GONE);
        orderRequestNoTextView.setText(R.string.receive_operation_tips);
        scanButton.setText(R.string.receive_operation_order_receive_first);
        receiveOperationCycle.setVisibility(View.VISIBLE);

        if (isInit) {
            // A tap on the quantity reuses the F3 key path, so it opens the shortage dialog only
            // while an item is held.
            orderQty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiveOperationActivity.this.onKeyDownEvent(new KeyDownItem(KeyEvent.KEYCODE_F3, null));
                }
            });

            // The submit button sends whatever is typed through the same handler as a hardware
            // scan, so a barcode and a rack location both work here.
            scanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiveOperationActivity.this.onScannerReceiveOperation(new ScannerMessage(editText.getText().toString()));
                }
            });

            // Leaves the screen the same way F2 or F8 does: it posts ReturnToReceiveOperation(1)
            // and then finishes.
            receiveOperationCycle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MService.postEvent(new ReturnToReceiveOperation(1));
                    ReceiveOperationActivity.this.finish();
                }
            });
        }
    }

    /**
     * Clears the input and refocuses it so the next scan lands in an empty field. Every server
     * reply handler ends with this call.
     */
    private void setEditRequestFocus() {
        EditText editText = binding.receiveOperationQueryOrder;
        editText.setText("");
        editText.requestFocus();
    }

    /**
     * Same reset as updateDefault, but the quantity line shows the success text in blue. It runs
     * after a rack scan completes the item.
     */
    private void updateComplete() {
        TextView orderRequestNoTextView = binding.receiveOperationOrderRequestNo;
        TextView orderNameTextView = binding.receiveOperationOrderName;
        TextView orderQty = binding.receiveOperationOrderQty;
        TextView orderPod = binding.receiveOperationPodId;
        EditText editText = binding.receiveOperationQueryOrder;
        Button scanButton = binding.receiveOperationSubmitButton;
        ImageView imageView = binding.receiveOperationOrderImage;
        editText.setText("");
        imageView.setVisibility(View.GONE);
        orderQty.setText(R.string.receive_operation_success);
        orderQty.setTextColor(Color.BLUE);
        orderNameTextView.setVisibility(View.GONE);
        orderPod.setVisibility(View.GONE);
        orderRequestNoTextView.setText(R.string.receive_operation_tips);
        scanButton.setText(R.string.receive_operation_order_receive_first);
        binding.receiveOperationCycleButton.setVisibility(View.VISIBLE);
    }

    /**
     * While the scanner reports SCANNING the button shows the scanning label. Any other state
     * restores the label that matches the held item, through updateScannerButtonStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScannerReceiveOperationStatus(ScannerStatusMessage event) {
        if (isDestroyed()) {
            return;
        }
        if (binding != null) {
            Button scanButton = binding.receiveOperationSubmitButton;
            if (event.getScannerStates() == StatusData.ScannerStates.SCANNING) {
                scanButton.setText(R.string.receive_operation_order_receive_scanning);
            } else {
                updateScannerButtonStatus();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyDownEvent(KeyDownItem event) {
        if (isDestroyed()) {
            return;
        }
        // Key code 10036 submits the typed text as a scan, the same as the submit button.
        if (event.getKeyCode() == 10036) {
            EditText editText = binding.receiveOperationQueryOrder;
            onScannerReceiveOperation(new ScannerMessage(editText.getText().toString()));
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_F3 || event.getKeyCode() == KeyEvent.KEYCODE_F9) {
            if (dialog != null) {
                return;
            }
            // Without a held item, F3 or F9 does nothing, since the shortage request needs the
            // item assign id.
            if (mOperationInfo != null) {
                dialog = new CustomizedDialog(ReceiveOperationActivity.this);
                // The back key closes the dialog as its left button does.
                dialog.setOnCancelListener(d -> dialog.getOnClickBottomListener().onLeftClick());
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Inside the dialog, F2 or F8 acts as the left button and F4 or F10 as
                        // the right one. Returning true marks the key as handled.
                        if (event.getKeyCode() == KeyEvent.KEYCODE_F2 || event.getKeyCode() == KeyEvent.KEYCODE_F8) {
                            if (ReceiveOperationActivity.this.dialog.getOnClickBottomListener() != null) {
                                ReceiveOperationActivity.this.dialog.getOnClickBottomListener().onLeftClick();
                            }
                            return true;
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_F4 || event.getKeyCode() == KeyEvent.KEYCODE_F10) {
                            if (ReceiveOperationActivity.this.dialog.getOnClickBottomListener() != null) {
                                ReceiveOperationActivity.this.dialog.getOnClickBottomListener().onRightClick();
                            }
                            return true;
                        }
                        return false;
                    }
                });
                dialog.setTitleMsg("Enter qty").setHintMsg("Please enter quantity!")
                        .setOnDialogClickListener(new CustomizedDialog.OnDialogClickListener() {
                            public void onRightClick() {
                                // Text that is not a valid int, including one out of int range, keeps
                                // the dialog open with a toast, as empty text does.
                                String stringQty = dialog.getEditTextTv().getText().toString();
                                if (StringUtils.isNotEmpty(stringQty)) {
                                    // The id is read from the held item when the right button is
                                    // pressed, so it belongs to the item shown at that moment.
                                    int itemId = mOperationInfo.getItemAssignId();
                                    int qty;
                                    try {
                                        qty = Integer.parseInt(stringQty);
                                    } catch (NumberFormatException e) {
                                        MessageTips.showToast("Please enter a valid quantity!");
                                        return;
                                    }
                                    // The dialog closes only after the request is sent. Its reply
                                    // arrives in onUpdateShortageEvent, which refreshes the item
                                    // from the server.
                                    ReceiveShortRequest receiveShortRequest = new ReceiveShortRequest()
                                            .setItemAssignQty(qty).setItemAssignId(itemId);
                                    MService.sendMsg(MessageType.OPERATION_RECEIVE_SHORTAGE_V2, receiveShortRequest);
                                    ReceiveOperationActivity.this.dialog.dismiss();
                                    ReceiveOperationActivity.this.dialog = null;
                                } else {
                                    MessageTips.showToast(R.string.info_is_not_null);
                                }
                            }

                            public void onLeftClick() {
                                ReceiveOperationActivity.this.dialog.dismiss();
                                ReceiveOperationActivity.this.dialog = null;
                            }
                        })
                        .show();
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_F2 || event.getKeyCode() == KeyEvent.KEYCODE_F8) {
            // Outside the dialog, F2 or F8 posts the return event and closes this screen, like the
            // cycle button.
            MService.postEvent(new ReturnToReceiveOperation(1));
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScannerReceiveOperation(ScannerMessage event) {
        if (isDestroyed()) {
            return;
        }
        // Newlines are stripped only for the rack test and the location, so "A01\n" becomes "A01".
        // The barcode request below sends the raw scan text.
        String location = event.getScanResult().replace("\n", "");
        // Input that Utils.IsRack rejects is looked up as a product barcode. Rack input completes
        // the held item at that location, or shows the scan error toast when no item is held.
        if (!Utils.IsRack(location)) {
            MService.sendMsg(MessageType.OPERATION_RECEIVE_SCAN_BARCODE,
                    new MGetReceiveOrderItem().setStationGroupId(AppCache.getLoginUser().getStationGroupId())
                            .setProductBarcode(event.getScanResult()));
        } else {
            if (mOperationInfo != null) {
                MService.sendMsg(MessageType.OPERATION_RECEIVE_COMPLETE_PALLET,
                        new MReceiveOrderItem(mOperationInfo.getItemAssignId(), location));
            } else {
                MessageTips.showToast(R.string.receive_operation_scan_error);
            }
        }
    }

    /**
     * Picks the second-step label while an item with an id above zero is held, and the first-step
     * label otherwise.
     */
    private void updateScannerButtonStatus() {
        Button scanButton = binding.receiveOperationSubmitButton;
        if (mOperationInfo != null && mOperationInfo.getItemAssignId() > 0) {
            scanButton.setText(R.string.receive_operation_order_receive_two);
        } else {
            scanButton.setText(R.string.receive_operation_order_receive_first);
        }
    }

    /**
     * Looks up the held item again by its barcode so the server sends its current state back to
     * onUpdateReceiveInfoEvent.
     */
    private void sendScanReceiveOrder() {
        if (mOperationInfo != null && mOperationInfo.getItemAssignId() > 0) {
            MService.sendMsg(MessageType.OPERATION_RECEIVE_SCAN_BARCODE,
                    new MGetReceiveOrderItem().setStationGroupId(AppCache.getLoginUser().getStationGroupId())
                            .setProductBarcode(mOperationInfo.getBarcode()));
        }
    }


    /**
     * Ignores the reply's content and looks up the same barcode again. The fresh answer, handled
     * by onUpdateReceiveInfoEvent, shows the updated usable quantity.
     */
    @WmsMessage(messageTye = MessageType.OPERATION_RECEIVE_SHORTAGE_V2)
    public void onUpdateShortageEvent(MessageResult result) {
        // A rack scan may have completed the item and dropped it before this reply.
        if (mOperationInfo == null) {
            return;
        }
        String barcode = mOperationInfo.getBarcode();
        MService.sendMsg(MessageType.OPERATION_RECEIVE_SCAN_BARCODE,
                new MGetReceiveOrderItem().setStationGroupId(AppCache.getLoginUser().getStationGroupId())
                        .setProductBarcode(barcode));
    }

    /**
     * The reply's item assign id picks one of three cases. Above zero, the item is kept and shown.
     * Exactly -1, a not-arrived-at-station toast is shown. Any other value, such as 0 or -5, shows
     * the generic scan error. In both failure cases the held item is dropped and the screen reset.
     */
    @WmsMessage(messageTye = MessageType.OPERATION_RECEIVE_SCAN_BARCODE)
    public void onUpdateReceiveInfoEvent(MessageResult result) {
        ReceiveOperationResult operationResult = result.parseData(ReceiveOperationResult.class);
        if (operationResult.getItemAssignId() > 0) {
            mOperationInfo = operationResult;
            updateReceiveInfo(operationResult);
            binding.receiveOperationSubmitButton.setText(R.string.receive_operation_order_receive_two);
            EditText editText = binding.receiveOperationQueryOrder;
            // Keeps the input able to take focus by touch and by request, ready for the rack scan
            // that follows.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
        } else if (operationResult.getItemAssignId() == -1) {
            mOperationInfo = null;
            MessageTips.showToast(R.string.receive_operation_scan_error_not_arrived_station);
            updateDefault(false);
            updateScannerButtonStatus();
        } else {
            mOperationInfo = null;
            MessageTips.showToast(R.string.receive_operation_scan_error);
            updateDefault(false);
            updateScannerButtonStatus();
        }
        // Runs in all three cases, so the field is empty whether the lookup succeeded or not.
        setEditRequestFocus();
    }

    /**
     * Only the success code from StationTaskStat clears the item and shows completion. Any other
     * code keeps mOperationInfo, so the operator can scan a rack again for the same item.
     */
    @WmsMessage(messageTye = MessageType.OPERATION_RECEIVE_COMPLETE_PALLET)
    public void onUpdateReceiveCompleteEvent(MessageResult result) {
        OperationScanResult operationResult = result.parseData(OperationScanResult.class);
        if (operationResult.getResultCode() == StationTaskStat.SCAN_LOCATION_CODE_SUCCESS.getId()) {
            mOperationInfo = null;
            updateComplete();
            updateScannerButtonStatus();
        } else {
            MessageTips.showToast(R.string.operation_error);
        }
        setEditRequestFocus();
    }

    /**
     * Fills the request number and the recommended pod through format strings, then shows the
     * product name, image and usable quantity in yellow. Picasso loads the image asynchronously
     * into the view. The cycle button stays hidden until updateDefault or updateComplete shows it
     * again.
     */
    private void updateReceiveInfo(ReceiveOperationResult result) {
        TextView orderRequestNo = binding.receiveOperationOrderRequestNo;
        orderRequestNo.setText(String.format(getString(R.string.receive_operation_order_requestNo),
                result.getRequestNo()));
        orderRequestNo.setVisibility(View.VISIBLE);

        TextView orderName = binding.receiveOperationOrderName;
        orderName.setText(result.getProductName());
        orderName.setVisibility(View.VISIBLE);

        TextView orderPod = binding.receiveOperationPodId;
        orderPod.setText(String.format(getString(R.string.receive_operation_order_recommend_pod),
                result.getPodId()));
        orderPod.setVisibility(View.VISIBLE);

        ImageView imageView = binding.receiveOperationOrderImage;
        Picasso.get().load(result.getProductImage()).into(imageView);
        imageView.setVisibility(View.VISIBLE);

        TextView qty = binding.receiveOperationOrderQty;
        qty.setTextColor(Color.YELLOW);
        qty.setText(String.valueOf(result.getUsableQty()));
        binding.receiveOperationCycleButton.setVisibility(View.GONE);

    }

    /**
     * Drops the held item and stops receiving events and replies. The isDestroyed checks in the
     * subscribers also skip any event delivered after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mOperationInfo = null;
        MService.unregister(this);
    }
}
