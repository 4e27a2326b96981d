/*
 * Hosts the drawing board and wires the bottom buttons to it: the pen toggles drawing, undo, redo
 * and clear act on the board, and save writes the board's image as a PNG. The draw-mode popup sets
 * most modes directly. Text first asks for a string in a dialog. Bitmap opens a content picker,
 * and its result comes back in onActivityResult, which loads the picture before switching the
 * board's mode.
 */
package com.king.drawboard.app;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.os.*;
import android.view.View;
import android.widget.*;

import androidx.annotation.Nullable;

import com.king.drawboard.app.databinding.ActivityMainBinding;
import com.king.drawboard.app.databinding.PopSelectBinding;
import com.king.drawboard.view.DrawBoardView;
import com.king.drawboard.view.DrawBoardView.DrawMode;

import java.io.*;

/** The start: shows the board and joins its buttons and the draw-mode popup to it. */
public class MainActivity extends Activity {
  private DrawBoardView board;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    board = binding.drawBoardView;
    binding.ivPen.setOnClickListener(v -> {
      // Alpha doubles as the pen's on/off state, 1 for on and 0.4 for off, and the next line reads
      // it back to enable or disable drawing.
      v.setAlpha(v.getAlpha() < 1 ? 1 : 0.4f);
      board.setDrawEnabled(v.getAlpha() == 1);
    });
    binding.ivDrawMode.setOnClickListener(this::showModes);
    binding.ivUndo.setOnClickListener(v -> board.undo());
    binding.ivRedo.setOnClickListener(v -> board.redo());
    binding.ivClear.setOnClickListener(v -> board.clear());
    binding.ivSave.setOnClickListener(v -> save());
  }

  private void showModes(View anchor) {
    PopSelectBinding pop = PopSelectBinding.inflate(getLayoutInflater());
    PopupWindow window = new PopupWindow(pop.getRoot(), WRAP_CONTENT, WRAP_CONTENT, true);
    View[] items = {pop.ivPath, pop.ivLine, pop.ivRect, pop.ivOval, pop.ivText, pop.ivBitmap,
        pop.ivEraser, pop.ivMosaic};
    for (DrawMode mode : DrawMode.values()) {
      // items is ordered like DrawMode, so ordinal() picks each mode's view; for example OVAL,
      // ordinal 3, gets ivOval. A mode added without an item here would throw
      // ArrayIndexOutOfBoundsException.
      items[mode.ordinal()].setOnClickListener(v -> {
        window.dismiss();
        if (mode == DrawMode.TEXT) {
          askText();
        } else if (mode == DrawMode.BITMAP) {
          startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0);
        } else {
          board.setDrawMode(mode);
        }
      });
    }
    window.showAsDropDown(anchor);
  }

  private void askText() {
    EditText field = new EditText(this);
    new AlertDialog.Builder(this).setTitle("Text").setView(field)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          // An empty entry changes nothing, so the previous mode and text stay.
          if (field.length() > 0) {
            board.setText(field.getText().toString());
            board.setDrawMode(DrawMode.TEXT);
          }
        }).show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    if (resultCode == RESULT_OK) {
      try (InputStream in = getContentResolver().openInputStream(data.getData())) {
        // If decodeStream returns null, the mode still becomes BITMAP, but the board then starts
        // no draws, because it needs a bitmap for that mode.
        board.setBitmap(BitmapFactory.decodeStream(in));
        board.setDrawMode(DrawMode.BITMAP);
      } catch (IOException e) {
        toast(e.toString());
      }
    }
  }

  private void save() {
    try {
      // A new name each time, overwriting none.
      File file = File.createTempFile("drawboard_", ".png",
          getExternalFilesDir(Environment.DIRECTORY_PICTURES));
      try (FileOutputStream out = new FileOutputStream(file)) {
        // getImage renders the src picture and all draws at the view's current size; the quality
        // of 100 has no effect on PNG, which is lossless.
        board.getImage().compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      toast("Saved " + file);
    } catch (IOException e) {
      toast(e.toString());
    }
  }

  private void toast(String text) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show();
  }
}
