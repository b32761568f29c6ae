/*
 * Binds the dialog_add_car_vin layout. inflate creates the tree, bind finds seven required
 * children under a ConstraintLayout root, including a ClearEditText from the framework module, and
 * the constructor stores them in final fields. Any missing child makes bind throw.
 */
package lvcc.chargepile.cloud.common.databinding;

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

import lvcc.chargepile.cloud.common.R;
import lvcc.chargepile.cloud.framework.weights.ClearEditText;

public final class DialogAddCarVinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etVin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llEditView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView txTip;

  @NonNull
  public final TextView txTitle;

  public DialogAddCarVinBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText etVin,
      @NonNull ImageView ivClose, @NonNull ImageView ivScan, @NonNull LinearLayout llEditView,
      @NonNull TextView tvSubmit, @NonNull TextView txTip, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.etVin = etVin;
    this.ivClose = ivClose;
    this.ivScan = ivScan;
    this.llEditView = llEditView;
    this.tvSubmit = tvSubmit;
    this.txTip = txTip;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCarVinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back unattached and bind receives the layout's
    // own root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCarVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, never by inflate, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_car_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCarVinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the first absent view. For
    // example, with et_vin and ivCLose present but iv_scan absent, the third lookup breaks and the
    // error names iv_scan.
    missingId: {
      id = R.id.et_vin;
      // findChildViewById is generic, so a view of another type under et_vin fails with
      // ClassCastException at this assignment.
      ClearEditText etVin = ViewBindings.findChildViewById(rootView, id);
      if (etVin == null) {
        break missingId;
      }

      // The ivClose field is filled from the id R.id.ivCLose, the same id that
      // DialogDevicePasswordBinding uses for its ivClose.
      id = R.id.ivCLose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_edit_view;
      LinearLayout llEditView = ViewBindings.findChildViewById(rootView, id);
      if (llEditView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tx_tip;
      TextView txTip = ViewBindings.findChildViewById(rootView, id);
      if (txTip == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast requires the layout's root to
      // be a ConstraintLayout.
      return new DialogAddCarVinBinding((ConstraintLayout) rootView, etVin, ivClose, ivScan,
          llEditView, tvSubmit, txTip, txTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
