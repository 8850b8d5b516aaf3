/*
 * Provides typed references to eight children of the fragment_inventory layout: a LinearLayout
 * container, an image, four text views, an edit field and a button. Both inflate forms create the
 * tree from the resource and give its root to bind. bind resolves each id in turn and builds the
 * instance through the private constructor only when all eight are found. If any is missing, bind
 * throws NullPointerException carrying the missing view's resource name. getRoot returns the root
 * view.
 */
package com.evdera.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wms.R;

public final class FragmentInventoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view passed in to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field is named InventoryImageQty to match the id Inventory_image_qty; it is a LinearLayout, so
   * views nested inside it can also be reached through findViewById.
   */
  @NonNull
  public final LinearLayout InventoryImageQty;

  /**
   * Like the container above, every view field is final, set once by the constructor, and non-null
   * once bind succeeds.
   */
  @NonNull
  public final TextView inventoryLocation;

  @NonNull
  public final TextView inventoryProductCode;

  @NonNull
  public final ImageView inventoryProductImage;

  @NonNull
  public final TextView inventoryProductShortName;

  @NonNull
  public final TextView inventoryQty;

  @NonNull
  public final EditText inventoryQueryInfo;

  @NonNull
  public final Button inventorySubmitButton;

  /**
   * Only bind calls this, after checking every view.
   */
  private FragmentInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout InventoryImageQty, @NonNull TextView inventoryLocation,
      @NonNull TextView inventoryProductCode, @NonNull ImageView inventoryProductImage,
      @NonNull TextView inventoryProductShortName, @NonNull TextView inventoryQty,
      @NonNull EditText inventoryQueryInfo, @NonNull Button inventorySubmitButton) {
    this.rootView = rootView;
    this.InventoryImageQty = InventoryImageQty;
    this.inventoryLocation = inventoryLocation;
    this.inventoryProductCode = inventoryProductCode;
    this.inventoryProductImage = inventoryProductImage;
    this.inventoryProductShortName = inventoryProductShortName;
    this.inventoryQty = inventoryQty;
    this.inventoryQueryInfo = inventoryQueryInfo;
    this.inventorySubmitButton = inventorySubmitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Two-argument shortcut: null parent and no attach.
   */
  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater create layout params for that container, while the root stays
    // detached until the optional addView.
    View root = inflater.inflate(R.layout.fragment_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so breaking out of this block leaves it naming the first
    // view that was not found.
    missingId: {
      id = R.id.Inventory_image_qty;
      // The assignment checks the found view's type; anything other than a LinearLayout under this
      // id throws ClassCastException.
      LinearLayout InventoryImageQty = ViewBindings.findChildViewById(rootView, id);
      if (InventoryImageQty == null) {
        break missingId;
      }

      id = R.id.inventory_location;
      TextView inventoryLocation = ViewBindings.findChildViewById(rootView, id);
      if (inventoryLocation == null) {
        break missingId;
      }

      id = R.id.inventory_product_code;
      TextView inventoryProductCode = ViewBindings.findChildViewById(rootView, id);
      if (inventoryProductCode == null) {
        break missingId;
      }

      id = R.id.inventory_product_image;
      ImageView inventoryProductImage = ViewBindings.findChildViewById(rootView, id);
      if (inventoryProductImage == null) {
        break missingId;
      }

      id = R.id.inventory_product_short_name;
      TextView inventoryProductShortName = ViewBindings.findChildViewById(rootView, id);
      if (inventoryProductShortName == null) {
        break missingId;
      }

      id = R.id.inventory_qty;
      TextView inventoryQty = ViewBindings.findChildViewById(rootView, id);
      if (inventoryQty == null) {
        break missingId;
      }

      id = R.id.inventory_query_info;
      EditText inventoryQueryInfo = ViewBindings.findChildViewById(rootView, id);
      if (inventoryQueryInfo == null) {
        break missingId;
      }

      id = R.id.inventory_submit_button;
      Button inventorySubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (inventorySubmitButton == null) {
        break missingId;
      }

      // Control arrives here only when every lookup returned a view.
      return new FragmentInventoryBinding((ConstraintLayout) rootView, InventoryImageQty,
          inventoryLocation, inventoryProductCode, inventoryProductImage,
          inventoryProductShortName, inventoryQty, inventoryQueryInfo, inventorySubmitButton);
    }
    // Example: if inventory_qty is missing, the first five lookups succeed, id holds
    // R.id.inventory_qty, and the message ends with package:id/inventory_qty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
