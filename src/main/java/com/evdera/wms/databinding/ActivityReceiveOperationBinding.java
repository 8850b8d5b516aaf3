/*
 * Holds typed references to the views of the activity_receive_operation layout, so callers reach
 * its two buttons, one image, four text views and one edit field without doing their own id
 * lookups. Both inflate overloads turn the layout resource into a view tree and pass its root to
 * bind. bind finds each required child by id and builds the object through the private
 * constructor. Callers that already inflated the layout can call bind directly. Nothing changes
 * after construction, and getRoot returns the root view for use as content or for adding to a
 * container.
 */
package com.evdera.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wms.R;

public final class ActivityReceiveOperationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ConstraintLayout once every
   * child is found, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is assigned once by the constructor and is non-null, because bind
   * throws rather than build the object when any lookup comes back empty.
   */
  @NonNull
  public final Button receiveOperationCycleButton;

  @NonNull
  public final ImageView receiveOperationOrderImage;

  @NonNull
  public final TextView receiveOperationOrderName;

  @NonNull
  public final TextView receiveOperationOrderQty;

  @NonNull
  public final TextView receiveOperationOrderRequestNo;

  @NonNull
  public final TextView receiveOperationPodId;

  @NonNull
  public final EditText receiveOperationQueryOrder;

  @NonNull
  public final Button receiveOperationSubmitButton;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument checks are
   * needed here.
   */
  private ActivityReceiveOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button receiveOperationCycleButton, @NonNull ImageView receiveOperationOrderImage,
      @NonNull TextView receiveOperationOrderName, @NonNull TextView receiveOperationOrderQty,
      @NonNull TextView receiveOperationOrderRequestNo, @NonNull TextView receiveOperationPodId,
      @NonNull EditText receiveOperationQueryOrder, @NonNull Button receiveOperationSubmitButton) {
    this.rootView = rootView;
    this.receiveOperationCycleButton = receiveOperationCycleButton;
    this.receiveOperationOrderImage = receiveOperationOrderImage;
    this.receiveOperationOrderName = receiveOperationOrderName;
    this.receiveOperationOrderQty = receiveOperationOrderQty;
    this.receiveOperationOrderRequestNo = receiveOperationOrderRequestNo;
    this.receiveOperationPodId = receiveOperationPodId;
    this.receiveOperationQueryOrder = receiveOperationQueryOrder;
    this.receiveOperationSubmitButton = receiveOperationSubmitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivityReceiveOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityReceiveOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent while keeping the view detached; the addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_receive_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view not
    // found; lookups run in field order, and a view of the wrong type under an id ends in
    // ClassCastException instead.
    missingId: {
      id = R.id.receive_operation_cycle_button;
      Button receiveOperationCycleButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveOperationCycleButton == null) {
        break missingId;
      }

      id = R.id.receive_operation_order_image;
      ImageView receiveOperationOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (receiveOperationOrderImage == null) {
        break missingId;
      }

      id = R.id.receive_operation_order_name;
      TextView receiveOperationOrderName = ViewBindings.findChildViewById(rootView, id);
      if (receiveOperationOrderName == null) {
        break missingId;
      }

      id = R.id.receive_operation_order_qty;
      TextView receiveOperationOrderQty = ViewBindings.findChildViewById(rootView, id);
      if (receiveOperationOrderQty == null) {
        break missingId;
      }

      id = R.id.receive_operation_order_requestNo;
      TextView receiveOperationOrderRequestNo = ViewBindings.findChildViewById(rootView, id);
      if (receiveOperationOrderRequestNo == null) {
        break missingId;
      }

      id = R.id.receive_operation_podId;
      TextView receiveOperationPodId = ViewBindings.findChildViewById(rootView, id);
      if (receiveOperationPodId == null) {
        break missingId;
      }

      id = R.id.receive_operation_query_order;
      EditText receiveOperationQueryOrder = ViewBindings.findChildViewById(rootView, id);
      if (receiveOperationQueryOrder == null) {
        break missingId;
      }

      id = R.id.receive_operation_submit_button;
      Button receiveOperationSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveOperationSubmitButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new ActivityReceiveOperationBinding((ConstraintLayout) rootView,
          receiveOperationCycleButton, receiveOperationOrderImage, receiveOperationOrderName,
          receiveOperationOrderQty, receiveOperationOrderRequestNo, receiveOperationPodId,
          receiveOperationQueryOrder, receiveOperationSubmitButton);
    }
    // Example: if the cycle button and image are found but receive_operation_order_name is not, id
    // still holds that constant, and the message ends with its resource name of the form
    // package:id/receive_operation_order_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
