/*
 * Banner adapter that shows each string item as an image: every page uses item_img_banner, and its
 * string is passed to ImageLoader to load into the banner_image view.
 */
package com.zalvalio.eyes.base;

import android.content.Context;
import android.widget.ImageView;

import com.zalvalio.eyes.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import vch.lib.core.util.imageLoader.ImageLoader;

public class NetViewHolder extends BaseBannerAdapter<String> {

    /**
     * This context is passed to ImageLoader for every page that gets bound.
     */
    Context context;
    public NetViewHolder(Context context) {
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        ImageView image = holder.findViewById(R.id.banner_image);
        ImageLoader.display(context, data, image);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_img_banner;
    }
}
