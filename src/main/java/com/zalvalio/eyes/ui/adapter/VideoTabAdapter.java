/*
 * Binds video list items to rows showing the cover, title, description, and like and collect
 * counts and icons. Tapping the lay view opens VideoDeatailActivity with the item's videoCode. The
 * like and collect icons do nothing when AppCore.isLauncher() is false. Otherwise each tap calls
 * Conn.getVideoLike or Conn.getVideoCollect, and only on success updates the icon, moves the count
 * by one and flips the item's flag. Because that state is written back into the item, the next tap
 * takes the opposite branch and later rebinds show the new state.
 */
package com.zalvalio.eyes.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.bean.vo.VideoListVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.ui.activity.VideoDeatailActivity;

import vch.lib.core.app.AppCore;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.imageLoader.ImageLoader;

public class VideoTabAdapter extends BaseQuickAdapter<VideoListVo.ListBean, BaseViewHolder> {
    /**
     * Used both for image loading and for starting the detail activity, so it must be able to
     * start activities.
     */
    Context context;

    public VideoTabAdapter(Context context) {
        super(R.layout.item_video_tab_content);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoListVo.ListBean item) {
        ImageView image = helper.getView(R.id.image);
        RelativeLayout relativeLayout = helper.getView(R.id.lay);
        // When the picture is null, no load is made for this row.
        if (item.getVideoPic() != null) {
            ImageLoader.display(context, item.getVideoPic(), image);
        }
        // A new listener is attached on every bind and captures the current item, so a recycled
        // row opens the video it now shows.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("videoCode", item.getVideoCode());
                intent.setClass(context, VideoDeatailActivity.class);
                context.startActivity(intent);
            }
        });

        ImageView like = helper.getView(R.id.like_image);
        ImageView collect = helper.getView(R.id.collect_image);
        TextView like_text = helper.getView(R.id.like_text);
        TextView collect_text = helper.getView(R.id.collect_text);
        // Joining with "" turns each count into a String, so setText does not take the number as a
        // string resource id.
        like_text.setText(item.getVideoOk() + "");
        collect_text.setText(item.getVideoFav() + "");
        if (item.getIsLike()) {
            like.setImageResource(R.mipmap.video_like_image);
        } else {
            like.setImageResource(R.mipmap.video_un_like);
        }
        if (item.getIsCollect()) {
            collect.setImageResource(R.mipmap.video_collect);
        } else {
            collect.setImageResource(R.mipmap.video_uncollect);
        }

        if (item.getVideoTitle() != null) {
            helper.setText(R.id.title_text, item.getVideoTitle());
        }
        if (item.getVideoDes() != null) {
            helper.setText(R.id.des_text, item.getVideoDes());
        }

        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the check fails the tap is simply ignored, with no prompt.
                if (!AppCore.isLauncher()) {

                    return;
                }
                // Both branches send the same request with the video code; they differ only in how
                // the row changes on success.
                if (item.getIsLike()) {
                    Conn.getVideoLike(item.getVideoCode(), new ISuccess<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            like.setImageResource(R.mipmap.video_un_like);
                            // For example, a liked video with 12 likes gets the unliked icon,
                            // shows 11, stores 11 and sets isLike to false.
                            like_text.setText((item.getVideoOk() - 1) + "");
                            item.setVideoOk(item.getVideoOk() - 1);
                            // Flipping the flag sends the next tap to the other branch and makes a
                            // rebind draw the matching icon.
                            item.setIsLike(!item.getIsLike());
                        }
                    });
                } else {
                    Conn.getVideoLike(item.getVideoCode(), new ISuccess<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            like.setImageResource(R.mipmap.video_like_image);
                            like_text.setText((item.getVideoOk() + 1) + "");
                            item.setVideoOk(item.getVideoOk() + 1);
                            item.setIsLike(!item.getIsLike());
                        }
                    });
                }

            }
        });
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppCore.isLauncher()) {

                    return;
                }
                // This mirrors the like logic for favourites, using getVideoFav and the collect
                // icons.
                if (item.getIsCollect()) {
                    Conn.getVideoCollect(item.getVideoCode(), new ISuccess<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            collect.setImageResource(R.mipmap.video_uncollect);
                            collect_text.setText((item.getVideoFav() - 1) + "");
                            item.setVideoFav(item.getVideoFav() - 1);
                            item.setIsCollect(!item.getIsCollect());
                        }
                    });
                } else {
                    Conn.getVideoCollect(item.getVideoCode(), new ISuccess<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            collect.setImageResource(R.mipmap.video_collect);
                            // For example, an uncollected video with 4 favourites shows 5, stores
                            // 5 and becomes collected.
                            collect_text.setText((item.getVideoFav() + 1) + "");
                            item.setVideoFav(item.getVideoFav() + 1);
                            item.setIsCollect(!item.getIsCollect());

                        }
                    });
                }
            }
        });
    }
}
