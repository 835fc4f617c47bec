/*
 * Tracks network connectivity through one shared receiver instance and forwards changes to a list
 * of NetStatusObserver callbacks. After registerReceiver attaches the instance to a Context, each
 * connectivity broadcast reaches onReceive. onReceive checks the mobile and Wi-Fi connection
 * states and calls dispatchNetState, which sends each observer either onNetDisconnected or
 * onNetConnected with the network type. The static register and unregister methods edit the
 * observers list on that same shared instance.
 */
package com.brivozo.base.broadcast;

import observer.NetStatusObserver;
import util.Logger2;
import util.NetworkUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 网络广播接收器
 */
public class NetBroadCastReciver extends BroadcastReceiver {

    /**
     * Set to true after a connected dispatch and cleared on disconnection, so consecutive
     * connected broadcasts notify only once; for example, Wi-Fi connecting while mobile is already
     * up sends no second onNetConnected.
     */
    public boolean netConnected = false;

    /**
     * The JVM creates INSTANCE when this holder class is first used, and every static method in
     * the receiver goes through it.
     */
    public static class SingletonHolder {
        public static final NetBroadCastReciver INSTANCE = new NetBroadCastReciver();

        public static NetBroadCastReciver getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Add Observer
     *
     * @param observer
     */
    public static void registerObserver(NetStatusObserver observer) {
        if (observer == null) return;
        // The contains check relies on equals, so registering the same observer twice leaves one
        // entry and it is called once per dispatch.
        if (!SingletonHolder.getInstance().observers.contains(observer))
            SingletonHolder.getInstance().observers.add(observer);
    }

    /**
     * notify observers
     *
     * @param netWorkState
     */
    public final void dispatchNetState(int netWorkState) {
        // NETWORK_NONE is the only value mapped to onNetDisconnected; any other value is passed on
        // unchanged as the connected network type.
        if (netWorkState == NetworkUtils.NETWORK_NONE) {
            for (NetStatusObserver observer : observers) {
                observer.onNetDisconnected();
            }
        } else {
            for (NetStatusObserver observer : observers) {
                observer.onNetConnected(netWorkState);
            }
        }

    }


    /**
     * This is a plain ArrayList iterated during dispatch, so an observer that registers or
     * unregisters from inside its callback triggers a ConcurrentModificationException.
     */
    public List<NetStatusObserver> observers = new ArrayList<>();


    @Override
    public void onReceive(Context context, Intent intent) {

        // Broadcasts with any other action are ignored.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo gprs = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean gprsConnected = gprs != null && gprs.isConnected();
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            Logger2.D("Gprs:" + gprsConnected + ",Wifi:" + wifi.isConnected());

            if (!netConnected && (gprsConnected || wifi.isConnected())) {
                // The reported type comes from NetworkUtils rather than from the mobile and Wi-Fi
                // flags computed above.
                int netWorkStatus = NetworkUtils.getNetWorkStatus(context);
                dispatchNetState(netWorkStatus);
                netConnected = true;

            } else if (!gprsConnected && !wifi.isConnected()) {
                netConnected = false;
                dispatchNetState(NetworkUtils.NETWORK_NONE);

            }


        }
    }

    /**
     * remove observer
     *
     * @param observer
     */
    public static void unregisterObserver(NetStatusObserver observer) {
        if (observer == null) return;
        if (SingletonHolder.getInstance().observers == null) return;

        SingletonHolder.getInstance().observers.remove(observer);

    }

    /**
     * register receiver
     *
     * @param mContext
     */
    public static void registerReceiver(@NonNull Context mContext) {

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Android throws IllegalArgumentException if unregisterReceiver is later called on a
        // Context where this registration was not made.
        mContext.registerReceiver(SingletonHolder.getInstance(), filter);
    }

    public static void unregisterReceiver(@NonNull Context mContext) {
        mContext.unregisterReceiver(SingletonHolder.getInstance());
    }

}
