/*
 * A bottom sheet that lists caller-supplied strings, one row each, with a cancel button. Tapping a
 * row reports its position to the item listener and then closes the sheet. Cancel closes the sheet
 * without notifying anyone.
 */
package com.zalvalio.eyes.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.listener.DialogItemListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import vch.lib.core.ui.dialogFragment.AppBottomDialog;
import vch.lib.core.ui.recycler.CustomLinearLayoutManager;

public class ChooseDialog extends AppBottomDialog {
    private List<String> mData;
    BaseQuickAdapter adapter;
    private Context mContext;
    RecyclerView recyclerView;
    private DialogItemListener listener;

    public void setDialogItemListener(DialogItemListener listener) {
        this.listener = listener;
    }

    /**
     * A null list becomes an empty list, which gives an empty sheet. Otherwise the caller's list
     * object is stored as given and passed to the adapter.
     */
    public ChooseDialog(@NonNull Context context, List<String> data) {
        super(context);
        this.mContext = context;
        if (data == null) {
            this.mData = new ArrayList<>();
        } else {
            this.mData = data;
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.choose_dialog;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View dialogView) {
        final CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(mContext);
        // Scrolling is disabled on this layout manager, so the rows cannot be scrolled inside the
        // sheet.
        customLinearLayoutManager.setScrollEnabled(false);

        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        recyclerView = dialogView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(customLinearLayoutManager);
        // Draws a thin grey divider between rows, sized by the d_1 dimension.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(Color.parseColor("#d2d2d2"))
                .sizeResId(R.dimen.d_1)
                .build());


        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_choose_dialog, mData) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv, item);
            }
        };
        // The listener runs before dismissal. The position is the adapter index, so for data
        // ["A","B"] tapping "B" reports 1. The isShowing check skips dismiss once the sheet is
        // already closed.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.click(position);
            }
            if (isShowing()) {
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);


    }
}
