/*
 * Binds the activity_logs layout: a TextView held in logsHeartInfo and a Button in
 * networkSubmitApiserverUrl, under a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind. bind checks both ids in that order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.evdera.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wms.R;

public final class ActivityLogsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView logsHeartInfo;

    @NonNull
    public final Button networkSubmitApiserverUrl;

    private ActivityLogsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView logsHeartInfo,
            @NonNull Button networkSubmitApiserverUrl) {
        this.rootView = rootView;
        this.logsHeartInfo = logsHeartInfo;
        this.networkSubmitApiserverUrl = networkSubmitApiserverUrl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The Button reuses the network_submit_apiserver_url id that ActivityNetWorkBinding also
        // binds. Ids only need to be unique within one tree, and each binding searches only the
        // tree it is given.
        View root = inflater.inflate(R.layout.activity_logs, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its resource id kept in id.
        int id;
        missingId: {
            id = R.id.logs_heart_info;
            TextView logsHeartInfo = ViewBindings.findChildViewById(rootView, id);
            if (logsHeartInfo == null) {
                break missingId;
            }

            id = R.id.network_submit_apiserver_url;
            Button networkSubmitApiserverUrl = ViewBindings.findChildViewById(rootView, id);
            if (networkSubmitApiserverUrl == null) {
                break missingId;
            }

            // The root cast runs only after both views are found, and it throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new ActivityLogsBinding((ConstraintLayout) rootView, logsHeartInfo, networkSubmitApiserverUrl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
