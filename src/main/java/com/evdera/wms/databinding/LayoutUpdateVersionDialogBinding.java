/*
 * Holds typed references to the views of the layout_update_version_dialog layout so callers skip
 * repeated id lookups. inflate builds the view tree and hands its root to bind, which finds each
 * required child by id and fails fast if any is absent. The finished binding exposes the root
 * through getRoot and the children as final fields.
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

public final class LayoutUpdateVersionDialogBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so binding a tree whose root is another type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView updateCurrentVersionBuildTime;

  @NonNull
  public final TextView updateCurrentVersionBuildVersion;

  @NonNull
  public final TextView updateCurrentVersionTitle;

  @NonNull
  public final Button updateRemoteVersion;

  @NonNull
  public final TextView updateRemoteVersionBuildVersion;

  /**
   * Private, so every instance comes from bind, which has already found each argument in the tree.
   */
  private LayoutUpdateVersionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView updateCurrentVersionBuildTime,
      @NonNull TextView updateCurrentVersionBuildVersion,
      @NonNull TextView updateCurrentVersionTitle, @NonNull Button updateRemoteVersion,
      @NonNull TextView updateRemoteVersionBuildVersion) {
    this.rootView = rootView;
    this.updateCurrentVersionBuildTime = updateCurrentVersionBuildTime;
    this.updateCurrentVersionBuildVersion = updateCurrentVersionBuildVersion;
    this.updateCurrentVersionTitle = updateCurrentVersionTitle;
    this.updateRemoteVersion = updateRemoteVersion;
    this.updateRemoteVersionBuildVersion = updateRemoteVersionBuildVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached, and its XML layout attributes get no
    // parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout's own root rather than the parent.
    // Attaching is done by hand below, which keeps the returned view and the bound root the same
    // object.
    View root = inflater.inflate(R.layout.layout_update_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateVersionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id naming the
    // first missing view, and control falls through to the error below. The lookups run in this
    // fixed order.
    missingId: {
      id = R.id.update_current_version_buildTime;
      TextView updateCurrentVersionBuildTime = ViewBindings.findChildViewById(rootView, id);
      if (updateCurrentVersionBuildTime == null) {
        break missingId;
      }

      id = R.id.update_current_version_buildVersion;
      TextView updateCurrentVersionBuildVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateCurrentVersionBuildVersion == null) {
        break missingId;
      }

      id = R.id.update_current_version_title;
      TextView updateCurrentVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateCurrentVersionTitle == null) {
        break missingId;
      }

      id = R.id.update_remote_version;
      Button updateRemoteVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateRemoteVersion == null) {
        break missingId;
      }

      id = R.id.update_remote_version_buildVersion;
      TextView updateRemoteVersionBuildVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateRemoteVersionBuildVersion == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new LayoutUpdateVersionDialogBinding((RelativeLayout) rootView,
          updateCurrentVersionBuildTime, updateCurrentVersionBuildVersion,
          updateCurrentVersionTitle, updateRemoteVersion, updateRemoteVersionBuildVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
