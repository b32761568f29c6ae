/*
 * Ties the device-list screen's layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by id and either returns a binding holding
 * them all or throws, naming the first id it could not find. Callers keep the binding and reach
 * views through its final fields instead of repeated lookups, and getRoot gives the view to put on
 * screen. The fields are set once in the private constructor, so a binding can only come from bind
 * and always has every view.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.chargepile.cloud.main.R;

/**
 * Holds the views of R.layout.fragment_device: the search field, the scan and find-device buttons, the pull-to-refresh device list and its empty view.
 */
public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editSearchView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvFindDevice;

  private FragmentDeviceBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearchView, @NonNull ImageView ivScan, @NonNull LinearLayout llEmptyView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDevices, @NonNull TextView tvFindDevice) {
    this.rootView = rootView;
    this.editSearchView = editSearchView;
    this.ivScan = ivScan;
    this.llEmptyView = llEmptyView;
    this.refreshLayout = refreshLayout;
    this.rvDevices = rvDevices;
    this.tvFindDevice = tvFindDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed even though attaching happens later, so the root's layout params come
    // from it; attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when a lookup fails the code after the block can name that
    // view; for example, a layout without iv_scan fails with a message ending in id/iv_scan.
    int id;
    missingId: {
      id = R.id.edit_search_view;
      EditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tv_find_device;
      TextView tvFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvFindDevice == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentDeviceBinding((LinearLayout) rootView, editSearchView, ivScan, llEmptyView, refreshLayout, rvDevices, tvFindDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
