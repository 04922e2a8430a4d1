/*
 * Binds the alivc_softinput_send_danmaku layout, an EditText and a TextView under a RelativeLayout
 * root, to typed fields. Callers either inflate, which creates the root detached and attaches it
 * only on request, or call bind on a root they already inflated. Both paths check that the two ids
 * exist and throw a NullPointerException naming the first absent one.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcSoftinputSendDanmakuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText alivcEtInputDanmu;

  @NonNull
  public final TextView alivcTvInputSend;

  private AlivcSoftinputSendDanmakuBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText alivcEtInputDanmu, @NonNull TextView alivcTvInputSend) {
    this.rootView = rootView;
    this.alivcEtInputDanmu = alivcEtInputDanmu;
    this.alivcTvInputSend = alivcTvInputSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcSoftinputSendDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcSoftinputSendDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_softinput_send_danmaku, parent, false);
    // Adding after inflation, rather than passing true to inflate, keeps root pointing at the
    // inflated layout itself. bind needs that view to cast it to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcSoftinputSendDanmakuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alivc_et_input_danmu;
      EditText alivcEtInputDanmu = rootView.findViewById(id);
      if (alivcEtInputDanmu == null) {
        break missingId;
      }

      id = R.id.alivc_tv_input_send;
      // The generic findViewById result is cast to TextView on assignment. A view of another type
      // under this id therefore throws ClassCastException rather than taking the missing-id path.
      TextView alivcTvInputSend = rootView.findViewById(id);
      if (alivcTvInputSend == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so both public fields of a returned
      // binding are set.
      return new AlivcSoftinputSendDanmakuBinding((RelativeLayout) rootView, alivcEtInputDanmu,
          alivcTvInputSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
