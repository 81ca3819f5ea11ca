/*
 * Shows two line charts of a month's test values, one for the right-side data list and one for the
 * left-side data list. Beside each chart it shows that list's latest positive value and its date.
 * onBindView styles both charts and loads the current month. tvClick opens a month picker that
 * relabels the header and loads the picked month. loadChart fetches a TestChartVo through
 * Conn.chart, and its callback fills both charts via buildLineChart and the four summary views, so
 * chart1, chart2, xAxis1 and xAxis2 must be set before any load returns.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.vo.TestChartVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.widget.CustomDateDialog;
import com.zalvalio.eyes.widget.LineChartManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.imageLoader.ImageLoader;
import vch.lib.core.util.utils.StringUtils;

public class TestCurveActivity extends BaseActivity {
    private LineChart chart1;
    private LineChart chart2;
    private XAxis xAxis1;
    private XAxis xAxis2;

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv22)
    TextView tv22;

    private CustomDateDialog dialog;
    /**
     * Set once in onBindView and never moved.
     */
    Calendar calendar;

    @Override
    public Object setLayout() {
        return R.layout.activity_test_curve;
    }

    @OnClick(R.id.lay_tv)
    void tvClick() {
        dialog = new CustomDateDialog(this, true);
        // Because calendar is never moved, the picker always opens at the year and month the
        // screen started with, not at the month last chosen.
        dialog.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), new CustomDateDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear) {
                // The header and the request use the same text; the month is zero-padded to two
                // digits, so 3 becomes "03".
                tv.setText("" + year + "-" + String.format("%02d", monthOfYear));
                loadChart(year + "-" + String.format("%02d", monthOfYear));
            }
        });
        dialog.show();
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        calendar = Calendar.getInstance();
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        ImageLoader.display(this, MyApplication.userVo.getUserPhoto(), iv, R.mipmap.default_h);
        chart1 = findViewById(R.id.chart1);
        // Shown until loadChart's callback sets data, or for as long as it never does.
        chart1.setNoDataText("尚未查询到检测结果");
        chart1.setDrawGridBackground(false);
        chart1.setDrawBorders(false);

        xAxis1 = chart1.getXAxis();
        YAxis leftAxis1 = chart1.getAxisLeft();
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A minimum of 0 and granularity 1 keep x positions on whole numbers from 0, matching the
        // list indexes that buildLineChart's value formatter reads.
        xAxis1.setAxisMinimum(0f);
        xAxis1.setGranularity(1f);
        xAxis1.setDrawGridLines(false);

        leftAxis1.setDrawGridLines(true);
        leftAxis1.setAxisMinimum(0f);
        leftAxis1.enableGridDashedLine(10f, 10f, 0f);

        chart2 = findViewById(R.id.chart2);
        chart2.setNoDataText("尚未查询到检测结果");
        chart2.setDrawGridBackground(false);
        chart2.setDrawBorders(false);

        xAxis2 = chart2.getXAxis();
        YAxis leftAxis2 = chart2.getAxisLeft();
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis2.setAxisMinimum(0f);
        xAxis2.setGranularity(1f);
        xAxis2.setDrawGridLines(false);

        leftAxis2.setDrawGridLines(true);
        leftAxis2.enableGridDashedLine(10f, 10f, 0f);

        // Calendar months count from 0, so 1 is added before padding; January gives "01".
        String mon = String.format("%02d", calendar.get(Calendar.MONTH) + 1);
        tv.setText("" + calendar.get(Calendar.YEAR) + "-" + mon);
        loadChart(calendar.get(Calendar.YEAR) + "-" + mon);
    }

    private void loadChart(String date) {
        Conn.chart(date, new ISuccess<TestChartVo>() {
            @Override
            public void onSuccess(TestChartVo response) {
                List<Float> rightTestData = response.getRightTestData();
                List<Float> leftTestData = response.getLeftTestData();
                List<String> dates = response.getDate();

                List<String> xValues = new ArrayList<>();
                List<Float> yValues = new ArrayList<>();
                // Builds the fixed y scale 0.0, 0.5, … 5.5 (12 steps of 0.5). buildLineChart uses
                // only its first value, its last value and its size.
                for (int i = 0; i < 12; i++) {
                    // The double is turned into text and then parsed as a Float; for i = 3 this
                    // gives 1.5f.
                    yValues.add(Float.valueOf("" + (0.0 + i * 0.5)));
                }
                for (String s : dates) {
                    // Drops the first five characters of each date for the x labels; a string
                    // shorter than five characters would throw.
                    xValues.add(s.substring(5));
                }
                buildLineChart(chart1, xAxis1, "右眼", rightTestData, xValues, yValues);
                buildLineChart(chart2, xAxis2, "左眼", leftTestData, xValues, yValues);

                String date1 = "";
                String vision1 = "0.0";
                // Keeps the last entry above 0, so the value and date reflect the latest positive
                // reading. If no entry is positive, the date stays as the first date and the value
                // stays "0.0". Example: data [0, 4.8, 0, 5.0] takes the first date at i = 0, then
                // 4.8 at i = 1, and ends with 5.0 and the fourth date. An empty list leaves the
                // date empty. dates must be at least as long as the data list.
                for (int i = 0; i < rightTestData.size(); i++) {
                    if (rightTestData.get(i) > 0) {
                        vision1 = "" + rightTestData.get(i);
                        date1 = dates.get(i);
                    }
                    if (StringUtils.isBlank(date1)) {
                        date1 = dates.get(i);
                    }
                }
                tv11.setText(date1);
                tv12.setText(vision1);

                String date2 = "";
                String vision2 = "0.0";
                // Same scan applied to the left-side list.
                for (int i = 0; i < leftTestData.size(); i++) {
                    if (leftTestData.get(i) > 0) {
                        vision2 = "" + leftTestData.get(i);
                        date2 = dates.get(i);
                    }
                    if (StringUtils.isBlank(date2)) {
                        date2 = dates.get(i);
                    }
                }
                tv21.setText(date2);
                tv22.setText(vision2);
            }
        });
    }

    /**
     * @param name       data name
     * @param datas      data
     * @param xAxisValue x显示的值
     * @param yAxisValue y的范围
     */
    private void buildLineChart(LineChart chart, XAxis xAxis, String name, final List<Float> datas, final List<String> xAxisValue, List<Float> yAxisValue) {
        // A new manager is built on each call and receives this call's labels.
        LineChartManager lineChartManager = new LineChartManager(chart, xAxisValue);
        if (null != yAxisValue && yAxisValue.size() > 0)
            lineChartManager.customYAxis(yAxisValue.get(0), yAxisValue.get(yAxisValue.size() - 1), yAxisValue.size());
        LineDataSet dataSet = lineChartManager.generateLineData(datas, name, Color.parseColor("#3B6BEB"));
        LineData data = new LineData(dataSet);
        chart.setData(data);
        // Replaces the formatter set by any earlier load, so labels always come from the latest
        // xAxisValue.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float position is truncated to an index, and only the first and last indexes
                // get a label. With 5 labels, positions 0 and 4 show text and positions 1 to 3
                // show nothing.
                int i = (int) value;
                if (i == 0 || i == xAxisValue.size() - 1) {  //只显示第一个和最后一个显示监测时间
                    return xAxisValue.get(i);
                } else {
                    return "";
                }
            }
        });
    }
}
