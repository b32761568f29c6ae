/*
 * Binds the item_error_record layout: a ConstraintLayout root with an ImageView, two plain Views,
 * a LinearLayout, a NoPaddingTextView and a TextView reachable through final fields. inflate
 * creates the tree and defers to bind, which locates all six children or throws a
 * NullPointerException naming the first absent id.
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

public final class ItemErrorRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCreateTimeIcon;

  /**
   * lineView and whiteLine are both plain Views, so nothing beyond View methods can be called on
   * them without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llNameLayout;

  @NonNull
  public final NoPaddingTextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View whiteLine;

  public ItemErrorRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCreateTimeIcon, @NonNull View lineView,
      @NonNull LinearLayout llNameLayout, @NonNull NoPaddingTextView tvCreateTime,
      @NonNull TextView tvName, @NonNull View whiteLine) {
    this.rootView = rootView;
    this.ivCreateTimeIcon = ivCreateTimeIcon;
    this.lineView = lineView;
    this.llNameLayout = llNameLayout;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.whiteLine = whiteLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; with attachToParent true the root is added by
    // addView, and a null parent would throw there.
    View root = inflater.inflate(R.layout.item_error_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks go from iv_create_time_icon to white_line; when several ids are absent the earliest
      // in this order is reported, so missing both line_view and white_line yields an error about
      // line_view.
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

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // after all six lookups pass.
      return new ItemErrorRecordBinding((ConstraintLayout) rootView, ivCreateTimeIcon, lineView,
          llNameLayout, tvCreateTime, tvName, whiteLine);
    }
    // The message carries the resource name rather than the int id, so the failing view can be
    // found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
