package app.callbacks;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.common.region.RegionCity;
import chat.albemex.android.ui.mine.RegionChooseActivity;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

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
            case 2: {
                return MaterialDynamicColors.n1((DynamicScheme) obj);
            }
            case 3: {
                return MaterialDynamicColors.b2((DynamicScheme) obj);
            }
            case 4: {
                return MaterialDynamicColors.N((DynamicScheme) obj);
            }
            case 5: {
                return MaterialDynamicColors.l((DynamicScheme) obj);
            }
            case 6: {
                return MaterialDynamicColors.n((DynamicScheme) obj);
            }
            case 7: {
                return MaterialDynamicColors.n0((DynamicScheme) obj);
            }
            case 8: {
                return MaterialDynamicColors.s((DynamicScheme) obj);
            }
            case 9: {
                return MaterialDynamicColors.e((DynamicScheme) obj);
            }
            case 10: {
                return MaterialDynamicColors.G((DynamicScheme) obj);
            }
            case 11: {
                return MaterialDynamicColors.b0((DynamicScheme) obj);
            }
            case 12: {
                return MaterialDynamicColors.e0((DynamicScheme) obj);
            }
            case 13: {
                return MaterialDynamicColors.F0((DynamicScheme) obj);
            }
            case 14: {
                return MaterialDynamicColors.i((DynamicScheme) obj);
            }
            case 15: {
                return MaterialDynamicColors.E0((DynamicScheme) obj);
            }
            case 16: {
                return MaterialDynamicColors.e2((DynamicScheme) obj);
            }
            case 17: {
                return MaterialDynamicColors.C0((DynamicScheme) obj);
            }
            case 18: {
                return MaterialDynamicColors.V((DynamicScheme) obj);
            }
            case 19: {
                return MaterialDynamicColors.a2((DynamicScheme) obj);
            }
            case 20: {
                return MaterialDynamicColors.r0((DynamicScheme) obj);
            }
            case 21: {
                return MaterialDynamicColors.p((DynamicScheme) obj);
            }
            case 22: {
                return MaterialDynamicColors.t1((DynamicScheme) obj);
            }
            case 23: {
                return MaterialDynamicColors.T1((DynamicScheme) obj);
            }
            case 24: {
                return MaterialDynamicColors.g0((DynamicScheme) obj);
            }
            case 25: {
                return MaterialDynamicColors.z0((DynamicScheme) obj);
            }
            case 26: {
                return MaterialDynamicColors.Y((DynamicScheme) obj);
            }
            case 27: {
                return MaterialDynamicColors.W0((DynamicScheme) obj);
            }
            case 28: {
                return MaterialDynamicColors.I((DynamicScheme) obj);
            }
            // Any kind above 28, and any negative kind, ends up here.
            default: {
                return MaterialDynamicColors.H((DynamicScheme) obj);
            }
        }
    }
}
