/*
 * Lets the user pick a station group from a spinner and bind it, navigate with function keys, and
 * log out. onCreateView registers with MService, shows the current binding from
 * AppService.loginUser, and sets up the spinner and a swipe-to-refresh that requests
 * RECEIVE_STATION_GROUP. That reply fills the spinner. A bind goes out as
 * MOBILE_BIND_STATION_GROUP_ID. On success the reply updates loginUser and reposts it on the bus,
 * and onUpdateUserEvent redraws the bind label and requests the group list again.
 * SelectedStationGroupId is shared by the spinner listener, getSelectedStationGroupId and the bind
 * reply.
 */
package com.evdera.wms.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdera.wms.R;
import com.evdera.wms.databinding.FragmentHomeBinding;
import com.evdera.wms.global.AppService;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.global.UtilsConnect.WmsMessage;
import com.evdera.wms.global.eventItem.LogoutEvent;
import com.evdera.wms.packet.base.MessageResult;
import com.evdera.wms.packet.base.MessageType;
import com.evdera.wms.packet.system.KeyDownItem;
import com.evdera.wms.packet.user.LoginUserResult;
import com.evdera.wms.packet.user.MBindStationGroupRequest;
import com.evdera.wms.packet.user.StationGroupResult;
import com.evdera.wms.utils.MessageTips;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;

    private ArrayAdapter<String> adapterTypes;//用于填充下拉框列表数据
    /**
     * Static, so the list is shared across instances and kept when the view is recreated. It
     * starts with the placeholder "loading", which counts as no selection.
     */
    private static final List<String> stationGroupIds = new ArrayList<>(Arrays.asList("loading"));

    /**
     * Holds the ID last picked or read from the spinner. -1 means a placeholder is selected, and
     * the initial value is 0.
     */
    private int SelectedStationGroupId =0;
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        final TextView textView = binding.textHome;
        homeViewModel.getText().observe(getViewLifecycleOwner(), textView::setText);
        MService.registerAll(this);
        UpdateBindInfo();

        binding.bindStationGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A placeholder selection gives -1 and only shows a toast.
                int stationGroupId = getSelectedStationGroupId();
                if(stationGroupId == -1){
                    MessageTips.showToast(R.string.bind_stationGroup_No_Select);
                    return;
                }
                // Binding is allowed only when the user has no group yet, meaning the ID is empty
                // or "-1". Otherwise a toast says one is already bound.
                if(StringUtils.isEmpty(AppService.loginUser.getStationGroupId()) ||
                        AppService.loginUser.getStationGroupId().equals("-1") ) {
                    MBindStationGroupRequest mBindStationGroupRequest = new MBindStationGroupRequest(stationGroupId);
                    MService.sendMsg(MessageType.MOBILE_BIND_STATION_GROUP_ID,mBindStationGroupRequest);
                }else{
                    MessageTips.showToast(R.string.stationGroup_has_bind );
                }
            }
        });

        startLogoutClick();
        //下拉框设置
        adapterTypes = new ArrayAdapter<String>(
                binding.getRoot().getContext(), R.layout.spinner_station_group_list_item, stationGroupIds);
        adapterTypes.setDropDownViewResource(
                R.layout.spinner_station_group_list_dropdown_item);

        binding.bindStationGroupSpinner.setAdapter(adapterTypes);
        binding.bindStationGroupSpinner.setVisibility(View.VISIBLE);
        binding.bindStationGroupSpinner.setOnItemSelectedListener(new TypesSpinnerSelectedListener());
        SwipeRefreshLayout stationBindRefreshLayout = binding.stationBindRefreshLayout;
        stationBindRefreshLayout.setColorSchemeResources(R.color.green);
        stationBindRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.BrightPurple);
        stationBindRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                // Resets the spinner to the placeholder and the caption to loading.
                // onReceiveStationGroupEvent later refills the spinner and ends the refresh
                // animation.
                adapterTypes.clear();
                adapterTypes.add("loading");
                binding.bindStationGroup.setText(R.string.loadingAndPoint);
                MService.sendMsg(MessageType.RECEIVE_STATION_GROUP);
            }
        });

        return root;
    }

    private int getSelectedStationGroupId(){

        // Items are either placeholders or numeric IDs. For example, "12" is stored as 12 and
        // returned, and the bind reply later reads that stored value.
        String selectStationGroupId = binding.bindStationGroupSpinner.getSelectedItem().toString();
        if(selectStationGroupId.equals("loading") || selectStationGroupId.equals("No StationGroup"))
            return -1;
         SelectedStationGroupId = Integer.parseInt(selectStationGroupId);
        return SelectedStationGroupId;

    }
    private void startLogoutClick() {
        Button logoutButton= binding.desktopLogout;
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends LOGOUT to the server and posts LogoutEvent locally. The Escape key does the same.
                MService.sendMsg(MessageType.LOGOUT);
                MService.postEvent(new LogoutEvent());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyDownEvent(KeyDownItem event){

        // F1 and F7 bind like the button. F2 opens receive, F3 opens inventory, F4
        // opens about, and Escape logs out.
        if(event.getKeyCode() == KeyEvent.KEYCODE_F1 || event.getKeyCode() == KeyEvent.KEYCODE_F7)
        {
            // The same checks as the bind button, so keys and clicks behave alike.
            int stationGroupId = getSelectedStationGroupId();
            if(stationGroupId == -1){
                MessageTips.showToast(R.string.bind_stationGroup_No_Select);
                return;
            }
            if(StringUtils.isEmpty(AppService.loginUser.getStationGroupId()) ||
                    AppService.loginUser.getStationGroupId().equals("-1") ) {
                MBindStationGroupRequest mBindStationGroupRequest = new MBindStationGroupRequest(stationGroupId);
                MService.sendMsg(MessageType.MOBILE_BIND_STATION_GROUP_ID,mBindStationGroupRequest);
            }else{
                MessageTips.showToast(R.string.stationGroup_has_bind );
            }

        }else if (event.getKeyCode() == KeyEvent.KEYCODE_F2){
            MService.NavMenu(R.id.nav_receive);
        }else if (event.getKeyCode() == KeyEvent.KEYCODE_F3){
            MService.NavMenu(R.id.nav_inventory);
        }else if (event.getKeyCode() == KeyEvent.KEYCODE_F4){
            MService.NavMenu(R.id.nav_about);
        }else if (event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE){
            MService.sendMsg(MessageType.LOGOUT);
            MService.postEvent(new LogoutEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserEvent(LoginUserResult event){

        TextView textBindInfo = binding.textBindInfo;
        // Tests the event's ID but shows AppService.loginUser's. These agree when the event is the
        // loginUser object that onBindStationGroupEvent posts.
        if(StringUtils.isNotEmpty(event.getStationGroupId()) && !event.getStationGroupId().equals("-1")){
            String bindStr = String.format(getString(R.string.nav_StationGroupId),AppService.loginUser.getStationGroupId());
            textBindInfo.setText(bindStr);
        }else {
            textBindInfo.setText(R.string.nav_No_bind_stationGroup);
        }

        // Each user update reloads the group list, which refills the spinner and the button
        // caption.
        MService.sendMsg(MessageType.RECEIVE_STATION_GROUP);
    }

    private void UpdateBindInfo(){

        TextView textBindInfo = binding.textBindInfo;
        // If no user is logged in, the label keeps its layout text.
        if( AppService.loginUser != null)
        {
            if(StringUtils.isNotEmpty(AppService.loginUser.getStationGroupId()) && !AppService.loginUser.getStationGroupId().equals("-1")){
               String bindStr = String.format(getString(R.string.nav_StationGroupId),AppService.loginUser.getStationGroupId());
               textBindInfo.setText(bindStr);
            }else {
                textBindInfo.setText(R.string.nav_No_bind_stationGroup);
            }
        }

    }

    @WmsMessage(messageTye = MessageType.MOBILE_BIND_STATION_GROUP_ID)
    public void onBindStationGroupEvent(MessageResult event){
        // The reply payload is parsed as an integer, and a value above zero means the bind
        // succeeded.
        int result = Integer.parseInt(event.getData().toString());
        if(result > 0 ) {
            // Uses SelectedStationGroupId as set when the bind was sent, not a value from the
            // reply.
            AppService.loginUser.setStationGroupId(String.valueOf(SelectedStationGroupId));
            // Reposts loginUser on the bus so subscribers for its type can redraw.
            MService.postEvent(AppService.loginUser);
            binding.bindStationGroup.setText(
                    String.format(getString(R.string.bind_station_groupId_submit), String.valueOf(SelectedStationGroupId)));
            MessageTips.showToast(R.string.bind_stationGroup_success );
        }else{
            // On failure the list is reset to loading and requested again.
            adapterTypes.clear();
            adapterTypes.add("loading");
            binding.bindStationGroup.setText(R.string.loadingAndPoint);
            MService.sendMsg(MessageType.RECEIVE_STATION_GROUP);
        }
    }

    @WmsMessage(messageTye = MessageType.RECEIVE_STATION_GROUP)
    public void onReceiveStationGroupEvent(MessageResult event){

        // The spinner is cleared and refilled with each group's ID as text. A null or empty list
        // leaves only the "No StationGroup" placeholder, which maps to -1.
        adapterTypes.clear();
        List<StationGroupResult> stationGroups = event.parseArray(StationGroupResult.class);
        if(stationGroups != null && !stationGroups.isEmpty()){
            for(StationGroupResult stationGroup : stationGroups){
                adapterTypes.add(String.valueOf(stationGroup.getStationGroupID()));
            }
        }else{
            adapterTypes.add("No StationGroup");
        }
        // The button caption shows the bound group, or "?" when none is bound (empty or "-1").
        if(StringUtils.isNotEmpty(AppService.loginUser.getStationGroupId()) && !AppService.loginUser.getStationGroupId().equals("-1")){
            binding.bindStationGroup.setText(
                    String.format(getString(R.string.bind_station_groupId_submit), AppService.loginUser.getStationGroupId() ));
        }else{
            binding.bindStationGroup.setText(
                    String.format(getString(R.string.bind_station_groupId_submit), "?" ));
        }

        SwipeRefreshLayout stationBindRefreshLayout = binding.stationBindRefreshLayout;
        // Ends the swipe-refresh animation started by onRefresh.
        stationBindRefreshLayout.setRefreshing(false);
        // When the first item is selected, the selection is set to position 0 again after the
        // contents change.
        if (binding.bindStationGroupSpinner.getSelectedItemPosition() ==0){
                binding.bindStationGroupSpinner.setSelection(0,true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MService.unregisterAll(this);
        // The binding is dropped after unregistering, so no later handler runs against it.
        binding = null;
    }

    /**
     * Uses the same rule as getSelectedStationGroupId: a placeholder gives -1, and anything else
     * is parsed. For example, picking "7" stores 7.
     */
    private class TypesSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

            String selectStationGroupId = parent.getItemAtPosition(pos).toString();
            if(selectStationGroupId.equals("loading") || selectStationGroupId.equals("No StationGroup"))
                HomeFragment.this.SelectedStationGroupId = -1;
            else
                HomeFragment.this.SelectedStationGroupId = Integer.parseInt(selectStationGroupId);


        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }
}
