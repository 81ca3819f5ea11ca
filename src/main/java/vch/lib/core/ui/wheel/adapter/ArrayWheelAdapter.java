/*
 * Holds the list that WheelView measures and draws. setData keeps the caller's list itself, not a
 * copy, so later changes show on the next draw, and a null item is shown as "null".
 */
package vch.lib.core.ui.wheel.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * WheelView 的数据适配器：每项显示 String.valueOf(item)
 */
public class ArrayWheelAdapter<T> {

    private List<T> mList = new ArrayList<>();

    public ArrayWheelAdapter(Context context) {
    }

    public void setData(List<T> list) {
        mList = list;
    }

    public int getCount() {
        return mList.size();
    }

    public String getItemText(int position) {
        return String.valueOf(mList.get(position));
    }
}
