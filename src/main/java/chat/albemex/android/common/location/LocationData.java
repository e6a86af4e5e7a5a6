package chat.albemex.android.common.location;

import java.io.Serializable;

/**
 * A picked place: country and city from the geocoder, and the address sent with a moment.
 */
public class LocationData implements Serializable {

    public String country;
    public String city;
    public String address;

    /**
     * The address when there is one, else "country.city".
     */
    public String getDisplayName() {
        if (address != null && !address.isEmpty()) {
            return address;
        }
        return country + "." + city;
    }
}
