/*
 * Binds the six views of fragment_home in one pass. inflate creates the layout, and bind finds
 * each view below the root by id in a fixed order, then builds the object from them. The first id
 * not found stops the search, and bind throws a NullPointerException naming that resource, so a
 * partly filled binding is never returned. The fields are final and set once in the private
 * constructor.
 */
package com.evdera.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wms.R;

/**
 * Holds the views of R.layout.fragment_home: the station group binding and the logout button.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button bindStationGroup;

    @NonNull
    public final Spinner bindStationGroupSpinner;

    @NonNull
    public final Button desktopLogout;

    @NonNull
    public final SwipeRefreshLayout stationBindRefreshLayout;

    @NonNull
    public final TextView textBindInfo;

    @NonNull
    public final TextView textHome;

    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button bindStationGroup,
            @NonNull Spinner bindStationGroupSpinner, @NonNull Button desktopLogout,
            @NonNull SwipeRefreshLayout stationBindRefreshLayout, @NonNull TextView textBindInfo,
            @NonNull TextView textHome) {
        this.rootView = rootView;
        this.bindStationGroup = bindStationGroup;
        this.bindStationGroupSpinner = bindStationGroupSpinner;
        this.desktopLogout = desktopLogout;
        this.stationBindRefreshLayout = stationBindRefreshLayout;
        this.textBindInfo = textBindInfo;
        this.textHome = textHome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching and then calling addView gives the same tree both ways; with
        // attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order bind_stationGroup, bind_stationGroup_Spinner, desktop_logout,
        // station_Bind_refresh_layout, text_bind_info, text_home, and the earliest missing one is
        // reported. For example, with both the spinner and text_home gone, id still holds the
        // spinner's id when break runs.
        missingId: {
            id = R.id.bind_stationGroup;
            Button bindStationGroup = ViewBindings.findChildViewById(rootView, id);
            if (bindStationGroup == null) {
                break missingId;
            }

            id = R.id.bind_stationGroup_Spinner;
            Spinner bindStationGroupSpinner = ViewBindings.findChildViewById(rootView, id);
            if (bindStationGroupSpinner == null) {
                break missingId;
            }

            id = R.id.desktop_logout;
            Button desktopLogout = ViewBindings.findChildViewById(rootView, id);
            if (desktopLogout == null) {
                break missingId;
            }

            id = R.id.station_Bind_refresh_layout;
            SwipeRefreshLayout stationBindRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (stationBindRefreshLayout == null) {
                break missingId;
            }

            id = R.id.text_bind_info;
            TextView textBindInfo = ViewBindings.findChildViewById(rootView, id);
            if (textBindInfo == null) {
                break missingId;
            }

            id = R.id.text_home;
            TextView textHome = ViewBindings.findChildViewById(rootView, id);
            if (textHome == null) {
                break missingId;
            }

            // The cast is made only after all six lookups succeed, so a root that is not a
            // ConstraintLayout shows as a ClassCastException, not as the missing-view message.
            return new FragmentHomeBinding((ConstraintLayout) rootView, bindStationGroup, bindStationGroupSpinner,
                    desktopLogout, stationBindRefreshLayout, textBindInfo, textHome);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
