/*
 * A Runnable on the main looper reposts itself, advances one page per interval, and wraps to page
 * 0 after the last page.
 */
package com.way.ui.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** ViewPager that moves to the next page every interval ms between startAutoScroll and stopAutoScroll. */
public class AutoScrollViewPager extends ViewPager {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long interval = 2000;
	private final Runnable next = new Runnable() {
		@Override
		public void run() {
			PagerAdapter adapter = getAdapter();
			if (adapter != null && adapter.getCount() > 0) {
				// With 3 pages at page 2, (2+1)%3 gives 0.
				setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
			}
			// It reposts even when there are no pages, so the loop runs until stopAutoScroll
			// removes it.
			handler.postDelayed(this, interval);
		}
	};

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * A new interval takes effect from the next post.
	 */
	public void setInterval(long interval) {
		this.interval = interval;
	}

	public void startAutoScroll() {
		// Removing first keeps repeated starts from running two loops at once.
		handler.removeCallbacks(next);
		handler.postDelayed(next, interval);
	}

	public void stopAutoScroll() {
		handler.removeCallbacks(next);
	}
}
