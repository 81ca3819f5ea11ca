/*
 * Change-password screen. On confirm it checks three text fields in order and stops at the first
 * problem with a toast. If all pass, it sends a ChangePasswordDto through Conn.changePassword. A
 * response code of 0 shows a success toast and finishes the screen; any other code shows the
 * server's msg text.
 */
package com.zalvalio.eyes.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.dto.ChangePasswordDto;
import com.zalvalio.eyes.commons.Conn;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;

public class ChangePasswordActivity extends BaseActivity {

  /**
   * Despite its name, this field's empty-check prompts for the old password. Its text is also the
   * first ChangePasswordDto argument.
   */
  @BindView(R.id.userphoneEditText) EditText userNameEditText;
  @BindView(R.id.new_pass_edit)
  EditText new_pass_edit;

  @BindView(R.id.again_edit)
  EditText again_edit;
  @OnClick({R.id.queding_text})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.queding_text:
        changePassword();
        break;
    }
  }

  /**
   * The order of checks is: old password empty, new password empty, repeat empty, mismatch. The
   * comparison uses String.equals, so case and spaces count. For example, "abc1" and "abc1 " stop
   * at the mismatch toast, and no request is sent.
   */
  public void changePassword(){
    if (StringUtils.isEmpty(userNameEditText.getText().toString())) {
      AppToast.show("请输入旧密码");
      return;
    }else if (StringUtils.isEmpty(new_pass_edit.getText().toString())) {
      AppToast.show("请输入新密码");
      return;
    }
    else if (StringUtils.isEmpty(again_edit.getText().toString())) {
      AppToast.show("请再次输入密码");
      return;
    }else if(!new_pass_edit.getText().toString().equals(again_edit.getText().toString())){
      AppToast.show("两次密码不一致！");
      return;
    }

    ChangePasswordDto changePasswordDto = new ChangePasswordDto(userNameEditText.getText().toString(),new_pass_edit.getText().toString());
    Conn.changePassword(changePasswordDto, new ISuccess<String>() {
      @Override
      public void onSuccess(String data) {
        // The reply is parsed here as a raw JSON string rather than a typed bean. msg is read for
        // every code but shown only on failure.
        JSONObject jsonObject = JSONObject.parseObject(data);
        Integer code = jsonObject.getInteger("code");
        String msg = jsonObject.getString("msg");
        if (code==0){
          AppToast.show("密码修改成功！");
          finish();
        }else {
          AppToast.show(msg);
        }
      }
    });
  }

  @Override
  public Object setLayout() {
    return R.layout.activity_change_password;
  }

  @Override
  public void onBindView(Bundle savedInstanceState, View view) {
    // Sets the screen title and swaps the back button to the blue arrow image used by other
    // screens.
    setTitleStr("修改密码");
    ((ImageView)back).setImageResource(R.mipmap.fanhui_lanse);

  }

}
