// Stands in for androidx.viewbinding, which the registries don't serve.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of a layout's views, whose root is the layout's top view. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
