/*
 * Binds chat messages to rows of item_message, where each row has a left and a right layout and
 * isMe decides which one shows. A message from the current user shows its text on the right, with
 * the avatar and name taken from MyApplication.userVo. Any other message shows only its text on
 * the left.
 */
package com.zalvalio.eyes.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.bean.Message;

import java.util.List;

import vch.lib.core.util.imageLoader.ImageLoader;
import vch.lib.core.util.utils.StringUtils;

public class MessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    public MessageAdapter(List<Message> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        LinearLayout layoutLeft = helper.getView(R.id.layout_left);
        LinearLayout layoutRight = helper.getView(R.id.layout_right);
        ImageView leftPic = helper.getView(R.id.iv_avatar);
        ImageView rightPic = helper.getView(R.id.iv_avatar_me);
        TextView leftName = helper.getView(R.id.tv_nickname);
        TextView leftContent = helper.getView(R.id.tv_content);
        TextView rightContent = helper.getView(R.id.tv_content_me);

        if (item.isMe()) {//自己
            // Both layouts get their visibility set on every bind because rows are recycled, and a
            // row last used for the other side would otherwise keep that side visible.
            layoutLeft.setVisibility(View.GONE);
            layoutRight.setVisibility(View.VISIBLE);

            rightContent.setText(item.getContent());
            ImageLoader.display(mContext, MyApplication.userVo.getUserHeader(), rightPic, R.mipmap.default_h);
            String realName = MyApplication.userVo.getRealName();
            // The user name is used when the real name is blank.
            helper.setText(R.id.me_nickname, StringUtils.isBlank(realName) ? MyApplication.userVo.getUserName() : realName);
        } else {
            layoutRight.setVisibility(View.GONE);
            layoutLeft.setVisibility(View.VISIBLE);
            leftContent.setText(item.getContent());
        }
    }
}
