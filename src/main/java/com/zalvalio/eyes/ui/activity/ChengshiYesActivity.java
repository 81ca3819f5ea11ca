/*
 * Home screen for a city service center agent. On bind it loads the agent record with Conn.dlszl
 * and shows the avatar, name, age, a sex icon, the agent area and the contact address. If that
 * request fails, a toast says the user is not an agent and the screen closes. Taps on three
 * layouts open the friends list, the test history and the commission screens.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.vo.DlsXq;
import com.zalvalio.eyes.commons.Conn;

import vch.lib.core.net.callback.IError;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.net.common.RException;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.imageLoader.ImageLoader;

public class ChengshiYesActivity extends BaseActivity {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.age_text)
    TextView age_text;
    @BindView(R.id.sax_image)
    ImageView sax_image;
    @BindView(R.id.user_image)
    ImageView user_image;
    @BindView(R.id.tv)
    TextView tv;
    @OnClick({R.id.lay1,R.id.lay2,R.id.lay3})
    void layClick(View view){
        // Each bound layout id leads to exactly one screen; this screen stays open underneath.
        switch (view.getId()){
            case R.id.lay1:
                startActivity(DlsFriendsActivity.class);
                break;
            case R.id.lay2:
                startActivity(TestHisChengshiActivity.class);
                break;
            case R.id.lay3:
                startActivity(WoDeYongJinActivity.class);
                break;
        }
    }
    @Override
    public Object setLayout() {
        return R.layout.activity_chengshi_yes;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("城市服务中心");
        // The title text is set to white, unlike the blue-back screens.
        title.setTextColor(Color.parseColor("#ffffff"));
        Conn.dlszl(new ISuccess<DlsXq>() {
            @Override
            public void onSuccess(DlsXq result) {
                // Sex code "0" gets the male icon and a blue age, "1" the female icon and a pink
                // age. Any other value hides both the age and the icon.
                if("0".equals(result.getUserSex())){
                    sax_image.setImageResource(R.mipmap.me_man_image);
                    age_text.setTextColor(Color.parseColor("#0ec0fe"));
                }else if("1".equals(result.getUserSex())){
                    sax_image.setImageResource(R.mipmap.me_woman_image);
                    age_text.setTextColor(Color.parseColor("#EE7FCC"));
                }else{
                    age_text.setVisibility(View.GONE);
                    sax_image.setVisibility(View.GONE);
                }
                // The age text is set even when the branch above has hidden it.
                age_text.setText(result.getUserAge());
                // default_h is passed as the fallback image for the avatar.
                ImageLoader.display(ChengshiYesActivity.this, result.getUserPhoto(), user_image, R.mipmap.default_h);
                name.setText(result.getRealName());
                StringBuilder builder = new StringBuilder();
                // Two labelled lines: the agent area, then the contact address.
                tv.setText(builder.append("代理地区：").append(result.getAreaNames())
                        .append("\n")
                        .append("联系地址：").append(result.getAddrAddr())
                        .toString());
            }
        }, new IError() {
            @Override
            public void onError(RException re) {
                // Any error from dlszl is taken to mean the user is not an agent, and the screen
                // is closed at once.
                AppToast.show("您还不是代理商");
                finish();
            }
        });
    }
}
