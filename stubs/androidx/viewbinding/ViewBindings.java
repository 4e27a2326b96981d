// Stands in for androidx.viewbinding, which the registries don't serve.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.Nullable;

/** Finds the views that a binding holds. */
public final class ViewBindings {
  private ViewBindings() {}

  /**
   * When the root itself carries the id, this stub gives null even if a view under it has that id
   * too. androidx instead searches only the root's children, so it would find that view.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(View rootView, int id) {
    View view = rootView.findViewById(id);
    return view == rootView ? null : (T) view;
  }
}
