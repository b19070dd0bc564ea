package io.lanbetra.gaugelibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import io.lanbetra.gaugelibrary.GaugeResourceIds.GaugeStyleableIds;

/**
 * A speedometer: a round face with a scale of divisions and subdivisions, coloured ranges, a
 * needle and the current value with its unit. Angles are measured clockwise from the bottom.
 */
public class GaugeView extends View {

    /**
     * Created once and reconfigured in onDraw rather than allocated per frame.
     */
    private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private boolean showNeedle;
    private boolean showScale;
    private boolean showRanges;
    private boolean showText;
    private float startValue;
    private float endValue;
    private float startAngle;
    private float endAngle;
    private int divisions;
    private int subdivisions;
    /**
     * Empty until setScale, so no ranges are drawn before it.
     */
    private int[] rangeValues = new int[0];
    private int[] rangeColors = new int[0];
    private float value;
    private String unitText;

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, GaugeStyleableIds.GaugeView);
        showNeedle = a.getBoolean(GaugeStyleableIds.GaugeView_gauge_showNeedle, true);
        showScale = a.getBoolean(GaugeStyleableIds.GaugeView_gauge_showScale, true);
        showRanges = a.getBoolean(GaugeStyleableIds.GaugeView_gauge_showRanges, true);
        showText = a.getBoolean(GaugeStyleableIds.GaugeView_gauge_showText, true);
        startValue = a.getFloat(GaugeStyleableIds.GaugeView_gauge_scaleStartValue, 0f);
        endValue = a.getFloat(GaugeStyleableIds.GaugeView_gauge_scaleEndValue, 100f);
        // The default sweep of 30 to 330 degrees leaves a 60-degree gap at the bottom, where the
        // value and unit text sit.
        startAngle = a.getFloat(GaugeStyleableIds.GaugeView_gauge_scaleStartAngle, 30f);
        endAngle = a.getFloat(GaugeStyleableIds.GaugeView_gauge_scaleEndAngle, 330f);
        divisions = a.getInt(GaugeStyleableIds.GaugeView_gauge_divisions, 10);
        subdivisions = a.getInt(GaugeStyleableIds.GaugeView_gauge_subdivisions, 5);
        unitText = a.getString(GaugeStyleableIds.GaugeView_gauge_textUnit);
        facePaint.setColor(a.getColor(GaugeStyleableIds.GaugeView_gauge_faceColor, Color.DKGRAY));
        needlePaint.setColor(a.getColor(GaugeStyleableIds.GaugeView_gauge_needleColor, Color.RED));
        valuePaint.setColor(a.getColor(GaugeStyleableIds.GaugeView_gauge_textValueColor, Color.WHITE));
        unitPaint.setColor(a.getColor(GaugeStyleableIds.GaugeView_gauge_textUnitColor, Color.LTGRAY));
        // Every attribute is read before recycle(); the TypedArray must not be used after it.
        a.recycle();
        scalePaint.setColor(Color.WHITE);
        scalePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        unitPaint.setTextAlign(Paint.Align.CENTER);
        rangePaint.setStyle(Paint.Style.STROKE);
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
        // Gives a description before any value arrives: "0", plus the unit if one is set.
        updateDescription();
    }

    /**
     * Sets the scale from start to end value, the coloured ranges (upper bounds and colours, as
     * array resources) and the number of divisions and subdivisions.
     */
    public void setScale(float startValue, float endValue, int rangeValuesRes, int rangeColorsRes,
                         int divisions, int subdivisions) {
        this.startValue = startValue;
        this.endValue = endValue;
        // Upper bounds, expected in ascending order: each arc starts at the previous bound.
        this.rangeValues = getResources().getIntArray(rangeValuesRes);
        TypedArray colors = getResources().obtainTypedArray(rangeColorsRes);
        rangeColors = new int[colors.length()];
        for (int i = 0; i < rangeColors.length; i++) {
            // Gray where an entry is undefined.
            rangeColors[i] = colors.getColor(i, Color.GRAY);
        }
        colors.recycle();
        this.divisions = divisions;
        this.subdivisions = subdivisions;
        invalidate();
    }

    public void setTargetValue(float value) {
        // Clamped to the scale so the needle stays on the arc; if start exceeds end the result is
        // always start.
        this.value = Math.max(startValue, Math.min(endValue, value));
        updateDescription();
        invalidate();
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
        updateDescription();
        invalidate();
    }

    private void updateDescription() {
        // Rounded, e.g. 36.4 with "km/h" gives "36 km/h"; a null unit leaves the bare number.
        setContentDescription(Math.round(value) + (unitText != null ? " " + unitText : ""));
    }

    private float angleOf(float v) {
        // A zero or negative span puts every value at the start angle instead of dividing by zero.
        // Example: 0..100 over 30..330, value 50 gives 30 + 0.5 * 300 = 180, straight up.
        float span = endValue - startValue;
        float fraction = span > 0 ? (v - startValue) / span : 0;
        return startAngle + fraction * (endAngle - startAngle);
    }

    /** Point on the circle of the given radius at a gauge angle (clockwise from the bottom). */
    private float x(float cx, float r, float angle) {
        // Screen y grows downwards, so angle 0 gives (cx, cy + r), the bottom, and 90 gives (cx -
        // r, cy), the left: clockwise on screen.
        return cx - r * (float) Math.sin(Math.toRadians(angle));
    }

    private float y(float cy, float r, float angle) {
        return cy + r * (float) Math.cos(Math.toRadians(angle));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // A 5% margin keeps the face from being clipped at the view's edges.
        float radius = Math.min(cx, cy) * 0.95f;
        // Before layout the size is zero and there is nothing to draw.
        if (radius <= 0) {
            return;
        }
        // Drawn first: ranges, ticks, text and needle paint over it in that order.
        canvas.drawCircle(cx, cy, radius, facePaint);

        if (showRanges) {
            float width = radius * 0.06f;
            rangePaint.setStrokeWidth(width);
            // Inset by the stroke width so the coloured arc stays inside the face.
            oval.set(cx - radius + width, cy - radius + width, cx + radius - width, cy + radius - width);
            float from = startValue;
            // Only as many ranges as there are both bounds and colours.
            for (int i = 0; i < rangeValues.length && i < rangeColors.length; i++) {
                rangePaint.setColor(rangeColors[i]);
                float a1 = angleOf(from);
                // The bound is capped at the end value so the last arc stops where the scale ends.
                float a2 = angleOf(Math.min(rangeValues[i], endValue));
                // canvas angles run clockwise from 3 o'clock; gauge angles from 6 o'clock
                canvas.drawArc(oval, a1 + 90, a2 - a1, false, rangePaint);
                from = rangeValues[i];
            }
        }

        if (showScale && divisions > 0) {
            scalePaint.setTextSize(radius * 0.1f);
            // Subdivisions below 1 count as 1, making every tick major. Example: 10 by 5 gives 50
            // steps, so 51 ticks with i from 0 to 50, 11 of them labelled.
            int steps = divisions * Math.max(1, subdivisions);
            for (int i = 0; i <= steps; i++) {
                float v = startValue + (endValue - startValue) * i / steps;
                float angle = angleOf(v);
                boolean major = i % Math.max(1, subdivisions) == 0;
                // Major ticks start further in and so are longer: 0.78 to 0.9 of the radius,
                // against 0.84 to 0.9.
                float inner = radius * (major ? 0.78f : 0.84f);
                scalePaint.setStrokeWidth(major ? 3 : 1);
                canvas.drawLine(x(cx, inner, angle), y(cy, inner, angle),
                        x(cx, radius * 0.9f, angle), y(cy, radius * 0.9f, angle), scalePaint);
                if (major) {
                    // drawText takes a baseline; moving a third of the text size down roughly
                    // centres the label on its point.
                    canvas.drawText(String.valueOf(Math.round(v)), x(cx, radius * 0.64f, angle),
                            y(cy, radius * 0.64f, angle) + scalePaint.getTextSize() / 3, scalePaint);
                }
            }
        }

        if (showText) {
            valuePaint.setTextSize(radius * 0.25f);
            canvas.drawText(String.valueOf(Math.round(value)), cx, cy + radius * 0.5f, valuePaint);
            if (unitText != null) {
                unitPaint.setTextSize(radius * 0.12f);
                canvas.drawText(unitText, cx, cy + radius * 0.68f, unitPaint);
            }
        }

        if (showNeedle) {
            float angle = angleOf(value);
            needlePaint.setStrokeWidth(radius * 0.03f);
            // The needle goes last so it lies over the scale and the text.
            canvas.drawLine(cx, cy, x(cx, radius * 0.8f, angle), y(cy, radius * 0.8f, angle), needlePaint);
            canvas.drawCircle(cx, cy, radius * 0.05f, needlePaint);
        }
    }
}
