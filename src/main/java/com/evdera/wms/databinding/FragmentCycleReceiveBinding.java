/*
 * Binds the fragment_cycle_receive layout to typed fields: four text views, one image, one edit
 * field and two buttons. The inflate overloads build the tree from the resource and hand its root
 * to bind. bind looks up each child by id in the order the fields are declared and constructs the
 * instance only if all are present. Otherwise it stops at the first missing id and throws with
 * that id's resource name. getRoot returns the root for a fragment to show.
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

public final class FragmentCycleReceiveBinding implements ViewBinding {
  /**
   * Root view; bind casts its argument to ConstraintLayout after the child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are set once by the constructor and are never null after bind returns.
   */
  @NonNull
  public final TextView receiveCycleOrderName;

  @NonNull
  public final TextView receiveCycleProductBarcode;

  @NonNull
  public final TextView receiveCycleProductCode;

  @NonNull
  public final ImageView receiveCycleProductImage;

  @NonNull
  public final EditText receiveCycleQueryOrder;

  @NonNull
  public final Button receiveCycleReturnButton;

  @NonNull
  public final Button receiveCycleSubmitButton;

  /**
   * Bound to R.id.receive_operation_order_qty, the same id constant
   * ActivityReceiveOperationBinding uses; each binding searches only under its own root, so the
   * two lookups do not interfere.
   */
  @NonNull
  public final TextView receiveOperationOrderQty;

  /**
   * Called only from bind once all eight views are in hand.
   */
  private FragmentCycleReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView receiveCycleOrderName, @NonNull TextView receiveCycleProductBarcode,
      @NonNull TextView receiveCycleProductCode, @NonNull ImageView receiveCycleProductImage,
      @NonNull EditText receiveCycleQueryOrder, @NonNull Button receiveCycleReturnButton,
      @NonNull Button receiveCycleSubmitButton, @NonNull TextView receiveOperationOrderQty) {
    this.rootView = rootView;
    this.receiveCycleOrderName = receiveCycleOrderName;
    this.receiveCycleProductBarcode = receiveCycleProductBarcode;
    this.receiveCycleProductCode = receiveCycleProductCode;
    this.receiveCycleProductImage = receiveCycleProductImage;
    this.receiveCycleQueryOrder = receiveCycleQueryOrder;
    this.receiveCycleReturnButton = receiveCycleReturnButton;
    this.receiveCycleSubmitButton = receiveCycleSubmitButton;
    this.receiveOperationOrderQty = receiveOperationOrderQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: inflates detached with no parent.
   */
  @NonNull
  public static FragmentCycleReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static FragmentCycleReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can create matching layout params, but the root is attached
    // only by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_cycle_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCycleReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the view being sought; on a miss the break jumps past the
    // return, leaving id pointing at the missing view.
    missingId: {
      id = R.id.receive_cycle_order_name;
      TextView receiveCycleOrderName = ViewBindings.findChildViewById(rootView, id);
      if (receiveCycleOrderName == null) {
        break missingId;
      }

      id = R.id.receive_cycle_product_barcode;
      TextView receiveCycleProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (receiveCycleProductBarcode == null) {
        break missingId;
      }

      id = R.id.receive_cycle_product_code;
      TextView receiveCycleProductCode = ViewBindings.findChildViewById(rootView, id);
      if (receiveCycleProductCode == null) {
        break missingId;
      }

      id = R.id.receive_cycle_product_image;
      // Assigning to ImageView checks the found view's type; a view of another class under this id
      // throws ClassCastException rather than breaking out.
      ImageView receiveCycleProductImage = ViewBindings.findChildViewById(rootView, id);
      if (receiveCycleProductImage == null) {
        break missingId;
      }

      id = R.id.receive_cycle_query_order;
      EditText receiveCycleQueryOrder = ViewBindings.findChildViewById(rootView, id);
      if (receiveCycleQueryOrder == null) {
        break missingId;
      }

      id = R.id.receive_cycle_return_button;
      Button receiveCycleReturnButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveCycleReturnButton == null) {
        break missingId;
      }

      id = R.id.receive_cycle_submit_button;
      Button receiveCycleSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveCycleSubmitButton == null) {
        break missingId;
      }

      id = R.id.receive_operation_order_qty;
      TextView receiveOperationOrderQty = ViewBindings.findChildViewById(rootView, id);
      if (receiveOperationOrderQty == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block.
      return new FragmentCycleReceiveBinding((ConstraintLayout) rootView, receiveCycleOrderName,
          receiveCycleProductBarcode, receiveCycleProductCode, receiveCycleProductImage,
          receiveCycleQueryOrder, receiveCycleReturnButton, receiveCycleSubmitButton,
          receiveOperationOrderQty);
    }
    // Example: with receive_cycle_query_order absent, the first four checks pass, id holds
    // R.id.receive_cycle_query_order, and the message names package:id/receive_cycle_query_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
