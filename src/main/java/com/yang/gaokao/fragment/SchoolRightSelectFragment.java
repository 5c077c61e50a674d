/*
 * Lists other schools in a ListViewForScrollView and opens SchoolIntroductionDetailsActivity with
 * the tapped entry in its bundle. setData creates the adapter on the first call and swaps its list
 * afterwards, so onCreateView must run before it.
 */
package com.yang.gaokao.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bean.AsyncTaskUtil;
import com.yang.gaokao.R;
import com.yang.gaokao.activity.SchoolIntroductionDetailsActivity;
import com.yang.gaokao.adapter.SchOtherListAdapter;
import com.yang.gaokao.appwidget.ListViewForScrollView;
import com.yang.gaokao.model.SchoolOtherListBaseResBean;

import java.util.List;

public class SchoolRightSelectFragment extends Fragment {

	private ListViewForScrollView lvContent;
	private SchOtherListAdapter adapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.j_fragment_school_right_select, null);
		lvContent = (ListViewForScrollView) view.findViewById(R.id.lv_title_content);
		lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position indexes the adapter's list. Items exist only after setData has
				// created the adapter.
				SchoolOtherListBaseResBean itemBean = adapter.getList().get(position);
				Bundle bundle = new Bundle();
				bundle.putSerializable("SchoolOtherListBaseResBean", itemBean);
				AsyncTaskUtil.getInstance().startActivity(getActivity(),
						SchoolIntroductionDetailsActivity.class, null, bundle);
			}
		});
		return view;
	}

	public void setData(final List<SchoolOtherListBaseResBean> list) {
		// The first call builds and attaches the adapter. Later calls reuse it and hand it the new
		// list.
		if(adapter == null){
			adapter = new SchOtherListAdapter(getActivity(), list);
			lvContent.setAdapter(adapter);
		}else{
			adapter.setList(list);
		}
	}
	

}
