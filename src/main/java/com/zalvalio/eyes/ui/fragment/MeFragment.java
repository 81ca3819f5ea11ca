/*
 * Shows the account tab and routes its taps. On each resume, if AppCore.isLauncher() is true,
 * showUser runs from Conn.userBack's callback using MyApplication.userVo; otherwise it runs at
 * once with null. showUser turns the profile parts on or off and fills in the name, age, sex icon,
 * avatar, agent badge and membership line. Every tap checks the same AppCore.isLauncher()
 * condition first, and only when it holds does the switch pick the next screen, some of them gated
 * on VIP or SVIP.
 */
package com.zalvalio.eyes.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseFragment;
import com.zalvalio.eyes.bean.vo.UserVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.ui.activity.ActivityQyjsActivity;
import com.zalvalio.eyes.ui.activity.AppH5WebActivity;
import com.zalvalio.eyes.ui.activity.BuyVipActivity;
import com.zalvalio.eyes.ui.activity.ChatAiActivity;
import com.zalvalio.eyes.ui.activity.ClearAccountActivity;
import com.zalvalio.eyes.ui.activity.GrxxActivity;
import com.zalvalio.eyes.ui.activity.JifenActivity;
import com.zalvalio.eyes.ui.activity.MyFriendsActivity;
import com.zalvalio.eyes.ui.activity.MyShoucangActivity;
import com.zalvalio.eyes.ui.activity.PhoneLoginActivity;
import com.zalvalio.eyes.ui.activity.SetActivity;
import com.zalvalio.eyes.ui.activity.TestCurveActivity;
import com.zalvalio.eyes.ui.activity.TestHisActivity;
import com.zalvalio.eyes.ui.activity.TestTaskActivity;
import com.zalvalio.eyes.ui.activity.TuiJianMaActivity;
import com.zalvalio.eyes.ui.activity.VisionCollectionActivity;
import com.zalvalio.eyes.ui.activity.X5WebActivity;
import com.zalvalio.eyes.utils.AlertDialogUtil;

import vch.lib.core.app.AppCore;
import vch.lib.core.util.imageLoader.ImageLoader;

/**
 * "我的" tab: the user's name, sex, age and membership, and one row per screen of the account. A
 * guest sees no profile, and every row asks him to log in first.
 */
public class MeFragment extends BaseFragment {

    @BindView(R.id.nicheng_text)
    TextView nicheng_text;
    @BindView(R.id.age_text)
    TextView age_text;
    @BindView(R.id.vip_date_text)
    TextView vip_date_text;
    @BindView(R.id.top_vip_text)
    TextView top_vip_text;
    @BindView(R.id.user_image)
    ImageView user_image;
    @BindView(R.id.vip_image)
    ImageView vip_image;
    @BindView(R.id.sax_image)
    ImageView sax_image;
    @BindView(R.id.hehuoren_image)
    ImageView hehuoren_image;
    @BindView(R.id.xufei_image)
    ImageView xufei_image;
    @BindView(R.id.zixun)
    View zixun;
    @BindView(R.id.tuichu_image)
    TextView tuichu_image;
    @BindView(R.id.vip_layout)
    LinearLayout vip_layout;
    @BindView(R.id.sex_part_layout)
    LinearLayout sex_part_layout;
    @BindView(R.id.sax_layout)
    View saxLayout;
    @BindView(R.id.znzs)
    View znzs;
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.l1)
    View l1;
    @BindView(R.id.l2)
    View l2;
    @BindView(R.id.l3)
    View l3;
    @BindView(R.id.lll)
    View lll;

    /** The customer-service page that the other screens' "联系客服" open. */
    private static final String KF_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";

    @Override
    public Object setLayout() {
        return R.layout.fragment_me;
    }

    /**
     * Nothing is drawn here; the profile is filled in onResume instead, so it is redrawn each time
     * the fragment resumes.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only this branch calls Conn.userBack. showUser runs in its callback, reads
        // MyApplication.userVo, and ignores the string passed to click.
        if (AppCore.isLauncher()) {
            Conn.userBack(new OnStrListener() {
                @Override
                public void click(String re) {
                    showUser(MyApplication.userVo);
                }
            });
        } else {
            // Without the AppCore.isLauncher() condition, the null state is drawn at once with no
            // outside call.
            showUser(null);
        }
    }

    private void showUser(UserVo user) {
        // The three parts below share one visibility: VISIBLE when there is a user, GONE for null.
        int visibility = user == null ? View.GONE : View.VISIBLE;
        sex_part_layout.setVisibility(visibility);
        vip_layout.setVisibility(visibility);
        tuichu_image.setVisibility(visibility);
        // The null branch returns early after setting only the name to the login prompt and the
        // avatar to the default image.
        if (user == null) {
            nicheng_text.setText("登录/注册");
            user_image.setImageResource(R.mipmap.default_h);
            return;
        }
        nicheng_text.setText(user.getUserName());
        // A null age gives empty text; otherwise the number gets the suffix, so 18 shows as "18岁".
        age_text.setText(user.getUserAge() == null ? "" : user.getUserAge() + "岁");
        // "0" is 男, as SetActivity stores it.
        sax_image.setImageResource("0".equals(user.getUserSex()) ? R.mipmap.me_man_image : R.mipmap.me_woman_image);
        // Without a header URL, the avatar is left as it was.
        if (user.getUserHeader() != null) {
            ImageLoader.display(getContext(), user.getUserHeader(), user_image);
        }
        // userType 7 is a city agent, as HomeFragment reads it.
        hehuoren_image.setVisibility(user.getUserType() != null && user.getUserType() == 7 ? View.VISIBLE : View.GONE);
        // SVIP is checked first, so a user who passes both checks sees only the SVIP line. Only
        // the text before the first space of the expiry value is shown; if there is no space, the
        // whole value is shown.
        if (isSVipD()) {
            vip_image.setImageResource(R.mipmap.vip_select_imag);
            vip_date_text.setText("SVIP到期：" + user.getSvipExpireDate().split(" ")[0]);
        } else if (isVipD()) {
            vip_image.setImageResource(R.mipmap.vip_select_imag);
            vip_date_text.setText("VIP到期：" + user.getExpireDate().split(" ")[0]);
        } else {
            vip_image.setImageResource(R.mipmap.vip_unselect_image);
            vip_date_text.setText("开通会员，享专属权益");
        }
    }

    /**
     * Every id in this list reaches this method. The AppCore.isLauncher() check comes first, so
     * when it fails, any of these taps only shows the login dialog.
     */
    @OnClick({R.id.top_vip_text, R.id.user_image, R.id.xufei_image, R.id.zixun, R.id.tuichu_image, R.id.znzs,
            R.id.l1, R.id.l2, R.id.l3, R.id.set_image, R.id.right_set_text, R.id.wode_haoyou_layout,
            R.id.tuijianma_layout, R.id.test_jilu_layout, R.id.test_quxian_layout, R.id.test_task_layout,
            R.id.seruo_h5_layout, R.id.wode_jifen_layout, R.id.wdkfkf_lay, R.id.svip_xufei_image, R.id.xcxx,
            R.id.gdfw_lay})
    void onViewClicked(View view) {
        if (!AppCore.isLauncher()) {
            // Confirming opens PhoneLoginActivity; cancelling just closes the dialog.
            AlertDialogUtil.showLogin(getContext(), new AlertDialogUtil.AlertDialogListener() {
                @Override
                public void confirm() {
                    startActivity(PhoneLoginActivity.class);
                }
            });
            return;
        }
        // A new Bundle is made for each tap, and only the cases that pass arguments put anything
        // in it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.user_image:
                startActivity(GrxxActivity.class);
                break;
            case R.id.set_image:
            case R.id.right_set_text:
                startActivity(SetActivity.class);
                break;
            case R.id.top_vip_text:
            case R.id.xufei_image:
            case R.id.svip_xufei_image:
                // BuyVipActivity unboxes both as ints: flag 1 shows "buy", 0 "renew"; tabIndex 1
                // is the SVIP tab.
                bundle.putInt("flag", view.getId() == R.id.top_vip_text ? 1 : 0);
                // Traced: top_vip_text gives flag 1 and tabIndex 0, xufei_image gives flag 0 and
                // tabIndex 0, and svip_xufei_image gives flag 0 and tabIndex 1.
                bundle.putInt("tabIndex", view.getId() == R.id.svip_xufei_image ? 1 : 0);
                startActivity(BuyVipActivity.class, bundle);
                break;
            case R.id.l1:
                // The same entries and gates as HomeFragment's fmzd (VIP or SVIP) and jkks (SVIP).
                if (isVipD() || isSVipD()) {
                    // Here flag is put as a String, while the BuyVipActivity branches put an int
                    // under the same key.
                    bundle.putString("title", "我的防盲指导老师");
                    bundle.putString("flag", "4");
                    startActivity(ActivityQyjsActivity.class, bundle);
                } else {
                    // Without VIP or SVIP, the buy page opens with flag 0 on the VIP tab, tabIndex
                    // 0.
                    bundle.putInt("flag", 0);
                    bundle.putInt("tabIndex", 0);
                    startActivity(BuyVipActivity.class, bundle);
                }
                break;
            case R.id.l2:
                if (isSVipD()) {
                    bundle.putString("title", "我的全面健康抗衰指导老师");
                    bundle.putString("flag", "5");
                    startActivity(ActivityQyjsActivity.class, bundle);
                } else {
                    // Without SVIP, the buy page opens with flag 1 on the SVIP tab, tabIndex 1.
                    bundle.putInt("flag", 1);
                    bundle.putInt("tabIndex", 1);
                    startActivity(BuyVipActivity.class, bundle);
                }
                break;
            // These three ids all open KF_URL in X5WebActivity.
            case R.id.l3:
            case R.id.zixun:
            case R.id.wdkfkf_lay:
                bundle.putString("url", KF_URL);
                startActivity(X5WebActivity.class, bundle);
                break;
            case R.id.test_jilu_layout:
                startActivity(TestHisActivity.class);
                break;
            case R.id.test_quxian_layout:
                startActivity(TestCurveActivity.class);
                break;
            case R.id.test_task_layout:
                startActivity(TestTaskActivity.class);
                break;
            case R.id.wode_jifen_layout:
                startActivity(JifenActivity.class);
                break;
            case R.id.wode_haoyou_layout:
                startActivity(MyFriendsActivity.class);
                break;
            case R.id.tuijianma_layout:
                startActivity(TuiJianMaActivity.class);
                break;
            case R.id.znzs:
                startActivity(ChatAiActivity.class);
                break;
            case R.id.seruo_h5_layout:
                // The colour-vision test page; AppH5WebActivity requires "url", "title" is optional.
                bundle.putString("url", "https://app.example/wx/#/pages/seruo/index");
                bundle.putString("title", "色觉测试");
                startActivity(AppH5WebActivity.class, bundle);
                break;
            case R.id.xcxx:
                startActivity(MyShoucangActivity.class);
                break;
            case R.id.gdfw_lay:
                startActivity(VisionCollectionActivity.class);
                break;
            case R.id.tuichu_image:
                // The same id in SetActivity opens the account-closing screen.
                startActivity(ClearAccountActivity.class);
                break;
        }
    }
}
