/*
 * Binds activity_receive_bot_task_item, whose ConstraintLayout root is also exposed as main, along
 * with a close Button, a RecyclerView and a SwipeRefreshLayout below it. bind takes main from the
 * root by cast rather than by id lookup. It then resolves the other three views in order and
 * throws a NullPointerException naming the first missing id. The RecyclerView is exposed as is;
 * setting its adapter or layout manager is left to the holder of the binding.
 */
package com.evdera.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wms.R;

public final class ActivityReceiveBotTaskItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * main and getRoot() return the same object, since both are the bound root.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final Button receiveBotTaskItemStatusClose;

    @NonNull
    public final RecyclerView receiveBotTaskItemsList;

    @NonNull
    public final SwipeRefreshLayout receiveBotTaskItemsRefreshLayout;

    private ActivityReceiveBotTaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
            @NonNull Button receiveBotTaskItemStatusClose, @NonNull RecyclerView receiveBotTaskItemsList,
            @NonNull SwipeRefreshLayout receiveBotTaskItemsRefreshLayout) {
        this.rootView = rootView;
        this.main = main;
        this.receiveBotTaskItemStatusClose = receiveBotTaskItemStatusClose;
        this.receiveBotTaskItemsList = receiveBotTaskItemsList;
        this.receiveBotTaskItemsRefreshLayout = receiveBotTaskItemsRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReceiveBotTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceiveBotTaskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_receive_bot_task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReceiveBotTaskItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its resource id kept in id.
        int id;
        missingId: {
            // The root is cast here, before any lookup, because findChildViewById searches only
            // below the root and cannot return it. If the root is not a ConstraintLayout, this
            // throws ClassCastException before any missing-id check runs.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.receive_bot_task_item_status_close;
            Button receiveBotTaskItemStatusClose = ViewBindings.findChildViewById(rootView, id);
            if (receiveBotTaskItemStatusClose == null) {
                break missingId;
            }

            id = R.id.receive_bot_task_items_list;
            // Lookups reach views at any depth below the root, so the list is found whether or not
            // it sits inside the refresh layout.
            RecyclerView receiveBotTaskItemsList = ViewBindings.findChildViewById(rootView, id);
            if (receiveBotTaskItemsList == null) {
                break missingId;
            }

            id = R.id.receive_bot_task_items_refresh_layout;
            // Assigned with a cast to SwipeRefreshLayout, so a view of another type under this id
            // throws ClassCastException.
            SwipeRefreshLayout receiveBotTaskItemsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (receiveBotTaskItemsRefreshLayout == null) {
                break missingId;
            }

            // The root is cast again for rootView, giving the same reference as main.
            return new ActivityReceiveBotTaskItemBinding((ConstraintLayout) rootView, main,
                    receiveBotTaskItemStatusClose, receiveBotTaskItemsList, receiveBotTaskItemsRefreshLayout);
        }
        // Example: if only receive_bot_task_items_list is missing, the close button is found
        // first, and the message then names the list's id; the refresh-layout id is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
