/*
 * A placeholder for empty content: an image above a hint text, inside a clickable container that
 * reports taps to an optional OnEmptyViewClickListener. When the view comes from XML, the text and
 * src1 attributes are read into fields before the layout is inflated. initView applies them only
 * when they are set, meaning non-empty text or a non-zero resource, and otherwise the layout's own
 * defaults stay. The setters change the image, its visibility, the background and the hint after
 * the view is built.
 */
package com.dallalor.mclibrary.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallalor.mclibrary.R;

/**
 * 空状态页面
 */
public class EmptyView extends FrameLayout {
    private ImageView iv_empty;
    private LinearLayout llEmptyView;
    private TextView tv_empty_hint;
    private Context context;
    OnEmptyViewClickListener listener;
    /**
     * Resource id from the src1 attribute. 0 means none, which leaves the layout's image in place.
     */
    int src;

    public EmptyView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initView, because initView applies text and src.
        obtainStyledAttrs(context, attrs, 0);
        initView(context);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttrs(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The default hint is empty, which initView treats as not set.
     */
    String text = "";

    private void obtainStyledAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EmptyView, defStyleAttr, 0);
        // hasValue keeps the current default when the attribute is absent from the XML.
        text = ta.hasValue(R.styleable.EmptyView_text) ? ta.getString(R.styleable.EmptyView_text) : text;
        src = ta.hasValue(R.styleable.EmptyView_src1) ? ta.getResourceId(R.styleable.EmptyView_src1, src) : src;
        ta.recycle();
    }


    private void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.layout_empty_view, this);
        iv_empty = (ImageView) findViewById(R.id.iv_empty_view);
        llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
        tv_empty_hint = (TextView) findViewById(R.id.tv_empty_msg);
        // Taps are taken on the inner container and forwarded to listener, which is read at click
        // time, so setListener works after construction.
        llEmptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        if (!TextUtils.isEmpty(text)) {
            tv_empty_hint.setText(text);
        }
        if (src != 0) {
            iv_empty.setImageResource(src);
        }
    }

    /**
     * 设置图片
     *
     * @param resId
     */
    public void setEmptyPic(int resId) {
        iv_empty.setImageResource(resId);
    }

    /**
     * 图片消失
     */
    public void setEmptyPicGone() {
        // GONE removes the image from layout. setEmptyPic only changes the resource and does not
        // make the image visible again.
        iv_empty.setVisibility(View.GONE);
    }

    /**
     * 设置背景颜色
     *
     * @param color 颜色值
     */
    public void setBackColor(int color) {
        llEmptyView.setBackgroundColor(color);
    }

    /**
     * 设置提示文字
     *
     * @param hintText 文字
     */
    public void setEmptyText(String hintText) {
        tv_empty_hint.setText(hintText);
    }

    public void setListener(OnEmptyViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnEmptyViewClickListener {
        void onClick();
    }
}
