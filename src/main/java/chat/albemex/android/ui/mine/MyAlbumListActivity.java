/*
 * Edits the user's photo album in a three-column grid of at most nine entries. onCreate seeds
 * albumList from the cached UserData and attaches an ItemTouchHelper so entries can be dragged.
 * When fewer than nine entries are stored, it puts MediaInfo.EMPTY_DATA first as the add slot.
 * Images chosen elsewhere come back through onListResult and are appended. The save button sends a
 * copy of albumList through UserManager.modifyAlbumList. Every change resubmits a fresh copy of
 * albumList to the adapter.
 */
package chat.albemex.android.ui.mine;

import app.callback.ResponseDispatcher;
import app.callback.DispatchingClickListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.activity.result.ListCallback;
import app.activity.result.AlbumDragController;

import app.callbacks.BackPressedCallback;
import app.callbacks.MyAlbumAdapter;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration;
import chat.albemex.android.common.recyclerview.AlbeMexTouchHelperCallbck;
import chat.albemex.android.databinding.ActivityMyAlbumListBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.MediaInfo;
import com.albemex.sdk.model.UserData;

import app.multirole.MultiRoleAdapter;

import io.github.tellerel.ImageItem;

import java.util.ArrayList;
import java.util.List;

import com.albemex.sdk.util.ResourceUtil;

import app.common.CommonUtils;

public class MyAlbumListActivity extends BaseActivity implements ListCallback, View.OnClickListener {
    public final static int DEFAULT_REQUEST = 0;

    public MyAlbumAdapter adapter;
    /**
     * The initial capacity of 9 matches the album limit used below.
     */
    public final ArrayList<MediaInfo> albumList = new ArrayList<>(9);
    public ItemTouchHelper itemTouchHelper;
    public AlbumDragController dragController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyAlbumListBinding binding = ActivityMyAlbumListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.actionBar.commonActionBarBack.setOnClickListener(new DispatchingClickListener(this, 9));
        binding.actionBar.commonActionBarTitle.setText(getTitle());
        binding.actionBar.commonActionBarRightBtn.setText(R.string.btn_save);
        binding.actionBar.commonActionBarRightBtn.setOnClickListener(this);

        // Back presses are routed to a BackPressedCallback that is given this activity.
        getOnBackPressedDispatcher().addCallback(new BackPressedCallback(this, 0));

        dragController = new AlbumDragController(this, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Cells are 16dp apart with 10dp at the edges, converted to pixels for the 3-column
        // decoration.
        int spacing = ResourceUtil.dp2px(16.0F);
        int edgeSpacing = ResourceUtil.dp2px(10.0F);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacing, edgeSpacing, true));

        adapter = new MyAlbumAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        itemTouchHelper = new ItemTouchHelper(new AlbeMexTouchHelperCallbck(adapter));
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        UserData user = UserManager.getUserInfo();
        int userAlbumLen = 0;
        albumList.clear();
        if (user != null) {
            // getAlbumCount decides whether the add slot appears, while the entries come from
            // albumList. A null user or a null album list leaves only the add slot.
            userAlbumLen = user.getAlbumCount();
            if (user.albumList != null) {
                albumList.addAll(user.albumList);
            }
        }
        // The empty slot is the "add" entry, shown while the album is not full
        if (userAlbumLen < 9) {
            // Inserted at index 0 so the add slot is the first cell of the grid.
            albumList.add(0, MediaInfo.EMPTY_DATA);
        }

        // A new list instance is submitted because ListAdapter ignores a resubmission of the same
        // list object.
        adapter.submitList(new ArrayList<>(albumList));
    }

    public final void showCloseDialog() {
        // A centered tips dialog with cancel and confirm buttons, whose listener is a
        // MultiRoleAdapter built with this activity.
        CommonUtils.createTipsDialog(this, getString(R.string.tips_title),
                getString(R.string.dialog_my_album_close_content),
                getString(R.string.btn_cancel),
                getString(R.string.btn_confirm),
                Gravity.CENTER,
                new MultiRoleAdapter(this, 3)).show();
    }

    @Override
    public final void onListResult(List list) {
        // Each picked item becomes a MediaInfo with its URI, size and upright dimensions, appended
        // after the existing entries.
        for(Object object : list) {
            ImageItem item = (ImageItem) object;
            MediaInfo m = new MediaInfo();
            m.orginUri = item.getUri();
            // When orientation equals 1, width and height swap roles.
            byte orientation = item.orientation;
            // For example, a 4000x3000 item with orientation 1 is stored as width 3000 and height
            // 4000.
            m.width = (orientation != 1 ? item.width : item.height);
            m.height = (orientation != 1 ? item.height : item.width);
            m.size = item.getSize();
            albumList.add(m);
        }
        // Once the list passes nine, the add slot is dropped. For example, 7 photos plus the slot
        // make 8; adding 2 makes 10, and removing the slot leaves 9 photos.
        if(albumList.size() > 9) {
            albumList.remove(MediaInfo.EMPTY_DATA);
        }
        adapter.submitList(new ArrayList<>(albumList));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_action_bar_right_btn) {
            showProgressDialog();
            // A copy of the list is sent, so later edits to albumList do not change what the
            // request carries.
            UserManager.modifyAlbumList(new ArrayList<>(albumList), new ResponseDispatcher(this, 8));
        }
    }
}
