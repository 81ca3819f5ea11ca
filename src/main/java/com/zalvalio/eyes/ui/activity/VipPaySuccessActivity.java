/*
 * Shows the result of a VIP payment. The payment method and price come from intent extras and the
 * user name from MyApplication.userVo. The return button closes both this screen and
 * BuyVipActivity.
 */
package com.zalvalio.eyes.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;

public class VipPaySuccessActivity extends BaseActivity {
    @BindView(R.id.pay_method_value)
    TextView pay_method_value;
    @BindView(R.id.pay_method_name_value)
    TextView pay_method_name_value;
    @BindView(R.id.price_text)
    TextView price_text;
    @OnClick({R.id.return_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_user:
                // Closing BuyVipActivity as well means leaving this screen does not land back on
                // it.
                ActivityUtils.finishActivity(BuyVipActivity.class);
                finish();
                break;
        }
    }
    @Override
    public Object setLayout() {
        return R.layout.activity_vip_pay_success;
    }
    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("支付成功");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        // A missing extra leaves the layout's default text in place.
        if(getIntent().getStringExtra("payMethod")!=null){
            pay_method_value.setText(getIntent().getStringExtra("payMethod"));
        }
        // The order number passed as payName is not shown; this field shows the current user's
        // name.
        pay_method_name_value.setText(MyApplication.userVo.getUserName());
        if(getIntent().getStringExtra("price")!=null){
            price_text.setText(getIntent().getStringExtra("price"));
        }
    }
}
