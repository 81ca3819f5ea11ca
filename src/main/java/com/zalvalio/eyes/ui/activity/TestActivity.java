/*
 * Runs one interactive eye chart test. onBindView reads a TestConfig and calls initView, which
 * wires the EView listener, sizes and labels the chart from the config, builds the two
 * TestUploadDto results and starts playIntroAudio. Spoken intros chain into promptRunnable, a
 * 3-2-1 countdown whose last step reveals the test layout and, when isVip() holds, may start
 * speech recognition through yyStart. Answers come from the buttons in clickFx or from recognized
 * pinyin in yyStart and go to EView, which calls back with right, error or completeCollection to
 * play feedback and restart listening. The isListening, isCl and isDestroyed flags gate each start
 * of the recognizer, and eyeSide picks which result recordResult fills before it switches eyes or
 * uploads both and finishes.
 */
package com.zalvalio.eyes.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.dto.TestConfig;
import com.zalvalio.eyes.bean.dto.TestUploadDto;
import com.zalvalio.eyes.commons.CommonConstants;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.Callback;
import com.zalvalio.eyes.listener.OnCallback;
import com.zalvalio.eyes.listener.OnChangeInfoListener;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.utils.AudioPlayer;
import com.zalvalio.eyes.utils.MscUtil;
import com.zalvalio.eyes.utils.PinyinConverter;
import com.zalvalio.eyes.utils.PopShowUtil;
import com.zalvalio.eyes.widget.EView;

import java.util.ArrayList;
import java.util.List;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.imageLoader.ImageLoader;
import vch.lib.core.util.storage.AppPreference;

public class TestActivity extends BaseActivity {

    /**
     * Looked up by id in onBindView rather than bound by annotation; they must be set before
     * initView runs, because playIntroAudio toggles their visibility.
     */
    RelativeLayout layZb;
    RelativeLayout layCs;


    @BindView(R.id.ev)
    EView eView;
    @BindView(R.id.kqyy)
    TextView kqyy;

    @BindView(R.id.yy_iv)
    ImageView yyIv;
    @BindView(R.id.yy_tv)
    TextView yyTv;

    @BindView(R.id.btn_yy)
    ImageView yybf;
    @BindView(R.id.tl)
    TextView tl;

    @BindView(R.id.tv)
    TextView tv;

    @BindView(R.id.ms_iv)
    ImageView msIv;
    @BindView(R.id.ms_lay)
    FrameLayout msLay;
    @BindView(R.id.ms_tv)
    TextView msTv;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.yybb_lay)
    View yybbLay;
    @BindView(R.id.yybb_img2)
    ImageView yybbImg2;
    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.tv_jg)
    ImageView tvJg;

    @BindView(R.id.ds)
    TextView ds;
    @BindView(R.id.yyzt)
    ImageView yyzt;


    @BindView(R.id.z)
    ImageView z;
    @BindView(R.id.s)
    ImageView s;
    @BindView(R.id.x)
    ImageView x;
    @BindView(R.id.y)
    ImageView y;

    /**
     * Time of the last accepted click, shared by every id routed through clickFx, so one debounce
     * window covers all those buttons together.
     */
    private long lastClickTime = 0;

    /**
     * Routes chart answers, level steps, speech-broadcast settings, eye switching and voice stop
     * through one handler, after a one-second debounce.
     */
    @OnClick({R.id.lay_xyd, R.id.lay_syd, R.id.yyzt, R.id.yybb_lay, R.id.yybb_lay2, R.id.hy, R.id.z, R.id.y, R.id.x, R.id.s, R.id.kbq})
    void clickFx(View view) {
        long currentTime = SystemClock.elapsedRealtime();
        // Uses elapsedRealtime, so clock changes do not matter. Example: a click at 5000 ms is
        // taken, one at 5600 ms is dropped (600 < 1000), and one at 6000 ms is taken, because the
        // gap equals 1000.
        if (currentTime - lastClickTime < 1000) {
            return;
        }
        lastClickTime = currentTime;
        switch (view.getId()) {
            // The four buttons map to zxClick codes 0 (z), 1 (s), 2 (y) and 3 (x). These are the
            // same codes the voice branches in yyStart send, so button and speech answers reach
            // EView identically.
            case R.id.z:
                eView.zxClick(0);
                break;
            case R.id.s:
                eView.zxClick(1);
                break;
            case R.id.y:
                eView.zxClick(2);
                break;
            case R.id.x:
                eView.zxClick(3);
                break;
            case R.id.lay_xyd:
                eView.nextLevel();
                break;
            case R.id.lay_syd:
                eView.prevLevel();
                break;
            case R.id.yybb_lay2:
                // Flips the persisted "yybb" flag and swaps both icons to match. Turning it off
                // also stops any clip that AudioPlayer is playing.
                if (AppPreference.getBoolean("yybb")) {
                    AppPreference.putBoolean("yybb",false);
                    yybbLay.setBackgroundResource(R.mipmap.qhyy_g);
                    yybbImg2.setImageResource(R.mipmap.yybb_n);
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                    }
                } else {
                    AppPreference.putBoolean("yybb",true);
                    yybbLay.setBackgroundResource(R.mipmap.qhyy_k);
                    yybbImg2.setImageResource(R.mipmap.yybb_y);
                }
                break;
            case R.id.yybb_lay:
                // The popup gets the current flag so it can show the present choice. Its callback
                // sets the flag on only for the exact string 开启; any other string turns it off and
                // stops playback.
                final boolean yybbFlag = AppPreference.getBoolean("yybb");
                new PopShowUtil(TestActivity.this).showYYqh(yybbLay, yybbFlag, new OnStrListener() {
                    @Override
                    public void click(String re) {
                        if ("开启".equals(re)) {
                            AppPreference.putBoolean("yybb",true);
                            yybbLay.setBackgroundResource(R.mipmap.qhyy_k);
                            yybbImg2.setImageResource(R.mipmap.yybb_y);
                        } else {
                            AppPreference.putBoolean("yybb",false);
                            yybbLay.setBackgroundResource(R.mipmap.qhyy_g);
                            yybbImg2.setImageResource(R.mipmap.yybb_n);
                            if (AudioPlayer.getInstance().isPlaying()) {
                                AudioPlayer.getInstance().stopPlay();
                            }
                        }
                    }
                });
                break;

            // Recognition is stopped before the dialog opens, so no spoken answer can reach EView
            // while the user decides. Cancel restarts listening through yyStart.
            case R.id.hy:
                isListening = false;
                MscUtil.getInstance().stop();
                AudioPlayer.getInstance().startPlayRaw(R.raw.click_change_eye, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(TestActivity.this);
                builder.setTitle("提示");
                // The side named in the question is chosen from eyeSide: eyeSide 1 yields 右 and
                // eyeSide 2 yields 左.
                builder.setMessage("是否确认切换至" + (eyeSide == 1 ? "右" : "左") + "眼测试?");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Staying on this eye: voice control, if on, listens again.
                        yyStart();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Switching resets the countdown to stage 3 and the chart to level 6, then
                        // replays the intro. The result already stored for either eye is left as
                        // it is.
                        eyeSide = eyeSide == 1 ? 2 : 1;
                        promptStage = 3; // 重置提示阶段
                        iv.setImageResource(R.mipmap.sz3);
                        eView.setLevel(6);
                        playIntroAudio();
                    }
                });
                builder.show();
                break;
            case R.id.yyzt:
                stopYy();
                break;
            case R.id.kbq:
                // Sends -1, the same code the kanbuqing voice branch uses. errorTest treats -1
                // from EView as a plain restart of listening, with no error image or sound.
                eView.zxClick(-1);
                break;
        }
    }

    /**
     * Puts the listening indicator in its active state (yyzt shown, yybf and kqyy hidden). stopYy
     * sets the reverse. It is skipped once the activity is finishing.
     */
    public void animateImages() {
        if (TestActivity.this.isFinishing()) {
            return;
        }
        yyzt.setVisibility(View.VISIBLE);
        yybf.setVisibility(View.INVISIBLE);
        kqyy.setVisibility(View.INVISIBLE);
    }

    /**
     * Static, so every instance shares it. The runnables posted to it check isFinishing themselves
     * instead of being removed on destroy.
     */
    static final Handler mHandler = new Handler();

    @OnClick(R.id.csxz_lay)
    void csxz_lay() {
        new PopShowUtil(TestActivity.this).showXz();
    }

    /**
     * Leaves for TestStartActivity and finishes this screen, so Back does not return to a test in
     * progress.
     */
    @OnClick(R.id.btn_tc)
    void btnTc() {
        startActivity(TestStartActivity.class);
        finish();
    }

    /**
     * Returned by needPermissions; the base class checks and requests these, then reports through
     * afterPermissions.
     */
    public String[] NEEDED_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};

    @Override
    public Object setLayout() {
        return R.layout.activity_test;
    }

    /**
     * True while a recognition session is open or its result is being handled. yyStart refuses to
     * begin while it is set, so each restart path clears it first. Clearing it also makes a late
     * recognizer callback return early.
     */
    private volatile boolean isListening = false;

    /**
     * The user's voice-control switch. It starts true, stopYy clears it, and afterPermissions and
     * toggleVoiceRecognition set it again. yyStart does nothing while it is false.
     */
    private volatile boolean isCl = true;
    /**
     * Set after the recognizer is released, so yyStart and any late recognition callback return
     * instead of touching it again.
     */
    private volatile boolean isDestroyed = false;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recognizer resources are released here, while onPause only stops audio clips and leaves
        // recognition alone.
        MscUtil.getInstance().release();
        isDestroyed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    protected String[] needPermissions() {
        return NEEDED_PERMISSIONS;
    }

    /**
     * allGranted is not read here: voice control is switched on and yyStart is called whatever the
     * grant result.
     */
    @Override
    protected void afterPermissions(boolean allGranted) {
        isCl = true;
        yyStart();
    }

    /**
     * Acts as an on/off switch keyed on isCl. Turning it off goes through stopYy, which also
     * resets the indicator views.
     */
    private void toggleVoiceRecognition() {
        // 根据当前状态决定操作
        if (isCl) {
            // 语音控制已开启，停止识别
            stopYy();
        } else {
            // 语音控制未开启，开始识别
            isCl = true;
            // isCl is already true when this check fails, so with no config the switch stays on
            // but nothing listens until a later yyStart.
            if (testConfig == null) {
                AppToast.show("语言配置中，请稍后重试");
                return;
            }
            yyStart();
        }
    }

    /**
     * Supplied through getParam in onBindView. initView, the EView callbacks and every voice match
     * read it, so it must be non-null by the time initView runs.
     */
    TestConfig testConfig;

    /**
     * leftEyeResult starts with test data "0.0" and OK "1". rightEyeResult gets no setTestData
     * call, and completeCollection checks its getTestData() for null to tell whether the right
     * side has a result yet.
     */
    TestUploadDto leftEyeResult; // 左眼结果
    TestUploadDto rightEyeResult;

    /**
     * Delay before the completion runnable restores the chart. Every branch that assigns it uses
     * 3000 ms.
     */
    private volatile int answerDelay = 3000; // 答案延迟时间

    private volatile int recordRequested = 0; // 是否请求了录音授权

    /**
     * Also runs again on a mode change, and each run re-registers the EView listener, resets the
     * chart and rebuilds both result objects. Results recorded before a mode switch are therefore
     * replaced.
     */
    private void initView() {
        if (AppPreference.getBoolean("yybb")) {
            yybbLay.setBackgroundResource(R.mipmap.qhyy_k);
            yybbImg2.setImageResource(R.mipmap.yybb_y);
        } else {
            yybbLay.setBackgroundResource(R.mipmap.qhyy_g);
            yybbImg2.setImageResource(R.mipmap.yybb_n);
        }

        eView.setOnChangeInfoListener(new OnChangeInfoListener() {

            @Override
            public void changeLevel(int level) {
                // level indexes straight into the level tables, so EView must only report indices
                // inside them. A 屈光 setting of "1.0" picks the decimal table; any other value
                // picks VISION_LEVELS.
                if ("1.0".equals(testConfig.getConfigQuguang())) {
                    ds.setText(CommonConstants.DECIMAL_VISION_LEVELS[level] + "");
                } else {
                    ds.setText(CommonConstants.VISION_LEVELS[level] + "");
                }
            }

            @Override
            public void right() {
                rightTest();
            }

            @Override
            public void rightErrorNum(int rightNum, int errorNum) {
            }

            // This stops recognition at once, then shows the result. When ok is 2, or the second
            // pass (eyeSide 2) ends, or the right eye is still untested after a switch, a dialog
            // lets the user end or switch eyes. Otherwise
            // recordResult(level, ok, 0) uploads and finishes straight away, and the delayed
            // runnable then returns on isFinishing.
            @Override
            public void completeCollection(int panduan, final int level, final int ok) {
                isListening = false;
                MscUtil.getInstance().stop();
                if (panduan == -1) {
                    answerDelay = 3000;
                } else {
                    if (AppPreference.getBoolean("yybb")) {
                        answerDelay = 3000;
                    } else {
                        answerDelay = 3000;
                    }
                }


                // 使用Handler异步播放完成提示音频并隐藏图片
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (TestActivity.this.isFinishing()) {
                            return;
                        }
                        isListening = false;
                        MscUtil.getInstance().stop();
                        // 隐藏正确/错误图片并显示文字和数字视图
                        eView.setVisibility(View.VISIBLE);
                        tvJg.setVisibility(View.INVISIBLE);

                        // 播放完成提示音频
                        if (ok == 2) {
                            AudioPlayer.getInstance().startPlayRaw(R.raw.single_eye_test_finish, null);
                        } else {
                            // eyeSide is read when this runnable runs, 3000 ms later. If a choice
                            // in showContinueDialog has already switched eyes by then, the new
                            // side decides whether the finish clip plays.
                            if (eyeSide == 2) {
                                AudioPlayer.getInstance().startPlayRaw(R.raw.single_eye_test_finish, null);
                            }
                        }
                    }
                }, answerDelay);

                // 显示完成结果选择弹窗
                if (ok == 2) {
                    showContinueDialog(level, ok);
                } else {
                    if (eyeSide == 2 || rightEyeResult.getTestData() == null) {
                        showContinueDialog(level, ok);
                    } else {
                        recordResult(level, ok, 0);
                    }
                }
            }

            @Override
            public void error(int panduan) {
                // panduan is passed through unchanged. errorTest handles -1 separately from every
                // other value.
                errorTest(panduan);
            }
        });

        // Level 6 is the starting index for every pass; the eye switch and mode change paths reset
        // to it as well.
        eView.setLevel(6);

        // Only the exact string "E" selects tag 1 and the E instruction. Any other value, null
        // included, selects tag 2 and the C instruction.
        if ("E".equals(testConfig.getConfigEc())) {
            eView.setCeTag(1);
            tv.setText("请指出E字母的开口方向");
        } else {
            eView.setCeTag(2);
            tv.setText("请指出C字母的开口方向");
        }

        tl.setText(testConfig.getConfigModel());
        msTv.setText(testConfig.getConfigModel());

        // The chart scale depends on the model: 单人模式 gives 0.5, 双人模式 gives 1.0, and any other
        // model gives 0.1.
        if ("单人模式".equals(testConfig.getConfigModel())) {
            eView.seteSize(0.5f);
        } else if ("双人模式".equals(testConfig.getConfigModel())) {
            eView.seteSize(1.0f);
        } else {
            eView.seteSize(0.1f);
        }

        // 设置模式切换点击事件
        msLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PopShowUtil(TestActivity.this).showMs(msLay, testConfig.getConfigModel(), new OnStrListener() {
                    @Override
                    public void click(String re) {
                        // Choosing the current model again does nothing. Any other choice stops
                        // listening and restarts the whole flow under the new model.
                        if (re.equals(testConfig.getConfigModel())) {
                            return;
                        }
                        isListening = false;
                        MscUtil.getInstance().stop();
                        testConfig.setConfigModel(re);
                        tl.setText(testConfig.getConfigModel());
                        msTv.setText(testConfig.getConfigModel());

                        iv.setImageResource(R.mipmap.sz3);
                        promptStage = 3;
                        // The flow always restarts on eyeSide 2, the same side a fresh activity
                        // starts on, whichever eye was being tested.
                        eyeSide = 2;
                        // Re-running initView replays the intro and rebuilds leftEyeResult and
                        // rightEyeResult, so the completeCollection checks start over as for a new
                        // test.
                        initView();
                        eView.setLevel(6);
                        eView.invalidateView();
                    }
                });
            }
        });

        yybf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VIP users go straight to the record-audio permission request. Others first see
                // the upgrade popup, where only flag "1" continues to the request and any other
                // flag opens BuyVipActivity with flag 1.
                if (isVipD() || isSVipD()) {
                    verifyStoragePermissions(TestActivity.this, "获取录音：授予录音权限，用于录入语音控制功能进行视力测试的语音功能");
                } else {
                    new PopShowUtil(TestActivity.this).showVipTops("voice_test", new OnCallback<String>() {
                        @Override
                        public void onCall(String flag) {
                            if ("1".equals(flag)) {
                                // Marks that the recording request came through the popup path;
                                // the direct VIP path leaves it at 0.
                                recordRequested = 1;
                                verifyStoragePermissions(TestActivity.this, "获取录音：授予录音权限，用于录入语音控制功能进行视力测试的语音功能");
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("flag", 1);
                                startActivity(BuyVipActivity.class, bundle);
                            }
                        }
                    });
                }
            }
        });

        // 播放音频提示并启动状态机
        playIntroAudio();

        // 初始化结果对象
        leftEyeResult = new TestUploadDto() {{
            // Gives "双人" only when the model is exactly 双人模式. Example: 单人模式 gives false && false,
            // so "单人", and a third model gives true && false, so also "单人".
            setTestType(!"单人模式".equals(testConfig.getConfigModel()) && "双人模式".equals(testConfig.getConfigModel()) ? "双人" : "单人");
            setTestType2(testConfig.getConfigQuguang());
            setTestType3(testConfig.getConfigShili());
            setTestChannel("android");
            setTestEyeType("左眼");
            setUserAge(MyApplication.userVo.getUserAge());
            setUserSex(MyApplication.userVo.getUserSex());
            setTestData("0.0");
            setTestOK("1");
        }};

        rightEyeResult = new TestUploadDto() {{
            setTestType(!"单人模式".equals(testConfig.getConfigModel()) && "双人模式".equals(testConfig.getConfigModel()) ? "双人" : "单人");
            setTestType2(testConfig.getConfigQuguang());
            setTestType3(testConfig.getConfigShili());
            setTestChannel("android");
            setTestEyeType("右眼");
            setUserAge(MyApplication.userVo.getUserAge());
            setUserSex(MyApplication.userVo.getUserSex());

        }};
    }

    /**
     * Starts the audio chain: model intro, then the eye clip, then promptRunnable after 100 ms.
     * Each completion callback checks isFinishing before it goes on.
     */
    private void playIntroAudio() {
        if (eyeSide == 1) {
            tv1.setText("请遮住右眼");
        } else {
            tv1.setText("请遮住左眼");
        }
        layZb.setVisibility(View.VISIBLE);
        layCs.setVisibility(View.INVISIBLE);

        String sl = testConfig.getConfigShili();
        String ms = testConfig.getConfigModel();

        int audioResId;
        // The clip is chosen from two settings: the model picks single, double or child, and a 视力
        // value of exactly 近视 picks the jinshi variant, otherwise the yuanshi one.
        if ("单人模式".equals(ms)) {
            audioResId = "近视".equals(sl) ? R.raw.jinshi_single : R.raw.yuanshi_single;
        } else if ("双人模式".equals(ms)) {
            audioResId = "近视".equals(sl) ? R.raw.jinshi_double : R.raw.yuanshi_double;
        } else {
            audioResId = "近视".equals(sl) ? R.raw.jinshi_chiild : R.raw.yuanshi_child;
        }

        AudioPlayer.getInstance().startPlayRaw(audioResId, new Callback() {
            @Override
            public void onCompletion(Boolean success) {
                if (TestActivity.this.isFinishing()) {
                    return;
                }
                // eyeSide 1 plays righteye and eyeSide 2 plays lefteye, in line with the cover-eye
                // text set above.
                if (eyeSide == 1) {
                    AudioPlayer.getInstance().startPlayRaw(R.raw.righteye, new Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            if (TestActivity.this.isFinishing()) {
                                return;
                            }

                            iv.setImageResource(R.mipmap.sz3);
                            promptStage = 3;
                            // promptStage is reset to 3 just before posting, so the countdown
                            // always starts from its first stage, even after an earlier chain
                            // stopped partway.
                            mHandler.postDelayed(promptRunnable, 100);
                        }
                    });
                } else {
                    AudioPlayer.getInstance().startPlayRaw(R.raw.lefteye, new Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            if (TestActivity.this.isFinishing()) {
                                return;
                            }
                            iv.setImageResource(R.mipmap.sz3);
                            promptStage = 3;
                            mHandler.postDelayed(promptRunnable, 100);
                        }
                    });
                }
            }
        });
    }


    /**
     * Only acts while voice control is on, so repeated calls are harmless. It clears isListening
     * as well as isCl, so a result that is already in flight is dropped by the callback guard.
     */
    private void stopYy() {
        if (isCl) {
            isListening = false;
            isCl = false;
            yyzt.setVisibility(View.GONE);
            yybf.setVisibility(View.VISIBLE);
            kqyy.setVisibility(View.VISIBLE);
            MscUtil.getInstance().stop();
        }
    }

    private int promptStage = 3; // 提示阶段（3到1倒数）
    private int eyeSide = 2; // 当前测试的眼睛（1: 左眼，2: 右眼）

    /**
     * One step of the countdown per run. Stages 3 and 2 each play a clip, decrement, and repost
     * after 100 ms. Stage 1 plays v1 and then reveals the test layout. Any other stage value does
     * nothing, which ends the chain.
     */
    Runnable promptRunnable = new Runnable() {
        @Override
        public void run() {
            if (TestActivity.this.isFinishing()) {
                return;
            }
            if (promptStage == 1) {
                AudioPlayer.getInstance().startPlayRaw(R.raw.v1, new Callback() {
                    @Override
                    public void onCompletion(Boolean success) {
                        promptStage--; // 移至下一阶段
                        layZb.setVisibility(View.GONE);
                        layCs.setVisibility(View.VISIBLE);

                        // Voice starts automatically only for isVip(). Non-VIP users reach it
                        // through yybf, which passes through the permission flow.
                        if (isVip()) {
                            startVoiceIfPermitted();
                        }
                    }
                });
                iv.setImageResource(R.mipmap.sz1);
            } else if (promptStage == 2) {
                AudioPlayer.getInstance().startPlayRaw(R.raw.v2, new Callback() {
                    @Override
                    public void onCompletion(Boolean success) {
                        promptStage--; // 移至下一阶段
                        mHandler.postDelayed(promptRunnable, 100); // 100ms后执行下一阶段
                    }
                });
                iv.setImageResource(R.mipmap.sz2);
            } else if (promptStage == 3) {
                AudioPlayer.getInstance().startPlayRaw(R.raw.v3, new Callback() {
                    @Override
                    public void onCompletion(Boolean success) {

                        promptStage--; // 移至下一阶段
                        mHandler.postDelayed(promptRunnable, 100); // 100ms后执行下一阶段
                    }
                });
                iv.setImageResource(R.mipmap.sz3);
            }
        }
    };


    /**
     * The guard order matters: a destroyed activity, an open session or disabled voice control
     * each returns before isListening is set, so only one begin call is outstanding at a time.
     */
    private void yyStart() {
        if (isDestroyed) {
            return;
        }
        Log.i("isCl", isCl + "");
        if (isListening) {
            return;
        }

        if (!isCl) {
            return;
        }

        // Set before begin so that a second call arriving before the result is refused by the
        // guard above.
        isListening = true;
        animateImages();

        MscUtil.getInstance().begin(new OnStrListener() {
            @Override
            public void click(String str) {
                // 检查是否应该继续识别
                if (!isListening) {
                    // A result that arrives after stopYy, showContinueDialog or completeCollection
                    // cleared the flag is dropped here, so it never reaches EView.
                    return;
                }
                // 检查 Activity 是否已销毁
                if (isDestroyed) {
                    return;
                }
                // 停止语音识别
                MscUtil.getInstance().stop();

                // 将识别结果转换为拼音
                final String re = PinyinConverter.toPinyin(str);

                // Matching runs on the UI thread because it touches views and EView. The "-1"
                // check below uses the raw recognizer string, not the pinyin.
                if (TestActivity.this.isFinishing()) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        // 处理识别错误情况
                        if ("-1".equals(str)) {
                            // 错误情况下使用普通 Handler 延迟重新开始识别
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Log.i("识别结果", "重新开始监听");
                                    // Cleared first so the guard in yyStart lets this retry
                                    // through. The retry is one second after a "-1" result.
                                    isListening = false;
                                    yyStart();
                                }
                            }, 1000);
                            return;
                        }

                        // The match order matters: the contains checks for xiayi, shangyi and
                        // kanbuqing come before the exact direction matches. Example: "shangyi" is
                        // a previous-level step, not "shang", and any string containing "xiayi"
                        // moves to the next level.
                        isListening = true;// 标记正在识别中
                        Log.i("识别成功", re);

                        // 根据识别结果执行相应操作
                        if (re.contains("xiayi") || re.equals(PinyinConverter.toPinyin(testConfig.getConfigSoundNext()))) {
                            // Level steps restart listening at once. Direction and unclear answers
                            // do not; the right, error and completion callbacks from EView decide
                            // when listening resumes.
                            eView.nextLevel();
                            isListening = false;
                            yyStart();
                        } else if (re.contains("shangyi") || re.equals(PinyinConverter.toPinyin(testConfig.getConfigSoundPrev()))) {
                            eView.prevLevel();
                            isListening = false;
                            yyStart();
                        } else if (re.contains("kanbuqing") || re.equals(PinyinConverter.toPinyin(testConfig.getNoSee()))) {
                            // 看不清楚
                            eView.zxClick(-1);
                        } else if ("shang".equals(re) || "xiangshang".equals(re) || re.equals(PinyinConverter.toPinyin(testConfig.getConfigSoundUp()))) {
                            eView.zxClick(1); // 上
                            Log.i("识别成功--", "1");
                        } else if ("zuo".equals(re) || "xiangzuo".equals(re) || re.equals(PinyinConverter.toPinyin(testConfig.getConfigSoundLeft()))) {
                            eView.zxClick(0); // 左
                            Log.i("识别成功--", "0");
                        } else if ("you".equals(re) || "u".equals(re) || "U".equals(re) || "xiangyou".equals(re) || re.equals(PinyinConverter.toPinyin(testConfig.getConfigSoundRight()))) {
                            // Accepts "u" and "U" as well as "you" and "xiangyou" for code 2, next
                            // to the configured right-side phrase.
                            eView.zxClick(2); // 右
                            Log.i("识别成功--", "2");
                        } else if ("xia".equals(re) || "xiangxia".equals(re) || re.equals(PinyinConverter.toPinyin(testConfig.getConfigSoundDown()))) {
                            eView.zxClick(3); // 下
                            Log.i("识别成功--", "3");
                        } else {
                            // 处理未识别成功的情况
                            AudioPlayer.getInstance().startPlayRaw(R.raw.weishibie, new Callback() {
                                @Override
                                public void onCompletion(Boolean success) {
                                    // An unmatched phrase plays the not-recognized clip, and
                                    // listening restarts only after it ends, so the recognizer
                                    // does not capture that clip.
                                    isListening = false;
                                    yyStart();
                                }
                            });
                        }
                    }
                });
            }
        });
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Must run before initView, which dereferences testConfig straight away.
        testConfig = (TestConfig) getParam("testConfig");


        layZb = findViewById(R.id.lay_zb);
        layCs = findViewById(R.id.lay_cs);

        layZb.setVisibility(View.VISIBLE);
        layCs.setVisibility(View.INVISIBLE);

        // Loads animated images into the listening indicator and the four direction buttons.
        ImageLoader.disGif(this, R.mipmap.yyzt, yyzt);
        ImageLoader.disGif(this, R.mipmap.g_s, s);
        ImageLoader.disGif(this, R.mipmap.g_x, x);
        ImageLoader.disGif(this, R.mipmap.g_y, y);
        ImageLoader.disGif(this, R.mipmap.g_z, z);


        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Unlike the yybf button, this never asks for permission. Without the grant it returns
     * silently and voice stays idle.
     */
    private void startVoiceIfPermitted() {
        if (!isCl) {
            return;
        }
        if (testConfig == null) {
            AppToast.show("语言配置中，请稍后重试");
            return;
        }
        // On success, isCl is set to true even though it was already checked above, and yyStart
        // runs.
        if (checkPermissions(needPermissions())) {
            isCl = true;
            yyStart();
        }
    }

    /**
     * Covers the chart with the correct mark while answer_right plays. Listening restarts and the
     * chart returns only when the clip ends, so speech is not captured during it.
     */
    private void rightTest() {
        if (AppPreference.getBoolean("yybb")) {
            answerDelay = 3000;
        } else {
            answerDelay = 3000;
        }

        // 显示正确图片并隐藏文字和数字
        eView.setVisibility(View.INVISIBLE);
        tvJg.setVisibility(View.VISIBLE);
        tvJg.setImageResource(R.mipmap.ceshi_zq);

        // 播放正确提示音
        AudioPlayer.getInstance().startPlayRaw(R.raw.answer_right, new Callback() {
            @Override
            public void onCompletion(Boolean success) {
                // Skips the restart and view reset if the activity began finishing during the
                // clip.
                if (TestActivity.this.isFinishing()) {
                    return;
                }
                // 播放完成后重新开始语音监听

                isListening = false;
                yyStart();

                // 隐藏正确图片并显示文字和数字
                eView.setVisibility(View.VISIBLE);
                tvJg.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * panduan -1 only restarts listening with no image or sound. Any other value shows the error
     * mark and plays answer_error, then restarts listening and restores the chart when the clip
     * ends.
     */
    private void errorTest(int panduan) {
        if (panduan == -1) { // 不清
            answerDelay = 3000;
            isListening = false;
            yyStart();
        } else {
            if (AppPreference.getBoolean("yybb")) {
                answerDelay = 3000;
            } else {
                answerDelay = 3000;
            }

            // 显示错误图片并隐藏文字和数字
            eView.setVisibility(View.INVISIBLE);
            tvJg.setVisibility(View.VISIBLE);
            tvJg.setImageResource(R.mipmap.ceshi_cw);

            AudioPlayer.getInstance().startPlayRaw(R.raw.answer_error, new Callback() {
                @Override
                public void onCompletion(Boolean success) {
                    if (TestActivity.this.isFinishing()) {
                        return;
                    }
                    // 播放完成后重新开始语音监听

                    isListening = false;
                    yyStart();

                    // 隐藏错误图片并显示文字和数字
                    eView.setVisibility(View.VISIBLE);
                    tvJg.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * flag 1 stores the current side's result and moves to the other side; flag 0 stores it,
     * uploads both results and leaves. Any nonzero ok is saved as "1" and 0 as "0".
     */
    private void recordResult(int level, int ok, int flag) {
        if (eyeSide == 1) { // 左眼结果
            if ("1.0".equals(testConfig.getConfigQuguang())) {
                leftEyeResult.setTestData(CommonConstants.DECIMAL_VISION_LEVELS[level] + "");
            } else {
                leftEyeResult.setTestData(CommonConstants.VISION_LEVELS[level] + "");
            }
            // Example: ok 2 gives "1", ok 1 gives "1", ok 0 gives "0".
            leftEyeResult.setTestOK(ok != 0 ? "1" : "0");
        } else { // 右眼结果
            if ("1.0".equals(testConfig.getConfigQuguang())) {
                rightEyeResult.setTestData(CommonConstants.DECIMAL_VISION_LEVELS[level] + "");
            } else {
                rightEyeResult.setTestData(CommonConstants.VISION_LEVELS[level] + "");
            }

            rightEyeResult.setTestOK(ok != 0 ? "1" : "0");
        }

        // The switch repeats the eye change from the hy dialog: flip eyeSide, countdown back to
        // stage 3, chart level 6, intro replayed.
        if (flag == 1) { // 继续测试
            eyeSide = (eyeSide == 1) ? 2 : 1;
            promptStage = 3;
            iv.setImageResource(R.mipmap.sz3);
            eView.setLevel(6);
            playIntroAudio();
        } else { // 结束测试
            // The list is reused, so it is cleared first; after this it always holds exactly two
            // entries, left then right, including one side that was never tested.
            dtos.clear();
            dtos.add(leftEyeResult);
            dtos.add(rightEyeResult);

            // The upload reply is handled asynchronously; on success only its "msg" field is shown
            // as a toast.
            Conn.testUpload(dtos, new ISuccess<String>() {
                @Override
                public void onSuccess(String response) {
                    JSONObject json = JSONObject.parseObject(response);
                    json.getInteger("code");
                    String msg = json.getString("msg");
                    AppToast.show(msg);
                }
            });
            Conn.zjjfCs();
            Conn.vpSb("voice_test", new ISuccess<String>() {
                @Override
                public void onSuccess(String response) {

                }
            });

            // The activity moves on and finishes straight after starting the network calls without
            // waiting for them, so the success toast may appear after the next screen opens.
            startActivity(TestSuccessActivity.class);
            finish();
        }
    }

    /**
     * Request body for Conn.testUpload, refilled on each finishing call to recordResult.
     */
    List<TestUploadDto> dtos = new ArrayList<>();

    /**
     * Stops recognition so no spoken answer can change the chart while the choice is open. level
     * and ok are captured for whichever button is pressed.
     */
    private void showContinueDialog(final int level, final int ok) {

        isListening = false;
        MscUtil.getInstance().stop();

        AlertDialog.Builder builder = new AlertDialog.Builder(TestActivity.this);
        builder.setTitle("视力测试提示");
        builder.setMessage("您已完成当前眼睛的视力测试。您可选择:");
        // Not cancelable, so Back or a tap outside cannot dismiss it; the user must pick one of
        // the two buttons, and each leads to recordResult.
        builder.setCancelable(false);
        builder.setNegativeButton("结束测试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                recordResult(level, ok, 0); // 记录结果并结束测试
            }
        });
        builder.setPositiveButton("换眼继续测试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                recordResult(level, ok, 1); // 记录结果并换眼继续
            }
        });
        builder.show();
    }


}
