/*
 * Holds direct references to the views of one row layout whose root is a ShadowLayout, so a caller
 * can set text and images without repeated lookups. Either inflate overload builds the layout and
 * hands its root to bind. bind finds each of the nineteen child views by id and builds the holder
 * only when every one is present. A missing view stops with an exception naming the first absent
 * id. All fields are final, so a holder never changes which views it points to.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;

public final class AdapterNearbyMerchantsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to ShadowLayout so callers
   * need no cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Each public field is assigned once in the constructor from the matching lookup in bind, and
   * none is null, because bind never constructs a holder with a missing view.
   */
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivVideoHead;

  @NonNull
  public final ImageView ivVideoPicture;

  @NonNull
  public final ImageView ivVideoStart;

  @NonNull
  public final TextView tvBusinessSoldNum;

  /**
   * Typed as ShapeTextView rather than TextView, so if the layout puts a plain TextView under this
   * id, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvBusinessType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldNum;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final LinearLayout viewBusiness;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewPrice;

  @NonNull
  public final LinearLayout viewSoldDistance;

  @NonNull
  public final LinearLayout viewVideo;

  /**
   * Private, so bind is the only way to obtain a holder, and bind passes only views it has checked
   * for null.
   */
  private AdapterNearbyMerchantsBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivPicture,
      @NonNull ImageView ivVideoHead, @NonNull ImageView ivVideoPicture,
      @NonNull ImageView ivVideoStart, @NonNull TextView tvBusinessSoldNum,
      @NonNull ShapeTextView tvBusinessType, @NonNull TextView tvDistance,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSoldNum, @NonNull TextView tvType, @NonNull TextView tvVideoName,
      @NonNull TextView tvVideoNum, @NonNull LinearLayout viewBusiness, @NonNull View viewLine,
      @NonNull LinearLayout viewPrice, @NonNull LinearLayout viewSoldDistance,
      @NonNull LinearLayout viewVideo) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivVideoHead = ivVideoHead;
    this.ivVideoPicture = ivVideoPicture;
    this.ivVideoStart = ivVideoStart;
    this.tvBusinessSoldNum = tvBusinessSoldNum;
    this.tvBusinessType = tvBusinessType;
    this.tvDistance = tvDistance;
    this.tvMarketPrice = tvMarketPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSoldNum = tvSoldNum;
    this.tvType = tvType;
    this.tvVideoName = tvVideoName;
    this.tvVideoNum = tvVideoNum;
    this.viewBusiness = viewBusiness;
    this.viewLine = viewLine;
    this.viewPrice = viewPrice;
    this.viewSoldDistance = viewSoldDistance;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNearbyMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNearbyMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. The parent only shapes the root's
    // LayoutParams, and inflate returns the layout root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.adapter_nearby_merchants, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, such as a recycled row. Each lookup
   * searches rootView and its descendants and returns the first match, so duplicated ids inside
   * the row resolve to whichever comes first.
   */
  @NonNull
  public static AdapterNearbyMerchantsBinding bind(@NonNull View rootView) {
    // On the first view not found, break out with its id left in 'id'.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if iv_picture is
      // found but iv_video_head is not, id still holds R.id.iv_video_head at the break, and only
      // that id appears in the message.
      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_video_head;
      ImageView ivVideoHead = rootView.findViewById(id);
      if (ivVideoHead == null) {
        break missingId;
      }

      id = R.id.iv_video_picture;
      ImageView ivVideoPicture = rootView.findViewById(id);
      if (ivVideoPicture == null) {
        break missingId;
      }

      id = R.id.iv_video_start;
      ImageView ivVideoStart = rootView.findViewById(id);
      if (ivVideoStart == null) {
        break missingId;
      }

      id = R.id.tv_business_sold_num;
      TextView tvBusinessSoldNum = rootView.findViewById(id);
      if (tvBusinessSoldNum == null) {
        break missingId;
      }

      id = R.id.tv_business_type;
      ShapeTextView tvBusinessType = rootView.findViewById(id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sold_num;
      TextView tvSoldNum = rootView.findViewById(id);
      if (tvSoldNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = rootView.findViewById(id);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.view_business;
      LinearLayout viewBusiness = rootView.findViewById(id);
      if (viewBusiness == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_price;
      LinearLayout viewPrice = rootView.findViewById(id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.view_sold_distance;
      LinearLayout viewSoldDistance = rootView.findViewById(id);
      if (viewSoldDistance == null) {
        break missingId;
      }

      id = R.id.view_video;
      LinearLayout viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // The cast requires the root to be a ShadowLayout; another view type that contains all
      // nineteen ids fails here with ClassCastException.
      return new AdapterNearbyMerchantsBinding((ShadowLayout) rootView, ivPicture, ivVideoHead,
          ivVideoPicture, ivVideoStart, tvBusinessSoldNum, tvBusinessType, tvDistance,
          tvMarketPrice, tvName, tvPrice, tvSoldNum, tvType, tvVideoName, tvVideoNum, viewBusiness,
          viewLine, viewPrice, viewSoldDistance, viewVideo);
    }
    // Turns the numeric id into its full resource name, for example
    // com.renrevik.video.qdd_video_c:id/tv_price. The message then names the layout entry instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whichever view is missing, so code that guards bind must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
