/*
 * Keeps the five text views of one bot task row. They are looked up once, when the row is created,
 * so each later bind can set their text without searching the view tree again.
 */
package com.evdera.wms.ui.operation.receiveManual.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdera.wms.R;

public class ReceiveBotTaskItemsHolder extends RecyclerView.ViewHolder {

    TextView item_receive_bot_task_podId;

    TextView item_receive_bot_task_botId;

    TextView item_receive_bot_task_stationId;

    TextView item_receive_bot_task_statusId;

    TextView item_receive_bot_task_updateTime;

    public ReceiveBotTaskItemsHolder(View itemView) {
        super(itemView);
        // Each id must exist in the row layout the adapter inflates, or findViewById returns null
        // for that label.
        item_receive_bot_task_podId = itemView.findViewById(R.id.item_receive_bot_task_podId);
        item_receive_bot_task_botId = itemView.findViewById(R.id.item_receive_bot_task_botId);
        item_receive_bot_task_stationId = itemView.findViewById(R.id.item_receive_bot_task_stationId);
        item_receive_bot_task_statusId = itemView.findViewById(R.id.item_receive_bot_task_statusId);
        item_receive_bot_task_updateTime = itemView.findViewById(R.id.item_receive_bot_task_updateTime);
    }
}
