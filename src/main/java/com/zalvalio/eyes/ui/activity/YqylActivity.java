/*
 * Runs an invite-friends promotion screen. It takes a promotion config object from the launching
 * intent, shows its top points and count, and starts a countdown to the end of the promotion. It
 * then makes two independent requests: one for the first page of invite records, shown in a list
 * or replaced by an empty-state text, and one for a banner image fetched by a fixed content key.
 * Clicks open the invite, withdraw or detail screens, or a popup of rule text fetched on demand.
 * The timer is cancelled in onDestroy.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.PageList;
import com.zalvalio.eyes.bean.ZxVo;
import com.zalvalio.eyes.bean.vo.YqFigVo;
import com.zalvalio.eyes.bean.vo.YqjlVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.utils.PopShowUtil;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.imageLoader.ImageLoader;

/**
 * 功能描述：邀新有礼
 */
public class YqylActivity extends BaseActivity {

    @BindView(R.id.t1)
    TextView dayText;
    @BindView(R.id.t2)
    TextView hourText;
    @BindView(R.id.t3)
    TextView minuteText;
    @BindView(R.id.t4)
    TextView secondText;

    @BindView(R.id.tv_fig)
    TextView tvFig;
    @BindView(R.id.tv_zg)
    TextView tvZg;
    @BindView(R.id.rv)
    RecyclerView recordList;
    @BindView(R.id.ndata)
    TextView ndata;
    @BindView(R.id.hdtp)
    ImageView banner;

    /**
     * One handler serves four views and branches on the view id. For l1 the rule text is fetched
     * again on every click, and the popup appears only once the response arrives.
     */
    @OnClick({R.id.l1, R.id.l2, R.id.tv_detail, R.id.iv_yqhy})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_yqhy:
                //邀请好友
                startActivity(TuiJianMaActivity.class);
                break;
            case R.id.l1:
                Conn.zx("07fb4072072111f1a57b00163e048247", new ISuccess<ZxVo>() {
                    @Override
                    public void onSuccess(ZxVo result) {
                        new PopShowUtil(YqylActivity.this).showTxtag("活动规则", result.gettMsg());
                    }
                });
                break;
            case R.id.l2:
                startActivity(YqtxActivity.class);
                break;
            case R.id.tv_detail:
                startActivity(YqjlDetailActivity.class);
                break;
        }
    }

    /**
     * Underlined link labels, set through Html.fromHtml in onBindView.
     */
    @BindView(R.id.tt1)
    TextView ruleLink;
    @BindView(R.id.tt2)
    TextView withdrawLink;

    /**
     * Created only in startCountDown and held so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public Object setLayout() {
        return R.layout.activity_yqyl;
    }

    /**
     * The caller must supply this as the intent extra "yqFigVo"; onBindView reads its fields
     * directly.
     */
    private YqFigVo yqFigVo;

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        setTitleStr("邀新有礼");
        title.setTextColor(Color.parseColor("#ffffff"));
        yqFigVo = (YqFigVo) getIntent().getSerializableExtra("yqFigVo");
        ruleLink.setText(Html.fromHtml("<u>活动规则</u>"));
        withdrawLink.setText(Html.fromHtml("<u>去提现</u>"));
        tvFig.setText("每邀请一位好友\n最高可获得" + yqFigVo.getHighestPoints() + "积分");
        // Prefixing "" turns the value into a String before setText, whatever its type.
        tvZg.setText("" + yqFigVo.getHighestNum());

        // Turns the remaining seconds into an end time in milliseconds, so 90 s gives now + 90000.
        // The long literal keeps the product in long arithmetic.
        startCountDown(System.currentTimeMillis() + (yqFigVo.getRemainingSeconds() * 1000L));

        recordList.setLayoutManager(new LinearLayoutManager(this));
        // Only page 1 is fetched here; this screen loads no further pages.
        Conn.yqjl(1, new ISuccess<PageList<YqjlVo>>() {
            @Override
            public void onSuccess(PageList<YqjlVo> result) {
                // A null or empty list shows ndata and hides the list; otherwise the reverse, so
                // exactly one of the two is visible.
                if (result.getList() == null || result.getList().isEmpty()) {
                    ndata.setVisibility(View.VISIBLE);
                    recordList.setVisibility(View.GONE);
                } else {
                    ndata.setVisibility(View.GONE);
                    recordList.setVisibility(View.VISIBLE);
                    recordList.setAdapter(new BaseQuickAdapter<YqjlVo, BaseViewHolder>(R.layout.item_yqjl, result.getList()) {
                        @Override
                        protected void convert(BaseViewHolder helper, YqjlVo item) {
                            helper.setText(R.id.t1, item.getUserName2());
                            helper.setText(R.id.t2, item.getCreateTime());
                            //邀请状态：0 为在路上，其余为邀请成功
                            if ("0".equals(item.getInviteStatus())) {
                                helper.setText(R.id.t3, "在路上");
                                helper.setTextColor(R.id.t3, Color.parseColor("#FD0000"));
                            } else {
                                helper.setText(R.id.t3, "邀请成功");
                                helper.setTextColor(R.id.t3, Color.parseColor("#3EC67C"));
                            }
                        }
                    });
                }
            }
        });

        // The banner URL is the tImg field of a content record with a fixed key, passed to the
        // image loader.
        Conn.zx("1dd5c13e33d711f1a57b00163e048247", new ISuccess<ZxVo>() {
            @Override
            public void onSuccess(ZxVo result) {
                ImageLoader.display(YqylActivity.this, result.gettImg(), banner);
            }
        });
    }

    private void startCountDown(long endTimestamp) {
        // Since onBindView passes now + remaining, this comes to the remaining seconds × 1000,
        // less the few milliseconds spent in between.
        long duration = endTimestamp - System.currentTimeMillis();

        // Ticks every 1000 ms, and onTick receives the milliseconds left. When it ends, all four
        // fields show "-".
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountDownDisplay(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                dayText.setText("-");
                hourText.setText("-");
                minuteText.setText("-");
                secondText.setText("-");
            }
        }.start();
    }

    private void updateCountDownDisplay(long millisUntilFinished) {
        // Takes whole days first, then splits the remainder into hours, minutes and seconds. For
        // example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second. Every constant fits in
        // an int.
        long days = millisUntilFinished / (1000 * 60 * 60 * 24);
        long hours = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (millisUntilFinished % (1000 * 60)) / 1000;

        dayText.setText(String.valueOf(days));
        hourText.setText(String.valueOf(hours));
        minuteText.setText(String.valueOf(minutes));
        secondText.setText(String.valueOf(seconds));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to views after the activity is gone. The
        // null check covers the case where startCountDown never ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
