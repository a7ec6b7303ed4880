/*
 * Watches system broadcasts and republishes the device's connection state on the default EventBus
 * as a NetworkStatusHasChangedEvent. The static connectivity check can also be called on its own
 * with any Context.
 */
package com.galberix.Str8SetsTennis.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galberix.Str8SetsTennis.events.NetworkStatusHasChangedEvent;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ApiNetworkMonitor extends BroadcastReceiver {
    private final EventBus eventBus = EventBus.getDefault();
    /**
     * Created on the first broadcast and reused afterwards, so subscribers get the same object
     * each time with only its flag changed.
     */
    private NetworkStatusHasChangedEvent event;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        boolean isNetworkConnected = isNetworkConnected(context);
        
        // The first broadcast this instance receives only creates the event and posts nothing.
        // Each later broadcast updates the event and posts it.
        if (event != null)
        {
            event.setIsNetworkConnected(isNetworkConnected);

            eventBus.post(event);
        }
        else
        {
            event = new NetworkStatusHasChangedEvent(isNetworkConnected);
        }
    }

    public static boolean isNetworkConnected(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Throws NullPointerException if the connectivity service is unavailable.
        NetworkInfo activeNetworkInfo = Objects.requireNonNull(connectivityManager).getActiveNetworkInfo();

        boolean isConnectedOrConnecting = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

        if (isConnectedOrConnecting)
        {
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Only Wi-Fi or mobile count. An active network of another type, such as Ethernet,
            // makes this method return false.
            if ((mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) ||
                (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()))
            {
                return true;
            }
        }
        
        return false;
    }
}
