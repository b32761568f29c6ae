/*
 * Binds layout_title_bar, a bar with left and right icon and text areas, a top spacer view and a
 * divider, to typed final fields. inflate produces the tree and passes its root to bind, which
 * runs nine child lookups in fixed order and throws on the first missing id. titleBarLayout is not
 * looked up but is the root itself, so it and rootView are the same object. topView is filled from
 * the view with id statusbar_view and iconLeft from iv_left_icon, so field names and ids differ
 * for those two.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final LinearLayout llBackLayer;

  @NonNull
  public final LinearLayout llRightLayer;

  @NonNull
  public final AppCompatImageView rightIvIcon;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvMiddle;

  @NonNull
  public final AppCompatTextView tvRight;

  public LayoutTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLine,
      @NonNull AppCompatImageView iconLeft, @NonNull LinearLayout llBackLayer,
      @NonNull LinearLayout llRightLayer, @NonNull AppCompatImageView rightIvIcon,
      @NonNull ConstraintLayout titleBarLayout, @NonNull View topView,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvMiddle,
      @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.iconLeft = iconLeft;
    this.llBackLayer = llBackLayer;
    this.llRightLayer = llRightLayer;
    this.rightIvIcon = rightIvIcon;
    this.titleBarLayout = titleBarLayout;
    this.topView = topView;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit addView attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the exception, with id holding the failing lookup. For
    // example, if tv_middle is missing, the first seven views were already found, the message
    // names tv_middle, and tv_right is never searched.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.ll_back_layer;
      LinearLayout llBackLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayer == null) {
        break missingId;
      }

      id = R.id.ll_right_layer;
      LinearLayout llRightLayer = ViewBindings.findChildViewById(rootView, id);
      if (llRightLayer == null) {
        break missingId;
      }

      id = R.id.right_iv_icon;
      AppCompatImageView rightIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIvIcon == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs only after the first five views are found, and it
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout titleBarLayout = (ConstraintLayout) rootView;

      id = R.id.statusbar_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      AppCompatTextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // titleBarLayout and the first argument are the same root object, so both constructor slots
      // receive it.
      return new LayoutTitleBarBinding((ConstraintLayout) rootView, dividerLine, iconLeft,
          llBackLayer, llRightLayer, rightIvIcon, titleBarLayout, topView, tvLeft, tvMiddle,
          tvRight);
    }
    // getResourceName gives the failing id in full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
