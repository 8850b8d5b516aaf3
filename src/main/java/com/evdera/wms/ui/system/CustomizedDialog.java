/*
 * Builds a general prompt dialog with a title, a message, an editable field and two buttons, all
 * filled from strings set through chainable setters. onCreate runs on the first show() and copies
 * these strings into the views once, so setters called after that change nothing on screen. Clicks
 * go to one listener, read at click time, and neither button dismisses the dialog on its own.
 * After showing, the caller reads the user's input through getEditTextTv.
 */
package com.evdera.wms.ui.system;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evdera.wms.R;

public class CustomizedDialog extends Dialog {

    private String titleMsg;
    private String warningMsg;
    private String rightBtnMsg;
    private String leftBtnMsg;
    private String editMsg;
    private String hintMsg;
    private TextView titleTv;
    private TextView warningMsgTv;
    private Button leftBtn;

    private Button rightBtn;

    private boolean isSingleBtn = false;

    private EditText editTextTv;

    private static final int INVALID_LAYOUT_ID = -1;

    private int customizedDialogLayout = INVALID_LAYOUT_ID;

    private OnDialogClickListener onClickBottomListener;

    public OnDialogClickListener getOnClickBottomListener() {
        return onClickBottomListener;
    }


    public CustomizedDialog(Context context) {
        super(context);
    }


    /**
     * Sample use: sets a title and prefilled edit text. Each button then closes the dialog and
     * shows a short toast.
     */
    public static void initCustomDialogNew(Context context) {

        final CustomizedDialog dialog = new CustomizedDialog(context);

        dialog.setTitleMsg("温馨提示")
                .setEditMsg("这是是一个测试弹窗显示信息内容的。")
                .setOnDialogClickListener(new OnDialogClickListener() {
                    @Override
                    public void onRightClick() {
                        dialog.dismiss();
                        Toast.makeText(context, "xxxx", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                        Toast.makeText(context, "ssss", Toast.LENGTH_SHORT).show();
                    }
                }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The built-in layout is used unless setCustomizedLayout gave another id. A custom layout
        // needs every view id looked up below.
        setContentView(customizedDialogLayout == INVALID_LAYOUT_ID ? R.layout.layout_custom_dialog : customizedDialogLayout);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(false);

        titleTv = findViewById(R.id.tv_title);
        // The title and the button labels are set only when non-empty, so otherwise the layout's
        // own text stays as the default.
        if (!TextUtils.isEmpty(titleMsg)) {
            titleTv.setText(titleMsg);
        }

        warningMsgTv = findViewById(R.id.tv_message);
        editTextTv = findViewById(R.id.custom_dialog_edit);
        // Message, edit text and hint are set even when null, which leaves them empty instead of
        // keeping any layout text.
        warningMsgTv.setText(warningMsg);
        editTextTv.setText(editMsg);
        editTextTv.setHint(hintMsg);


        rightBtn = findViewById(R.id.btn_right);

        if (!TextUtils.isEmpty(rightBtnMsg)) {
            rightBtn.setText(rightBtnMsg);
        }
        rightBtn.setOnClickListener(view -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onRightClick();
            }
        });


        leftBtn = findViewById(R.id.btn_left);

        if (!TextUtils.isEmpty(leftBtnMsg)) {
            leftBtn.setText(leftBtnMsg);
        }

        leftBtn.setOnClickListener(view -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onLeftClick();
            }
        });
        // Single-button mode hides only the left button. The right one keeps its label and
        // listener.
        if (isSingleBtn) {
            leftBtn.setVisibility(View.GONE);
        }
    }

    public interface OnDialogClickListener {
        void onRightClick();

        void onLeftClick();
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }


    /**
     * Replaces any earlier listener. With null, both buttons do nothing.
     */
    public CustomizedDialog setOnDialogClickListener(OnDialogClickListener clickListener) {
        onClickBottomListener = clickListener;
        return this;
    }


    public CustomizedDialog setTitleMsg(String msg) {
        this.titleMsg = msg;
        return this;
    }


    public CustomizedDialog setWarningMsg(String msg) {
        this.warningMsg = msg;
        return this;
    }

    public CustomizedDialog setRightBtnMsg(String msg) {
        this.rightBtnMsg = msg;
        return this;
    }

    public CustomizedDialog setLeftBtnMsg(String msg) {
        this.leftBtnMsg = msg;
        return this;
    }

    public CustomizedDialog setSingleBtn(boolean singleBtn) {
        isSingleBtn = singleBtn;
        return this;
    }

    public CustomizedDialog setCustomizedLayout(int customizedLayout) {
        customizedDialogLayout = customizedLayout;
        return this;
    }

    public CustomizedDialog setHintMsg(String msg) {
        this.hintMsg = msg;
        return this;
    }


    public CustomizedDialog setEditMsg(String msg) {
        this.editMsg = msg;
        return this;
    }

    /**
     * Returns null until the dialog has been shown, because the field is filled in onCreate.
     */
    public EditText getEditTextTv() {
        return editTextTv;
    }
}
