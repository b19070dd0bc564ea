/*
 * Renders a square sky-circle bitmap on an AsyncTask worker thread and hands it to a listener on
 * the UI thread. The constructor resolves three themed colors and builds the fill and dashed-line
 * paints. doInBackground calls renderBitmap, which draws three concentric discs and twelve dashed
 * spokes. onPostExecute then passes the result to deliverBitmap. The listener is held weakly, so
 * if it is gone by then the bitmap is dropped without notice.
 */
package com.Telmetor.gps.views.skycircle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;

import com.Telmetor.gpsdata.R;
import com.Telmetor.ui.ResourceStyles;

import java.lang.ref.WeakReference;

/**
 * Background-thread task to render the sky-circle bitmap.
 */
public class SkyCircleBitmapTask extends AsyncTask<String, Void, Bitmap> {

    /**
     * Weak reference, so a pending task does not keep its listener reachable; it may be cleared
     * before delivery.
     */
    private WeakReference<BitmapListener> listener;
    private Paint circlePaint;
    private Paint ringPaint;
    private Paint linePaint;
    private final int midColor;
    private final int outerColor;
    private int size;
    private int radius;

    public SkyCircleBitmapTask(Context context, BitmapListener listener, int size, int circleRadius) {
        this.size = size;
        this.radius = circleRadius;
        this.listener = new WeakReference<>(listener);
        final int ringColor = ResourceStyles.getStyledColor(context, R.attr.skyCircleBackgroundColor);
        midColor = ResourceStyles.getStyledColor(context, R.attr.skyCircleBackgroundColor2);
        outerColor = ResourceStyles.getStyledColor(context, R.attr.skyCircleBackgroundColor3);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(0);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(ringColor);
        // Copied from circlePaint; its color is overwritten in renderBitmap before each inner
        // disc.
        ringPaint = new Paint(circlePaint);
        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        float space = context.getResources().getDimension(R.dimen.circle_lines_space);
        float linesWidth = context.getResources().getDimension(R.dimen.circle_lines_width);
        linePaint = new Paint(circlePaint);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(linesWidth);
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.BLACK);
        // Dashes are 1.5 spacings long with gaps of one spacing; for example, a 4px space gives
        // 6px dashes and 4px gaps.
        linePaint.setPathEffect(new DashPathEffect(new float[]{1.5f * space, space}, 0));
        // DST_OUT erases the discs already drawn wherever a dash falls, so the spokes show as
        // transparent cuts rather than black strokes.
        linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /**
     * Renders the sky circle.
     */
    protected Bitmap renderBitmap(String... params) {
        // ARGB_8888 keeps an alpha channel, so the erased spoke pixels can be transparent.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // set to 0 to avoid scaling the bitmap when we use it as a src in
        // canvas.drawBitmap
        bitmap.setDensity(Bitmap.DENSITY_NONE);
        Canvas canvas = new Canvas(bitmap);


        // Moves the origin to the center so everything below is drawn around (0,0); integer
        // division means an odd size puts the center half a pixel up and left.
        canvas.translate(size / 2, size / 2);
        // Discs are drawn largest first, so each smaller one covers the middle of the previous,
        // leaving bands at 100%, 66% and 33% of the radius.
        canvas.drawCircle(0, 0, radius, circlePaint);
        ringPaint.setColor(midColor);
        canvas.drawCircle(0, 0, radius * 0.66f, ringPaint);
        ringPaint.setColor(outerColor);
        canvas.drawCircle(0, 0, radius * 0.33f, ringPaint);

        // Put a line from the center to the outer rim
        for (int ang = 0; ang < 12; ang++) {
            // Steps of 30 degrees starting at -90: ang 0 gives -90, which points up because canvas
            // y grows downward, and ang 3 gives 0, which points right.
            int angle = ang * 30 - 90; // 0 degrees is up
            double radians = Math.toRadians(angle);
            double cos = Math.cos(radians);
            double sin = Math.sin(radians);
            canvas.drawLine(0, 0, (float) (radius * cos),
                    (float) (radius * sin), linePaint);

        }

        return bitmap;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return renderBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        deliverBitmap(result);
    }

    /**
     * Does nothing when the weak reference has been cleared.
     */
    protected void deliverBitmap(Bitmap bitmap) {
        BitmapListener l = listener.get();
        if (l != null) {
            l.onBitmapReady(bitmap);
        }
    }
}
