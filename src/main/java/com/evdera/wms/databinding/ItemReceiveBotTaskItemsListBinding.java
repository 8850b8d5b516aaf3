/*
 * Binds the five TextViews of the item_receive_bot_task_items_list layout, which has a
 * LinearLayout root, to typed fields. inflate hands the inflated root to bind. bind checks the ids
 * in order and either wraps the found views or throws with the name of the first one missing.
 */
package com.evdera.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wms.R;

public final class ItemReceiveBotTaskItemsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemReceiveBotTaskBotId;

  @NonNull
  public final TextView itemReceiveBotTaskPodId;

  @NonNull
  public final TextView itemReceiveBotTaskStationId;

  @NonNull
  public final TextView itemReceiveBotTaskStatusId;

  @NonNull
  public final TextView itemReceiveBotTaskUpdateTime;

  /**
   * Reached only from bind, with every view checked, and the fields never change afterward.
   */
  private ItemReceiveBotTaskItemsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemReceiveBotTaskBotId, @NonNull TextView itemReceiveBotTaskPodId,
      @NonNull TextView itemReceiveBotTaskStationId, @NonNull TextView itemReceiveBotTaskStatusId,
      @NonNull TextView itemReceiveBotTaskUpdateTime) {
    this.rootView = rootView;
    this.itemReceiveBotTaskBotId = itemReceiveBotTaskBotId;
    this.itemReceiveBotTaskPodId = itemReceiveBotTaskPodId;
    this.itemReceiveBotTaskStationId = itemReceiveBotTaskStationId;
    this.itemReceiveBotTaskStatusId = itemReceiveBotTaskStatusId;
    this.itemReceiveBotTaskUpdateTime = itemReceiveBotTaskUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout root returned here is the same view that bind received.
    return rootView;
  }

  @NonNull
  public static ItemReceiveBotTaskItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so false is the only flag that works here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveBotTaskItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens below, and only when the flag is
    // true.
    View root = inflater.inflate(R.layout.item_receive_bot_task_items_list, parent, false);
    // The parent must not be null when this flag is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, an attached root stays in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemReceiveBotTaskItemsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // These ids end in camelCase, such as botId and updateTime.
    missingId: {
      // botId is looked up first, so it is the one named if every view is missing.
      id = R.id.item_receive_bot_task_botId;
      TextView itemReceiveBotTaskBotId = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiveBotTaskBotId == null) {
        break missingId;
      }

      id = R.id.item_receive_bot_task_podId;
      TextView itemReceiveBotTaskPodId = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiveBotTaskPodId == null) {
        break missingId;
      }

      id = R.id.item_receive_bot_task_stationId;
      TextView itemReceiveBotTaskStationId = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiveBotTaskStationId == null) {
        break missingId;
      }

      id = R.id.item_receive_bot_task_statusId;
      TextView itemReceiveBotTaskStatusId = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiveBotTaskStatusId == null) {
        break missingId;
      }

      id = R.id.item_receive_bot_task_updateTime;
      TextView itemReceiveBotTaskUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiveBotTaskUpdateTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here rather than the
      // missing-view error.
      return new ItemReceiveBotTaskItemsListBinding((LinearLayout) rootView,
          itemReceiveBotTaskBotId, itemReceiveBotTaskPodId, itemReceiveBotTaskStationId,
          itemReceiveBotTaskStatusId, itemReceiveBotTaskUpdateTime);
    }
    // id still holds the failed lookup; for example, a missing statusId yields a message ending in
    // id/item_receive_bot_task_statusId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
