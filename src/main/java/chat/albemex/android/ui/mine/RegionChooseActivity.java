/*
 * Shows a list of regions in a RecyclerView with an index bar and loads the data on a background
 * thread. onCreate sets up the list, inflates a sticky header view, creates the RegionCityAdapter,
 * and attaches the index-bar touch listener. Only then does it hand DispatchRunnable to
 * ThreadUtil.execute, so the views and adapter exist before the background work starts.
 */
package chat.albemex.android.ui.mine;

import app.callback.DispatchingClickListener;
import app.callbacks.RegionCityAdapter;
import app.dispatch.DispatchRunnable;
import host.FragmentHost;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivityRegionChooseBinding;

import com.albemex.sdk.util.ThreadUtil;

import java.util.ArrayList;

public class RegionChooseActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int defaultValue = 0;


    public ActivityRegionChooseBinding binding;
    public final ArrayList regions = new ArrayList<>();
    public RegionCityAdapter adapter;
    public TextView stickyHeader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegionChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBar.commonActionBarBack.setOnClickListener(new DispatchingClickListener(this,
            16));
        binding.actionBar.commonActionBarTitle.setText(R.string.activity_region_choose);
        binding.actionBar.commonActionBarRightBtn.setVisibility(View.GONE);
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // which lets it skip re-measuring on updates.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
            false));
        // The header is inflated with the RecyclerView as parent so it gets layout params, but it
        // is not attached; it is kept only in stickyHeader.
        stickyHeader = (TextView) getLayoutInflater().inflate(R.layout.list_item_region_city_sticky_header,
            binding.recyclerView, false);
        adapter = new RegionCityAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.indexBar.setOnIndexBarTouchListener(new FragmentHost(this, 4));
        ThreadUtil.execute(new DispatchRunnable(this, 7));
    }
}
