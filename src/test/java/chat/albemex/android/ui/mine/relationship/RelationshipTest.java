package chat.albemex.android.ui.mine.relationship;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.user.RelationshipList;
import com.google.gson.JsonObject;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J29: the relationship settings list shows an accepted relative, and giving it up reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class RelationshipTest extends JobTest {
    @Test
    public void listAndGiveUp() throws Exception {
        logIn("5550601", "Ria");
        int ria = UserManager.getUid();
        logIn("5550602");
        AtomicReference<AlbeMexResponse<JsonObject>> invited = new AtomicReference<>();
        AlbeMexManager.sendRelationshipInvite(ria, 1, invited::set);
        int invitation = await(invited).data.get("invited_id").getAsInt();
        logIn("5550601", "Ria");
        AtomicReference<Object> accepted = new AtomicReference<>();
        AlbeMexManager.acceptRelationshipInvite(invitation, accepted::set);
        await(accepted);

        RelationshipSettingActivity setting = Robolectric.buildActivity(RelationshipSettingActivity.class).setup().get();
        for (int i = 0; i < 100 && setting.adapter.getItemCount() == 0; i++) {
            idle(100);
        }
        RecyclerView recycler = setting.binding.blackListRecyclerView;
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(0);
        assertEquals("Kim 5550602", ((TextView) holder.itemView.findViewById(R.id.black_list_item_name)).getText().toString());
        holder.itemView.findViewById(R.id.list_confirm_btn).performClick();
        for (int i = 0; i < 100 && setting.adapter.getItemCount() > 0; i++) {
            idle(100);
        }
        assertEquals(0, setting.adapter.getItemCount());

        AtomicReference<AlbeMexResponse<RelationshipList>> list = new AtomicReference<>();
        AlbeMexManager.getRelationshipList(0, 0, list::set);
        assertTrue(await(list).data.relatives.isEmpty());
    }
}
