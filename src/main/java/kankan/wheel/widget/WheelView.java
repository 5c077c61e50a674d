/*
 * Draws five rows of adapter text centred on the current item and turns vertical drags into item
 * changes. setCurrentItem is the one place the item changes: it redraws, then tells each listener
 * in the order they were added.
 */
package kankan.wheel.widget;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Shows the adapter's items around the current one; a vertical drag changes the current item. */
public class WheelView extends View {
	private static final int VISIBLE = 5;
	private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ArrayWheelAdapter adapter;
	private int current;
	private float downY;
	private int downItem;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setViewAdapter(ArrayWheelAdapter adapter) {
		this.adapter = adapter;
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener l) {
		listeners.add(l);
	}

	public int getCurrentItem() {
		return current;
	}

	public void setCurrentItem(int index) {
		if (index == current) {
			return;
		}
		int old = current;
		current = index;
		invalidate();
		for (OnWheelChangedListener l : listeners) {
			l.onChanged(this, old, index);
		}
	}

	private int count() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Each of the five rows is a fifth of the height, and the middle row, row 2, gets the
		// tinted band.
		float h = (float) getHeight() / VISIBLE;
		paint.setColor(0x2033B5E5);
		canvas.drawRect(0, 2 * h, getWidth(), 3 * h, paint);
		for (int i = 0; i < VISIBLE; i++) {
			// Row i shows item current + i - 2. With current 0, rows 0 and 1 map to -2 and -1 and
			// stay blank.
			int index = current + i - VISIBLE / 2;
			if (index >= 0 && index < count()) {
				paint.setColor(index == current ? Color.BLACK : Color.GRAY);
				canvas.drawText(adapter.getItemText(index), getWidth() / 2f,
						i * h + h / 2 + paint.getTextSize() / 3, paint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
			downItem = current;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// The row height is an integer. With height 500, a drag of -125 gives -125/100 =
			// -1.25, truncated to -1, so the item moves one step forward.
			int index = downItem - (int) ((event.getY() - downY) / (getHeight() / VISIBLE));
			// The index is clamped to 0..count-1. With no adapter, count is 0, min gives -1 and
			// max lifts it to 0.
			setCurrentItem(Math.max(0, Math.min(index, count() - 1)));
		}
		return true;
	}
}
