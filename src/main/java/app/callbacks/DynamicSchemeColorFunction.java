package app.callbacks;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.common.region.RegionCity;
import chat.albemex.android.ui.mine.RegionChooseActivity;

import io.github.tellerel.Folder;

import java.util.function.Function;

/**
 * A Function whose behaviour is chosen by kind. Kinds 0 and 1 extract a name string, and the rest
 * forward a DynamicScheme to a MaterialDynamicColors accessor.
 */
public final class DynamicSchemeColorFunction implements Function {
    public final int kind;

    public DynamicSchemeColorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must match the type cast for the chosen kind, or a ClassCastException is
        // thrown.
        switch (this.kind) {
            case 0: {
                final RegionCity regionCity = (RegionCity) obj;
                int defaultFlag = RegionChooseActivity.DEFAULT_FLAG;
                // Returns the field as stored, so it may be null.
                return regionCity.initials;
            }
            case 1: {
                final Folder it = (Folder) obj;
                final AlbeMexAPP app = AlbeMexAPP.instance;
                return it.name;
            }
            // Kinds 2 and up forwarded a DynamicScheme to Material's MaterialDynamicColors, which the
            // served Material (1.6.0) does not have; no caller in the app uses them.
            default: {
                throw new IllegalArgumentException("kind " + this.kind);
            }
        }
    }
}
