/*
 * Abstract base for the app's fragments with the same layout contract as BaseActivity:
 * onCreateView builds the root from setLayout (a layout ID or a View), binds ButterKnife fields
 * and calls onBindView before returning the view. The bindings are released in onDestroyView, when
 * the view hierarchy is torn down, even if the fragment instance itself remains. Membership
 * helpers read MyApplication.userVo to decide VIP and SVIP status.
 */
package com.zalvalio.eyes.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.utils.DateUtl;

public abstract class BaseFragment extends Fragment {
    private Unbinder mUnbinder = null;
    protected View rootView;
    /**
     * Host activity, cached in onAttach.
     */
    protected FragmentActivity _mActivity = null;
    protected boolean isEvent;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // setLayout() is evaluated again for each check and cast, so it must return an equal value
        // on every call.
        if (setLayout() instanceof Integer) {
            // Inflated against container with attachToRoot false: the fragment framework attaches
            // the view, while layout params still come from the container's type.
            rootView = inflater.inflate((Integer) setLayout(), container, false);
        } else if (setLayout() instanceof View) {
            rootView = (View) setLayout();
        } else {
            throw new ClassCastException("type of setLayout() must be int or View!");
        }
        // Bound before onBindView, so @BindView fields are already set there.
        mUnbinder = ButterKnife.bind(this, rootView);
        onBindView(savedInstanceState, rootView);
        return rootView;
    }

    /**
     * 设置页面布局，返回视图layout ID或者layout View，但不能为NULL
     *
     * @return ID or View
     */
    public abstract Object setLayout();

    /**
     * 绑定视图，进行业务代码执行
     *
     * @param savedInstanceState Bundle
     * @param view               View
     */
    public abstract void onBindView(Bundle savedInstanceState, View view);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here rather than in onDestroy clears the view references as soon as the view
        // is destroyed.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    protected void startActivity(Class clz) {
        startActivity(new Intent(getContext(), clz));
    }

    protected void startActivity(Class clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    /**
     * In this class VIP is level 3 only, while isVipD below accepts level 3 or 4.
     */
    protected boolean isVip() {
        if (MyApplication.userVo == null) {
            return false;
        }
        return MyApplication.userVo.getUserLevel() != null && MyApplication.userVo.getUserLevel() == 3;
    }

    protected boolean isSVip() {
        if (MyApplication.userVo == null) {
            return false;
        }
        return MyApplication.userVo.getUserLevel() != null && MyApplication.userVo.getUserLevel() == 5;
    }

    /**
     * Passes the part of getExpireDate() before the first space to DateUtl.isOverdue; the date
     * must be non-null for level 3 or 4 users.
     */
    protected boolean isVipD() {
        if (MyApplication.userVo == null) {
            return false;
        }
        if (MyApplication.userVo.getUserLevel() != null && (MyApplication.userVo.getUserLevel() == 4 || MyApplication.userVo.getUserLevel() == 3)) {
            return !DateUtl.isOverdue(MyApplication.userVo.getExpireDate().split(" ")[0]);
        } else {
            return false;
        }
    }

    /**
     * Same check for level 5 against getSvipExpireDate().
     */
    protected boolean isSVipD() {
        if (MyApplication.userVo == null) {
            return false;
        }
        if (MyApplication.userVo.getUserLevel() != null && MyApplication.userVo.getUserLevel() == 5) {
            return !DateUtl.isOverdue(MyApplication.userVo.getSvipExpireDate().split(" ")[0]);
        } else {
            return false;
        }
    }
}
