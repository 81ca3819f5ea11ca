/*
 * Runs the personal-info screen. It fills the rows from the cached user, and lets each row be
 * edited through a popup, a choice dialog, a dictionary list or a country picker. Each edit posts
 * the changed field together with the displayed nickname to frame/scFrameUserVip/save, and the
 * row's label changes only in the success callback. Changing the avatar is a chain of steps. pic()
 * sets tag, and the permission callbacks read tag to launch the camera or the gallery.
 * onActivityResult then turns the returned Uri into a file path, uploadPic uploads that file, and
 * the returned URL is saved as userHeader.
 */
package com.zalvalio.eyes.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.vo.AgreeMentVo;
import com.zalvalio.eyes.bean.vo.DictListVo;
import com.zalvalio.eyes.bean.vo.UserVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.DialogItemListener;
import com.zalvalio.eyes.listener.MUploadListener;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.utils.PopShowUtil;
import com.zalvalio.eyes.utils.UploadUtil;
import com.zalvalio.eyes.widget.ChooseDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vch.lib.core.net.RestClient;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.imageLoader.ImageLoader;
import vch.lib.core.util.utils.PathUtils;
import vch.lib.core.util.utils.StringUtils;

public class GrxxActivity extends BaseActivity {


    /**
     * Avatar source dialog, held in a field so its own item listener can dismiss it.
     */
    ChooseDialog dialog;

    @BindView(R.id.touxiang_image)
    ImageView touxiang_image;
    @BindView(R.id.nicheng_text)
    TextView nicheng_text;
    @BindView(R.id.sex_text)
    TextView sex_text;
    @BindView(R.id.use_age_text)
    TextView age_text;
    @BindView(R.id.jscd_ts)
    TextView jscdTs;
    @BindView(R.id.xm_text)
    TextView xmText;
    @BindView(R.id.js_text)
    TextView jsText;
    @BindView(R.id.qy_text)
    TextView qyText;


    /**
     * Requested when tag is 1, for the camera path.
     */
    public String[] NEEDED_PERMISSIONS1 = new String[]{
            Manifest.permission.CAMERA
    };
    /**
     * 1 means camera and 2 means album. It is set in pic() before the permission request starts,
     * because needPermissions and afterPermissions both branch on it. It starts at 1.
     */
    private int tag = 1;

    @Override
    public Object setLayout() {
        return R.layout.activity_grxx;
    }

    /**
     * All seven rows share this handler and are told apart by view id. Every branch except the
     * avatar ends in a POST to the same save endpoint.
     */
    @OnClick({R.id.touxiang_layout, R.id.nicheng_layout, R.id.sex_layout,R.id.age_layout,R.id.xm_layout,R.id.js_layout,R.id.qy_layout})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.touxiang_layout:
                pic();
                break;
            case R.id.nicheng_layout:
                new PopShowUtil(this).showEdit("昵称修改", "请填写昵称", new OnStrListener() {
                    @Override
                    public void click(String nickname) {
                        // Empty input sends nothing. Whitespace-only input still counts as
                        // non-empty and is sent.
                        if(nickname.length() >0){
                            RestClient.builder()
                                    .url("frame/scFrameUserVip/save")
                                    .requestBody(new HashMap<String,String>(){{
                                        put("userName",nickname);
                                    }})
                                    .success(new ISuccess<String>() {
                                        @Override
                                        public void onSuccess(String response) {
                                            // A non-blank msg from the server is shown as-is;
                                            // otherwise a fixed success text is shown. The label
                                            // is updated in both cases.
                                            String msg = JSONObject.parseObject(response).getString("msg");
                                            if(StringUtils.isNotBlank(msg)){
                                                AppToast.show(msg);
                                            }else{
                                                AppToast.show("修改成功！");
                                            }

                                            // The nickname label doubles as the userName source
                                            // for every later save request, so it must hold the
                                            // saved value.
                                            nicheng_text.setText(nickname);

                                        }
                                    })
                                    .build()
                                    .post();
                        }
                    }
                });
                break;
            case R.id.sex_layout:
                // Option order fixes the code sent: position 0 gives "0" (男), and any other
                // position gives "1" (女).
                ChooseDialog dg=new ChooseDialog(this,new ArrayList<String>() {{
                    add("男");
                    add("女");
                }});
                dg.setDialogItemListener(new DialogItemListener() {
                    @Override
                    public void click(int position) {
                        // Dismissed before the request, so the dialog closes whether or not the
                        // save succeeds.
                        dg.dismiss();
                        String userSex=position==0?"0":"1";
                        RestClient.builder()
                                .url("frame/scFrameUserVip/save")
                                .requestBody(new HashMap<String,String>(){{
                                    put("userSex",userSex);
                                    // userName rides along with every single-field save, taken
                                    // from whatever the nickname label currently shows.
                                    put("userName",nicheng_text.getText().toString());
                                }})
                                .success(new ISuccess<String>() {
                                    @Override
                                    public void onSuccess(String response) {
                                        String msg = JSONObject.parseObject(response).getString("msg");
                                        if(StringUtils.isNotBlank(msg)){
                                            AppToast.show(msg);
                                        }else{
                                            AppToast.show("修改成功！");
                                        }
                                        // Maps the sent code back to the same labels used in
                                        // onBindView.
                                        sex_text.setText("0".equals(userSex)?"男":"女");
                                    }
                                })
                                .build()
                                .post();
                    }
                });
                dg.show();
                break;
            case R.id.age_layout:
                new PopShowUtil(this).showEdit("年龄修改", "请填写年龄", new OnStrListener() {
                    @Override
                    public void click(String age) {
                        if(age.length() >0){
                            RestClient.builder()
                                    .url("frame/scFrameUserVip/save")
                                    .requestBody(new HashMap<String,String>(){{
                                        put("userName",nicheng_text.getText().toString());
                                        // The age goes out as the typed string, with no numeric
                                        // check in this code.
                                        put("userAge",age);
                                    }})
                                    .success(new ISuccess<String>() {
                                        @Override
                                        public void onSuccess(String response) {
                                            String msg = JSONObject.parseObject(response).getString("msg");
                                            if(StringUtils.isNotBlank(msg)){
                                                AppToast.show(msg);
                                            }else{
                                                AppToast.show("修改成功！");
                                            }

                                            age_text.setText(age);
                                        }
                                    })
                                    .build()
                                    .post();
                        }
                    }
                });
                break;
            case R.id.xm_layout:
                new PopShowUtil(this).showEdit("姓名修改", "请填写姓名", new OnStrListener() {
                    @Override
                    public void click(String realName) {
                        if(realName.length() >0){
                            RestClient.builder()
                                    .url("frame/scFrameUserVip/save")
                                    .requestBody(new HashMap<String,String>(){{
                                        put("userName",nicheng_text.getText().toString());
                                        put("realName",realName);
                                    }})
                                    .success(new ISuccess<String>() {
                                        @Override
                                        public void onSuccess(String response) {
                                            String msg = JSONObject.parseObject(response).getString("msg");
                                            if(StringUtils.isNotBlank(msg)){
                                                AppToast.show(msg);
                                            }else{
                                                AppToast.show("修改成功！");
                                            }

                                            xmText.setText(realName);
                                        }
                                    })
                                    .build()
                                    .post();
                        }
                    }
                });
                break;
            case R.id.js_layout:
                // The list popup opens only after the myopia_degree dictionary request succeeds.
                // If that call fails, tapping the row shows nothing.
                Conn.getDictListKey("myopia_degree",new ISuccess<List<DictListVo>>() {
                    @Override
                    public void onSuccess(List<DictListVo> response) {
                        new PopShowUtil(GrxxActivity.this).showXzList(response, new OnStrListener() {
                            @Override
                            public void click(String selection) {
                                // The selection arrives as "value:::label". For "a:::b", "a" is
                                // sent as myopiaDegree and "b" is shown. Without the separator the
                                // array has one element and valueAndLabel[1] is out of range.
                                String[] valueAndLabel=selection.split(":::");
                                RestClient.builder()
                                        .url("frame/scFrameUserVip/save")
                                        .requestBody(new HashMap<String,String>(){{
                                            put("userName",nicheng_text.getText().toString());
                                            // Only the value half is sent; the label half is used
                                            // just for display after success.
                                            put("myopiaDegree",valueAndLabel[0]);
                                        }})
                                        .success(new ISuccess<String>() {
                                            @Override
                                            public void onSuccess(String response) {
                                                String msg = JSONObject.parseObject(response).getString("msg");
                                                if(StringUtils.isNotBlank(msg)){
                                                    AppToast.show(msg);
                                                }else{
                                                    AppToast.show("修改成功！");
                                                }

                                                jsText.setText(valueAndLabel[1]);
                                            }
                                        })
                                        .build()
                                        .post();
                            }
                        });
                    }
                });
                break;
            case R.id.qy_layout:
                new PopShowUtil(this).showCountry(new OnStrListener() {
                    @Override
                    public void click(String area) {
                        // The country pick arrives as "name-code". nameAndCode[0] is displayed and
                        // nameAndCode[1] is sent as areaCode.
                        String[] nameAndCode=area.split("-");
                        RestClient.builder()
                                .url("frame/scFrameUserVip/save")
                                .requestBody(new HashMap<String,String>(){{
                                    put("userName",nicheng_text.getText().toString());
                                    put("areaCode",nameAndCode[1]);
                                }})
                                .success(new ISuccess<String>() {
                                    @Override
                                    public void onSuccess(String response) {
                                        String msg = JSONObject.parseObject(response).getString("msg");
                                        if(StringUtils.isNotBlank(msg)){
                                            AppToast.show(msg);
                                        }else{
                                            AppToast.show("修改成功！");
                                        }

                                        qyText.setText(nameAndCode[0]);
                                    }
                                })
                                .build()
                                .post();
                    }
                });
                break;

        }
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        setTitleStr("个人信息");
        ((ImageView)back).setImageResource(R.mipmap.fanhui_lanse);
        // With no cached user the method returns here. That also skips the request for the myopia
        // tip text below.
        UserVo userVo = MyApplication.userVo;
        if (userVo == null) return;
        // Name and age are guarded for null. Real name, degree name and area names go straight to
        // setText, where a null shows as empty text.
        if (userVo.getUserName() != null) nicheng_text.setText(userVo.getUserName());
        if (userVo.getUserAge() != null) age_text.setText(userVo.getUserAge());
        // Sex codes "0" and "1" map to 男 and 女. Any other value leaves the layout's default text.
        if ("0".equals(userVo.getUserSex())){
            sex_text.setText("男");
        } else if ("1".equals(userVo.getUserSex())){
            sex_text.setText("女");
        }
        if (userVo.getUserHeader() != null) {
            ImageLoader.display(this, userVo.getUserHeader(), touxiang_image,57,57);
        }

        xmText.setText(userVo.getRealName());
        jsText.setText(userVo.getMyopiaDegreeName());
        qyText.setText(userVo.getAreaNames());

        // Fetches a text by a fixed id. The response has its <p> and </p> tags stripped, is
        // trimmed, and is rendered as HTML into the tip label.
        Conn.getSyswz("4497c27eedce11ef912c00163e048247",new ISuccess<AgreeMentVo>(){

            @Override
            public void onSuccess(AgreeMentVo response) {

                jscdTs.setText(Html.fromHtml(response.gettMsg().replace("<p>","").replace("</p>","").trim()));
            }
        });
    }

    @Override
    protected String[] needPermissions() {
        // Camera permission for tag 1; otherwise the base class's image-read permission set for
        // the album path.
        if (tag == 1)
            return NEEDED_PERMISSIONS1;
        else
            return imageReadPermissions();
    }

    @Override
    protected void afterPermissions(boolean hasPermissions) {
        // Chooses the launch by the same tag that chose the permissions, so both always agree.
        if (tag == 1)
            getPicFromCamera();
        else
            getPicFromAlbum();
    }


    private void pic() {
        // Position 0 is the camera (tag 1) and position 1 is the album (tag 2).
        dialog = new ChooseDialog(GrxxActivity.this, new ArrayList<String>() {{
            add("拍照");
            add("从相册选择");
        }});
        dialog.setDialogItemListener(new DialogItemListener() {
            @Override
            public void click(int position) {
                if (position == 0) {
                    tag = 1;
                    // tag is assigned first because the permission flow started here calls back
                    // into needPermissions and afterPermissions.
                    verifyStoragePermissions(GrxxActivity.this,"获取相机：用于拍照来上传头像\n访问媒体：授予访问媒体权限，用于选择头像。");
                    dialog.dismiss();
                } else {
                    tag = 2;
                    verifyStoragePermissions(GrxxActivity.this,"访问媒体：授予访问媒体权限，用于选择头像。");
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    private void getPicFromAlbum() {

        // The picked image comes back under request code 2, with its content Uri in the result
        // intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK); // 图库
        intent.setType("image/*");
        startActivityForResult(intent, 2);

    }

    private void getPicFromCamera() {
        // The camera writes the full image to imageUri via EXTRA_OUTPUT. The result intent then
        // need not carry data, so request code 1 reads imageUri instead.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app that can take pictures, nothing happens and no message is shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (Exception ex) {
                // On failure photoFile stays null, and the check below skips launching the camera.
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // The authority is the package name plus ".fileprovider". It must match a provider
                // declared for this app, or getUriForFile throws.
                imageUri = FileProvider.getUriForFile(this,
                        AppUtils.getAppPackageName() + ".fileprovider",
                        photoFile);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, 1);
            }
        }
    }

    private File createImageFile() throws Exception {
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // The file goes in the app's own external Pictures directory. Its name is a millisecond
        // timestamp prefix, random characters added by createTempFile, and the .jpg suffix.
        return File.createTempFile(System.currentTimeMillis() + "", ".jpg", storageDir);
    }

    /**
     * Set just before the camera launches and read when its result returns. It is the only link
     * between those two steps.
     */
    private Uri imageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored, so the avatar is left unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    try {
                        // Returns without uploading if no camera target was ever created.
                        if (imageUri == null) return;

                        uploadPic(PathUtils.getPath(this, imageUri));

                    } catch (Exception e) {
                        e.printStackTrace();
                        AppToast.show("上传失败，请重试");
                    }

                    break;
                case 2:
                    Uri uri = data.getData();
                    try {
                        // PathUtils turns the content Uri into a file path. Any exception in the
                        // conversion or upload start is caught and shown as a retry message.
                        uploadPic(PathUtils.getPath(this, uri));

                    } catch (Exception e) {
                        e.printStackTrace();
                        AppToast.show("上传失败，请重试");
                    }
                    break;
            }
        }

    }

    private void uploadPic(String path) {

        // On upload success the returned URL is saved as userHeader. The preview then loads the
        // local file path, not the URL.
        UploadUtil.getInstance().upload(this, path, new MUploadListener() {
            @Override
            public void success(String url) {
                RestClient.builder()
                        .url("frame/scFrameUserVip/save")
                        .requestBody(new HashMap<String,String>(){{
                            put("userName",nicheng_text.getText().toString());
                            put("userHeader",url);
                        }})
                        .success(new ISuccess<String>() {
                            @Override
                            public void onSuccess(String response) {

                                // Unlike the other saves, this one always shows the fixed success
                                // text and ignores any msg in the response.
                                AppToast.show("修改成功！");
                                ImageLoader.display(GrxxActivity.this, path, touxiang_image);
                            }
                        })
                        .build()
                        .post();


            }
        });
    }

}
