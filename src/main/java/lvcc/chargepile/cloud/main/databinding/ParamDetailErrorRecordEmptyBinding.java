/*
 * Wraps the param_detail_error_record_empty layout, which has no child views referenced by id, so
 * the binding holds just its ConstraintLayout root. Both inflate overloads end in bind, which only
 * checks the view for null and casts it.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lvcc.chargepile.cloud.main.R;

public final class ParamDetailErrorRecordEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ParamDetailErrorRecordEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParamDetailErrorRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout params from a container
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParamDetailErrorRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.param_detail_error_record_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParamDetailErrorRecordEmptyBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException naming rootView instead
    // of a failure further on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ParamDetailErrorRecordEmptyBinding((ConstraintLayout) rootView);
  }
}
