// Stand-in for the Baidu location SDK (com.baidu.location), which is not served here.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reports the fixes of Android's LocationManager (its enabled providers, less "passive" and those the option leaves
 * out) to the registered listeners on the main thread, the last known fix first. With a scan span under 1000 ms
 * start() and each requestLocation() give one fix; otherwise every fix is reported until stop(). Without a provider
 * or the permission, an attempt reports a TypeCriteriaException location.
 */
public class LocationClient {
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final LocationListener systemListener = this::deliver;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean pending;

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The stand-in sends nothing anywhere, so consent changes nothing. */
    public static void setAgreePrivacy(boolean agree) {}

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        locate();
    }

    /** 0 when an attempt starts; 1 when the client isn't started. */
    public int requestLocation() {
        if (!started) return 1;
        locate();
        return 0;
    }

    public void stop() {
        started = false;
        pending = false;
        manager.removeUpdates(systemListener);
        handler.removeCallbacksAndMessages(null);
    }

    private void locate() {
        pending = true;
        List<String> providers = new ArrayList<>();
        for (String provider : manager.getProviders(true)) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider) && option.usesProvider(provider)) providers.add(provider);
        }
        Location last = null;
        try {
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, option.once() ? 0 : option.getScanSpan(), 0f, systemListener,
                        Looper.getMainLooper());
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
            }
        } catch (SecurityException e) {
            providers.clear();
        }
        Location first = last;
        if (first != null) {
            handler.post(() -> deliver(first));
        } else if (providers.isEmpty()) {
            manager.removeUpdates(systemListener);
            handler.post(() -> report(new BDLocation(option.getCoorType())));
        }
    }

    private void deliver(Location fix) {
        report(new BDLocation(fix, option.getCoorType()));
    }

    private void report(BDLocation location) {
        if (!started || !pending) return;
        if (option.once()) {
            pending = false;
            manager.removeUpdates(systemListener);
        }
        for (BDAbstractLocationListener listener : listeners) listener.onReceiveLocation(location);
    }
}
