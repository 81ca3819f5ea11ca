/*
 * Runs a settings screen that shows the signed-in user's profile fields, cache size, notice
 * toggle, verification label and app version state, and lets each row be edited or opened. Every
 * profile edit posts to the same save endpoint with RestClient and updates the matching view only
 * in the success callback. Changing the avatar goes pic() → verifyStoragePermissions →
 * needPermissions/afterPermissions (both branching on tag) → camera or gallery → onActivityResult
 * → uploadPic, which uploads the file first and then saves the returned URL. Cache clearing runs
 * on a worker thread and reports back to the main thread through handler.
 */
package com.zalvalio.eyes.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.vo.UserVo;
import com.zalvalio.eyes.bean.vo.VersionVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.DialogItemListener;
import com.zalvalio.eyes.listener.MUploadListener;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.utils.AppUpgradeUtil;
import com.zalvalio.eyes.utils.CacheDataManager;
import com.zalvalio.eyes.utils.PopShowUtil;
import com.zalvalio.eyes.utils.UploadUtil;
import com.zalvalio.eyes.widget.ChooseDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import vch.lib.core.net.RestClient;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.imageLoader.ImageLoader;
import vch.lib.core.util.storage.AppPreference;
import vch.lib.core.util.utils.PathUtils;

public class SetActivity extends BaseActivity {

    @BindView(R.id.rz_zt)
    TextView rzZt;
    @BindView(R.id.banben_right_jt)
    View banben_right_jt;
    @BindView(R.id.banben_text)
    TextView banben_text;
    @BindView(R.id.nicheng_text)
    TextView nicheng_text;
    @BindView(R.id.red)
    View red;
    @BindView(R.id.use_age_text)
    TextView age_text;
    @BindView(R.id.sex_text)
    TextView sex_text;
    @BindView(R.id.touxiang_image)
    ImageView touxiang_image;
    @BindView(R.id.huancun_text)
    TextView huancun_text;
    @BindView(R.id.xiaoxi_zhuangtai_image)
    ImageView xiaoxi_zhuangtai_image;
    @BindView(R.id.reg_text)
    TextView regText;

    /**
     * Holds the photo-source dialog built in pic(); it is a field so the item listener can dismiss
     * it after a choice.
     */
    ChooseDialog dialog;
    @OnClick({R.id.grxx_layout, R.id.age_layout, R.id.sex_layout, R.id.touxiang_layout,
            R.id.nicheng_text, R.id.genggaishouji_layout, R.id.xiaoxi_layout, R.id.huancun_layout,
            R.id.xiugaimima_layout, R.id.ysxy_layout, R.id.yszc_layout, R.id.banben_layout,
            R.id.guanyu_layout, R.id.tuichu_image, R.id.smrz_layout, R.id.shilibiao_layout, R.id.yuyin_layout})
    void onViewClicked(View view) {
        // Each case handles one clickable row bound in the annotation above; ids with no case fall
        // to default and do nothing.
        switch (view.getId()) {
            case R.id.grxx_layout:
                startActivity(GrxxActivity.class);
                break;
            case R.id.age_layout:

                new PopShowUtil(this).showEdit("年龄修改", "请填写年龄", new OnStrListener() {
                    @Override
                    public void click(String age) {
                        // An empty input sends no request, so the shown value stays as it was.
                        if(age.length()>0){
                            RestClient.builder()
                                    .url("frame/scFrameUserVip/save")
                                    .requestBody(new HashMap<String, String>() {
                                        {
                                            // The save body always carries userName read from the
                                            // nickname view alongside the changed field, e.g. an
                                            // age edit posts userName plus userAge.
                                            put("userName",nicheng_text.getText().toString());
                                            put("userAge",age);
                                        }
                                    })
                                    .success(new ISuccess<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            AppToast.show("修改成功！");
                                            // The label changes only after the server reports
                                            // success, so a failed request leaves the old age on
                                            // screen.
                                            age_text.setText(age);
                                        }
                                    }).build().post();
                        }
                    }
                });
                break;
            case R.id.sex_layout:
                ChooseDialog dg = new ChooseDialog(this, new ArrayList<String>() {
                    {
                        add("男");
                        add("女");
                    }
                });
                dg.setDialogItemListener(new DialogItemListener() {
                    @Override
                    public void click(int position) {
                        // The sex dialog is closed before the request goes out, so a slow or
                        // failing request leaves no dialog open.
                        dg.dismiss();
                        // Position 0 maps to code "0" and any other position to "1"; the same
                        // mapping is reversed in onSuccess and in onBindView when the label is
                        // drawn.
                        String userSex = position==0?"0":"1";
                        RestClient.builder()
                                .url("frame/scFrameUserVip/save")
                                .requestBody(new HashMap<String, String>() {
                                    {
                                        put("userSex",userSex);
                                        put("userName",nicheng_text.getText().toString());
                                    }
                                })
                                .success(new ISuccess<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        AppToast.show("修改成功！");
                                        sex_text.setText("0".equals(userSex)?"男":"女");
                                    }
                                }).build().post();
                    }
                });
                dg.show();
                break;
            case R.id.touxiang_layout:
                pic();
                break;
            case R.id.nicheng_text:
                new PopShowUtil(this).showEdit("昵称修改", "请填写昵称", new OnStrListener() {
                    @Override
                    public void click(String nickname) {
                        if(nickname.length()>0){
                            RestClient.builder()
                                    .url("frame/scFrameUserVip/save")
                                    .requestBody(new HashMap<String, String>() {
                                        {
                                            put("userName",nickname);
                                        }
                                    })
                                    .success(new ISuccess<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            AppToast.show("修改成功！");
                                            nicheng_text.setText(nickname);
                                        }
                                    }).build().post();
                        }
                    }
                });
                break;
            case R.id.shilibiao_layout:
                startActivity(TestConfigActivity.class);
                break;
            case R.id.genggaishouji_layout:
                startActivity(ChangePhoneActivity.class);
                break;
            case R.id.xiaoxi_layout:
                // Flips the stored "notice" flag and swaps the icon to match; onBindView reads the
                // same key, showing the kai image when true and the guan image when false.
                if (AppPreference.getBoolean("notice")) {
                    xiaoxi_zhuangtai_image.setImageResource(R.mipmap.xiaoxie_guan_image);
                    AppPreference.putBoolean("notice", false);
                } else {
                    xiaoxi_zhuangtai_image.setImageResource(R.mipmap.xiaoxi_kai_image);
                    AppPreference.putBoolean("notice", true);
                }
                break;
            case R.id.huancun_layout:
                // Clearing touches storage, so it runs off the main thread; clearCache reports
                // completion through handler.
                new Thread(new clearCache()).start();
                break;
            case R.id.xiugaimima_layout:
                startActivity(ChangePasswordActivity.class);
                break;
            case R.id.ysxy_layout:
                Bundle b = new Bundle();
                b.putString("url", "https://portal.example/wx/#/pages/index/index?id=1a4183dab12a11ef912c00163e048247");
                startActivity(X5WebActivity.class, b);
                break;
            case R.id.yszc_layout:
                Bundle b1 = new Bundle();
                b1.putString("url", "https://portal.example/wx/#/pages/index/index?id=9D219A258C4F4CF69470CA6E01255B58");
                startActivity(X5WebActivity.class, b1);
                break;
            case R.id.banben_layout:
                // versionVo is only set by the sysValue2 callback in onBindView, so a tap before
                // that reply arrives is ignored.
                if (versionVo == null) return;
                AppUpgradeUtil.openVersionUpgrade(this, versionVo.getConfigValue());
                break;
            case R.id.guanyu_layout://关于我们

                Bundle bundle = new Bundle();
                bundle.putString("url", "https://portal.example/wx/#/pages/index/index?id=362A021DBB524EED854783A214E1D2C8");
                startActivity(X5WebActivity.class, bundle);
                break;
            case R.id.tuichu_image:
                startActivity(ClearAccountActivity.class);
                break;
            case R.id.smrz_layout: //实名认证
                // Status is queried again on each tap rather than reusing the label set in
                // onResume; "1" opens RealNameYesActivity, any other result opens
                // RealNameNoActivity.
                Conn.rzZt(new OnStrListener() {
                    @Override
                    public void click(String result) {
                        if (result.equals("1")) {
                            startActivity(RealNameYesActivity.class);
                        } else {
                            startActivity(RealNameNoActivity.class);
                        }
                    }
                });
                break;
            case R.id.yuyin_layout:
                startActivity(TestOcrActivity.class);
                break;
            default:
                break;

        }
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_set;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        setTitleStr("系统");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        try {
            // Reading the cache size can throw a checked exception; it is rethrown unchecked, so a
            // failure here stops the rest of binding.
            huancun_text.setText(CacheDataManager.getTotalCacheSize(SetActivity.this));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        UserVo u = MyApplication.userVo;
        // Without a cached user the method returns here, so the notice icon, version check and
        // deviceNo text below are not set either.
        if(u==null) return;
        if (u.getUserName() != null) {
            nicheng_text.setText(u.getUserName());
        }
        if (u.getUserAge() != null) {
            age_text.setText(u.getUserAge());
        }
        // Any value other than "0", including null, is shown as the second option.
        if ("0".equals(u.getUserSex())) {
            sex_text.setText("男");
        } else {
            sex_text.setText("女");
        }
        if (u.getUserHeader() != null) {
            ImageLoader.display(this, u.getUserHeader(), touxiang_image, 57, 57);

        }
        if (AppPreference.getBoolean("notice")) {
            xiaoxi_zhuangtai_image.setImageResource(R.mipmap.xiaoxi_kai_image);
        } else {
            xiaoxi_zhuangtai_image.setImageResource(R.mipmap.xiaoxie_guan_image);
        }
        // The remarks of the returned VersionVo must be a decimal integer; e.g. remarks "12" with
        // installed code 10 shows the red dot, the new-version text and the arrow, while remarks
        // "10" shows "当前版本V" plus the installed version name and hides the arrow.
        Conn.sysValue2("android_version", new ISuccess<VersionVo>() {
            @Override
            public void onSuccess(VersionVo result) {
                // Kept for the banben_layout click, which passes its config value to
                // AppUpgradeUtil.
                versionVo = result;
                int latestVersionCode = Integer.parseInt(result.getRemarks());
                int installedVersionCode = AppUtils.getAppVersionCode();
                if (latestVersionCode > installedVersionCode) {
                    red.setVisibility(View.VISIBLE);
                    banben_text.setText("发现新版本");
                    banben_right_jt.setVisibility(View.VISIBLE);
                } else {
                    banben_text.setText("当前版本V" + AppUtils.getAppVersionName());
                    banben_right_jt.setVisibility(View.GONE);
                }

            }
        });
        regText.setText(AppPreference.getString("deviceNo"));
    }

    /**
     * Null until the version reply arrives; read by the banben_layout case.
     */
    private VersionVo versionVo;

    @Override
    protected void onResume() {

        super.onResume();
        Conn.user();
        // The verification label is refreshed whenever the screen comes back to the foreground, so
        // a status change made on another screen shows up on return; "1" gives the blue verified
        // text, anything else the grey one.
        Conn.rzZt(new OnStrListener() {
            @Override
            public void click(String result) {
                if ("1".equals(result)) {
                    rzZt.setText("已认证");
                    rzZt.setTextColor(Color.parseColor("#3268F3"));
                } else {
                    rzZt.setText("未认证");
                    rzZt.setTextColor(Color.parseColor("#888888"));
                }
            }
        });
    }

    /**
     * Clears the cache, waits one second, then measures again; message 0 is sent only when the new
     * size text starts with "0" (e.g. "0.0B" does, "12KB" does not). If the size does not start
     * with "0" or an exception is thrown, no message is sent and the screen is left unchanged.
     */
    class clearCache implements Runnable {
        @Override
        public void run() {
            try {

                CacheDataManager.clearAllCache(SetActivity.this);
                Thread.sleep(1000);
                String textCache = CacheDataManager.getTotalCacheSize(SetActivity.this);
                if (textCache.startsWith("0")) {
                    handler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates it; this field is
     * initialised while the activity is constructed on the main thread, which lets handleMessage
     * update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Toast.makeText(SetActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                try {
                    // The size is read again rather than assumed to be zero, so the label shows
                    // whatever remains after clearing.
                    huancun_text.setText(CacheDataManager.getTotalCacheSize(SetActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * Camera-only permission set, returned by needPermissions when tag is 1.
     */
    public String[] NEEDED_PERMISSIONS1 = {
            Manifest.permission.CAMERA
    };

    @Override
    protected String[] needPermissions() {
        // Tag 1 asks only for the camera; any other tag asks for the image-read permissions
        // supplied by imageReadPermissions().
        if (tag == 1) {
            return NEEDED_PERMISSIONS1;
        } else {
            return imageReadPermissions();
        }

    }

    @Override
    protected void afterPermissions(boolean hasPermissions) {
        // Opens the picker that matches the tag set in pic(): 1 for the camera, anything else for
        // the gallery.
        if (tag == 1) {
            getPicFromCamera();
        } else {
            getPicFromAlbum();

        }
    }

    /**
     * Starts at 1 and is overwritten in pic() before each permission request: 1 means camera, 2
     * means gallery.
     */
    private int tag = 1;

    private void pic() {
        dialog = new ChooseDialog(this, new ArrayList<String>() {
            {
                add("拍照");
                add("从相册选择");
            }
        });
        dialog.setDialogItemListener(new DialogItemListener() {
            @Override
            public void click(int position) {
                if (position == 0) {
                    // The tag must be set before verifyStoragePermissions is called, because
                    // needPermissions and afterPermissions read it to pick the permission set and
                    // the picker.
                    tag = 1;
                    verifyStoragePermissions(SetActivity.this, "获取相机：用于拍照来上传头像\n访问媒体：授予访问媒体权限，用于选择头像。");
                    dialog.dismiss();
                } else {
                    tag = 2;
                    verifyStoragePermissions(SetActivity.this, "访问媒体：授予访问媒体权限，用于选择头像。");
                    dialog.dismiss();
                }

            }
        });
        dialog.show();
    }
    private void getPicFromAlbum() {
        // Request code 2 marks a gallery pick in onActivityResult, where the chosen image's Uri
        // comes back in the result intent.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }


    private void getPicFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle the capture intent, or the temp file cannot be made, nothing is
        // launched and no result comes back.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File imgFile = null;
            try {
                imgFile = createImageFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (imgFile != null) {
                // The authority is the package name plus ".fileprovider" and has to match the
                // FileProvider declared for the app. The Uri is kept in imageUri because the
                // camera writes to it and onActivityResult reads it back from this field.
                imageUri = FileProvider.getUriForFile(SetActivity.this, AppUtils.getAppPackageName() + ".fileprovider", imgFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * Set only in getPicFromCamera; request code 1 in onActivityResult depends on it.
     */
    private Uri imageUri;

    /**
     * 生成头像图片文件
     *
     * @throws Exception
     */
    private File createImageFile() throws Exception {
        // A millisecond timestamp is used as the prefix; createTempFile also adds its own
        // characters, so two captures in the same millisecond still get different files.
        String imageFileName = System.currentTimeMillis() + "";
        File storageDir = getExternalFilesDir(
                Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName, /*前辍*/
                ".jpg",  /* 后辍*/
                storageDir  /*目标文件夹 */
        );
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the avatar stays unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //  返回 拍照
                    try {
                        // Returns early if no capture Uri was stored, so no path is resolved and
                        // no upload starts.
                        if (imageUri == null) return;
                        String path = PathUtils.getPath(SetActivity.this, imageUri);
                        uploadPic(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    Uri selectedImageUri = data.getData();
                    try {
                        // PathUtils turns the content Uri into a file path, because uploadPic
                        // works from a path.
                        String path = PathUtils.getPath(this, selectedImageUri);
                        uploadPic(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }


    private void uploadPic(String path) {
        // Uploading is two-step: the file is first sent through UploadUtil, and only its success
        // URL is saved to the profile.
        UploadUtil.getInstance().upload(this, path, new MUploadListener() {
            @Override
            public void success(String url) {
                RestClient.builder()
                        .url("frame/scFrameUserVip/save")
                        .requestBody(new HashMap<String, String>() {
                            {
                                // As with the other edits, the current nickname is sent alongside
                                // the new header URL.
                                put("userName",nicheng_text.getText().toString());
                                put("userHeader",url);
                            }
                        })
                        .success(new ISuccess<String>() {
                            @Override
                            public void onSuccess(String result) {
                                AppToast.show("修改成功！");
                                // After a successful save the avatar shows the local file path
                                // rather than the uploaded URL, so no download is needed.
                                ImageLoader.display(SetActivity.this, path, touxiang_image);
                            }
                        }).build().post();


            }
        });


    }
}
