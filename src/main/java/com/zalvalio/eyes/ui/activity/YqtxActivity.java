/*
 * Shows the user's points and withdrawable amount and links to related screens. onBindView fetches
 * a KtxVo with Conn.ktx, stores it and fills both texts, and the withdrawable-amount text doubles
 * as the withdraw button. Tapping it first asks Conn.rzZt for the verification status: "1" opens
 * QtxActivity with the stored KtxVo, and any other answer shows a real-name popup that leads to
 * RealNameNoActivity. The other buttons show reward details or invitation records in popups, or
 * open the referral-code and rules screens.
 */
package com.zalvalio.eyes.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.PageList;
import com.zalvalio.eyes.bean.vo.JfmxVo;
import com.zalvalio.eyes.bean.vo.KtxVo;
import com.zalvalio.eyes.bean.vo.YqjlVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnCallback;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.utils.PopShowUtil;

import java.util.List;

import vch.lib.core.net.callback.ISuccess;

public class YqtxActivity extends BaseActivity {
    /**
     * Null until the Conn.ktx reply arrives; the withdraw tap is ignored until then.
     */
    KtxVo ktxVo;

    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;

    @OnClick({R.id.b1, R.id.b2, R.id.b3, R.id.txgz, R.id.t2})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.b1:
                Conn.jlmx(new ISuccess<List<JfmxVo>>() {
                    @Override
                    public void onSuccess(List<JfmxVo> result) {
                        new PopShowUtil(YqtxActivity.this).showJlmx(result);
                    }
                });
                break;
            case R.id.b2://邀请记录
                // Only the first page of invitation records is fetched for the popup.
                Conn.yqjl(1, new ISuccess<PageList<YqjlVo>>() {
                    @Override
                    public void onSuccess(PageList<YqjlVo> result) {
                        new PopShowUtil(YqtxActivity.this).showYqjl(result.getList());
                    }
                });
                break;
            case R.id.b3:
                startActivity(TuiJianMaActivity.class);
                break;
            case R.id.txgz:
                startActivity(YqtxgzActivity.class);
                break;
            case R.id.t2:
                // Returning early means a tap before the balance loads does nothing and shows no
                // message.
                if (ktxVo == null) return;
                Conn.rzZt(new OnStrListener() {
                    @Override
                    public void click(String result) {
                        if (result.equals("1")) {
                            Bundle bundle=new Bundle();
                            // The KtxVo is passed as a Serializable extra under "ktxVo".
                            bundle.putSerializable("ktxVo",ktxVo);
                            startActivity(QtxActivity.class,bundle);
                        } else {
                            new PopShowUtil(YqtxActivity.this).showRealName(new OnCallback<String>() {
                                @Override
                                public void onCall(String call) {
                                    startActivity(RealNameNoActivity.class);
                                }
                            });
                        }
                    }
                });
                break;
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_yqtx;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        Conn.ktx(new ISuccess<KtxVo>() {
            @Override
            public void onSuccess(KtxVo result) {
                ktxVo = result;
                // Concatenating with an empty string turns the points into text before display.
                t1.setText("" + result.getPoints());
                t2.setText("可提现" + result.getWithDrawableAmount() + "元");
            }
        });
    }
}
