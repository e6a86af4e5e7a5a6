package chat.albemex.android.common.location;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.location.LocationUpdateListener;
import app.location.LocationReceiver;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivityLocationBinding;

/**
 * Finds where the phone is and lets the user pick what a moment shows of it: the city, the
 * country, both, or nothing. The pick goes back to LocationPicker as "location_key"; "not show"
 * returns no place.
 */
public class LocationActivity extends BaseActivity implements LocationReceiver {
    public ActivityLocationBinding binding;
    /** Set by TaggedRunnable kind 19 once the geocoder has found the place; null until then. */
    public LocationData locationData;
    /** Listener waiting for a fix, and its manager; null unless updates were requested. */
    private LocationUpdateListener updateListener;
    private LocationManager updateManager;

    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    locate();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonActionBar.commonActionBarBack.setOnClickListener(v -> finish());
        binding.commonActionBar.commonActionBarTitle.setText(R.string.l_user_profile_living_place);
        binding.commonActionBar.commonActionBarRightBtn.setVisibility(View.GONE);

        binding.locationNotShow.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        binding.locationShowCity.setOnClickListener(v -> pick(binding.locationShowCityValue));
        binding.locationShowCountry.setOnClickListener(v -> pick(binding.locationShowCountryValue));
        binding.locationShowCountryCity.setOnClickListener(v -> pick(binding.locationShowCountryCityValue));

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locate();
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    /**
     * The last known fix is used when there is one; otherwise the listener waits for the next one.
     * Either way the listener geocodes it off the main thread.
     */
    private void locate() {
        LocationUpdateListener listener = new LocationUpdateListener(this, this);
        LocationManager manager = listener.locationManager;
        String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        try {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                listener.onLocationChanged(last);
            } else {
                manager.requestLocationUpdates(provider, 0L, 0f, listener);
                updateListener = listener;
                updateManager = manager;
            }
        } catch (SecurityException | IllegalArgumentException ignored) {
            // No permission or no such provider: the place stays unknown, "not show" still works.
        }
    }

    @Override
    protected void onDestroy() {
        if (updateManager != null) {
            updateManager.removeUpdates(updateListener);
            updateManager = null;
            updateListener = null;
        }
        super.onDestroy();
    }

    /**
     * Returns the found place with the chosen text as its address; nothing happens before the place
     * is known.
     */
    private void pick(TextView value) {
        if (locationData == null) {
            return;
        }
        LocationData data = new LocationData();
        data.country = locationData.country;
        data.city = locationData.city;
        data.address = value.getText().toString();
        setResult(RESULT_OK, new Intent().putExtra("location_key", data));
        finish();
    }
}
