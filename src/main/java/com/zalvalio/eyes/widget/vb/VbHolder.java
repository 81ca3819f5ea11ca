/*
 * Binds one VideoBannerVo into a banner item. initView finds the image view. updateUI then loads
 * the item's bimg image into that view through ImageLoader and sets a click handler that passes
 * the same item on to the VbListener.
 */
package com.zalvalio.eyes.widget.vb;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.bean.vo.VideoBannerVo;

import vch.lib.core.util.imageLoader.ImageLoader;

public class VbHolder extends Holder<VideoBannerVo> {

    private AppCompatImageView imageView;
    private ImageView iv;
    private Context context;
    private VbListener<VideoBannerVo> mListener;

    public VbHolder(View itemView, Context context, VbListener<VideoBannerVo> listener) {
        super(itemView);
        this.context = context;
        this.mListener = listener;
    }

    @Override
    protected void initView(View view) {
        iv = view.findViewById(R.id.iv);
    }

    @Override
    public void updateUI(VideoBannerVo data) {
        ImageLoader.display(context, data.getBimg(), iv);
        // The handler is set again on every bind, so the lambda captures the item just displayed
        // rather than one bound earlier.
        iv.setOnClickListener(view -> mListener.go(data));
    }
}
