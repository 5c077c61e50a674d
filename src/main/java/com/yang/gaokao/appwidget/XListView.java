/*
 * Adds an optional text header for pull-to-refresh and an optional footer for load-more, both
 * created by the enable methods and reported through IXListViewListener. A refresh fires when a
 * touch moves more than PULL_DISTANCE pixels below its down point while the first row is visible.
 * refreshing then blocks further triggers until stopRefresh is called, and stopLoadMore restores
 * the footer label after a tap.
 */
package com.yang.gaokao.appwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/** ListView with a pull-down refresh header and a tap-to-load-more footer. */
public class XListView extends ListView {
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private static final int PULL_DISTANCE = 60;
	private IXListViewListener listener;
	private TextView header;
	private TextView footer;
	private float downY;
	private boolean refreshing;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setXListViewListener(IXListViewListener l) {
		listener = l;
	}

	public void setPullRefreshEnable(boolean enable) {
		if (enable && header == null) {
			header = row("下拉刷新");
			// Added as an unselectable row; before Android 4.4, ListView accepts header views only
			// before setAdapter is called.
			addHeaderView(header, null, false);
		}
	}

	public void setPullLoadEnable(boolean enable) {
		if (enable && footer == null) {
			footer = row("加载更多");
			footer.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					footer.setText("正在加载...");
					if (listener != null) {
						listener.onLoadMore();
					}
				}
			});
			addFooterView(footer, null, false);
		}
	}

	public void stopRefresh() {
		refreshing = false;
		if (header != null) {
			header.setText("下拉刷新");
		}
	}

	public void stopLoadMore() {
		if (footer != null) {
			footer.setText("加载更多");
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			// Each gesture resets the reference point, so the pull is measured from where the
			// finger went down.
			downY = ev.getY();
		} else if ((action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP)
				&& header != null && !refreshing && getFirstVisiblePosition() == 0
				&& ev.getY() - downY > PULL_DISTANCE) {
			refreshing = true;
			header.setText("正在刷新...");
			if (listener != null) {
				listener.onRefresh();
			}
		}
		// The event is always passed on, so normal scrolling still happens during a pull.
		return super.dispatchTouchEvent(ev);
	}

	private TextView row(String text) {
		TextView tv = new TextView(getContext());
		tv.setText(text);
		tv.setGravity(android.view.Gravity.CENTER);
		tv.setPadding(0, 30, 0, 30);
		return tv;
	}
}
