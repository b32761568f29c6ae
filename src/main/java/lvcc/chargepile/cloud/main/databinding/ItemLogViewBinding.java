/*
 * Provides direct fields for the item_log_view layout's ConstraintLayout root and its seven
 * children, so callers reach each view without searching the tree again. Both inflate and bind end
 * in the same bind lookup, which either returns a fully populated binding or throws before any
 * binding object is built.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.framework.weights.NoPaddingTextView;
import lvcc.chargepile.cloud.main.R;

public final class ItemLogViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCreateTimeIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llNameLayout;

  @NonNull
  public final NoPaddingTextView tvCreateTime;

  /**
   * tvDesc and tvName are plain TextViews while tvCreateTime is a NoPaddingTextView; the bind
   * lookups are typed the same way, so the layout must declare matching classes for these ids.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View whiteLine;

  /**
   * Stores the references as given without checking them; only bind guarantees they all come from
   * one inflated tree.
   */
  public ItemLogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCreateTimeIcon, @NonNull View lineView,
      @NonNull LinearLayout llNameLayout, @NonNull NoPaddingTextView tvCreateTime,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull View whiteLine) {
    this.rootView = rootView;
    this.ivCreateTimeIcon = ivCreateTimeIcon;
    this.lineView = lineView;
    this.llNameLayout = llNameLayout;
    this.tvCreateTime = tvCreateTime;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.whiteLine = whiteLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attachment is decided by attachToParent
    // and done with addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_log_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Seven lookups run in fixed order with id updated before each, so after a break it names
      // the view that was not found; a layout without tv_desc fails on the fifth lookup and
      // reports tv_desc.
      id = R.id.iv_create_time_icon;
      ImageView ivCreateTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateTimeIcon == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_name_layout;
      LinearLayout llNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNameLayout == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      NoPaddingTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.white_line;
      View whiteLine = ViewBindings.findChildViewById(rootView, id);
      if (whiteLine == null) {
        break missingId;
      }

      // Only reached when every lookup found a view; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemLogViewBinding((ConstraintLayout) rootView, ivCreateTimeIcon, lineView,
          llNameLayout, tvCreateTime, tvDesc, tvName, whiteLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
