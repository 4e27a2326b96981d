/*
 * Runs MainActivity under Robolectric with native graphics, so getImage renders real pixels that
 * the tests read back. Gestures go through dispatchTouchEvent as a down, one move and an up. The
 * popup, dialog, picker result and toasts are reached through Robolectric shadows. One test checks
 * the layout bindings, one walks the buttons and every popup route, and one builds a board from
 * explicit attributes to check each mode's pixels.
 */
package com.king.drawboard.app;

import static android.view.MotionEvent.*;
import static com.king.drawboard.R.attr.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.view.View;
import android.widget.*;

import com.king.drawboard.app.databinding.*;
import com.king.drawboard.view.DrawBoardView;
import com.king.drawboard.view.DrawBoardView.DrawMode;

import java.io.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/** Starts the app as the README does, taps its buttons and draws on its board. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
  private static final int GREY = 0xFF808080;
  private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
  private final ActivityMainBinding main =
      ActivityMainBinding.bind((View) activity.findViewById(R.id.ivPen).getParent());
  private DrawBoardView board = main.drawBoardView;

  private int pixel(int x, int y) {
    return board.getImage().getPixel(x, y);
  }

  /** Draws from the first x, y to the second, in this mode unless null. */
  private void drag(DrawMode mode, float... xy) {
    if (mode != null) {
      board.setDrawMode(mode);
    }
    // There is only one move, so a freehand mode gets its single segment only if the end point is
    // past the tolerance.
    board.dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, xy[0], xy[1], 0));
    board.dispatchTouchEvent(obtain(0, 0, ACTION_MOVE, xy[2], xy[3], 0));
    board.dispatchTouchEvent(obtain(0, 0, ACTION_UP, xy[2], xy[3], 0));
  }

  /** Opens the draw-mode popup and taps one of its items, which closes it. */
  private void choose(int item) {
    main.ivDrawMode.performClick();
    PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
    PopSelectBinding.bind(popup.getContentView()).getRoot().findViewById(item).performClick();
    assertFalse(popup.isShowing());
  }

  @Test
  public void startsOnTheMainScreenAndBindsItsViews() {
    for (View view : new View[] {board, main.ivPen, main.ivDrawMode, main.ivUndo, main.ivRedo,
        main.ivClear, main.ivSave}) {
      assertTrue(view.isShown());
    }
    FrameLayout parent = new FrameLayout(activity);
    PopSelectBinding.inflate(activity.getLayoutInflater(), parent, true);
    LinearLayout root =
        ActivityMainBinding.inflate(activity.getLayoutInflater(), parent, true).getRoot();
    assertEquals(2, parent.getChildCount());
    root.removeView(root.findViewById(R.id.ivUndo));
    root.removeView(root.findViewById(R.id.ivClear));
    assertEquals("Missing required view with ID: com.king.drawboard.app:id/ivClear",
        assertThrows(NullPointerException.class, () -> ActivityMainBinding.bind(root))
            .getMessage());
  }

  @Test
  public void buttonsAndPopupDriveTheBoard() throws Exception {
    drag(null, 10, 10, 50, 10);
    main.ivUndo.performClick();
    // 0 is a transparent pixel, which shows the line is gone.
    assertEquals(0, pixel(30, 10));
    main.ivRedo.performClick();
    assertEquals(Color.RED, pixel(30, 10));
    main.ivUndo.performClick();
    // A new draw empties what redo holds.
    drag(null, 10, 12, 50, 12);
    main.ivRedo.performClick();
    assertEquals(0, pixel(30, 8));
    main.ivClear.performClick();
    choose(R.id.ivOval);
    drag(null, 10, 10, 50, 40);
    // The oval's box runs from 10 to 50 across and 10 to 40 down, so its top edge passes x 30 at y
    // 10, while the corner point 11, 11 lies outside the curve.
    assertEquals(Color.RED, pixel(30, 10));
    assertEquals(0, pixel(11, 11));
    choose(R.id.ivText);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) shadowOf(dialog).getView()).setText("Hi");
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Runs pending main-looper work so that the OK handler has set the text and mode before the
    // drag.
    ShadowLooper.idleMainLooper();
    drag(null, 10, 10, 100, 60);
    // Text is drawn from the end point 100, 60 on its baseline, so a point just right of and above
    // it is painted.
    assertNotEquals(0, pixel(102, 55));
    File picture = new File(activity.getCacheDir(), "p.png");
    Bitmap.createBitmap(new int[] {GREY}, 1, 1, Bitmap.Config.ARGB_8888)
        .compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
    choose(R.id.ivBitmap);
    Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals("image/*", intent.getType());
    shadowOf(activity)
        .receiveResult(intent, MainActivity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    drag(null, 10, 10, 150, 20);
    main.ivSave.performClick();
    main.ivSave.performClick();
    // The toast reads "Saved " followed by the path, and substring(6) drops that prefix.
    File saved = new File(ShadowToast.getTextOfLatestToast().substring(6));
    assertEquals(2, saved.getParentFile().list().length);
    // The 1x1 bitmap placed at the end point 150, 20 shows up in the saved PNG.
    assertEquals(GREY, BitmapFactory.decodeStream(new FileInputStream(saved)).getPixel(150, 20));
    main.ivPen.performClick();
    drag(null, 10, 10, 50, 10);
    // With the pen off, the drag makes no draw, so the end point stays empty.
    assertEquals(0, pixel(50, 10));
    main.ivPen.performClick();
    drag(null, 10, 10, 50, 10);
    // The mode is still BITMAP, so with the pen back on the drag drops the grey pixel at its end
    // point.
    assertEquals(GREY, pixel(50, 10));
  }

  @Test
  public void modesDrawAsTheAttributesSay() {
    board = new DrawBoardView(activity, Robolectric.buildAttributeSet()
        .addAttribute(android.R.attr.src, "@drawable/drawboard_mosaic").addAttribute(dbvFit, "true")
        .addAttribute(dbvPaintColor, "#0000ff").addAttribute(dbvLineStrokeWidth, "10px")
        .addAttribute(dbvDrawLineArrow, "true").addAttribute(dbvLineArrowSize, "20px")
        .addAttribute(dbvTouchTolerance, "50px").build());
    board.layout(0, 0, 200, 100);
    // src fits from x = 50 to 150.
    assertEquals(0, pixel(40, 50));
    drag(null, 0, 10, 190, 10);
    // A 10px stroke centered on y 10 reaches y 14; x 20 lies left of the src, on the blank part of
    // the board.
    assertEquals(Color.BLUE, pixel(20, 14));
    drag(DrawMode.ERASER, 60, 10, 140, 10);
    // The eraser clears the blue stroke over the src, so the src's own pixel shows through again.
    assertEquals(GREY, pixel(100, 10));
    drag(DrawMode.LINE, 20, 30, 100, 30);
    // The arrowhead strokes are 20px long and leave 100, 30 at about 149 degrees on either side;
    // 91, 35 lies on the lower one.
    assertEquals(Color.BLUE, pixel(91, 35));
    drag(DrawMode.MOSAIC, 0, 80, 60, 80);
    assertEquals(GREY, pixel(20, 80));
    drag(DrawMode.RECT, 155, 20, 195, 70);
    // Rect is stroked, not filled, so its left edge at x 155 is blue and its middle stays empty.
    assertEquals(Color.BLUE, pixel(155, 45));
    assertEquals(0, pixel(175, 45));
    // Shorter than the tolerance.
    drag(DrawMode.PATH, 0, 90, 40, 90);
    // The 40px move is under the 50px tolerance, so the path keeps only its moveTo, which paints
    // nothing.
    assertEquals(0, pixel(20, 90));
  }
}
