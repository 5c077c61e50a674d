/*
 * Subclasses pass their items to the constructor and only implement bind, which fills the two row
 * TextViews. replaceData, addData and addDataAtFront change the adapter's own list and then notify
 * the view so it redraws.
 */
package com.yang.gaokao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared list adapter: holds a copy of the items and shows each in a two-line framework row.
 */
public abstract class ListBaseAdapter<T> extends BaseAdapter {
	protected List<T> list;

	public ListBaseAdapter(List<T> list) {
		// Copying here means later edits to the caller's list never reach the adapter, and a null
		// list becomes an empty one, so getCount returns 0.
		this.list = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
	}

	public List<T> getList() {
		return list;
	}

	public void replaceData(List<T> data) {
		list = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
		notifyDataSetChanged();
	}

	public void addData(List<T> data) {
		list.addAll(data);
		notifyDataSetChanged();
	}

	public void addDataAtFront(List<T> data) {
		list.addAll(0, data);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids shift whenever data is inserted or replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Recycled rows skip inflation, so bind must set both texts on every call or old
			// values remain.
			convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		bind(getItem(position), (TextView) convertView.findViewById(android.R.id.text1),
				(TextView) convertView.findViewById(android.R.id.text2));
		return convertView;
	}

	protected abstract void bind(T item, TextView text1, TextView text2);
}
