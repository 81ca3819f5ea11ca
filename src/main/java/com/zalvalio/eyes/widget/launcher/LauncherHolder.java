/*
 * Binds a LauncherData page into a banner item view. initView looks up the child views once and
 * sets the click handlers, then updateUI fills the text and background for each page it is given.
 * Taps on either the go image or the tg image call the same LauncherListener.go with no argument,
 * so the listener learns that an action happened but not which page was showing.
 */
package com.zalvalio.eyes.widget.launcher;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zalvalio.eyes.R;

public class LauncherHolder extends Holder<LauncherData> {

    private AppCompatImageView imageView;
    private ImageView logo, go, tg;
    private TextView tv;
    private Context context;
    private LauncherListener mListener;


    public LauncherHolder(View itemView, Context context, LauncherListener listener) {
        super(itemView);
        this.context = context;
        this.mListener = listener;
    }

    @Override
    protected void initView(View view) {
        imageView = view.findViewById(R.id.iv);
        logo = view.findViewById(R.id.logo);
        tv = view.findViewById(R.id.tv);
        go = view.findViewById(R.id.go);
        tg = view.findViewById(R.id.tg);

        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener attached, taps are ignored instead of failing.
                if (mListener != null) {
                    mListener.go();
                }
            }
        });

        tg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.go();
                }
            }
        });
    }

    @Override
    public void updateUI(LauncherData data) {
        tv.setText(data.getStr());
        // getResId is unboxed to an int here, so a page whose resId was never set throws
        // NullPointerException.
        imageView.setBackgroundResource(data.getResId());

        // Visibility is set on every bind: only go is shown, while logo and tg stay hidden.
        logo.setVisibility(View.GONE);
        go.setVisibility(View.VISIBLE);
        tg.setVisibility(View.GONE);
    }
}
