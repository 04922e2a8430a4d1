/*
 * Builds a GradientDrawable background for a ConstraintLayout from XML attributes and swaps its
 * fill while the layout is pressed. Every constructor ends in initData, which reads the attributes
 * into fields, configures one drawable from them and installs it as the background. That drawable
 * and the fields are shared state. setSolidColor and onTouchEvent edit the same instance in place,
 * and a touch release, when a pressed color is set, rebuilds the fill from the fields. A setter
 * that changes the fill must therefore also update its field, or the next release brings the old
 * color back.
 */
package com.dallalor.mclibrary.views.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallalor.mclibrary.R;

public class ShapeConstraintLayout extends ConstraintLayout {
    int solidColor;//普通的背景颜色
    int stroke_Color;//边框颜色
    int gradientStartColor;//渐变的开始颜色
    int gradientEndColor;//渐变的结束颜色
    int gradientCenterColor;//渐变的中间颜色

    /**
     * Zero turns pressing off: both touch branches are skipped and the background never changes on
     * touch.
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
     * Minus one, the default, selects a solid fill from solidColor; any other value selects a
     * gradient whose direction comes from getOrientation.
     */
    int gradientOrientation;//渐变的方向
    int shapeType;//形状
    boolean gradientUseLevel;//渐变是否受level影响
    int gradientType;//渐变的类型

    GradientDrawable gradientDrawable;

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context, attrs);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context, attrs);

    }

    public ShapeConstraintLayout(Context context) {
        super(context);
        initData(context, null);
    }

    /**
     * With null attrs, as from the one-argument constructor, every field gets its default: colors
     * 0, sizes 0, flags false and the enum-like ints -1.
     */
    private void initData(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeConstraintLayout);
        solidColor = typedArray.getColor(R.styleable.ShapeConstraintLayout_solidColor, 0);//普通的背景颜色
        stroke_Color = typedArray.getColor(R.styleable.ShapeConstraintLayout_stroke_Color, 0);//边框颜色
        gradientStartColor = typedArray.getColor(R.styleable.ShapeConstraintLayout_gradientStartColor, 0);//渐变的开始颜色
        gradientEndColor = typedArray.getColor(R.styleable.ShapeConstraintLayout_gradientEndColor, 0);//渐变的结束颜色
        gradientCenterColor = typedArray.getColor(R.styleable.ShapeConstraintLayout_gradientCenterColor, 0);//渐变的中间颜色

        touchColor = typedArray.getColor(R.styleable.ShapeConstraintLayout_touchSolidColor, 0);//按下背景的颜色

        // getDimension gives pixels as a float, already converted from dp, and the cast truncates,
        // so 10.6 px becomes 10.
        cornesRadius = (int) typedArray.getDimension(R.styleable.ShapeConstraintLayout_cornesRadius, 0);//圆角的弧度
        topLeftRadius = (int) typedArray.getDimension(R.styleable.ShapeConstraintLayout_topLeftRadius, 0);//左上角
        topRightRadius = (int) typedArray.getDimension(R.styleable.ShapeConstraintLayout_topRightRadius, 0);//右上角
        bottomLeftRadius = (int) typedArray.getDimension(R.styleable.ShapeConstraintLayout_bottomLeftRadius, 0);//左下角
        bottomRightRadius = (int) typedArray.getDimension(R.styleable.ShapeConstraintLayout_bottomRightRadius, 0);//右下角

        stroke_Width = (int) typedArray.getDimension(R.styleable.ShapeConstraintLayout_stroke_Width1, 0);//边框宽度
        strokeDashWidth = (int) typedArray.getDimension(R.styleable.ShapeConstraintLayout_strokeDashWidth, 0);//虚线的宽度
        strokeDashGap = (int) typedArray.getDimension(R.styleable.ShapeConstraintLayout_strokeDashGap, 0);//虚线的间隔

        gradientAngle = (int) typedArray.getDimension(R.styleable.ShapeConstraintLayout_gradientAngle, 0);//渐变角度 "0度表示从左到右的渐变"
        gradientRadius = (int) typedArray.getDimension(R.styleable.ShapeConstraintLayout_gradientRadius, 0);//渐变的半径

        gradientUseLevel = typedArray.getBoolean(R.styleable.ShapeConstraintLayout_gradientUseLevel, false);//渐变是否受level影响
        gradientType = typedArray.getInt(R.styleable.ShapeConstraintLayout_gradientType, -1);//渐变的类型

        gradientOrientation = typedArray.getInt(R.styleable.ShapeConstraintLayout_gradientOrientation, -1);//渐变的方向
        shapeType = typedArray.getInt(R.styleable.ShapeConstraintLayout_shapeType, -1);//形状

        gradientDrawable = new GradientDrawable();

        // The default zero width draws no border, and a zero dash width gives a solid line instead
        // of dashes.
        gradientDrawable.setStroke(stroke_Width, stroke_Color, strokeDashWidth, strokeDashGap);

        //方向
        if (gradientOrientation != -1) {
            gradientDrawable.setOrientation(getOrientation(gradientOrientation));
            //渐变的颜色
            if (gradientCenterColor != 0) {
                // A center color of 0 counts as unset, so fully transparent black cannot be a
                // middle stop; start and end alone give a two-stop gradient.
                int[] colors = {gradientStartColor, gradientCenterColor, gradientEndColor};
                gradientDrawable.setColors(colors);
            } else {
                int[] colors = {gradientStartColor, gradientEndColor};
                gradientDrawable.setColors(colors);
            }

        } else {
            gradientDrawable.setColor(solidColor);
        }

        //形状
        if (shapeType != -1) {
            gradientDrawable.setShape(shapeType);
        }

        // An oval ignores corner radii.
        if (shapeType != GradientDrawable.OVAL) {//非圆形
            // A non-zero uniform radius overrides the per-corner ones, so cornesRadius 10 with
            // topLeftRadius 4 rounds all four corners to 10. An unset shape, -1, is not OVAL, so
            // it still gets corners.
            if (cornesRadius != 0) {
                //圆角
                gradientDrawable.setCornerRadius(cornesRadius);
            } else {
                // Each corner takes an x and a y radius, in the order top-left, top-right,
                // bottom-right, bottom-left; topLeftRadius 8 alone gives {8,8,0,0,0,0,0,0}.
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

        setBackground(gradientDrawable);
    }

    //设置background背景颜色
    public void setSolidColor(int color) {
        // Storing the field as well makes a later touch release restore this color rather than the
        // inflated one when no gradient orientation is set.
        this.solidColor = color;
        this.gradientDrawable.setColor(color);
    }

    public void setSolidColor(String color) {
        // A string without '#' is ignored, so a name such as "red" has no effect here; an invalid
        // string with '#' makes Color.parseColor throw IllegalArgumentException.
        if (color.contains("#")) {
            this.solidColor = Color.parseColor(color);
            this.gradientDrawable.setColor(this.solidColor);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下时露背景
            if (touchColor != 0) {
                gradientDrawable.setColor(touchColor);
                setBackground(gradientDrawable);
                postInvalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (touchColor != 0) {
                // Pressing called setColor, which discards the gradient colors, so release
                // rebuilds them from the fields as initData did; the orientation set there still
                // applies.
                if (gradientOrientation != -1) {
                    gradientDrawable.setColors(gradientCenterColor != 0
                            ? new int[]{gradientStartColor, gradientCenterColor, gradientEndColor}
                            : new int[]{gradientStartColor, gradientEndColor});
                } else {
                    gradientDrawable.setColor(solidColor);
                }
                setBackground(gradientDrawable);
            }
        }
        // UP and CANCEL arrive only if DOWN was consumed, which super does for a clickable layout,
        // for example one with a click listener, so the restore branch runs only then.
        return super.onTouchEvent(event);
    }

    /**
     * Maps attribute values 0 to 7 onto the eight GradientDrawable directions; any other value
     * returns null.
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

}
