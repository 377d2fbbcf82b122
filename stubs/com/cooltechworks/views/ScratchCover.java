// Stand-in for the ScratchView library (not served): the grey cover that ScratchImageView and
// ScratchTextView draw over their content. The view is split into a grid; a finger scratches
// the cells it passes over, and once half of them are gone the cover is revealed and vanishes.
package com.cooltechworks.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

final class ScratchCover
{
    private static final int CELLS = 10;
    private static final int REVEAL_COUNT = CELLS * CELLS / 2;

    private final boolean[] scratched = new boolean[CELLS * CELLS];
    private final Paint paint = new Paint();
    private int scratchedCount;
    private boolean revealed;
    private float lastX;
    private float lastY;

    ScratchCover()
    {
        paint.setColor(0xFFB0B0B0);
    }

    /** Scratches along the finger's path; true only for the event that reveals the view. */
    boolean onTouch(View view, MotionEvent event)
    {
        int width = view.getWidth();
        int height = view.getHeight();
        if (revealed || width == 0 || height == 0)
        {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
        {
            lastX = event.getX();
            lastY = event.getY();
        }
        float cell = Math.min(width, height) / (float) CELLS;
        float dx = event.getX() - lastX;
        float dy = event.getY() - lastY;
        int steps = 1 + (int) (Math.hypot(dx, dy) / (cell / 2));
        for (int i = 0; i <= steps; i++)
        {
            scratchAround((lastX + dx * i / steps) * CELLS / width, (lastY + dy * i / steps) * CELLS / height);
        }
        lastX = event.getX();
        lastY = event.getY();
        revealed = scratchedCount >= REVEAL_COUNT;
        view.invalidate();
        return revealed;
    }

    /** Scratches the cell at column, row and the cells around it. */
    private void scratchAround(float column, float row)
    {
        for (int r = (int) row - 1; r <= (int) row + 1; r++)
        {
            for (int c = (int) column - 1; c <= (int) column + 1; c++)
            {
                if (r >= 0 && r < CELLS && c >= 0 && c < CELLS && !scratched[r * CELLS + c])
                {
                    scratched[r * CELLS + c] = true;
                    scratchedCount++;
                }
            }
        }
    }

    void draw(View view, Canvas canvas)
    {
        if (revealed)
        {
            return;
        }
        float cellWidth = view.getWidth() / (float) CELLS;
        float cellHeight = view.getHeight() / (float) CELLS;
        for (int i = 0; i < scratched.length; i++)
        {
            if (!scratched[i])
            {
                float left = (i % CELLS) * cellWidth;
                float top = (i / CELLS) * cellHeight;
                canvas.drawRect(left, top, left + cellWidth, top + cellHeight, paint);
            }
        }
    }
}
