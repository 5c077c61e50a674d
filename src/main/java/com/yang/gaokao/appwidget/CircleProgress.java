/*
 * Draws a ring of up to three coloured arcs, each a percentage share of 360°, laid end to end
 * clockwise from the top. setProgress restarts a reveal: a posted Runnable adds 2 every 20 ms
 * until progress reaches 100. On each frame, onDraw clips the arcs to progress percent of the
 * circle and draws each nonzero label at the middle of its visible arc.
 */
package com.yang.gaokao.appwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Ring of three coloured arcs (shares in percent) swept from the current progress to 100. */
public class CircleProgress extends View {
	private static final int[] COLORS = { Color.rgb(0xF0, 0x80, 0x30),
			Color.rgb(0x30, 0xA0, 0xF0), Color.rgb(0x60, 0xC0, 0x60) };
	private final int[] shares = new int[3];
	private final int[] labels = new int[3];
	private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	/**
	 * Starts at 100, so the ring is drawn in full until setProgress is first called.
	 */
	private int progress = 100;
	private final Runnable step = new Runnable() {
		@Override
		public void run() {
			if (progress < 100) {
				progress = Math.min(100, progress + 2);
				invalidate();
				postDelayed(this, 20);
			}
		}
	};

	public CircleProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		arcPaint.setStyle(Paint.Style.STROKE);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setFirstPersent(int share, int label) {
		set(0, share, label);
	}

	public void setSecondPersent(int share, int label) {
		set(1, share, label);
	}

	public void setThirdPersent(int share, int label) {
		set(2, share, label);
	}

	private void set(int i, int share, int label) {
		shares[i] = share;
		labels[i] = label;
		invalidate();
	}

	public void setProgress(int p) {
		progress = p;
		// Removing the pending step first stops repeated calls from running two chains at double
		// speed.
		removeCallbacks(step);
		invalidate();
		post(step);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float size = Math.min(getWidth(), getHeight());
		float stroke = size / 8;
		arcPaint.setStrokeWidth(stroke);
		textPaint.setTextSize(stroke / 2);
		oval.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
		// Example: shares 50, 30 and 20 with progress 60 give a limit of 216°. Arc 0 sweeps 180°,
		// arc 1 is cut to 36°, and arc 2 would get -72°, which ends the loop.
		float limit = progress * 360f / 100;
		float start = 0;
		for (int i = 0; i < 3; i++) {
			float sweep = Math.min(shares[i] * 360f / 100, limit - start);
			if (sweep <= 0) {
				break;
			}
			arcPaint.setColor(COLORS[i]);
			canvas.drawArc(oval, start - 90, sweep, false, arcPaint);
			if (labels[i] != 0) {
				double a = Math.toRadians(start - 90 + sweep / 2);
				float r = oval.width() / 2;
				canvas.drawText(String.valueOf(labels[i]),
						oval.centerX() + (float) (r * Math.cos(a)),
						oval.centerY() + (float) (r * Math.sin(a)) + stroke / 6, textPaint);
			}
			// start advances by the full share, not the clipped sweep, so no arc begins inside an
			// earlier one.
			start += shares[i] * 360f / 100;
		}
	}
}
