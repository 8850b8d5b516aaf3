/*
 * Shows a list of bot task records as RecyclerView rows. Each row is inflated from the bot task
 * item layout, and its holder's five labels are filled in the form "Name:[value]". A click on a
 * row is passed on to an optional AdapterView item-click listener. The adapter reads the list it
 * was given directly, so the caller must notify the adapter after changing that list.
 */
package com.evdera.wms.ui.operation.receiveManual.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdera.wms.R;
import com.evdera.wms.global.eventItem.ReceiveBotTaskItem;

import java.util.List;

public class ReceiveBotTaskItemsAdapter extends RecyclerView.Adapter<ReceiveBotTaskItemsHolder> {

    /**
     * The list given to the constructor, read by position in onBindViewHolder and by size in
     * getItemCount.
     */
    private List<ReceiveBotTaskItem> receiveBotTaskItemResults;

    /**
     * Optional; while it is null, row clicks do nothing.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ReceiveBotTaskItemsAdapter(List<ReceiveBotTaskItem> results) {
        receiveBotTaskItemResults = results;
    }

    @NonNull
    @Override
    public ReceiveBotTaskItemsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_receive_bot_task_items_list, parent, false);
        return new ReceiveBotTaskItemsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiveBotTaskItemsHolder holder, int position) {
        ReceiveBotTaskItem receiveBotTaskItem = receiveBotTaskItemResults.get(position);
        // Each label puts its value in brackets, so a bot id of 5 shows as "BotId:[5]".
        holder.item_receive_bot_task_botId.setText(String.format("BotId:[%s]",receiveBotTaskItem.getBotId()));
        holder.item_receive_bot_task_podId.setText(String.format("PodId:[%s]",receiveBotTaskItem.getPodId()));
        holder.item_receive_bot_task_stationId.setText(String.format("StationId:[%s]",receiveBotTaskItem.getStationId()));
        holder.item_receive_bot_task_statusId.setText(String.format("StatusId:[%s]",receiveBotTaskItem.getStatusId()));
        holder.item_receive_bot_task_updateTime.setText(String.format("UpdateTime:[%s]",receiveBotTaskItem.getUpdateTime()));
        // Every bind sets a new listener, which replaces the one left on a recycled row by its
        // previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not captured at bind time, so a row that has
                // moved reports its current index. NO_POSITION during a pending layout change
                // drops the click.
                int positionValue = holder.getAdapterPosition();
                if (onItemClickListener != null && positionValue != RecyclerView.NO_POSITION) {
                    // Reports the row's position at the time of the click, passed as both position
                    // and id. The AdapterView argument is always null, so listeners must not use it.
                    onItemClickListener.onItemClick(null, view, positionValue, positionValue);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return receiveBotTaskItemResults.size();
    }

}
