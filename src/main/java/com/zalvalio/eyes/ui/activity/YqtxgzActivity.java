/*
 * Shows withdrawal rule text fetched from the server. On bind it styles the title bar and requests
 * a content record by a fixed key through Conn.zx. It then wraps the returned HTML fragment in a
 * page shell and renders it into a TextView, with an image getter for embedded pictures. A support
 * button opens a web page.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.ZxVo;
import com.zalvalio.eyes.commons.Conn;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.utils.ImageGetterUtils;

public class YqtxgzActivity extends BaseActivity {

    @BindView(R.id.text)
    TextView text;

    @Override
    public Object setLayout() {
        return R.layout.activity_yqtxgz;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        setTitleStr("提现规则");
        ((AppCompatImageView) back).setImageResource(R.mipmap.cancel_image_h);
        title.setTextColor(Color.parseColor("#000000"));
        // The fixed key selects which content record comes back; the text view stays empty until
        // the callback runs, and stays empty if the result is null.
        Conn.zx("f4b62361072111f1a57b00163e048247", new ISuccess<ZxVo>() {
            @Override
            public void onSuccess(ZxVo result) {
                if (result == null) {
                    return;
                }
                String content = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/></head>" +
                        " <body><div style=\"height: 100%;\">" + result.gettMsg() + " </div></body></html>";
                // Swaps one fixed pixel width in inline styles for 100% so wide blocks fit the
                // screen; only the exact substring "width: 531px" is matched.
                content = content.replace("width: 531px","width: 100%");
                // Html.fromHtml asks this getter for each <img> source; without a getter those
                // tags would not render as pictures.
                ImageGetterUtils.MyImageGetter imgGetter = new ImageGetterUtils.MyImageGetter(YqtxgzActivity.this, text);
                text.setText(Html.fromHtml(content, imgGetter, null));
            }
        });
    }

    @OnClick({R.id.zixun})
    void zixun() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://work.weixin.qq.com/kfid/YOUR_KF_ID");
        startActivity(X5WebActivity.class, bundle);
    }
}
