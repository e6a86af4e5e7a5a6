package search;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.ItemSearchResultBinding;

/**
 * One search result row; the row's tag holds its SearchResult.SearchItem.
 */
public class SearchResultViewHolder extends RecyclerView.ViewHolder {

    public final ItemSearchResultBinding binding;

    public SearchResultViewHolder(ItemSearchResultBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
