/*
 * Draws a horizontal bar whose length is the strength as a percent of the view width, colored by
 * ColorScale, above a faint one-pixel bottom line; setStrength redraws only when the value
 * changes.
 */
package com.Telmetor.gps.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.Telmetor.geo.ColorScale;

/**
 * SignalView shows overall GPS signal quality as rectangle bar colored by
 * signal strength.
 */
public class SignalView extends View {

	/**
	 * Shown until the first setStrength call.
	 */
	private double strength = 45;
	private float strokeWidth;
	private Paint fillPaint;
	private Paint backgroundPaint;

	public SignalView(Context context, AttributeSet attrs) {
		super(context, attrs);
		fillPaint = new Paint();
		fillPaint.setStrokeWidth(strokeWidth);
		fillPaint.setStyle(Paint.Style.FILL);

		backgroundPaint = new Paint();
		backgroundPaint.setStyle(Paint.Style.FILL);
		backgroundPaint.setColor(Color.parseColor("#44cccccc"));
	}

	public SignalView(Context context) {
		this(context, null);
	}

	public void setStrength(double strength) {
		if (this.strength != strength) {
			this.strength = strength;
			postInvalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// In the layout editor nothing is drawn.
		if (isInEditMode()) {
			return;
		}

		// Percent of the width: a 200 px view at strength 45 gives 90 px, and the + 1 below leaves
		// a one-pixel bar at strength 0.
		final float width = (float) (getWidth() / 100f * strength);

		fillPaint.setColor(ColorScale.colorFor(true, (float) strength));

		// bar fill
		canvas.drawRect(0, 0, width + 1, getHeight(), fillPaint);

		// bottom line
		canvas.drawRect(0, getHeight() - 1, getWidth(), getHeight(),
				backgroundPaint);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (isInEditMode()) {
			super.onSizeChanged(w, h, oldw, oldh);
		} else {
			super.onSizeChanged(w, h, oldw, oldh);
		}
	}

}
