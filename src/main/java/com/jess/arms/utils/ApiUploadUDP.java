/*
 * Sends an error report over UDP on a background thread. udpClient adds fixed service, system,
 * type and log-level entries to the caller's map, serialises the map with Gson to UTF-8 JSON, and
 * sends it as one datagram from a fresh socket that is closed after the send. The singleton
 * accessor hands out a shared instance whose socket, address and buffer fields are overwritten on
 * every call. Tasks are submitted through ThreadUtils.executeBySingle, which runs them on a
 * single-thread pool. The JSON that was sent is logged on success.
 */
package com.jess.arms.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jess.arms.R;
import com.jess.arms.base.BaseApplication;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends error reports as one JSON datagram to port 61201 of the host named by the system property
 * yzapp.udp.host (default: this machine).
 */
public class ApiUploadUDP {

    private InetAddress mAddress;
    private final String mBroadCastIp = System.getProperty("yzapp.udp.host", "127.0.0.1");
    //可以自定义端口
    private DatagramSocket mSocket;
    private byte[] mSendBuf;

    // 单例模式
    public ApiUploadUDP() {
        mSocket = null;
    }

    private static ApiUploadUDP instance;

    public static ApiUploadUDP getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer one from each creating an instance.
        if (instance == null) {
            synchronized (ApiUploadUDP.class) {
                if (instance == null) {
                    instance = new ApiUploadUDP();
                }
            }
        }
        return instance;
    }

    public void udpClient(Map<String, Object> errorMap) {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // A new socket is opened for each report because the finally block below
                    // closes it after every send.
                    mSocket = new DatagramSocket();
                    //实例化DatagramSocket,参数可以指定端口
                } catch (SocketException e) {
                    e.printStackTrace();
                }
                try {
                    // The host name is resolved on the background thread, since a name lookup may
                    // block on the network.
                    mAddress = InetAddress.getByName(mBroadCastIp);
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
                // These keys overwrite any caller entries with the same names, and they change the
                // caller's map itself.
                errorMap.put("serviceName", BaseApplication.getContext().getString(R.string.app_name));
                errorMap.put("systemName", "Android");
                errorMap.put("type", "app");
                errorMap.put("logLevel", "ERROR");
                String jsonData = GsonUtils.toJson(errorMap);
                mSendBuf = jsonData.getBytes(StandardCharsets.UTF_8);
                // For example, a map that serialises to 200 UTF-8 bytes goes out as one 200-byte
                // datagram to the resolved host on port 61201.
                DatagramPacket sendPacket = new DatagramPacket(mSendBuf,
                        mSendBuf.length, mAddress, 61201);
                try {
                    mSocket.send(sendPacket);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closing in finally releases the socket whether or not the send threw.
                    mSocket.close();
                }
                // The returned JSON becomes the argument passed to onSuccess.
                return jsonData;
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.i("数据已发送---  " + result);
            }
        });
    }


}
