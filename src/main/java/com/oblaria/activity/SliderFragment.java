/*
 * Shows an auto-scrolling image carousel with the user's score above it. When the view is created
 * inside FriendListActivity, it reuses the carousel reply that activity has cached, or requests
 * one from the server. A reply updates the images and the score, saves the score under the "jifen"
 * preference, and is cached on the activity if none is cached yet. Scrolling stops in onPause and
 * restarts in onResume. A tap on the score opens the ranking screen, and a tap on an image opens
 * AdWebviewActivity with that page's item.
 */
package com.oblaria.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.oblaria.bean.CarouseldiagramBean;
import com.oblaria.bean.CarouseldiagramListBean;
import com.way.adapter.ImagePagerAdapter;
import com.way.ui.viewpager.AutoScrollViewPager;
import com.way.ui.viewpager.UnderlinePageIndicator;
import com.way.util.PreferenceUtils;
import com.yang.gaokao.R;

import java.util.ArrayList;
import java.util.List;

import org.dragon.ordermeal.utils.Utils;

public class SliderFragment extends Fragment {
	private AutoScrollViewPager autoScrollViewPage;
	private UnderlinePageIndicator indicator;
	private List<String> imageIdList;
	private TextView score;
	public ICallBack mCallback = new ICallBack() {
		@Override
		public void updateUI(Object ob) {
			CarouseldiagramListBean clb = (CarouseldiagramListBean) ob;
			// getActivity() is null once the fragment is detached, so a reply that arrives after
			// that point is dropped.
			if (getActivity() != null) {
				updateCarouseDiagram(clb);
				if (getActivity() instanceof FriendListActivity) {
					FriendListActivity activity = (FriendListActivity) getActivity();
					CarouseldiagramListBean bean = activity
							.getCarouseDiagramListBean();
					// Only the first reply is cached, so later replies do not replace the
					// activity's copy.
					if (bean == null) {
						activity.setCarouseDiagramListBean(clb);
					}
				}
			}
		}
	};

	private void updateCarouseDiagram(CarouseldiagramListBean clb) {
		final List<CarouseldiagramBean> data = clb.getCarouseldiagramList();
		updateImageGallery(data);
		score.setText(clb.getScore());
		// Integer.parseInt throws NumberFormatException when the helper's result is not a whole
		// number; by then the images and the label have already been updated.
		PreferenceUtils.setPrefInt(getActivity(), "jifen",
				Integer.parseInt(Utils.getIntValueStr(clb.getScore())));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.slider_fragment, container, false);

		score = (TextView) view.findViewById(R.id.answerScore);
		score.setText(PreferenceUtils.getPrefInt(getActivity(), "jifen", 0)
				+ "");
		score.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(),
						ScoreBoardActivity_old.class));
			}
		});
		autoScrollViewPage = (AutoScrollViewPager) view
				.findViewById(R.id.guide_gallery);
		indicator = (UnderlinePageIndicator) view.findViewById(R.id.indicator);
		return view;
	}

	@Override
	public void onPause() {
		super.onPause();
		autoScrollViewPage.stopAutoScroll();
	}

	@Override
	public void onResume() {
		super.onResume();
		autoScrollViewPage.startAutoScroll();
		// Rereads the saved score so the label matches the last value stored under "jifen".
		score.setText(PreferenceUtils.getPrefInt(getActivity(), "jifen", 0)
				+ "");
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// With any other host activity no data is loaded and the carousel stays empty.
		if (getActivity() instanceof FriendListActivity) {
			FriendListActivity activity = (FriendListActivity) getActivity();
			CarouseldiagramListBean clb = activity
					.getCarouseDiagramListBean();
			if (clb == null) {
				loadData();
			} else {
				updateCarouseDiagram(clb);
			}
		}
	}
	private void loadData() {
		RequestBean rb = new RequestBean();
		String username = getActivity().getSharedPreferences(
				"user_share_preferences", 0).getString("username", "");
		// The username is appended as the last path segment, so an empty username leaves the path
		// ending in a slash.
		rb.setMethodname("/carouseldiagram/getConfig/A1001" + "/" + username);
		AsyncTaskUtil.getInstance().executeInterface(getActivity(),
				FriendListActivity.class, rb, null, mCallback, true,
				CarouseldiagramListBean.class);
	}

	private void updateImageGallery(final List<CarouseldiagramBean> data) {

		if (autoScrollViewPage == null) {
			return;
		}
		// An empty list returns early, so the carousel keeps its previous images and no adapter is
		// created.
		if (data.size() <= 0) {
			return;
		}

		if (imageIdList == null) {
			imageIdList = new ArrayList<String>();
		}
		// The list is refilled with this reply's images, so a rebuilt view shows each image once.
		imageIdList.clear();
		for (CarouseldiagramBean carouseldiagramBean : data) {
			imageIdList.add(carouseldiagramBean.getImage());
		}

		PagerAdapter pagerAdapter = autoScrollViewPage.getAdapter();

		// The first non-empty reply creates the adapter, starts scrolling at an interval of 2000
		// and links the indicator. Later replies only notify the existing adapter.
		if (pagerAdapter == null) {
			autoScrollViewPage.setAdapter(new ImagePagerAdapter(getActivity(),
					imageIdList).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// the adapter stores the page position under R.id.about
					int pos = (Integer) v.getTag(R.id.about);

					final CarouseldiagramBean clb = data.get(pos);
					Intent it = new Intent(getActivity(),
							AdWebviewActivity.class);
					it.putExtra("test", clb);
					startActivity(it);
				}
			}));
			autoScrollViewPage.setInterval(2000);
			autoScrollViewPage.startAutoScroll();
			autoScrollViewPage.setCurrentItem(0);

			indicator.setViewPager(autoScrollViewPage);
			indicator.setFades(false);
		} else {
			pagerAdapter.notifyDataSetChanged();
		}
	}
}
