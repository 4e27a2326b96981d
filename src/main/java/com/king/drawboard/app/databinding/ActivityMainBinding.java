/*
 * Gives typed access to the views of the activity_main layout: a drawing board view plus six image
 * views. Both inflate overloads inflate the layout detached and hand the root to bind, which looks
 * up each child by id in a fixed order and then either builds the binding or throws. The fields
 * are final and set once by the private constructor, so a binding holds every view or is never
 * created.
 */
package com.king.drawboard.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.drawboard.app.R;
import com.king.drawboard.view.DrawBoardView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same view that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawBoardView drawBoardView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDrawMode;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivUndo;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull DrawBoardView drawBoardView, @NonNull ImageView ivClear,
      @NonNull ImageView ivDrawMode, @NonNull ImageView ivPen, @NonNull ImageView ivRedo,
      @NonNull ImageView ivSave, @NonNull ImageView ivUndo) {
    this.rootView = rootView;
    this.drawBoardView = drawBoardView;
    this.ivClear = ivClear;
    this.ivDrawMode = ivDrawMode;
    this.ivPen = ivPen;
    this.ivRedo = ivRedo;
    this.ivSave = ivSave;
    this.ivUndo = ivUndo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout root rather than the
    // parent, which only supplies layout params; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.drawBoardView;
      DrawBoardView drawBoardView = ViewBindings.findChildViewById(rootView, id);
      if (drawBoardView == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivDrawMode;
      ImageView ivDrawMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawMode == null) {
        break missingId;
      }

      id = R.id.ivPen;
      ImageView ivPen = ViewBindings.findChildViewById(rootView, id);
      if (ivPen == null) {
        break missingId;
      }

      id = R.id.ivRedo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivUndo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, drawBoardView, ivClear, ivDrawMode,
          ivPen, ivRedo, ivSave, ivUndo);
    }
    // id still holds the last id tried, so if ivPen is absent the message carries ivPen's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
