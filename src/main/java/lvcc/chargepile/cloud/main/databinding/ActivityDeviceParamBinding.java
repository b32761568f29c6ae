/*
 * Binds the device parameter layout: a LinearLayout root with a RelativeLayout, a LinearLayout, a
 * SmartRefreshLayout, two RecyclerViews, a TitleBar and an included block wrapped in its own
 * ParamDetailLoadingEmptyBinding. inflate builds the tree and defers to bind, which finds each
 * required child by ID and throws on the first one missing. The included block is located as a
 * plain View and then handed to ParamDetailLoadingEmptyBinding.bind. Its inner children are
 * therefore resolved by that class, not here.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.main.R;

public final class ActivityDeviceParamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llDeviceDetailView;

  @NonNull
  public final LinearLayout llVinAddView;

  /**
   * A nested binding object rather than a view; the included views are reached through its fields.
   */
  @NonNull
  public final ParamDetailLoadingEmptyBinding loadingInclude;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDeviceDetail;

  @NonNull
  public final RecyclerView rvDeviceParam;

  @NonNull
  public final TitleBar titleBar;

  public ActivityDeviceParamBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llDeviceDetailView, @NonNull LinearLayout llVinAddView,
      @NonNull ParamDetailLoadingEmptyBinding loadingInclude,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDeviceDetail,
      @NonNull RecyclerView rvDeviceParam, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llDeviceDetailView = llDeviceDetailView;
    this.llVinAddView = llVinAddView;
    this.loadingInclude = loadingInclude;
    this.refreshLayout = refreshLayout;
    this.rvDeviceDetail = rvDeviceDetail;
    this.rvDeviceParam = rvDeviceParam;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params. It must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_device_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceParamBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order below, and id always holds the one being tried. A null result
    // breaks to the throw, and the message names that ID alone.
    missingId: {
      id = R.id.ll_device_detail_view;
      RelativeLayout llDeviceDetailView = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceDetailView == null) {
        break missingId;
      }

      id = R.id.ll_vin_add_view;
      LinearLayout llVinAddView = ViewBindings.findChildViewById(rootView, id);
      if (llVinAddView == null) {
        break missingId;
      }

      id = R.id.loading_include;
      // Looked up as a plain View because its concrete type is left to
      // ParamDetailLoadingEmptyBinding. The null check comes before the nested bind, so a missing
      // include is reported here as loading_include.
      View loadingInclude = ViewBindings.findChildViewById(rootView, id);
      if (loadingInclude == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind propagates
      // straight out of this method before refresh_layout and the later IDs are checked.
      ParamDetailLoadingEmptyBinding binding_loadingInclude = ParamDetailLoadingEmptyBinding.bind(loadingInclude);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_device_detail;
      RecyclerView rvDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceDetail == null) {
        break missingId;
      }

      id = R.id.rv_device_param;
      RecyclerView rvDeviceParam = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceParam == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the root element of the layout to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityDeviceParamBinding((LinearLayout) rootView, llDeviceDetailView,
          llVinAddView, binding_loadingInclude, refreshLayout, rvDeviceDetail, rvDeviceParam,
          titleBar);
    }
    // Example: if rv_device_param is missing while the five IDs before it were found, id still
    // holds rv_device_param and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
