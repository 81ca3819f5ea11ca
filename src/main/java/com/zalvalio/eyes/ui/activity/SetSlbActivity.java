/*
 * Settings screen built on the activity_set layout. It shows the cached user's name, age, sex and
 * avatar, the cache size, a message switch, the app version state and a device number, and it
 * handles taps in onViewClicked. Each profile edit posts to the same save endpoint, and the screen
 * updates only when the save succeeds. The avatar flow runs pic, then verifyStoragePermissions,
 * with tag choosing the permissions and the source in needPermissions and afterPermissions, then
 * onActivityResult and uploadPic. Cache clearing runs on a worker thread and reports back through
 * handler.
 */
package com.zalvalio.eyes.ui.activity;

import android.Manifest;
import android.content.Intent;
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

public class SetSlbActivity extends BaseActivity {
    @BindView(R.id.touxiang_image)
    ImageView touxiang_image;
    @BindView(R.id.xiaoxi_zhuangtai_image)
    ImageView xiaoxi_zhuangtai_image;
    @BindView(R.id.nicheng_text)
    TextView nicheng_text;
    @BindView(R.id.sex_text)
    TextView sex_text;
    @BindView(R.id.use_age_text)
    TextView age_text;
    @BindView(R.id.huancun_text)
    TextView huancun_text;
    @BindView(R.id.banben_text)
    TextView banben_text;
    @BindView(R.id.red)
    View red;
    @BindView(R.id.reg_text)
    TextView regText;
    /**
     * Created with no Looper argument, so it is tied to the thread that builds the activity, which
     * is the main thread. clearCache posts message 0 here so the toast and the text update run on
     * that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 0 is handled. clearCache sends it only when the cache size left after
            // clearing starts with "0".
            if (msg.what == 0) {
                Toast.makeText(SetSlbActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                try {
                    // A failure here only prints a stack trace and leaves the old size on screen.
                    huancun_text.setText(CacheDataManager.getTotalCacheSize(SetSlbActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public Object setLayout() {
        return R.layout.activity_set;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("系统");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        try {
            // Any failure reading the size is rethrown unchecked, so it escapes onBindView instead
            // of being logged as in handler.
            huancun_text.setText(CacheDataManager.getTotalCacheSize(this));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        UserVo userVo = MyApplication.userVo;
        // Without a user, everything below is skipped, including the version lookup and the device
        // number, so those views keep their layout defaults.
        if (userVo == null)
            return;
        if (userVo.getUserName() != null)
            nicheng_text.setText(userVo.getUserName());
        if (userVo.getUserAge() != null)
            age_text.setText(userVo.getUserAge());
        // Sex code "0" shows 男, and any other value, null included, shows 女. The sex_layout
        // handler writes "0" or "1" to match.
        if ("0".equals(userVo.getUserSex())) {
            sex_text.setText("男");
        } else {
            sex_text.setText("女");
        }
        if (userVo.getUserHeader() != null)
            ImageLoader.display(this, userVo.getUserHeader(), touxiang_image, 57, 57);
        // The "notice" preference sets the message status icon here. The xiaoxi_layout tap flips
        // the same preference, which keeps the icon and the stored value in step.
        if (AppPreference.getBoolean("notice")) {
            xiaoxi_zhuangtai_image.setImageResource(R.mipmap.xiaoxi_kai_image);
        } else {
            xiaoxi_zhuangtai_image.setImageResource(R.mipmap.xiaoxie_guan_image);
        }

        // This call is asynchronous, so versionVo stays null until it returns. Remarks is parsed
        // as an integer and compared with the installed version code. For example, Remarks "12"
        // against installed 11 shows the red dot and the new-version text, while "11" shows the
        // current version name. Remarks must be numeric text for parseInt.
        Conn.sysValue2("android_version", new ISuccess<VersionVo>() {
            @Override
            public void onSuccess(VersionVo resultData) {
                versionVo = resultData;
                if (Integer.parseInt(resultData.getRemarks()) > AppUtils.getAppVersionCode()) {
                    red.setVisibility(View.VISIBLE);
                    banben_text.setText("发现新版本");
                } else {
                    banben_text.setText("当前版本V" + AppUtils.getAppVersionName());
                }
            }
        });
        regText.setText(AppPreference.getString("deviceNo"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on the first start.
        Conn.user();
    }

    /**
     * Kept as a field so the item listener created in pic can dismiss it.
     */
    ChooseDialog dialog;

    /**
     * Every listed id arrives here. The switch picks the action by view id, and an id with no case
     * does nothing.
     */
    @OnClick({R.id.genggaishouji_layout, R.id.xiugaimima_layout, R.id.tuichu_image, R.id.nicheng_text, R.id.sex_layout, R.id.age_layout, R.id.touxiang_layout, R.id.shilibiao_layout, R.id.yuyin_layout, R.id.guanyu_layout, R.id.huancun_layout, R.id.xiaoxi_layout, R.id.yszc_layout, R.id.banben_layout, R.id.ysxy_layout, R.id.grxx_layout})
    void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.grxx_layout:
                startActivity(GrxxActivity.class);
                break;
            case R.id.banben_layout:
                // Ignored until the version lookup in onBindView has stored versionVo. Its config
                // value is then passed to the upgrade helper.
                if (versionVo == null)
                    return;
                AppUpgradeUtil.openVersionUpgrade(this, versionVo.getConfigValue());
                break;
            case R.id.ysxy_layout:
                // The web screen reads its address from the "url" extra. The three web entries
                // differ only in the page id inside that address.
                bundle = new Bundle();
                bundle.putString("url", "https://app.example/web/#/pages/index/index?id=1a4183dab12a11ef912c00163e048247");
                startActivity(X5WebActivity.class, bundle);
                break;
            case R.id.yszc_layout:
                bundle = new Bundle();
                bundle.putString("url", "https://app.example/web/#/pages/index/index?id=9D219A258C4F4CF69470CA6E01255B58");
                startActivity(X5WebActivity.class, bundle);
                break;
            case R.id.guanyu_layout:
                bundle = new Bundle();
                bundle.putString("url", "https://app.example/web/#/pages/index/index?id=362A021DBB524EED854783A214E1D2C8");
                startActivity(X5WebActivity.class, bundle);
                break;
            case R.id.tuichu_image:
                startActivity(ClearAccountActivity.class);
                break;
            case R.id.huancun_layout:
                // Clearing runs off the main thread, and the result is shown later through
                // handler.
                new Thread(new clearCache()).start();
                break;
            case R.id.genggaishouji_layout:
                startActivity(ChangePhoneActivity.class);
                break;
            case R.id.xiugaimima_layout:
                startActivity(ChangePasswordActivity.class);
                break;
            case R.id.xiaoxi_layout:
                // The icon is set from the old value before the preference is flipped, so both end
                // on the new state.
                if (AppPreference.getBoolean("notice")) {
                    xiaoxi_zhuangtai_image.setImageResource(R.mipmap.xiaoxie_guan_image);
                    AppPreference.putBoolean("notice", false);
                } else {
                    xiaoxi_zhuangtai_image.setImageResource(R.mipmap.xiaoxi_kai_image);
                    AppPreference.putBoolean("notice", true);
                }
                break;
            case R.id.touxiang_layout:
                pic();
                break;
            case R.id.yuyin_layout:
                startActivity(TestOcrActivity.class);
                break;
            case R.id.shilibiao_layout:
                startActivity(TestConfigActivity.class);
                break;
            case R.id.age_layout:
                // Empty input is ignored. The request also sends the name currently shown, and
                // age_text changes only when the save succeeds.
                new PopShowUtil(this).showEdit("年龄修改", "请填写年龄", new OnStrListener() {
                    @Override
                    public void click(String age) {
                        if (age.length() > 0) {
                            RestClient.builder()
                                    .url("frame/scFrameUserVip/save")
                                    .requestBody(new HashMap<String, String>() {{
                                        put("userName", nicheng_text.getText().toString());
                                        put("userAge", age);
                                    }})
                                    .success(new ISuccess<String>() {
                                        @Override
                                        public void onSuccess(String resultData) {
                                            AppToast.show("修改成功！");
                                            age_text.setText(age);
                                        }
                                    })
                                    .build()
                                    .post();
                        }
                    }
                });
                break;
            case R.id.sex_layout:
                // Options map by position: position 0 is 男 and sends "0", and any other position
                // sends "1".
                ChooseDialog dg = new ChooseDialog(this, new ArrayList<String>() {{
                    add("男");
                    add("女");
                }});
                dg.setDialogItemListener(new DialogItemListener() {
                    @Override
                    public void click(int position) {
                        dg.dismiss();
                        String userSex;
                        if (position == 0) {
                            userSex = "0";
                        } else {
                            userSex = "1";
                        }
                        RestClient.builder()
                                .url("frame/scFrameUserVip/save")
                                .requestBody(new HashMap<String, String>() {{
                                    put("userSex", userSex);
                                    put("userName", nicheng_text.getText().toString());
                                }})
                                .success(new ISuccess<String>() {
                                    @Override
                                    public void onSuccess(String resultData) {
                                        AppToast.show("修改成功！");
                                        sex_text.setText("0".equals(userSex) ? "男" : "女");
                                    }
                                })
                                .build()
                                .post();
                    }
                });
                dg.show();
                break;
            // 修改昵称
            case R.id.nicheng_text:
                // Unlike the other saves, this body holds only userName with the new value. The
                // label changes only on success.
                new PopShowUtil(this).showEdit("昵称修改", "请填写昵称", new OnStrListener() {
                    @Override
                    public void click(String nickname) {
                        if (nickname.length() > 0) {
                            RestClient.builder()
                                    .url("frame/scFrameUserVip/save")
                                    .requestBody(new HashMap<String, String>() {{
                                        put("userName", nickname);
                                    }})
                                    .success(new ISuccess<String>() {
                                        @Override
                                        public void onSuccess(String resultData) {
                                            AppToast.show("修改成功！");
                                            nicheng_text.setText(nickname);
                                        }
                                    })
                                    .build()
                                    .post();
                        }
                    }
                });
                break;
        }
    }

    private Uri imageUri;
    /**
     * Camera-only permission set, used when tag is 1.
     */
    public String[] NEEDED_PERMISSIONS1 = new String[]{
            Manifest.permission.CAMERA
    };
    /**
     * Read and write storage permissions, used when tag is 2.
     */
    public String[] NEEDED_PERMISSIONS2 = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Selects the avatar source: 1 is the camera and 2 is the gallery. pic sets it before
     * verifyStoragePermissions, and needPermissions and afterPermissions read it back, so it must
     * be set first. It starts at 1.
     */
    private int tag = 1;

    private VersionVo versionVo;

    @Override
    protected String[] needPermissions() {
        if (tag == 1) {
            return NEEDED_PERMISSIONS1;
        } else {
            return NEEDED_PERMISSIONS2;
        }
    }

    @Override
    protected void afterPermissions(boolean hasPermissions) {
        if (tag == 1) {
            getPicFromCamera();
        } else {
            getPicFromAlbum();
        }
    }

    private void pic() {
        dialog = new ChooseDialog(this, new ArrayList<String>() {{
            add("拍照");
            add("从相册选择");
        }});
        dialog.setDialogItemListener(new DialogItemListener() {
            @Override
            public void click(int position) {
                // Position 0 is the camera entry and any other position is the gallery. The dialog
                // is closed after the permission check starts.
                if (position == 0) {
                    tag = 1;
                    verifyStoragePermissions(SetSlbActivity.this, "获取相机：用于拍照来上传头像\n访问媒体：授予访问媒体权限，用于选择头像。");
                    dialog.dismiss();
                } else {
                    tag = 2;
                    verifyStoragePermissions(SetSlbActivity.this, "访问媒体：授予访问媒体权限，用于选择头像。");
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    private void getPicFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 2 matches the gallery case in onActivityResult.
        startActivityForResult(intent, 2);
    }

    private void getPicFromCamera() {
        Intent captureImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens if no app can handle the capture intent.
        if (captureImage.resolveActivity(getPackageManager()) != null) {
            File tempFile = null;
            try {
                tempFile = createImageFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the file could not be created, no camera is launched and imageUri keeps its
            // previous value.
            if (tempFile == null) {
                return;
            }
            // The authority is the package name plus ".fileprovider", and it must match a provider
            // authority declared for the app or getUriForFile throws. The camera writes to the
            // resulting content Uri.
            imageUri = FileProvider.getUriForFile(SetSlbActivity.this, AppUtils.getAppPackageName() + ".fileprovider", tempFile);
            // With EXTRA_OUTPUT the camera writes the full image to imageUri, so the result is
            // read from that field and not from the returned intent.
            captureImage.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(captureImage, 1);
        }
    }

    private File createImageFile() throws Exception {
        // The current time in milliseconds becomes the prefix. createTempFile adds its own unique
        // part, so two captures in the same millisecond still get distinct files.
        String imageFileName = System.currentTimeMillis() + "";
        // App-specific external pictures folder. If it is null, createTempFile falls back to the
        // default temporary directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept across recreation while the camera is in front, so request code 1 still finds it.
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera target saved in onSaveInstanceState, so a result arriving after
        // recreation can still be read.
        imageUri = savedInstanceState.getParcelable("imageUri");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker returns without uploading. Request codes 1 and 2 match
        // getPicFromCamera and getPicFromAlbum.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 1:
                    try {
                        if (imageUri == null)
                            return;
                        // Resolves the content Uri to a path, because uploadPic takes a path.
                        String path = PathUtils.getPath(this, imageUri);
                        uploadPic(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    // The gallery reports the chosen image in the result intent's data.
                    Uri uri = data.getData();
                    try {
                        String path = PathUtils.getPath(this, uri);
                        uploadPic(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
    }

    /**
     * Works in two steps. The uploader sends the file and returns a url, and then the save
     * endpoint stores that url as userHeader together with the shown name. On success the avatar
     * is drawn from the local path instead of being downloaded again.
     */
    private void uploadPic(String path) {
        UploadUtil.getInstance().upload(this, path, new MUploadListener() {
            @Override
            public void success(String url) {
                RestClient.builder()
                        .url("frame/scFrameUserVip/save")
                        .requestBody(new HashMap<String, String>() {{
                            put("userName", nicheng_text.getText().toString());
                            put("userHeader", url);
                        }})
                        .success(new ISuccess<String>() {
                            @Override
                            public void onSuccess(String resultData) {
                                AppToast.show("修改成功！");
                                ImageLoader.display(SetSlbActivity.this, path, touxiang_image);
                            }
                        })
                        .build()
                        .post();
            }
        });
    }

    /**
     * Runs on its own thread. It clears all caches, waits one second, then reads the size again
     * and sends message 0 only when the size text starts with "0". Any exception is swallowed, so
     * a clear that fails shows no toast at all.
     */
    class clearCache implements Runnable {

        @Override
        public void run() {
            try {
                CacheDataManager.clearAllCache(SetSlbActivity.this);
                Thread.sleep(1000);
                if (CacheDataManager.getTotalCacheSize(SetSlbActivity.this).startsWith("0")) {
                    handler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
            }
        }
    }
}
