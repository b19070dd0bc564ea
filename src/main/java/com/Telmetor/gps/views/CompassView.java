/*
 * Draws a rotatable sky plot: a background bitmap rendered off the UI thread, bearing labels every
 * 30 degrees, and a dot with its PRN number for each satellite, placed by azimuth and elevation.
 * onSizeChanged derives the dial radii from the view size and starts SkyCircleBitmapTask, which
 * hands the finished bitmap back through onBitmapReady. setRotationAndRedraw and setSatellites
 * store new state and request a redraw. The parallel preference decides whether labels stay
 * upright or turn with the dial.
 */
package com.Telmetor.gps.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.location.GpsSatellite;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.Telmetor.geo.ColorScale;
import com.Telmetor.gps.views.skycircle.BitmapListener;
import com.Telmetor.gps.views.skycircle.SkyCircleBitmapTask;
import com.Telmetor.gpsdata.R;

import java.util.ArrayList;
import java.util.List;

public class CompassView extends View implements BitmapListener {

    private float rotation = 0f;
    private float labelRadius;
    private float dotRadius;
    private AsyncTask<String, Void, Bitmap> backgroundTask;
    private boolean parallel;
    private List<GpsSatellite> satellites = new ArrayList<GpsSatellite>();
    Rect textBounds = new Rect();
    Paint bitmapPaint = new Paint();
    Paint labelPaint, prnPaint;
    private Paint dotPaint;
    Bitmap background = null;
    private int viewWidth;
    private int viewHeight;
    private int radius;
    private int centerRadius;
    private Matrix matrix;


    public CompassView(Context context) {
        super(context);
        // Label paint.
        final Typeface labelTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL);

        labelPaint = new Paint();
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.circle_scale_font));
        labelPaint.setTypeface(labelTypeface);
        labelPaint.setColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
        labelPaint.setAntiAlias(true);
        labelPaint.setStrokeWidth(0);
        labelPaint.setStyle(Paint.Style.FILL);

        // Satellite number label paint
        final Typeface italicLabelTypeface = Typeface.create("sans-serif-light", Typeface.ITALIC);
        prnPaint = new Paint(labelPaint);
        prnPaint.setColor(Color.BLACK);
        prnPaint.setTypeface(italicLabelTypeface);
        prnPaint.setTextAlign(Paint.Align.LEFT);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        // Read here from the default shared preferences, defaulting to true; later changes take
        // effect only through reloadPreferences.
        parallel = readParallelPreference();

        matrix = new Matrix();
    }


    public void reloadPreferences() {
        this.parallel = readParallelPreference();
    }

    public void setRotationAndRedraw(double rotation) {
        this.rotation = (float) rotation;
        postInvalidate();
    }

    private boolean readParallelPreference() {
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("preference_box_parallel", true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (background != null) {
            // Centers the bitmap in the view; preRotate turns it about its own center before that
            // shift, so it spins in place. A 300 px bitmap in a 400 px view sits at offset 50.
            matrix.setTranslate((viewWidth - background.getWidth()) / 2, (viewHeight - background.getHeight()) / 2);
            matrix.preRotate(rotation, background.getWidth() / 2, background.getHeight() / 2);
            canvas.drawBitmap(background, matrix, bitmapPaint);
        }

        // Translate the origin to the center of the view, then rotate
        canvas.translate(viewWidth >> 1, viewHeight >> 1);
        canvas.rotate(rotation);

        // Draw angle labels
        for (int i = 0; i < 12; i++) {
            // Subtracting 90 puts bearing 0 at the top: for i = 0 the angle is -90 degrees, giving
            // x = 0 and y = -labelRadius, and i = 3 lands at the right.
            final double rads = Math.toRadians(i * 30 - 90);
            final double cos = Math.cos(rads);
            final double sin = Math.sin(rads);

            final float x = (float) (cos * labelRadius);
            final float y = (float) (sin * labelRadius);
            final int scaleValue = i * 30;
            String label = String.valueOf(scaleValue);
            if (i == 0) {
                label = "N";
            }

            labelPaint.getTextBounds(label, 0, label.length(), textBounds);
            // drawText takes a baseline, so moving it down by half the text height centers the
            // label vertically on its point.
            final float halfTextHeight = textBounds.height() / 2;
            canvas.save();
            // With parallel on, the dial rotation is undone around the label so the text stays
            // upright on screen; otherwise the label is turned by its own bearing on top of the
            // dial rotation.
            if (parallel) {
                canvas.rotate(-rotation, x, y);
            } else {
                canvas.rotate(scaleValue, x, y);
            }
            canvas.drawText(label, x, y + halfTextHeight, labelPaint);
            canvas.restore();
        }

        // Draw satellites
        final int n = this.satellites.size();
        for (int i = 0; i < n; i++) {
            final GpsSatellite satellite = this.satellites.get(i);
            final float azimuth = satellite.getAzimuth();
            final float elevation = satellite.getElevation();
            final double rads = Math.toRadians(azimuth - 90);
            final double cos = Math.cos(rads);
            final double sin = Math.sin(rads);

            // Elevation maps linearly to distance from the center: 90 degrees sits at the center,
            // 0 at centerRadius, and 45 with centerRadius 100 gives 50.
            final float satelliteRadius = (1 - (elevation / 90)) * centerRadius;
            final float x = (float) (cos * satelliteRadius);
            final float y = (float) (sin * satelliteRadius);

            dotPaint.setColor(ColorScale.colorFor(satellite.usedInFix(), satellite.getSnr()));
            canvas.drawCircle(x, y, dotRadius, dotPaint);

            final String prn = String.valueOf(satellite.getPrn());
            prnPaint.getTextBounds(prn, 0, prn.length(), textBounds);

            // The PRN paint is left-aligned, so subtracting the bounds' center from the dot
            // position centers the number on the dot both ways.
            final float textCenterY = textBounds.exactCenterY();
            final float textCenterX = textBounds.exactCenterX();

            canvas.save();
            canvas.rotate(-rotation, x, y);
            canvas.drawText(prn, x - textCenterX, y - textCenterY, prnPaint);
            canvas.restore();
        }
    }

    public void setSatellites(List<GpsSatellite> satellites) {
        this.satellites = satellites;
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Force the circle layout to measure square.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int min = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(min, min);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.viewWidth = w;
        this.viewHeight = h;

        labelPaint.getTextBounds("360", 0, "360".length(), textBounds);
        float textdiameter = textBounds.width();
        final float labelPadding = dpToPx(7);
        // radius holds the whole width left for the dial after room for a label and padding on
        // each side, and centerRadius is half of it. With a 400 px view, labels 30 px wide and 14
        // px padding: radius 312, centerRadius 156, labelRadius 15 + 156 + 14 = 185.
        radius = (int) (Math.min(this.viewWidth, this.viewHeight) - textdiameter * 2 - labelPadding * 2);
        centerRadius = radius >> 1;
        labelRadius = textdiameter / 2 + centerRadius + labelPadding;

        // Re-generate the background in the right size
        if (backgroundTask != null && backgroundTask.getStatus() == AsyncTask.Status.RUNNING) {
            backgroundTask.cancel(true);
        }
        // A view too small to leave room for the labels gives a radius of zero or less; then no
        // task runs and the old background stays.
        if (radius > 0) {
            backgroundTask = new SkyCircleBitmapTask(getContext(), this, radius, centerRadius);
            // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of waiting
            // on the default serial executor.
            backgroundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        // Text size and dot radius scale with the dial in integer steps: centerRadius 156 gives
        // text size 26 and dot radius 19.
        prnPaint.setTextSize(centerRadius / 6);
        dotRadius = centerRadius / 8;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private float dpToPx(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // Called by the background task with the finished bitmap; postInvalidate requests the
        // redraw that paints it and works from any thread.
        this.background = bitmap;
        postInvalidate();
    }
}
