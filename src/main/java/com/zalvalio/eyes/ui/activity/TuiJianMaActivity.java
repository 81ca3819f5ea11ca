/*
 * Shows the signed-in user's referral page: the avatar, name and VIP badge come from the shared
 * MyApplication.userVo, a QR image is fetched from the server, and a second image is loaded
 * through Conn. onBindView fills the views and starts both requests. Their callbacks write into
 * the bound ImageViews whenever the responses arrive. A tap on the share icon opens a share popup,
 * and a tap on the points area opens an explanation popup, both through PopShowUtil.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.ZxVo;
import com.zalvalio.eyes.bean.vo.TuiJianMaVo;
import com.zalvalio.eyes.bean.vo.UserVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.commons.Constant;
import com.zalvalio.eyes.utils.PopShowUtil;

import java.util.HashMap;

import vch.lib.core.net.RestClient;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.imageLoader.ImageLoader;

public class TuiJianMaActivity extends BaseActivity {
    @BindView(R.id.user_image)
    ImageView user_image;
    @BindView(R.id.vip_image)
    ImageView vip_image;
    @BindView(R.id.tuijian_ma_image)
    ImageView tuijian_ma_image;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.slogan_text)
    TextView slogan_text;
    @BindView(R.id.img)
    ImageView img;

    @OnClick({R.id.share_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_image:
                // The share text embeds the current user name, so MyApplication.userVo must be set
                // before this screen is used.
                new PopShowUtil(this).showShare(TuiJianMaActivity.this, "视力表分享", "您的好友" + MyApplication.userVo.getUserName() + "正在使用视力表APP测试视力", Constant.SHARE_URL,false);
                break;
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_tuijianma;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("我的推荐码");
        title.setTextColor(Color.parseColor("#ffffff"));
        // userVo is read without a null check, so every line below relies on a logged-in user.
        UserVo userVo=MyApplication.userVo;
        // A null level leaves the badge at its layout visibility. Level 2 or higher shows it, and
        // level 1 or lower hides it.
        if (userVo.getUserLevel()!=null){
            if(userVo.getUserLevel()>1){
                vip_image.setVisibility(View.VISIBLE);
            }else {
                vip_image.setVisibility(View.GONE);
            }
        }
        // With no photo, the ImageView keeps whatever its layout sets.
        if(userVo.getUserPhoto()!=null){
            ImageLoader.display(this,userVo.getUserPhoto(),user_image);
        }
        username.setText(userVo.getUserName());
        //二维码
        RestClient.builder()
                .url("common/qrcode/qrCode2")
                .params(new HashMap<String, Object>() {{
                    put("url", Constant.SHARE_URL);
                    put("title", "");
                }})
                .success(new ISuccess<TuiJianMaVo>() {
                    @Override
                    public void onSuccess(TuiJianMaVo result) {
                        // substring drops a fixed 22-character prefix in front of the Base64 data,
                        // and a shorter string throws. Bytes that do not decode give a null
                        // bitmap, which clears the image.
                        byte[] data= Base64.decode(result.getQrCode().substring(22), Base64.DEFAULT);
                        Bitmap bitmap=BitmapFactory.decodeByteArray(data, 0,
                                data.length);
                        tuijian_ma_image.setImageBitmap(bitmap);
                    }
                })
                .build().get();
        Conn.zx("297751dc4be311f0912c00163e048247", new ISuccess<ZxVo>() {
            @Override
            public void onSuccess(ZxVo result) {
                // This runs after the request returns, not during onBindView, so the image appears
                // late.
                ImageLoader.display(TuiJianMaActivity.this,result.gettImg(),img);
            }
        });
        Conn.md(3);
    }

    @OnClick({R.id.jfsm_lay})
    void jfsm() {
        new PopShowUtil(this).showJfsm("积分说明", "8a32ac4e4a7b11f0912c00163e048247");
    }

    /**
     * Decodes the whole string as Base64 with no prefix stripped, unlike the QR callback. Any
     * failure is printed and null is returned.
     */
    public Bitmap stringtoBitmap(String string) {
        //将Base64字符串转换成Bitmap
        Bitmap bitmap = null;
        try {
            byte[] data = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
