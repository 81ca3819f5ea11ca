package com.zalvalio.eyes.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;

/**
 * A member's guide-teacher service, opened with the "title" param and the String "flag": "4" 防盲指导 (VIP or SVIP),
 * "5" 全面健康抗衰指导 (SVIP). The callers check the membership. "立即咨询" opens the customer-service chat, as
 * H5VbActivity's consult button does for a member.
 */
public class ActivityQyjsActivity extends BaseActivity {

    @Override
    public Object setLayout() {
        return R.layout.activity_qyjs;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        setTitleStr((String) getParam("title"));
        TextView text = view.findViewById(R.id.text);
        text.setText("5".equals(getParam("flag"))
                ? "SVIP专享：全面健康抗衰指导老师一对一为您解答用眼健康、作息与抗衰问题，制定个人健康方案。"
                : "会员专享：防盲指导老师一对一为您解答用眼问题，提供近视防控与视力保护建议。");
        view.findViewById(R.id.btn).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER");
            startActivity(X5WebActivity.class, bundle);
        });
    }
}
