/*
 * Lets an operator pick one of four station bin locations and send a transport task to the server
 * for a scanned pod. When the view is created, the fragment registers for messages, resets the
 * labels and requests the station group's status, then repeats that request every three seconds on
 * a Handler. Each status reply relabels the location buttons and, if it lists pods, is kept in
 * stationStatusPub. A scan builds a task from that kept status and the selected location, and the
 * task reply shows success or failure. onDestroyView stops the polling and undoes the
 * registration.
 */
package com.evdera.wms.ui.operation.transport;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdera.wms.R;
import com.evdera.wms.databinding.FragmentTransportTaskBinding;
import com.evdera.wms.global.SharedDataUtils;
import com.evdera.wms.global.SystemConfig;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.global.UtilsConnect.WmsMessage;
import com.evdera.wms.global.eventItem.ScannerMessage;
import com.evdera.wms.packet.base.MessageResult;
import com.evdera.wms.packet.base.MessageType;
import com.evdera.wms.packet.system.ScannerStatusMessage;
import com.evdera.wms.packet.transport.BotTaskStatus;
import com.evdera.wms.packet.transport.PodStation;
import com.evdera.wms.packet.transport.TransportModeStationStatus;
import com.evdera.wms.packet.transport.TransportOrderMaersk;
import com.evdera.wms.packet.user.LoginUserResult;
import com.evdera.wms.packet.user.StationGroupIdRequest;
import com.evdera.wms.utils.MessageTips;
import com.symbol.emdk.barcode.StatusData;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransportTaskFragment extends Fragment
{

    private FragmentTransportTaskBinding binding;

    /**
     * Built without an explicit looper, so it posts to the looper of the thread that constructs
     * the fragment; the polling runnable runs there.
     */
    private Handler mHandler = new Handler();

    /**
     * Interval in milliseconds, used for the first delay and for every repeat of the poll.
     */
    private static final long HEART_UPDATE_POD_STATION = 3000;

    /**
     * Sends a request only while the connection is open, but reschedules itself either way, so the
     * loop runs until its callbacks are removed from mHandler.
     */
    private Runnable updatePosStatusRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (MService.isOpen())
            {
                MService.sendMsg(MessageType.TRANSPORT_MODE_PDA_STATUS, new StationGroupIdRequest(SystemConfig.STATION_GROUP_ID));
            }
            mHandler.postDelayed(this, HEART_UPDATE_POD_STATION);
        }
    };

    /**
     * Selected location, 1 to 4, or -1 when none is selected. It is cleared by
     * setDefaultSelectBinLocation and after a task is sent.
     */
    int selectBinLocation = -1;

    /**
     * The last status reply whose pod list was non-empty; null until one arrives. Replies with no
     * pods leave it unchanged.
     */
    TransportModeStationStatus stationStatusPub = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentTransportTaskBinding.inflate(inflater, container, false);
        View root                                = binding.getRoot();

        // Paired with unregisterAll in onDestroyView, so status, task and scanner messages reach
        // this fragment only while its view exists.
        MService.registerAll(this);

        // Must come after inflate, because it writes to the bound views and starts the polling
        // loop.
        setContentView(binding);

        initEvent();

        SwipeRefreshLayout swipeRefreshLayout = binding.transportTaskRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.green);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.BrightPurple);
        // A pull shows loading text on the group label and on all four location buttons, then
        // sends one status request at once. The spinner stops when the next status reply is
        // handled.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {

                binding.transportCurrentStationGroupId.setText(R.string.loadingAndPoint);
                binding.transportBotTaskPoint1.setText(R.string.loadingAndPoint);
                binding.transportBotTaskPoint2.setText(R.string.loadingAndPoint);
                binding.transportBotTaskPoint3.setText(R.string.loadingAndPoint);
                binding.transportBotTaskPoint4.setText(R.string.loadingAndPoint);
                MService.sendMsg(MessageType.TRANSPORT_MODE_PDA_STATUS, new StationGroupIdRequest(SystemConfig.STATION_GROUP_ID));

            }
        });
        return root;
    }

    private void setContentView(FragmentTransportTaskBinding fragmentTransportTaskBinding)
    {
        //刷新数据
        fragmentTransportTaskBinding.transportBotTaskPoint1.setText("-1");
        fragmentTransportTaskBinding.transportBotTaskPoint2.setText("-1");
        fragmentTransportTaskBinding.transportBotTaskPoint3.setText("-1");
        fragmentTransportTaskBinding.transportBotTaskPoint4.setText("-1");

        // Called with null to reuse the login handling for the first load; the method never reads
        // its argument.
        onLoginResultUserEvent(null);

        // Clears any selection and gives every location button the unselected color.
        setDefaultSelectBinLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginResultUserEvent(LoginUserResult loginUserResult)
    {

        try
        {
            //站组ID为空时从本地存储读取
            if (StringUtils.isEmpty(SystemConfig.STATION_GROUP_ID))
            {
                SystemConfig.STATION_GROUP_ID = SharedDataUtils.get_STATION_GROUP_ID();
            }

            // The string resource is a format with one placeholder, which is filled with the
            // station group id.
            String groupText = String.format(getString(R.string.nav_StationGroupId), SystemConfig.STATION_GROUP_ID);
            binding.transportCurrentStationGroupId.setText(groupText);

            // An immediate request, so the labels fill in without waiting the first three seconds
            // of the poll.
            MService.sendMsg(MessageType.TRANSPORT_MODE_PDA_STATUS, new StationGroupIdRequest(SystemConfig.STATION_GROUP_ID));

            // A later login event restarts the one polling loop rather than adding another.
            mHandler.removeCallbacks(updatePosStatusRunnable);
            mHandler.postDelayed(updatePosStatusRunnable, HEART_UPDATE_POD_STATION);

        } catch (Exception e)
        {

        }
    }

    /* 扫描器状态回调 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScannerReceiveOperationStatus(ScannerStatusMessage scannerStatusMessage)
    {
        // binding is set to null at the end of onDestroyView, so a status event after that changes
        // nothing.
        if (binding != null)
        {
            Button barcodeBtn = binding.transportBotTaskStart;
            // Only the SCANNING state shows the scanning text; every other state restores the
            // start-task label.
            if (scannerStatusMessage.getScannerStates() == StatusData.ScannerStates.SCANNING)
            {
                barcodeBtn.setText(R.string.receive_operation_order_receive_scanning);
            } else
            {
                barcodeBtn.setText(R.string.transport_start_task_button);
            }
        }
    }

    /**
     * 扫描结果回调，下发搬运任务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScannerInventoryQuery(ScannerMessage message)
    {
        String scanResult = message.getScanResult();
        // An empty or null scan result shows a toast and sends no task.
        if (StringUtils.isNotEmpty(scanResult))
        {
            sendTransportTask(scanResult);
        } else
        {
            MessageTips.showToast(R.string.info_is_not_null);
        }
    }

    /**
     * podId must be a decimal integer, or a toast says so and nothing is sent. The task
     * uses the first bot and the station id of the first pod entry.
     */
    private void sendTransportTask(String podId)
    {
        // stationStatusPub is assigned only from replies with a non-empty pod list, so once this
        // check passes both get(0) calls below have an entry.
        if(stationStatusPub == null || stationStatusPub.getBotTaskStatus().isEmpty())
        {
            MessageTips.showToast(R.string.transport_task_no_bot);
            return;
        }
        // Each value stays -1 unless it is filled below. desX and desY stay -1 when no location is
        // selected or the selected index has no pod entry.
        int stationId = -1;
        int desX = -1;
        int desY = -1;
        int botId = -1;

        if (stationStatusPub != null)
        {
            stationId = stationStatusPub.getPodList().get(0).getStationId();
            botId = stationStatusPub.getBotTaskStatus().get(0).getBotId();
        }
        //设置目标XY坐标
        if (selectBinLocation > 0)
        {
            // For example, with location 3 selected, this takes the first pod entry whose
            // locationIndex is 3 and uses its x and y coordinates.
            PodStation podStation = stationStatusPub.getPodList().stream().filter(p -> p.getLocationIndex() == selectBinLocation).findFirst().orElse(null);
            if (podStation != null)
            {
                desX = podStation.getxCord();
                desY = podStation.getyCord();
            }
        }

        TransportOrderMaersk transportOrderMaersk = new TransportOrderMaersk();
        // A scan of "12" becomes pod 12. A scan of "A12" shows a toast and returns before the
        // selection is reset, so the operator can scan again and keep the chosen location.
        try {
            transportOrderMaersk.setPodId(Integer.parseInt(podId));
        } catch (NumberFormatException e) {
            MessageTips.showToast("Invalid pod id: " + podId);
            return;
        }
        transportOrderMaersk.setStationId(stationId);
        transportOrderMaersk.setBotId(botId);
        transportOrderMaersk.setDesX(desX);
        transportOrderMaersk.setDesY(desY);
        // The request carries an empty map; the server's reply carries the "result" entry that
        // onTransportModeTaskRequestEvent reads.
        transportOrderMaersk.setTaskParams(new HashMap<>());
        // A random UUID gives every order its own name.
        transportOrderMaersk.setOrderName(UUID.randomUUID().toString());
        MService.sendMsg(MessageType.TRANSPORT_MODE_TASK, transportOrderMaersk);

        //重置位置,等待第二次选择
        selectBinLocation = -1;
    }

    //接受任务返回结果
    @WmsMessage(messageTye = MessageType.TRANSPORT_MODE_TASK)
    public void onTransportModeTaskRequestEvent(MessageResult messageResult)
    {

        TransportOrderMaersk transportOrderMaersk = messageResult.parseData(TransportOrderMaersk.class);

        // A reply with no task params shows nothing. Only the exact string "true" counts as
        // success; any other value shows the failure toast.
        if (transportOrderMaersk != null && !transportOrderMaersk.getTaskParams().isEmpty()){

            String transport_result = transportOrderMaersk.getTaskParams().get("result");
            if (transport_result.equals("true")){
                MessageTips.showToast(R.string.transport_task_success);
            }else {
                MessageTips.showToast(R.string.transport_task_fail);
            }
        }
    }

    private void setDefaultSelectBinLocation()
    {
        int bin_background_color = getResources().getColor(R.color.BrightPurple);

        // Unpresses all four buttons, resets their color and clears the selection. Click handlers
        // call this first and then press and recolor just one button.
        binding.transportBotTaskPoint1.setPressed(false);
        binding.transportBotTaskPoint2.setPressed(false);
        binding.transportBotTaskPoint3.setPressed(false);
        binding.transportBotTaskPoint4.setPressed(false);

        binding.transportBotTaskPoint1.setBackgroundColor(bin_background_color);
        binding.transportBotTaskPoint2.setBackgroundColor(bin_background_color);
        binding.transportBotTaskPoint3.setBackgroundColor(bin_background_color);
        binding.transportBotTaskPoint4.setBackgroundColor(bin_background_color);

        selectBinLocation = -1;
    }

    /**
     * The parameter shadows the field. Returns false with a toast when the location holds a pod or
     * a task (id > 0). A location missing from the pod list counts as free, and so does every
     * location before a status with pods has arrived.
     */
    private boolean checkCanSelectBinLocation(int selectBinLocation)
    {
        PodStation podStation = stationStatusPub == null ? null : stationStatusPub.getPodList().stream().filter(p -> p.getLocationIndex() == selectBinLocation).findFirst().orElse(null);
        if (podStation != null)
        {
            // For example, an entry with podId 0 and taskId 7 still rejects the location.
            if (podStation.getPodId() > 0 || podStation.getTaskId() > 0)
            {
                MessageTips.showToast(R.string.transport_task_bin_location_not_empty);
                return false;
            }
        }

        return true;
    }

    private void initEvent()
    {
        // Captured by all four click handlers as the color of a selected location.
        int select_bin_background_color = getResources().getColor(R.color.green);

        binding.transportBotTaskPoint1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Clearing first means at most one location is selected at a time. The button is
                // shown pressed even when the check fails, but its color and selectBinLocation
                // change only on success.
                setDefaultSelectBinLocation();
                binding.transportBotTaskPoint1.setPressed(true);
                if (checkCanSelectBinLocation(1))
                {
                    binding.transportBotTaskPoint1.setBackgroundColor(select_bin_background_color);
                    selectBinLocation = 1;
                }
            }
        });

        binding.transportBotTaskPoint2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                setDefaultSelectBinLocation();
                binding.transportBotTaskPoint2.setPressed(true);
                if (checkCanSelectBinLocation(2))
                {
                    binding.transportBotTaskPoint2.setBackgroundColor(select_bin_background_color);
                    selectBinLocation = 2;
                }
            }
        });

        binding.transportBotTaskPoint3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                setDefaultSelectBinLocation();
                binding.transportBotTaskPoint3.setPressed(true);
                if (checkCanSelectBinLocation(3))
                {
                    binding.transportBotTaskPoint3.setBackgroundColor(select_bin_background_color);
                    selectBinLocation = 3;
                }
            }
        });

        binding.transportBotTaskPoint4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                setDefaultSelectBinLocation();
                binding.transportBotTaskPoint4.setPressed(true);

                // Same flow as the other three buttons, with index 4.
                if (checkCanSelectBinLocation(4))
                {
                    binding.transportBotTaskPoint4.setBackgroundColor(select_bin_background_color);
                    selectBinLocation = 4;
                }
            }
        });

    }


    @WmsMessage(messageTye = MessageType.TRANSPORT_MODE_PDA_STATUS)
    public void onGetReceiveBotTaskRequestEvent(MessageResult messageResult)
    {

        TransportModeStationStatus stationStatus = messageResult.parseData(TransportModeStationStatus.class);
        // A reply with null data or no pods changes no labels and keeps the previous
        // stationStatusPub, but it still stops the refresh spinner below.
        if (stationStatus != null && !stationStatus.getPodList().isEmpty())
        {
            // Sorting by location index sets the order in which the labels are written; each index
            // maps to a single button.
            List<PodStation> sortPosList = stationStatus.getPodList().stream().sorted(Comparator.comparingInt(PodStation::getLocationIndex)).collect(Collectors.toList());
            for (PodStation podStation : sortPosList)
            {
                String fontText = "";

                // A pod takes precedence over a task. Location 2 with pod 15 shows "2 # 15";
                // location 3 with no pod and task 8 shows "3 & 8"; location 4 with neither shows
                // "4 # -1".
                if (podStation.getPodId() > 0)
                {
                    fontText = String.format("%s # %s", podStation.getLocationIndex(), podStation.getPodId() ==0?-1:podStation.getPodId());
                } else if (podStation.getTaskId() > 0)
                {
                    fontText = String.format("%s & %s", podStation.getLocationIndex(), podStation.getTaskId());
                } else
                {
                    fontText = String.format("%s # %s", podStation.getLocationIndex(), "-1");
                }

                // Entries with an index outside 1 to 4 update no label, but they stay in the
                // stored status and can still match a selection check.
                if (podStation.getLocationIndex() == 1)
                {
                    binding.transportBotTaskPoint1.setText(fontText);
                } else if (podStation.getLocationIndex() == 2)
                {
                    binding.transportBotTaskPoint2.setText(fontText);
                } else if (podStation.getLocationIndex() == 3)
                {
                    binding.transportBotTaskPoint3.setText(fontText);
                } else if (podStation.getLocationIndex() == 4)
                {
                    binding.transportBotTaskPoint4.setText(fontText);
                }

            }

            stationStatusPub = stationStatus;
        }

        // Runs for every status reply, including those that changed nothing, so a pull-to-refresh
        // always ends.
        SwipeRefreshLayout swipeRefreshLayout = binding.transportTaskRefreshLayout;
        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {

        // The null token removes every pending post on this handler, which ends the polling loop
        // before the view goes away.
        mHandler.removeCallbacksAndMessages(null);

        super.onDestroyView();

        MService.unregisterAll(this);

        // Cleared last; onScannerReceiveOperationStatus checks for null before touching the views.
        binding = null;

    }




}
