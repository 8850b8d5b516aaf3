/*
 * Holds typed references to the views of the activity_bot_error_status layout, so callers use them
 * without their own id lookups. Either inflate overload builds the layout tree and hands its root
 * to bind. bind looks up eleven child views by id in a fixed order, casts the root to
 * ConstraintLayout, and builds the binding only when every lookup succeeds. The fields are final,
 * so an instance stays tied to the one tree it was bound to.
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

/**
 * Instances come only from bind, since the constructor is private, and bind is what ensures that
 * no field is null.
 */
public final class ActivityBotErrorStatusBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers get the root without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView botErrorBodId;

    @NonNull
    public final TextView botErrorCode;

    @NonNull
    public final TextView botErrorDesc;

    /**
     * The three Button fields are plain references, and no listeners are attached here, so click
     * handling is set by whoever holds the binding.
     */
    @NonNull
    public final Button botErrorIgnore;

    @NonNull
    public final Button botErrorLeft;

    @NonNull
    public final TextView botErrorPodId;

    @NonNull
    public final TextView botErrorPointX;

    @NonNull
    public final TextView botErrorPointY;

    @NonNull
    public final Button botErrorRight;

    @NonNull
    public final TextView botErrorTotals;

    @NonNull
    public final TextView botErrorUpdateTime;

    private ActivityBotErrorStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView botErrorBodId,
            @NonNull TextView botErrorCode, @NonNull TextView botErrorDesc, @NonNull Button botErrorIgnore,
            @NonNull Button botErrorLeft, @NonNull TextView botErrorPodId, @NonNull TextView botErrorPointX,
            @NonNull TextView botErrorPointY, @NonNull Button botErrorRight, @NonNull TextView botErrorTotals,
            @NonNull TextView botErrorUpdateTime) {
        this.rootView = rootView;
        this.botErrorBodId = botErrorBodId;
        this.botErrorCode = botErrorCode;
        this.botErrorDesc = botErrorDesc;
        this.botErrorIgnore = botErrorIgnore;
        this.botErrorLeft = botErrorLeft;
        this.botErrorPodId = botErrorPodId;
        this.botErrorPointX = botErrorPointX;
        this.botErrorPointY = botErrorPointY;
        this.botErrorRight = botErrorRight;
        this.botErrorTotals = botErrorTotals;
        this.botErrorUpdateTime = botErrorUpdateTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBotErrorStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBotErrorStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater only uses parent to build layout params
        // and returns the layout's own root, which is what bind needs; attaching would make it
        // return the parent instead.
        View root = inflater.inflate(R.layout.activity_bot_error_status, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBotErrorStatusBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its resource id kept in id.
        int id;
        missingId: {
            id = R.id.bot_error_bodId;
            // findChildViewById searches the views below the root, not the root itself. The result
            // is cast to TextView on assignment, so a view of another type under this id throws
            // ClassCastException instead of breaking out.
            TextView botErrorBodId = ViewBindings.findChildViewById(rootView, id);
            if (botErrorBodId == null) {
                break missingId;
            }

            id = R.id.bot_error_code;
            TextView botErrorCode = ViewBindings.findChildViewById(rootView, id);
            if (botErrorCode == null) {
                break missingId;
            }

            id = R.id.bot_error_desc;
            TextView botErrorDesc = ViewBindings.findChildViewById(rootView, id);
            if (botErrorDesc == null) {
                break missingId;
            }

            id = R.id.bot_error_ignore;
            Button botErrorIgnore = ViewBindings.findChildViewById(rootView, id);
            if (botErrorIgnore == null) {
                break missingId;
            }

            id = R.id.bot_error_left;
            Button botErrorLeft = ViewBindings.findChildViewById(rootView, id);
            if (botErrorLeft == null) {
                break missingId;
            }

            id = R.id.bot_error_PodId;
            TextView botErrorPodId = ViewBindings.findChildViewById(rootView, id);
            if (botErrorPodId == null) {
                break missingId;
            }

            id = R.id.bot_error_point_x;
            TextView botErrorPointX = ViewBindings.findChildViewById(rootView, id);
            if (botErrorPointX == null) {
                break missingId;
            }

            id = R.id.bot_error_point_y;
            TextView botErrorPointY = ViewBindings.findChildViewById(rootView, id);
            if (botErrorPointY == null) {
                break missingId;
            }

            id = R.id.bot_error_right;
            Button botErrorRight = ViewBindings.findChildViewById(rootView, id);
            if (botErrorRight == null) {
                break missingId;
            }

            id = R.id.bot_error_totals;
            TextView botErrorTotals = ViewBindings.findChildViewById(rootView, id);
            if (botErrorTotals == null) {
                break missingId;
            }

            id = R.id.bot_error_updateTime;
            TextView botErrorUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (botErrorUpdateTime == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view. The cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityBotErrorStatusBinding((ConstraintLayout) rootView, botErrorBodId, botErrorCode,
                    botErrorDesc, botErrorIgnore, botErrorLeft, botErrorPodId, botErrorPointX, botErrorPointY,
                    botErrorRight, botErrorTotals, botErrorUpdateTime);
        }
        // Example: if bot_error_code is absent, the bodId lookup succeeds and id holds
        // R.id.bot_error_code at the break. The message then ends with that id's full resource
        // name, ending in id/bot_error_code, and later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
