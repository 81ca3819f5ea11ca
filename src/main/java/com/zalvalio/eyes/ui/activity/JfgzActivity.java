/*
 * Sets a white title and fetches the article for a fixed key through Conn.zx. It then renders the
 * article's HTML body, with inline images, into the text view. Unlike H5VbActivity, the title here
 * is fixed, not taken from the response.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.ZxVo;
import com.zalvalio.eyes.commons.Conn;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.utils.ImageGetterUtils;

public class JfgzActivity extends BaseActivity {

    @BindView(R.id.text)
    TextView text;

    @Override
    public Object setLayout() {
        return R.layout.activity_jfgz;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        setTitleStr("积分规则");
        title.setTextColor(Color.parseColor("#ffffff"));

        // The key is a constant, so this screen always shows the same entry; a null response
        // leaves the text empty.
        Conn.zx("8a32ac4e4a7b11f0912c00163e048247", new ISuccess<ZxVo>() {
            @Override
            public void onSuccess(ZxVo zxVo) {
                if (zxVo==null){
                    return;
                }
                String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/></head> <body><div style=\"height: 100%;\">" + zxVo.gettMsg() + " </div></body></html>";
                // Fixed 531px widths in the body are widened to 100% before rendering.
                String str = html.replace("width: 531px", "width: 100%");
                ImageGetterUtils.MyImageGetter myImageGetter = new ImageGetterUtils.MyImageGetter(JfgzActivity.this, text);
                text.setText(Html.fromHtml(str, myImageGetter, null));
            }
        });
    }
}
