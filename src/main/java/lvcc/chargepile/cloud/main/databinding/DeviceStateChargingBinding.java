/*
 * Binds the charging-state layout, a ConstraintLayout root holding a Lottie animation view, a
 * LinearLayout container and ten TextViews for readings such as progress, capacity, duration,
 * current, voltage, power and total cost. inflate creates the tree and delegates to bind. bind
 * resolves all twelve children by id one after another and either builds a binding in which every
 * field is non-null or throws, so holders of such an instance can use any field without null
 * checks.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lvcc.chargepile.cloud.main.R;

public final class DeviceStateChargingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view with id charging_view must be that class; a
   * mismatched type fails with ClassCastException when the lookup result is assigned in bind.
   */
  @NonNull
  public final LottieAnimationView chargingView;

  /**
   * The field name drops the ll_ prefix of its resource id ll_data_view; search the layout under
   * that id, not under dataView.
   */
  @NonNull
  public final LinearLayout dataView;

  @NonNull
  public final TextView tvChargeProgress;

  @NonNull
  public final TextView tvChargeTips;

  @NonNull
  public final TextView tvChargedCapacity;

  @NonNull
  public final TextView tvChargedDuration;

  @NonNull
  public final TextView tvElectricCurrent;

  @NonNull
  public final TextView tvPluggedInState;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvStopCharge;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Parameters follow the same order as the lookups in bind; the constructor only stores them and
   * checks nothing, so direct callers must pass non-null views themselves.
   */
  public DeviceStateChargingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView chargingView, @NonNull LinearLayout dataView,
      @NonNull TextView tvChargeProgress, @NonNull TextView tvChargeTips,
      @NonNull TextView tvChargedCapacity, @NonNull TextView tvChargedDuration,
      @NonNull TextView tvElectricCurrent, @NonNull TextView tvPluggedInState,
      @NonNull TextView tvPower, @NonNull TextView tvStopCharge, @NonNull TextView tvTotalCost,
      @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.chargingView = chargingView;
    this.dataView = dataView;
    this.tvChargeProgress = tvChargeProgress;
    this.tvChargeTips = tvChargeTips;
    this.tvChargedCapacity = tvChargedCapacity;
    this.tvChargedDuration = tvChargedDuration;
    this.tvElectricCurrent = tvElectricCurrent;
    this.tvPluggedInState = tvPluggedInState;
    this.tvPower = tvPower;
    this.tvStopCharge = tvStopCharge;
    this.tvTotalCost = tvTotalCost;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceStateChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceStateChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; attaching then
    // happens through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_state_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceStateChargingBinding bind(@NonNull View rootView) {
    // id always holds the resource id being looked up, so when a lookup returns null and breaks
    // out, the exception names that view; with tv_power absent, the first eight lookups succeed
    // and the message names tv_power.
    int id;
    missingId: {
      id = R.id.charging_view;
      LottieAnimationView chargingView = ViewBindings.findChildViewById(rootView, id);
      if (chargingView == null) {
        break missingId;
      }

      id = R.id.ll_data_view;
      LinearLayout dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.tv_charge_progress;
      TextView tvChargeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeProgress == null) {
        break missingId;
      }

      id = R.id.tv_charge_tips;
      TextView tvChargeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTips == null) {
        break missingId;
      }

      id = R.id.tv_charged_capacity;
      TextView tvChargedCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvChargedCapacity == null) {
        break missingId;
      }

      id = R.id.tv_charged_duration;
      TextView tvChargedDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvChargedDuration == null) {
        break missingId;
      }

      id = R.id.tv_electric_current;
      TextView tvElectricCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricCurrent == null) {
        break missingId;
      }

      id = R.id.tv_plugged_in_state;
      TextView tvPluggedInState = ViewBindings.findChildViewById(rootView, id);
      if (tvPluggedInState == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_stop_charge;
      TextView tvStopCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvStopCharge == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned non-null; the root must be a
      // ConstraintLayout or this cast throws.
      return new DeviceStateChargingBinding((ConstraintLayout) rootView, chargingView, dataView,
          tvChargeProgress, tvChargeTips, tvChargedCapacity, tvChargedDuration, tvElectricCurrent,
          tvPluggedInState, tvPower, tvStopCharge, tvTotalCost, tvVoltage);
    }
    // Resource names read like package:id/entry, which makes the failing view identifiable in a
    // crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
