/*
 * Binds banner pages whose data are image URL strings: each page's item view is tagged with its
 * position and the URL is loaded into its image view with GlideUtil.
 */
package app.callbacks;

import com.albemex.sdk.util.GlideUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public final class BannerPicAdapter extends BannerImageAdapter {
    public BannerPicAdapter(List mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(Object item, Object data, int position, int size) {
        BannerImageHolder holder = (BannerImageHolder) item;
        String dta = (String) data;
        holder.itemView.setTag(position);
        GlideUtil.load(dta, holder.imageView);
    }
}
