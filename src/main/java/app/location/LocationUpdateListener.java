/*
 * Listens for a location fix and handles only the first one. The fix is passed, together with this
 * listener, to a task run through ThreadUtil, and updates are then unregistered. The receiver is
 * held through a weak reference, so this listener does not keep it alive.
 */
package app.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.albemex.sdk.util.ThreadUtil;

import java.lang.ref.WeakReference;

import app.task.TaggedRunnable;

public final class LocationUpdateListener implements LocationListener {

    public final LocationManager locationManager;

    public final android.os.Handler handler;

    public final Geocoder geocoder;

    public final WeakReference<LocationReceiver> listenerRef;

    public LocationUpdateListener(Context context, LocationReceiver changeListener) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.handler = new android.os.Handler(Looper.getMainLooper());
        this.geocoder = new Geocoder(context);
        this.listenerRef = new WeakReference<>(changeListener);
    }

    @Override
    public final void onLocationChanged(Location location) {
        ThreadUtil.execute(new TaggedRunnable(18, this, location));
        // Removing updates right after the first fix makes each registration one-shot.
        locationManager.removeUpdates(this);
    }
}
