/*
 * Wraps one row of the billing-model list. bind finds the title section, its divider line and the
 * three text fields for time, electricity bill and service fee, then stores them with the root.
 * Each lookup is checked in order, and the first absent id aborts bind with a NullPointerException
 * carrying its resource name. A row can be created through inflate with the list as parent, or
 * bound from a view that is already inflated.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

/**
 * Views of item_billing_model: llTitleView, titleLine, tvTime, tvElectricityBill, tvServiceFee. The root must be a LinearLayout.
 */
public final class ItemBillingModelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleView;

  /**
   * Typed as plain View, so any view class under id title_line satisfies bind.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvElectricityBill;

  @NonNull
  public final TextView tvServiceFee;

  /**
   * Public and unchecked: callers building a holder directly must supply all five views
   * themselves.
   */
  public ItemBillingModelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitleView, @NonNull View titleLine, @NonNull TextView tvTime, @NonNull TextView tvElectricityBill, @NonNull TextView tvServiceFee) {
    this.rootView = rootView;
    this.llTitleView = llTitleView;
    this.titleLine = titleLine;
    this.tvTime = tvTime;
    this.tvElectricityBill = tvElectricityBill;
    this.tvServiceFee = tvServiceFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so the row's layout params match it, for instance a
    // RecyclerView's, while attaching stays the caller's choice; a RecyclerView adapter passes
    // false because RecyclerView attaches rows itself.
    View root = inflater.inflate(R.layout.item_billing_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingModelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ll_title_view;
      LinearLayout llTitleView = ViewBindings.findChildViewById(rootView, id);
      if (llTitleView == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_electricity_bill;
      TextView tvElectricityBill = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricityBill == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemBillingModelBinding((LinearLayout) rootView, llTitleView, titleLine, tvTime, tvElectricityBill, tvServiceFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
