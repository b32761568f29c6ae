/*
 * Wraps an already inflated empty-state view whose root is a ConstraintLayout. It offers only
 * bind, so the view must come from elsewhere, such as the include_view child bound by
 * ItemRealTimeWarnBinding.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OtaEmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  public OtaEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaEmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and root end up as the same object; a root of any other type throws
    // ClassCastException here.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new OtaEmptyViewBinding((ConstraintLayout) rootView, root);
  }
}
