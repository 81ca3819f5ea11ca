/*
 * Shows the outcome of the latest eye test together with a list of past tests. onBindView starts
 * two independent requests. testDetail fills the three summary text views with the left and right
 * readings and a percentile sentence. slHis builds a list adapter whose rows show each past test's
 * status, its split test time, both readings and a per-eye note built from jsds and
 * removeLastChar. The share button opens a share popup with a fixed title, message and link.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.vo.PageList;
import com.zalvalio.eyes.bean.vo.TestHisVo;
import com.zalvalio.eyes.bean.vo.TestResult;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.commons.Constant;
import com.zalvalio.eyes.utils.PopShowUtil;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.utils.StringUtils;

/**
 * 测试结果
 */
public class TestResultActivity extends BaseActivity {


    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    public Object setLayout() {
        return R.layout.activity_test_result;
    }

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    @OnClick(R.id.btn_fenxiang)
    void click(){
        new PopShowUtil(this).showShare(this,"视力表分享","我刚刚在视力表APP完成了视力测试，一起来使用视力表APP测视力吧", Constant.SHARE_URL,true);
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        setTitleStr("测试结果");
        title.setTextColor(Color.parseColor("#ffffff"));

        Conn.testDetail(new ISuccess<TestResult>() {
            @Override
            public void onSuccess(TestResult result) {

                // An empty reading becomes "0.0", and a one-character reading gets ".0" appended,
                // so "5" shows as "5.0" while "4.8" passes unchanged.
                String leftSl = StringUtils.isEmpty(result.getTestData_left()) ? "0.0" : result.getTestData_left();
                String rightSl = StringUtils.isEmpty(result.getTestData_right()) ? "0.0" : result.getTestData_right();
                if(leftSl.length() == 1){
                    leftSl = leftSl + ".0";
                }
                if(rightSl.length() == 1){
                    rightSl = rightSl + ".0";
                }

                tv1.setText(leftSl);
                tv2.setText(rightSl);
                // The percentile value is inserted exactly as returned, with no formatting.
                tv3.setText("您的视力打败了全国" + result.getPercentPeople() + "的人");

            }
        });

        // The layout manager is set before the history request returns, so the list can lay out as
        // soon as the adapter arrives.
        rv.setLayoutManager(new LinearLayoutManager(this));

        Conn.slHis(new ISuccess<PageList<TestHisVo>>() {
            @Override
            public void onSuccess(PageList<TestHisVo> response) {
                // A new adapter is built on each response and wraps the returned page's list
                // directly, so only that page's rows are shown.
                adapter = new BaseQuickAdapter<TestHisVo, BaseViewHolder>(R.layout.item_test_result, response.getList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, final TestHisVo item) {
                        TextView status = helper.getView(R.id.status);
                        // A row whose test result is exactly "好" shows "正常" on bg_5_3d6bdf. Any
                        // other value shows the row's testType3 as the label on bg_5_da3d59.
                        if("好".equals(item.getTestOK())){
                            status.setText("正常");
                            status.setBackgroundResource(R.drawable.bg_5_3d6bdf);
                        }else{
                            status.setText(item.getTestType3());
                            status.setBackgroundResource(R.drawable.bg_5_da3d59);
                        }
                        // testTime is split on single spaces; the first piece goes to tv1 and the
                        // second to tv2.
                        helper.setText(R.id.tv1, item.getTestTime().split(" ")[0]);
                        helper.setText(R.id.tv2, item.getTestTime().split(" ")[1]);
                        String leftSl = StringUtils.isEmpty(item.getLeftDate()) ? "0.0" : item.getLeftDate();
                        String rightSl = StringUtils.isEmpty(item.getRightDate()) ? "0.0" : item.getRightDate();
                        if(leftSl.length() == 1){
                            leftSl = leftSl + ".0";
                        }
                        if(rightSl.length() == 1){
                            rightSl = rightSl + ".0";
                        }
                        helper.setText(R.id.tv3, leftSl + " / " + rightSl);

                        // Example: left "4.5" and right "5.0" give "左眼近视350度，右眼正常视力，".
                        // removeLastChar drops the final comma, then every "近视" is replaced with
                        // the row's testType3. A reading outside the mapped set contributes
                        // nothing, so both unmatched gives an empty note.
                        String jssms = jsds("左眼",leftSl)+jsds("右眼",rightSl);
                        helper.setText(R.id.jssm, removeLastChar(jssms).replaceAll("近视",item.getTestType3()));
                    }
                };
                rv.setAdapter(adapter);
            }
        });
    }

    /**
     * Holds the most recently built history adapter and is replaced on each slHis response.
     */
    private BaseQuickAdapter adapter;
    /**
     * Drops the trailing comma that each non-empty jsds piece ends with.
     */
    public static String removeLastChar(String str) {
        if (str == null || str.isEmpty()) {
            return str; // 返回原字符串，处理空或null字符串
        }
        return str.substring(0, str.length() - 1);
    }

    /**
     * Maps a reading by exact text. "4.0" to "4.9" give a myopia degree, falling from 600 at 4.0
     * by 50 per step to 200 at 4.8, then 100 at 4.9. "5.0" to "5.3" give normal vision. A match
     * returns the eye name, label and a full-width comma. No match yields an empty label, which
     * isBlank catches, so "" is returned with no eye name or comma. Text such as "4.50" does not
     * match.
     */
    private String jsds(String eye,String reading){
        return (StringUtils.isBlank(("4.0".equals(reading)?"近视600度":"4.1".equals(reading)?"近视550度":"4.2".equals(reading)?"近视500度":"4.3".equals(reading)?"近视450度":"4.4".equals(reading)?"近视400度":"4.5".equals(reading)?"近视350度":"4.6".equals(reading)?"近视300度":"4.7".equals(reading)?"近视250度":"4.8".equals(reading)?"近视200度":"4.9".equals(reading)?"近视100度":"5.0".equals(reading)?"正常视力":"5.1".equals(reading)?"正常视力":"5.2".equals(reading)?"正常视力":"5.3".equals(reading)?"正常视力":""))?("4.0".equals(reading)?"近视600度":"4.1".equals(reading)?"近视550度":"4.2".equals(reading)?"近视500度":"4.3".equals(reading)?"近视450度":"4.4".equals(reading)?"近视400度":"4.5".equals(reading)?"近视350度":"4.6".equals(reading)?"近视300度":"4.7".equals(reading)?"近视250度":"4.8".equals(reading)?"近视200度":"4.9".equals(reading)?"近视100度":"5.0".equals(reading)?"正常视力":"5.1".equals(reading)?"正常视力":"5.2".equals(reading)?"正常视力":"5.3".equals(reading)?"正常视力":""):eye+("4.0".equals(reading)?"近视600度":"4.1".equals(reading)?"近视550度":"4.2".equals(reading)?"近视500度":"4.3".equals(reading)?"近视450度":"4.4".equals(reading)?"近视400度":"4.5".equals(reading)?"近视350度":"4.6".equals(reading)?"近视300度":"4.7".equals(reading)?"近视250度":"4.8".equals(reading)?"近视200度":"4.9".equals(reading)?"近视100度":"5.0".equals(reading)?"正常视力":"5.1".equals(reading)?"正常视力":"5.2".equals(reading)?"正常视力":"5.3".equals(reading)?"正常视力":"")+"，"
        );
    }

}
