/*
 * Records one spoken command for the voice control settings and saves it into the user's test
 * config. onBindView reads the LyItem and TestConfig extras and asks for the record-audio
 * permission. afterPermissions then sets the title, shows the command's picture and its stored
 * text, and wires a hold-to-talk button. While the button is held, MscUtil recognizes speech and
 * each usable result replaces ocr; releasing it stops recognition. The clear button empties ocr,
 * and the done button writes ocr into the config field chosen by the tag and posts the config with
 * Conn.testConfigUpdate, closing the screen on success.
 */
package com.zalvalio.eyes.ui.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.LyItem;
import com.zalvalio.eyes.bean.dto.TestConfig;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.utils.MscUtil;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.utils.StringUtils;

public class TestOcrDetailActivity extends BaseActivity {

    @BindView(R.id.iv_ly)
    ImageView ivLy;
    @BindView(R.id.tv_ly)
    TextView tvLy;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ttv)
    TextView ttv;

    private LyItem lyItem;
    /**
     * The config passed in by the grid screen; only the field for this item's tag is changed
     * before the whole object is posted.
     */
    private TestConfig testConfig;

    /**
     * The latest recognized text from this visit; "" means nothing has been recorded yet. It is
     * not filled from the stored value, so an existing command can only be saved again by speaking
     * it anew.
     */
    private String ocr = "";

    @Override
    public Object setLayout() {
        return R.layout.item_test_ocr_detail;
    }

    @OnClick({R.id.lay_cl, R.id.lay_wc})
    void clickLy(View view) {
        switch (view.getId()) {
            case R.id.lay_cl:
                // Clearing only resets the local text; the stored config is untouched until done
                // is pressed.
                ocr = "";
                ttv.setText("当前录入：");
                AppToast.show("请重录");
                break;
            case R.id.lay_wc:
                if ("".equals(ocr)) {
                    AppToast.show("请按住说话");
                } else {
                    // Same tag-to-field mapping as the grid: 1 up, 2 down, 3 left, 4 right, 5
                    // prev, 6 next, 7 noSee.
                    switch (lyItem.getTag()) {
                        case 1:
                            testConfig.setConfigSoundUp(ocr);
                            break;
                        case 2:
                            testConfig.setConfigSoundDown(ocr);
                            break;
                        case 3:
                            testConfig.setConfigSoundLeft(ocr);
                            break;
                        case 4:
                            testConfig.setConfigSoundRight(ocr);
                            break;
                        case 5:
                            testConfig.setConfigSoundPrev(ocr);
                            break;
                        case 6:
                            testConfig.setConfigSoundNext(ocr);
                            break;
                        case 7:
                            testConfig.setNoSee(ocr);
                            break;
                    }
                    Conn.testConfigUpdate(testConfig, new ISuccess<String>() {
                        @Override
                        public void onSuccess(String response) {
                            AppToast.show("设置成功");
                            // On finishing, the grid screen's onResume refetches the config, so
                            // the new value shows there.
                            finish();
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the shared recognizer when the screen goes away.
        MscUtil.getInstance().release();
    }

    //申请录音权限
    public String[] NEEDED_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};

    @Override
    protected String[] needPermissions() {
        return NEEDED_PERMISSIONS;
    }

    @Override
    protected void afterPermissions(boolean isPermission) {
        // isPermission is not read, so this setup runs whether or not recording was granted.
        setTitleStr("语音控制功能");
        title.setTextColor(Color.parseColor("#ffffff"));
        switch (lyItem.getTag()) {
            case 1:
                iv.setImageResource(R.mipmap.ly_s);
                ttv.setText("当前录入：" + (StringUtils.isNotBlank(testConfig.getConfigSoundUp()) ? testConfig.getConfigSoundUp() : ""));
                break;
            case 2:
                iv.setImageResource(R.mipmap.ly_x);
                ttv.setText("当前录入：" + (StringUtils.isNotBlank(testConfig.getConfigSoundDown()) ? testConfig.getConfigSoundDown() : ""));
                break;
            case 3:
                iv.setImageResource(R.mipmap.ly_z);
                ttv.setText("当前录入：" + (StringUtils.isNotBlank(testConfig.getConfigSoundLeft()) ? testConfig.getConfigSoundLeft() : ""));
                break;
            case 4:
                iv.setImageResource(R.mipmap.ly_y);
                ttv.setText("当前录入：" + (StringUtils.isNotBlank(testConfig.getConfigSoundRight()) ? testConfig.getConfigSoundRight() : ""));
                break;
            case 5:
                iv.setImageResource(R.mipmap.ly_syd);
                ttv.setText("当前录入：" + (StringUtils.isNotBlank(testConfig.getConfigSoundPrev()) ? testConfig.getConfigSoundPrev() : ""));
                break;
            case 6:
                iv.setImageResource(R.mipmap.ly_xyd);
                ttv.setText("当前录入：" + (StringUtils.isNotBlank(testConfig.getConfigSoundNext()) ? testConfig.getConfigSoundNext() : ""));
                break;
            case 7:
                iv.setImageResource(R.mipmap.ly_kbq);
                ttv.setText("当前录入：" + (StringUtils.isNotBlank(testConfig.getNoSee()) ? testConfig.getNoSee() : ""));
                break;
        }

        // Returning true consumes the whole gesture, which keeps the UP and CANCEL events coming
        // to this listener after DOWN.
        ivLy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvLy.setText("松开结束");
                        ivLy.setImageResource(R.mipmap.btn_yy_zt);
                        MscUtil.getInstance().begin(new OnStrListener() {
                            @Override
                            public void click(String str) {
                                // Blank results and "-1" are ignored, and nothing is written once
                                // the screen is finishing; each accepted result overwrites ocr, so
                                // the last one wins.
                                if (StringUtils.isNotBlank(str) && !"-1".equals(str)) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    // The text view and ocr are updated on the UI thread because
                                    // they are shared with the click handlers.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ocr = str;
                                            ttv.setText("当前录入：" + ocr);
                                        }
                                    });
                                }
                            }
                        });
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Moving the finger only reasserts the pressed look; recognition keeps
                        // running.
                        ivLy.setImageResource(R.mipmap.btn_yy_zt);
                        tvLy.setText("松开结束");
                        break;
                    case MotionEvent.ACTION_UP:
                    // CANCEL is treated like release, so a gesture taken over by the system still
                    // stops recognition.
                    case MotionEvent.ACTION_CANCEL:
                        MscUtil.getInstance().stop();
                        ivLy.setImageResource(R.mipmap.yy_ly);
                        tvLy.setText("按住说话");
                        break;
                }
                return true;
            }
        });
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // The extras are read before the permission request because afterPermissions uses them.
        lyItem = (LyItem) getParam("lyItem");
        testConfig = (TestConfig) getParam("testConfig");
        verifyStoragePermissions(this, "获取录音：授予录音权限，用于录入语音控制功能进行视力测试的语音功能");
    }
}
