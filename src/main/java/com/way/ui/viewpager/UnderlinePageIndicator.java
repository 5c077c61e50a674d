/*
 * Draws one filled bar whose width is the view's width divided by the page count, placed in the
 * current page's slot. It redraws whenever the bound pager selects a page.
 */
package com.way.ui.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/** Underlines the current page's share of the width. */
public class UnderlinePageIndicator extends View {
	private final Paint paint = new Paint();
	private ViewPager pager;
	private boolean fades;

	public UnderlinePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(0xFF33B5E5);
	}

	public void setViewPager(ViewPager viewPager) {
		pager = viewPager;
		// This becomes the pager's single listener and replaces any listener set earlier the same
		// way.
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				invalidate();
			}
		});
		invalidate();
	}

	public void setFades(boolean fades) {
		this.fades = fades;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// With no pager, adapter or pages nothing is drawn, which also avoids dividing by zero.
		if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() == 0) {
			return;
		}
		// Width 300 with 3 pages gives w=100; at page 1 the bar spans 100 to 200.
		float w = (float) getWidth() / pager.getAdapter().getCount();
		float left = w * pager.getCurrentItem();
		canvas.drawRect(left, 0, left + w, getHeight(), paint);
	}
}
