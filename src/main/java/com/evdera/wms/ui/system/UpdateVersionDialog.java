/*
 * Shows a modal update prompt that compares the build version written into this code with the
 * remote version held by UpdateServer. It hands the button press to a listener supplied by the
 * caller. The caller creates the dialog, attaches an OnDialogClickListener through the chaining
 * setter, and then shows it. When the dialog is first shown, onCreate fills the three labels and
 * wires the button.
 */
package com.evdera.wms.ui.system;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.evdera.wms.R;
import com.evdera.wms.global.UpdateServer;

public class UpdateVersionDialog extends Dialog {
    /**
     * Read at click time, so it may be set before or after the dialog is shown; while it is null
     * the button does nothing.
     */
    private OnDialogClickListener onClickBottomListener;

    public OnDialogClickListener getOnClickBottomListener() {
        return onClickBottomListener;
    }

    private TextView update_current_version_buildVersion;
    private TextView update_current_version_buildTime;
    private TextView update_remote_version_buildVersion;
    private Button update_remote_version;
    public UpdateVersionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_update_version_dialog);

        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame. Only touches outside the dialog are blocked, so the back key can
        // still cancel it.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        //点击外部不可dismiss
        setCanceledOnTouchOutside(false);
        update_current_version_buildVersion = findViewById(R.id.update_current_version_buildVersion);
        // The current version and build time are fixed strings here, not read from the package, so
        // they change only when this code changes.
        update_current_version_buildVersion.setText(String.format("BuildVersion:%s", "1.0.202608210003"));

        update_current_version_buildTime = findViewById(R.id.update_current_version_buildTime);
        update_current_version_buildTime.setText(String.format("BuildTime:%s", "202608210003"));

        update_remote_version_buildVersion = findViewById(R.id.update_remote_version_buildVersion);
        // The remote label is built as 1.0.<remote version>: if getVersion() yields X, the text
        // reads RemoteVersion:1.0.X. onCreate runs once per dialog instance, so a later change in
        // UpdateServer shows only in a newly created dialog.
        update_remote_version_buildVersion.setText(String.format("RemoteVersion:%s", String.format("%s.0.%s", 1, UpdateServer.getUpdateVersion().getVersion())));
        update_remote_version = findViewById(R.id.update_remote_version);
        // The button does not dismiss the dialog itself; closing it is left to the listener.
        update_remote_version.setOnClickListener(v -> {
            if(onClickBottomListener!=null){
                onClickBottomListener.onRightClick();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public UpdateVersionDialog setOnDialogClickListener(OnDialogClickListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnDialogClickListener {
        void onRightClick();
    }
}
