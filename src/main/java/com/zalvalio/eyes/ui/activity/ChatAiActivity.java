/*
 * Voice shortcut screen that sends the user either to the vision test or back with a MainEvent(1)
 * for video. It does this from a tapped suggestion phrase or from speech recognized by MscUtil.
 * startListening acts as a toggle keyed on the volatile isYy flag: the first call begins
 * recognition and a call while active stops it. A recognizer result of "-1" restarts listening
 * after one second. Other results are converted to pinyin and matched against keywords; text that
 * matches nothing is added to the chat list with a hint reply. The recognizer is stopped and
 * released in onDestroy.
 */
package com.zalvalio.eyes.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.Message;
import com.zalvalio.eyes.bean.event.MainEvent;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.ui.adapter.MessageAdapter;
import com.zalvalio.eyes.utils.MscUtil;
import com.zalvalio.eyes.utils.PinyinConverter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vch.lib.core.util.imageLoader.ImageLoader;
import vch.lib.core.util.utils.StringUtils;

public class ChatAiActivity extends BaseActivity {
    /**
     * Grid of suggestion phrases; it is given the same datas list instance, so changes to datas
     * are what it displays.
     */
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    @BindView(R.id.chat_rv)
    RecyclerView chatRv;
    @BindView(R.id.lay_mr)
    View layMr;
    private List<String> datas = new ArrayList<>();
    @BindView(R.id.btn)
    ImageView btn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.yyzt)
    ImageView yyzt;
    private List<Message> messageList = new ArrayList<>();
    /**
     * Clears and refills the shared datas list with the same nine phrases in a different order,
     * then hands that same list back to the adapter.
     */
    @OnClick({R.id.tv_hyp })
    void clickBtn(View v) {
        switch (v.getId()) {
            case R.id.tv_hyp:
                datas.clear();
                datas.add("视频");
                datas.add("视力");
                datas.add("看视频");
                datas.add("视力测试");
                datas.add("测视力");
                datas.add("测近视");
                datas.add("测度数");
                datas.add("我要测试");
                datas.add("我要测视力");
                adapter.setNewData(datas);
                adapter.notifyDataSetChanged();
                break;

        }
    }
    private MessageAdapter adapterChat;
    /**
     * Only RECORD_AUDIO is needed; the permission flow in BaseActivity reports the result through
     * afterPermissions.
     */
    public String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO
    };
    @Override
    protected String[] needPermissions() {
        return NEEDED_PERMISSIONS;
    }

    @Override
    protected void afterPermissions(boolean hasPermissions) {
        // Listening starts whatever value hasPermissions has.
        startListening();
    }
    @Override
    public Object setLayout() {
        return R.layout.activity_chatai;
    }

    /**
     * True from begin until stopYy or a "-1" result; volatile because the recognizer callback that
     * reads it arrives before the hop to the UI thread.
     */
    private volatile boolean isYy = false;

    private void startListening() {
        if (isFinishing()) {
            return;
        }
        // A second tap on the mic button ends the running session here rather than beginning
        // another.
        if (isYy) {
            stopYy();
            return;
        }
        isYy = true;
        animateImages();
        MscUtil.getInstance().begin(new OnStrListener() {
            @Override
            public void click(String str) {
                if (isFinishing()) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // isYy is cleared before the delayed call so that startListening begins a
                        // fresh session instead of taking the stop branch; the no-argument Handler
                        // binds to the main looper, since this code runs inside runOnUiThread.
                        if ("-1".equals(str)) {
                            Log.i("识别结果", "重新开始监听");
                            isYy = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startListening();
                                }
                            }, 1000);
                        } else {
                            // Matching on pinyin instead of characters lets words that sound like
                            // the keywords match even when they were recognized as other
                            // characters. Vision keywords are tested first, so a phrase that hits
                            // both groups opens the test.
                            String pinyinStr = PinyinConverter.toPinyin(str);
                            Log.i("识别结果--成功", pinyinStr);
                            if (pinyinStr.contains("shili")
                                    || pinyinStr.contains("shini")
                                    || pinyinStr.contains("jinshi")
                                    || pinyinStr.contains("jingshi")
                                    || pinyinStr.contains("dushu")) {//视力
                                startActivity(TestStartActivity.class);
                                finish();
                            } else if (pinyinStr.contains("shiping") || pinyinStr.contains("shipin")) {//视频
                                EventBus.getDefault().post(new MainEvent(1));
                                finish();
                            } else {
                                addSampleMessages(str);
                                chatRv.setVisibility(View.VISIBLE);
                                layMr.setVisibility(View.GONE);
                                adapterChat.notifyDataSetChanged();
                                // Two messages were just added (the user's text and the hint
                                // reply), so size()-1 is the hint, and scrolling there shows the
                                // newest exchange.
                                chatRv.scrollToPosition(messageList.size() - 1);
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("智能语音");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        // Four phrases per row.
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        datas.add("视力测试");
        datas.add("看视频");
        datas.add("视频");
        datas.add("视力");
        datas.add("测视力");
        datas.add("测近视");
        datas.add("测度数");
        datas.add("我要测试");
        datas.add("我要测视力");
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chatai, datas) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                View tvItem = helper.getView(R.id.tv);
                helper.setText(R.id.tv, item);
                // An empty phrase is made INVISIBLE rather than GONE, so its grid cell keeps its
                // space.
                if ("".equals(item)) {
                    tvItem.setVisibility(View.INVISIBLE);
                } else {
                    tvItem.setVisibility(View.VISIBLE);
                }
                tvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order decides the target: "我要测试" contains 测 and opens the test,
                        // while "看视频" contains neither 视力 nor 测 and falls through to the video
                        // branch.
                        if (item.contains("视力") || item.contains("测")) {
                            startActivity(TestStartActivity.class);
                            finish();
                        } else if (item.contains("视频")) {
                            EventBus.getDefault().post(new MainEvent(1));
                            finish();
                        }
                    }
                });
            }
        };
        rv.setAdapter(adapter);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the recording permission; the result arrives in afterPermissions, which
                // calls startListening.
                verifyStoragePermissions(ChatAiActivity.this,"获取录音：授予录音权限，用于录入语言识别快速打开功能");
            }
        });
        // If the permission was granted earlier, listening begins as soon as the screen is built,
        // without a tap.
        if (checkPermissions(needPermissions())) {
            startListening();
        }
        ImageLoader.disGif(this, R.mipmap.yyzt, yyzt);
        chatRv.setLayoutManager(new LinearLayoutManager(this));
        adapterChat = new MessageAdapter(messageList);
        chatRv.setAdapter(adapterChat);
        chatRv.scrollToPosition(messageList.size() - 1);
    }

    private void addSampleMessages(String content) {
        // The user's line is shown under their real name, or under the user name when the real
        // name is blank; the hint line always uses the user name.
        String name = MyApplication.userVo.getRealName();
        if (StringUtils.isBlank(name)) name = MyApplication.userVo.getUserName();
        messageList.add(new Message(R.mipmap.default_h, name, content, true));
        messageList.add(new Message(R.mipmap.default_h, MyApplication.userVo.getUserName(), "试试这样说吧:“视力测试”“看视频”", false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The recognizer is stopped before it is released, which also ends any session still
        // running when the screen closes.
        MscUtil.getInstance().stop();
        MscUtil.getInstance().release();
    }

    /**
     * Marks listening as active on screen by showing the animated indicator and switching the
     * button image; the inner isFinishing test repeats the guard above it.
     */
    public void animateImages() {
        if (isFinishing()) {
            return;
        }
        if (!isFinishing()) {
            yyzt.setVisibility(View.VISIBLE);
            btn.setImageResource(R.mipmap.btn_yy_zt);
        }
    }

    /**
     * Reverses animateImages, stops the recognizer and clears isYy, so the next startListening
     * call begins a new session.
     */
    private void stopYy() {
        isYy = false;
        btn.setImageResource(R.mipmap.cs_yy);
        yyzt.setVisibility(View.GONE);
        MscUtil.getInstance().stop();
    }

}
