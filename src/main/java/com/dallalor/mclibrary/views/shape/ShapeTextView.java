/*
 * Draws a TextView background from one GradientDrawable built from XML attributes, then lets code
 * and touches change it. initData reads each shape attribute once into the fields, sets up the
 * drawable's stroke, its gradient or solid fill, shape, corners, level and gradient settings, and
 * installs it as the background. The setters update a field and push the change into that same
 * drawable, so they depend on initData having run in the constructor. onTouchEvent swaps the fill
 * to touchColor on press and back to solidColor on release or cancel.
 */
package com.dallalor.mclibrary.views.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallalor.mclibrary.R;

public class ShapeTextView extends AppCompatTextView {
    /**
     * 填充色
     */
    int solidColor ;

    /**
     * 边框宽度
     */
    int stroke_Width ;

    /**
     * 边框颜色
     */
    int stroke_Color ;

    /**
     * 渐变色
     */
    int gradientStartColor ;
    int gradientEndColor ;
    /**
     * A value of 0 counts as no centre colour, so a fully transparent centre falls back to a
     * two-stop gradient.
     */
    int gradientCenterColor ;
    /**
     * 触摸颜色
     */
    int touchColor ;
    /**
     * 统一的圆角半径
     */
    int cornesRadius ;

    /**
     * Per-corner radii in pixels, read as dimensions and truncated to int, used only when
     * cornesRadius is 0.
     */
    int topLeftRadius ;
    int topRightRadius ;
    int bottomLeftRadius ;
    int bottomRightRadius ;

    /**
     *虚线线段
     */
    int strokeDashWidth ;

    /**
     * 虚线间隔
     */
    int strokeDashGap ;

    /**
     * 渐变角度
     */
    int gradientAngle ;
    /**
     * 渐变半径（当渐变模式为RADIAL_GRADIENT时，设定半径）
     */
    int gradientRadius ;

    boolean gradientUseLevel ; //设定该渐变是否使用level
    /**
     * 渐变样式
     */
    int gradientType ;  //渐变类型

    /**
     * Attribute index 0–7 mapped by getOrientation; -1 (absent) selects a solid fill instead of a
     * gradient.
     */
    int gradientOrientation ;
    /**
     * Passed to GradientDrawable.setShape unless it is -1; the OVAL value also skips corner
     * rounding.
     */
    int shapeType ;
    /**
     * The one drawable shared by initData, the setters and touch handling; it is created in
     * initData.
     */
    GradientDrawable gradientDrawable ;
    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 在这里进行自定义属性的读取和处理
        initData(context,attrs) ;
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context,attrs) ;
    }

    /**
     * Without attributes, initData applies the defaults, so the setters and touch handling below
     * have a drawable.
     */
    public ShapeTextView(Context context) {
        super(context);
        initData(context,null) ;
    }

    /**
     * Every constructor calls this, because each later method uses gradientDrawable without a null
     * check.
     */
    private void initData(Context context,AttributeSet attrs){
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        solidColor = ta.getColor(R.styleable.ShapeTextView_solidColor , 0x0) ;
        stroke_Color = ta.getColor(R.styleable.ShapeTextView_stroke_Color , 0x0) ;
        gradientStartColor = ta.getColor(R.styleable.ShapeTextView_gradientStartColor , 0x0) ;
        gradientEndColor = ta.getColor(R.styleable.ShapeTextView_gradientEndColor , 0x0) ;
        gradientCenterColor = ta.getColor(R.styleable.ShapeTextView_gradientCenterColor , 0x0) ;
        touchColor = ta.getColor(R.styleable.ShapeTextView_touchSolidColor , 0x0) ;

        cornesRadius = (int) ta.getDimension(R.styleable.ShapeTextView_cornesRadius , 0) ;
        topLeftRadius = (int) ta.getDimension(R.styleable.ShapeTextView_topLeftRadius , 0) ;
        topRightRadius = (int) ta.getDimension(R.styleable.ShapeTextView_topRightRadius , 0) ;
        bottomLeftRadius = (int) ta.getDimension(R.styleable.ShapeTextView_bottomLeftRadius , 0) ;
        bottomRightRadius = (int) ta.getDimension(R.styleable.ShapeTextView_bottomRightRadius , 0) ;

        stroke_Width = (int) ta.getDimension(R.styleable.ShapeTextView_stroke_Width1 , 0) ;
        strokeDashWidth = (int) ta.getDimension(R.styleable.ShapeTextView_strokeDashWidth , 0) ;
        strokeDashGap = (int) ta.getDimension(R.styleable.ShapeTextView_strokeDashGap , 0) ;
        gradientAngle = (int) ta.getDimension(R.styleable.ShapeTextView_gradientAngle , 0) ;
        gradientRadius = (int) ta.getDimension(R.styleable.ShapeTextView_gradientRadius , 0) ;
        gradientUseLevel  = ta.getBoolean(R.styleable.ShapeTextView_gradientUseLevel , false) ;
        gradientType =  ta.getInt(R.styleable.ShapeTextView_gradientType , -1) ;
        gradientOrientation =  ta.getInt(R.styleable.ShapeTextView_gradientOrientation , -1) ;
        shapeType =  ta.getInt(R.styleable.ShapeTextView_shapeType , -1) ;
        gradientDrawable = new GradientDrawable() ;

        // Applied in every case; with the default zeros the stroke has no width, and a dash width
        // of 0 draws a solid line rather than dashes.
        gradientDrawable.setStroke(stroke_Width ,stroke_Color , strokeDashWidth , strokeDashGap ) ;
        // The orientation attribute alone picks gradient or solid fill. For example, orientation 3
        // with a start and end colour and no centre gives a two-stop left-to-right gradient;
        // without orientation only solidColor is used, whatever the gradient colours are.
        if(gradientOrientation!=-1){
            gradientDrawable.setOrientation(getOrientation(gradientOrientation));//方向
            if(gradientCenterColor!=0){
                gradientDrawable.setColors(new int[]{gradientStartColor,gradientCenterColor,gradientEndColor}) ;
            }else{
                gradientDrawable.setColors(new int[]{gradientStartColor,gradientEndColor}) ;
            }

        }else{
            gradientDrawable.setColor(solidColor);
        }

        if(shapeType!=-1){
            gradientDrawable.setShape(shapeType);
        }
        // When shapeType is -1 this check still passes, so the default rectangle gets its corners.
        if(shapeType!=GradientDrawable.OVAL){
            if(cornesRadius !=0){
                gradientDrawable.setCornerRadius(cornesRadius);
            }else{
                // Order is top-left, top-right, bottom-right, bottom-left, each radius repeated
                // for x and y; topLeft 8 with the rest 0 gives {8,8,0,0,0,0,0,0}.
                gradientDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
            }
        }

        if (gradientUseLevel){
            gradientDrawable.setUseLevel(gradientUseLevel);
        }
        if (gradientType !=-1){   //渐变类型
            gradientDrawable.setGradientType(gradientType);
        }
        // Set even when it is 0.
        gradientDrawable.setGradientRadius(gradientRadius);
        setBackground(gradientDrawable);
    }

    /**
     * Each per-corner setter rebuilds all eight values from the stored fields, so the other three
     * corners keep their values.
     */
    public void setTopLeftRadius(int radius){
        this.topLeftRadius = radius ;
        gradientDrawable.setCornerRadii(new float[]{radius, radius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
    }
    public void setTopRightRadius(int radius){
        this.topRightRadius = radius ;
        gradientDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, radius, radius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
    }
    public void setBottomRightRadius(int radius){
        this.bottomRightRadius = radius ;
        gradientDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, radius, radius, bottomLeftRadius, bottomLeftRadius});
    }
    public void setBottomLeftRadius(int radius){
        this.bottomLeftRadius = radius ;
        gradientDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius,radius, radius});
    }

    /**
     * The per-corner fields stay as they were and are reused by the next per-corner setter.
     */
    public void setCornesRadius(int radius){
        this.cornesRadius = radius ;
        gradientDrawable.setCornerRadius(radius);
    }

    public void setSolidColor(int color){
        this.solidColor = color ;
        gradientDrawable.setColor(color);
    }
    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, which happens
     * before solidColor is assigned, so the field keeps its old value.
     */
    public void setSolidColor(String color){
        this.solidColor = Color.parseColor(color) ;
        gradientDrawable.setColor(this.solidColor);
    }

    /**
     * Keeps the current width and dash settings, so only the colour changes.
     */
    public void setStokeColor(int color){
        this.stroke_Color = color ;
        gradientDrawable.setStroke(stroke_Width ,color , strokeDashWidth , strokeDashGap);
    }

    /**
     * The colours are not kept in fields; when touchColor is set, a touch release calls
     * setColor(solidColor), which replaces this gradient.
     */
    public void setGradientColor(int start,int end){
        gradientDrawable.setColors(new int[]{start,end});
        setBackground(gradientDrawable);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touchColor of 0 turns the press effect off; both branches check it, so the fill is
        // restored only if it was changed.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            if (touchColor != 0) {
                gradientDrawable.setColor(touchColor);
                setBackground(gradientDrawable);
            postInvalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() ==MotionEvent.ACTION_CANCEL){
            if (touchColor != 0) {
                gradientDrawable.setColor(solidColor);
                setBackground(gradientDrawable);
            }
        }
        // Returns super's result, so clicks, long presses and the pressed state keep working.
        return super.onTouchEvent(event);
    }

    /**
     * Maps the attribute index to an orientation; any index outside 0–7 returns null.
     */
    private GradientDrawable.Orientation getOrientation(int index){
        //方向
        GradientDrawable.Orientation orientation = null;
        switch (index){
            case 0:
                orientation = GradientDrawable.Orientation.BL_TR ;
                break ;
            case 1:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break ;
            case 2:
                orientation = GradientDrawable.Orientation.BR_TL ;
                break ;
            case 3:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break ;
            case 4:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break ;
            case 5:
                orientation = GradientDrawable.Orientation.TL_BR;
                break ;
            case 6:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break ;
            case 7:
                orientation = GradientDrawable.Orientation.TR_BL ;
                break ;
        }
        return  orientation ;
    }
}
