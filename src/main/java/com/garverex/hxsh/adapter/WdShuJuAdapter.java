/*
 * Binds one row per user of reading statistics: avatar, nickname, a clickable trajectory link and
 * a line chart of counts over time. convert turns the user's list into chart entries whose x is
 * the list index, collects time labels into the shared list field and tracks the largest count.
 * initLineChart then sets up the axes from that field, the point count and the maximum, and
 * setData2 loads the entries. The label field is cleared and refilled on every bind, so it must be
 * filled before initLineChart hands it to the X-axis formatter.
 */
package com.garverex.hxsh.adapter;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAllReadBean;
import com.garverex.hxsh.util.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class WdShuJuAdapter extends BaseQuickAdapter<GetAllReadBean.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Time labels of the row being bound, indexed like the chart entries' x values; shared by all
     * rows and rebuilt in each convert.
     */
    private List<String> list = new ArrayList<>();

    public WdShuJuAdapter(int layoutResId, @Nullable List<GetAllReadBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllReadBean.DataBeanX.DataBean item) {

        helper.addOnClickListener(R.id.tv_guiji);

        ImageLoad.onLoadImage2(mContext, helper.getView(R.id.iv_head), item.getPic());
        helper.setText(R.id.tv_name, item.getNickName());

        LineChart chart2 = helper.getView(R.id.chart2);
        ArrayList<Entry> values = new ArrayList<>();
        int max = 0;
        int i = 0;
        list.clear();
        for (GetAllReadBean.DataBeanX.DataBean.ListBean dataBean : item.getList()) {
            list.add(dataBean.getTime() + "");
            // The count goes through its text form into parseInt, which throws
            // NumberFormatException when that text is not a plain integer. max starts at 0, so an
            // empty or all-zero list leaves it at 0.
            int m = Integer.parseInt(dataBean.getCount() + "");
            if (max < m) {
                max = m;
            }
            float val = (float) (m);
            // The x value is the position i, so entry i lines up with label i in list.
            values.add(new Entry(i, val, 0));
            i++;
        }
        initLineChart(chart2, item.getList().size(), max);
        setData2(chart2, values);
    }

    /**
     * 初始化折线图
     */
    private void initLineChart(LineChart chart, int size, int max) {
        chart.setBackgroundColor(Color.WHITE);
        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(true);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);//是否显示X坐标轴上的刻度竖线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Points sit at x 0 to size-1, so the axis ends at the last point; with 5 points it stops
        // at 4.
        xAxis.setAxisMaximum(size - 1);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(list));//设置X轴显示的标题数据
        YAxis yAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        // Rounds the top up past the highest count to a multiple of ten: max 23 gives 23 + 7 = 30,
        // max 20 gives 20 + 10 = 30, and max 0 gives 10.
        yAxis.setAxisMaximum(max + (10 - max % 10));
        yAxis.setAxisMinimum(0f);
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.NONE);
        Description description2 = new Description();
        description2.setEnabled(false);
        chart.setDescription(description2);
    }

    /**
     * 展示折线图2
     */
    private void setData2(LineChart chart, ArrayList<Entry> values) {
        LineDataSet set1;
        // A chart that already holds a data set, as a recycled row's chart does, only gets its
        // values swapped and is told to recompute and redraw. The styling set in the other branch
        // is kept.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            chart.invalidate();
        } else {
            set1 = new LineDataSet(values, "");
            // Point labels are shown as whole numbers by truncating the float, so 7.0 prints as 7.
            set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                return "" + (int) value;
            });
            set1.setDrawIcons(false);
            set1.enableDashedLine(10f, 5f, 0f);
            set1.setColor(0xFFFFCC00);
            set1.setCircleColor(0xFFFFCC00);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            set1.setValueTextSize(9f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setDrawFilled(true);
            // The fill under the line reaches down to the left axis minimum, which initLineChart
            // fixes at 0.
            set1.setFillFormatter((dataSet, dataProvider) -> {
                return chart.getAxisLeft().getAxisMinimum();
            });
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_red);
                set1.setFillDrawable(drawable);
            } else {
                // Below API 18 a plain black fill is used instead of the drawable.
                set1.setFillColor(Color.BLACK);
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            data.setDrawValues(true);
            chart.setData(data);
            chart.invalidate();
        }
    }
}
