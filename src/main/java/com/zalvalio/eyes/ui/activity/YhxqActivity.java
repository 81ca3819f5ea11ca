/*
 * Shows one user's profile and two line charts of test readings, one per eye, for the userCode
 * passed in. onBindView styles both charts the same way, then fires two independent requests. yhxq
 * fills the profile views, while grsl builds the charts and the latest-reading labels. The two
 * callbacks touch separate views, so the order in which they return does not matter.
 * buildLineChart is the shared step that turns one eye's series into chart data, labeling only the
 * first and last dates.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.vo.TestChartVo;
import com.zalvalio.eyes.bean.vo.Yhxqvo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.widget.LineChartManager;

import java.util.ArrayList;
import java.util.List;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.imageLoader.ImageLoader;
import vch.lib.core.util.utils.StringUtils;

public class YhxqActivity extends BaseActivity {


    @BindView(R.id.user_image)
    ImageView userImage;
    @BindView(R.id.zxsl)
    TextView zxsl;
    @BindView(R.id.pjsl)
    TextView pjsl;
    @BindView(R.id.xm)
    TextView xm;
    @BindView(R.id.sjh)
    TextView sjh;
    @BindView(R.id.xjzd)
    TextView xjzd;
    @BindView(R.id.nc)
    TextView nc;
    @BindView(R.id.vip_image)
    View vipImage;
    @BindView(R.id.sax_layout)
    View saxLayout;
    @BindView(R.id.sax_image)
    ImageView saxImage;
    @BindView(R.id.age_text)
    TextView ageText;
    @BindView(R.id.ipwz)
    TextView ipwz;
    @BindView(R.id.sjhdq)
    TextView sjhdq;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv22)
    TextView tv22;


    @BindView(R.id.xb_lay)
    View xbLay;
    @BindView(R.id.nl_lay)
    View nlLay;

    @BindView(R.id.nl)
    TextView nl;
    @BindView(R.id.xb)
    TextView xb;
    /**
     * Read once from the launch parameters and used as the key for both requests.
     */
    private String userCode;
    private LineChart chart1;// 右眼
    private LineChart chart2;// 左眼
    private XAxis xAxis1;// 右眼
    private XAxis xAxis2;// 左眼

    @Override
    public Object setLayout() {
        return R.layout.activity_yhxq;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("用户详情");
        title.setTextColor(Color.parseColor("#ffffff"));
        userCode = (String) getParam("userCode");

        //--------右眼图标
        chart1 = findViewById(R.id.chart1);
        //设置一下是否有数据显示
        chart1.setNoDataText("尚未查询到检测结果");
        //这个方法用于设置是否需要绘制背影
        chart1.setDrawGridBackground(false);
        chart1.setDrawBorders(false);
        xAxis1 = chart1.getXAxis();
        YAxis axisLeft1 = chart1.getAxisLeft();
        // The x axis sits below the plot, starts at 0 and steps by whole units, so each point's
        // index maps to one date label in the formatter.
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis1.setAxisMinimum(0f);
        xAxis1.setGranularity(1f);
        xAxis1.setDrawGridLines(false);
        axisLeft1.setDrawGridLines(true);
        axisLeft1.setAxisMinimum(0f);
        // Horizontal grid lines on the left axis are drawn dashed, 10 units on and 10 off.
        axisLeft1.enableGridDashedLine(10f, 10f, 0f);

        //--------左眼
        chart2 = findViewById(R.id.chart2);
        //设置一下是否有数据显示
        chart2.setNoDataText("尚未查询到检测结果");
        //这个方法用于设置是否需要绘制背影
        chart2.setDrawGridBackground(false);
        chart2.setDrawBorders(false);
        xAxis2 = chart2.getXAxis();
        YAxis axisLeft2 = chart2.getAxisLeft();
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis2.setAxisMinimum(0f);
        xAxis2.setGranularity(1f);
        xAxis2.setDrawGridLines(false);
        axisLeft2.setDrawGridLines(true);
        axisLeft2.enableGridDashedLine(10f, 10f, 0f);

        // Fills the profile views. The name falls back to the user name when realName is blank,
        // and the vip marker shows only for user level "3".
        Conn.yhxq(userCode, new ISuccess<Yhxqvo>() {
            @Override
            public void onSuccess(Yhxqvo result) {
                ImageLoader.display(YhxqActivity.this,result.getUserHeader(),userImage);
                zxsl.setText(result.getLastLeftVision() + "/" + result.getLastRightVision());
                pjsl.setText(result.getAvgLeftVision() + "/" + result.getAvgRightVision());
                String realName = result.getRealName();
                xm.setText(StringUtils.isNotBlank(realName) ? realName : result.getUserName());
                sjh.setText(result.getUserMobile());
                xjzd.setText(result.getAreaName());
                nc.setText(result.getUserName());
                if("3".equals(result.getUserLevel())){
                    vipImage.setVisibility(View.VISIBLE);
                }else {
                    vipImage.setVisibility(View.GONE);
                }

                ageText.setText(result.getUserAge());

                // A blank age hides the whole age row. Otherwise the age is shown with the suffix
                // appended, so "12" becomes "12岁".
                if(StringUtils.isBlank(result.getUserAge())){
                    nlLay.setVisibility(View.GONE);
                }else {
                    nl.setVisibility(View.VISIBLE);
                    nl.setText(result.getUserAge()+"岁");
                }


                // Sex "0" and "1" each pick a background, an icon, an age color and a label. Any
                // other value, including null, hides the sex row and leaves the other views as the
                // layout set them.
                if("0".equals(result.getUserSex())){
                    saxLayout.setBackgroundResource(R.drawable.my_friends_sex_back);
                    saxImage.setImageResource(R.mipmap.me_man_image);
                    ageText.setTextColor(Color.parseColor("#0ec0fe"));

                    xb.setText("男");
                }else if("1".equals(result.getUserSex())){
                    saxLayout.setBackgroundResource(R.drawable.my_friends_sex_nv);
                    saxImage.setImageResource(R.mipmap.me_woman_image);
                    ageText.setTextColor(Color.parseColor("#EE7FCC"));

                    xb.setText("女");
                }else {
                    xbLay.setVisibility(View.GONE);
                }
                ipwz.setText(result.getIpAreaName());
                sjhdq.setText(result.getPhoneAreaName());
            }
        });
        Conn.grsl(userCode, new ISuccess<TestChartVo>() {
            @Override
            public void onSuccess(TestChartVo result) {

                List<Float> rightTestData = result.getRightTestData();
                List<Float> leftTestData = result.getLeftTestData();
                List<String> date = result.getDate();

                List<String> xAxisValues = new ArrayList<>();
                // Twelve values are built as i * 0.5 for i from 0 to 11. buildLineChart uses only
                // the first (0.0), the last (5.5) and the count (12).
                List<Float> yAxisValues = new ArrayList<>();

                //纵坐标刻度值 0 ~ 5.5
                for (int i = 0; i < 12; i++) {
                    yAxisValues.add(Float.valueOf("" + (i * 0.5)));
                }
                // Drops the first five characters of each date, so a yyyy-MM-dd string is labeled
                // MM-dd. Each date string must be at least five characters long.
                for (String dt : date) {
                    xAxisValues.add(dt.substring(5));
                }

                // Both charts share one list of x labels, so each series is matched to the dates
                // index for index.
                buildLineChart(chart1, xAxis1, "右眼", rightTestData, xAxisValues, yAxisValues);
                buildLineChart(chart2, xAxis2, "左眼", leftTestData, xAxisValues, yAxisValues);


                String leftValue="0.0";
                String rightDate = "";
                String rightValue="0.0";
                String leftDate="";

                // Keeps the last positive reading and its date; when no reading is positive, the
                // date falls back to the first entry. For example, readings [0, 4.8, 0, 5.0] give
                // 5.0 at the fourth date, and [0, 0] give "0.0" at the first date. The date list
                // must be at least as long as the readings.
                for (int i = 0; i < rightTestData.size(); i++) {
                    if(rightTestData.get(i)>0){
                        rightValue=""+rightTestData.get(i);
                        rightDate=date.get(i);
                    }
                    if(StringUtils.isBlank(rightDate)){
                        rightDate=date.get(i);
                    }
                }
                tv11.setText(rightDate);
                tv12.setText(rightValue);

                // Same scan for the left eye, written into tv21 and tv22.
                for (int i = 0; i < leftTestData.size(); i++) {
                    if(leftTestData.get(i)>0){
                        leftValue=""+leftTestData.get(i);
                        leftDate=date.get(i);
                    }
                    if(StringUtils.isBlank(leftDate)){
                        leftDate=date.get(i);
                    }
                }

                tv21.setText(leftDate);
                tv22.setText(leftValue);
            }
        });
    }

    /**
     * Builds one eye's data set through LineChartManager, with a fixed line color and the series
     * name as its label. It then installs the set on the chart along with a label formatter.
     */
    private void buildLineChart(LineChart lineChart, XAxis xAxis, String name, List<Float> data,
                                final List<String> xAxisValues, List<Float> yAxisValues) {
        LineChartManager manager = new LineChartManager(lineChart, xAxisValues);
        // The y range is applied only when tick values are given, passing the first value, the
        // last value and the count.
        if (yAxisValues != null && yAxisValues.size() > 0) {
            manager.customYAxis(yAxisValues.get(0), yAxisValues.get(yAxisValues.size() - 1), yAxisValues.size());
        }
        LineDataSet lineDataSet = manager.generateLineData(data,
                name, Color.parseColor("#3B6BEB"));
        lineChart.setData(new LineData(lineDataSet));
        //这里设置的是只显示第一条横坐标和最后一条横坐标
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is truncated to an index. With four dates, indexes 0 and 3 show
                // their labels, while 1 and 2 show empty text.
                int index = (int) value;
                //判断得到横坐标值是第一个还是最后一个，只显示这两个
                if (index == 0 || index == xAxisValues.size() - 1) {
                    return xAxisValues.get(index);
                } else {
                    return "";
                }
            }
        });
    }
}
