/*
 * Shows a rich-text message fetched with Conn.zx and rendered from HTML, with a button that closes
 * the screen and posts MainEvent(2) on the default EventBus.
 */
package com.zalvalio.eyes.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.ZxVo;
import com.zalvalio.eyes.bean.event.MainEvent;
import com.zalvalio.eyes.commons.Conn;

import org.greenrobot.eventbus.EventBus;

import vch.lib.core.net.callback.ISuccess;

public class YqgqActivity extends BaseActivity {
    @BindView(R.id.tt)
    TextView tt;

    @OnClick(R.id.btn)
    void btn(){
        finish();
        // finish() only requests closing, so the post still runs and the event goes to whatever is
        // subscribed to MainEvent.
        EventBus.getDefault().post(new MainEvent(2));
    }
    @Override
    public Object setLayout() {
        return R.layout.activity_yqgq;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        ((ImageView) back).setImageResource(R.mipmap.xxxx);

        Conn.zx("269f5d2c33e811f1a57b00163e048247", new ISuccess<ZxVo>() {
            @Override
            public void onSuccess(ZxVo result) {
                // Html.fromHtml turns the returned markup into styled text for the TextView.
                tt.setText(Html.fromHtml(result.gettMsg()));
            }
        });
    }
}
