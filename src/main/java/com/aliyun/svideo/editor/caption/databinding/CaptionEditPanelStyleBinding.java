/*
 * Holds references to the caption style panel's views: a title label and three RecyclerView pages,
 * each wrapped in its own NestedScrollableHost. It declares no bindable variables. Instances come
 * from the static inflate and bind helpers, which all resolve to the caption_edit_panel_style
 * layout and use the default DataBindingComponent when none is given.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.common.widget.NestedScrollableHost;

/**
 * Abstract: the concrete binding returned by inflateInternal or bind supplies the binding logic,
 * and callers use these public view fields directly.
 */
public abstract class CaptionEditPanelStyleBinding extends ViewDataBinding {

    // views
    public final RecyclerView captionEditPanelStyleFontColorPage;
    public final NestedScrollableHost captionEditPanelStyleFontColorScrollHost;
    public final TextView captionEditPanelStyleFontColorTitle;
    public final RecyclerView captionEditPanelStyleFontPage;
    public final NestedScrollableHost captionEditPanelStyleFontScrollHost;
    public final RecyclerView captionEditPanelStyleFontTemplatePage;
    public final NestedScrollableHost captionEditPanelStyleFontTemplateScrollHost;

    /**
     * The views arrive already located; the constructor only stores them and forwards the local
     * field count to ViewDataBinding.
     */
    protected CaptionEditPanelStyleBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView captionEditPanelStyleFontColorPage
        , NestedScrollableHost captionEditPanelStyleFontColorScrollHost
        , TextView captionEditPanelStyleFontColorTitle
        , RecyclerView captionEditPanelStyleFontPage
        , NestedScrollableHost captionEditPanelStyleFontScrollHost
        , RecyclerView captionEditPanelStyleFontTemplatePage
        , NestedScrollableHost captionEditPanelStyleFontTemplateScrollHost
    ) {
        super(bindingComponent, root, localFieldCount);
        this.captionEditPanelStyleFontColorPage = captionEditPanelStyleFontColorPage;
        this.captionEditPanelStyleFontColorScrollHost = captionEditPanelStyleFontColorScrollHost;
        this.captionEditPanelStyleFontColorTitle = captionEditPanelStyleFontColorTitle;
        this.captionEditPanelStyleFontPage = captionEditPanelStyleFontPage;
        this.captionEditPanelStyleFontScrollHost = captionEditPanelStyleFontScrollHost;
        this.captionEditPanelStyleFontTemplatePage = captionEditPanelStyleFontTemplatePage;
        this.captionEditPanelStyleFontTemplateScrollHost = captionEditPanelStyleFontTemplateScrollHost;
    }

    public static CaptionEditPanelStyleBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot
    ) {
        // Uses the default component; attachToRoot follows LayoutInflater's meaning, adding the
        // inflated view to root when it is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CaptionEditPanelStyleBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object bindingComponent
    ) {
        // The cast holds because the layout id given here maps to a binding of this type.
        return (CaptionEditPanelStyleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.caption_edit_panel_style,
                    root, attachToRoot, bindingComponent);
    }
    public static CaptionEditPanelStyleBinding inflate(
        LayoutInflater inflater
    ) {
        // Inflates with no parent and no attachment, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptionEditPanelStyleBinding inflate(
        LayoutInflater inflater,
        Object bindingComponent
    ) {
        return (CaptionEditPanelStyleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.caption_edit_panel_style, null, false, bindingComponent);
    }
    public static CaptionEditPanelStyleBinding bind(View view) {

        // Wraps a view already inflated from caption_edit_panel_style, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CaptionEditPanelStyleBinding bind(View view, Object bindingComponent) {
        // The base bind call looks up the binding for the given layout id, so the view must come
        // from that layout for the cast to hold.
        return (CaptionEditPanelStyleBinding)bind(bindingComponent, view, R.layout.caption_edit_panel_style);
    }
}
