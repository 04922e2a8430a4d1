package com.dallalor.mclibrary.basic;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;

/**
 * Base fragment of the library: a toast helper shared by the app's fragments.
 */
public abstract class McBaseFragment extends Fragment {

    public void toastMsg(String msg) {
        if (!TextUtils.isEmpty(msg))
            ToastUtils.show(msg);
    }
}
