package com.zalvalio.eyes.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.listener.AgreementListener;
import com.zalvalio.eyes.listener.MsgDialogCancelListener;
import com.zalvalio.eyes.listener.MsgDialogConfirmListener;
import com.zalvalio.eyes.widget.AgreementDialog;

import vch.lib.core.util.storage.AppPreference;

/**
 * Launcher. On the first run it asks for the agreements: confirm stores "appAgreement", starts push
 * (which MyApplication held back until then) and shows the intro page; cancel closes the app. Once
 * agreed, later runs go straight to MainActivity.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public Object setLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        if (AppPreference.getBoolean("appAgreement")) {
            startActivity(MainActivity.class);
            finish();
            return;
        }
        AgreementDialog dialog = new AgreementDialog();
        dialog.setConfirmListener(new MsgDialogConfirmListener() {
            @Override
            public void confirm() {
                AppPreference.putBoolean("appAgreement", true);
                MyApplication.myApplication.jpushInit();
                startActivity(LauncherScrollActivity.class);
                finish();
            }
        });
        dialog.setCancelListener(new MsgDialogCancelListener() {
            @Override
            public void cancel() {
                finish();
            }
        });
        dialog.setAgreementListener(new AgreementListener() {
            @Override
            public void click(int type) {
                // 1 is the user agreement, 2 the privacy policy (the pages SetActivity opens).
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://portal.example/wx/#/pages/index/index?id="
                        + (type == 1 ? "1a4183dab12a11ef912c00163e048247" : "9D219A258C4F4CF69470CA6E01255B58"));
                startActivity(X5WebActivity.class, bundle);
            }
        });
        dialog.show(getSupportFragmentManager());
    }
}
