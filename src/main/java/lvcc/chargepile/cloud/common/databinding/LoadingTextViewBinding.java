/*
 * Binds loading_text_view, whose root is itself the only bound view: bind casts the root to
 * TextView and stores it twice, so rootView and loadingTextView are the same object.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lvcc.chargepile.cloud.common.R;

public final class LoadingTextViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView loadingTextView;

  public LoadingTextViewBinding(@NonNull TextView rootView, @NonNull TextView loadingTextView) {
    this.rootView = rootView;
    this.loadingTextView = loadingTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own TextView reaches bind, and a true
    // attachToParent needs a non-null parent for the addView.
    View root = inflater.inflate(R.layout.loading_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingTextViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView before any cast is tried. A root that is
    // not a TextView instead throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView loadingTextView = (TextView) rootView;

    return new LoadingTextViewBinding((TextView) rootView, loadingTextView);
  }
}
