/*
 * Binds the activity_build_sequence layout, whose root LinearLayout is exposed twice: through
 * getRoot and as the activityRoo field. The other thirteen fields are children found by ID, among
 * them two ImageView buttons, a ShapeTextView, an EditText and a ShapeEditText. There is also a
 * NestedScrollView, a RecyclerView, a MyTextView, a TextView, two LinearLayouts and a
 * RelativeLayout. Inflation goes through bind, which casts the root first and then looks up each
 * child in order. It returns a full holder or throws for the first missing view.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityBuildSequenceBinding implements ViewBinding {

  /**
   * Same object as activityRoo; both are set from the view passed to bind.
   */
  private final LinearLayout rootView;


  /**
   * bind passes the root twice, once as rootView and once as activityRoo. Arguments are positional
   * and several share a type (three ImageViews, three LinearLayouts), so the call order must match
   * this list.
   */
  private ActivityBuildSequenceBinding(LinearLayout rootView, LinearLayout activityRoo, ImageView btAdds, ImageView btBack, ShapeTextView btSend, EditText etContent, ShapeEditText etExample, ImageView ivHeadPic, NestedScrollView nestedscroll, RecyclerView rvList, MyTextView tvInitiator, TextView tvTitle, LinearLayout viewAdd, LinearLayout viewExample, RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.activityRoo = activityRoo;
    this.btAdds = btAdds;
    this.btBack = btBack;
    this.btSend = btSend;
    this.etContent = etContent;
    this.etExample = etExample;
    this.ivHeadPic = ivHeadPic;
    this.nestedscroll = nestedscroll;
    this.rvList = rvList;
    this.tvInitiator = tvInitiator;
    this.tvTitle = tvTitle;
    this.viewAdd = viewAdd;
    this.viewExample = viewExample;
    this.viewTitle = viewTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBuildSequenceBinding inflate(LayoutInflater inflater) {
    // No parent, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  public static ActivityBuildSequenceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens through addView below, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.activity_build_sequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the children, the root is cast before any lookup. A root that is not a LinearLayout
   * therefore throws ClassCastException at once, before any missing child could be reported.
   */
  public static ActivityBuildSequenceBinding bind(View rootView) {
    // The root view itself is the activityRoo view.
    LinearLayout activityRoo = (LinearLayout) rootView;

    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    // Thirteen lookups run from bt_adds to view_title. Each sets id first, so a break leaves id on
    // the view that failed, and later views are never searched.
    missingId: {
      id = R.id.bt_adds;
      ImageView btAdds = rootView.findViewById(R.id.bt_adds);
      if (btAdds == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(R.id.bt_back);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_send;
      ShapeTextView btSend = rootView.findViewById(R.id.bt_send);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_example;
      ShapeEditText etExample = rootView.findViewById(R.id.et_example);
      if (etExample == null) {
        break missingId;
      }

      id = R.id.iv_head_pic;
      ImageView ivHeadPic = rootView.findViewById(R.id.iv_head_pic);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      // Found independently of rvList; bind does not check how the two scrolling views are nested.
      NestedScrollView nestedscroll = rootView.findViewById(R.id.nestedscroll);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_initiator;
      // Cast to MyTextView; a plain TextView with this ID in the layout would throw
      // ClassCastException.
      MyTextView tvInitiator = rootView.findViewById(R.id.tv_initiator);
      if (tvInitiator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_add;
      LinearLayout viewAdd = rootView.findViewById(R.id.view_add);
      if (viewAdd == null) {
        break missingId;
      }

      id = R.id.view_example;
      LinearLayout viewExample = rootView.findViewById(R.id.view_example);
      if (viewExample == null) {
        break missingId;
      }

      id = R.id.view_title;
      RelativeLayout viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast repeats the earlier one, which
      // already passed.
      return new ActivityBuildSequenceBinding((LinearLayout) rootView, activityRoo, btAdds, btBack,
          btSend, etContent, etExample, ivHeadPic, nestedscroll, rvList, tvInitiator, tvTitle,
          viewAdd, viewExample, viewTitle);
    }
    // The message carries the full resource name of the first missing child, for example one
    // ending in ":id/view_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Not looked up by ID; it is the root view itself under a second name, identical to getRoot().
   */
  public final LinearLayout activityRoo;

  public final ImageView btAdds;

  public final ImageView btBack;

  public final ShapeTextView btSend;

  public final EditText etContent;

  public final ShapeEditText etExample;

  public final ImageView ivHeadPic;

  public final NestedScrollView nestedscroll;

  public final RecyclerView rvList;

  public final MyTextView tvInitiator;

  public final TextView tvTitle;

  public final LinearLayout viewAdd;

  public final LinearLayout viewExample;

  /**
   * The only RelativeLayout here; changing its class in the layout needs the matching type change
   * in this field and in bind.
   */
  public final RelativeLayout viewTitle;

}
