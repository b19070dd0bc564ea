/*
 * Draws one bar per satellite, its height the SNR on a 0 to 100 scale, wrapping the bars into
 * rows. onSizeChanged fixes bars per row from resource dimensions and lays out one row.
 * setSatellites lays out again when the needed row count changes, and layoutRows sizes rows to
 * fill the height, cutting rows when they would be too short. onDraw then draws, per row, a faded
 * SNR scale and that row's slice of satellites with PRN label and SNR text.
 */
package com.Telmetor.gps.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.location.GpsSatellite;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.Telmetor.geo.ColorScale;
import com.Telmetor.ui.ResourceStyles;
import com.Telmetor.gpsdata.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar graph shows satellite PRN number and signal level.
 */
public class SatelliteBarView extends View {

    private List<GpsSatellite> satellites = new ArrayList<GpsSatellite>();
    private int barsPerRow = 1;
    private int barWidth, barSpacing, width, height, rowCount = 1;
    private float barHeight;
    private LinearGradient gradient;
    private int fontMargin, labelHeight, signalTextHeight, scaleTextHeight;
    private Paint barPaint, labelPaint, signalPaint, scalePaint;
    float barTextSize;

    public SatelliteBarView(Context context) {
        super(context);
        initPaints(context);

        labelHeight = textHeight(labelPaint);
        signalTextHeight = textHeight(signalPaint);
        scaleTextHeight = textHeight(scalePaint);
    }

    private void initPaints(Context context){
        final int scaleColor = ResourceStyles.getStyledColor(context, R.attr.scaleColor);

        // Bar paint
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStrokeWidth(0);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray_scale));

        // SNR scale paint
        scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        scalePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.scale_line_width));
        scalePaint.setStyle(Paint.Style.FILL);
        scalePaint.setColor(scaleColor);
        scalePaint.setTextAlign(Paint.Align.RIGHT);
        scalePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.scale_text_size));

        // Label paint.
        final Typeface labelTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
        final Typeface italicLabelTypeface = Typeface.create("sans-serif", Typeface.ITALIC);

        labelPaint = new Paint(barPaint);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.bar_font_size));
        labelPaint.setTypeface(labelTypeface);
        labelPaint.setColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));

        // Text on bars paint
        signalPaint = new Paint(labelPaint);
        barTextSize = getResources().getDimensionPixelSize(R.dimen.bar_font_signal_size);
        signalPaint.setTextSize(barTextSize);
        signalPaint.setTypeface(italicLabelTypeface);
    }

    private int textHeight(Paint paint) {
        final Rect r = new Rect();
        paint.getTextBounds("123", 0, 3, r);
        // Bounds are relative to the baseline, so the negated top is the digits' height above it.
        return -r.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // draw bars x rowcount.
        // translate y the height of bar.
        // draw snr scale markers and labels behind the bars

        int scaleHeight = (int) ((barHeight - (labelHeight) - fontMargin * 2));
        for (int row = 0; row < rowCount; row++) {
            float rowYOffset = barHeight * row;
            canvas.save();
            canvas.translate(0, rowYOffset);

            // Five tick labels need at least five text heights; shorter scales fall back to two
            // ticks.
            if (scaleHeight < scaleTextHeight * 5) {
                drawScale(canvas, 2, scaleHeight);
            } else {
                drawScale(canvas, 5, scaleHeight);
            }

            final int satellitesCount = satellites.size();
            if (satellitesCount > 0) {
                // Row r shows satellites from r times barsPerRow up to just before the next
                // multiple: with 8 per row, row 1 shows indexes 8 to 15.
                final int jStart = row * barsPerRow;
                final int jLimit = barsPerRow * (row + 1);
                for (int j = jStart; j < satellitesCount && j < jLimit; j++) {
                    final GpsSatellite s = satellites.get(j);
                    final String prn = String.valueOf(s.getPrn());
                    final String snr = String.valueOf((int) s.getSnr());
                    final int prnIndex = j % barsPerRow;
                    // Each bar has one spacing before it: prnIndex 2 with spacing 4 and width 20
                    // starts at 3 * 4 + 2 * 20 = 52.
                    final int x = (prnIndex + 1) * barSpacing + prnIndex * barWidth;
                    // Top of the bar from the SNR on the 0 to 100 scale: scaleHeight 100 and SNR
                    // 50 give y 49.
                    final float y = scaleHeight - scaleHeight * s.getSnr() / 100f - 1;
                    final int labelX = x + barWidth / 2;
                    final int labelY = (int) barHeight - fontMargin;

                    final int barColor = ColorScale.colorFor(s.usedInFix(), s.getSnr());
                    final int signalColor = ColorScale.toHsvColor(s.getSnr(), 255, 0.8f);

                    barPaint.setColor(barColor);
                    signalPaint.setColor(signalColor);

                    canvas.drawRect(x, y, x + barWidth, scaleHeight, barPaint);
                    canvas.drawText(prn, labelX, labelY, labelPaint);

                    // text on bar should never go outside the bar
                    if ((scaleHeight - y + 5) < signalTextHeight && y < barTextSize) {
                        signalPaint.setTextSize(y);
                    } else {
                        signalPaint.setTextSize(barTextSize);
                    }
                    canvas.drawText(snr, labelX, y - 5, signalPaint);
                }
            }
            canvas.restore();
        }
    }

    private void drawScale(Canvas canvas, int ticks, int scaleHeight) {
        float segmentHeight = (float) scaleHeight / ticks;
        // Labels run from 100 at the top down in steps of 100 / ticks, and line alpha grows
        // downward from 0: with 5 ticks the labels are 100, 80, 60, 40, 20 and alpha 0, 40, 80,
        // 120, 160.
        int tick = 100 / ticks;
        float a = 200f / ticks;

        for (int i = 0; i < ticks; i++) {
            final float y = i * segmentHeight;
            scalePaint.setAlpha((int) (a * i));
            canvas.drawRect(0, y, width, y + 1, scalePaint);
            canvas.drawText(Integer.toString((ticks - i) * tick), width - 2, y - 2, scalePaint);
        }
        scalePaint.setAlpha(255);
        // The bottom line, at zero, is drawn at full alpha after the loop.
        canvas.drawRect(0, segmentHeight * ticks, width, segmentHeight * ticks + 1, scalePaint);
    }

    public void setSatellites(List<GpsSatellite> satellites) {
        // Rows needed, rounded up: 13 satellites at 8 per row need 2; an empty list gives 0, which
        // is clamped to 1.
        final int newRows = (int) Math.ceil(satellites.size() / (double) barsPerRow);

        int rows = newRows < 1 ? 1 : newRows;
        if (rows != rowCount) {
            layoutRows(rows);
        }

        this.satellites = satellites;
        postInvalidate();
    }

    private void layoutRows(int rows) {
        rowCount = rows;

        // Bars share the width left after barsPerRow + 1 gaps: width 400, 8 bars and spacing 4
        // give (400 - 36) / 8 = 45.
        barWidth = (width - ((barsPerRow + 1) * barSpacing)) / barsPerRow;
        barHeight = (float) height / rowCount;
        // When rows would be shorter than label, SNR text and margins together, rowCount drops to
        // what fits and onDraw draws no satellites past rowCount * barsPerRow: height 100 and a 40
        // px minimum give 2 rows of 50.
        if (barHeight < labelHeight + signalTextHeight + fontMargin * 2) {
            barHeight = labelHeight + signalTextHeight + fontMargin * 2;
            rowCount = (int) (height / barHeight);
            barHeight = (float) height / rowCount;
        }

        gradient = new LinearGradient(0, 0, 0, barHeight, Color.parseColor("#00696969"), Color.parseColor("#11696969"), Shader.TileMode.CLAMP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.width = w;
        this.height = h;
        // computeBarLayout runs first because layoutRows uses barSpacing and barsPerRow; the
        // layout stays at one row until the next setSatellites changes the count.
        computeBarLayout();
        layoutRows(1);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void computeBarLayout() {
        barSpacing = getResources().getDimensionPixelSize(R.dimen.bar_space_between);
        fontMargin = getResources().getDimensionPixelSize(R.dimen.bar_font_margin);
        final int defaultBarWidth = getResources().getDimensionPixelSize(R.dimen.bar_width);
        // As many bars of the default width, each with its gap, as fit after one leading gap:
        // width 400, spacing 4 and bar width 40 give 396 / 44 = 9.
        barsPerRow = (width - barSpacing) / (defaultBarWidth + barSpacing);
    }

}
