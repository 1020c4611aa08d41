package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0.x, which is not served: the data sets of one line chart.
 */
public class LineData {

    private final List<ILineDataSet> mDataSets;

    public LineData(List<ILineDataSet> dataSets) {
        mDataSets = dataSets != null ? dataSets : new ArrayList<>();
    }

    public void setDrawValues(boolean enabled) {
        for (ILineDataSet set : mDataSets) set.setDrawValues(enabled);
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    /** Limits are worked out on every draw, so there is nothing to recompute here. */
    public void notifyDataChanged() {
    }
}
