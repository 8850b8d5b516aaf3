/*
 * Locates the server on the local network by UDP broadcast. StartFind runs two threads: one sends
 * a fixed probe every 500 ms, and the other waits for a reply of three colon-separated fields. On
 * a reply, it builds host:port from the sender address and the second field, stores the result in
 * SystemConfig.API_SERVER and posts a FindServerEvent. Both loops end when the shared isSuccess
 * flag turns true. StopFind sets the flag after a reply or after the broadcast limit, and also
 * closes both sockets.
 */
package com.evdera.wms.global;

import android.util.Log;

import com.evdera.wms.global.common.FindServerEvent;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.greenrobot.eventbus.EventBus;

public class AutoFindWmsServer {

    //新建一个DatagramSocket来接收
    DatagramSocket receiveSocket;
    //新建一个发送的Socket
    DatagramSocket sendSocket;
    //设置访问的端口号
    private final int SEND_PORT =7788;
    private final int RECEIVE_PORT =7789;

    /**
     * volatile because StopFind and the receive thread write it while both worker loops poll it;
     * without it, a loop might not see the stop.
     */
    private volatile boolean isSuccess= false;

    private Thread BroadcastThread=null;
    private Thread ReceiveThread=null;
    private Runnable BroadcastRunnable;
    private Runnable ReceiveRunnable;

    public AutoFindWmsServer()
    {
        BroadcastRunnable=new Runnable() {
            public void run() {
                while(isSuccess==false)
                {
                    try {

                        // waitIndex counts sends from 0, so 21 probes go out, about 10.5 s, before
                        // StopFind ends the search.
                        if(waitIndex<=20) {
                            sendMsg("EVDERA_WMS_FIND_CLIENT");
                            //睡眠500毫秒 0.5秒
                            Thread.sleep(500);
                            waitIndex++;
                        }
                        else
                        {
                            StopFind();
                        }
                    } catch (Exception e) {
                        // A failure in this iteration, such as an interrupted sleep, still counts
                        // toward the limit.
                        waitIndex++;
                    }
                }
            }
        };

        ReceiveRunnable=new Runnable() {
            public void run() {
                try {
                    while(isSuccess==false)
                    {
                        byte[] data = new byte[1024];
                        DatagramPacket receivePacket = new DatagramPacket(data, data.length);
                        try {
                            if(!receiveSocket.isClosed()) {
                                receiveSocket.receive(receivePacket);
                            }

                            String ip= receivePacket.getAddress().getHostAddress();
                            String msg = new String(receivePacket.getData(), 0, receivePacket.getLength());
                            // A reply such as "x:9000:y" from a sender at address A gives
                            // "A:9000". Replies with any other field count are ignored, and the
                            // wait continues.
                            String [] items=msg.split(":");
                            if(items.length==3)
                            {
                                String newServer=String.format("%s:%s",ip,items[1]);
                                isSuccess=true;
                                // API_SERVER is updated before the event is posted, so listeners
                                // that read SystemConfig already see the new address.
                                SystemConfig.API_SERVER =newServer;
                                EventBus.getDefault().post(new FindServerEvent(newServer));
                                StopFind();
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    int waitIndex=0;

    public void inis()
    {
        try {
            //实例化
            if (sendSocket == null) {
                // Both sockets bind fixed local ports. If either port is taken, the constructor
                // throws, the catch below logs it and no threads are created, so StartFind returns
                // without searching.
                sendSocket = new DatagramSocket(SEND_PORT);
            }
            if (receiveSocket == null) {
                receiveSocket = new DatagramSocket(RECEIVE_PORT);
            }
            if(BroadcastThread==null) {
                BroadcastThread = new Thread(BroadcastRunnable);
            }
            if(ReceiveThread==null)
            {
                ReceiveThread=new Thread(ReceiveRunnable);
            }
        } catch (Exception me) {
            Log.e(getClass().getName(),"inis: " + me.getMessage());
        }
    }

    public void StartFind()
    {
        // Reset before starting so both loops run. Threads and sockets are created once per
        // instance, and Thread.start may be called only once per Thread, so StartFind is meant to
        // run once per instance.
        isSuccess=false;
        if(BroadcastThread==null  || ReceiveThread==null)
        {
            inis();
        }
        // 端口被占用时无法寻找
        if(BroadcastThread==null  || ReceiveThread==null)
        {
            return;
        }
        BroadcastThread.start();
        ReceiveThread.start();
    }
    public void StopFind()
    {
        isSuccess=true;
        if (sendSocket != null) {
            sendSocket.close();
        }
        if (receiveSocket != null) {
            receiveSocket.close();
        }
    }
    public void sendMsg(String msg) {
        try {
            byte data[] = msg.getBytes();
            DatagramPacket pack = new DatagramPacket(data, data.length,
                    InetAddress.getByName("255.255.255.255"),SEND_PORT);
            sendSocket.send(pack);
            EventBus.getDefault().post(new FindServerEvent(-15));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
