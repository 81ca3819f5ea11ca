/*
 * Shows where a city service center application stands. On bind it fetches the applicant's record
 * with Conn.dlszl, fills the text rows, and sets the status image, the status texts and the single
 * button from applyStatus. The button's action depends on the flag field, which that callback
 * sets. Flag 1 dials a customer service number fetched from the server. Flag 2 reopens the
 * application form with the fetched record and closes this screen. Static helpers mask a phone
 * number, an ID number or a whole string with asterisks.
 */
package com.zalvalio.eyes.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.vo.DlsXq;
import com.zalvalio.eyes.commons.Conn;

import java.util.Arrays;

import vch.lib.core.net.callback.ISuccess;

public class ChengshiSqxqActivity extends BaseActivity {
    @BindView(R.id.btn)
    ImageView btn;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv22)
    TextView tv22;
    /**
     * Picks the button action: 1 dials customer service and 2 reapplies. The default is 1 and
     * status 1 keeps it; status 3 sets 2, so a tap before the record arrives also dials.
     */
    int flag=1;
    /**
     * Record from the last dlszl response, passed on when reapplying; it is null until that
     * response arrives.
     */
    private DlsXq dlsXq;
    @OnClick(R.id.btn)
    void click(){
        if(flag==1){
            // The number is fetched on every tap under the customer_service_phone key. The dialer
            // opens only when the response code is 0; ACTION_DIAL fills in the number without
            // placing the call.
            Conn.sysValue("customer_service_phone", new ISuccess<String>() {
                @Override
                public void onSuccess(String result) {
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    String phone = jsonObject.getString("data");
                    int code = jsonObject.getInteger("code");
                    if(code==0){
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }

                }
            });
        }else{
            // Hands the earlier record to ChengshiSqActivity under the key dlsXq. It then
            // finishes, so Back does not return to the failed status.
            Bundle bundle=new Bundle();
            bundle.putSerializable("dlsXq",dlsXq);
            startActivity(ChengshiSqActivity.class,bundle);
            finish();
        }
    }
    @Override
    public Object setLayout() {
        return R.layout.activity_chengshi_sqxq;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("申请审核详情");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        // Only statuses 1 and 3 change the status area; any other value keeps the layout's own
        // image, texts and button.
        Conn.dlszl(new ISuccess<DlsXq>() {
            @Override
            public void onSuccess(DlsXq result) {
                dlsXq=result;
                tv1.setText(result.getCompanyName());
                tv2.setText(result.getUnifiedSocialCreditCode());
                tv3.setText(result.getRealName());
                // The phone is masked before display, as described at mobilePhone.
                tv4.setText(mobilePhone(result.getUserMobile()));
                tv5.setText(result.getAreaNames());
                Integer applyStatus = result.getApplyStatus();
                // Status 1 is under review: a contact-support button and a note that signing
                // follows approval.
                if(applyStatus==1){
                    flag=1;
                    btn.setVisibility(View.VISIBLE);
                    btn.setImageResource(R.mipmap.lxkf);
                    img.setImageResource(R.mipmap.shz);
                    tv11.setText("审核中");
                    tv22.setText("您的申请已提交\n审核通过后即可完成线上签约");
                }else if(applyStatus==3){
                    flag=2;
                    btn.setVisibility(View.VISIBLE);
                    btn.setImageResource(R.mipmap.cxsq);
                    img.setImageResource(R.mipmap.sb);
                    tv11.setText("申请失败");
                    tv22.setText(result.getReasonRefusal());

                }

            }
        },null);
    }
    /**
     * 手机号打*
     */
    public static String mobilePhone(String phoneNumber) {
        // Keeps the first 3 and last 2 characters and stars the rest, so the length is unchanged;
        // "1234567" becomes "123**67". Null or fewer than 5 characters is returned as is, because
        // the kept ends would overlap.
        if (phoneNumber != null && phoneNumber.length() >= 5) {
            StringBuilder maskedPhoneNumber = new StringBuilder();
            maskedPhoneNumber.append(phoneNumber.substring(0, 3));
            for (int i = 0; i < phoneNumber.length() - 5; i++) {
                maskedPhoneNumber.append("*");
            }
            maskedPhoneNumber.append(phoneNumber.substring(phoneNumber.length() - 2));
            return maskedPhoneNumber.toString();
        } else {
            return phoneNumber;
        }
    }

    /**
     * 身份证号码脱敏处理
     *
     * @param idCard 身份证号码
     * @return 脱敏后的身份证号码
     */
    public static String idCard(String idCard) {
        // Keeps the first 6 and last 4 characters and stars the middle, so 18 characters give 6 +
        // 8 stars + 4. Null or fewer than 10 characters comes back unchanged, and exactly 10 gives
        // no stars.
        if (idCard == null || idCard.length() < 10) {
            return idCard;
        }
        StringBuilder maskedID = new StringBuilder();
        maskedID.append(idCard.substring(0, 6));
        for (int i = 0; i < idCard.length() - 10; i++) {
            maskedID.append("*");
        }
        maskedID.append(idCard.substring(idCard.length() - 4));
        return maskedID.toString();
    }
    /**
     * 将输入的字符串的所有字符替换为星号
     *
     * @param input 输入的字符串
     * @return 替换后的字符串
     */
    public static String maskAllCharacters(String input) {
        if (input == null) {
            return null;
        }
        // The output has the same length as the input, so an empty input gives an empty string.
        char[] chars = new char[input.length()];
        Arrays.fill(chars, '*');
        return new String(chars);
    }

}
