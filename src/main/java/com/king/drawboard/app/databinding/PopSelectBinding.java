/*
 * Binds the pop_select layout, eight image views inside a LinearLayout root, to typed final
 * fields. inflate always inflates detached, optionally adds the root to the parent itself, and
 * passes it to bind. bind searches for the children in declaration order and stops at the first
 * absent one, throwing NullPointerException with its resource name; otherwise it passes all of
 * them to the private constructor in one step.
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

public final class PopSelectBinding implements ViewBinding {
  /**
   * Kept only to be returned by getRoot; it is the view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBitmap;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMosaic;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final ImageView ivPath;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final ImageView ivText;

  private PopSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBitmap,
      @NonNull ImageView ivEraser, @NonNull ImageView ivLine, @NonNull ImageView ivMosaic,
      @NonNull ImageView ivOval, @NonNull ImageView ivPath, @NonNull ImageView ivRect,
      @NonNull ImageView ivText) {
    this.rootView = rootView;
    this.ivBitmap = ivBitmap;
    this.ivEraser = ivEraser;
    this.ivLine = ivLine;
    this.ivMosaic = ivMosaic;
    this.ivOval = ivOval;
    this.ivPath = ivPath;
    this.ivRect = ivRect;
    this.ivText = ivText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root whose layout attributes are not applied from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the returned view is the root itself and the parent
    // only supplies layout params; attaching therefore requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.pop_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Each lookup sets id first, so a break always leaves id naming the view that was not found.
    missingId: {
      id = R.id.ivBitmap;
      ImageView ivBitmap = ViewBindings.findChildViewById(rootView, id);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.ivEraser;
      ImageView ivEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivMosaic;
      ImageView ivMosaic = ViewBindings.findChildViewById(rootView, id);
      if (ivMosaic == null) {
        break missingId;
      }

      id = R.id.ivOval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.ivPath;
      ImageView ivPath = ViewBindings.findChildViewById(rootView, id);
      if (ivPath == null) {
        break missingId;
      }

      id = R.id.ivRect;
      ImageView ivRect = ViewBindings.findChildViewById(rootView, id);
      if (ivRect == null) {
        break missingId;
      }

      id = R.id.ivText;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new PopSelectBinding((LinearLayout) rootView, ivBitmap, ivEraser, ivLine, ivMosaic,
          ivOval, ivPath, ivRect, ivText);
    }
    // For example, if ivBitmap through ivMosaic are found but ivOval is not, the message names the
    // resource of R.id.ivOval.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
