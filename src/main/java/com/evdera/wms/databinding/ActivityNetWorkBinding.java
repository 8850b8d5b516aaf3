/*
 * Gives typed access to the activity_net_work layout's controls: two RadioButtons, a CheckBox, two
 * EditTexts, a TextView and two Buttons. inflate passes the new tree to bind. bind resolves eight
 * ids in order and builds the binding only when all of them are present. The binding only exposes
 * the widgets; reading their text or checked state and attaching listeners are left to the code
 * that holds it.
 */
package com.evdera.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wms.R;

/**
 * The root is a LinearLayout. bind casts
 * to it and throws ClassCastException on any other root type.
 */
public final class ActivityNetWorkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nothing here ties the two RadioButtons together; their checked states are whatever the
     * inflated layout and later callers set.
     */
    @NonNull
    public final RadioButton autoToFindWmsServer;

    @NonNull
    public final CheckBox autoUseFindServerForFailures;

    /**
     * This class keeps no copy of the entered text; callers read the current value from the
     * EditText when they need it.
     */
    @NonNull
    public final EditText networkApiserverNewUrl;

    @NonNull
    public final TextView networkApiserverUrl;

    @NonNull
    public final Button networkAutoApiserverUrl;

    @NonNull
    public final EditText networkStationGroupId;

    /**
     * Found under the same id as ActivityLogsBinding's button. Lookups are limited to this
     * binding's own tree, so the two never resolve to each other's view.
     */
    @NonNull
    public final Button networkSubmitApiserverUrl;

    @NonNull
    public final RadioButton useOfCustomWmsServer;

    private ActivityNetWorkBinding(@NonNull LinearLayout rootView, @NonNull RadioButton autoToFindWmsServer,
            @NonNull CheckBox autoUseFindServerForFailures, @NonNull EditText networkApiserverNewUrl,
            @NonNull TextView networkApiserverUrl, @NonNull Button networkAutoApiserverUrl,
            @NonNull EditText networkStationGroupId, @NonNull Button networkSubmitApiserverUrl,
            @NonNull RadioButton useOfCustomWmsServer) {
        this.rootView = rootView;
        this.autoToFindWmsServer = autoToFindWmsServer;
        this.autoUseFindServerForFailures = autoUseFindServerForFailures;
        this.networkApiserverNewUrl = networkApiserverNewUrl;
        this.networkApiserverUrl = networkApiserverUrl;
        this.networkAutoApiserverUrl = networkAutoApiserverUrl;
        this.networkStationGroupId = networkStationGroupId;
        this.networkSubmitApiserverUrl = networkSubmitApiserverUrl;
        this.useOfCustomWmsServer = useOfCustomWmsServer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Typed as LinearLayout to match the cast in bind.
        return rootView;
    }

    @NonNull
    public static ActivityNetWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNetWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so parent only supplies layout params and the inflater returns
        // the layout's own root for bind.
        View root = inflater.inflate(R.layout.activity_net_work, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNetWorkBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its resource id kept in id.
        int id;
        missingId: {
            id = R.id.auto_to_find_WmsServer;
            // Lookup order decides which id is reported when several are missing.
            // auto_to_find_WmsServer is checked first, so a tree lacking every control reports
            // that one.
            RadioButton autoToFindWmsServer = ViewBindings.findChildViewById(rootView, id);
            if (autoToFindWmsServer == null) {
                break missingId;
            }

            id = R.id.auto_use_find_Server_for_failures;
            // The assignment casts to CheckBox, so a view of another type with this id throws
            // ClassCastException rather than leaving the block.
            CheckBox autoUseFindServerForFailures = ViewBindings.findChildViewById(rootView, id);
            if (autoUseFindServerForFailures == null) {
                break missingId;
            }

            id = R.id.network_apiserver_new_url;
            EditText networkApiserverNewUrl = ViewBindings.findChildViewById(rootView, id);
            if (networkApiserverNewUrl == null) {
                break missingId;
            }

            id = R.id.network_apiserver_url;
            TextView networkApiserverUrl = ViewBindings.findChildViewById(rootView, id);
            if (networkApiserverUrl == null) {
                break missingId;
            }

            id = R.id.network_auto_apiserver_url;
            Button networkAutoApiserverUrl = ViewBindings.findChildViewById(rootView, id);
            if (networkAutoApiserverUrl == null) {
                break missingId;
            }

            id = R.id.network_station_group_id;
            EditText networkStationGroupId = ViewBindings.findChildViewById(rootView, id);
            if (networkStationGroupId == null) {
                break missingId;
            }

            id = R.id.network_submit_apiserver_url;
            Button networkSubmitApiserverUrl = ViewBindings.findChildViewById(rootView, id);
            if (networkSubmitApiserverUrl == null) {
                break missingId;
            }

            id = R.id.use_of_custom_wmsServer;
            RadioButton useOfCustomWmsServer = ViewBindings.findChildViewById(rootView, id);
            if (useOfCustomWmsServer == null) {
                break missingId;
            }

            return new ActivityNetWorkBinding((LinearLayout) rootView, autoToFindWmsServer,
                    autoUseFindServerForFailures, networkApiserverNewUrl, networkApiserverUrl, networkAutoApiserverUrl,
                    networkStationGroupId, networkSubmitApiserverUrl, useOfCustomWmsServer);
        }
        // getResourceName turns the int id into its full resource name for the message. It throws
        // Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
