/*
 * Feeds dress-up props into a RecyclerView list for a MyDressUpListFragment, diffing them with the
 * fragment's static DIFF_CALLBACK. Each row is inflated through the fragment's layout inflater and
 * wrapped in a DressUpViewHolder that keeps the fragment, and binding casts the item to
 * DressUpProp and hands it to the holder's bind.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.ItemDressUpBinding;
import chat.albemex.android.ui.mine.MyDressUpListFragment;

import com.albemex.sdk.model.user.DressUpProList;

public final class DressUpAdapter extends ListAdapter {
    public final MyDressUpListFragment fragment;

    public DressUpAdapter(MyDressUpListFragment fragment) {
        super(MyDressUpListFragment.DIFF_CALLBACK);
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyDressUpListFragment fr = this.fragment;
        LayoutInflater inflater = fr.getLayoutInflater();
        // Passing false leaves the row unattached, because RecyclerView adds it to the parent
        // itself.
        ItemDressUpBinding binding = ItemDressUpBinding.inflate(
                inflater,
                parent,
                false);
        return new DressUpViewHolder(fr, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DressUpProList.DressUpProp item = (DressUpProList.DressUpProp) getItem(position);
        ((DressUpViewHolder) holder).bind(item);
    }
}
