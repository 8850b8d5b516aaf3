/*
 * Drives a warehouse inventory screen where a scanned or typed code looks up stock on a rack, and
 * an edit flow lets the user put a product on that rack and set its quantity. Input comes from the
 * submit button, scanner events and function-key events, and each sends a request through
 * MService. The matching @WmsMessage handlers then redraw the view from the reply. The submit
 * button's label doubles as the screen state; together with inventoryRackCache and isEdit, it
 * decides what a press or key sends. Only the first location of the cached rack is shown, edited
 * and submitted.
 */
package com.evdera.wms.ui.inventory;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evdera.wms.R;
import com.evdera.wms.databinding.FragmentInventoryBinding;
import com.evdera.wms.global.Utils;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.global.UtilsConnect.WmsMessage;
import com.evdera.wms.global.eventItem.ScannerMessage;
import com.evdera.wms.packet.base.MessageResult;
import com.evdera.wms.packet.base.MessageType;
import com.evdera.wms.packet.base.ResultStatus;
import com.evdera.wms.packet.inventory.InventoryBarcodeRequest;
import com.evdera.wms.packet.inventory.InventoryProductCodeRequest;
import com.evdera.wms.packet.inventory.InventoryRack;
import com.evdera.wms.packet.inventory.InventoryRackCodeRequest;
import com.evdera.wms.packet.inventory.InventoryRackLocation;
import com.evdera.wms.packet.inventory.InventoryUpdateRequest;
import com.evdera.wms.packet.product.VProduct;
import com.evdera.wms.packet.system.KeyDownItem;
import com.evdera.wms.packet.system.ScannerStatusMessage;
import com.evdera.wms.ui.system.CustomizedDialog;
import com.evdera.wms.utils.MessageTips;
import com.evdera.wms.utils.StationTaskStat;
import com.squareup.picasso.Picasso;
import com.symbol.emdk.barcode.StatusData;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InventoryFragment extends Fragment {

    private InventoryViewModel viewModel;
    private FragmentInventoryBinding binding;

    // 是否可以修改数量
    private boolean isEdit = false;

    /**
     * Last rack reply that had locations or a rack id; null means the screen is in query state.
     * Edits write into its first location in place, and updateInventory builds its request from
     * that location.
     */
    private InventoryRack inventoryRackCache;
    /**
     * Quantity last parsed from the dialog, reset to 0 by each rack or product reply; the value
     * actually submitted is the one copied into the cached location.
     */
    private int inventoryUpdateQty = 0;
    /**
     * Inflates the view and registers this fragment with MService, which onDestroyView undoes with
     * unregisterAll. It then resets to query state and wires the button and quantity clicks before
     * the input box takes focus.
     */
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        viewModel =
                new ViewModelProvider(this).get(InventoryViewModel.class);

        binding = FragmentInventoryBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        MService.registerAll(this);
        updateDefault();
        setQueryClick();
        setInventoryClick();
        setEditRequestFocus();
        return root;
    }

    /**
     * Clears the input box and focuses it, so the next typed or scanned code starts fresh; each
     * reply handler calls this after redrawing.
     */
    private void setEditRequestFocus() {
        final EditText inventoryQueryInfo = binding.inventoryQueryInfo;
        inventoryQueryInfo.setText("");
        inventoryQueryInfo.requestFocus();
    }

    /**
     * 修改库存数量的方法
     */
    private void setInventoryClick() {
        TextView inventoryQty = binding.inventoryQty;
        // Tapping the quantity only opens the dialog when showEnterQty's guard passes: edit mode
        // is on and the cached rack has a location.
        inventoryQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEnterQty();
            }
        });
    }

    /**
     * Returns the screen to its query state. Clearing the cache here is what makes the status
     * handler show the query label again, and edit mode ends with it.
     */
    private void updateDefault() {
        TextView inventoryLocation = binding.inventoryLocation; // 库位条码
        TextView productCode = binding.inventoryProductCode; // 商品编号
        TextView inventoryQty = binding.inventoryQty; // 库存数量
        TextView productName = binding.inventoryProductShortName; // 商品名
        Button scanButton = binding.inventorySubmitButton; // 扫描按钮
        ImageView imageView = binding.inventoryProductImage; // 商品图片

        // Query state uses gravity alignment; a loaded rack switches the same view to centered
        // text.
        inventoryLocation.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);

        imageView.setVisibility(View.GONE);
        productName.setVisibility(View.GONE);
        inventoryQty.setText(" ");
        productCode.setVisibility(View.GONE);
        inventoryRackCache = null;
        isEdit = false;
        inventoryLocation.setText(R.string.inventory_query_tips);
        scanButton.setText(R.string.inventory_query_button);

    }

    /**
     * Dispatches on the button's current label: the query and scan-new-product labels send the
     * typed code, enable-edit enters edit mode, and the update label submits. Any other label,
     * such as the scanning label, only shows an unknown-command toast. Because this compares
     * against localized strings, those labels must stay distinct from one another.
     */
    private void inventorySubmitButton() {
        Button scanButton = binding.inventorySubmitButton; // 扫描按钮
        final EditText inputText = binding.inventoryQueryInfo;
        final String inputValue = inputText.getText().toString();

        // 如果按钮文字是查询或扫描新商品
        if (scanButton.getText().toString().equals(getString(R.string.inventory_query_button)) ||
            scanButton.getText().toString().equals(getString(R.string.inventory_query_scan_new_product))
        ) {
            // 如果内容不是空才进行提交
            if (StringUtils.isNotEmpty(inputValue)) {
                // Whether this queries or attaches a product is decided by isEdit inside
                // sendQueryInventory, not by which label matched.
                sendQueryInventory(inputValue);
            } else {
                MessageTips.showToast(R.string.info_is_not_null);
            }
        } else if (scanButton.getText().toString().equals(getString(R.string.inventory_query_enable_edit))) {
            enableEditInventory();
        } else if (scanButton.getText().toString().equals(getString(R.string.inventory_query_enable_edit_update))) {
            updateInventory();
        } else {
            MessageTips.showToast(R.string.un_know_command);
        }
    }

    private void setQueryClick() {
        Button scanButton = binding.inventorySubmitButton;
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inventorySubmitButton();
            }
        });
    }

    /**
     * Builds the update from the first cached location, whose product and quantity were filled in
     * by a new-product reply or the dialog, plus the rack code. It is only reached while the
     * update label shows, and each path that sets that label has first put a location into the
     * cache.
     */
    private void updateInventory() {
        InventoryRackLocation inventoryRackLocation = inventoryRackCache.getInventory().get(0);
        final InventoryUpdateRequest inventoryUpdateRequest = new InventoryUpdateRequest();
        inventoryUpdateRequest.setProductBarcode(inventoryRackLocation.getProductBarcode()).setQuantity(inventoryRackLocation.getQuantity()).setRackBarcode(inventoryRackCache.getRackCode()).setProductCode(inventoryRackLocation.getProductCode());

        // 如果修改的库存数量为0，需要二次确认
        if (inventoryRackLocation.getQuantity() == 0) {
            // A zero count sends nothing until Yes is pressed; Cancel or dismissing leaves the
            // screen in update state, so the user can enter a quantity or submit again.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setIcon(R.mipmap.ic_launcher);
            alertDialog.setTitle("inventory qty zero tips");
            alertDialog.setMessage("Set the inventory qty to 0?");
            alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    MService.sendMsg(MessageType.UPDATE_INVENTORY_BY_PRODUCT_RACK_BARCODE, inventoryUpdateRequest);
                }
            });
            alertDialog.setNegativeButton("Cancel", null);
            alertDialog.setCancelable(true);
            AlertDialog dialog = alertDialog.create();
            dialog.show();
        } else {
            // 提交请求
            MService.sendMsg(MessageType.UPDATE_INVENTORY_BY_PRODUCT_RACK_BARCODE, inventoryUpdateRequest);
        }
    }

    /**
     * After this, a button press sends non-rack input as a new-product barcode instead of a query,
     * because sendQueryInventory checks isEdit.
     */
    private void enableEditInventory() {
        Button scanButton = binding.inventorySubmitButton; // 扫描按钮

        scanButton.setText(R.string.inventory_query_scan_new_product);
        isEdit = true;
    }

    /**
     * Mirrors scanner state onto the button: SCANNING shows the scanning label, and any other
     * state restores the label implied by inventoryRackCache and isEdit. The binding check drops
     * events that arrive after onDestroyView has cleared it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScannerReceiveOperationStatus(ScannerStatusMessage event) {
        if (binding == null) {
            return;
        }

        final Button scanButton = binding.inventorySubmitButton;
        // A pending update keeps its label, so that it can still be submitted.
        if (scanButton.getText().toString().equals(getString(R.string.inventory_query_enable_edit_update))) {
            return;
        }

        if (event.getScannerStates() == StatusData.ScannerStates.SCANNING) {
            scanButton.setText(R.string.receive_operation_order_receive_scanning);
        } else {
            // Example: with a cached rack and isEdit false, scanning stops and the label returns
            // to enable-edit; with isEdit true it returns to scan-new-product.
            if (inventoryRackCache == null) {
                scanButton.setText(R.string.inventory_query_button);
            } else {
                if (isEdit) {
                    scanButton.setText(R.string.inventory_query_scan_new_product);
                } else {
                    scanButton.setText(R.string.inventory_query_enable_edit);
                }
            }
        }
    }

    /**
     * 接受扫描请求的消息
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScannerInventoryQuery(ScannerMessage event) {
        // Scans go straight to sendQueryInventory without reading the button label, so they still
        // work while the label shows scanning.
        final String scanValue = event.getScanResult();

        if (StringUtils.isNotEmpty(scanValue)) {
            sendQueryInventory(scanValue);
        } else {
            MessageTips.showToast(R.string.info_is_not_null);
        }
    }

    /**
     * Routes by code shape. Codes accepted by Utils.IsRack always query the rack, and the rack
     * reply then ends edit mode. Other codes query by product code, or in edit mode ask for the
     * product behind the barcode so it can be placed on the cached rack. Example: in edit mode, a
     * product barcode goes out as UPDATE_INVENTORY_BY_NEW_PRODUCT_BARCODE.
     */
    private void sendQueryInventory(final String inputValue) {
        if (!Utils.IsRack(inputValue)) {
            if (this.isEdit) {
                MService.sendMsg(MessageType.UPDATE_INVENTORY_BY_NEW_PRODUCT_BARCODE, new InventoryBarcodeRequest(inputValue));
            } else {
                MService.sendMsg(MessageType.GET_INVENTORY_BY_PRODUCTCODE_V2, new InventoryProductCodeRequest(inputValue));
            }
        } else {
            MService.sendMsg(MessageType.GET_INVENTORY_BY_RACK_CODE, new InventoryRackCodeRequest(inputValue));
        }
    }

    /**
     * Places the product from a new-product reply onto the cached rack. It overwrites the first
     * existing location with this product at quantity 0, or adds a new location when the rack had
     * none. The screen then shows the product and the update label. A null product only shows a
     * toast and leaves the cache as it was.
     */
    private void updateInventoryRack(VProduct product) {
        TextView productCode = binding.inventoryProductCode; // 商品编号
        TextView inventoryQty = binding.inventoryQty; // 库存数量
        TextView productName = binding.inventoryProductShortName; // 商品名
        Button scanButton = binding.inventorySubmitButton; // 扫描按钮
        ImageView imageView = binding.inventoryProductImage; // 商品图片
        this.inventoryUpdateQty = 0;

        if (product != null) {
            InventoryRackLocation inventoryRackLocation = null;

            // 库位上是否存在这个货位
            if (this.inventoryRackCache != null && this.inventoryRackCache.getInventory() != null && this.inventoryRackCache.getInventory().size() > 0) {
                // TODO 这里的数量可能是多个
                inventoryRackLocation = this.inventoryRackCache.getInventory().get(0);
                productCode.setText(String.format(getString(R.string.inventory_product_code), product.getProductCode()));
                inventoryQty.setText("0");
                // Overwriting resets the old count to 0, so submitting without entering a quantity
                // leads to the zero confirmation in updateInventory.
                inventoryRackLocation.setQuantity(0);
                inventoryRackLocation.setProductCode(product.getProductCode());
                inventoryRackLocation.setProductBarcode(product.getBarcode());
            } else {
                // An empty-slot reply can carry a null list; creating one lets the added location
                // become index 0, the one the dialog and updateInventory read.
                if (this.inventoryRackCache.getInventory() == null) {
                    this.inventoryRackCache.setInventory(new ArrayList<InventoryRackLocation>());
                }
                productCode.setText(String.format(getString(R.string.inventory_product_code), product.getProductCode()));
                this.inventoryRackCache.getInventory().add(
                    new InventoryRackLocation().setQuantity(0).setProductBarcode(product.getBarcode()).setProductCode(product.getProductCode())
                );
            }

            productCode.setVisibility(View.VISIBLE);
            productName.setVisibility(View.VISIBLE);
            // Picasso loads the image asynchronously into the view, so the view is made visible
            // before the picture arrives.
            Picasso.get().load(product.getImageUrl()).into(imageView);
            imageView.setVisibility(View.VISIBLE);
            scanButton.setText(R.string.inventory_query_enable_edit_update);
            // The product's short name is URL-decoded here before display, while the rack reply's
            // name is shown as received.
            productName.setText(String.format(getString(R.string.inventory_product_name), URLDecoder.decode(product.getShortName())));
        } else {
            MessageTips.showToast(R.string.inventory_query_scan_new_product_no_product_tips);
        }

        this.setEditRequestFocus();
    }

    /**
     * Shows a rack reply and always leaves edit mode. A rack with locations is cached and its
     * first location shown. A rack id with no locations is cached as an empty slot with -1
     * placeholders and quantity 0. Anything else returns to query state and drops the cache. Both
     * cached cases offer the enable-edit label.
     */
    private void updateInventoryRack(InventoryRack inventoryRack) {
        TextView inventoryLocation = binding.inventoryLocation; // 库位条码
        TextView productCode = binding.inventoryProductCode; // 商品编号
        TextView inventoryQty = binding.inventoryQty; // 库存数量
        TextView productName = binding.inventoryProductShortName; // 商品名
        Button scanButton = binding.inventorySubmitButton; // 扫描按钮
        ImageView imageView = binding.inventoryProductImage; // 商品图片

        inventoryLocation.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        this.isEdit = false;
        this.inventoryUpdateQty = 0;

        // 如果存在库位上存在数据
        if (inventoryRack.getInventory() != null && inventoryRack.getInventory().size() > 0) {
            this.inventoryRackCache = inventoryRack;
            // TODO 这里的数量可能是多个
            InventoryRackLocation inventoryRackLocation = inventoryRack.getInventory().get(0);
            // The rack label comes from the location's rack barcode here, but from rackid in the
            // empty-slot case.
            inventoryLocation.setText(String.format(getString(R.string.inventory_rack_code), inventoryRackLocation.getRackBarcode()));
            productCode.setText(String.format(getString(R.string.inventory_product_code), inventoryRackLocation.getProductCode()));
            inventoryQty.setText(String.valueOf(inventoryRackLocation.getQuantity()));
            productCode.setVisibility(View.VISIBLE);
            productName.setVisibility(View.VISIBLE);
            Picasso.get().load(inventoryRackLocation.getProductImage()).into(imageView);
            imageView.setVisibility(View.VISIBLE);
            scanButton.setText(R.string.inventory_query_enable_edit);
            productName.setText(String.format(getString(R.string.inventory_product_name), inventoryRackLocation.getProductShortName()));
        } else if (StringUtils.isNotEmpty(inventoryRack.getRackid())) {
            // 这里是空货位
            this.inventoryRackCache = inventoryRack;
            inventoryLocation.setText(String.format(getString(R.string.inventory_rack_code), inventoryRack.getRackid()));
            productCode.setText(String.format(getString(R.string.inventory_product_code), "-1"));
            inventoryQty.setText("0");
            productCode.setVisibility(View.VISIBLE);
            productName.setVisibility(View.VISIBLE);
            // An empty slot has no product image, so a bundled default image is shown instead.
            Picasso.get().load(R.mipmap.inventory_default).into(imageView);
            imageView.setVisibility(View.VISIBLE);
            scanButton.setText(R.string.inventory_query_enable_edit);
            productName.setText(String.format(getString(R.string.inventory_product_name), "-1"));
        } else {
            this.updateDefault();
        }

        this.setEditRequestFocus();
    }

    /**
     * Nothing is sent from the dialog: the entered quantity goes into the cached location and the
     * button switches to update, so submitting still waits for the button or F1/F7.
     */
    private void showEnterQty() {
        // 如果已经加载了数据，并且处于编辑状态; 空货位要先扫描商品
        if (this.inventoryRackCache != null && this.isEdit
                && this.inventoryRackCache.getInventory() != null && !this.inventoryRackCache.getInventory().isEmpty()) {
            final CustomizedDialog dialog = new CustomizedDialog(this.getContext());
            // F2 or F8 acts as the dialog's left (cancel) button, and F4 or F10 as its right
            // (confirm) button, when a bottom listener is set.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    // Each action accepts two codes, and consuming them stops the dialog from handling them itself.
                    if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_F2 || keyEvent.getKeyCode() == KeyEvent.KEYCODE_F8) {
                        if (dialog.getOnClickBottomListener() != null) {
                            dialog.getOnClickBottomListener().onLeftClick();
                        }
                        return true;
                    } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_F4 || keyEvent.getKeyCode() == KeyEvent.KEYCODE_F10) {
                        if (dialog.getOnClickBottomListener() != null) {
                            dialog.getOnClickBottomListener().onRightClick();
                        }
                        return true;
                    }

                    // Other keys, digits included, pass through to the dialog so they reach its
                    // input field.
                    return false;
                }
            });

            dialog.setTitleMsg("Enter qty").setHintMsg("Please enter quantity!").setOnDialogClickListener(new CustomizedDialog.OnDialogClickListener() {
                @Override
                public void onRightClick() {
                    // Empty input keeps the dialog open with a toast. Input that is not an int, or
                    // is out of int range, also keeps it open and leaves the cache untouched.
                    String stringQty = dialog.getEditTextTv().getText().toString();

                    if (StringUtils.isNotEmpty(stringQty)) {
                        try {
                            // Example: "12" stores 12; "12a" or "99999999999" throws, shows the
                            // toast and returns early. A leading sign parses, so "-3" becomes -3.
                            inventoryUpdateQty = Integer.parseInt(stringQty);
                        } catch (NumberFormatException e) {
                            MessageTips.showToast("Please enter a valid quantity!");
                            return;
                        }

                        TextView inventoryQty = binding.inventoryQty;
                        // The raw text is displayed, so "007" shows as typed while 7 is stored in
                        // the location.
                        inventoryQty.setText(stringQty);

                        InventoryRackLocation inventoryRackLocation = inventoryRackCache.getInventory().get(0);
                        inventoryRackLocation.setQuantity(inventoryUpdateQty);
                        Button inventorySubmitButton = binding.inventorySubmitButton;
                        // With this label, the next button press or F1/F7 calls updateInventory,
                        // and scanner status events leave the label alone.
                        inventorySubmitButton.setText(R.string.inventory_query_enable_edit_update);
                        dialog.dismiss();
                    } else {
                        MessageTips.showToast(R.string.info_is_not_null);
                    }
                }

                @Override
                public void onLeftClick() {
                    // 点击取消按钮, 关闭对话框
                    dialog.dismiss();
                }
            }).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyDownEvent(KeyDownItem event) {
        // Example on a loaded rack: the first F3 enables edit mode and the second opens the
        // quantity dialog. F1 or F7 does nothing unless the update label is showing.
        Button scanButton = binding.inventorySubmitButton;

        if (event.getKeyCode() == KeyEvent.KEYCODE_F3 || event.getKeyCode() == KeyEvent.KEYCODE_F9) {
            if (this.isEdit) {
                showEnterQty();
            } else if (scanButton.getText().toString().equals(getString(R.string.inventory_query_enable_edit))) {
                enableEditInventory();
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_F1 || event.getKeyCode() == KeyEvent.KEYCODE_F7) {
            if (scanButton.getText().toString().equals(getString(R.string.inventory_query_enable_edit_update))) {
                updateInventory();
            }
        }
    }

    // region 请求响应方法

    @WmsMessage(messageTye = MessageType.GET_INVENTORY_BY_PRODUCTCODE_V2)
    public void onUpdateReceiveInfoV2Event(MessageResult messageResult) {
        // Product-code lookups also reply with a rack, so both lookup types share the same rack
        // rendering.
        InventoryRack inventoryRack = messageResult.parseData(InventoryRack.class);
        updateInventoryRack(inventoryRack);
    }

    /**
     * 货位信息
     *
     * @param messageResult 数据
     */
    @WmsMessage(messageTye = MessageType.GET_INVENTORY_BY_RACK_CODE)
    public void onUpdateReceiveInfoEvent(MessageResult messageResult) {
        // Rack-code lookups render through the same overload, which also decides between full
        // rack, empty slot and reset.
        InventoryRack inventoryRack = messageResult.parseData(InventoryRack.class);
        updateInventoryRack(inventoryRack);
    }

    /**
     * 查询商品返回的结果
     *
     * @param messageResult 商品信息
     */
    @WmsMessage(messageTye = MessageType.UPDATE_INVENTORY_BY_NEW_PRODUCT_BARCODE)
    public void onUpdateNewProductEvent(MessageResult messageResult) {
        // A null product is handled downstream with a toast, leaving the cached rack unchanged.
        VProduct product = messageResult.parseData(VProduct.class);
        updateInventoryRack(product);
        // An accepted product keeps edit mode, so that its qty can be entered; a barcode with no
        // product ends it, and the next scan is a normal query.
        this.isEdit = product != null;
    }

    /**
     * 更新库存结果
     *
     * @param messageResult 结果
     */
    @WmsMessage(messageTye = MessageType.UPDATE_INVENTORY_BY_PRODUCT_RACK_BARCODE)
    public void onUpdateInventoryEvent(MessageResult messageResult) {
        // Success is detected by comparing the status text with StationTaskStat.SUCCESS's
        // description. Success clears the screen back to query state; failure shows the server's
        // error text.
        final ResultStatus resultStatus = messageResult.parseData(ResultStatus.class);

        if (resultStatus.getStatus().equals(StationTaskStat.SUCCESS.getDesc())) {
            MessageTips.showToast(R.string.success);
            updateDefault();
        } else {
            MessageTips.showToast(resultStatus.getErrorInfo());
        }

        // Edit mode ends either way. On failure the cache and the update label stay, so another
        // press resubmits the same cached values.
        this.isEdit = false;
    }


    // endregion

    @Override
    public void onDestroyView() {
        // Resets state before the view is torn down. The binding is nulled last, after
        // unregistering, so any late status event is ignored by its null check.
        this.updateDefault();

        super.onDestroyView();
        MService.unregisterAll(this);
        binding = null;
    }
}
