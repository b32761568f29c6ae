/*
 * Binds the fragment_ota layout into a holder. inflate builds the tree, and bind resolves the
 * delete icon, the FloatingMagnetView, the list and the refresh layout by id, then hands them to a
 * private constructor. The root is kept private and reached only through getRoot, which returns it
 * typed as ConstraintLayout. A missing child makes bind throw rather than return a partial holder.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.chargepile.cloud.common.view.FloatingMagnetView;
import lvcc.chargepile.cloud.main.R;

/**
 * Views of fragment_ota: the clear button, the file list in its refresh layout and the floating
 * import button (id float_input_file).
 */
public final class FragmentOtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The field name and the layout id differ, so bind reaches this view only through
   * float_input_file; renaming the id means changing the lookup in bind as well.
   */
  @NonNull
  public final FloatingMagnetView magnetView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentOtaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull FloatingMagnetView magnetView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.magnetView = magnetView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attaching is a separate step and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtaBinding bind(@NonNull View rootView) {
    // id names the first view not found, for the error below.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.float_input_file;
      // The lookup is cast to FloatingMagnetView by the assignment's type, so a different view
      // class under this id fails with ClassCastException, not with the missing-view error.
      FloatingMagnetView magnetView = ViewBindings.findChildViewById(rootView, id);
      if (magnetView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root in fragment_ota.
      return new FragmentOtaBinding((ConstraintLayout) rootView, ivDelete, magnetView,
          recyclerview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
