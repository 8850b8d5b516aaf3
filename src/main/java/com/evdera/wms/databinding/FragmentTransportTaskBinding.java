/*
 * Binds the views of the fragment_transport_task layout to typed fields: five buttons, a text view
 * and a SwipeRefreshLayout, all under a ConstraintLayout root. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds each id in turn, then either builds the binding or
 * throws with the name of the first id that is absent.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wms.R;

public final class FragmentTransportTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button transportBotTaskPoint1;

  @NonNull
  public final Button transportBotTaskPoint2;

  @NonNull
  public final Button transportBotTaskPoint3;

  @NonNull
  public final Button transportBotTaskPoint4;

  @NonNull
  public final Button transportBotTaskStart;

  @NonNull
  public final TextView transportCurrentStationGroupId;

  /**
   * The root is cast to ConstraintLayout, so this refresh layout sits inside the root rather than
   * being the root.
   */
  @NonNull
  public final SwipeRefreshLayout transportTaskRefreshLayout;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private FragmentTransportTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button transportBotTaskPoint1, @NonNull Button transportBotTaskPoint2,
      @NonNull Button transportBotTaskPoint3, @NonNull Button transportBotTaskPoint4,
      @NonNull Button transportBotTaskStart, @NonNull TextView transportCurrentStationGroupId,
      @NonNull SwipeRefreshLayout transportTaskRefreshLayout) {
    this.rootView = rootView;
    this.transportBotTaskPoint1 = transportBotTaskPoint1;
    this.transportBotTaskPoint2 = transportBotTaskPoint2;
    this.transportBotTaskPoint3 = transportBotTaskPoint3;
    this.transportBotTaskPoint4 = transportBotTaskPoint4;
    this.transportBotTaskStart = transportBotTaskStart;
    this.transportCurrentStationGroupId = transportCurrentStationGroupId;
    this.transportTaskRefreshLayout = transportTaskRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added to it by hand
    // right after.
    View root = inflater.inflate(R.layout.fragment_transport_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run point 1 to 4, then start, the station group text and the refresh layout. For
    // example, if points 1 and 2 exist but point 3 does not, id ends as transport_bot_task_point_3
    // and the remaining four are never looked up.
    missingId: {
      id = R.id.transport_bot_task_point_1;
      Button transportBotTaskPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (transportBotTaskPoint1 == null) {
        break missingId;
      }

      id = R.id.transport_bot_task_point_2;
      Button transportBotTaskPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (transportBotTaskPoint2 == null) {
        break missingId;
      }

      id = R.id.transport_bot_task_point_3;
      Button transportBotTaskPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (transportBotTaskPoint3 == null) {
        break missingId;
      }

      id = R.id.transport_bot_task_point_4;
      Button transportBotTaskPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (transportBotTaskPoint4 == null) {
        break missingId;
      }

      id = R.id.transport_bot_task_start;
      Button transportBotTaskStart = ViewBindings.findChildViewById(rootView, id);
      if (transportBotTaskStart == null) {
        break missingId;
      }

      id = R.id.transport_current_station_group_id;
      TextView transportCurrentStationGroupId = ViewBindings.findChildViewById(rootView, id);
      if (transportCurrentStationGroupId == null) {
        break missingId;
      }

      id = R.id.transport_task_refresh_layout;
      SwipeRefreshLayout transportTaskRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (transportTaskRefreshLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout, even when
      // all seven children were found.
      return new FragmentTransportTaskBinding((ConstraintLayout) rootView, transportBotTaskPoint1,
          transportBotTaskPoint2, transportBotTaskPoint3, transportBotTaskPoint4,
          transportBotTaskStart, transportCurrentStationGroupId, transportTaskRefreshLayout);
    }
    // getResourceName resolves the saved id to its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
