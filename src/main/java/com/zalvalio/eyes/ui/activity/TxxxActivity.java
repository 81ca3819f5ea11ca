/*
 * Collects a user's profile before moving on to QysmActivity. The name and age are typed in, the
 * myopia degree is picked from a dictionary list, and the area is picked from a country popup.
 * Each picker callback shows a label in its TextView and stores a code in jscdV or qyCode. The
 * confirm tap requires an area, sends the four values through Conn.gxxx and opens QysmActivity on
 * success. A hidden skip button opens it directly and closes this screen.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.vo.DictListVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.utils.PopShowUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.utils.StringUtils;

public class TxxxActivity extends BaseActivity {
    @BindView(R.id.ri)
    TextView ri;
    @BindView(R.id.jscd_ts)
    TextView jscdTs;
    @BindView(R.id.jscd)
    TextView jscd;
    @BindView(R.id.qy)
    TextView qy;
    @BindView(R.id.xm)
    EditText xm;
    @BindView(R.id.nj)
    EditText nj;

    @OnClick({R.id.jscd, R.id.queding_text, R.id.qy})
    public void onViewClicked(View view) {
        // All three bound click views share this handler, and the switch tells them apart by id.
        switch (view.getId()) {
            case R.id.jscd:
                // The list is fetched again on every tap, so the popup opens only after the
                // request returns.
                Conn.getDictListKey("myopia_degree", new ISuccess<List<DictListVo>>() {
                    @Override
                    public void onSuccess(List<DictListVo> result) {
                        new PopShowUtil(TxxxActivity.this).showXzList(result, new OnStrListener() {
                            @Override
                            public void click(String re) {
                                // Expects "value:::label". Without the separator, parts[1] throws.
                                // The code is kept for the request and the label is shown.
                                String[] parts=re.split(":::");
                                jscdV=parts[0];
                                jscd.setText(parts[1]);
                            }
                        });
                    }
                });
                break;
            case R.id.queding_text:
                // Only the area is required. Name, age and myopia degree may be sent empty.
                if(StringUtils.isBlank(qyCode)){
                    AppToast.show("请选择您当前所在区域");
                    return;
                }

                Map<String, Object> map = new HashMap<>();
                map.put("realName", xm.getText().toString().trim());
                // Age is sent as trimmed text, and its format is not checked here.
                map.put("userAge", nj.getText().toString().trim());
                map.put("areaCode", qyCode);
                map.put("myopiaDegree", jscdV);
                Conn.gxxx(map, new ISuccess<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // This path does not call finish(), while the skip path does.
                        startActivity(QysmActivity.class);
                    }
                });
                break;
            case R.id.qy:
                new PopShowUtil(this).showCountry(new OnStrListener() {
                    @Override
                    public void click(String area) {
                        // Expects "name-code". A name containing '-' shifts the code, and no '-'
                        // makes parts[1] throw.
                        String[] parts=area.split("-");
                        qy.setText(parts[0]);
                        qyCode=parts[1];
                    }
                });
                break;
        }
    }

    /**
     * These hold the codes behind the labels shown in jscd and qy. Both start empty, so confirm is
     * refused until an area is chosen.
     */
    String jscdV="";
    String qyCode="";
    @Override
    public Object setLayout() {
        return R.layout.activity_txxx;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("填写信息");
        ((ImageView)back).setImageResource(R.mipmap.fanhui_lanse);
        ri.setText("跳过");
        ri.setTextColor(Color.parseColor("#3C6EF3"));
        // The skip button starts hidden, so its listener runs only after the view is made visible.
        ri.setVisibility(View.GONE);
        ri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(QysmActivity.class);
                finish();
            }
        });
    }
}
