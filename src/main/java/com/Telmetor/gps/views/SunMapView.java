/*
 * Shows a world map scaled to the view, marks the subsolar point, shades a region bounded by a
 * circle computed around the anti-sun point, and places a marker at a set position. The
 * constructor computes the sun position and that circle once. Each onSizeChanged reloads the
 * bitmaps at the new size and paints the sun and shading into the map bitmap, so onDraw only
 * centers the map and adds the marker. onMeasure keeps the view at 2:1, and longitude -180 to 180
 * maps linearly to x and latitude 90 to -90 to y.
 */
package com.Telmetor.gps.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.Telmetor.astro.HorizonCircle;
import com.Telmetor.astro.JulianClock;
import com.Telmetor.astro.SkyPoint;
import com.Telmetor.astro.SunPosition;
import com.Telmetor.geo.ColorScale;
import com.Telmetor.ui.ResourceStyles;
import com.Telmetor.gpsdata.R;

import java.util.AbstractList;
import java.util.Collections;

/**
 * World map, showing user position and current sun position.
 */
public class SunMapView extends View {

	double latitude = 0, longitude = 0;
	double sunLatitude, sunLongitude;
	private boolean hasPosition = false;
	private int viewWidth;
	private int viewHeight;
	private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
	private Bitmap mapBitmap;
	private Bitmap sunBitmap;
	private Bitmap positionBitmap;
	private Bitmap scaledBitmap;
	private Paint bitmapPaint;
	private Path sunPath;
	private Paint pathPaint;
	AbstractList<SkyPoint> pathPoints;
	private int mapResId;

	public SunMapView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// A bounds-only decode returns no bitmap and only fills the size fields of decodeOptions.
		decodeOptions.inJustDecodeBounds = true;
		scaledBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.mapa, decodeOptions);

		bitmapPaint = new Paint();

		pathPaint = new Paint();
		pathPaint.setStrokeJoin(Paint.Join.ROUND);
		pathPaint.setStrokeCap(Paint.Cap.ROUND);
		pathPaint.setAntiAlias(true);
		pathPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		int shadowColor = ResourceStyles.getStyledColor(context,
				R.attr.darkShadowColor);
		TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.mapResource});
		// The map comes from the theme's mapResource attribute, falling back to the default map.
		mapResId = a.getResourceId(0, R.drawable.mapa);
		a.recycle();

		pathPaint.setColor(shadowColor);

		Paint linePaint = new Paint();
		linePaint.setAntiAlias(true);
		linePaint.setStrokeWidth(2);
		linePaint.setStyle(Paint.Style.STROKE);

		int hsvColor = ColorScale.toHsvColor(99f, 255, 0.93f);
		linePaint.setColor(hsvColor);

		sunPath = new Path();

		JulianClock t = new JulianClock();
		t.updateToNow();
		SunPosition sun = new SunPosition(t.getJulianDate());
		double[] r = sun.getSunGeodetic();
		// The geodetic results are in radians: index 0 is latitude, index 1 longitude.
		sunLatitude = Math.toDegrees(r[0]);
		sunLongitude = Math.toDegrees(r[1]);

		double[] ar = sun.getAntiSunGeodetic();
		pathPoints = HorizonCircle.visibilityCircle(ar[0], ar[1], ar[2], 120);
		// Sorted so the shading path visits the points in SkyPoint order; drawSunPath reads each
		// point's altitude as longitude and its azimuth as latitude.
		Collections.sort(pathPoints);

	}

	public SunMapView(Context context) {
		this(context, null);
	}

	public void setPosition(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
		hasPosition = true;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (isInEditMode()) {
			return;
		}

		// mapBitmap stays null until the first onSizeChanged loads it.
		if(mapBitmap == null) {
			return;
		}

		final int halfMapWidth = mapBitmap.getWidth() >> 1;
		final int halfMapHeight = mapBitmap.getHeight() >> 1;
		// Subtraction binds tighter than the shift, so this is half the free space on each axis,
		// which centers the map.
		canvas.translate(this.viewWidth - mapBitmap.getWidth() >> 1, this.viewHeight - mapBitmap.getHeight() >> 1);

		// Draw the map
		canvas.drawBitmap(mapBitmap, 0, 0, bitmapPaint);

		// draw position marker
		if(hasPosition) {
			double latNormalized = latitude / 90.0;
			double lonNormalized = longitude / 180.0;
			// The marker's bottom center sits on the position: on a 400 x 200 map, latitude 45 and
			// longitude 90 give the point (300, 50).
			float positionX = (float) (halfMapWidth + lonNormalized * (halfMapWidth)) - positionBitmap.getWidth() / 2;
			float positionY = (float) (halfMapHeight - latNormalized * (halfMapHeight)) - positionBitmap.getHeight();
			// Near the top edge the marker would stick out above the map, so it is turned 180
			// degrees about the point to hang below it.
			if(positionY < 0) {
				canvas.rotate(180, (float) (halfMapWidth + lonNormalized * (halfMapWidth)), (float) (halfMapHeight - latNormalized * halfMapHeight));
				canvas.drawBitmap(positionBitmap, positionX, positionY, bitmapPaint);
			} else {
				canvas.drawBitmap(positionBitmap, positionX, positionY, bitmapPaint);
			}
		}
	}

	public void recycleBitmaps() {
		if (mapBitmap != null) { mapBitmap.recycle(); }
		if (sunBitmap != null) { sunBitmap.recycle(); }
		if (positionBitmap != null) { positionBitmap.recycle(); }
	}

	private void loadBitmaps() {
		mapBitmap = loadScaledBitmap(mapResId, viewWidth, viewHeight);
		sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sun);
		positionBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.position);
	}

	private Bitmap loadScaledBitmap(int resId, int width, int height) {
		// Bounds of the full-size map, as an earlier load leaves the subsampled ones behind.
		decodeOptions.inSampleSize = 1;
		decodeOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getResources(), resId, decodeOptions);
		float scale = calculateScale(decodeOptions, width, height);
		// Subsampling happens only when the map is more than twice the target size; the rest of
		// the reduction is the exact rescale below.
		if (scale > 2f) {
			decodeOptions.inSampleSize = (int) scale;
		}

		decodeOptions.inMutable = true;
		decodeOptions.inDither = false;
		decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
		decodeOptions.inJustDecodeBounds = false;

		scaledBitmap = BitmapFactory.decodeResource(getResources(), resId, decodeOptions);
		// Recomputed from the decoded size, which reflects any subsampling, so the final rescale
		// fits the view exactly in one dimension.
		scale = calculateScale(decodeOptions, width, height);

		scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap,
				(int) (decodeOptions.outWidth / scale),
				(int) (decodeOptions.outHeight / scale), true);
		return scaledBitmap;
	}

	public static float calculateScale(BitmapFactory.Options options,
									   int viewWidth, int viewHeight) {
		int actualHeight = options.outHeight;
		int actualWidth = options.outWidth;

		float scale;
		// Compares aspect ratios and fits the limiting side: a 1000 x 600 view against a 2000 x
		// 1000 map fits by width with scale 2, giving 1000 x 500.
		if ( viewWidth / ((float) viewHeight) < actualWidth / ((float) actualHeight)) {
			scale = actualWidth / ((float) viewWidth);
		} else {
			scale = actualHeight / ((float) viewHeight);
		}
		return scale;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Keep a 2:1 aspect ratio, deriving the missing dimension from the exact one.
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		boolean widthFromHeight;
		// An exact width of 0 also counts as missing: height exactly 300 with width at most 800,
		// or exactly 0, becomes width exactly 600.
		if (heightMode == MeasureSpec.EXACTLY) {
			widthFromHeight = widthMode != MeasureSpec.EXACTLY || widthSize == 0;
		} else {
			if (widthMode == MeasureSpec.EXACTLY) {
				widthFromHeight = false;
			} else {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				return;
			}
		}

		if (widthFromHeight) {
			widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (heightSize * 2.0), MeasureSpec.EXACTLY);
		} else {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (widthSize / 2.0), MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (isInEditMode()) {
			super.onSizeChanged(w, h, oldw, oldh);
			return;
		}
		this.viewWidth = w;
		this.viewHeight = h;
		super.onSizeChanged(w, h, oldw, oldh);

		// Bitmaps load before drawSunPath, which paints onto the fresh map, so a new size redraws
		// the shading on an unmarked map.
		loadBitmaps();
		drawSunPath();
	}

	private void drawSunPath() {
		Canvas c = new Canvas(mapBitmap);
		final int halfMapWidth = mapBitmap.getWidth() >> 1;
		final int halfMapHeight = mapBitmap.getHeight() >> 1;
		double sunXNormalized =  sunLongitude / 180.0;
		double sunYNormalized = sunLatitude / 90.0;
		double centerX = mapBitmap.getWidth() / 2;
		double centerY = mapBitmap.getHeight() / 2;
		// The sun icon is centered on the subsolar point by the same mapping as the position
		// marker.
		float sunX = (float) (centerX + sunXNormalized * (mapBitmap.getWidth() / 2)) - sunBitmap.getWidth() / 2;
		float sunY = (float) (centerY - sunYNormalized * (mapBitmap.getHeight() / 2)) - sunBitmap.getHeight() / 2;
		c.drawBitmap(sunBitmap, sunX,	sunY, bitmapPaint);
		float x = (float) (halfMapWidth + pathPoints.get(0).getAltitude()  / 180.0 * halfMapWidth);
		float y = (float) (-(pathPoints.get(0).getAzimuth() / 90.0) * halfMapHeight + halfMapHeight);
		// rMoveTo on an empty path moves from (0, 0). With the sun south of the equator the shape
		// starts at the top left corner and closes over the top edge; otherwise it starts at the
		// bottom left and closes over the bottom.
		if(sunLatitude < 0) {
			sunPath.rMoveTo(0, 0);
		} else {
			sunPath.rMoveTo(0, mapBitmap.getHeight());
		}
		// The outline runs along the left edge to the first point's height, across every circle
		// point, then to the right edge at the last point's height and on to the matching corner;
		// drawPath fills it as a closed shape.
		sunPath.lineTo(0, y);
		sunPath.lineTo(x , y);
		for (int i = 0; i < pathPoints.size(); i ++) {
			x = (float) (halfMapWidth + pathPoints.get(i).getAltitude()  / 180.0 * halfMapWidth);
			y = (float) (-(pathPoints.get(i).getAzimuth() / 90.0) * halfMapHeight + halfMapHeight);
			sunPath.lineTo(x, y);
		}
		x = (float) (halfMapWidth + pathPoints.get(pathPoints.size() - 1).getAltitude()  / 180.0 * halfMapWidth);
		y = (float) (-(pathPoints.get(pathPoints.size() - 1).getAzimuth() / 90.0) * halfMapHeight + halfMapHeight);
		sunPath.lineTo(mapBitmap.getWidth(), y);
		if(sunLatitude < 0) {
			sunPath.lineTo(mapBitmap.getWidth(), 0);
		} else {
			sunPath.lineTo(mapBitmap.getWidth(), mapBitmap.getHeight());
		}
		c.drawPath(sunPath, pathPaint);
		// Emptied so the next size change builds a new outline.
		sunPath.reset();
	}
}
