/*
 * Fills a test-record screen from two independent Conn requests. rzSl supplies two pairs of left
 * and right readings plus a verdict that picks the headline text and image. slHis supplies the
 * rows of a RecyclerView, and an empty list shows the no-data view instead. Readings are
 * normalised the same way in both places, and each list row adds degree labels from toDegreeLabel.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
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
import com.zalvalio.eyes.bean.vo.PageList;
import com.zalvalio.eyes.bean.vo.TestHisVo;
import com.zalvalio.eyes.bean.vo.TestRzVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.utils.PopShowUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.utils.StringUtils;

public class TestHisActivity extends BaseActivity {


    @BindView(R.id.iv)
    ImageView iv;

    @BindView(R.id.tv)
    TextView tv;

    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.tv2)
    TextView tv2;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.lay_no_data)
    View lay_no_data;

    @Override
    public Object setLayout() {
        return R.layout.activity_test_his;
    }


    @OnClick(R.id.tv2)
    void showDiopterTable(){
        // Opens a PopShowUtil popup with this title and the fixed key string passed as its second
        // argument.
        new PopShowUtil(this).showJfsm("屈光度与近视度数对照表","470eb3f04bf311f0912c00163e048247");
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("测试记录");
        title.setTextColor(Color.parseColor("#ffffff"));

        Conn.rzSl(new ISuccess<TestRzVo>() {
            @Override
            public void onSuccess(TestRzVo testRzVo) {

                // Empty values become "0.0", and a single character gets ".0" appended, so "5"
                // shows as "5.0" while "4.8" is unchanged.
                String leftSl=StringUtils.isEmpty(testRzVo.getTodayLeftTestData()) ? "0.0" : testRzVo.getTodayLeftTestData();
                String rightSl=StringUtils.isEmpty(testRzVo.getTodayRightTestData()) ? "0.0" : testRzVo.getTodayRightTestData();
                tv1.setText((leftSl.length() == 1 ? leftSl+".0": leftSl) + "/" + (rightSl.length() == 1 ? rightSl+".0" : rightSl));

                leftSl=StringUtils.isEmpty(testRzVo.getWeekLeftTestData()) ? "0.0" : testRzVo.getWeekLeftTestData();
                rightSl=StringUtils.isEmpty(testRzVo.getWeekRightTestData()) ? "0.0" : testRzVo.getWeekRightTestData();
                tv2.setText((leftSl.length()==1 ? leftSl+".0" : leftSl) + "/" + (rightSl.length()==1 ? rightSl+".0" : rightSl));

                // Only an exact "好" selects the first message and image; any other value,
                // including null, selects the second.
                if("好".equals(testRzVo.getTestOK())){
                    tv.setText("最近视力保持良好\n请继续保持");
                    iv.setImageResource(R.mipmap.lhbx);
                }else{
                    tv.setText("最近视力有待提升\n请努力测试");
                    iv.setImageResource(R.mipmap.ydts);
                }
            }
        });


        // The layout manager and divider are set before the request so the adapter arriving later
        // lands in a configured list.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .color(Color.parseColor("#d2d2d2"))
                        .sizeResId(R.dimen.d_1)
                        .build());

        Conn.slHis(new ISuccess<PageList<TestHisVo>>() {
            @Override
            public void onSuccess(PageList<TestHisVo> testHisVoPageList) {
                // Visibility is switched by list emptiness. The adapter is still set with the
                // empty list.
                if (testHisVoPageList.getList().isEmpty()) {
                    lay_no_data.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                } else {
                     lay_no_data.setVisibility(View.GONE);
                     rv.setVisibility(View.VISIBLE);
                }
                // Each response installs a new adapter over the returned list.
                rv.setAdapter(new BaseQuickAdapter<TestHisVo, BaseViewHolder>(R.layout.item_test_his, testHisVoPageList.getList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, TestHisVo item) {
                        // Only the text before the first space of testTime is shown.
                        helper.setText(R.id.tv1, item.getTestTime().split(" ")[0]);
                        String leftSl=StringUtils.isEmpty(item.getLeftDate()) ? "0.0" : item.getLeftDate();
                        String rightSl=StringUtils.isEmpty(item.getRightDate()) ? "0.0" : item.getRightDate();

                        // Padding before lookup matters: toDegreeLabel matches exact strings, so a
                        // bare "5" would map to "-" but "5.0" maps to normal vision.
                        leftSl=leftSl.length() == 1 ? leftSl+".0" : leftSl;
                        rightSl=rightSl.length() == 1 ? rightSl+".0" : rightSl;

                        helper.setText(R.id.tv2, leftSl + " / " + rightSl );


                        // slTv holds the R.id.tv2 view, so the colour applies to the acuity text.
                        TextView slTv = helper.getView(R.id.tv2);
                        if("好".equals(item.getTestOK())){
                            slTv.setTextColor(Color.parseColor("#85BA57"));
                        }else{
                            slTv.setTextColor(Color.parseColor("#FF0051"));
                        }

                        // For readings 4.8 and 5.0 this gives "200度/正常视力", shown after testType3.
                        // Only when both eyes read 5.0 to 5.3 is the single normal label shown
                        // alone.
                        String degreeLabels=toDegreeLabel(leftSl)+"/"+toDegreeLabel(rightSl);

                        helper.setText(R.id.tv3,"正常视力/正常视力".equals(degreeLabels) ? "正常视力" : item.getTestType3() +" "+degreeLabels);
                    }
                });
            }
        });
    }



    /**
     * Returns null or an empty string unchanged; otherwise it drops one character, so "abc"
     * becomes "ab".
     */
    public static String removeLastChar(String str) {
        if (str == null || str.isEmpty()) {
            return str; // 处理空字符串或null
        }
        // 使用substring截取除了最后一个字符外的所有字符
        return str.substring(0, str.length() - 1);
    }

    /**
     * Exact string match: "4.0" through "4.9" map to fixed degree labels, with "4.9" giving
     * "100度". "5.0" to "5.3" give the normal label, and anything else gives "-", including "0.0",
     * "3.9" and "5".
     */
    private String toDegreeLabel(String reading) {
        String degreeLabel = "正常视力";

        if ("4.0".equals(reading)) {
            degreeLabel = "600度";
        } else if ("4.1".equals(reading)) {
            degreeLabel = "550度";
        } else if ("4.2".equals(reading)) {
            degreeLabel = "500度";
        } else if ("4.3".equals(reading)) {
            degreeLabel = "450度";
        } else if ("4.4".equals(reading)) {
            degreeLabel = "400度";
        } else if ("4.5".equals(reading)) {
            degreeLabel = "350度";
        } else if ("4.6".equals(reading)) {
            degreeLabel = "300度";
        } else if ("4.7".equals(reading)) {
            degreeLabel = "250度";
        } else if ("4.8".equals(reading)) {
            degreeLabel = "200度";
        } else if ("4.9".equals(reading)) {
            degreeLabel = "100度";
        } else if ("5.0".equals(reading) || "5.1".equals(reading) || "5.2".equals(reading) || "5.3".equals(reading)) {
            degreeLabel = "正常视力";
        } else {
            degreeLabel = "-";
        }

        return degreeLabel;
    }
}
