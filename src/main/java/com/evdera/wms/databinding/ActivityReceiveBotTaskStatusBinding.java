/*
 * Holds the views of activity_receive_bot_task_status: five TextViews, three Buttons and a
 * SwipeRefreshLayout, with the ConstraintLayout root also exposed as main. inflate passes the new
 * tree to bind. bind looks up nine ids in a fixed order, does the root cast for main after the
 * first lookup, and returns a binding only when every step succeeds. This class sets no text and
 * attaches no listeners.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wms.R;

public final class ActivityReceiveBotTaskStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses the bot_error_totals id that ActivityBotErrorStatusBinding also binds. Each binding
     * searches only its own tree, so the two fields refer to different views.
     */
    @NonNull
    public final TextView botErrorTotals;

    /**
     * Same object as getRoot(); set from the root by cast rather than by id lookup.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView receiveBotTaskAssignTasks;

    @NonNull
    public final Button receiveBotTaskCancelAll;

    @NonNull
    public final TextView receiveBotTaskCurrentStationGroupID;

    @NonNull
    public final Button receiveBotTaskStatusClose;

    /**
     * bind requires the view under receive_bot_task_status_desc to be a Button or a subclass of
     * it; a view of another type there throws ClassCastException.
     */
    @NonNull
    public final Button receiveBotTaskStatusDesc;

    @NonNull
    public final SwipeRefreshLayout receiveBotTaskStatusRefreshLayout;

    @NonNull
    public final TextView receiveBotTaskTotalTasks;

    @NonNull
    public final TextView receiveBotTaskUnAssignTasks;

    private ActivityReceiveBotTaskStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView botErrorTotals,
            @NonNull ConstraintLayout main, @NonNull TextView receiveBotTaskAssignTasks,
            @NonNull Button receiveBotTaskCancelAll, @NonNull TextView receiveBotTaskCurrentStationGroupID,
            @NonNull Button receiveBotTaskStatusClose, @NonNull Button receiveBotTaskStatusDesc,
            @NonNull SwipeRefreshLayout receiveBotTaskStatusRefreshLayout, @NonNull TextView receiveBotTaskTotalTasks,
            @NonNull TextView receiveBotTaskUnAssignTasks) {
        this.rootView = rootView;
        this.botErrorTotals = botErrorTotals;
        this.main = main;
        this.receiveBotTaskAssignTasks = receiveBotTaskAssignTasks;
        this.receiveBotTaskCancelAll = receiveBotTaskCancelAll;
        this.receiveBotTaskCurrentStationGroupID = receiveBotTaskCurrentStationGroupID;
        this.receiveBotTaskStatusClose = receiveBotTaskStatusClose;
        this.receiveBotTaskStatusDesc = receiveBotTaskStatusDesc;
        this.receiveBotTaskStatusRefreshLayout = receiveBotTaskStatusRefreshLayout;
        this.receiveBotTaskTotalTasks = receiveBotTaskTotalTasks;
        this.receiveBotTaskUnAssignTasks = receiveBotTaskUnAssignTasks;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReceiveBotTaskStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceiveBotTaskStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens separately so the inflater
        // returns the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_receive_bot_task_status, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReceiveBotTaskStatusBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its resource id kept in id.
        int id;
        missingId: {
            id = R.id.bot_error_totals;
            // Checked before the root cast below. So a tree with a root of another type and no
            // bot_error_totals view reports the missing id rather than a ClassCastException.
            TextView botErrorTotals = ViewBindings.findChildViewById(rootView, id);
            if (botErrorTotals == null) {
                break missingId;
            }

            // findChildViewById never returns the root itself, so main comes from a cast. This is
            // where a root of another type throws ClassCastException, once bot_error_totals has
            // been found.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.receive_bot_task_assign_tasks;
            TextView receiveBotTaskAssignTasks = ViewBindings.findChildViewById(rootView, id);
            if (receiveBotTaskAssignTasks == null) {
                break missingId;
            }

            id = R.id.receive_bot_task_cancel_all;
            Button receiveBotTaskCancelAll = ViewBindings.findChildViewById(rootView, id);
            if (receiveBotTaskCancelAll == null) {
                break missingId;
            }

            id = R.id.receive_bot_task_currentStationGroupID;
            TextView receiveBotTaskCurrentStationGroupID = ViewBindings.findChildViewById(rootView, id);
            if (receiveBotTaskCurrentStationGroupID == null) {
                break missingId;
            }

            id = R.id.receive_bot_task_status_close;
            Button receiveBotTaskStatusClose = ViewBindings.findChildViewById(rootView, id);
            if (receiveBotTaskStatusClose == null) {
                break missingId;
            }

            id = R.id.receive_bot_task_status_desc;
            Button receiveBotTaskStatusDesc = ViewBindings.findChildViewById(rootView, id);
            if (receiveBotTaskStatusDesc == null) {
                break missingId;
            }

            id = R.id.receive_bot_task_status_refresh_layout;
            SwipeRefreshLayout receiveBotTaskStatusRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (receiveBotTaskStatusRefreshLayout == null) {
                break missingId;
            }

            id = R.id.receive_bot_task_total_tasks;
            TextView receiveBotTaskTotalTasks = ViewBindings.findChildViewById(rootView, id);
            if (receiveBotTaskTotalTasks == null) {
                break missingId;
            }

            // Last lookup: a tree missing only this view still runs all eight earlier lookups
            // before failing with receive_bot_task_unAssign_tasks in the message.
            id = R.id.receive_bot_task_unAssign_tasks;
            TextView receiveBotTaskUnAssignTasks = ViewBindings.findChildViewById(rootView, id);
            if (receiveBotTaskUnAssignTasks == null) {
                break missingId;
            }

            // All nine ids were found here; rootView and main receive the same reference.
            return new ActivityReceiveBotTaskStatusBinding((ConstraintLayout) rootView, botErrorTotals, main,
                    receiveBotTaskAssignTasks, receiveBotTaskCancelAll, receiveBotTaskCurrentStationGroupID,
                    receiveBotTaskStatusClose, receiveBotTaskStatusDesc, receiveBotTaskStatusRefreshLayout,
                    receiveBotTaskTotalTasks, receiveBotTaskUnAssignTasks);
        }
        // Example: with receive_bot_task_cancel_all absent and the two earlier lookups found, id
        // holds that id at the break. The message then ends with its full resource name, ending in
        // id/receive_bot_task_cancel_all.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
