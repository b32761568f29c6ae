/*
 * Holds typed references to the views of the item_device_param_edit_detail layout, a
 * ConstraintLayout root with five children. inflate builds the view tree and hands its root to
 * bind, which looks up each child by id and wraps them with the root in one object. Both paths end
 * in bind, so a layout lacking any required id fails the same way whichever entry point is used.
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

import lvcc.chargepile.cloud.common.view.CustomEditText;
import lvcc.chargepile.cloud.main.R;

/**
 * Each field is final and set once in the constructor, so a binding keeps pointing at the same
 * view instances for its whole lifetime.
 */
public final class ItemDeviceParamEditDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText etValue;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final LinearLayout llOptionView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  public ItemDeviceParamEditDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText etValue, @NonNull ImageView ivArrowDown,
      @NonNull LinearLayout llOptionView, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivArrowDown = ivArrowDown;
    this.llOptionView = llOptionView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceParamEditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root with the parent's
    // layout params without adding it. Attaching happens separately below and needs a non-null
    // parent when attachToParent is true, otherwise addView is called on null.
    View root = inflater.inflate(R.layout.item_device_param_edit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceParamEditDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both et_value and tv_name
      // are absent only et_value is named in the error.
      id = R.id.et_value;
      CustomEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ll_option_view;
      LinearLayout llOptionView = ViewBindings.findChildViewById(rootView, id);
      if (llOptionView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new ItemDeviceParamEditDetailBinding((ConstraintLayout) rootView, etValue, ivArrowDown,
          llOptionView, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
