/*
 * Gives an AppCompatEditText a shaped GradientDrawable background read from XML attributes, and
 * swaps its fill while pressed. Each constructor calls initData, which loads the attributes into
 * fields, configures a single drawable and sets it as the background. onTouchEvent and the public
 * setters then change that same drawable in place. getGradientColors is shared by initData and the
 * touch release, so both build the same stop list. The fields are what a release reads back, so
 * the setters keep them in step with the drawable.
 */
package com.dallalor.mclibrary.views.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.dallalor.mclibrary.R;

public class ShapeEditText extends AppCompatEditText {

    int solidColor;//普通的背景颜色
    int stroke_Color;//边框颜色
    int gradientStartColor;//渐变的开始颜色
    int gradientEndColor;//渐变的结束颜色
    int gradientCenterColor;//渐变的中间颜色

    /**
     * A value of 0 turns pressing off, so the field doubles as an on/off flag and a fully
     * transparent pressed color cannot be used.
     */
    int touchColor;//按下点击的颜色

    int cornesRadius;//圆角的弧度
    int topLeftRadius;//左上角
    int topRightRadius;//右上角
    int bottomLeftRadius;//左下角
    int bottomRightRadius;//右下角


    int stroke_Width;//边框宽度
    int strokeDashWidth;//虚线的宽度
    int strokeDashGap;//虚线的间隔

    int gradientAngle;//渐变角度 "0度表示从左到右的渐变"
    int gradientRadius;//渐变的半径, 当type为radial时生效

    /**
     * Minus one means unset and yields a solid fill; 0 to 7 pick a direction through
     * getOrientation.
     */
    int gradientOrientation;//渐变的方向
    int shapeType;//形状
    boolean gradientUseLevel;//渐变是否受level影响
    int gradientType;//渐变的类型

    GradientDrawable gradientDrawable;

    public ShapeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context, attrs);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context, attrs);
    }

    public ShapeEditText(Context context) {
        super(context);
        initData(context, null);
    }

    /**
     * When attrs is null every read falls back to its default, so the view gets a transparent,
     * borderless rectangle with square corners.
     */
    private void initData(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeEditText);
        solidColor = typedArray.getColor(R.styleable.ShapeTextView_solidColor, 0);//普通的背景颜色
        stroke_Color = typedArray.getColor(R.styleable.ShapeTextView_stroke_Color, 0);//边框颜色
        gradientStartColor = typedArray.getColor(R.styleable.ShapeTextView_gradientStartColor, 0);//渐变的开始颜色
        gradientEndColor = typedArray.getColor(R.styleable.ShapeTextView_gradientEndColor, 0);//渐变的结束颜色
        gradientCenterColor = typedArray.getColor(R.styleable.ShapeTextView_gradientCenterColor, 0);//渐变的中间颜色

        touchColor = typedArray.getColor(R.styleable.ShapeTextView_touchSolidColor, 0);//按下背景的颜色

        // The float pixel size is cast to int, so fractions are dropped: 12.75 px becomes 12.
        cornesRadius = (int) typedArray.getDimension(R.styleable.ShapeTextView_cornesRadius, 0);//圆角的弧度
        topLeftRadius = (int) typedArray.getDimension(R.styleable.ShapeTextView_topLeftRadius, 0);//左上角
        topRightRadius = (int) typedArray.getDimension(R.styleable.ShapeTextView_topRightRadius, 0);//右上角
        bottomLeftRadius = (int) typedArray.getDimension(R.styleable.ShapeTextView_bottomLeftRadius, 0);//左下角
        bottomRightRadius = (int) typedArray.getDimension(R.styleable.ShapeTextView_bottomRightRadius, 0);//右下角

        stroke_Width = (int) typedArray.getDimension(R.styleable.ShapeTextView_stroke_Width1, 0);//边框宽度
        strokeDashWidth = (int) typedArray.getDimension(R.styleable.ShapeTextView_strokeDashWidth, 0);//虚线的宽度
        strokeDashGap = (int) typedArray.getDimension(R.styleable.ShapeTextView_strokeDashGap, 0);//虚线的间隔

        gradientAngle = (int) typedArray.getDimension(R.styleable.ShapeTextView_gradientAngle, 0);//渐变角度 "0度表示从左到右的渐变"
        gradientRadius = (int) typedArray.getDimension(R.styleable.ShapeTextView_gradientRadius, 0);//渐变的半径

        gradientUseLevel = typedArray.getBoolean(R.styleable.ShapeTextView_gradientUseLevel, false);//渐变是否受level影响
        // Like the other -1 defaults, this lets the guards below skip the setter and keep the
        // drawable's own value.
        gradientType = typedArray.getInt(R.styleable.ShapeTextView_gradientType, -1);//渐变的类型

        gradientOrientation = typedArray.getInt(R.styleable.ShapeTextView_gradientOrientation, -1);//渐变的方向
        shapeType = typedArray.getInt(R.styleable.ShapeTextView_shapeType, -1);//形状

        gradientDrawable = new GradientDrawable();

        // Dash width 0, the default, draws a solid border; with width 2, dash 6 and gap 3 the
        // border alternates 6 px dashes and 3 px gaps.
        gradientDrawable.setStroke(stroke_Width, stroke_Color, strokeDashWidth, strokeDashGap);

        //方向
        if (gradientOrientation != -1) {
            gradientDrawable.setOrientation(getOrientation(gradientOrientation));
            //渐变的颜色
            int[] colors = getGradientColors();
            gradientDrawable.setColors(colors);
        } else {
            // Without an orientation the gradient colors are ignored and solidColor, transparent
            // unless set, fills the shape.
            gradientDrawable.setColor(solidColor);
        }

        //形状
        if (shapeType != -1) {
            // The raw attribute value becomes the shape directly, so it must equal one of
            // GradientDrawable's shape constants, the same constants the OVAL test below uses.
            gradientDrawable.setShape(shapeType);
        }

        // For an oval, corner radii are skipped.
        if (shapeType != GradientDrawable.OVAL) {//非圆形
            if (cornesRadius != 0) {
                //圆角
                gradientDrawable.setCornerRadius(cornesRadius);
            } else {
                // Reached only when cornesRadius is 0; the array holds an x and y radius per
                // corner, clockwise from top-left, so bottomRightRadius 6 alone gives
                // {0,0,0,0,6,6,0,0}.
                float[] radius = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
                gradientDrawable.setCornerRadii(radius);
            }
        }

        //是否需要根据图层的级别改变可绘制
        if (gradientUseLevel) {
            gradientDrawable.setUseLevel(gradientUseLevel);
        }

        //给渐变设置类型
        if (gradientType != -1) {
            gradientDrawable.setGradientType(gradientType);
        }

        //半径
        gradientDrawable.setGradientRadius(gradientRadius);

        // From here on only the fill and stroke colors of this drawable are changed.
        setBackground(gradientDrawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下时露背景
            if (touchColor != 0) {
                // The pressed color replaces the whole fill, gradient included, until release.
                gradientDrawable.setColor(touchColor);
                setBackground(gradientDrawable);
                postInvalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (touchColor != 0) {
                // setColor on press discarded the gradient, so the same stop list initData used is
                // rebuilt from the fields.
                if (gradientOrientation != -1) {
                    gradientDrawable.setColors(getGradientColors());
                } else {
                    gradientDrawable.setColor(solidColor);
                }
                setBackground(gradientDrawable);
            }
        }
        // Later events reach this view only if DOWN was consumed, so release restores the background
        // only when the view handles touches.
        return super.onTouchEvent(event);
    }

    /**
     * Values 0 to 7 map to the eight directions; anything else falls through and returns null.
     */
    private GradientDrawable.Orientation getOrientation(int gradientOrientation) {
        GradientDrawable.Orientation orientation = null;
        switch (gradientOrientation) {
            case 0://渐变方向
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 1:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 2:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 3:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 4:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 5:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
            case 6:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 7:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
        }
        return orientation;
    }

    /**
     * A center color of 0 means none: start red and end blue give two stops, and any non-zero
     * center between them makes three.
     */
    private int[] getGradientColors() {
        if (gradientCenterColor != 0) {
            return new int[]{gradientStartColor, gradientCenterColor, gradientEndColor};
        }
        return new int[]{gradientStartColor, gradientEndColor};
    }

    //以下是对外的方法
    //设置背景颜色
    public void setSolidColor(int color) {
        this.solidColor = color;
        this.gradientDrawable.setColor(color);
    }

    public void setSolidColor(String color) {
        // Accepts '#' strings and color names alike; an unparsable string makes Color.parseColor
        // throw IllegalArgumentException before the field or the drawable changes.
        this.solidColor = Color.parseColor(color);
        this.gradientDrawable.setColor(this.solidColor);
    }

    //设置背景边界
    public void setStokeColor(int stokeColor) {
        // Storing the field keeps stroke_Color in step with the drawable; the stored width and
        // dash sizes are reused, so only the color changes.
        this.stroke_Color = stokeColor;
        this.gradientDrawable.setStroke(stroke_Width, stokeColor, strokeDashWidth, strokeDashGap);
    }
}
