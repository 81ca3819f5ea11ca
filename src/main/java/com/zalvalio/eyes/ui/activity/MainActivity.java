/*
 * Hosts the app's four bottom tabs and keeps one fragment per tab alive inside R.id.contentPanel,
 * switching between them by hiding and showing rather than replacing. Each show*Fragment method
 * restyles all four icons and labels, creates its fragment on first use and hands it to
 * showFragment, which tracks the visible one in mCurrentFragment. Tabs change from bar clicks
 * through onViewClicked or from MainEvent posts on EventBus, which is registered in onBindView and
 * unregistered in onDestroy. At start-up it also stores the push registration ID and starts the
 * version lookup chain in version(). On every resume it refreshes the stored authorization token
 * when AppCore.isLauncher() is true.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.event.MainEvent;
import com.zalvalio.eyes.bean.vo.VersionVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.ui.fragment.HomeFragment;
import com.zalvalio.eyes.ui.fragment.JfFragment;
import com.zalvalio.eyes.ui.fragment.MeFragment;
import com.zalvalio.eyes.ui.fragment.VideoFragment;
import com.zalvalio.eyes.utils.AlertDialogUtil;
import com.zalvalio.eyes.utils.AppUpgradeUtil;
import com.zalvalio.eyes.utils.PopShowUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vch.lib.core.app.AppCore;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.storage.AppPreference;
import vch.lib.core.util.utils.StringUtils;

public class MainActivity extends BaseActivity {

    @BindView(R.id.img01)
    ImageView img01;
    @BindView(R.id.img02)
    ImageView img02;
    @BindView(R.id.img03)
    ImageView img03;
    @BindView(R.id.img04)
    ImageView img04;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv04)
    TextView tv04;

    /**
     * Read once from the launching intent's boolean extra "flag", and false when the extra is
     * absent; when true, onBindView calls Conn.userBack and its callback opens ChengshiNoActivity.
     */
    boolean flag=false;

    @Override
    public Object setLayout() {
        return R.layout.activity_main;
    }

    /**
     * The fragment now shown, null only until the first showFragment call; showFragment compares
     * against it to skip a no-op switch and hides it before showing another.
     */
    private Fragment mCurrentFragment;
    private HomeFragment homeFragment;
    private VideoFragment videoFragment;
    private MeFragment meFragment;
    private JfFragment jfFragment;

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        MyApplication.initializeMsc(this);
        // Registered before any tab is shown and unregistered in onDestroy, so a MainEvent posted
        // while this activity lives switches tabs through onEvent.
        EventBus.getDefault().register(this);
        showHomeFragment();

        String registrationID = JPushInterface.getRegistrationID(this);
        // Only a non-blank ID is written, so a blank one leaves any value already saved under
        // "deviceNo" in place.
        if (StringUtils.isNotBlank(registrationID)) {
            AppPreference.putString("deviceNo", registrationID);
        }

        flag=getIntent().getBooleanExtra("flag",false);

        if(flag){
            Conn.userBack(new OnStrListener() {
                @Override
                public void click(String re) {
                    startActivity(ChengshiNoActivity.class);
                }
            });
        }

        version();
        Conn.md(1);
    }

    @OnClick({R.id.channel1, R.id.channel2, R.id.channel3, R.id.channel4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.channel1:
                showHomeFragment();
                break;
            case R.id.channel2:
                showVideoFragment();
                break;
            case R.id.channel3:
                showUserFragment();
                break;
            case R.id.channel4:
                // The points tab opens only when AppCore.isLauncher() is true; otherwise a login
                // dialog appears, its confirm button opens PhoneLoginActivity, and the current tab
                // stays as it was.
                if (AppCore.isLauncher()) {
                    showJfFragment();
                } else {
                    AlertDialogUtil.showLogin(this, new AlertDialogUtil.AlertDialogListener() {
                        @Override
                        public void confirm() {
                            startActivity(PhoneLoginActivity.class);
                        }
                    });
                }
                break;

        }
    }

    //首页
    private void showHomeFragment() {
        // Every tab method sets all four icons, colours and typefaces, not just the two that
        // change, so no earlier tab's look survives: the chosen tab gets its "_pre" icon, colour
        // #3655e6 and bold, the rest their "_nor" icon, #393d46 and normal.
        img01.setImageResource(R.mipmap.icon_home_pre);
        img02.setImageResource(R.mipmap.icon_video_nor);
        img03.setImageResource(R.mipmap.icon_me_nor);
        img04.setImageResource(R.mipmap.icon_jf_nor);

        tv01.setTextColor(Color.parseColor("#3655e6"));
        tv02.setTextColor(Color.parseColor("#393d46"));
        tv03.setTextColor(Color.parseColor("#393d46"));
        tv04.setTextColor(Color.parseColor("#393d46"));

        tv01.setTypeface(null, Typeface.BOLD);
        tv02.setTypeface(null, Typeface.NORMAL);
        tv03.setTypeface(null, Typeface.NORMAL);
        tv04.setTypeface(null, Typeface.NORMAL);
        // Created once and kept in the field, so returning to the tab shows the same instance with
        // its state.
        if (homeFragment == null)
            homeFragment = new HomeFragment();
        showFragment(homeFragment, "home_fragment");
    }

    //视频
    private void showVideoFragment() {
        img01.setImageResource(R.mipmap.icon_home_nor);
        img02.setImageResource(R.mipmap.icon_video_pre);
        img03.setImageResource(R.mipmap.icon_me_nor);
        img04.setImageResource(R.mipmap.icon_jf_nor);

        tv02.setTextColor(Color.parseColor("#3655e6"));
        tv01.setTextColor(Color.parseColor("#393d46"));
        tv03.setTextColor(Color.parseColor("#393d46"));
        tv04.setTextColor(Color.parseColor("#393d46"));

        tv02.setTypeface(null, Typeface.BOLD);
        tv01.setTypeface(null, Typeface.NORMAL);
        tv03.setTypeface(null, Typeface.NORMAL);
        tv04.setTypeface(null, Typeface.NORMAL);
        if (videoFragment == null)
            videoFragment = new VideoFragment();
        showFragment(videoFragment, "video_fragment");
    }

    //我的
    private void showUserFragment() {
        img01.setImageResource(R.mipmap.icon_home_nor);
        img02.setImageResource(R.mipmap.icon_video_nor);
        img03.setImageResource(R.mipmap.icon_me_pre);
        img04.setImageResource(R.mipmap.icon_jf_nor);
        tv03.setTextColor(Color.parseColor("#3655e6"));
        tv02.setTextColor(Color.parseColor("#393d46"));
        tv01.setTextColor(Color.parseColor("#393d46"));
        tv04.setTextColor(Color.parseColor("#393d46"));

        tv03.setTypeface(null, Typeface.BOLD);
        tv01.setTypeface(null, Typeface.NORMAL);
        tv02.setTypeface(null, Typeface.NORMAL);
        tv04.setTypeface(null, Typeface.NORMAL);
        if (meFragment == null)
            meFragment = new MeFragment();
        showFragment(meFragment, "me_fragment");
    }

    //积分
    private void showJfFragment() {
        img04.setImageResource(R.mipmap.icon_jf_pre);
        img01.setImageResource(R.mipmap.icon_home_nor);
        img02.setImageResource(R.mipmap.icon_video_nor);
        img03.setImageResource(R.mipmap.icon_me_nor);
        tv04.setTextColor(Color.parseColor("#3655e6"));
        tv01.setTextColor(Color.parseColor("#393d46"));
        tv02.setTextColor(Color.parseColor("#393d46"));
        tv03.setTextColor(Color.parseColor("#393d46"));
        tv04.setTypeface(null, Typeface.BOLD);
        tv01.setTypeface(null, Typeface.NORMAL);
        tv02.setTypeface(null, Typeface.NORMAL);
        tv03.setTypeface(null, Typeface.NORMAL);
        if (jfFragment == null)
            jfFragment = new JfFragment();
        showFragment(jfFragment, "jf_fragment");
    }

    /**
     * Switches the content area to the given fragment in one transaction: hide the current one,
     * then add the target under tag on its first visit or show it if it was added before.
     */
    private void showFragment(Fragment fragment, String tag) {
        // Re-selecting the visible tab returns here, so no empty transaction is committed.
        if (fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        // isAdded keeps a fragment from being added twice; the second and later visits only show
        // it again.
        if (!fragment.isAdded()) {
            transaction.add(R.id.contentPanel, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // commitAllowingStateLoss does not throw if the activity state has already been saved, as
        // can happen when a switch comes from an EventBus callback; the transaction itself runs
        // asynchronously.
        transaction.commitAllowingStateLoss();
        // Updated as soon as the commit is scheduled, so a quick second call compares against the
        // new target even before the transaction has run.
        mCurrentFragment = fragment;
    }

    /**
     * Runs on the main thread whatever thread posted the event, because it touches views. tab == 1
     * opens the video tab and tab == 2 the points tab; other values are ignored. Unlike the tab
     * click, this path does not check AppCore.isLauncher().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent event) {
        if (event.getTab() == 1) {
            showVideoFragment();
        } else if (event.getTab() == 2) {
            showJfFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onBindView so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Chains three server lookups, each started only from the previous one's success callback. The
     * "android_version" remarks field is parsed as an integer and compared with the installed
     * version code: remarks "12" against code 11 continues, while code 12 or higher stops there.
     * Next "version_alert" must return data "1", and then "version_force" decides whether the
     * popup is forced. Answering "1" in the popup opens the upgrade with the version's
     * configValue.
     */
    private void version() {
        Conn.sysValue2("android_version", new ISuccess<VersionVo>() {
            @Override
            public void onSuccess(final VersionVo versionVo) {
                if (Integer.parseInt(versionVo.getRemarks()) > AppUtils.getAppVersionCode()) {
                    Conn.sysValue("version_alert", new ISuccess<String>() {
                        @Override
                        public void onSuccess(String result) {
                            JSONObject object = JSONObject.parseObject(result);
                            String alert = object.getString("data");
                            object.getInteger("code");
                            if ("1".equals(alert)) {
                                Conn.sysValue("version_force", new ISuccess<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        JSONObject object = JSONObject.parseObject(result);
                                        // Any value other than "1", a missing one included, gives
                                        // a popup that is not forced.
                                        boolean isForce = "1".equals(object.getString("data"));
                                        new PopShowUtil(MainActivity.this).showVersion(new OnStrListener() {
                                            @Override
                                            public void click(String re) {
                                                // Only the "1" answer from the popup starts the
                                                // upgrade; other answers do nothing here.
                                                if ("1".equals(re)) {
                                                    AppUpgradeUtil.openVersionUpgrade(MainActivity.this, versionVo.getConfigValue());
                                                }
                                            }
                                        }, isForce);
                                    }
                                });


                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onBindView, but only while
        // AppCore.isLauncher() is true.
        if (AppCore.isLauncher()) {
            Conn.refreshToken(new ISuccess<String>() {
                @Override
                public void onSuccess(String result) {
                    JSONObject object = JSONObject.parseObject(result);
                    // The new token from the response's "data" field replaces the stored
                    // "Authorization" value before Conn.user() is called.
                    AppPreference.putString("Authorization", object.getString("data"));
                    Conn.user();
                }
            });
        }
    }
}
