/*
 * Builds one GradientDrawable from the ShapeLinearLayout styleable when the layout is created,
 * sets it as the background, and then keeps changing that same instance rather than making new
 * ones. Each constructor ends in initData, so gradientDrawable is set before any touch event or
 * setter can reach it. The fields keep the parsed attributes after the TypedArray is recycled,
 * because onTouchEvent needs them on release to rebuild the normal fill: the start/center/end
 * gradient or solidColor. Of the colour fields, only solidColor is rewritten by a public setter.
 */
package com.dallalor.mclibrary.views.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.dallalor.mclibrary.R;

/**
 * RelativeLayout whose background is one GradientDrawable built from XML attributes. While touched,
 * the fill switches to touchColor.
 */
public class ShapeRelativeLayout extends RelativeLayout {
    int solidColor;//普通的背景颜色
    int stroke_Color;//边框颜色
    int gradientStartColor;//渐变的开始颜色
    int gradientEndColor;//渐变的结束颜色
    int gradientCenterColor;//渐变的中间颜色

    /**
     * Zero turns the press effect off: neither the press branch nor the release branch of
     * onTouchEvent touches the drawable.
     */
    int touchColor;//按下点击的颜色

    /**
     * When non-zero, this takes precedence over the four per-corner radii below, which initData
     * then ignores.
     */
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
     * Any value other than -1 makes the fill the start/end (and optional center) gradient instead
     * of solidColor, both in initData and when a press is released.
     */
    int gradientOrientation;//渐变的方向
    int shapeType;//形状
    boolean gradientUseLevel;//渐变是否受level影响
    int gradientType;//渐变的类型

    /**
     * initData, onTouchEvent and the setters all share this drawable; each changes it in place and
     * sets it as the background again.
     */
    GradientDrawable gradientDrawable;

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context, attrs);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context, attrs);

    }

    public ShapeRelativeLayout(Context context) {
        super(context);
        initData(context, null);
    }

    /**
     * Runs once per instance from each constructor. attrs is null for the one-argument
     * constructor, so the attributes fall back to their defaults.
     */
    private void initData(Context context, AttributeSet attrs) {
        // Colors default to 0, which doubles as "unset" for touchColor and gradientCenterColor.
        // Int options default to -1, meaning "not set".
        // Reads the same shape attributes (solidColor, cornesRadius, ...) as ShapeLinearLayout.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout);
        solidColor = typedArray.getColor(R.styleable.ShapeLinearLayout_solidColor, 0);//普通的背景颜色
        stroke_Color = typedArray.getColor(R.styleable.ShapeLinearLayout_stroke_Color, 0);//边框颜色
        gradientStartColor = typedArray.getColor(R.styleable.ShapeLinearLayout_gradientStartColor, 0);//渐变的开始颜色
        gradientEndColor = typedArray.getColor(R.styleable.ShapeLinearLayout_gradientEndColor, 0);//渐变的结束颜色
        gradientCenterColor = typedArray.getColor(R.styleable.ShapeLinearLayout_gradientCenterColor, 0);//渐变的中间颜色

        touchColor = typedArray.getColor(R.styleable.ShapeLinearLayout_touchSolidColor, 0);//按下背景的颜色

        // getDimension returns pixels as a float, already scaled from dp or sp; the cast
        // truncates, so 10.5px becomes 10.
        cornesRadius = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_cornesRadius, 0);//圆角的弧度
        topLeftRadius = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_topLeftRadius, 0);//左上角
        topRightRadius = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_topRightRadius, 0);//右上角
        bottomLeftRadius = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_bottomLeftRadius, 0);//左下角
        bottomRightRadius = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_bottomRightRadius, 0);//右下角

        stroke_Width = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_stroke_Width1, 0);//边框宽度
        strokeDashWidth = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_strokeDashWidth, 0);//虚线的宽度
        strokeDashGap = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_strokeDashGap, 0);//虚线的间隔

        gradientAngle = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_gradientAngle, 0);//渐变角度 "0度表示从左到右的渐变"
        gradientRadius = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_gradientRadius, 0);//渐变的半径

        gradientUseLevel = typedArray.getBoolean(R.styleable.ShapeLinearLayout_gradientUseLevel, false);//渐变是否受level影响
        gradientType = typedArray.getInt(R.styleable.ShapeLinearLayout_gradientType, -1);//渐变的类型

        gradientOrientation = typedArray.getInt(R.styleable.ShapeLinearLayout_gradientOrientation, -1);//渐变的方向
        shapeType = typedArray.getInt(R.styleable.ShapeLinearLayout_shapeType, -1);//形状
        typedArray.recycle();

        gradientDrawable = new GradientDrawable();

        // With the defaults this is a 0-width stroke; a dash width of 0 draws a solid line, so
        // dashes appear only when strokeDashWidth is set.
        gradientDrawable.setStroke(stroke_Width, stroke_Color, strokeDashWidth, strokeDashGap);

        //方向
        if (gradientOrientation != -1) {
            // getOrientation maps 0..7 to an enum constant; for example, an XML value of 3 gives
            // LEFT_RIGHT.
            gradientDrawable.setOrientation(getOrientation(gradientOrientation));
            //渐变的颜色
            if (gradientCenterColor != 0) {
                int[] colors = {gradientStartColor, gradientCenterColor, gradientEndColor};
                gradientDrawable.setColors(colors);
            } else {
                // Without a center colour there are two stops; a red start and a blue end blend
                // straight from red to blue along the orientation.
                int[] colors = {gradientStartColor, gradientEndColor};
                gradientDrawable.setColors(colors);
            }

        } else {
            // Reached only when no orientation is set, so the gradient colours have no effect in
            // that case.
            gradientDrawable.setColor(solidColor);
        }

        //形状
        if (shapeType != -1) {
            gradientDrawable.setShape(shapeType);
        }

        // An oval takes no corner radii.
        if (shapeType != GradientDrawable.OVAL) {//非圆形
            // This also runs when shapeType is -1, which leaves the drawable's default rectangle,
            // so corners apply unless the shape is explicitly an oval.
            if (cornesRadius != 0) {
                //圆角
                gradientDrawable.setCornerRadius(cornesRadius);
            } else {
                // setCornerRadii takes eight values, an x and a y radius for each corner,
                // clockwise from top-left; topLeftRadius 8 with the rest 0 gives {8, 8, 0, 0, 0,
                // 0, 0, 0} and rounds only that corner.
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
            // Passed through unchanged, so it must be one of GradientDrawable's LINEAR, RADIAL or
            // SWEEP constants.
            gradientDrawable.setGradientType(gradientType);
        }

        //半径
        gradientDrawable.setGradientRadius(gradientRadius);

        setBackground(gradientDrawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is compared directly, so with several fingers only the first finger's down,
        // and the final up or a cancel, match these branches.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下时露背景
            if (touchColor != 0) {
                // setColor turns the drawable into a single colour and drops any gradient, which
                // is why the release branch has to rebuild the colour array instead of simply
                // undoing this.
                gradientDrawable.setColor(touchColor);
                setBackground(gradientDrawable);
                postInvalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (touchColor != 0) {
                if (gradientOrientation != -1) {
                    // Rebuilds the same two- or three-stop array as initData, so a gradient layout
                    // gets its gradient back after a press.
                    gradientDrawable.setColors(gradientCenterColor != 0 ? new int[]{gradientStartColor, gradientCenterColor, gradientEndColor} : new int[]{gradientStartColor, gradientEndColor});
                } else {
                    // Uses the current solidColor, so a colour set through setSolidColor survives
                    // a press.
                    gradientDrawable.setColor(solidColor);
                }
                setBackground(gradientDrawable);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Values outside 0..7 match no case and return null.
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

    //设置圆角
    public void setCornesRadius(int radius) {
        // Only this field and the drawable change; the per-corner radii read from XML are not
        // applied again.
        this.cornesRadius = radius;
        gradientDrawable.setCornerRadius(radius);
    }

    //设置Backgroud背景颜色
    public void setSolidColor(String color) {
        // Color.parseColor throws IllegalArgumentException for text it cannot read, such as
        // "ff0000" without the '#', before any field changes.
        this.solidColor = Color.parseColor(color);
        this.gradientDrawable.setColor(this.solidColor);
        setBackground(this.gradientDrawable);
    }

    public void setSolidColor(int color) {
        this.solidColor = color;
        this.gradientDrawable.setColor(color);
        setBackground(this.gradientDrawable);
    }

    public void setStrokeColor(String color) {
        // Width and dashes keep their XML values, and the stroke_Color field keeps its XML value
        // too, so only the drawable holds the new colour.
        this.gradientDrawable.setStroke(stroke_Width, Color.parseColor(color), strokeDashWidth, strokeDashGap);
        setBackground(this.gradientDrawable);
    }

    public void setStrokeColor(int color) {
        this.gradientDrawable.setStroke(stroke_Width, color, strokeDashWidth, strokeDashGap);
        setBackground(this.gradientDrawable);
    }

}
