package com.zalvalio.eyes.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.zalvalio.eyes.R;

/**
 * Runs the countdown on a TextView used as a send-code button: each tick disables it, shows the
 * remaining whole seconds in black text on the bg_txyzm_y background, and on finish it shows
 * "获取验证码" in blue on bg_txyzm_n and is clickable again. Nothing happens until the caller calls
 * start().
 */
public class SendCodeYqUtil extends CountDownTimer {
  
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
    public SendCodeYqUtil(TextView sendText, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.sendText = sendText;  
    }  
  
    @Override  
    public void onTick(long millisUntilFinished) {
        sendText.setClickable(false);
        // Integer division floors, so 4,500 ms left shows "4s".
        sendText.setText(millisUntilFinished / 1000  + "s");
        sendText.setBackgroundResource(R.drawable.bg_txyzm_y);
        sendText.setTextColor(Color.parseColor("#000000"));
    }  
  
    @Override  
    public void onFinish() {
        sendText.setText("获取验证码");
        sendText.setBackgroundResource(R.drawable.bg_txyzm_n);
        sendText.setTextColor(Color.parseColor("#1D4ED8"));
        // Clickable is restored last, after text, background and colour are back to the idle look.
        sendText.setClickable(true);
    }  
}
