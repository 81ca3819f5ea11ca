/*
 * Builds and shows the app's popup dialogs. Each public method creates a fresh CommPopView and
 * gives it a callback that looks up views in the popup's content view and wires their clicks. It
 * then shows a layout either at a screen gravity or anchored to a view the caller passes in.
 * Results go back to callers mostly as strings through OnStrListener, and some strings pack
 * several values (address plus code, value plus label, payment type digits). A few methods fetch
 * content through Conn or RestClient and only show or fill the popup once the success callback
 * fires. The only state carried between calls is paymentType, which the payment popup seeds,
 * updates and reads; hPx is set once in the constructor.
 */
package com.zalvalio.eyes.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.bean.CountryBean;
import com.zalvalio.eyes.bean.ZxVo;
import com.zalvalio.eyes.bean.vo.DictListVo;
import com.zalvalio.eyes.bean.vo.JfmxVo;
import com.zalvalio.eyes.bean.vo.VipCardDetail;
import com.zalvalio.eyes.bean.vo.VipQyVo;
import com.zalvalio.eyes.bean.vo.YqjlVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnCallback;
import com.zalvalio.eyes.listener.OnStrListener;

import java.util.ArrayList;
import java.util.List;

import vch.lib.core.net.RestClient;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.ui.loadmore.LoadMoreRefreshLayout;
import vch.lib.core.ui.loadmore.OnLoadMoreRefreshListener;
import vch.lib.core.ui.wheel.adapter.ArrayWheelAdapter;
import vch.lib.core.ui.wheel.widget.WheelView;
import vch.lib.core.util.utils.CommPopView;
import vch.lib.core.util.utils.ImageGetterUtils;

public class PopShowUtil {


    /**
     * Used to build every CommPopView, to inflate the toolbar in the constructor, to create wheel
     * adapters and list layout managers, and to load the share logo resource.
     */
    Context context;
    /**
     * Current payment choice for showZffs. It is a field rather than a local so the row click
     * lambdas can change it and the OK lambda can read it. Each showZffs call resets it from
     * tifsType, so a value left by an earlier popup does not carry into the next one. Two payment
     * popups open at once from the same instance would share this value.
     */
    int paymentType = 1;
    /**
     * Written only in the constructor, from the inflated toolbar's measured height; no other code
     * in this class writes it.
     */
    int hPx;

    public PopShowUtil(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // layout_top is inflated without a parent only so its toolbar can be read, and the view is
        // never attached anywhere. The toolbar's measured height goes through ConvertUtils.dp2px
        // before it is stored in hPx.
        @SuppressLint("InflateParams") View topView = inflater.inflate(R.layout.layout_top, null);
        View toolbar = topView.findViewById(R.id.toolbar);
        hPx = ConvertUtils.dp2px(SizeUtils.getMeasuredHeight(toolbar));
    }

    /**
     * 弹窗-添加日期
     */
    @SuppressLint("SetTextI18n")
    public void showRq(OnStrListener listener) {
        // popView receives the PopupWindow and the content view of pop_rq, and wires the seven day
        // toggles and the two buttons. The sheet is shown at the bottom of the screen.
        new CommPopView(context).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {

                ToggleButton sw1 = contentView.findViewById(R.id.sw1);
                ToggleButton sw2 = contentView.findViewById(R.id.sw2);
                ToggleButton sw3 = contentView.findViewById(R.id.sw3);
                ToggleButton sw4 = contentView.findViewById(R.id.sw4);
                ToggleButton sw5 = contentView.findViewById(R.id.sw5);
                ToggleButton sw6 = contentView.findViewById(R.id.sw6);
                ToggleButton sw7 = contentView.findViewById(R.id.sw7);

                TextView cancel = contentView.findViewById(R.id.btn1);
                TextView ok = contentView.findViewById(R.id.btn2);

                // Cancel only dismisses and never calls the listener, so callers get no callback
                // when the user backs out.
                cancel.setOnClickListener(v -> pop.dismiss());

                ok.setOnClickListener(v -> {
                    // The toggles are read in sw1 to sw7 order, so the labels always come out
                    // ordered Monday to Sunday, whatever order the user toggled them in.
                    List<String> content = new ArrayList<>();
                    if (sw1.isChecked()) {
                        content.add("周一");
                    }
                    if (sw2.isChecked()) {
                        content.add("周二");
                    }
                    if (sw3.isChecked()) {
                        content.add("周三");
                    }
                    if (sw4.isChecked()) {
                        content.add("周四");
                    }
                    if (sw5.isChecked()) {
                        content.add("周五");
                    }
                    if (sw6.isChecked()) {
                        content.add("周六");
                    }
                    if (sw7.isChecked()) {
                        content.add("周日");
                    }
                    // Joins the labels with commas and adds no trailing separator. With sw1, sw3
                    // and sw7 checked, the list is [周一, 周三, 周日], the comma is appended after the
                    // first two only, and the result is "周一,周三,周日". With nothing checked the loop
                    // does not run and an empty string is still delivered.
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < content.size(); i++) {
                        if (i == content.size() - 1) {
                            sb.append(content.get(i));
                        } else {
                            sb.append(content.get(i)).append(",");
                        }
                    }

                    // A null listener is allowed; the popup still closes.
                    if (listener != null) {
                        listener.click(sb.toString());
                    }
                    pop.dismiss();
                });
            }
        }).show(R.layout.pop_rq, Gravity.BOTTOM);
    }


    /**
     * 通用弹窗 - 请输入内容--Edit
     */
    @SuppressLint("SetTextI18n")
    public void showEdit(String title, String hint, OnStrListener listener) {

        // Fills the title and the input hint from the arguments, then waits for the two buttons.
        // Cancel dismisses silently.
        new CommPopView(context).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {

                TextView bt = contentView.findViewById(R.id.title);
                bt.setText(title);

                EditText et = contentView.findViewById(R.id.et);
                et.setHint(hint);

                TextView cancel = contentView.findViewById(R.id.btn1);
                TextView ok = contentView.findViewById(R.id.btn2);

                cancel.setOnClickListener(v -> pop.dismiss());

                ok.setOnClickListener(v -> {
                    if (listener != null) {
                        // The text is trimmed, so input made only of spaces reaches the listener
                        // as an empty string. No validation is done here, and the popup closes
                        // after the callback either way.
                        listener.click(et.getText().toString().trim());
                    }
                    pop.dismiss();
                });
            }
        }).show(R.layout.pop_edit, Gravity.BOTTOM);
    }


    /**
     * 通用弹窗 - 提示信息
     */
    @SuppressLint("SetTextI18n")
    public void showMsg(String title, String msg, OnStrListener listener) {
        // Unlike showEdit, cancel also reports to the listener. Callers tell the two buttons apart
        // by the fixed strings 取消 and 确认 passed to click.
        new CommPopView(context).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {
                TextView bt = contentView.findViewById(R.id.title);
                bt.setText(title);

                TextView tv = contentView.findViewById(R.id.tv);
                tv.setText(msg);

                TextView cancel = contentView.findViewById(R.id.btn1);
                TextView ok = contentView.findViewById(R.id.btn2);

                cancel.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.click("取消");
                    }
                    pop.dismiss();
                });

                ok.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.click("确认");
                    }
                    pop.dismiss();
                });
            }
        }).show(R.layout.pop_msg, Gravity.BOTTOM);
    }


    /**
     * 通用弹窗 - 选择地址
     */
    public void showCountry(OnStrListener listener) {
        // Uses the shared province list from MyApplication. The list must be non-empty, and its
        // first entry must have at least one city with a district list, because the initial wheels
        // index element 0 directly.
        List<CountryBean> countryBeans = MyApplication.countryBeans;
        new CommPopView(context).setOnPopDismissListener(() -> {

        }).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {

                WheelView wv1 = contentView.findViewById(R.id.wv1);
                // The style is set through an anonymous WheelViewStyle subclass whose instance
                // initializer overwrites its fields. The border colour parses to zero alpha, so
                // the holo border lines do not show.
                wv1.setStyle(new WheelView.WheelViewStyle() {
                    {
                        // 自定义属性
                        selectedTextColor = Color.parseColor("#3B6BEB");
                        holoBorderWidth = 1;
                        holoBorderColor = Color.parseColor("#00000000");
                    }
                });
                // Each wheel shows five rows. wv2 and wv3 repeat the same style block, so a style
                // change has to be made in all three places.
                wv1.setWheelSize(5);

                WheelView wv2 = contentView.findViewById(R.id.wv2);
                wv2.setWheelSize(5);
                wv2.setStyle(new WheelView.WheelViewStyle() {
                    {
                        // 自定义属性
                        selectedTextColor = Color.parseColor("#3B6BEB");
                        holoBorderWidth = 1;
                        holoBorderColor = Color.parseColor("#00000000");
                    }
                });

                WheelView wv3 = contentView.findViewById(R.id.wv3);
                wv3.setWheelSize(5);
                wv3.setStyle(new WheelView.WheelViewStyle() {
                    {
                        // 自定义属性
                        selectedTextColor = Color.parseColor("#3B6BEB");
                        holoBorderWidth = 1;
                        holoBorderColor = Color.parseColor("#00000000");
                    }
                });

                // On every wheel the data is set before the adapter, and the refills in the
                // selection listeners below keep the same order.
                ArrayWheelAdapter<CountryBean> adapter1 = new ArrayWheelAdapter<>(context);
                wv1.setWheelData(countryBeans);
                wv1.setWheelAdapter(adapter1);

                ArrayWheelAdapter<CountryBean> adapter2 = new ArrayWheelAdapter<>(context);
                // The city and district wheels start with the children of the first province and
                // of its first city, which matches wv1's starting position.
                wv2.setWheelData(countryBeans.get(0).getChildren());
                wv2.setWheelAdapter(adapter2);

                ArrayWheelAdapter<CountryBean> adapter3 = new ArrayWheelAdapter<>(context);
                wv3.setWheelData(countryBeans.get(0).getChildren().get(0).getChildren());
                wv3.setWheelAdapter(adapter3);

                wv1.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<CountryBean>() {
                    @Override
                    public void onItemSelected(int position, CountryBean countryBean) {
                        // Choosing a province refills the city wheel and resets the district wheel
                        // to the districts of that province's first city. A province with no
                        // cities would fail at get(0).
                        List<CountryBean> cities = countryBeans.get(position).getChildren();
                        wv2.setWheelData(cities);
                        wv2.setWheelAdapter(adapter2);

                        List<CountryBean> districts = countryBeans.get(position).getChildren().get(0).getChildren();
                        wv3.setWheelData(districts);
                        wv3.setWheelAdapter(adapter3);
                    }
                });

                wv2.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<CountryBean>() {
                    @Override
                    public void onItemSelected(int position, CountryBean countryBean) {
                        // The province is read from wv1's current position instead of being
                        // cached, so the districts always follow the province and city currently
                        // shown.
                        List<CountryBean> districts = countryBeans.get(wv1.getCurrentPosition()).getChildren().get(position).getChildren();
                        wv3.setWheelData(districts);
                        wv3.setWheelAdapter(adapter3);
                    }
                });

                contentView.findViewById(R.id.btn1).setOnClickListener(v -> pop.dismiss());

                // Builds "province city district-code" from the current positions of all three
                // wheels. For example, positions 0, 1 and 2 give the name of countryBeans[0], of
                // its child 1 and of that child's child 2, joined by spaces, then a dash and that
                // district's code. With a null listener nothing is built, but the popup still
                // closes.
                contentView.findViewById(R.id.btn2).setOnClickListener(v -> {
                    if (listener != null) {
                        String address = countryBeans.get(wv1.getCurrentPosition()).getName();
                        address += " " + countryBeans.get(wv1.getCurrentPosition()).getChildren().get(wv2.getCurrentPosition()).getName();
                        address += " " + countryBeans.get(wv1.getCurrentPosition()).getChildren().get(wv2.getCurrentPosition()).getChildren().get(wv3.getCurrentPosition()).getName();
                        String code = countryBeans.get(wv1.getCurrentPosition()).getChildren().get(wv2.getCurrentPosition()).getChildren().get(wv3.getCurrentPosition()).getCode();
                        listener.click(address + "-" + code);
                    }
                    pop.dismiss();
                });
            }
        }).show(R.layout.pop_cs, Gravity.BOTTOM);
    }

    /**
     * 通用弹窗 - 选择列表项
     */
    public void showXzList(List<DictListVo> result, OnStrListener listener) {
        // The caller's list is both the wheel data and the list the confirm handler indexes by
        // wv1's current position, so it must hold at least one item.
        new CommPopView(context).setOnPopDismissListener(() -> {

        }).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {
                WheelView wv1 = contentView.findViewById(R.id.wv1);
                wv1.setStyle(new WheelView.WheelViewStyle() {
                    {
                        // 自定义属性
                        selectedTextColor = Color.parseColor("#3B6BEB");
                        holoBorderWidth = 1;
                        holoBorderColor = Color.parseColor("#00000000");
                    }
                });
                wv1.setWheelSize(5);

                ArrayWheelAdapter<DictListVo> adapter1 = new ArrayWheelAdapter<>(context);
                wv1.setWheelData(result);
                wv1.setWheelAdapter(adapter1);


                // No selection handling is needed here, because the confirm button reads wv1's
                // position directly.
                wv1.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<DictListVo>() {
                    @Override
                    public void onItemSelected(int position, DictListVo item) {
                    }
                });


                contentView.findViewById(R.id.btn1).setOnClickListener(v -> pop.dismiss());

                contentView.findViewById(R.id.btn2).setOnClickListener(v -> {
                    if (listener != null) {
                        // The value and the label are joined with ":::". An item with value 2 and
                        // label X is delivered as "2:::X", and callers split on that separator to
                        // get both back.
                        listener.click(result.get(wv1.getCurrentPosition()).getDictValue() + ":::" + result.get(wv1.getCurrentPosition()).getDictLabel());
                    }
                    pop.dismiss();
                });
            }
        }).show(R.layout.pop_cs_xz, Gravity.BOTTOM);
    }


    /**
     * 通用弹窗 - 模式切换
     */
    public void showMs(View v, String configModel, OnStrListener onStrListener) {
        // Shown anchored to v instead of at a gravity. configModel must be non-null, because
        // equals is called on it.
        new CommPopView(context).setOnPopDismissListener(() -> {

        }).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {
                ImageView iv1 = contentView.findViewById(R.id.iv1);
                ImageView iv2 = contentView.findViewById(R.id.iv2);
                ImageView iv3 = contentView.findViewById(R.id.iv3);
                LinearLayout lay1 = contentView.findViewById(R.id.lay1);
                LinearLayout lay2 = contentView.findViewById(R.id.lay2);
                LinearLayout lay3 = contentView.findViewById(R.id.lay3);
                // Exactly one check image is visible. 单人模式 marks the first row, 双人模式 the second,
                // and any other string, including an unexpected one, the third.
                if (configModel.equals("单人模式")) {
                    iv1.setVisibility(View.VISIBLE);
                    iv2.setVisibility(View.INVISIBLE);
                    iv3.setVisibility(View.INVISIBLE);
                } else if (configModel.equals("双人模式")) {
                    iv1.setVisibility(View.INVISIBLE);
                    iv2.setVisibility(View.VISIBLE);
                    iv3.setVisibility(View.INVISIBLE);
                } else {
                    iv1.setVisibility(View.INVISIBLE);
                    iv2.setVisibility(View.INVISIBLE);
                    iv3.setVisibility(View.VISIBLE);
                }
                // Each row dismisses first and then reports its fixed mode string. onStrListener
                // is called without a null check, so it must be non-null.
                lay1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        onStrListener.click("单人模式");
                    }
                });
                lay2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        onStrListener.click("双人模式");
                    }
                });
                lay3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        onStrListener.click("儿童模式");
                    }
                });

            }
        }).show(R.layout.pop_ms, v);
    }


    /**
     * 通用弹窗 - 语音开启
     */
    public void showYYqh(View v, boolean isBb, OnStrListener onStrListener) {
        // Anchored to v like showMs. isBb true marks the first row (开启) as current and false the
        // second (关闭). Each row dismisses and then reports its label, and the listener must be
        // non-null.
        new CommPopView(context).setOnPopDismissListener(() -> {

        }).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {
                ImageView iv1 = contentView.findViewById(R.id.iv1);
                ImageView iv2 = contentView.findViewById(R.id.iv2);
                LinearLayout lay1 = contentView.findViewById(R.id.lay1);
                LinearLayout lay2 = contentView.findViewById(R.id.lay2);
                if (isBb) {
                    iv1.setVisibility(View.VISIBLE);
                    iv2.setVisibility(View.INVISIBLE);
                } else {
                    iv1.setVisibility(View.INVISIBLE);
                    iv2.setVisibility(View.VISIBLE);
                }
                lay1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        onStrListener.click("开启");
                    }
                });
                lay2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        onStrListener.click("关闭");
                    }
                });

            }
        }).show(R.layout.pop_yy, v);
    }


    /**
     * 通用弹窗 - 提示
     */
    public void showTestTips(int status) {
        // Shows pop_ts_tips centred; the view callback binds nothing in it.
        new CommPopView(context).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {

            }
        }).show(R.layout.pop_ts_tips, Gravity.CENTER);
    }


    /**
     * 通用弹窗 - 说明
     */
    public void showXz() {
        // Centred notice whose only wired control is btn, which dismisses it.
        new CommPopView(context).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {
                contentView.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });
            }
        }).show(R.layout.pop_csxz, Gravity.CENTER);
    }


    /**
     * 通用接口弹窗 - 积分说明
     */
    public void showJfsm(String tt, String key) {
        // Nothing is shown until Conn.zx calls onSuccess for key. result is then used without a
        // null check. tt becomes the title and the fetched tMsg becomes the body.
        Conn.zx(key, new ISuccess<ZxVo>() {
            @Override
            public void onSuccess(ZxVo result) {
                new CommPopView(context).setPopViewListener(new CommPopView.PopViewListener() {
                    @Override
                    public void popView(PopupWindow pop, View contentView) {
                        TextView tt1 = contentView.findViewById(R.id.tt);
                        tt1.setText(tt);
                        TextView tv = contentView.findViewById(R.id.tv);
                        // The fetched HTML is wrapped in a full document shell, and every "width:
                        // 531px" in the combined string is rewritten to "width: 100%" before
                        // parsing. Html.fromHtml then renders it with MyImageGetter, so img tags
                        // load into tv.
                        tv.setText(Html.fromHtml((" <html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/></head> <body><div style=\"height: 100%;\">"
                                + result.gettMsg() + " </div></body></html>").replace("width: 531px", "width: 100%"), new ImageGetterUtils.MyImageGetter(context, tv), null));
                        contentView.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pop.dismiss();
                            }
                        });
                    }
                }).show(R.layout.pop_jfsm, Gravity.CENTER);
            }
        });

    }

    /**
     * 通用接口弹窗 - 支付方式选择
     */
    public void showZffs(int tifsType, OnStrListener listener) {
        // Seeds paymentType from tifsType. A value of 1 checks cb1 and any other value checks cb2,
        // but paymentType keeps the raw number. Confirming without touching a row therefore
        // reports tifsType as given; for example, 3 reports "3".
        paymentType = tifsType;
        new CommPopView(context).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {

                CheckBox cb1 = contentView.findViewById(R.id.cb1);
                CheckBox cb2 = contentView.findViewById(R.id.cb2);

                if (tifsType == 1) {
                    cb1.setChecked(true);
                    cb2.setChecked(false);
                } else {
                    cb2.setChecked(true);
                    cb1.setChecked(false);
                }
                LinearLayout l1 = contentView.findViewById(R.id.l1);
                LinearLayout l2 = contentView.findViewById(R.id.l2);

                // Tapping either row, not only its checkbox, keeps the two boxes mutually
                // exclusive and records 1 or 2 in paymentType.
                l1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cb1.setChecked(true);
                        cb2.setChecked(false);
                        paymentType = 1;
                    }
                });
                l2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cb2.setChecked(true);
                        cb1.setChecked(false);
                        paymentType = 2;
                    }
                });

                TextView cancel = contentView.findViewById(R.id.btn1);
                TextView ok = contentView.findViewById(R.id.btn2);

                // Cancel reports 取消, so callers must check for that string before treating the
                // result as a number.
                cancel.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.click("取消");
                    }
                    pop.dismiss();
                });

                ok.setOnClickListener(v -> {
                    if (listener != null) {
                        // OK reports the type as a decimal string, for example "1" or "2" after a
                        // row tap.
                        listener.click(paymentType + "");
                    }
                    pop.dismiss();
                });
            }
        }).show(R.layout.pop_zffs, Gravity.BOTTOM);
    }


    /**
     * 通用接口弹窗 - 分享
     */
    public void showShare(Activity activity, String title, String content, String url, boolean showMiniProgram) {
        // Every share target follows the same order: share, call Conn.zjjfFx, dismiss, then pass
        // Conn.md a number that differs per target. The numbers are 4 for wx, 6 for xcx, 5 for pyq
        // and 7 for qq.
        new CommPopView(context).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {
                contentView.findViewById(R.id.wx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // regToWx runs on every tap, before each WxUtils share call. The logo
                        // bitmap is decoded from resources again on each tap.
                        WxUtils.regToWx(activity);
                        WxUtils.shareWebUrl(url, title, content, BitmapFactory.decodeResource(context.getResources(), R.drawable.share_logo));
                        Conn.zjjfFx();
                        pop.dismiss();
                        Conn.md(4);
                    }
                });

                // showMiniProgram only toggles the xcx entry's visibility. Its click listener
                // below is attached either way, but a GONE view cannot be tapped.
                if (showMiniProgram) {
                    contentView.findViewById(R.id.xcx).setVisibility(View.VISIBLE);
                } else {
                    contentView.findViewById(R.id.xcx).setVisibility(View.GONE);
                }

                contentView.findViewById(R.id.xcx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WxUtils.regToWx(activity);
                        WxUtils.shareXcx(title, content, BitmapFactory.decodeResource(context.getResources(), R.drawable.share_logo));
                        Conn.zjjfFx();
                        pop.dismiss();
                        Conn.md(6);
                    }
                });
                contentView.findViewById(R.id.pyq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WxUtils.regToWx(activity);
                        // 分享到朋友圈
                        WxUtils.shareWebUrl(url, title, content, BitmapFactory.decodeResource(context.getResources(), R.drawable.share_logo), WxUtils.PYQ);
                        Conn.zjjfFx();
                        pop.dismiss();
                        Conn.md(5);
                    }
                });
                contentView.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The qq entry shares through QQUtils with the url, a null last argument
                        // and no logo bitmap, and it does not call regToWx.
                        QQUtils.getInstance().share(activity, title, content, url, null);
                        Conn.zjjfFx();
                        pop.dismiss();
                        Conn.md(7);
                    }
                });
                // qx only dismisses; it does not call Conn.
                contentView.findViewById(R.id.qx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });
            }
        }).show(R.layout.pop_share, Gravity.BOTTOM);
    }


    /**
     * 通用弹窗 - 二选一
     */
    public void showZqjh(OnStrListener listener) {
        // Centred popup with two choice buttons and a close button.
        new CommPopView(context).setOnPopDismissListener(() -> {

        }).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {
                // bt1 and bt2 report "1" and "2" but leave the popup open, so each further tap
                // reports again. Only gb dismisses. listener is called without a null check.
                contentView.findViewById(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.click("1");
                    }
                });
                contentView.findViewById(R.id.bt2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.click("2");
                    }
                });
                contentView.findViewById(R.id.gb).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });
            }
        }).show(R.layout.pop_zqjh, Gravity.CENTER);
    }

    /**
     * 活动弹窗 - 活动规则
     */
    public void showTxtag(String title, String content) {
        // Renders content with the same HTML shell, width rewrite and image getter as showJfsm,
        // but from a string the caller passes instead of a network fetch.
        new CommPopView(context).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {
                TextView tt = contentView.findViewById(R.id.tt);
                tt.setText(title);

                TextView tv = contentView.findViewById(R.id.tv);
                tv.setText(Html.fromHtml((" <html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/></head> <body><div style=\"height: 100%;\">"
                        + content + " </div></body></html>").replace("width: 531px", "width: 100%"), new ImageGetterUtils.MyImageGetter(context, tv), null));
                // btn and btn2 both only dismiss.
                contentView.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });
                contentView.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });
            }
        }).show(R.layout.pop_hdgz, Gravity.CENTER);
    }

    /**
     * 通用接口弹窗 - 积分获取明细
     */
    public void showJlmx(List<JfmxVo> data) {
        // Shows the caller's list inside a LoadMoreRefreshLayout, titled 获得积分.
        new CommPopView(context).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {
                TextView tt = contentView.findViewById(R.id.tt);
                tt.setText("获得积分");
                LoadMoreRefreshLayout loadMore = contentView.findViewById(R.id.load_more_load_end_view);
                // The adapter is built over the caller's data list. loadData and clickItem do
                // nothing, so no paging or refresh fetch happens and rows do not react to taps.
                loadMore.start(new OnLoadMoreRefreshListener<JfmxVo>() {

                    @Override
                    public BaseQuickAdapter<JfmxVo, BaseViewHolder> buildBaseQuickAdapter() {
                        // Reuses the item_yqjl row: t1 holds the friend name, t2 the creation
                        // time, and t3 "+amount积分" in a fixed colour. For example, acMoney 5 shows
                        // "+5积分".
                        return new BaseQuickAdapter<JfmxVo, BaseViewHolder>(R.layout.item_yqjl, data) {
                            @Override
                            protected void convert(BaseViewHolder helper, JfmxVo item) {
                                helper.setTextColor(R.id.t3, Color.parseColor("#FACC16"));
                                helper.setText(R.id.t1, item.getFriendName());
                                helper.setText(R.id.t2, item.getCreateTime());
                                helper.setText(R.id.t3, "+" + item.getAcMoney() + "积分");
                            }
                        };
                    }

                    @Override
                    public RecyclerView.LayoutManager setLayoutManager() {
                        return new LinearLayoutManager(context);
                    }

                    @Override
                    public void loadData(int loadingType) {
                    }

                    @Override
                    public void clickItem(JfmxVo item, int position) {
                    }

                    @Override
                    public CharSequence setNoDataTv() {
                        // Text the layout shows when data is empty.
                        return "暂无数据";
                    }

                    @Override
                    public int setNoDataIv() {
                        return 0;
                    }

                });

                contentView.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });
            }
        }).show(R.layout.pop_txmx, Gravity.CENTER);
    }

    /**
     * 通用接口弹窗 - 邀请记录
     */
    public void showYqjl(List<YqjlVo> data) {
        // Uses the same pop_txmx layout and list setup as showJlmx, but does not set the title tt.
        new CommPopView(context).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {
                LoadMoreRefreshLayout loadMore = contentView.findViewById(R.id.load_more_load_end_view);
                loadMore.start(new OnLoadMoreRefreshListener<YqjlVo>() {

                    @Override
                    public BaseQuickAdapter<YqjlVo, BaseViewHolder> buildBaseQuickAdapter() {
                        return new BaseQuickAdapter<YqjlVo, BaseViewHolder>(R.layout.item_yqjl, data) {
                            @Override
                            protected void convert(BaseViewHolder helper, YqjlVo item) {
                                helper.setText(R.id.t1, item.getUserName2());
                                helper.setText(R.id.t2, item.getCreateTime());
                                // Only status "0" shows 在路上 in red. Any other value shows 邀请成功 in
                                // green, and that includes null, because the literal is the
                                // receiver of equals.
                                if ("0".equals(item.getInviteStatus())) {
                                    helper.setText(R.id.t3, "在路上");
                                    helper.setTextColor(R.id.t3, Color.parseColor("#FD0000"));
                                } else {
                                    helper.setText(R.id.t3, "邀请成功");
                                    helper.setTextColor(R.id.t3, Color.parseColor("#3EC67C"));
                                }
                            }
                        };
                    }

                    @Override
                    public RecyclerView.LayoutManager setLayoutManager() {
                        return new LinearLayoutManager(context);
                    }

                    @Override
                    public void loadData(int loadingType) {
                    }

                    @Override
                    public void clickItem(YqjlVo item, int position) {
                    }

                    @Override
                    public CharSequence setNoDataTv() {
                        return "暂无数据";
                    }

                    @Override
                    public int setNoDataIv() {
                        return 0;
                    }

                });

                contentView.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });
            }
        }).show(R.layout.pop_txmx, Gravity.CENTER);
    }


    /**
     * 通用弹窗 - 更多
     */
    public void showYqgd(OnStrListener listener) {
        // Bottom sheet whose b1 and b2 report "1" and "2" and then dismiss. listener must be
        // non-null. btn only dismisses.
        new CommPopView(context).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {
                contentView.findViewById(R.id.b1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.click("1");
                        pop.dismiss();
                    }
                });
                contentView.findViewById(R.id.b2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.click("2");
                        pop.dismiss();
                    }
                });
                contentView.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });
            }
        }).show(R.layout.pop_yxmore, Gravity.BOTTOM);
    }


    /**
     * 通用接口弹窗 - 版本更新
     */
    public void showVersion(OnStrListener listener) {
        // Delegates with force false, so b2 is visible and both b1 and b2 can close the popup.
        showVersion(listener, false);
    }

    /**
     * 通用接口弹窗 - 版本更新
     */
    public void showVersion(OnStrListener listener, boolean force) {

        // Fetches the update text by a fixed key. A null result shows nothing, and the body is
        // rendered with Html.fromHtml without an image getter.
        Conn.zx("147536ba072311f1a57b00163e048247", new ISuccess<ZxVo>() {
            @Override
            public void onSuccess(ZxVo result) {
                if (null == result) {
                    return;
                }
                String content = result.gettMsg();
                new CommPopView(context).setPopViewListener(new CommPopView.PopViewListener() {
                    @Override
                    public void popView(PopupWindow pop, View contentView) {
                        View b2 = contentView.findViewById(R.id.b2);
                        // Forced mode hides b2 and keeps the popup open after b1 reports "1", so
                        // neither button lets the user leave it. force is also passed on to show.
                        if (force) {
                            b2.setVisibility(View.GONE);
                        } else {
                            b2.setVisibility(View.VISIBLE);
                        }
                        contentView.findViewById(R.id.b1).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // listener is called without a null check on every b1 tap, forced
                                // or not.
                                listener.click("1");
                                if (!force) {
                                    pop.dismiss();
                                }
                            }
                        });
                        b2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pop.dismiss();
                            }
                        });
                        TextView tt = contentView.findViewById(R.id.tt);
                        tt.setText(Html.fromHtml(content));
                    }
                }).show(R.layout.pop_bbtx, null, 0, force, Gravity.CENTER);
            }
        });

    }


    /**
     * 通用弹窗 - 实名认证弹窗
     */
    public void showSmrz(int type, OnCallback<PopupWindow> onCallback) {

        // None of the branches dismisses the popup, so closing it is always left to onCallback,
        // which receives the PopupWindow.
        new CommPopView(context).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {
                View pb = contentView.findViewById(R.id.pb);
                TextView tt = contentView.findViewById(R.id.tv);
                ImageView iv = contentView.findViewById(R.id.iv);
                ImageView cancel = contentView.findViewById(R.id.btn);

                // type 1 is the in-progress state: the spinner shows, the button is hidden, and
                // onCallback runs at once with pop so the caller can close it when verification
                // ends.
                if (type == 1) {
                    pb.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.GONE);
                    cancel.setVisibility(View.GONE);
                    tt.setText("正在认证中...");
                    onCallback.onCall(pop);
                } else if (type == 2) {
                    pb.setVisibility(View.GONE);
                    iv.setVisibility(View.VISIBLE);
                    cancel.setVisibility(View.VISIBLE);
                    tt.setText("认证成功");
                    iv.setImageResource(R.mipmap.rz_yes);
                    cancel.setImageResource(R.mipmap.rzqr);
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onCallback.onCall(pop);
                        }
                    });
                } else {
                    pb.setVisibility(View.GONE);
                    iv.setVisibility(View.VISIBLE);
                    cancel.setVisibility(View.VISIBLE);
                    tt.setText("认证失败");
                    iv.setImageResource(R.mipmap.rz_no);
                    cancel.setImageResource(R.mipmap.rzfh);
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onCallback.onCall(pop);
                        }
                    });
                }

            }
        }).show(R.layout.pop_smrz, Gravity.CENTER, true);
    }


    /**
     * 通用弹窗 - 实名认证弹窗
     */
    public void showRealName(OnCallback<String> callback) {

        // b1 only dismisses. b2 calls back "1" and then dismisses, and callback must be non-null.
        new CommPopView(context).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {
                contentView.findViewById(R.id.b1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });
                contentView.findViewById(R.id.b2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onCall("1");
                        pop.dismiss();
                    }
                });
            }
        }).show(R.layout.pop_smrzts, Gravity.CENTER, true);
    }


    /**
     * 通用弹窗 - 权益弹窗
     */
    public void showVipTops(String key, OnCallback<String> callback) {

        // Wires the buttons and starts two independent requests whose replies can arrive in either
        // order. Each reply updates a view of this popup after the popup has been built.
        new CommPopView(context).setPopViewListener(new CommPopView.PopViewListener() {
            @Override
            public void popView(PopupWindow pop, View contentView) {
                TextView btn1 = contentView.findViewById(R.id.btn1);
                TextView btn2 = contentView.findViewById(R.id.btn2);

                //权益次数
                Conn.vipqy(key, new ISuccess<VipQyVo>() {
                    @Override
                    public void onSuccess(VipQyVo result) {
                        // Until vipqy responds, btn1 keeps its layout text and gets no listener
                        // from here, and result is used without a null check. A remaining count
                        // above zero offers the trial; for example, 3 shows "免费试用3次" and a tap
                        // dismisses and reports "1". A count of zero or less turns btn1 into a
                        // plain dismiss.
                        if (result.getRemainCount() > 0) {
                            btn1.setText("免费试用" + result.getRemainCount() + "次");
                            btn1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pop.dismiss();
                                    if (callback != null) {
                                        callback.onCall("1");
                                    }
                                }
                            });
                        } else {
                            btn1.setText("我再想想");
                            btn1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pop.dismiss();
                                }
                            });
                        }
                    }
                });

                //开通vip
                RestClient.builder()
                        .url("frameCard/card/view")
                        .params("id", "9D8A1F54E1174E27B5F0FA0B510FECDF")
                        .success(new ISuccess<VipCardDetail>() {
                            @Override
                            public void onSuccess(VipCardDetail result) {
                                // When the card request returns, the price replaces btn2's text;
                                // the request asks for a fixed card id.
                                btn2.setText("￥" + result.getCardPrice() + "  立即开通");
                            }
                        })
                        .build()
                        .get();
                // btn2's listener is set at once, so it works before the price arrives. Unlike
                // btn1's trial path, callback is not null-checked here, so it must be non-null.
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        callback.onCall("2");
                    }
                });

                // gb only dismisses, with no callback.
                contentView.findViewById(R.id.gb).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });


            }
        }).show(R.layout.pop_viptips, Gravity.CENTER, true);
    }


}
