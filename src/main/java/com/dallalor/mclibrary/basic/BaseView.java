/*
 * Callbacks for an error-status model result and for a thrown failure.
 */
package com.dallalor.mclibrary.basic;

import com.dallalor.mclibrary.bean.BaseModel;

public interface BaseView {

    void onErrorCode(BaseModel model);

    void onErrorThrowable();

}
