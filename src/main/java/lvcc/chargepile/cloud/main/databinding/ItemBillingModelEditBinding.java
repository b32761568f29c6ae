/*
 * Wraps one editable billing-model row. bind collects the two CustomEditText fields for
 * electricity bill and service fee, the delete icon, the operate area and the start and end time
 * texts into one holder. inflate is the usual entry and always ends in bind, so both paths keep
 * the rule that every view must exist. Lookups run from the bill field to the start time, and a
 * failure's message names the first id missing in that order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;
import lvcc.chargepile.cloud.common.view.CustomEditText;

/**
 * Views of item_billing_model_edit: etElectricityBill, etServiceFee, ivDelete, llOperate, tvEndTime, tvStartTime. The root must be a LinearLayout.
 */
public final class ItemBillingModelEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind requires the view under et_electricity_bill to be a CustomEditText, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final CustomEditText etElectricityBill;

  @NonNull
  public final CustomEditText etServiceFee;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Arguments are positional and the end time comes before the start time; both are TextView, so
   * swapping them still compiles but mixes the two fields.
   */
  public ItemBillingModelEditBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText etElectricityBill, @NonNull CustomEditText etServiceFee, @NonNull ImageView ivDelete, @NonNull LinearLayout llOperate, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etElectricityBill = etElectricityBill;
    this.etServiceFee = etServiceFee;
    this.ivDelete = ivDelete;
    this.llOperate = llOperate;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingModelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingModelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent; attachToParent true also needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_billing_model_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingModelEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // If both tv_end_time and tv_start_time are missing, only tv_end_time is reported, because its
    // check comes first.
    missingId: {
      id = R.id.et_electricity_bill;
      CustomEditText etElectricityBill = ViewBindings.findChildViewById(rootView, id);
      if (etElectricityBill == null) {
        break missingId;
      }

      id = R.id.et_service_fee;
      CustomEditText etServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (etServiceFee == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root of item_billing_model_edit must be a LinearLayout.
      return new ItemBillingModelEditBinding((LinearLayout) rootView, etElectricityBill, etServiceFee, ivDelete, llOperate, tvEndTime, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
