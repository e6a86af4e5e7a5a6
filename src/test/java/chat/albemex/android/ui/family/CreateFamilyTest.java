package chat.albemex.android.ui.family;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J22: a family created with a typed name opens as the user's family and shows in its detail page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked avatar is decoded for its preview
public class CreateFamilyTest extends JobTest {
    @Test
    public void createFamily() throws Exception {
        logIn("5550401");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CreateFamilyFragment create = new CreateFamilyFragment();
        create.showSafely(main.getSupportFragmentManager());
        idle(300);
        // the picked avatar, as the picker hands it back
        File avatar = new File(main.getCacheDir(), "family.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        create.onUriResult(Uri.fromFile(avatar), avatar.getPath());
        create.binding.createFamilyEdit.setText("Owls");
        create.binding.confirmBtn.performClick();
        Intent next = null;
        for (int i = 0; i < 150 && (next == null || !next.getComponent().getClassName().endsWith("MyFamilyActivity")); i++) {
            idle(100);
            next = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull("no family opened", next);
        assertEquals(MyFamilyActivity.class.getName(), next.getComponent().getClassName());
        int familyId = next.getIntExtra("target_id", -1);
        Robolectric.buildActivity(MyFamilyActivity.class, next).setup();
        idle(1000);

        FamilyDetailActivity detail = Robolectric.buildActivity(FamilyDetailActivity.class,
                new Intent(main, FamilyDetailActivity.class).putExtra("target_id", familyId)).setup().get();
        idle(1500);
        assertEquals("Owls", detail.binding.name.getText().toString());
        assertEquals(1, detail.memberAdapter.getItemCount());
    }
}
