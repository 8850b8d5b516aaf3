/*
 * Shows the per-item status of receive bot tasks in a list that the user can refresh by pulling
 * down. On creation the activity registers with MService for its @WmsMessage handler and sends a
 * status request. Each reply is parsed into ReceiveBotTaskItem objects. The first reply with data
 * builds the adapter, and later replies replace the contents of the shared DataItems list. A
 * pull-to-refresh resends the same request, and the reply handler stops the spinner, while
 * onDestroy undoes the registration.
 */
package com.evdera.wms.ui.operation.receiveManual;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdera.wms.R;
import com.evdera.wms.databinding.ActivityReceiveBotTaskItemBinding;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.global.UtilsConnect.WmsMessage;
import com.evdera.wms.global.eventItem.ReceiveBotTaskItem;
import com.evdera.wms.packet.base.MessageResult;
import com.evdera.wms.packet.base.MessageType;
import com.evdera.wms.packet.user.StationGroupIdRequest;
import com.evdera.wms.ui.operation.receiveManual.items.ReceiveBotTaskItemsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReceiveBotTaskItemActivity extends AppCompatActivity {
    private ActivityReceiveBotTaskItemBinding binding;
    /**
     * Backing list passed to the adapter on first load; later updates clear and refill this same
     * list before calling notifyDataSetChanged.
     */
    List<ReceiveBotTaskItem> DataItems;
    /**
     * Null until the first reply with data arrives; UpdateReceiveBotTaskItemsList checks it to
     * choose between building the list and refreshing it.
     */
    ReceiveBotTaskItemsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_bot_task_item);
        binding = ActivityReceiveBotTaskItemBinding.inflate(getLayoutInflater());
        // The binding's root becomes the content view, so the views reached through binding are
        // the ones on screen.
        setContentView(binding.getRoot());

        RecyclerView listView = binding.receiveBotTaskItemsList;
        listView.setLayoutManager((new LinearLayoutManager(this)));
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        final SwipeRefreshLayout swipeRefreshLayout = binding.receiveBotTaskItemsRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.green);
        //仅仅下拉出来才显示的背景
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(
                R.color.BrightPurple);
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The reply arrives in onGetReceiveBotTaskItemStatusRequestEvent, which
                        // also clears the refresh spinner.
                        MService.sendMsg(MessageType.MOBILE_GET_RECEIVE_BOT_TASK_ITEMS_STATUS, new StationGroupIdRequest());
                    }
                });

        // Registered before the first request is sent, so the reply handler is in place when the
        // answer comes back.
        MService.registerAll(this);
        MService.sendMsg(MessageType.MOBILE_GET_RECEIVE_BOT_TASK_ITEMS_STATUS, new StationGroupIdRequest());

        binding.receiveBotTaskItemStatusClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Handles the reply to the request sent from onCreate and the reply to every pull-to-refresh
     * request.
     */
    @WmsMessage(messageTye = MessageType.MOBILE_GET_RECEIVE_BOT_TASK_ITEMS_STATUS)
    public void onGetReceiveBotTaskItemStatusRequestEvent(MessageResult messageResult) {
        List<ReceiveBotTaskItem> receiveBotTaskItems = messageResult.parseArray(ReceiveBotTaskItem.class);

        // A null parse result leaves the current list unchanged; the spinner is still stopped
        // below so a failed refresh does not keep spinning.
        if (receiveBotTaskItems != null) {
            UpdateReceiveBotTaskItemsList(receiveBotTaskItems);
        }

        binding.receiveBotTaskItemsRefreshLayout.setRefreshing(false);
    }

    /**
     * On the first call this builds a new DataItems list from items and wraps it in an adapter. On
     * later calls it swaps the contents of DataItems and notifies the adapter, so the RecyclerView
     * keeps the same adapter.
     */
    private void UpdateReceiveBotTaskItemsList(List<ReceiveBotTaskItem> items) {
        if (adapter == null) {
            DataItems = new ArrayList<>();
            final RecyclerView listView = binding.receiveBotTaskItemsList;
            DataItems.addAll(items);
            adapter = new ReceiveBotTaskItemsAdapter(DataItems);
            listView.setAdapter(adapter);
            listView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    int direction;
                    if (items.size() > 10) {
                        direction = 4;
                    } else {
                        direction = 1;
                    }
                    if (!listView.canScrollVertically(direction)) {
                    }
                }
            });
            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            });
        } else {
            DataItems.clear();
            DataItems.addAll(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        MService.unregister(this);
    }
}
