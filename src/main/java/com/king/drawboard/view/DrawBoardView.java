/*
 * Records finger drags as draws in the current mode and paints them over an optional src picture.
 * Each Draw copies the mode, paint, text and bitmap when the finger goes down, so later setter
 * calls only affect new draws. Finished draws are kept in draws; undo moves the last one to
 * undone, redo moves it back, and any new draw empties undone. onDraw paints src first, then all
 * draws and the one in progress inside a separate layer.
 */
package com.king.drawboard.view;

import static com.king.drawboard.R.styleable.*;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.king.drawboard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A board that takes drawing by touch over an optional src picture, set up by styleable
 * DrawBoardView except for zoom, touch point and selected box (past the size limit).
 */
public class DrawBoardView extends View {
  /** What a touch on the board draws. */
  public enum DrawMode { PATH, LINE, RECT, OVAL, TEXT, BITMAP, ERASER, MOSAIC }

  private final List<Draw> draws = new ArrayList<>();
  private final List<Draw> undone = new ArrayList<>();
  /**
   * Indexed by DrawMode.ordinal(), so its order must follow the enum; the line paint also serves
   * LINE, RECT, OVAL and BITMAP.
   */
  private final Paint[] paints;
  private final Drawable src;
  private final boolean fit;
  private final float arrowSize;
  /**
   * Least finger travel, in pixels, before a freehand mode adds a segment.
   */
  private final float tolerance;
  private boolean drawEnabled;
  private DrawMode mode = DrawMode.PATH;
  private String text;
  private Bitmap bitmap;
  private Draw current;

  public DrawBoardView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    float dp = getResources().getDisplayMetrics().density;
    TypedArray a = context.obtainStyledAttributes(attrs, DrawBoardView);
    src = a.getDrawable(DrawBoardView_android_src);
    fit = a.getBoolean(DrawBoardView_dbvFit, false);
    drawEnabled = a.getBoolean(DrawBoardView_dbvDrawEnabled, true);
    Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    line.setStyle(Paint.Style.STROKE);
    line.setColor(a.getColor(DrawBoardView_dbvPaintColor, Color.RED));
    line.setStrokeWidth(a.getDimension(DrawBoardView_dbvLineStrokeWidth, 4 * dp));
    line.setStrokeCap(Paint.Cap.ROUND);
    line.setStrokeJoin(Paint.Join.ROUND);
    // Zero when arrows are off, so the arrowhead strokes in Draw.to have no length.
    arrowSize = a.getBoolean(DrawBoardView_dbvDrawLineArrow, false)
        ? a.getDimension(DrawBoardView_dbvLineArrowSize, 12 * dp) : 0;
    // Copies line's color, width and caps, then fills instead of stroking so that glyphs are
    // solid.
    Paint text = new Paint(line);
    text.setStyle(Paint.Style.FILL);
    text.setTextSize(a.getDimension(DrawBoardView_dbvDrawTextSize, 16 * dp));
    text.setFakeBoldText(a.getBoolean(DrawBoardView_dbvDrawTextBold, false));
    text.setUnderlineText(a.getBoolean(DrawBoardView_dbvDrawTextUnderline, false));
    Paint eraser = new Paint(line);
    eraser.setStrokeWidth(a.getDimension(DrawBoardView_dbvEraserStrokeWidth, 20 * dp));
    // CLEAR makes the pixels under the stroke transparent within the layer that onDraw saves.
    eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    Paint mosaic = new Paint(line);
    mosaic.setStrokeWidth(a.getDimension(DrawBoardView_dbvMosaicStrokeWidth, 20 * dp));
    Bitmap tile = BitmapFactory.decodeResource(getResources(), R.drawable.drawboard_mosaic);
    mosaic.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    paints = new Paint[] {line, line, line, line, text, line, eraser, mosaic};
    tolerance = a.getDimension(DrawBoardView_dbvTouchTolerance, 4 * dp);
    a.recycle();
  }

  public void setDrawMode(@NonNull DrawMode mode) {
    this.mode = mode;
  }

  public void setText(@Nullable String text) {
    this.text = text;
  }

  public void setBitmap(@Nullable Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public void setDrawEnabled(boolean drawEnabled) {
    this.drawEnabled = drawEnabled;
  }

  public void undo() {
    move(draws, undone);
  }

  public void redo() {
    move(undone, draws);
  }

  public void clear() {
    draws.clear();
    undone.clear();
    invalidate();
  }

  /** Returns the src picture and the drawing. */
  @NonNull
  public Bitmap getImage() {
    // Sized by the current layout; before layout the width or height is 0, and createBitmap
    // throws.
    Bitmap image = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    draw(new Canvas(image));
    return image;
  }

  private void move(List<Draw> from, List<Draw> to) {
    if (!from.isEmpty()) {
      // Takes from the end of the list, so undo and redo work last-in, first-out.
      to.add(from.remove(from.size() - 1));
      invalidate();
    }
  }

  @Override
  protected void onDraw(@NonNull Canvas canvas) {
    if (src != null) {
      int w = src.getIntrinsicWidth();
      int h = src.getIntrinsicHeight();
      // Fit scales by the smaller ratio and centers the picture. For example, a 100x100 src in a
      // 200x100 view gets scale min(2, 1) = 1, left 50 and top 0. Without fit, the picture sits at
      // 0,0 at its own size. The w *= scale step truncates to an int.
      float scale = fit ? Math.min(getWidth() / (float) w, getHeight() / (float) h) : 1;
      w *= scale;
      h *= scale;
      int left = fit ? (getWidth() - w) / 2 : 0;
      int top = fit ? (getHeight() - h) / 2 : 0;
      src.setBounds(left, top, left + w, top + h);
      src.draw(canvas);
    }
    // A layer of its own, so that the eraser's CLEAR leaves the src picture.
    int layer = canvas.saveLayer(null, null);
    for (Draw draw : draws) {
      draw.draw(canvas);
    }
    if (current != null) {
      current.draw(canvas);
    }
    canvas.restoreToCount(layer);
  }

  @Override
  public boolean onTouchEvent(@NonNull MotionEvent event) {
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN) {
      // A draw starts only when drawing is enabled and, for TEXT or BITMAP, that content is set.
      // Otherwise current is null, and the move and up events of this gesture are ignored.
      current = drawEnabled && (mode != DrawMode.TEXT || text != null)
          && (mode != DrawMode.BITMAP || bitmap != null) ? new Draw(event.getX(), event.getY()) : null;
    } else if (action == MotionEvent.ACTION_MOVE && current != null) {
      current.to(event.getX(), event.getY());
    } else if (action == MotionEvent.ACTION_UP && current != null) {
      draws.add(current);
      undone.clear();
      current = null;
    }
    invalidate();
    // Always true, so the view keeps receiving the rest of each gesture even when nothing is
    // drawn.
    return true;
  }

  /** One draw on the board; text and bitmap go where the finger is. */
  private final class Draw extends Path {
    final DrawMode mode = DrawBoardView.this.mode;
    final Paint paint = paints[mode.ordinal()];
    final String text = DrawBoardView.this.text;
    final Bitmap bitmap = DrawBoardView.this.bitmap;
    final float startX;
    final float startY;
    float x;
    float y;

    Draw(float x, float y) {
      startX = this.x = x;
      startY = this.y = y;
      moveTo(x, y);
    }

    void to(float toX, float toY) {
      if (mode == DrawMode.PATH || mode == DrawMode.ERASER || mode == DrawMode.MOSAIC) {
        // Freehand modes extend the path only once the finger is at least tolerance away from the
        // last kept point. Shorter moves are dropped, and x and y stay at that point.
        if (Math.hypot(toX - x, toY - y) < tolerance) {
          return;
        }
        lineTo(toX, toY);
      } else {
        // Shape modes rebuild the path from the start point on every move, so only the latest
        // position counts.
        reset();
        RectF rect = new RectF(startX, startY, toX, toY);
        // sort() orders the corners, so a drag up or to the left still gives a valid rect.
        rect.sort();
        if (mode == DrawMode.RECT) {
          addRect(rect, Direction.CW);
        } else if (mode == DrawMode.OVAL) {
          addOval(rect, Direction.CW);
        } else {
          moveTo(startX, startY);
          lineTo(toX, toY);
          double angle = Math.atan2(toY - startY, toX - startX);
          // Two strokes of length arrowSize leave the end point at 2.6 radians, about 149 degrees,
          // on either side of the line's direction, so they point back along the line as an
          // arrowhead.
          for (double side : new double[] {angle + 2.6, angle - 2.6}) {
            moveTo(toX, toY);
            rLineTo(arrowSize * (float) Math.cos(side), arrowSize * (float) Math.sin(side));
          }
        }
      }
      x = toX;
      y = toY;
    }

    void draw(Canvas canvas) {
      if (mode == DrawMode.TEXT) {
        // Text and bitmap are placed at the last finger point: for text this is the start of the
        // baseline, for a bitmap its top-left corner.
        canvas.drawText(text, x, y, paint);
      } else if (mode == DrawMode.BITMAP) {
        canvas.drawBitmap(bitmap, x, y, paint);
      } else {
        canvas.drawPath(this, paint);
      }
    }
  }
}
