/*
 * Runs an application form: text fields, an area picked from a popup, four uploadable images and
 * an SMS verification code, all gathered into one DlsDto that is posted on submit. When a "dlsXq"
 * parameter is passed, the fields and two images are prefilled from it. An image slot is chosen in
 * two steps: the tapped view sets type, then the camera/album dialog sets tag. needPermissions and
 * afterPermissions read tag, and uploadPic reads type, so both must be set before the permission
 * request and must not change until the upload callback runs. A successful submit opens
 * ChengshiSqcgActivity and closes this form.
 */
package com.zalvalio.eyes.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.dto.DlsDto;
import com.zalvalio.eyes.bean.vo.DlsXq;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.DialogItemListener;
import com.zalvalio.eyes.listener.MUploadListener;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.utils.AppUtils;
import com.zalvalio.eyes.utils.PopShowUtil;
import com.zalvalio.eyes.utils.SendCodeUtil;
import com.zalvalio.eyes.utils.UploadUtil;
import com.zalvalio.eyes.widget.ChooseDialog;

import java.io.File;
import java.util.ArrayList;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.imageLoader.ImageLoader;
import vch.lib.core.util.utils.PathUtils;
import vch.lib.core.util.utils.StringUtils;

public class ChengshiSqActivity extends BaseActivity {

    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.et3)
    EditText et3;
    @BindView(R.id.et4)
    EditText et4;
    @BindView(R.id.et5)
    TextView et5;
    @BindView(R.id.et6)
    EditText et6;
    @BindView(R.id.et33)
    EditText et33;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.yyzz)
    ImageView yyzz;
    @BindView(R.id.pz)
    ImageView pz;
    @BindView(R.id.ylqx)
    ImageView ylqx;
    @BindView(R.id.pz_ylqx)
    ImageView pzYlqx;
    @BindView(R.id.et333)
    EditText et333;
    @BindView(R.id.code_text)
    TextView code_text;
    /**
     * Request body built up over time: the area code and uploaded image URLs are stored as they
     * happen, while the typed fields are copied in only when submit is tapped.
     */
    DlsDto dlsDto = new DlsDto();
    /**
     * Null when the screen opens without a "dlsXq" parameter, in which case every field starts
     * empty.
     */
    DlsXq dlsXq;

    @Override
    public Object setLayout() {
        return R.layout.activity_chengshi_sq;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        setTitleStr("申请");

        // Prefilling only fills the views; dlsDto gets no area code or image URLs from dlsXq. The
        // area-code check on submit therefore still fails until an area is picked in this session.
        dlsXq = (DlsXq) getParam("dlsXq");
        if (dlsXq != null) {
            et1.setText(dlsXq.getCompanyName());
            et2.setText(dlsXq.getUnifiedSocialCreditCode());
            et33.setText(dlsXq.getRealName());
            et3.setText(dlsXq.getUserMobile());
            et5.setText(dlsXq.getAreaNames());
            et4.setText(dlsXq.getAddrAddr());
            et6.setText(dlsXq.getRemarks());

            ImageLoader.display(this, dlsXq.getBusinessLicense(), yyzz);
            ImageLoader.display(this, dlsXq.getMedicalDevices(), ylqx);
        }
    }

    @OnClick(R.id.et5)
    void clickCs() {
        new PopShowUtil(this).showCountry(new OnStrListener() {
            @Override
            public void click(String area) {
                // The picked value is read as "name-code", e.g. "Name-123" shows "Name" in et5 and
                // stores "123" as the area code.
                String[] nameAndCode = area.split("-");
                et5.setText(nameAndCode[0]);
                dlsDto.setAreaCode(nameAndCode[1]);
            }
        });
    }

    /**
     * Image views set type 1 to 4 (iv1, iv2, yyzz, ylqx) before opening the source dialog, and
     * uploadPic later uses that value to decide where the URL goes.
     */
    @OnClick({R.id.iv1, R.id.iv2, R.id.yyzz, R.id.ylqx, R.id.code_text, R.id.btn_tjsq})
    void click(View v) {
        switch (v.getId()) {
            case R.id.iv1:
                type = 1;
                pic();
                break;
            case R.id.iv2:
                type = 2;
                pic();
                break;
            case R.id.yyzz: //营业执照
                type = 3;
                pic();
                break;
            case R.id.ylqx: //医疗器械经营许可证
                type = 4;
                pic();
                break;
            case R.id.code_text:
                String phone = et3.getText().toString().trim();
                if (StringUtils.isBlank(phone)) {
                    AppToast.show("请填写联系电话");
                    return;
                }
                if (!AppUtils.isValidPhoneNumber(phone)) {
                    AppToast.show("联系电话 不合规");
                    return;
                }
                // The countdown is started only from the success callback, so it does not run if
                // the SMS request never reports success.
                final SendCodeUtil myCountDownTimer = new SendCodeUtil(code_text, 120000, 1000);
                Conn.sendSms(phone, new ISuccess<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        myCountDownTimer.start();
                        AppToast.show("发送成功！");
                    }
                });
                break;
            // Every field is copied into dlsDto before validation, so a rejected attempt still
            // overwrites earlier values. Checks then run in order (company, credit code present
            // and valid, contact, phone present and valid, SMS code, area), and the first failure
            // shows a toast and stops. The uploaded images are not checked here.
            case R.id.btn_tjsq:
                dlsDto.setCompanyName(et1.getText().toString().trim());
                dlsDto.setUserMobile(et3.getText().toString().trim());
                dlsDto.setAddrAddr(et4.getText().toString().trim());
                dlsDto.setUnifiedSocialCreditCode(et2.getText().toString().trim());
                dlsDto.setRemarks(et6.getText().toString().trim());
                dlsDto.setRealName(et33.getText().toString().trim());
                dlsDto.setSmsCode(et333.getText().toString().trim());
                if (StringUtils.isBlank(dlsDto.getCompanyName())) {
                    AppToast.show("请填写公司名称");
                    return;
                }
                if (StringUtils.isBlank(dlsDto.getUnifiedSocialCreditCode())) {
                    AppToast.show("请填写统一社会信用代码");
                    return;
                }
                if (!AppUtils.isValidUSCI(dlsDto.getUnifiedSocialCreditCode())) {
                    AppToast.show("统一社会信用代码不合规");
                    return;
                }
                if (StringUtils.isBlank(dlsDto.getRealName())) {
                    AppToast.show("请填写联系人");
                    return;
                }
                if (StringUtils.isBlank(dlsDto.getUserMobile())) {
                    AppToast.show("请填写联系电话");
                    return;
                }
                if (!AppUtils.isValidPhoneNumber(dlsDto.getUserMobile())) {
                    AppToast.show("联系电话不合规");
                    return;
                }
                if (StringUtils.isBlank(dlsDto.getSmsCode())) {
                    AppToast.show("请填写验证码");
                    return;
                }
                if (StringUtils.isBlank(dlsDto.getAreaCode())) {
                    AppToast.show("请选择申请地区");
                    return;
                }

                Conn.DlsSq(dlsDto, new ISuccess<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // A non-zero "code" shows the server's "msg" and leaves the form open.
                        // Zero opens the success screen and finishes this one, so Back does not
                        // return to the filled form.
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        if (jsonObject.getInteger("code") != 0) {
                            AppToast.show(jsonObject.getString("msg"));
                            return;
                        }
                        startActivity(ChengshiSqcgActivity.class);
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * Storage plus camera permissions, used for the camera path (tag 1).
     */
    public String NEEDED_PERMISSIONS1[] = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Storage permissions only, used for the album path (tag 2).
     */
    public String NEEDED_PERMISSIONS2[] = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    protected String[] needPermissions() {
        if (tag == 1) {
            return NEEDED_PERMISSIONS1;
        }
        return NEEDED_PERMISSIONS2;
    }

    @Override
    protected void afterPermissions(boolean isAllGranted) {
        if (tag == 1) {
            getPicFromCamera();
        } else {
            getPicFromAlbum();
        }
    }

    /**
     * type selects the image slot (1 iv1, 2 iv2, 3 yyzz, 4 ylqx), and tag selects the source (1
     * camera, 2 album). Both start at 1.
     */
    ChooseDialog dialog;
    private int type = 1;
    private int tag = 1;

    private void pic() {
        dialog = new ChooseDialog(this, new ArrayList<String>() {{
            add("拍照");
            add("从相册选择");
        }});
        dialog.setDialogItemListener(new DialogItemListener() {
            @Override
            public void click(int position) {
                // tag is assigned before verifyStoragePermissions because the permission list and
                // the follow-up action are both chosen from it.
                if (position == 0) {
                    tag = 1;
                    verifyStoragePermissions(ChengshiSqActivity.this, "获取相机：用于拍照来上传头像\n"
                            + "访问媒体：授予访问媒体权限，用于选择头像。");
                    dialog.dismiss();
                } else {
                    tag = 2;
                    verifyStoragePermissions(ChengshiSqActivity.this, "访问媒体：授予访问媒体权限，用于选择头像。");
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Request code 2 tells onActivityResult to read the picked image from the result intent's
     * data.
     */
    private void getPicFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }

    /**
     * Holds the camera output location from launch until onActivityResult, because the capture
     * result is read from this URI and not from the result intent.
     */
    private Uri imageUri;

    /**
     * Nothing is launched when no app handles image capture or the file cannot be created. The
     * FileProvider authority is the package name plus ".fileprovider" and must match the provider
     * the app declares. Request code 1 marks the camera path.
     */
    private void getPicFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (photoFile != null) {
                imageUri = FileProvider.getUriForFile(this,
                        com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".fileprovider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * The file goes in the app's own external Pictures directory. createTempFile appends random
     * characters to the millisecond prefix, so two files made in the same millisecond still get
     * distinct names.
     */
    private File createImageFile() throws Exception {
        String imageFileName = System.currentTimeMillis() + "";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored. Errors while resolving the path or starting the
        // upload are printed and dropped, so that image slot simply stays unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                try {
                    if (imageUri == null) return;
                    uploadPic(PathUtils.getPath(this, imageUri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 2) {
                Uri uri = data.getData();
                try {
                    uploadPic(PathUtils.getPath(this, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * type is read when the upload succeeds, not when it starts. The preview shows the local file
     * path, while dlsDto keeps the returned URL. Types 3 and 4 also hide their overlay icon (pz,
     * pzYlqx), and any type other than 1 to 3 fills the ylqx slot.
     */
    private void uploadPic(String path) {
        UploadUtil.getInstance().upload(this, path, new MUploadListener() {
            @Override
            public void success(String url) {
                if (type == 1) {
                    dlsDto.setIdCardFrontPhoto(url);
                    ImageLoader.display(ChengshiSqActivity.this, path, iv1);
                } else if (type == 2) {
                    dlsDto.setIdCardBackPhoto(url);
                    ImageLoader.display(ChengshiSqActivity.this, path, iv2);
                } else if (type == 3) {
                    pz.setVisibility(View.GONE);
                    dlsDto.setBusinessLicense(url);
                    ImageLoader.display(ChengshiSqActivity.this, path, yyzz);
                } else {
                    pzYlqx.setVisibility(View.GONE);
                    dlsDto.setMedicalDevices(url);
                    ImageLoader.display(ChengshiSqActivity.this, path, ylqx);
                }
            }
        });
    }
}
