package chat.albemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import chat.albemex.android.databinding.ActivityAboutBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void bindingInflatesItsLayoutByThePinnedIds() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(LayoutInflater.from(context));
        assertEquals(0x7f09001a, R.id.about_app_name);
        assertNotNull(binding.getRoot().findViewById(0x7f09001a));
        assertNotNull(binding.actionBarLayout.getRoot());
    }
}
