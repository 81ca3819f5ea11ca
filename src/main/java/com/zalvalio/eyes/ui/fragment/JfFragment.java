/*
 * Builds a points screen with two task lists and reloads all of its figures each time the fragment
 * resumes. onBindView gives r1 an adapter over mrrwVos and r2 an adapter over xsrwVos. Both
 * adapters hold those exact list objects, so the onResume callbacks refill the lists in place and
 * then notify. Each row's button picks its action from the task name: post a MainEvent, open the
 * test screen or a login prompt, share, or open GrxxActivity. Three sysValue requests set whether
 * the yqyl entry is visible and the text of t1 and t2.
 */
package com.zalvalio.eyes.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseFragment;
import com.zalvalio.eyes.bean.event.MainEvent;
import com.zalvalio.eyes.bean.vo.JrjfVo;
import com.zalvalio.eyes.bean.vo.KtxVo;
import com.zalvalio.eyes.bean.vo.MrrwVo;
import com.zalvalio.eyes.bean.vo.XsrwVo;
import com.zalvalio.eyes.bean.vo.YqFigVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.commons.Constant;
import com.zalvalio.eyes.ui.activity.GrxxActivity;
import com.zalvalio.eyes.ui.activity.JfgzActivity;
import com.zalvalio.eyes.ui.activity.JfmxActivity;
import com.zalvalio.eyes.ui.activity.PhoneLoginActivity;
import com.zalvalio.eyes.ui.activity.TestStartActivity;
import com.zalvalio.eyes.ui.activity.YqgqActivity;
import com.zalvalio.eyes.ui.activity.YqylActivity;
import com.zalvalio.eyes.utils.AlertDialogUtil;
import com.zalvalio.eyes.utils.PopShowUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vch.lib.core.app.AppCore;
import vch.lib.core.net.callback.ISuccess;

public class JfFragment extends BaseFragment {


    @BindView(R.id.jf)
    TextView jf;
    @BindView(R.id.jrjf)
    TextView jrjf;
    @BindView(R.id.r1)
    RecyclerView r1;
    @BindView(R.id.r2)
    RecyclerView r2;
    /**
     * Holds the latest KtxVo from onResume; only its points are shown, through jf.
     */
    private KtxVo ktxVo;
    private BaseQuickAdapter<MrrwVo, BaseViewHolder> mrrwAdapter;
    /**
     * Backing list for mrrwAdapter. It must stay the same instance, because the adapter keeps this
     * reference, not a copy.
     */
    private List<MrrwVo> mrrwVos = new ArrayList<>();
    private BaseQuickAdapter<XsrwVo, BaseViewHolder> xsrwAdapter;
    /**
     * Backing list for xsrwAdapter, refilled in place for the same reason as mrrwVos.
     */
    private List<XsrwVo> xsrwVos = new ArrayList<>();
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.yqyl)
    LinearLayout yqyl;

    /**
     * The gz and mx ids open their screens at once. The yqyl id first checks AppCore.isLauncher()
     * and, only when that is true, asks the server through Conn.yqfig before choosing a screen.
     */
    @OnClick({R.id.gz, R.id.mx, R.id.yqyl})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.gz:
                startActivity(JfgzActivity.class);
                break;
            case R.id.mx:
                startActivity(JfmxActivity.class);
                break;
            case R.id.yqyl:
                if (AppCore.isLauncher()) {
                    Conn.yqfig(new ISuccess<YqFigVo>() {
                        @Override
                        public void onSuccess(YqFigVo result) {
                            // An active result is passed whole to YqylActivity under the key
                            // "yqFigVo", so YqFigVo must stay Serializable for putSerializable. An
                            // inactive result opens YqgqActivity with no extras.
                            if (result.isActive()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("yqFigVo", result);
                                startActivity(YqylActivity.class, bundle);
                                Conn.md(2);
                            } else {
                                startActivity(YqgqActivity.class);
                            }
                        }
                    });
                } else {
                    // When isLauncher() is false, a login dialog appears instead, and only
                    // confirming it opens PhoneLoginActivity.
                    AlertDialogUtil.showLogin(getContext(), new AlertDialogUtil.AlertDialogListener() {
                        @Override
                        public void confirm() {
                            startActivity(PhoneLoginActivity.class);
                        }
                    });
                }
                break;
        }
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_jf;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // A RecyclerView with no layout manager lays out no rows, so both lists need one before
        // their adapters show anything.
        r1.setLayoutManager(new LinearLayoutManager(getContext()));
        r2.setLayoutManager(new LinearLayoutManager(getContext()));
        mrrwAdapter = new BaseQuickAdapter<MrrwVo, BaseViewHolder>(R.layout.item_mrrw, mrrwVos) {
            @Override
            protected void convert(BaseViewHolder helper, MrrwVo item) {
                // The title adds progress to the name. For example, name "视力测试" with
                // completedCount 1 and limitNum 3 gives "视力测试(1/3)".
                helper.setText(R.id.t1, item.getTaskName() + "(" + item.getCompletedCount() + "/" + item.getLimitNum() + ")");
                helper.setText(R.id.t2, item.getDes());
                // A completed row gets the grey background and the "已完成" label. Its icon is still
                // picked by name, with the same mapping as the unfinished branch below.
                if (item.isCompleted()) {
                    helper.setBackgroundRes(R.id.t3, R.drawable.bg_10_b1b1b1);
                    helper.setText(R.id.t3, "已完成");
                    helper.setImageResource(R.id.iv, "观看视频".equals(item.getTaskName()) ? R.mipmap.ksp
                            : "视力测试".equals(item.getTaskName()) ? R.mipmap.slcs : R.mipmap.qfx);
                } else {
                    // Only the exact names "观看视频" and "视力测试" get their own icon and label. Any
                    // other name, including null, falls through to the share icon and "去分享".
                    helper.setBackgroundRes(R.id.t3, R.drawable.bg_10_1e34df);
                    if ("观看视频".equals(item.getTaskName())) {
                        helper.setImageResource(R.id.iv, R.mipmap.ksp);
                        helper.setText(R.id.t3, "看视频");
                    } else if ("视力测试".equals(item.getTaskName())) {
                        helper.setImageResource(R.id.iv, R.mipmap.slcs);
                        helper.setText(R.id.t3, "去测试");
                    } else {
                        helper.setImageResource(R.id.iv, R.mipmap.qfx);
                        helper.setText(R.id.t3, "去分享");
                    }
                }
                // The listener is set again on every bind because rows are recycled. Each new
                // listener captures this row's item, so a tap acts on the task now shown in that
                // row.
                helper.getView(R.id.t3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A completed task still has a button, but tapping it does nothing.
                        if (item.isCompleted()) {
                            return;
                        }
                        if ("观看视频".equals(item.getTaskName())) {
                            // The video task does not start an activity here; it posts
                            // MainEvent(1) on the default EventBus for whichever subscriber
                            // handles it.
                            EventBus.getDefault().post(new MainEvent(1));
                        } else if ("视力测试".equals(item.getTaskName())) {
                            if (AppCore.isLauncher()) {
                                startActivity(TestStartActivity.class);
                            } else {
                                AlertDialogUtil.showLogin(getContext(), new AlertDialogUtil.AlertDialogListener() {
                                    @Override
                                    public void confirm() {
                                        startActivity(PhoneLoginActivity.class);
                                    }
                                });
                            }
                        } else {
                            // The share text includes MyApplication.userVo.getUserName(), so
                            // userVo is read at tap time, not when the list is bound.
                            new PopShowUtil(getContext()).showShare(getActivity(), "视力表分享", "您的好友" + MyApplication.userVo.getUserName() + "正在使用视力表APP测试视力", Constant.SHARE_URL, false);
                        }
                    }
                });
            }
        };
        r1.setAdapter(mrrwAdapter);
        // The second list shows the bare task name with no progress count, and uses only two
        // icons.
        xsrwAdapter = new BaseQuickAdapter<XsrwVo, BaseViewHolder>(R.layout.item_xsrw, xsrwVos) {
            @Override
            protected void convert(BaseViewHolder helper, XsrwVo item) {
                helper.setText(R.id.t1, item.getTaskName());
                helper.setText(R.id.t2, item.getDes());
                if (item.isCompleted()) {
                    helper.setBackgroundRes(R.id.t3, R.drawable.bg_10_b1b1b1);
                    helper.setText(R.id.t3, "已完成");
                } else {
                    helper.setBackgroundRes(R.id.t3, R.drawable.bg_10_1e34df);
                    helper.setText(R.id.t3, "去完成");
                }

                // Unlike the first adapter, this one uses contains, so any name that includes
                // "视力测试" counts as a test task. Every other name gets the qxg icon and its tap
                // opens GrxxActivity.
                if (item.getTaskName().contains("视力测试")) {
                    helper.setImageResource(R.id.iv, R.mipmap.slcs);
                } else {
                    helper.setImageResource(R.id.iv, R.mipmap.qxg);
                }
                helper.getView(R.id.t3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // As in the first list, a tap on a completed task is ignored.
                        if (item.isCompleted()) {
                            return;
                        }
                        if (item.getTaskName().contains("视力测试")) {
                            if (AppCore.isLauncher()) {
                                startActivity(TestStartActivity.class);
                            } else {
                                AlertDialogUtil.showLogin(getContext(), new AlertDialogUtil.AlertDialogListener() {
                                    @Override
                                    public void confirm() {
                                        startActivity(PhoneLoginActivity.class);
                                    }
                                });
                            }
                        } else {
                            startActivity(GrxxActivity.class);
                        }
                    }
                });
            }
        };
        r2.setAdapter(xsrwAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The seven requests below run independently and may finish in any order. Each callback
        // writes a different view or list, so no order between them is needed. Only success is
        // handled here, so a failed request leaves that view as it was.
        Conn.ktx(new ISuccess<KtxVo>() {
            @Override
            public void onSuccess(KtxVo result) {
                ktxVo = result;
                // Appending "" turns getPoints() into a String whatever its type. A bare int
                // passed to setText would be read as a string resource id.
                jf.setText(result.getPoints()+"");
            }
        });
        Conn.jrjf(new ISuccess<JrjfVo>() {
            @Override
            public void onSuccess(JrjfVo result) {
                jrjf.setText("今天获得积分 + " + result.getIntegral());
            }
        });
        Conn.mrrw(new ISuccess<List<MrrwVo>>() {
            @Override
            public void onSuccess(List<MrrwVo> result) {
                // Clearing and refilling the same list keeps the adapter's reference valid.
                // notifyDataSetChanged then redraws every row, not just the changed ones.
                mrrwVos.clear();
                mrrwVos.addAll(result);
                mrrwAdapter.notifyDataSetChanged();
            }
        });
        Conn.xsrw(new ISuccess<List<XsrwVo>>() {
            @Override
            public void onSuccess(List<XsrwVo> result) {
                xsrwVos.clear();
                xsrwVos.addAll(result);
                xsrwAdapter.notifyDataSetChanged();
            }
        });

        Conn.sysValue("entry_switch", new ISuccess<String>() {
            @Override
            public void onSuccess(String result) {
                // sysValue hands back raw JSON text, and only its "data" field is read as a
                // string.
                JSONObject jsonObject=JSONObject.parseObject(result);
                String data = jsonObject.getString("data");
                jsonObject.getInteger("code");
                // Only the exact string "1" shows the entry. "0", any other text or a missing data
                // field (null) hides it with GONE, which also frees its layout space.
                if("1".equals(data)){
                    yqyl.setVisibility(View.VISIBLE);
                }else{
                    yqyl.setVisibility(View.GONE);
                }
            }
        });

        Conn.sysValue("activity_title", new ISuccess<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = JSONObject.parseObject(result);
                String data = jsonObject.getString("data");
                jsonObject.getInteger("code");
                // The server's activity_title text goes into t1 unchanged; a missing data field
                // gives null, which a TextView shows as empty.
                t1.setText(data);
            }
        });

        Conn.sysValue("activity_limit", new ISuccess<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = JSONObject.parseObject(result);
                String data = jsonObject.getString("data");
                jsonObject.getInteger("code");
                // Same pattern as the title: the activity_limit value is shown in t2 as received.
                t2.setText(data);
            }
        });
    }
}
