/*
 * Home screen fragment that shows user and data counts from Conn.homeData and opens the app's main
 * features. Each entry first checks AppCore.isLauncher(). When that fails it shows a login dialog
 * whose confirm opens PhoneLoginActivity; when it passes it opens the feature. Some routes depend
 * on server replies or membership checks: the invitation entry asks Conn.yqfig, the city agent
 * choice asks Conn.dlszl, and the two guidance panels check isVipD and isSVipD before sending the
 * user to BuyVipActivity. onResume shows or hides the two panels on every return to the screen.
 */
package com.zalvalio.eyes.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseFragment;
import com.zalvalio.eyes.bean.vo.DlsXq;
import com.zalvalio.eyes.bean.vo.HomeDataVo;
import com.zalvalio.eyes.bean.vo.YqFigVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.ui.activity.ActivityQyjsActivity;
import com.zalvalio.eyes.ui.activity.BuyVipActivity;
import com.zalvalio.eyes.ui.activity.ChatAiActivity;
import com.zalvalio.eyes.ui.activity.ChengshiNoActivity;
import com.zalvalio.eyes.ui.activity.ChengshiSqxqActivity;
import com.zalvalio.eyes.ui.activity.ChengshiYesActivity;
import com.zalvalio.eyes.ui.activity.PhoneLoginActivity;
import com.zalvalio.eyes.ui.activity.TestStartActivity;
import com.zalvalio.eyes.ui.activity.TuiJianMaActivity;
import com.zalvalio.eyes.ui.activity.YqgqActivity;
import com.zalvalio.eyes.ui.activity.YqylActivity;
import com.zalvalio.eyes.utils.AlertDialogUtil;
import com.zalvalio.eyes.utils.PopShowUtil;

import vch.lib.core.app.AppCore;
import vch.lib.core.net.callback.IError;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.net.common.RException;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.yqyl)
    View yqyl;
    @BindView(R.id.jkks)
    View jkks;
    @BindView(R.id.fmzd)
    View fmzd;

    /**
     * When the check passes, the test screen opens directly; otherwise the shared login dialog
     * appears.
     */
    @OnClick(R.id.btTest)
    void btTest() {
        if (AppCore.isLauncher()) {
            startActivity(TestStartActivity.class);
        } else {
            AlertDialogUtil.showLogin(getContext(), new AlertDialogUtil.AlertDialogListener() {
                @Override
                public void confirm() {
                    startActivity(PhoneLoginActivity.class);
                }
            });
        }

    }

    @OnClick(R.id.btChat)
    void btChat() {

        if (AppCore.isLauncher()) {
            startActivity(ChatAiActivity.class);
        } else {
            AlertDialogUtil.showLogin(getContext(), new AlertDialogUtil.AlertDialogListener() {
                @Override
                public void confirm() {
                    startActivity(PhoneLoginActivity.class);
                }
            });
        }
    }

    @OnClick(R.id.yqyl)
    void yqyl() {
        if (AppCore.isLauncher()) {
            // The invitation config is fetched on every tap, so the server's current isActive
            // value decides between the invite screen and the expired screen.
            Conn.yqfig(new ISuccess<YqFigVo>() {
                @Override
                public void onSuccess(YqFigVo result) {
                    if (result.isActive()) {
                        Bundle bundle = new Bundle();
                        // The fetched YqFigVo goes into the bundle as a Serializable under
                        // "yqFigVo", and Conn.md(2) is called only on this active branch.
                        bundle.putSerializable("yqFigVo", result);
                        startActivity(YqylActivity.class, bundle);
                        Conn.md(2);
                    } else {
                        startActivity(YqgqActivity.class);
                    }
                }
            });
        } else {
            AlertDialogUtil.showLogin(getContext(), new AlertDialogUtil.AlertDialogListener() {
                @Override
                public void confirm() {
                    startActivity(PhoneLoginActivity.class);
                }
            });
        }
    }

    @OnClick(R.id.zqjh)
    void zqjh() {

        if (AppCore.isLauncher()) {
            new PopShowUtil(_mActivity).showZqjh(new OnStrListener() {
                @Override
                public void click(String choice) {
                    // Any choice other than "1", including null, falls through to
                    // TuiJianMaActivity.
                    if ("1".equals(choice)) {
                        // The null check comes first because comparing a null Integer with 7 would
                        // unbox it and throw; user type 7 goes straight to ChengshiYesActivity
                        // with no request.
                        if (MyApplication.userVo.getUserType()!=null&&MyApplication.userVo.getUserType()==7) {
                            startActivity(ChengshiYesActivity.class);
                        } else {
                            //是否申请城市代理
                            Conn.dlszl(new ISuccess<DlsXq>() {
                                @Override
                                public void onSuccess(DlsXq result) {
                                    startActivity(ChengshiSqxqActivity.class);
                                }
                            }, new IError() {
                                @Override
                                public void onError(RException re) {
                                    startActivity(ChengshiNoActivity.class);
                                }
                            });
                        }

                    } else {
                        startActivity(TuiJianMaActivity.class);
                    }
                }
            });
        } else {
            AlertDialogUtil.showLogin(getContext(), new AlertDialogUtil.AlertDialogListener() {
                @Override
                public void confirm() {
                    startActivity(PhoneLoginActivity.class);
                }
            });
        }
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // The counts are turned into Strings with "" so setText does not treat them as resource
        // ids; _mActivity is the second argument to the request.
        Conn.homeData(new ISuccess<HomeDataVo>() {
            @Override
            public void onSuccess(HomeDataVo result) {
                tv1.setText(result.getUserCount() + "");
                tv2.setText(result.getDataCount() + "");
            }
        }, _mActivity);
        // The listeners are attached once here, while the panels' visibility is set in onResume.
        jkks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppCore.isLauncher()) {
                    // Only isSVipD opens this panel's teacher page; anyone else goes to
                    // BuyVipActivity with flag 1 and tabIndex 1. Here flag is a String but an int
                    // for BuyVipActivity.
                    if (isSVipD()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "我的全面健康抗衰指导老师");
                        bundle.putString("flag", "5");
                        startActivity(ActivityQyjsActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("flag",1);
                        bundle.putInt("tabIndex",1);
                        startActivity(BuyVipActivity.class,bundle);

                    }
                } else {
                    AlertDialogUtil.showLogin(getContext(), new AlertDialogUtil.AlertDialogListener() {
                        @Override
                        public void confirm() {
                            startActivity(PhoneLoginActivity.class);
                        }
                    });
                }
            }
        });
        fmzd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppCore.isLauncher()) {
                    // This panel accepts either membership. For example, a user who passes isVipD
                    // but not isSVipD reaches the teacher page here with flag "4", but is sent to
                    // purchase tab 1 from jkks.
                    if (isVipD() || isSVipD()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "我的防盲指导老师");
                        bundle.putString("flag", "4");
                        startActivity(ActivityQyjsActivity.class, bundle);
                    } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("flag",0);
                            bundle.putInt("tabIndex",0);
                        startActivity(BuyVipActivity.class,bundle);
                    }
                } else {
                    AlertDialogUtil.showLogin(getContext(), new AlertDialogUtil.AlertDialogListener() {
                        @Override
                        public void confirm() {
                            startActivity(PhoneLoginActivity.class);
                        }
                    });
                }
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // Both panels are hidden first and shown only after a passing check, on every resume, so
        // they show after a login and hide after a logout when the user returns here.
        jkks.setVisibility(View.GONE);
        fmzd.setVisibility(View.GONE);

        if (AppCore.isLauncher()) {
            fmzd.setVisibility(View.VISIBLE);
            jkks.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 更新用户等级UI显示  暂时无用
     */
    private void updateUserLevelUI() {
    }
}
