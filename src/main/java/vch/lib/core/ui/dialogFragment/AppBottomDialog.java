/*
 * Base class for bottom-sheet dialogs, built on BottomSheetDialog with the dialog_bottom style. In
 * onCreate, a subclass supplies its content through setLayout, either as a layout resource id or
 * as a ready View. The subclass then receives that root view in onBindView, after it has been set
 * as the content. Touching outside the sheet cancels the dialog.
 */
package vch.lib.core.ui.dialogFragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import vch.lib.core.R;

/**
 * 底部弹框
 */

public abstract class AppBottomDialog extends BottomSheetDialog {
    public AppBottomDialog(Context context) {
        super(context, R.style.dialog_bottom);
        // mContext is kept so that getHeight can read the display metrics later.
        mContext = context;
        this.setCanceledOnTouchOutside(true);
    }

    private View rootView;
    protected Context mContext;
    private FrameLayout bottomSheet;
    public BottomSheetBehavior<FrameLayout> behavior;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 19 and above, the window gets the translucent status bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // setLayout is called again for each check, so it must return the same value every time.
        // An Integer is inflated with no parent, so the root's own layout_ attributes are not
        // applied.
        if (setLayout() instanceof Integer) {
            rootView = getLayoutInflater().inflate((int) setLayout(), null);
        } else if (setLayout() instanceof View) {
            rootView = (View) setLayout();
        } else {
            throw new ClassCastException("type of setLayout() must be int or View!");
        }
        setContentView(rootView);
        onBindView(savedInstanceState, rootView);
        // The sheet's FrameLayout is looked up by the material library's design_bottom_sheet id,
        // which exists only after setContentView.
        bottomSheet = this.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        }
    }

    protected int getHeight() {
        // Half the screen height in pixels; on a 1920-pixel-tall display this gives 960.
        return mContext.getResources().getDisplayMetrics().heightPixels / 2;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public abstract Object setLayout();//支持 int 和 view

    /**
     * @param savedInstanceState 父类 bundle
     * @param rootView           class view
     */
    public abstract void onBindView(Bundle savedInstanceState, View rootView);
}
