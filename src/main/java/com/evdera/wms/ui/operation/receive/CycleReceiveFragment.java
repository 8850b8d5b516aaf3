/*
 * Drives a scan-based receive screen. Scanning a product barcode asks the server for the product,
 * and once the reply fills mOperationInfo, scanning a rack sends a CycleInventoryRequest with the
 * entered quantity, the product barcode and the rack code. The quantity comes from a dialog opened
 * by F3/F9 or by tapping the product image, and a quantity of zero or less goes through a
 * confirmation dialog first. Server replies arrive in the @WmsMessage handlers and scanner and key
 * events in the @Subscribe ones; they share mOperationInfo, qry and the two dialog fields.
 * ShowType picks the plain or bot-task receive message and decides whether success closes the
 * screen or resets it.
 */
package com.evdera.wms.ui.operation.receive;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdera.wms.R;
import com.evdera.wms.databinding.FragmentCycleReceiveBinding;
import com.evdera.wms.global.Utils;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.global.UtilsConnect.WmsMessage;
import com.evdera.wms.global.eventItem.ReturnToReceiveOperation;
import com.evdera.wms.global.eventItem.ScannerMessage;
import com.evdera.wms.packet.base.MessageResult;
import com.evdera.wms.packet.base.MessageType;
import com.evdera.wms.packet.cycle.OperationCycleMessage;
import com.evdera.wms.packet.inventory.CycleInventoryRequest;
import com.evdera.wms.packet.product.VProduct;
import com.evdera.wms.packet.system.KeyDownItem;
import com.evdera.wms.packet.system.ScannerStatusMessage;
import com.evdera.wms.ui.system.CustomizedDialog;
import com.evdera.wms.ui.system.ReceiveCycleZeroQtyDialog;
import com.evdera.wms.utils.MessageTips;
import com.squareup.picasso.Picasso;
import com.symbol.emdk.barcode.StatusData;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen is either waiting for a product (mOperationInfo null) or holding one; updateDefault
 * and updateProduct switch the views between those two states.
 */
public class CycleReceiveFragment extends AppCompatActivity {
    private FragmentCycleReceiveBinding binding;
    /**
     * Product from the last successful barcode lookup. While it is null, a rack scan only shows an
     * error toast and the qty dialog will not open.
     */
    VProduct mOperationInfo;
    /* 2 = bot task receive, anything else = cycle receive */
    int ShowType = 0;
    /**
     * Quantity typed in the qty dialog. It starts at 0 and updateDefault resets it to 0, and any
     * value of 0 or less sends a rack scan through the zero-quantity confirmation instead of
     * straight to the server.
     */
    private int qry = 0;
    /**
     * Non-null only while the qty dialog is open; the key handler checks it so that pressing F3/F9
     * again does not open a second dialog.
     */
    CustomizedDialog dialog = null;
    /**
     * Same open-dialog guard, for the zero-quantity confirmation.
     */
    ReceiveCycleZeroQtyDialog receiveCycleZeroQtyDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout set here is replaced at once by the binding root set just below; every
        // handler works through binding's views.
        setContentView(R.layout.activity_receive_operation);
        binding = FragmentCycleReceiveBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Registration has to happen before any reply or event can reach the handlers; onDestroy
        // undoes it.
        MService.registerAll(this);
        // Puts the screen in its wait-for-product state and attaches the click listeners. The
        // listeners read ShowType only when clicked, so reading it afterwards is enough.
        updateDefault(true);

        // Without extras, or without the key, ShowType stays 0 (getInt returns 0 for a missing
        // key), so the screen runs as plain cycle receive.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ShowType = bundle.getInt("ShowType");
        }
        if (ShowType == 2) {
            binding.receiveCycleReturnButton.setText(R.string.receive_cycle_return_receive_manual);
        } else {
            binding.receiveCycleReturnButton.setText(R.string.receive_cycle_return_operation);
        }
        setEditRequestFocus();
    }

    /**
     * Returns the screen to the wait-for-product state and clears qry and the loaded product, so
     * a rack scan needs a new product first. With init true it also
     * attaches click listeners. setOnClickListener replaces any earlier listener, so repeated
     * calls do not stack them.
     */
    private void updateDefault(boolean init) {
        TextView receiveCycleProductCodeTv = binding.receiveCycleProductCode;
        TextView receiveCycleProductBarcodeTv = binding.receiveCycleProductBarcode;
        TextView receiveCycleOrderNameTv = binding.receiveCycleOrderName;
        TextView receiveOperationOrderQtyTv = binding.receiveOperationOrderQty;
        Button receiveCycleReturnButtonBtn = binding.receiveCycleReturnButton;
        ImageView receiveCycleProductImageIv = binding.receiveCycleProductImage;
        EditText receiveCycleQueryOrderEt = binding.receiveCycleQueryOrder;
        Button receiveCycleSubmitButtonBtn = binding.receiveCycleSubmitButton;

        qry = 0;
        mOperationInfo = null;

        receiveCycleProductImageIv.setVisibility(View.GONE);
        receiveOperationOrderQtyTv.setText(" ");
        receiveCycleOrderNameTv.setVisibility(View.GONE);
        receiveCycleProductBarcodeTv.setVisibility(View.GONE);
        receiveCycleProductCodeTv.setText(R.string.receive_cycle_tips);
        receiveCycleReturnButtonBtn.setVisibility(View.VISIBLE);
        receiveCycleSubmitButtonBtn.setVisibility(View.VISIBLE);
        receiveCycleSubmitButtonBtn.setText(R.string.receive_operation_order_receive_first);

        if (init) {
            receiveCycleReturnButtonBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In bot mode the return button only closes the screen; in every other mode it
                    // also posts ReturnToReceiveOperation(0) first.
                    if (ShowType != 2) {
                        MService.postEvent(new ReturnToReceiveOperation(0));
                    }
                    finish();
                }
            });
            // Button Clicked trigger the scanner.
            receiveCycleSubmitButtonBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only act while the button shows its idle (not scanning) text
                    if (receiveCycleSubmitButtonBtn.getText().equals(getString(R.string.receive_operation_order_receive_first)))
                    {
                        // Sends whatever is typed in the query field down the same path as a
                        // hardware scan.
                        onScannerReceiveOperation(new ScannerMessage(receiveCycleQueryOrderEt.getText().toString()));
                    }
                }
            });
            receiveCycleProductImageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the image opens the qty dialog just as F3 does; the image is only
                    // visible once a product is loaded.
                    onKeyDownEvent(new KeyDownItem(KeyEvent.KEYCODE_F3, null));
                }
            });
        }
    }

    private void updateProduct(VProduct info) {
        TextView receiveCycleProductCodeTv = binding.receiveCycleProductCode;
        TextView receiveCycleProductBarcodeTv = binding.receiveCycleProductBarcode;
        TextView receiveCycleOrderNameTv = binding.receiveCycleOrderName;
        TextView receiveOperationOrderQtyTv = binding.receiveOperationOrderQty;
        Button receiveCycleReturnButtonBtn = binding.receiveCycleReturnButton;
        ImageView receiveCycleProductImageIv = binding.receiveCycleProductImage;
        Button receiveCycleSubmitButtonBtn = binding.receiveCycleSubmitButton;

        receiveCycleProductImageIv.setVisibility(View.GONE);
        // Shows the current qry. A new barcode lookup does not reset qry, so a quantity entered
        // for the previous product carries over to the next one; for example, after entering 5 and
        // then scanning another barcode, this label still reads 5.
        receiveOperationOrderQtyTv.setText(String.valueOf(qry));
        receiveCycleOrderNameTv.setVisibility(View.VISIBLE);
        receiveCycleOrderNameTv.setText(info.getName());
        receiveCycleProductBarcodeTv.setVisibility(View.VISIBLE);
        receiveCycleProductBarcodeTv.setText(String.format(getString(R.string.inventory_bar_code), info.getBarcode()));
        receiveCycleProductCodeTv.setText(String.format(getString(R.string.inventory_product_code), info.getProductCode()));
        // Picasso loads the image in the background and fills the view when it arrives.
        Picasso.get().load(info.getImageUrl()).into(receiveCycleProductImageIv);
        receiveCycleProductImageIv.setVisibility(View.VISIBLE);
        // The return button stays hidden while a product is loaded, but F2/F8 still leave the
        // screen.
        receiveCycleReturnButtonBtn.setVisibility(View.GONE);
        receiveCycleSubmitButtonBtn.setVisibility(View.VISIBLE);
        // While this text shows, the submit listener ignores taps, until a scanner status other
        // than SCANNING restores the idle text.
        receiveCycleSubmitButtonBtn.setText(R.string.receive_operation_order_receive_two);
    }

    @WmsMessage(messageTye = MessageType.GET_PRODUCT_BY_BARCODE)
    public void onGetProductByBarcodeEvent(MessageResult event){
        VProduct info = event.parseData(VProduct.class);
        mOperationInfo = info;
        // A null result resets the screen, which also drops any qry, and shows a scan-error toast;
        // any other result replaces the previous product.
        if (info == null) {
            updateDefault(false);
            MessageTips.showToast(R.string.receive_operation_scan_error);
        } else {
            updateProduct(info);
        }
        // Called after every reply so the next scan lands in an empty, focused query field.
        setEditRequestFocus();
    }

    @WmsMessage(messageTye = MessageType.CYCLE_RECEIVE_INVENTORY)
    public void onGetCycleReceiveInventoryEvent(MessageResult event){
        // The reply data is a count sent as text. A positive count means received, -1 to -4 each
        // map to their own toast, and 0 or any other negative gets the generic scan error. For
        // example, "-2" shows receive_cycle_scan_location_error and leaves the product and qry in
        // place, so the rack can be scanned again.
        String result = event.getData().toString();
        if(StringUtils.isNotEmpty(result)){
            int qty = Integer.parseInt(result);
            if (qty > 0){
                MessageTips.showToast(R.string.receive_operation_success);
                // Plain mode goes back to the receive operation screen; bot mode stays open and
                // resets for the next product.
                if (ShowType != 2) {
                    MService.postEvent(new ReturnToReceiveOperation(0));
                    finish();
                } else {
                    updateDefault(true);
                }
            } else if (qty == -1) {
                MessageTips.showToast(R.string.receive_cycle_scan_location);
            } else if (qty == -2) {
                MessageTips.showToast(R.string.receive_cycle_scan_location_error);
            } else if (qty == -3) {
                MessageTips.showToast(R.string.station_group_is_error);
            } else if (qty == -4) {
                MessageTips.showToast(R.string.product_barcode_is_error);
            } else {
                MessageTips.showToast(R.string.receive_cycle_scan_error);
            }
        } else {
            MessageTips.showToast(R.string.wms_no_result_to_return);
        }

        setEditRequestFocus();
    }

    @WmsMessage(messageTye = MessageType.CYCLE_RECEIVE_BOT_TASK_INVENTORY)
    public void onGetCycleReceiveBotTaskInventoryEvent(MessageResult event){
        String result = event.getData().toString();
        if(StringUtils.isNotEmpty(result)){
            int qty = Integer.parseInt(result);
            if (qty > 0){
                MessageTips.showToast(R.string.receive_operation_success);
                if (ShowType != 2) {
                    MService.postEvent(new ReturnToReceiveOperation(0));
                    finish();
                } else {
                    updateDefault(true);
                }
            }else if (qty == -1) {
                MessageTips.showToast(R.string.receive_cycle_scan_location);
            } else if (qty == -2) {
                MessageTips.showToast(R.string.receive_cycle_scan_location_error);
            } else if (qty == -3) {
                MessageTips.showToast(R.string.station_group_is_error);
            } else if (qty == -4) {
                MessageTips.showToast(R.string.product_barcode_is_error);
            } else {
                MessageTips.showToast(R.string.receive_cycle_scan_error);
            }
        } else {
            MessageTips.showToast(R.string.wms_no_result_to_return);
        }

        setEditRequestFocus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScannerReceiveOperationStatus(ScannerStatusMessage event) {
        // Guards against events delivered after the activity has been torn down.
        if (isDestroyed())
            return;

        if (binding == null) return;
        Button scanButton = binding.receiveCycleSubmitButton;
        // SCANNING shows the scanning text. Any other state restores the idle text, which
        // overwrites the text updateProduct set and so lets the submit button respond to taps
        // again.
        if (event.getScannerStates() == StatusData.ScannerStates.SCANNING) {
            scanButton.setText(R.string.receive_operation_order_receive_scanning);
        } else {
            updateScannerButtonStatus();
        }

    }


    private void updateScannerButtonStatus() {
        Button scanButton = binding.receiveCycleSubmitButton;

        scanButton.setText(R.string.receive_operation_order_receive_first);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyDownEvent(KeyDownItem event) {
        if (isDestroyed())
            return;

        // Key code 10036 sends the query field's text down the scan path, like the submit button
        // but without its idle-text check.
        if (event.getKeyCode() == 10036) {
            // 触发扫描;
            EditText receiveCycleQueryOrderEt = binding.receiveCycleQueryOrder;
            onScannerReceiveOperation(new ScannerMessage(receiveCycleQueryOrderEt.getText().toString()));
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_F3 || event.getKeyCode() == KeyEvent.KEYCODE_F9) {
            // Allows only one qty dialog at a time, and only while a product is loaded; otherwise
            // the key is ignored.
            if (dialog != null)
                return;
            if (mOperationInfo == null)
                return;

            dialog = new CustomizedDialog(this);
            // The back key closes the dialog as its left button does.
            dialog.setOnCancelListener(d -> dialog.getOnClickBottomListener().onLeftClick());
            // F2/F8 act as the dialog's left (close) button and F4/F10 as its right (confirm)
            // button; every other key returns false and is handled normally.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_F2 || event.getKeyCode() == KeyEvent.KEYCODE_F8) {
                        // Execute cancel action
                        if (dialog.getOnClickBottomListener() != null) {
                            dialog.getOnClickBottomListener().onLeftClick();
                        }
                        return true;
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_F4 || event.getKeyCode() == KeyEvent.KEYCODE_F10) {
                        // Execute confirm action
                        if (dialog.getOnClickBottomListener() != null) {
                            dialog.getOnClickBottomListener().onRightClick();
                        }
                        return true;
                    }
                    return false; // Allow other events to be handled normally
                }
            });

            dialog.setTitleMsg("Enter qty")
                    .setHintMsg("Please enter quantity!")
                    .setOnDialogClickListener(new CustomizedDialog.OnDialogClickListener() {
                        @Override
                        public void onRightClick() {
                            // The typed text must parse as an int. Empty text shows a toast and
                            // keeps the dialog open; "abc" shows the invalid-quantity toast and
                            // leaves qry unchanged; "5" sets qry to 5, redraws the product with it
                            // and closes the dialog. Zero or negative input is accepted here and
                            // later leads to the confirmation dialog.
                            String stringQty = dialog.getEditTextTv().getText().toString();
                            if (StringUtils.isNotEmpty(stringQty)) {
                                try {
                                    qry = Integer.parseInt(stringQty);
                                } catch (NumberFormatException e) {
                                    MessageTips.showToast("Please enter a valid quantity!");
                                    return;
                                }
                                updateProduct(mOperationInfo);
                                dialog.dismiss();
                                // Clearing the field lets F3/F9 open a new dialog later.
                                dialog = null;
                            } else {
                                MessageTips.showToast(R.string.info_is_not_null);
                            }
                        }

                        @Override
                        public void onLeftClick() {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }).show();
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_F2 || event.getKeyCode() == KeyEvent.KEYCODE_F8) {
            // Unlike the return button, this also posts ReturnToReceiveOperation(0) in bot mode
            // before closing.
            MService.postEvent(new ReturnToReceiveOperation(0));
            finish();
        }
    }
     /**
     * Clears the query field and gives it the focus.
     */
    private void setEditRequestFocus(){
        EditText receiveCycleQueryOrderEt = binding.receiveCycleQueryOrder;
        receiveCycleQueryOrderEt.setText("");
        receiveCycleQueryOrderEt.requestFocus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScannerReceiveOperation(ScannerMessage event){
        if (isDestroyed())
            return;
        String queryOrder = event.getScanResult();
        if(StringUtils.isEmpty(queryOrder)){
            MessageTips.showToast(R.string.info_is_not_null);
            return;
        }

        // Every newline is removed, so a scan that ends in a line feed gives the bare code before
        // the rack check.
        queryOrder = queryOrder.replace("\n", "");
        // Any input that Utils.IsRack rejects is looked up as a product barcode, and the reply
        // arrives in onGetProductByBarcodeEvent.
        if (!Utils.IsRack(queryOrder)) {
            // Get product by barcode
            MService.sendMsg(MessageType.GET_PRODUCT_BY_BARCODE, queryOrder);
        } else {
            // Rack scanned: receive the current product into this location
            if (mOperationInfo != null){
                CycleInventoryRequest request = new CycleInventoryRequest();
                // The request carries the current qry, the loaded product's barcode and the
                // scanned rack code as the location.
                request.setQry(qry).setProductBarcode(mOperationInfo.getBarcode()).setLocationCode(queryOrder);
                // For example, qry 5 sends the request at once, while qry 0 (nothing entered)
                // posts an OperationCycleMessage, which onEventMain, subscribed to that event,
                // turns into the zero-quantity confirmation.
                if (qry > 0) {
                    if (ShowType == 2) {
                        MService.sendMsg(MessageType.CYCLE_RECEIVE_BOT_TASK_INVENTORY, request);
                    } else {
                        MService.sendMsg(MessageType.CYCLE_RECEIVE_INVENTORY, request);
                    }
                } else {
                    MService.postEvent(new OperationCycleMessage(request));
                }
            } else {
                // A rack scanned before any product is loaded only shows this toast.
                MessageTips.showToast(R.string.receive_operation_scan_error);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(OperationCycleMessage event) {
        setReceiveCycleZeroQtyDialogButtonClick(event.getRequest());
    }

    /**
     * Returns at once if a confirmation is already open. Confirming sends the request unchanged,
     * with its qry of zero or less, under the message type that ShowType selects, just as the
     * direct path does. Cancelling only closes the dialog and leaves the product loaded.
     */
    private void setReceiveCycleZeroQtyDialogButtonClick(final CycleInventoryRequest request){
        if (receiveCycleZeroQtyDialog != null)
            return;
        receiveCycleZeroQtyDialog = new ReceiveCycleZeroQtyDialog(this);
        // The back key closes the dialog as its left button does.
        receiveCycleZeroQtyDialog.setOnCancelListener(d -> receiveCycleZeroQtyDialog.getOnClickBottomListener().onLeftClick());
        // Uses the same key mapping as the qty dialog.
        receiveCycleZeroQtyDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_F2 || event.getKeyCode() == KeyEvent.KEYCODE_F8) {
                    // Execute cancel action
                    if (receiveCycleZeroQtyDialog.getOnClickBottomListener() != null) {
                        receiveCycleZeroQtyDialog.getOnClickBottomListener().onLeftClick();
                    }
                    return true;
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_F4 || event.getKeyCode() == KeyEvent.KEYCODE_F10) {
                    // Execute confirm action
                    if (receiveCycleZeroQtyDialog.getOnClickBottomListener() != null) {
                        receiveCycleZeroQtyDialog.getOnClickBottomListener().onRightClick();
                    }
                    return true;
                }
                return false; // Allow other events to be handled normally
            }
        });
        receiveCycleZeroQtyDialog.setOnDialogClickListener(new ReceiveCycleZeroQtyDialog.OnDialogClickListener() {
            @Override
            public void onRightClick() {
                if (ShowType == 2) {
                    MService.sendMsg(MessageType.CYCLE_RECEIVE_BOT_TASK_INVENTORY, request);
                } else {
                    MService.sendMsg(MessageType.CYCLE_RECEIVE_INVENTORY, request);
                }

                receiveCycleZeroQtyDialog.dismiss();
                // Clearing the field lets a later rack scan open a new confirmation.
                receiveCycleZeroQtyDialog = null;

            }

            @Override
            public void onLeftClick() {
                receiveCycleZeroQtyDialog.dismiss();
                receiveCycleZeroQtyDialog = null;
            }
        }).show();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Pairs with the registerAll call in onCreate.
        MService.unregister(this);
    }
}
