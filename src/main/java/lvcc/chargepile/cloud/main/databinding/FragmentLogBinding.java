/*
 * Binds the log screen's layout. inflate creates the tree, and bind collects the delete button,
 * refresh layout and log list by id into one holder whose fields never change. Any absent view
 * ends bind with a NullPointerException naming that id, so a binding object exists only when all
 * three were found.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.chargepile.cloud.main.R;

/**
 * Holds the views of R.layout.fragment_log: the delete button and the list of log entries.
 */
public final class FragmentLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLog;

  private FragmentLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLog) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.refreshLayout = refreshLayout;
    this.rvLog = rvLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // params; attachToParent true requires parent to be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogBinding bind(@NonNull View rootView) {
    // Checks run in field order, delete button first, and the first miss stops the search.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_log;
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }

      // The layout file must have a LinearLayout root, or this cast fails with ClassCastException.
      return new FragmentLogBinding((LinearLayout) rootView, ivDelete, refreshLayout, rvLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
