package com.zalvalio.eyes.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.zalvalio.eyes.R;

/**
 * Runs the countdown on a TextView used as a send-code button: each tick disables it and shows the
 * remaining whole seconds on a countdown background, and on finish it shows "重新获取" with the normal
 * background and is clickable again. Nothing happens until the caller calls start().
 */
public class SendCodeUtil extends CountDownTimer {
  
    private TextView sendText;
  
    /** 
     * @param millisInFuture 
     *      表示以毫秒为单位 倒计时的总数 
     * 
     *      例如 millisInFuture=1000 表示1秒 
     * 
     * @param countDownInterval 
     *      表示 间隔 多少毫秒 调用一次 onTick 方法 
     * 
     *      例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick() 
     */  
    public SendCodeUtil(TextView sendText, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.sendText = sendText;  
    }  
  
    @Override  
    public void onTick(long millisUntilFinished) {
        sendText.setClickable(false);
        // Integer division floors, so 59,800 ms left shows "59s".
        sendText.setText(millisUntilFinished / 1000  + "s");  
        sendText.setBackgroundResource(R.drawable.login_button_send_back);
    }  
  
    @Override  
    public void onFinish() {
        // Restores the button once the countdown ends; cancel() would skip this.
        sendText.setText("重新获取");
        sendText.setBackgroundResource(R.drawable.login_button_back);
        sendText.setClickable(true);
    }  
}
