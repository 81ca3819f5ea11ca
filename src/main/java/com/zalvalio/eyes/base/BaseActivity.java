/*
 * Abstract base for the app's activities: onCreate hides the action bar, builds the content view
 * from whatever setLayout returns (a layout ID or a View), binds ButterKnife fields, and looks up
 * optional back, right and title views by shared IDs. It then calls onBindView, applies a
 * translucent status bar and wires the back button. A subclass can opt into a runtime permission
 * flow by overriding needPermissions and afterPermissions: verifyStoragePermissions shows an
 * explanation dialog and requests the permissions, and onRequestPermissionsResult reports the
 * outcome. Membership helpers decide VIP and SVIP status from the static user in MyApplication,
 * some of them also checking expiry.
 */
package com.zalvalio.eyes.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.utils.DateUtl;

import me.yokeyword.fragmentation.SupportActivity;

import qiu.niorgai.StatusBarCompat;

import vch.lib.core.util.storage.AppPreference;
import vch.lib.core.util.utils.StringUtils;

public abstract class BaseActivity extends SupportActivity {
    /**
     * Set in onCreate and released in onDestroy.
     */
    private Unbinder mUnbinder = null;
    protected View rootView;
    /**
     * back, right and title are null when the layout has no view with that ID; back() and
     * setTitleStr check for null before using them.
     */
    protected View back;
    protected AppCompatImageView right;
    protected TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // setLayout() is evaluated again for each check and cast, so it must return an equal value
        // on every call.
        if (setLayout() instanceof Integer) {
            // Inflated with a null parent, so layout params declared on the root element are not
            // resolved against a container.
            rootView = getLayoutInflater().inflate((Integer) setLayout(), null, false);
        } else if (setLayout() instanceof View) {
            rootView = (View) setLayout();
        } else {
            throw new ClassCastException("type of setLayout() must be int or View!");
        }

        setContentView(rootView);
        // Binding happens after setContentView and before onBindView, so @BindView fields are
        // already set inside onBindView.
        mUnbinder = ButterKnife.bind(this, rootView);
        back = rootView.findViewById(R.id.back);
        right = rootView.findViewById(R.id.right);
        title = rootView.findViewById(R.id.title);

        // Subclass setup runs before back(), so a click listener that a subclass sets on back
        // inside onBindView is replaced unless back() is overridden.
        onBindView(savedInstanceState, rootView);

        StatusBarCompat.translucentStatusBar(this);

        back();

        // Each created activity stores the push registration ID as deviceNo again, but only when
        // the ID is non-blank.
        String registrationID = JPushInterface.getRegistrationID(this);
        if (StringUtils.isNotBlank(registrationID)) {
            AppPreference.putString("deviceNo", registrationID);
        }
    }

    /**
     * 设置页面布局，返回视图layout ID或者layout View，但不能为NULL
     *
     * @return ID or View
     */
    public abstract Object setLayout();

    /**
     * 绑定视图，进行业务代码执行
     *
     * @param savedInstanceState Bundle
     * @param view               View
     */
    public abstract void onBindView(Bundle savedInstanceState, View view);

    /**
     * Overridable; by default a tap on the back view finishes this activity.
     */
    protected void back() {
        if (null != back) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Also makes the title visible, so a layout can declare it hidden until a title is set.
     */
    protected void setTitleStr(CharSequence chars) {
        if (null != title) {
            title.setVisibility(View.VISIBLE);
            title.setText(chars);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }


    /**
     * Request code used by both permission dialogs and passed to the listener when the user
     * cancels.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Set only by the three-argument verifyStoragePermissions and never cleared, so after such a
     * call, a denial in a later request still goes to this listener instead of finishing.
     */
    PreferenceManager.OnActivityResultListener listener;


    /**
     * The bands correspond to API 33 and up, 29 to 32, and below 29; a subclass can return this
     * array from needPermissions to drive verifyStoragePermissions.
     */
    protected String[] imageReadPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// Android 13及以上版
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {// Android 10~12
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {//Android 10以下
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    /**
     * If every permission from needPermissions is already granted, afterPermissions(true) runs at
     * once. Otherwise a non-cancelable dialog shows message, its confirm button requests the
     * permissions for activity, and its cancel button finishes this activity.
     */
    public void verifyStoragePermissions(Activity activity, String message) {
        try {
            if (!checkPermissions(needPermissions())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("授权提示");
                builder.setMessage(message);
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ActivityCompat.requestPermissions(activity, needPermissions(), REQUEST_EXTERNAL_STORAGE);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
                builder.show();
            } else {
                afterPermissions(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow, except that the cancel button calls listener with REQUEST_EXTERNAL_STORAGE and
     * RESULT_OK instead of finishing when listener is non-null; a later system denial does the
     * same through onRequestPermissionsResult.
     */
    public void verifyStoragePermissions(Activity activity, String message, PreferenceManager.OnActivityResultListener listener) {
        this.listener = listener;
        try {
            if (!checkPermissions(needPermissions())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("授权提示");
                builder.setMessage(message);
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ActivityCompat.requestPermissions(activity, needPermissions(), REQUEST_EXTERNAL_STORAGE);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onActivityResult(REQUEST_EXTERNAL_STORAGE, RESULT_OK, null);
                        } else {
                            finish();
                        }
                    }
                });
                builder.show();
            } else {
                afterPermissions(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查权限
     *
     * @return 是否已授权
     */
    protected boolean checkPermissions(String[] permissions) {
        // Null or empty input counts as granted, so with the default needPermissions the flow goes
        // straight to afterPermissions(true).
        if (permissions == null || permissions.length == 0) {
            return true;
        }
        boolean allGranted = true;
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(getApplicationContext(), permission);
            // &= keeps checking every permission instead of stopping at the first denial; the
            // result is true only when all of them are granted.
            allGranted &= (result == PackageManager.PERMISSION_GRANTED);
        }
        return allGranted;
    }

    /**
     * By default nothing is requested.
     */
    protected String[] needPermissions() {
        return new String[0];
    }

    /**
     * The argument is true when the permissions were already held at check time and false when
     * they were just granted through the system dialog.
     */
    protected void afterPermissions(boolean hasPermissions) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allGranted = true;
        // An empty grantResults leaves allGranted true, which leads to afterPermissions(false).
        for (int result : grantResults) {
            allGranted &= (result == PackageManager.PERMISSION_GRANTED);
        }
        if (allGranted) {
            afterPermissions(false);
        } else {
            if (listener != null) {
                listener.onActivityResult(requestCode, RESULT_OK, null);
            } else {
                finish();
            }
        }
    }


    protected void startActivity(Class clz) {
        startActivity(new Intent(this, clz));
    }

    protected void startActivity(Class clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // The bundle's entries become the intent's extras, which a started BaseActivity reads with
        // getParam(key).
        intent.putExtras(bundle);

        startActivity(intent);
    }

    /**
     * Returns null when there is no intent, no extras or no entry for key; the caller casts the
     * result.
     */
    protected Object getParam(String key) {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }

        return bundle.get(key);
    }

    /**
     * VIP here means level 3 or 4, with no expiry check; isVipD adds the date check.
     */
    protected boolean isVip() {
        if (MyApplication.userVo == null) {
            return false;
        }
        // getUserLevel() returns a boxed value, so the null check must come before the ==
        // comparisons unbox it.
        return MyApplication.userVo.getUserLevel() != null && (MyApplication.userVo.getUserLevel() == 4 || MyApplication.userVo.getUserLevel() == 3);
    }

    protected boolean isSVip() {
        if (MyApplication.userVo == null) {
            return false;
        }
        return MyApplication.userVo.getUserLevel() != null && MyApplication.userVo.getUserLevel() == 5;
    }

    /**
     * Only the text before the first space of getExpireDate() is passed to DateUtl.isOverdue, and
     * VIP holds only while that date is not overdue.
     */
    protected boolean isVipD() {
        if (MyApplication.userVo == null) {
            return false;
        }
        if (MyApplication.userVo.getUserLevel() != null && (MyApplication.userVo.getUserLevel() == 4 || MyApplication.userVo.getUserLevel() == 3)) {
            // For a level 3 or 4 user, getExpireDate() must be non-null, because it is split
            // without a check.
            return !DateUtl.isOverdue(MyApplication.userVo.getExpireDate().split(" ")[0]);
        } else {
            return false;
        }
    }

    /**
     * Same rule as isVipD, applied to level 5 and getSvipExpireDate().
     */
    protected boolean isSVipD() {
        if (MyApplication.userVo == null) {
            return false;
        }
        if (MyApplication.userVo.getUserLevel() != null && MyApplication.userVo.getUserLevel() == 5) {
            return !DateUtl.isOverdue(MyApplication.userVo.getSvipExpireDate().split(" ")[0]);
        } else {
            return false;
        }
    }
}
