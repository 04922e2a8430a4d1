/*
 * Fragment base that combines a ViewBinding inflated by reflection, a presenter, EventBus
 * registration and one looping AliyunVodPlayerView. onCreateView creates the presenter, registers
 * for events, inflates VB and calls initEvent, and the first onResume after that calls initData
 * once. onDestroyView destroys the player and resets the load flags so that a recreated view loads
 * again. onDestroy detaches the presenter and unregisters events, and onStop dismisses the loading
 * dialog and pauses the player.
 */
package com.renrevik.video.qdd_video_c.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.source.UrlSource;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.dialog.LoadingDialog;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.AliyunVodPlayerView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BasePlayerFragment<VB extends ViewBinding, P extends BasePresenter> extends Fragment implements BaseView {
  public View view;
  public Context mContext;
  private LoadingDialog loading = null;
  private VB binding;
  protected P mPresenter;
  /**
   * isOk means the view was built in onCreateView; isDataLoaded means initData has already run for
   * this view. Both are cleared in onDestroyView.
   */
  private boolean isOk = false;
  private boolean isDataLoaded = false;

  public BasePlayerFragment() {
  }

  public VB getBinding() {
    return binding;
  }

  public AliyunVodPlayerView mAliyunVodPlayerView;

  /**
   * Uses mContext, which is assigned in onCreateView, so call this only after that point. The
   * player loops its source.
   */
  public AliyunVodPlayerView initSuperPlayerView() {
    if (mAliyunVodPlayerView == null) {
      mAliyunVodPlayerView = new AliyunVodPlayerView(mContext);
      mAliyunVodPlayerView.setLoop(true);

    }
    return mAliyunVodPlayerView;
  }


  /**
   * Requires initSuperPlayerView to have run. The view is stopped and removed from its current
   * parent before it is added to flVideo, since a view can have only one parent.
   */
  public void player(VideoListBean bean, FrameLayout flVideo) {
    if (mAliyunVodPlayerView.getParent() != null) {
      mAliyunVodPlayerView.onStop();
      ((ViewGroup) mAliyunVodPlayerView.getParent()).removeView(mAliyunVodPlayerView);
    }
    flVideo.addView(mAliyunVodPlayerView);
    UrlSource source = new UrlSource();
    source.setUri(bean.getPlay_url());
    mAliyunVodPlayerView.setLocalSource(source);

  }

  @Override
  @CallSuper
  public void onStart() {
    super.onStart();
    if (mAliyunVodPlayerView != null) {
      mAliyunVodPlayerView.onResume();
    }
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Set before createPresenter and the hooks so that they can use it.
    mContext = getActivity();
    mPresenter = createPresenter();
    EventBusManager.getInstance().registerEvent(this);
    // Finds the concrete VB class from the generic superclass. For example, class Home extends
    // BasePlayerFragment<FragmentHomeBinding, HomePresenter> gives FragmentHomeBinding. The cast
    // to ParameterizedType needs the subclass to extend this class directly with concrete type
    // arguments.
    Type genericSuperclass = getClass().getGenericSuperclass();
    Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
    Class c = (Class) actualTypeArguments[0];
    try {
      // Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean) with
      // attachToParent false, since the fragment manager attaches the returned root itself. A
      // reflection failure only prints its stack trace.
      Method m = c.getDeclaredMethod("inflate",
              LayoutInflater.class,
              ViewGroup.class,
              boolean.class);

      binding = (VB) m.invoke(null, inflater, container, false);

    } catch (NoSuchMethodException | IllegalAccessException
            | InvocationTargetException e) {
      e.printStackTrace();
    }
    // A view with id statusbar in the layout is handed to ImmersionBar. isDarkFont must be set
    // before this point.
    View statusbar = binding.getRoot().findViewById(R.id.statusbar);
    if (statusbar != null)
      setStatusBarView(statusbar, false, isDarkFont);
    initEvent();
    isOk = true;
    return binding.getRoot();
  }

  abstract protected P createPresenter();

  abstract protected void initEvent();

  abstract protected void initData();

  public boolean isDarkFont = false;

  @Override
  @CallSuper
  public void onDestroyView() {
    super.onDestroyView();
    // The player is tied to the view's lifetime; nulling it lets initSuperPlayerView build a fresh
    // one for the next view.
    if (mAliyunVodPlayerView != null) {
      mAliyunVodPlayerView.onDestroy();
      mAliyunVodPlayerView = null;
    }
    // Cleared so that a view recreated from the back stack triggers initData again on the next
    // onResume.
    isOk = false;
    isDataLoaded = false;
  }

  public void setStatusBarView(View statusbar, boolean fitsWindow, boolean isDark) {
    if (statusbar != null)
      ImmersionBar.with(this)
              .keyboardEnable(fitsWindow)
              .statusBarView(statusbar)
              .statusBarDarkFont(isDark)
              .init();
  }

  @CallSuper
  @Override
  public void onResume() {
    super.onResume();
    // Defers initData until the fragment is resumed and runs it only once per created view.
    if (isOk && !isDataLoaded) {
      initData();
      isDataLoaded = true;
    }
  }

  public boolean isLogin() {
    return UserInfoManager.isLogin();
  }

  @CallSuper
  @Override
  public void onPause() {
    super.onPause();
  }

  @CallSuper
  @Override
  public void onErrorCode(BaseModel model) {
    switch (model.status) {

      case "-201":
        break;

      default:

        break;
    }
  }


  public int dp(int value) {
    return Utils.dp2Px(getActivity(), value);
  }

  @Override
  public void onErrorThrowable() {
  }

  public void toastMsg(String msg) {
    if (!TextUtils.isEmpty(msg))
      ToastUtils.show(msg);
  }

  /**
   * Main-thread subscriber for EventInfEntity posts; it is empty here, and subclasses override it
   * to react to events.
   */
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void onMessageEvent(EventInfEntity mEntity) {
  }

  @CallSuper
  @Override
  public void onDestroy() {
    super.onDestroy();
    view = null;
    if (mPresenter != null) {
      mPresenter.detachView();
    }
    // Pairs with the registerEvent call in onCreateView.
    EventBusManager.getInstance().unRegisterEvent(this);
  }

  public void startActivity(Class<?> clz) {
    startActivity(clz, null);
  }

  /**
   * Extras are added only when a bundle is given.
   */
  public void startActivity(Class<?> clz, Bundle bundle) {
    Intent mIntent = new Intent();
    mIntent.setClass(getActivity(), clz);
    if (bundle != null) {
      mIntent.putExtras(bundle);
    }
    startActivity(mIntent);
  }

  public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
    Intent mIntent = new Intent();
    mIntent.setClass(getActivity(), clz);
    if (bundle != null) {
      mIntent.putExtras(bundle);
    }
    startActivityForResult(mIntent, requestCode);
  }

  @Override
  @CallSuper
  public void onStop() {
    super.onStop();
    if (loading != null) {
      dismissLoading();
    }
    // Pauses playback once the fragment stops; onStart resumes it.
    if (mAliyunVodPlayerView != null) {
      mAliyunVodPlayerView.onPause();
    }
  }


  /**
   * Static class: page starts at 1, nextPage increments it and reset returns it to 1.
   */
  public static class PageInfo {
    public int page = 1;

    public void nextPage() {
      page++;
    }

    public void reset() {
      page = 1;
    }

    public boolean isFirstPage() {
      return page == 1;
    }
  }

  protected void showLoading() {
    try {
      // Created lazily from mContext. Before onCreateView assigns mContext, no dialog is made and
      // nothing is shown.
      if (loading == null && mContext != null) {
        loading = new LoadingDialog(mContext);
      }
      if (loading != null && !isRemoving()) {
        if (!loading.isShowing()) {
          loading.show();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void dismissLoading() {
    try {
      if (loading != null && loading.isShowing()) {
        loading.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
