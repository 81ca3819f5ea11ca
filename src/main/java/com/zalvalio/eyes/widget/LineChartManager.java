/*
 * Wraps an MPAndroidChart LineChart. The constructor styles the chart once: no description or
 * zoom, a top legend, index-labelled X axis and a left Y axis only. Callers add lines with
 * generateLineData, which gathers every set into one shared LineData. They may restyle through
 * customYAxis and showCircle, then call show to attach the data and draw.
 */
package com.zalvalio.eyes.widget;

import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineChartManager {

    private LineChart lineChart;
    private XAxis xAxis;                //X轴
    private YAxis leftAxis;             //左侧Y轴
    private YAxis rightAxis;            //右侧Y轴
    private Legend legend;              //图例
    private int commonColor = Color.parseColor("#85919D");
    private List<String> xAxisValues;
    private LineData lineData;
    /**
     * Largest X span shown at once; longer data is cut to this range in show.
     */
    private float maxX = 6;

    public LineChartManager(LineChart lineChart, List<String> xAxisValues) {
        this.lineChart = lineChart;
        this.xAxisValues = xAxisValues;
        leftAxis = lineChart.getAxisLeft();
        rightAxis = lineChart.getAxisRight();
        xAxis = lineChart.getXAxis();
        lineData = new LineData();
        init();
    }

    private void init() {

        lineChart.animateY(1000, Easing.Linear);//1秒动画时间
        lineChart.animateX(1000, Easing.Linear);//1秒动画时间
        //禁用描述和缩放
        lineChart.getDescription().setEnabled(false);
        lineChart.setScaleEnabled(false);

        //图例
        legend = lineChart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        legend.setXEntrySpace(7f);
        legend.setTextSize(10);
        legend.setTextColor(commonColor);
        legend.setForm(Legend.LegendForm.LINE);

        //X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//隐藏X轴网格线
        xAxis.setGranularity(1f);
        // Two extra labels cover the half-unit padding that show adds at each end.
        xAxis.setLabelCount(xAxisValues.size() + 2);
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Positions outside the list, including the padding, get an empty label instead of
                // an index error.
                if (value < 0 || value > xAxisValues.size() - 1) {
                    return "";
                }
                return xAxisValues.get((int) value);
            }
        });
        xAxis.setTextColor(commonColor);
        //左侧Y轴
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);// 设置Y轴标签显示在外侧还是内侧
        // Starts the axis at 0 unless customYAxis replaces the range.
        leftAxis.setStartAtZero(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(commonColor);
        rightAxis.setEnabled(false);
    }

    /**
     * 自定义Y轴
     *
     * @param minDegree
     * @param maxDegree
     * @param labelCount
     */
    public void customYAxis(final float minDegree, final float maxDegree, int labelCount) {
        leftAxis.setAxisMinimum(minDegree);
        leftAxis.setAxisMaximum(maxDegree);
        // Forcing the count spaces labels evenly from min to max, so both ends get a label.
        leftAxis.setLabelCount(labelCount, true);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Shows one decimal place in the default locale.
                return String.format("%.1f", value);
            }
        });
    }

    /**
     * 初始化曲线
     *
     * @param lineValues
     * @param label
     * @param lineColor
     * @return
     */
    public LineDataSet generateLineData( List<Float> lineValues, String label, int lineColor) {
        List<Entry> entryList = new ArrayList<>();
        for (int i = 0; i < lineValues.size(); i++) {
            // The X value is the list index, which ties each point to the same position in
            // xAxisValues.
            entryList.add(new Entry(i, lineValues.get(i)));
        }
        LineDataSet set = new LineDataSet(entryList, label);
        set.setColor(lineColor);
        set.setLineWidth(1f);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setDrawValues(false);//不显示值
        set.setDrawCircles(false);//隐藏圆点
        // Every set goes into the shared LineData and is returned so callers can style it further,
        // as showCircle does.
        lineData.addDataSet(set);
        return set;
    }

    public LineChart getLineChart() {
        return lineChart;
    }

    public void show() {
        // Half a unit of padding on each side keeps the first and last points off the chart edges.
        xAxis.setAxisMinimum(lineData.getXMin() - 0.5f);
        xAxis.setAxisMaximum(lineData.getXMax() + 0.5f);
        // The visible range is set after the data, once the chart has worked out the axis range.
        lineChart.setData(lineData);
        if (lineData.getXMax() > maxX)
            lineChart.setVisibleXRange(0, maxX);
        lineChart.invalidate();
    }


    /**
     * 显示坐标点的小圆点
     *
     * @param lineDataSet
     * @param pointColor
     */
    public void showCircle(LineDataSet lineDataSet, int pointColor) {
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawCircleHole(true);
        // One colour is used for every point in the set.
        lineDataSet.setCircleColors(new int[]{pointColor});//设置点的颜色
        lineDataSet.setCircleHoleColor(Color.WHITE);//设置小圆点圆心为白色
    }
}
