/*
 * Adapts a list of image URLs to a ViewPager: each page is a fresh center-cropped ImageView filled
 * by ImageLoader, which relies on the init done in XXApp. All pages share one click listener, and
 * the position tag lets that listener tell which page was tapped.
 */
package com.way.adapter;

import java.util.List;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yang.gaokao.R;

/** Pages of images loaded from URLs; each page is tagged with its position under R.id.about. */
public class ImagePagerAdapter extends PagerAdapter {
	private final Context context;
	private final List<String> imageUrls;
	private View.OnClickListener onClickListener;

	public ImagePagerAdapter(Context context, List<String> imageUrls) {
		this.context = context;
		this.imageUrls = imageUrls;
	}

	/**
	 * The listener is read as each page is built, so set it before the pager gets this adapter;
	 * returning this allows chaining.
	 */
	public ImagePagerAdapter setOnClickListener(View.OnClickListener l) {
		onClickListener = l;
		return this;
	}

	@Override
	public int getCount() {
		return imageUrls.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		ImageLoader.getInstance().displayImage(imageUrls.get(position), imageView);
		// The listener reads this tag to find the page; for example, the third image carries 2.
		imageView.setTag(R.id.about, position);
		imageView.setOnClickListener(onClickListener);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the key object, so an identity check is
		// enough.
		return view == object;
	}
}
