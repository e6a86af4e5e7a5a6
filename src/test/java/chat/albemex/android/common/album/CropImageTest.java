/*
 * Follows the avatar from UserProfileActivity through the album picker and the cropper back to the
 * profile, then checks the file the test server received. One 300x200 image is put in a fake media
 * store, so the album lists exactly one item. Picking it starts CropImageActivity for a result,
 * and that result is handed to the profile by hand through receiveResult. The avatar URL is read
 * back with refreshUserInfo and decoded to prove the upload is square.
 */
package chat.albemex.android.common.album;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import chat.albemex.android.JobTest;
import chat.albemex.android.ui.mine.UserProfileActivity;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;
import io.github.tellerel.AlbumActivity;
import io.github.tellerel.AlbumPickTest;
import io.github.tellerel.MediaItemAdapter$MediaItemViewHolder;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The profile's avatar: one image picked from the media store, cropped square, and uploaded as the avatar. */
@RunWith(RobolectricTestRunner.class)
public class CropImageTest extends JobTest {

    @Test
    public void profileAvatarIsPickedCroppedAndUploaded() throws Exception {
        logIn("5557802");
        AlbumPickTest.MediaProvider.install();
        // Wider than tall, so a square upload can only come from the crop step.
        AlbumPickTest.MediaProvider.insertImage("wide", "Camera", Color.MAGENTA, 300, 200);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Robolectric has no EGL: the cropper's texture size probe would fail, so its answer is given (its own default)
        Field maxTexture = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        // The field is private and static: setAccessible opens it, and null is the target because
        // no instance is needed.
        maxTexture.setAccessible(true);
        maxTexture.setInt(null, 2048);

        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)).setup().get();
        tap(profile.binding.userProfileAvatarGroup);
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, nextStarted()).setup().get();
        // Media loads off the main thread; polling waits until the single inserted image is
        // listed.
        until(() -> album.mediaAdapter.getItemCount() == 1);
        tap(((MediaItemAdapter$MediaItemViewHolder) row(album.findViewById(io.github.tellerel.R.id.album_media_rv), 0)).selectView);
        tap(album.doneText);

        // the pick goes to the cropper, started for a result
        Intent cropIntent = nextStarted();
        // Checked before the cropper is built, so a wrong target fails here and not inside setup.
        assertEquals(CropImageActivity.class.getName(), cropIntent.getComponent().getClassName());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        // The crop button is tapped only once the view reports a whole-image rectangle, meaning
        // the bitmap is in place.
        until(() -> crop.binding.cropImageView.getWholeImageRect() != null);
        idle(500);
        png(crop, "ui-06-crop");
        tap(crop.binding.toolbar.commonActionBarRightBtn);
        until(crop::isFinishing);
        ShadowActivity shadowCrop = shadowOf(crop);
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowCrop.getResultCode());

        // the crop's result reaches the profile, which uploads it as the avatar
        shadowOf(profile).receiveResult(cropIntent, shadowCrop.getResultCode(), shadowCrop.getResultIntent());
        // Polls until the avatar group is enabled again before querying the server.
        until(() -> profile.binding.userProfileAvatarGroup.isEnabled());
        AtomicReference<AlbeMexResponse<UserData>> self = new AtomicReference<>();
        UserManager.refreshUserInfo(self::set);
        String avatar = await(self).data.avatar_url;
        // The avatar must be served by the test server, not held as a local file.
        assertTrue(avatar, avatar.startsWith(server.baseUrl()));
        Bitmap uploaded;
        try (InputStream in = new URL(avatar).openStream()) {
            uploaded = BitmapFactory.decodeStream(in);
        }
        assertNotNull(uploaded);
        assertEquals(uploaded.getWidth(), uploaded.getHeight()); // cropped square
        idle(1000);
        png(profile, "ui-07-profile-avatar");
    }
}
