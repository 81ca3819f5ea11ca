/*
 * Account-closing screen: the back arrow gets a blue icon, and clickBtn() sends the request only
 * when the cb box is ticked. A reply with code 0 drops the login flag, the stored Authorization
 * token and MyApplication.userVo, then closes every activity and opens PhoneLoginActivity. Any
 * other code shows the server's msg and leaves the user signed in.
 */
package com.zalvalio.eyes.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.commons.Conn;

import vch.lib.core.app.AppCore;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.storage.AppPreference;

/**
 * 注销账号: once the notice is ticked, the account is closed on the server (user/signOff2) and this
 * device is signed out, then the login screen opens on an empty stack.
 */
public class ClearAccountActivity extends BaseActivity {
    /**
     * The notice checkbox whose ticked state gates clickBtn().
     */
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tvv)
    TextView tvv;

    @Override
    public Object setLayout() {
        return R.layout.activity_clear_account;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        setTitleStr("注销账号");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
    }

    void clickBtn() {
        // If the box is unticked, only a toast is shown and no request is sent.
        if (!cb.isChecked()) {
            AppToast.show("请先阅读并勾选注销须知");
            return;
        }
        Conn.clearAcc(new ISuccess<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject json = JSONObject.parseObject(response);
                // A non-zero code, for example 1, shows the server's msg and returns before any
                // local state is cleared.
                if (json.getIntValue("code") != 0) {
                    AppToast.show(json.getString("msg"));
                    return;
                }
                AppToast.show("注销成功！");
                // The local sign-out steps run before the stack is cleared, so the login screen
                // starts with no token and no cached user.
                AppCore.setLauncher(false);
                AppPreference.putString("Authorization", "");
                MyApplication.userVo = null;
                ActivityUtils.finishAllActivities();
                // Started after finishAllActivities, so it becomes the only screen left.
                startActivity(PhoneLoginActivity.class);
            }
        });
    }
}
