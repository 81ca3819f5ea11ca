/*
 * Shows one article fetched by Conn.zx, using the "key" launch param, with its title and HTML body
 * and inline images. It also offers a share action and a consult button. When isVipD() or
 * isSVipD() holds, the consult button opens X5WebActivity with a fixed url. Otherwise PopShowUtil
 * shows a prompt. An answer of "1" calls Conn.vpSb and opens the same page once that call
 * succeeds. Any other answer opens BuyVipActivity with flag 1.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.ZxVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.commons.Constant;
import com.zalvalio.eyes.listener.OnCallback;
import com.zalvalio.eyes.utils.PopShowUtil;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.utils.ImageGetterUtils;

public class H5VbActivity extends BaseActivity {


    @BindView(R.id.text)
    TextView text;

    @OnClick(R.id.btn)
    void btn() {
        if (isVipD() || isSVipD()) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER");
            startActivity(X5WebActivity.class, bundle);
        } else {
            // Only the answer "1" goes through Conn.vpSb, and the web page opens only from its
            // success callback. Every other answer, including an empty one, leads to the purchase
            // screen.
            new PopShowUtil(this).showVipTops("consult_expert", new OnCallback<String>() {
                @Override
                public void onCall(String answer) {
                    if ("1".equals(answer)) {
                        Conn.vpSb("consult_expert", new ISuccess<String>() {
                            @Override
                            public void onSuccess(String response) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", "https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER");
                                startActivity(X5WebActivity.class, bundle);
                            }
                        });
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("flag", 1);
                        startActivity(BuyVipActivity.class, bundle);
                    }
                }
            });
        }
    }

    @OnClick(R.id.right)
    void right() {
        // The share message embeds the current user's name from MyApplication.userVo and links to
        // Constant.SHARE_URL.
        new PopShowUtil(this).showShare(H5VbActivity.this, "视力表分享", "您的好友" + MyApplication.userVo.getUserName() + "正在使用视力表APP测试视力", Constant.SHARE_URL, false);
    }


    @Override
    public Object setLayout() {
        return R.layout.activity_h5vb;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        title.setTextColor(Color.parseColor("#000000"));
        right.setVisibility(View.VISIBLE);
        right.setImageResource(R.mipmap.share_image);

        // A null response returns early and leaves the default title and an empty text view.
        Conn.zx((String) getParam("key"), new ISuccess<ZxVo>() {
            @Override
            public void onSuccess(ZxVo zxVo) {
                if (zxVo == null) {
                    return;
                }
                setTitleStr(zxVo.gettTitle());

                String html = " <html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/></head> <body><div style=\"height: 100%;\">" + zxVo.gettMsg() + " </div></body></html>";
                // Any fixed "width: 531px" in the article body becomes "width: 100%"; every
                // occurrence is replaced, not just the first.
                String str = html.replace("width: 531px", "width: 100%");
                // The image getter is given the target TextView so images from img tags in the
                // HTML can be loaded for that view.
                ImageGetterUtils.MyImageGetter myImageGetter = new ImageGetterUtils.MyImageGetter(H5VbActivity.this, text);
                text.setText(Html.fromHtml(str, myImageGetter, null));
            }
        });


    }
}
