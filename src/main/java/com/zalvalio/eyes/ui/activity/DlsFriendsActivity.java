/*
 * Paged list of the agent's users, with refresh and load more. The base class calls getData with a
 * page number, the response's list and total go to loadMoreRefreshLayout, and buildAdapter's
 * convert draws each row. On bind it also shows the data string from Conn.getTjrs in tv. It turns
 * the right title button into an export action that asks for an email address and sends it to
 * Conn.fyx. Tapping a row opens YhxqActivity with that row's userCode.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshActivity;
import com.zalvalio.eyes.bean.vo.MyFriendsListVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.utils.PopShowUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.imageLoader.ImageLoader;
import vch.lib.core.util.utils.StringUtils;

public class DlsFriendsActivity extends BaseLoadMoreRefreshActivity<MyFriendsListVo.ListBean> {
    @BindView(R.id.ri)
    TextView ri;
    @BindView(R.id.tv)
    TextView tv;
    @Override
    protected BaseQuickAdapter buildAdapter() {
        // Rows are recycled, so convert sets every view's visibility, icon and color on each bind
        // instead of trusting the previous state.
        return new BaseQuickAdapter<MyFriendsListVo.ListBean, BaseViewHolder>(R.layout.item_my_friends) {
            @Override
            protected void convert(BaseViewHolder helper, final MyFriendsListVo.ListBean item) {
                // The VIP badge shows only for level 3 or 4; a null level hides it.
                if (item.getUserLevel2() != null && (item.getUserLevel2() == 3 || item.getUserLevel2() == 4)) {
                    helper.getView(R.id.vip_image).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.vip_image).setVisibility(View.GONE);
                }
                ImageView user_image = helper.getView(R.id.user_image);
                // With no avatar URL, the default image; a load still running for this recycled row
                // is dropped.
                if (item.getUserHeader2() != null) {
                    ImageLoader.display(DlsFriendsActivity.this, item.getUserHeader2(), user_image, R.mipmap.default_h);
                } else {
                    ImageLoader.display(DlsFriendsActivity.this, null, user_image, R.mipmap.default_h);
                }
                String realName = item.getRealName2();
                // Falls back to the user name when the real name is null, empty or blank.
                helper.setText(R.id.nicheng_text, StringUtils.isBlank(realName)?item.getUserName2():realName);
                // Shows only the part of createTime before the first space; a value with no space
                // is shown whole.
                helper.setText(R.id.date_text, "加入时间：" + item.getCreateTime().split(" ")[0]);
                helper.setText(R.id.age_text, item.getUserAge2());
                helper.setText(R.id.sjh,item.getUserMobile2());
                TextView age_text = helper.getView(R.id.age_text);
                ImageView sax_image = helper.getView(R.id.sax_image);
                View sex_layout = helper.getView(R.id.sax_layout);
                // Both are reset to visible first, because a recycled row may have hidden them on
                // its last bind.
                sex_layout.setVisibility(View.VISIBLE);
                sax_image.setVisibility(View.VISIBLE);
                if ("0".equals(item.getUserSex2())) {
                    sax_image.setImageResource(R.mipmap.me_man_image);
                    sex_layout.setBackgroundResource(R.drawable.my_friends_sex_back);
                    age_text.setTextColor(Color.parseColor("#55BEF8"));
                } else if ("1".equals(item.getUserSex2())) {
                    sax_image.setImageResource(R.mipmap.me_woman_image);
                    sex_layout.setBackgroundResource(R.drawable.my_friends_sex_nv);
                    age_text.setTextColor(Color.parseColor("#ff75d0"));
                } else {
                    sax_image.setVisibility(View.GONE);
                    sex_layout.setBackgroundResource(R.drawable.my_friends_sex_hs);
                    age_text.setTextColor(Color.parseColor("#505050"));
                    if(StringUtils.isBlank(item.getUserAge2())){
                        sex_layout.setVisibility(View.GONE);
                    }
                }
                // The age hides when blank for every sex, while the badge stays for male and
                // female.
                if(StringUtils.isBlank(item.getUserAge2())){
                    age_text.setVisibility(View.GONE);
                }else{
                    age_text.setVisibility(View.VISIBLE);
                }
                //查看详情
                helper.getView(R.id.lay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userCode", item.getUserCode2());
                        startActivity(YhxqActivity.class, bundle);
                    }
                });
            }
        };
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_my_friends;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        super.onBindView(savedInstanceState, rootView);
        setTitleStr("用户查询");
        title.setTextColor(Color.parseColor("#ffffff"));
        // The right title button becomes the export action.
        ri.setText("导出");
        ri.setVisibility(View.VISIBLE);
        //导出
        ri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PopShowUtil(DlsFriendsActivity.this).showEdit("导出数据", "请输入邮箱地址", new OnStrListener() {
                    @Override
                    public void click(String email) {
                        // Blank input and input that fails the pattern get the same toast and send
                        // no request. The pattern needs one @ with letters, digits or +_.- before
                        // it and letters, digits, dots or hyphens after it.
                        if(StringUtils.isBlank(email)){
                            AppToast.show("请输入正确的邮箱");
                            return;
                        }
                        // 正则表达式模式
                        String pattern = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$";
                        // 创建 Pattern 对象
                        Pattern p = Pattern.compile(pattern);
                        // 创建 Matcher 对象
                        Matcher m = p.matcher(email);
                        // 验证邮箱地址
                        if(!m.matches()){
                            AppToast.show("请输入正确的邮箱");
                            return;
                        }
                       // Sends the address with the type "user"; the success toast appears only in
                       // the success callback.
                       Conn.fyx(email, "user", new ISuccess<String>() {
                           @Override
                           public void onSuccess(String result) {
                               AppToast.show("导出成功，请注意查收邮箱");
                           }
                       });
                    }
                });
            }
        });
        Conn.getTjrs(new ISuccess<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject object = JSONObject.parseObject(result);
                object.getInteger("code");
                // Shows the response's data field as it is.
                tv.setText(object.getString("data"));
            }
        });
    }

    @Override
    protected void getData(int page) {
        Conn.getDlsFriendList(page, new ISuccess<MyFriendsListVo>() {
            @Override
            public void onSuccess(MyFriendsListVo result) {
                // Hands this page's items and the overall total to the shared refresh and
                // load-more layout.
                loadMoreRefreshLayout.loadSuccess(result.getList(), result.getTotal());
            }
        });
    }

    @Override
    protected int getNoDataIv() {
        return R.mipmap.no_friends_image;
    }

    @Override
    protected String getNoDataTv() {
        return "暂无好友";
    }
}
