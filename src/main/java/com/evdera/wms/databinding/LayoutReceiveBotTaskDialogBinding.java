/*
 * Binds the layout_receive_bot_task_dialog views to typed fields: a content text view, two buttons
 * and a title under a RelativeLayout root. inflate feeds the new root to bind, which checks the
 * four ids in order. bind then either builds the binding or throws for the first id that is
 * absent.
 */
package com.evdera.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wms.R;

public final class LayoutReceiveBotTaskDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView receiveBotTaskDialogContest;

  /**
   * The button ids here, receive_cancel_dialog_cancel and receive_cancel_dialog_yes, are the same
   * ones LayoutCancelReceiveDialogBinding binds.
   */
  @NonNull
  public final Button receiveCancelDialogCancel;

  @NonNull
  public final Button receiveCancelDialogYes;

  @NonNull
  public final TextView tvTitle;

  private LayoutReceiveBotTaskDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView receiveBotTaskDialogContest, @NonNull Button receiveCancelDialogCancel,
      @NonNull Button receiveCancelDialogYes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.receiveBotTaskDialogContest = receiveBotTaskDialogContest;
    this.receiveCancelDialogCancel = receiveCancelDialogCancel;
    this.receiveCancelDialogYes = receiveCancelDialogYes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiveBotTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, the same as calling the full overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceiveBotTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent has to be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_receive_bot_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiveBotTaskDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The content text is checked first, then cancel, yes and title, so a layout missing both
    // buttons reports only receive_cancel_dialog_cancel.
    missingId: {
      id = R.id.receive_bot_task_dialog_contest;
      TextView receiveBotTaskDialogContest = ViewBindings.findChildViewById(rootView, id);
      if (receiveBotTaskDialogContest == null) {
        break missingId;
      }

      id = R.id.receive_cancel_dialog_cancel;
      Button receiveCancelDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (receiveCancelDialogCancel == null) {
        break missingId;
      }

      id = R.id.receive_cancel_dialog_yes;
      Button receiveCancelDialogYes = ViewBindings.findChildViewById(rootView, id);
      if (receiveCancelDialogYes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException instead if rootView is not a RelativeLayout.
      return new LayoutReceiveBotTaskDialogBinding((RelativeLayout) rootView,
          receiveBotTaskDialogContest, receiveCancelDialogCancel, receiveCancelDialogYes, tvTitle);
    }
    // Only reachable by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
