/*
 * Shows a two-button dialog whose body text is the task title given to the constructor, and passes
 * each click to one listener. onCreate runs on the first show() and writes the title once, so
 * setStartTasksTitle after that does not change the screen. Later changes must go through the text
 * view from its getter. Neither button dismisses the dialog by itself.
 */
package com.evdera.wms.ui.system;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evdera.wms.R;

public class ReceiveBotManualTaskDialog extends Dialog {

    private boolean isSingleBtn = false;

    private Button leftBtn;

    private Button rightBtn;

    private static final int INVALID_LAYOUT_ID = -1;

    private int customizedDialogLayout = INVALID_LAYOUT_ID;

    private TextView receive_bot_task_dialog_contest;

    private String startTasksTitle;

    private OnDialogClickListener onClickBottomListener;

    public OnDialogClickListener getOnClickBottomListener() {
        return onClickBottomListener;
    }

    /**
     * The title may be null, in which case onCreate shows empty body text.
     */
    public ReceiveBotManualTaskDialog(Context context, String startTasksTitle) {
        super(context);
        this.startTasksTitle = startTasksTitle;
    }

    public String getStartTasksTitle() {
        return startTasksTitle;
    }

    public void setStartTasksTitle(String startTasksTitle) {
        this.startTasksTitle = startTasksTitle;
    }

    /**
     * Null until the dialog has been shown.
     */
    public TextView getReceive_bot_task_dialog_contest() {
        return receive_bot_task_dialog_contest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customizedDialogLayout == INVALID_LAYOUT_ID ? R.layout.layout_receive_bot_task_dialog : customizedDialogLayout);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(false);

        // Uses the same button ids as the cancel-receive layout, so a custom layout must provide
        // them as well as the body text id.
        rightBtn = findViewById(R.id.receive_cancel_dialog_yes);

        rightBtn.setOnClickListener(view -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onRightClick();
            }
        });


        leftBtn = findViewById(R.id.receive_cancel_dialog_cancel);

        leftBtn.setOnClickListener(view -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onLeftClick();
            }
        });

        // Single-button mode hides only the left button.
        if (isSingleBtn) {
            leftBtn.setVisibility(View.GONE);
        }

         receive_bot_task_dialog_contest = findViewById(R.id.receive_bot_task_dialog_contest);

        receive_bot_task_dialog_contest.setText(startTasksTitle);


    }

    @Override
    public void dismiss() {
        super.dismiss();

    }


    /**
     * Replaces any earlier listener. With null, the buttons do nothing.
     */
    public ReceiveBotManualTaskDialog setOnDialogClickListener(ReceiveBotManualTaskDialog.OnDialogClickListener clickListener) {
        onClickBottomListener = clickListener;
        return this;
    }


    public ReceiveBotManualTaskDialog setSingleBtn(boolean singleBtn) {
        isSingleBtn = singleBtn;
        return this;
    }

    public ReceiveBotManualTaskDialog setCustomizedLayout(int customizedLayout) {
        customizedDialogLayout = customizedLayout;
        return this;
    }

    public interface OnDialogClickListener {
        void onRightClick();

        void onLeftClick();
    }
}
