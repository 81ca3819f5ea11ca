/*
 * A center dialog that shows the app's privacy notice with confirm and cancel buttons, and turns
 * the two bracketed agreement titles in the message into tappable links. Each of the three
 * listeners is null-checked where it is used, so any of them may be left unset. Both buttons close
 * the dialog and then notify their listener. The two links only report to the agreement listener
 * and leave the dialog open.
 */
package com.zalvalio.eyes.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.listener.AgreementListener;
import com.zalvalio.eyes.listener.MsgDialogCancelListener;
import com.zalvalio.eyes.listener.MsgDialogConfirmListener;

import vch.lib.core.ui.dialogFragment.AppCenterDialog;

public class AgreementDialog extends AppCenterDialog {

    @BindView(R.id.tv_msg)
    TextView tvMsg;
    MsgDialogConfirmListener confirmListener;
    MsgDialogCancelListener dialogCancelListener;
    AgreementListener agreementListener;

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismiss();
                if (confirmListener != null) {
                    confirmListener.confirm();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                if (dialogCancelListener != null) {
                    dialogCancelListener.cancel();
                }
                break;
        }
    }

    @Override
    protected boolean canceledOnTouchOutside() {
        return false;
    }

    @Override
    public Object setLayout() {
        return R.layout.dialog_agreement;
    }

    public void setConfirmListener(MsgDialogConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(MsgDialogCancelListener dialogCancelListener) {
        this.dialogCancelListener = dialogCancelListener;
    }

    public void setAgreementListener(AgreementListener agreementListener) {
        this.agreementListener = agreementListener;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, Dialog dialog) {
        // Turns off automatic link detection, so only the two spans added below are clickable.
        tvMsg.setAutoLinkMask(0);
        Spanned spanned = Html.fromHtml(String.format("<font color='#7D7E80'>欢迎使用视力表APP。我们非常重视您的个人信息和隐私保护，在您使用“视力表”服务之前，请您务必审慎阅读</font>%s<font color='#7D7E80'> 和 </font>%s，<font color='#7D7E80'>并充分理解协议条款内容。我们将严格按照您同意的各项条款使用您的个人信息，以便为您提供更好的服务。</font>",
                "《用户协议》", "《隐私政策》"));
        // Without LinkMovementMethod, taps would not reach the ClickableSpans. The transparent
        // highlight stops a colored box from flashing over a tapped link.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        tvMsg.setHighlightColor(Color.TRANSPARENT);
        SpannableString spannableString = new SpannableString(spanned);
        // The offsets are character positions in the rendered text. 51 characters of grey text
        // come before 《用户协议》, which is 6 long (51 to 57). The 3-character " 和 " then puts the
        // second title at 60 to 66. Any change to the message shifts these offsets, so they must
        // be recounted. This span reports 1.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (agreementListener != null) {
                    agreementListener.click(1);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#449DFC"));
                ds.setUnderlineText(false);
            }
        }, 51, 57, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Styled the same as the first link; tapping the second title reports 2.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (agreementListener != null) {
                    agreementListener.click(2);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#449DFC"));
                ds.setUnderlineText(false);
            }
        }, 60, 66, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMsg.setText(spannableString);
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "AgDialog");
    }
}
