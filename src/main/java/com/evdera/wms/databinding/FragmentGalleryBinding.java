/*
 * Maps the six children of the fragment_gallery layout, three buttons and three text views, to
 * typed fields. inflate builds the view tree and passes its root to bind. bind resolves every id
 * under that root and returns a complete instance, or throws naming the first id it cannot find.
 * getRoot returns the root view for display.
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

public final class FragmentGalleryBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor fills each view field once, and bind ensures none is null.
   */
  @NonNull
  public final Button bindCancelReceive;

  @NonNull
  public final TextView receiveOperationLine;

  @NonNull
  public final Button receiveOperationStart;

  @NonNull
  public final Button receiveOperationSubmit;

  @NonNull
  public final TextView receiveStatus;

  @NonNull
  public final TextView receiveUnCompleteOrders;

  /**
   * Private; bind is the sole caller and passes only verified views.
   */
  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bindCancelReceive, @NonNull TextView receiveOperationLine,
      @NonNull Button receiveOperationStart, @NonNull Button receiveOperationSubmit,
      @NonNull TextView receiveStatus, @NonNull TextView receiveUnCompleteOrders) {
    this.rootView = rootView;
    this.bindCancelReceive = bindCancelReceive;
    this.receiveOperationLine = receiveOperationLine;
    this.receiveOperationStart = receiveOperationStart;
    this.receiveOperationSubmit = receiveOperationSubmit;
    this.receiveStatus = receiveStatus;
    this.receiveUnCompleteOrders = receiveUnCompleteOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent, since parent.addView is called when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root layout params for that container;
    // the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, each first recording its id, so breaking out leaves id set to
    // the first view that was not found.
    missingId: {
      id = R.id.bind_cancelReceive;
      Button bindCancelReceive = ViewBindings.findChildViewById(rootView, id);
      if (bindCancelReceive == null) {
        break missingId;
      }

      id = R.id.receive_operation_line;
      TextView receiveOperationLine = ViewBindings.findChildViewById(rootView, id);
      if (receiveOperationLine == null) {
        break missingId;
      }

      id = R.id.receive_operation_start;
      Button receiveOperationStart = ViewBindings.findChildViewById(rootView, id);
      if (receiveOperationStart == null) {
        break missingId;
      }

      id = R.id.receive_operation_submit;
      Button receiveOperationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (receiveOperationSubmit == null) {
        break missingId;
      }

      id = R.id.receive_status;
      TextView receiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (receiveStatus == null) {
        break missingId;
      }

      id = R.id.receive_un_complete_orders;
      TextView receiveUnCompleteOrders = ViewBindings.findChildViewById(rootView, id);
      if (receiveUnCompleteOrders == null) {
        break missingId;
      }

      // All six views were found if control gets here.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, bindCancelReceive,
          receiveOperationLine, receiveOperationStart, receiveOperationSubmit, receiveStatus,
          receiveUnCompleteOrders);
    }
    // For instance, if only receive_un_complete_orders is missing, id holds that constant, and the
    // exception text ends with package:id/receive_un_complete_orders.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
