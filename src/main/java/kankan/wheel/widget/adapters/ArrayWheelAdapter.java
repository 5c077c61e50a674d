/*
 * Adapts any list to WheelView: the item count is the list size, and each row's text is that
 * element's toString().
 */
package kankan.wheel.widget.adapters;

import java.util.List;

import android.content.Context;

/** Wheel items taken from a list; each shows its toString(). */
public class ArrayWheelAdapter {
	private final List<?> items;

	public ArrayWheelAdapter(Context context, List<?> items) {
		this.items = items;
	}

	public int getItemsCount() {
		return items.size();
	}

	public String getItemText(int index) {
		return items.get(index).toString();
	}
}
