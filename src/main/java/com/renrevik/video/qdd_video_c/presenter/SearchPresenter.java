/*
 * Holds a view and a context for a search screen but sends no requests; SearchView adds no methods
 * to BaseView.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;

public class SearchPresenter extends BasePresenter {
    private Context mContext;

    public SearchPresenter(BaseView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    public interface SearchView extends BaseView {
    }
}
