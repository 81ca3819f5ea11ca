/*
 * Shows the withdraw account state kept in WithdrawAccountMockStore. refreshUi fills the name and
 * masked ID banner, then switches the bank section between a bound card and an add-card prompt. It
 * runs on first bind and on every resume, so returning from the bind or unbind screens shows the
 * latest store state. Taps on the bank card or the bind button open the bank detail screen when
 * the store says bound, and the bind screen otherwise.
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
import com.zalvalio.eyes.utils.WithdrawAccountMockStore;

import vch.lib.core.util.appUtils.AppToast;

public class WithdrawAccountManageActivity extends BaseActivity {

    @BindView(R.id.banner_name)
    TextView bannerName;
    @BindView(R.id.banner_id)
    TextView bannerId;
    @BindView(R.id.section_title)
    TextView sectionTitle;
    @BindView(R.id.bank_sub)
    TextView bankSub;
    @BindView(R.id.bank_status)
    TextView bankStatus;
    @BindView(R.id.btn_go_bind)
    TextView btnGoBind;
    @BindView(R.id.btn_withdraw)
    TextView btnWithdraw;

    @Override
    public Object setLayout() {
        return R.layout.activity_withdraw_account_manage;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        ((ImageView) back).setImageResource(R.mipmap.fanhui_heise);
        setTitleStr("提现账户管理");
        title.setTextColor(Color.parseColor("#000000"));
        // This first call fills the views right after binding; onResume refreshes them again on
        // each return.
        refreshUi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUi();
    }

    private void refreshUi() {
        bannerName.setText("姓名  " + WithdrawAccountMockStore.mockRealName());
        bannerId.setText("身份证号  " + WithdrawAccountMockStore.mockIdCardMasked());

        WithdrawAccountMockStore.BankInfo info = WithdrawAccountMockStore.boundInfo();
        // A store that reports bound but has no bank info is reset to unbound, so the isBound
        // check in onClick matches what the screen shows.
        if (WithdrawAccountMockStore.isBound() && info == null) {
            WithdrawAccountMockStore.clearBound();
        }
        if (info != null) {
            sectionTitle.setText("已绑定提现账户");
            // For example, a bank name B and tail 1234 display as B followed by the tail label and
            // 1234 in full-width brackets.
            bankSub.setText(info.bankName + "（尾号" + info.cardTail + "）");
            bankStatus.setVisibility(View.GONE);
            btnGoBind.setVisibility(View.GONE);
            btnWithdraw.setVisibility(View.VISIBLE);
        } else {
            sectionTitle.setText("我的提现账户");
            bankSub.setText("绑定本人银行卡，支持各大银行");
            bankStatus.setVisibility(View.VISIBLE);
            bankStatus.setText("暂未添加");
            btnGoBind.setVisibility(View.VISIBLE);
            btnWithdraw.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.bank_card, R.id.btn_go_bind, R.id.btn_withdraw})
    void onClick(View view) {
        // The withdraw button is checked first and returns, so it never reaches the bind or detail
        // routing below.
        if (view.getId() == R.id.btn_withdraw) {
            // 提现接口待接入
            AppToast.show("提现功能待对接后端");
            return;
        }
        // Routing depends only on the store, so bank_card and btn_go_bind open the same screen for
        // a given state.
        if (WithdrawAccountMockStore.isBound()) {
            startActivity(WithdrawAccountBankDetailActivity.class);
        } else {
            startActivity(WithdrawAccountBindActivity.class);
        }
    }
}
