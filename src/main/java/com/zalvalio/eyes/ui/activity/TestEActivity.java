/*
 * Runs one item of an E-chart vision test for one student and hands control back through the
 * activity result. initInstance reads the chart parameters, student id and item index from the
 * launching intent and loads the stored VisionTest. initWidget then drives the EViewBackup view
 * with these values. Once the tips popup, shown from onStart, is confirmed, a five-second
 * countdown runs and is restarted by each answer; when it expires, the cover image is shown. The
 * final level is saved in the item's slot, and the result may name the next item to run.
 */
package com.zalvalio.eyes.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.VisionTest;
import com.zalvalio.eyes.commons.CommonConstants;
import com.zalvalio.eyes.widget.EViewBackup;

import java.util.Timer;
import java.util.TimerTask;

import vch.lib.core.util.storage.AppPreferenceUtil;
import vch.lib.core.util.utils.MyWindowUtils;

public class TestEActivity extends BaseActivity {


    @BindView(R.id.main_eview)
    EViewBackup mainEview;

    @BindView(R.id.info_tv)
    TextView infoTv;

    private float eWidth=0f;

    private int fingerHeight=0;

    /**
     * Indexes both DECIMAL_VISION_LEVELS and VISION_LEVELS. It starts at the intent's value and
     * then follows each level the E view reports, so it must stay inside both arrays.
     */
    private int visionLevel=0;

    /**
     * Stays -1 when the intent has no studentId, and is still used as the storage key.
     */
    private int mStudentId=-1;

    @BindView(R.id.test_tv)
    TextView testTv;

    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;

    @BindView(R.id.cover_iv)
    ImageView coverIv;

    @Override
    public Object setLayout() {
        return R.layout.activity_teste;
    }

    /**
     * Selects the slot filled on completion: 0 and 2 set the right and left Ls levels, 1 and 3 the
     * right and left Jz levels. It also picks the tip text.
     */
    private int mVisionItem;

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Order matters: initWidget reads the values and the mVisionTest that initInstance loads.
        initInstance();
        initWidget();
    }

    private VisionTest mVisionTest;

    /**
     * The session's four results per student, shared with VisionCollectionActivity.
     */
    private final AppPreferenceUtil<VisionTest> visionTests = new AppPreferenceUtil<VisionTest>(CommonConstants.SP_VISION_TEST) {
    };

    protected void initWidget() {

        mainEview.setParams(eWidth,fingerHeight,visionLevel);
        infoTv.setText(CommonConstants.DECIMAL_VISION_LEVELS[visionLevel]+"/"+CommonConstants.VISION_LEVELS[visionLevel]);

        mainEview.setOnChangeInfoListener(new EViewBackup.OnChangeInfoListener() {
            @Override
            public void changeLevel(int level) {
                visionLevel=level;
                infoTv.setText(CommonConstants.DECIMAL_VISION_LEVELS[visionLevel]+"/"+CommonConstants.VISION_LEVELS[visionLevel]);
            }

            @Override
            public void completeCollection(int level) {
                visionLevel=level;
                infoTv.setText(CommonConstants.DECIMAL_VISION_LEVELS[visionLevel]+"/"+CommonConstants.VISION_LEVELS[visionLevel]);

                // A value outside 0..3 sets no level, but the record is still saved and handled by
                // the else branch below.
                switch (mVisionItem) {
                    case 0:
                        mVisionTest.setRightLslevel(visionLevel);
                        break;
                    case 1:
                        mVisionTest.setRightJzlevel(visionLevel);
                        break;
                    case 2:
                        mVisionTest.setLeftLslevel(visionLevel);
                        break;
                    case 3:
                        mVisionTest.setLeftJzlevel(visionLevel);
                        break;
                }
                // Saved before finish, so whoever reads this storage next sees the new level.
                visionTests.setData((long) mStudentId, mVisionTest);

                // Item 0 finishes asking for item 2 next; item 2 instead lets the user choose
                // through showJzPopup.
                if(mVisionItem==0||mVisionItem==2){
                    Intent intent = new Intent();
                    if (mVisionItem == 0) {
                        intent.putExtra("toVisionItem", 2);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        showJzPopup();
                    }
                }else{

                    // For items 1 and 3, if either Jz level is still -1 the result asks for the
                    // other Jz item. For example, after item 1 with left Jz at -1, toVisionItem is
                    // 3. With both set, the result carries no next item.
                    if (mVisionTest.getRightJzlevel() == -1 || mVisionTest.getLeftJzlevel() == -1) {
                        Intent intent = new Intent();
                        if (mVisionItem == 1) {
                            intent.putExtra("toVisionItem", 3);
                        } else {
                            intent.putExtra("toVisionItem", 1);
                        }

                        setResult(Activity.RESULT_OK, intent);
                    }else {
                        setResult(Activity.RESULT_OK);
                    }

                    finish();

                }
            }

            @Override
            public void rightErrorNum(int rightNum, int errorNum) {
                // isStart turns true only after the tips popup is confirmed. From then on, each
                // answer pushes the five-second cover timeout back.
                if(isStart) {
                    stopTimer();
                    startTimer();
                }
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // isStartShow is set when the tips popup is confirmed, so later onStart calls do not show
        // it again.
        if(!isStartShow) {
            testHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    testHandler.sendEmptyMessage(0);
                }
            }, 200);
        }
    }

    protected void initInstance() {
        eWidth=getIntent().getFloatExtra("eWidth",0);
        visionLevel=getIntent().getIntExtra("visionLevel",0);

        fingerHeight=getIntent().getIntExtra("fingerHeight",0);

        mStudentId=getIntent().getIntExtra("studentId",-1);
        mVisionItem=getIntent().getIntExtra("visionItem",0);
        // Read by student id. The same object is changed and written back under that key in
        // completeCollection.
        mVisionTest=visionTests.getData((long) mStudentId);
    }

    private PopupWindow startPopupWindow;

    /**
     * 判断是否测试中
     */
    private boolean isStart;

    private boolean isStartShow;

    /**
     * Built while the activity is constructed, so it handles messages on the main thread. This is
     * why the Timer thread sends message 1 here instead of touching views itself. Message 0 shows
     * the tips popup.
     */
    private Handler testHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    showStartPopup(mVisionItem);
                    break;
                case 1:
                    coverIv.setVisibility(View.VISIBLE);
                    stopTimer();
                    break;
            }
        }
    };

    private MyTimeTask myTimeTask;

    private void showStartPopup(int type) {
        // Built once and reused. The tip text is fixed from the type given on the first call.
        if (startPopupWindow == null) {
            RelativeLayout tipsView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_test_e_tip, null);
            TextView contentTv=tipsView.findViewById(R.id.content_tv);
            TextView sureTv=tipsView.findViewById(R.id.sure_tv);

            contentTv.setText(CommonConstants.TEST_E_TIPS[type]);

            // Confirming dismisses the popup, starts the countdown, and marks the test as started
            // and the popup as shown.
            sureTv.setOnClickListener(view -> {
                startPopupWindow.dismiss();
                startTimer();
                isStart=true;
                isStartShow=true;
            });

            startPopupWindow = new PopupWindow(tipsView, ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            startPopupWindow.setAnimationStyle(R.style.center_popup_animation);
            // Undoes the 0.6 window dimming applied below whenever the popup closes.
            startPopupWindow.setOnDismissListener(() -> MyWindowUtils.changeWindowAlpha(TestEActivity.this,1.0f));
        }

        startPopupWindow.showAtLocation(mainLayout, Gravity.CENTER,0,0);
        MyWindowUtils.changeWindowAlpha(this,0.6f);
    }

    private void startTimer(){
        // Stopping first keeps at most one countdown pending.
        stopTimer();
        myTimeTask=new MyTimeTask(5000, new TimerTask() {
            @Override
            public void run() {
                testHandler.sendEmptyMessage(1);
            }
        });
        myTimeTask.start();
    }

    private void stopTimer(){
        if(myTimeTask==null){
            return;
        }
        // A cancelled java.util.Timer cannot schedule again. That is why startTimer builds a fresh
        // MyTimeTask each time instead of restarting this one.
        myTimeTask.stop();
    }

    /**
     * Runs the given task once, five seconds after start.
     */
    public class MyTimeTask {
        private long time;

        private Timer timer;

        private TimerTask task;

        public MyTimeTask(long time, TimerTask task) {
            this.task = task;
            this.time=time;
            // timer is still null in a new instance, so every MyTimeTask creates its own Timer
            // thread.
            if(timer==null) {
                timer = new Timer();
            }
        }

        public void start(){
            // The delay is the fixed 5000 ms and the task runs once.
            timer.schedule(task,5000);
        }

        public void stop(){
            if(timer!=null) {
                timer.cancel();
                if(task!=null){
                    task.cancel();
                }
            }
        }
    }

    private PopupWindow jzPopupWindow;

    /**
     * Asks whether the corrected vision is to be checked too: yes goes on with item 1 (right
     * corrected), skip ends the chain.
     */
    private void showJzPopup(){
        new AlertDialog.Builder(this).setMessage(CommonConstants.TEST_E_JZ_TIP).setCancelable(false)
                .setPositiveButton("检查", (dialog, which) -> {
                    setResult(Activity.RESULT_OK, new Intent().putExtra("toVisionItem", 1));
                    finish();
                })
                .setNegativeButton("跳过", (dialog, which) -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                })
                .show();
    }

    /**
     * Time of the last accepted test_tv press; 0 until the first one.
     */
    private long preTime=0L;

    @OnClick({R.id.test_tv, R.id.cover_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Tapping the cover hides it and restarts the countdown that would show it again.
            case R.id.cover_iv:
                coverIv.setVisibility(View.GONE);
                startTimer();
                break;

            case R.id.test_tv:
                // The first press always calls noSlide; later presses are accepted only more than
                // 1000 ms after the last accepted one. For presses at 0, 600 and 1500 ms, the
                // first and third are accepted, because preTime moves only on acceptance.
                if(preTime==0){
                    preTime=System.currentTimeMillis();
                    mainEview.noSlide();
                }else{
                    long now=System.currentTimeMillis();
                    if(now-preTime>1000){
                        preTime=now;
                        mainEview.noSlide();
                    }
                }
                break;
        }
    }
}
