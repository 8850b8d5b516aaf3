/*
 * Binds the views of the fragment_receive_manual layout to typed final fields: one text view, one
 * edit field and seven buttons under a ConstraintLayout root. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks each required id up in a fixed order, and either
 * builds the binding through the private constructor or throws for the first id it cannot find.
 * Callers then read views from the public fields and the root from getRoot.
 */
package com.evdera.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wms.R;

/**
 * Instances exist only through bind, so every field holds a view that was found under the same
 * root.
 */
public final class FragmentReceiveManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView receiveBotEditTasks;

  @NonNull
  public final Button receiveBotTaskCycle;

  @NonNull
  public final EditText receiveBotTaskEditPods;

  @NonNull
  public final Button receiveBotTaskShortcut1;

  @NonNull
  public final Button receiveBotTaskShortcut2;

  @NonNull
  public final Button receiveBotTaskShortcut3;

  @NonNull
  public final Button receiveBotTaskShortcut4;

  @NonNull
  public final Button receiveBotTaskStart;

  @NonNull
  public final Button receiveBotTaskStatus;

  private FragmentReceiveManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView receiveBotEditTasks, @NonNull Button receiveBotTaskCycle,
      @NonNull EditText receiveBotTaskEditPods, @NonNull Button receiveBotTaskShortcut1,
      @NonNull Button receiveBotTaskShortcut2, @NonNull Button receiveBotTaskShortcut3,
      @NonNull Button receiveBotTaskShortcut4, @NonNull Button receiveBotTaskStart,
      @NonNull Button receiveBotTaskStatus) {
    // Each argument was null-checked in bind before reaching here, which is why every field can
    // carry @NonNull.
    this.rootView = rootView;
    this.receiveBotEditTasks = receiveBotEditTasks;
    this.receiveBotTaskCycle = receiveBotTaskCycle;
    this.receiveBotTaskEditPods = receiveBotTaskEditPods;
    this.receiveBotTaskShortcut1 = receiveBotTaskShortcut1;
    this.receiveBotTaskShortcut2 = receiveBotTaskShortcut2;
    this.receiveBotTaskShortcut3 = receiveBotTaskShortcut3;
    this.receiveBotTaskShortcut4 = receiveBotTaskShortcut4;
    this.receiveBotTaskStart = receiveBotTaskStart;
    this.receiveBotTaskStatus = receiveBotTaskStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind, so all the fields lie under it.
    return rootView;
  }

  @NonNull
  public static FragmentReceiveManualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case, so attaching depends only on the flag
    // below. A true flag therefore needs a non-null parent, because the view is added to it
    // directly.
    View root = inflater.inflate(R.layout.fragment_receive_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the view already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveManualBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in declaration order and the first null stops the search. For example, if
    // receive_bot_task_cycle is absent, the message names it even when later ids are missing too.
    missingId: {
      id = R.id.receive_bot_edit_tasks;
      TextView receiveBotEditTasks = ViewBindings.findChildViewById(rootView, id);
      if (receiveBotEditTasks == null) {
        break missingId;
      }

      id = R.id.receive_bot_task_cycle;
      Button receiveBotTaskCycle = ViewBindings.findChildViewById(rootView, id);
      if (receiveBotTaskCycle == null) {
        break missingId;
      }

      id = R.id.receive_bot_task_edit_pods;
      EditText receiveBotTaskEditPods = ViewBindings.findChildViewById(rootView, id);
      if (receiveBotTaskEditPods == null) {
        break missingId;
      }

      id = R.id.receive_bot_task_shortcut_1;
      Button receiveBotTaskShortcut1 = ViewBindings.findChildViewById(rootView, id);
      if (receiveBotTaskShortcut1 == null) {
        break missingId;
      }

      id = R.id.receive_bot_task_shortcut_2;
      Button receiveBotTaskShortcut2 = ViewBindings.findChildViewById(rootView, id);
      if (receiveBotTaskShortcut2 == null) {
        break missingId;
      }

      id = R.id.receive_bot_task_shortcut_3;
      Button receiveBotTaskShortcut3 = ViewBindings.findChildViewById(rootView, id);
      if (receiveBotTaskShortcut3 == null) {
        break missingId;
      }

      id = R.id.receive_bot_task_shortcut_4;
      Button receiveBotTaskShortcut4 = ViewBindings.findChildViewById(rootView, id);
      if (receiveBotTaskShortcut4 == null) {
        break missingId;
      }

      id = R.id.receive_bot_task_start;
      Button receiveBotTaskStart = ViewBindings.findChildViewById(rootView, id);
      if (receiveBotTaskStart == null) {
        break missingId;
      }

      id = R.id.receive_bot_task_status;
      Button receiveBotTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (receiveBotTaskStatus == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's ConstraintLayout root. Any other view
      // type fails here with a ClassCastException after all the lookups have passed.
      return new FragmentReceiveManualBinding((ConstraintLayout) rootView, receiveBotEditTasks,
          receiveBotTaskCycle, receiveBotTaskEditPods, receiveBotTaskShortcut1,
          receiveBotTaskShortcut2, receiveBotTaskShortcut3, receiveBotTaskShortcut4,
          receiveBotTaskStart, receiveBotTaskStatus);
    }
    // Reached only by a break, with id holding the missing id. getResourceName turns it into its
    // full name, for example one ending in id/receive_bot_task_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
