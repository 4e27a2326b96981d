// Stands in for androidx.viewbinding, which the registries don't serve.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** The views of one layout, found under its root. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
