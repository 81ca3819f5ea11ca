/*
 * Factory for video banner pages. getLayoutId supplies the vb_item layout, and createHolder wraps
 * each item view in a VbHolder. Every holder gets the same context and VbListener, so taps on any
 * page reach one callback.
 */
package com.zalvalio.eyes.widget.vb;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.bean.vo.VideoBannerVo;

public class VbHolderCreator implements CBViewHolderCreator {

    private Context context;
    private VbListener<VideoBannerVo> mListener;

    public VbHolderCreator(Context context, VbListener<VideoBannerVo> listener) {
        this.context = context;
        this.mListener = listener;
    }

    @Override
    public Holder createHolder(View itemView) {
        return new VbHolder(itemView, context, mListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vb_item;
    }
}
