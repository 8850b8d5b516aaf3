/*
 * Binds the four views of the layout_zero_qty_dialog layout, two buttons, a message text and a
 * title, to final fields. The inflate overloads create the layout and pass it to bind, which looks
 * up every child by id and throws, naming the first one not found. A binding exists only when all
 * four are present.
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

public final class LayoutZeroQtyDialogBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button receiveCancelDialogCancel;

  @NonNull
  public final TextView receiveCancelDialogContest;

  @NonNull
  public final Button receiveCancelDialogYes;

  @NonNull
  public final TextView tvTitle;

  private LayoutZeroQtyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button receiveCancelDialogCancel, @NonNull TextView receiveCancelDialogContest,
      @NonNull Button receiveCancelDialogYes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.receiveCancelDialogCancel = receiveCancelDialogCancel;
    this.receiveCancelDialogContest = receiveCancelDialogContest;
    this.receiveCancelDialogYes = receiveCancelDialogYes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZeroQtyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZeroQtyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so that inflate returns the layout root and not the
    // parent. When attachToParent is true, the root is then added to parent as its last child, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_zero_qty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZeroQtyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so breaking out keeps the id of the missing view for the
    // message. For example, if the yes button is absent, the cancel button and the message text
    // are found, id holds receive_cancel_dialog_yes, and the title is never searched.
    missingId: {
      id = R.id.receive_cancel_dialog_cancel;
      Button receiveCancelDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (receiveCancelDialogCancel == null) {
        break missingId;
      }

      id = R.id.receive_cancel_dialog_contest;
      TextView receiveCancelDialogContest = ViewBindings.findChildViewById(rootView, id);
      if (receiveCancelDialogContest == null) {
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

      return new LayoutZeroQtyDialogBinding((RelativeLayout) rootView, receiveCancelDialogCancel,
          receiveCancelDialogContest, receiveCancelDialogYes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
