/*
 * Checks that the app's generated view bindings inflate their layouts under Robolectric. One test
 * inflates a single binding with an AppCompat theme and checks a view found by a fixed id and an
 * included layout's root. The other lists every class ending in Binding in two binding packages,
 * calls each one's static inflate by reflection, and collects every failure so that one assertion
 * reports them all.
 */
package chat.albemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import android.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;
import chat.albemex.android.databinding.ActivityAboutBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void bindingInflatesItsLayoutByThePinnedIds() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(LayoutInflater.from(context));
        // The generated id is pinned to this literal, so the lookup below by the literal finds the
        // same view.
        assertEquals(0x7f09001a, R.id.about_app_name);
        assertNotNull(binding.getRoot().findViewById(0x7f09001a));
        assertNotNull(binding.actionBarLayout.getRoot());
    }

    /** Every view binding of the app inflates its layout and finds all the views it binds. */
    @Test
    public void everyBindingInflates() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // an activity's inflater: a container that names its fragment adds it to the activity's fragments
        LayoutInflater inflater = Robolectric.buildActivity(FragmentActivity.class).create().get().getLayoutInflater()
                .cloneInContext(context);
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"chat/albemex/android/databinding", "com/albemex/sdk/databinding"}) {
            // The package must resolve to a folder of class files: a URI into a jar would make new
            // File throw.
            File dir = new File(getClass().getClassLoader().getResource(pkg).toURI());
            for (String name : dir.list()) {
                if (!name.endsWith("Binding.class")) {
                    continue;
                }
                Class<?> type = Class.forName(pkg.replace('/', '.') + "." + name.replace(".class", ""));
                count++;
                try {
                    try {
                        // A binding whose layout has a merge root has only the two-argument
                        // inflate, so the three-argument lookup throws and the fallback is used.
                        type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, new FrameLayout(context), false);
                    } catch (NoSuchMethodException mergeRoot) {
                        type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                                .invoke(null, inflater, new FrameLayout(context));
                    }
                } catch (InvocationTargetException e) {
                    failed.add(type.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // Guards against a scan that finds almost no bindings and so passes with nothing checked.
        assertTrue(count > 290);
        // The message lists every failed binding, one per line.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
