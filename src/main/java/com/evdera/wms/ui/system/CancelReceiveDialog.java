/*
 * Shows a two-button confirmation dialog from a built-in layout or a caller-supplied one, and
 * passes each button click to one listener. The chainable setters must be called before show(),
 * because onCreate runs on the first show and reads the layout id and single-button flag only
 * once. The listener is looked up at click time instead. Neither button closes the dialog unless
 * the listener calls dismiss.
 */
package com.evdera.wms.ui.system;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.evdera.wms.R;

public class CancelReceiveDialog extends Dialog {

    private Button leftBtn;

    private Button rightBtn;

    private boolean isSingleBtn = false;

    /**
     * Marks that no custom layout was set, so onCreate falls back to the built-in layout.
     */
    private static final int INVALID_LAYOUT_ID = -1;

    private int customizedDialogLayout = INVALID_LAYOUT_ID;

    private OnDialogClickListener onClickBottomListener;

    public OnDialogClickListener getOnClickBottomListener() {
        return onClickBottomListener;
    }


    public CancelReceiveDialog(Context context) {
        super(context);
    }


    /**
     * Shows a default instance whose two buttons only close it. Nothing else happens on either
     * choice.
     */
    public static void initCustomDialogNew(Context context) {

        final CancelReceiveDialog dialog = new CancelReceiveDialog(context);

        dialog.setOnDialogClickListener(new CancelReceiveDialog.OnDialogClickListener() {
            @Override
            public void onRightClick() {
                dialog.dismiss();
            }

            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A custom layout must still contain views with both button ids looked up below, because
        // each of them gets a click listener.
        setContentView(customizedDialogLayout == INVALID_LAYOUT_ID ? R.layout.layout_cancel_receive_dialog : customizedDialogLayout);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(false);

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

        // Single-button mode hides only the left button. The right one stays and keeps its
        // listener.
        if (isSingleBtn) {
            leftBtn.setVisibility(View.GONE);
        }


    }

    @Override
    public void dismiss() {
        super.dismiss();

    }


    /**
     * Replaces any earlier listener. With null, both clicks are ignored.
     */
    public CancelReceiveDialog setOnDialogClickListener(OnDialogClickListener clickListener) {
        onClickBottomListener = clickListener;
        return this;
    }


    public CancelReceiveDialog setSingleBtn(boolean singleBtn) {
        isSingleBtn = singleBtn;
        return this;
    }

    public CancelReceiveDialog setCustomizedLayout(int customizedLayout) {
        customizedDialogLayout = customizedLayout;
        return this;
    }

    public interface OnDialogClickListener {
        void onRightClick();

        void onLeftClick();
    }
}
