/*
 * Base DialogFragment that builds a title-less, full-width dialog centred on screen with the
 * BottomDialog style. Subclasses supply the content through setLayout, as a layout id or a View,
 * and finish setup in onBindView. Before onBindView runs, ButterKnife binds this fragment's fields
 * to the dialog, and that binding is released in onDestroyView. show(activity, tag) dismisses an
 * instance that is already added before showing it again.
 */
package vch.lib.core.ui.dialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import vch.lib.core.R;

/**
 * 中部居中
 */
public abstract class AppCenterDialog extends AppCompatDialogFragment {

    Unbinder mUnbinder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content must be set before ButterKnife.bind below, which looks up the bound views
        // inside the dialog; any other return type throws.
        if (setLayout() instanceof Integer) {
            dialog.setContentView((int) setLayout());
        } else if (setLayout() instanceof View) {
            dialog.setContentView((View) setLayout());
        } else {
            throw new ClassCastException("type of setLayout() must be int or View!");
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside());
        Window dialogWindow = dialog.getWindow();
        // Only the gravity and width are changed; the other attributes keep the values the window
        // already has.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//dialog宽度
        dialogWindow.setAttributes(lp);
        mUnbinder = ButterKnife.bind(this, dialog);
        onBindView(savedInstanceState, dialog);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder stays null if onCreateDialog never ran, which is why it is checked first.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Subclasses return false to keep the dialog open on outside touches; the value is read once,
     * while the dialog is built.
     */
    protected boolean canceledOnTouchOutside() {
        return true;
    }

    /**
     * @param context fragment content
     * @param tag     fragment tag
     */
    public void show(AppCompatActivity context, String tag) {
        // An instance already attached to a FragmentManager is dismissed first, so that show can
        // add it again under the given tag.
        if (isAdded()) {
            dismiss();
        }
        this.show(context.getSupportFragmentManager(), tag);
    }

    public abstract Object setLayout();//支持 int 和 view

    /**
     * @param savedInstanceState 父类 bundle
     * @param rootView           class view
     */
    public abstract void onBindView(Bundle savedInstanceState, Dialog rootView);
}
