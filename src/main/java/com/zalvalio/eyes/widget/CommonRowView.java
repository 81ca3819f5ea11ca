/*
 * A reusable row: optional left icon, main text, optional sub text, optional right arrow, bottom
 * divider and a red dot. Initial values come from XML attributes, are stored in fields, and are
 * applied once by init after inflation. Each public setter updates its field and the matching
 * child view.
 */
package com.zalvalio.eyes.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvalio.eyes.R;

/** 通用行项目
 */
public class CommonRowView extends LinearLayout {
    private ImageView left_icon_iv;
    private TextView content_tv;
    private TextView sub_content_tv;
    private ImageView right_arrow_iv;
    private View bottom_line;
    private View red_view;

    //默认值
    private int leftImage;
    private String contentText;
    private String subContentText;
    private boolean leftIconShow;
    private boolean arrowShow;
    private boolean bottomLineShow;
    private boolean showRedView;

    private Context mContext;

    public CommonRowView(Context context) {
        this(context, null);
    }

    public CommonRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every attribute is read and the TypedArray recycled before init runs, because init applies
     * these fields to the inflated children. Defaults are: the mine_wdxx icon; icon, arrow and
     * divider shown; red dot hidden; both texts null.
     */
    public CommonRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonRowView);
        leftImage = typedArray.getResourceId(R.styleable.CommonRowView_left_image, R.mipmap.mine_wdxx);
        contentText = typedArray.getString(R.styleable.CommonRowView_content_text);
        subContentText = typedArray.getString(R.styleable.CommonRowView_sub_content_text);
        leftIconShow = typedArray.getBoolean(R.styleable.CommonRowView_left_icon_show, true);
        arrowShow = typedArray.getBoolean(R.styleable.CommonRowView_arrow_show, true);
        bottomLineShow = typedArray.getBoolean(R.styleable.CommonRowView_bottom_line_show, true);
        showRedView = typedArray.getBoolean(R.styleable.CommonRowView_show_red_view, false);
        typedArray.recycle();
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the row's children to it, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(mContext).inflate(R.layout.layout_common_row, this);
        left_icon_iv = findViewById(R.id.left_icon_iv);
        content_tv = findViewById(R.id.content_tv);
        sub_content_tv = findViewById(R.id.sub_content_tv);
        right_arrow_iv = findViewById(R.id.right_arrow_iv);
        bottom_line = findViewById(R.id.bottom_line);
        red_view = findViewById(R.id.red_view);

        initLeftImage();
        initSubContent();
        content_tv.setText(contentText);
        right_arrow_iv.setVisibility(arrowShow ? View.VISIBLE : View.GONE);
        bottom_line.setVisibility(bottomLineShow ? View.VISIBLE : View.GONE);
        red_view.setVisibility(showRedView ? View.VISIBLE : View.GONE);
    }

    private void initLeftImage() {
        if (leftIconShow) {
            left_icon_iv.setVisibility(View.VISIBLE);
            left_icon_iv.setImageResource(leftImage);
        } else {
            left_icon_iv.setVisibility(View.GONE);
        }
    }

    private void initSubContent() {
        // Null or empty sub text sets the sub view to GONE, so it takes no space. Any other text
        // makes it visible.
        if (!TextUtils.isEmpty(subContentText)) {
            sub_content_tv.setVisibility(View.VISIBLE);
            sub_content_tv.setText(subContentText);
        } else {
            sub_content_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Only the image changes; a hidden icon stays hidden until setLeftIconShow(true).
     */
    public void setLeftImage(int leftImage) {
        this.leftImage = leftImage;
        left_icon_iv.setImageResource(leftImage);
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
        content_tv.setText(contentText);
    }

    public void setSubContentText(String subContentText) {
        this.subContentText = subContentText;
        initSubContent();
    }

    /**
     * Re-runs initLeftImage, so showing the icon again also reapplies the stored image.
     */
    public void setLeftIconShow(boolean leftIconShow) {
        this.leftIconShow = leftIconShow;
        initLeftImage();
    }

    public void setShowRedView(boolean showRedView) {
        this.showRedView = showRedView;
        red_view.setVisibility(showRedView ? View.VISIBLE : View.GONE);
    }
}
