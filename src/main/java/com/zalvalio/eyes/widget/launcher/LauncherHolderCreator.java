/*
 * Factory used by the ConvenientBanner library to build launcher pages. getLayoutId supplies the
 * item_launcher layout, and createHolder wraps each item view in a LauncherHolder. Every holder
 * gets the one context and listener passed to this constructor.
 */
package com.zalvalio.eyes.widget.launcher;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.zalvalio.eyes.R;

public class LauncherHolderCreator implements CBViewHolderCreator {

    private Context context;
    private LauncherListener mListener;

    public LauncherHolderCreator(Context context, LauncherListener listener) {
        this.context = context;
        this.mListener = listener;
    }

    @Override
    public Holder createHolder(View itemView) {
        return new LauncherHolder(itemView, context, mListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_launcher;
    }
}
