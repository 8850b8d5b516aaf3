/*
 * Gives typed access to the nine children of the fragment_about layout: eight text views and one
 * button. inflate creates the tree from the layout resource and forwards its root to bind. bind
 * checks each child id in turn and either returns a fully populated instance or throws
 * NullPointerException naming the first id it could not resolve. getRoot exposes the top view,
 * which a fragment can return as its content. An instance never exists with any view missing, so
 * callers need no null checks on the public fields.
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

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Top-level view; bind casts the view it receives to ConstraintLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These view fields are final and set only by the constructor; bind guarantees each one is
   * non-null.
   */
  @NonNull
  public final TextView aboutCompanyLicenseAppVersion;

  @NonNull
  public final TextView aboutCompanyLicenseExpireDate;

  @NonNull
  public final TextView aboutCompanyLicenseRemoteVersion;

  @NonNull
  public final TextView aboutCompanyLicenseRemoteVersionTitle;

  @NonNull
  public final TextView aboutCompanyLicenseUuid;

  @NonNull
  public final TextView aboutCompanyLicenseUuidValue;

  @NonNull
  public final TextView aboutCompanyName;

  @NonNull
  public final TextView aboutCompanyNameValue;

  @NonNull
  public final Button aboutUpdate;

  /**
   * Private so that bind, which has already verified every view, is the only way to build an
   * instance.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutCompanyLicenseAppVersion,
      @NonNull TextView aboutCompanyLicenseExpireDate,
      @NonNull TextView aboutCompanyLicenseRemoteVersion,
      @NonNull TextView aboutCompanyLicenseRemoteVersionTitle,
      @NonNull TextView aboutCompanyLicenseUuid, @NonNull TextView aboutCompanyLicenseUuidValue,
      @NonNull TextView aboutCompanyName, @NonNull TextView aboutCompanyNameValue,
      @NonNull Button aboutUpdate) {
    this.rootView = rootView;
    this.aboutCompanyLicenseAppVersion = aboutCompanyLicenseAppVersion;
    this.aboutCompanyLicenseExpireDate = aboutCompanyLicenseExpireDate;
    this.aboutCompanyLicenseRemoteVersion = aboutCompanyLicenseRemoteVersion;
    this.aboutCompanyLicenseRemoteVersionTitle = aboutCompanyLicenseRemoteVersionTitle;
    this.aboutCompanyLicenseUuid = aboutCompanyLicenseUuid;
    this.aboutCompanyLicenseUuidValue = aboutCompanyLicenseUuidValue;
    this.aboutCompanyName = aboutCompanyName;
    this.aboutCompanyNameValue = aboutCompanyNameValue;
    this.aboutUpdate = aboutUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView, so callers attaching must
   * pass the container.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params matching that container; the
    // conditional addView below performs the attach itself.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared exit for all nine checks; id is written before each
    // search so it always names the view being looked for when control breaks out.
    missingId: {
      id = R.id.about_company_license_app_version;
      // findChildViewById is generic, so the assignment to TextView also checks the found view's
      // type and throws ClassCastException on a mismatch.
      TextView aboutCompanyLicenseAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompanyLicenseAppVersion == null) {
        break missingId;
      }

      id = R.id.about_company_license_expire_date;
      TextView aboutCompanyLicenseExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompanyLicenseExpireDate == null) {
        break missingId;
      }

      id = R.id.about_company_license_remote_version;
      TextView aboutCompanyLicenseRemoteVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompanyLicenseRemoteVersion == null) {
        break missingId;
      }

      id = R.id.about_company_license_remote_version_title;
      TextView aboutCompanyLicenseRemoteVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompanyLicenseRemoteVersionTitle == null) {
        break missingId;
      }

      id = R.id.about_company_license_uuid;
      TextView aboutCompanyLicenseUuid = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompanyLicenseUuid == null) {
        break missingId;
      }

      id = R.id.about_company_license_uuid_value;
      TextView aboutCompanyLicenseUuidValue = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompanyLicenseUuidValue == null) {
        break missingId;
      }

      id = R.id.about_company_name;
      TextView aboutCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompanyName == null) {
        break missingId;
      }

      id = R.id.about_company_name_value;
      TextView aboutCompanyNameValue = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompanyNameValue == null) {
        break missingId;
      }

      id = R.id.about_update;
      Button aboutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (aboutUpdate == null) {
        break missingId;
      }

      // Every local here is non-null at this point, since any miss would have left the block
      // earlier.
      return new FragmentAboutBinding((ConstraintLayout) rootView,
          aboutCompanyLicenseAppVersion, aboutCompanyLicenseExpireDate,
          aboutCompanyLicenseRemoteVersion, aboutCompanyLicenseRemoteVersionTitle,
          aboutCompanyLicenseUuid, aboutCompanyLicenseUuidValue, aboutCompanyName,
          aboutCompanyNameValue, aboutUpdate);
    }
    // For example, a layout lacking about_update passes the first eight checks, leaves id set to
    // R.id.about_update, and the message names that resource as package:id/about_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
