/*
 * Pages through the static items, starting at the position passed in the intent. update refreshes
 * the "n of total" title, the select icon and the picked count against the limit. It runs after
 * every page change and every toggle. Picks go straight into AlbumActivity.selected, the same list
 * the grid numbers its cells from. Done finishes the screen only when something is picked; with
 * nothing picked it first tries to pick the shown item.
 */
package io.github.tellerel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows the picker's media one per page; the select box picks or unpicks the shown item, done ends
 * the pick with what is picked.
 */
public class Preview extends AppCompatActivity {
    public static final String EXTRA_POSITION = "position";
    /** The items to page through, set by AlbumActivity before it opens this screen. */
    public static ArrayList<ImageItem> items = new ArrayList<>();
    /** Set when done was tapped here; AlbumActivity ends the pick when it is back on top. */
    public static boolean doneRequested;

    public ViewPager2 pager;
    public TextView titleText;
    public TextView totalText;
    public View selectIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_preview);
        pager = findViewById(R.id.album_preview_view_pager);
        titleText = findViewById(R.id.album_preview_title_tv);
        totalText = findViewById(R.id.album_preview_total_tv);
        selectIcon = findViewById(R.id.album_preview_select_iv);
        // This screen shows no strip of picked items.
        findViewById(R.id.album_preview_selected_rv).setVisibility(View.GONE);
        pager.setAdapter(new PageAdapter());
        // Keeps the title and select icon in step with the page the user swipes to.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                update();
            }
        });
        // Without the extra, the pager opens on the first item.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0), false);
        findViewById(R.id.album_preview_back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.album_preview_select).setOnClickListener(v -> toggleCurrent());
        findViewById(R.id.album_preview_done_tv).setOnClickListener(v -> {
            // Done with nothing picked takes the shown item as the pick. If the limit stops that
            // add, or there are no items, selected stays empty, so the screen stays open.
            if (AlbumActivity.selected.isEmpty()) {
                toggleCurrent();
            }
            if (!AlbumActivity.selected.isEmpty()) {
                doneRequested = true;
                finish();
            }
        });
        // Fills the views once even when no page change is reported, e.g. when starting on page 0.
        update();
    }

    public ImageItem current() {
        int position = pager.getCurrentItem();
        // Guards an empty list or a stale position; a null current then just leaves the select
        // icon unset.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void toggleCurrent() {
        ImageItem item = current();
        if (item == null) {
            return;
        }
        // remove matches by uri and returns true when the item was picked, so this one call both
        // unpicks and tests. Only an unpicked item is added.
        if (!AlbumActivity.selected.remove(item)) {
            // With limit 3 and three items picked, a fourth tap shows the over-limit message and
            // adds nothing.
            if (AlbumActivity.selected.size() >= AlbumActivity.limit) {
                Toast.makeText(this, R.string.album_selected_over_limit, Toast.LENGTH_SHORT).show();
                return;
            }
            AlbumActivity.selected.add(item);
        }
        update();
    }

    public void update() {
        // The pager position is 0-based, so page 0 of 10 reads 1 and 10.
        titleText.setText(getString(R.string.album_count,
                String.valueOf(pager.getCurrentItem() + 1), String.valueOf(items.size())));
        selectIcon.setSelected(AlbumActivity.selected.contains(current()));
        totalText.setText(getString(R.string.album_count,
                String.valueOf(AlbumActivity.selected.size()), String.valueOf(AlbumActivity.limit)));
    }

    /**
     * Reads the outer class's static items, so the pages reflect that list as it was when the
     * adapter bound them.
     */
    final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_image_item, parent, false);
            // The holder only carries the inflated view; the photo view is looked up at each bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView photo = holder.itemView.findViewById(R.id.album_item_photo_view);
            // fitCenter shows the whole picture, where the grid crops it to fill the cell.
            Glide.with(photo).load(items.get(position).loadModel()).fitCenter().into(photo);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
