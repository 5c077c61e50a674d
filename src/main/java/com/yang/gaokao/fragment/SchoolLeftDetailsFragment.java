/*
 * Shows one school's introduction: a background image, badges for its tags, a follow checkbox,
 * HTML text in a WebView, and address and phone rows. onCreateView looks up the views, and setData
 * must come after it, since it fills them from the body of a SchoolIntroductionResBean. The web
 * view, address row, phone row and divider become visible only once setData has data. The image
 * URL comes from a template kept in shared preferences, with the school id inserted.
 */
package com.yang.gaokao.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yang.gaokao.R;
import com.yang.gaokao.model.SchoolIntroductionBaseResBean;
import com.yang.gaokao.model.SchoolIntroductionResBean;
import com.yang.gaokao.util.FocusCheckBoxCheckedChangeListener;
import com.yang.gaokao.util.Util;

public class SchoolLeftDetailsFragment extends Fragment {

	private TextView tvSchoolType;
	private TextView tvDepartName;
	private TextView tvTel;
	private TextView tvAddress;
	private TextView tvVipXueKe;
	private TextView tvYuanShi;
	private TextView tvProperty1;
	private TextView tvProperty2;
	private TextView tvProperty3;
	private TextView tvProperty4;
	
	private RelativeLayout layAddress;
	private RelativeLayout layTel;
	private View line;
	
	
	private TextView tvMasterPoints;
	private TextView tvDoctorPoints;
	private CheckBox cbFocus;
	private WebView wvContent;
	private ImageView ivSchoolBg;
	/**
	 * 默认配图
	 */
	private String schoolBgUrl;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflating with a null parent means the layout root's layout_ attributes are not resolved
		// against the container.
		View view = inflater.inflate(R.layout.j_fragment_school_left_details, null);
		initView(view);
		return view;
	}

	private void initView(View view) {

		ivSchoolBg = (ImageView) view.findViewById(R.id.iv_school_bg);
		tvProperty1 = (TextView) view.findViewById(R.id.tv_property1);
		tvProperty2 = (TextView) view.findViewById(R.id.tv_property2);
		tvProperty3 = (TextView) view.findViewById(R.id.tv_property3);
		tvProperty4 = (TextView) view.findViewById(R.id.tv_property4);
		cbFocus = (CheckBox) view.findViewById(R.id.tv_focus);
		tvSchoolType = (TextView) view.findViewById(R.id.tv_schoolType);
		tvDepartName = (TextView) view.findViewById(R.id.tv_departName);

		tvVipXueKe = (TextView) view.findViewById(R.id.tv_vip_xueke);
		tvYuanShi = (TextView) view.findViewById(R.id.tv_yuanshi);
		tvDoctorPoints = (TextView) view.findViewById(R.id.tv_doctor_points);
		tvMasterPoints = (TextView) view.findViewById(R.id.tv_master_points);

		wvContent = (WebView) view.findViewById(R.id.wv_content);
		layAddress = (RelativeLayout) view.findViewById(R.id.lay_address);
		layTel = (RelativeLayout) view.findViewById(R.id.lay_tel);
		tvAddress = (TextView) view.findViewById(R.id.tv_address);
		tvTel = (TextView) view.findViewById(R.id.tv_tel);
		
		line = view.findViewById(R.id.line);
	}

	public void setData(final SchoolIntroductionResBean resBean) {
		// A null body leaves every view as it was.
		if (resBean.getBody() != null) {
			SchoolIntroductionBaseResBean itemBean = resBean.getBody();
			if (itemBean != null) {
				
				// 学校缩图配置, "#" 替换为学校ID
				schoolBgUrl = getActivity().getSharedPreferences(
						"user_share_preferences", 0).getString(
						"shcoolbgimage", "");
				// itemBean.getId() must not be null here, because String.replace throws
				// NullPointerException on a null replacement. Example: template "a#b" with id 12
				// becomes "a12b".
				schoolBgUrl = schoolBgUrl.replace("#", itemBean.getId());

				// A missing preference leaves an empty template, so no image is loaded and the
				// view's visibility is not changed.
				if(!TextUtils.isEmpty(schoolBgUrl)){
					ImageLoader.getInstance().displayImage(schoolBgUrl, ivSchoolBg);
					ivSchoolBg.setVisibility(View.VISIBLE);
				}
				
				String about = Util.convertNullToOhter(itemBean.getAbout());
				wvContent.getSettings().setDefaultTextEncodingName("UTF-8");
				// The charset in the MIME type makes the HTML decode as UTF-8. The null encoding
				// argument means the text is not Base64.
				wvContent.loadData(about, "text/html; charset=UTF-8", null);

				tvAddress.setText(Util.convertNullToOhter(itemBean
						.getAddress()));

				String state = Util.convertNullToZero(itemBean.getState());
				cbFocus.setOnCheckedChangeListener(null);
				// State "1" shows the box checked with 已关注. Any other value, including a missing
				// one, shows it unchecked with 关注.
				if ("1".equals(state)) {
					cbFocus.setChecked(true);
					cbFocus.setText("已关注");
				} else {
					cbFocus.setChecked(false);
					cbFocus.setText("关注");
				}
				// The previous listener is removed before setChecked and this one attached after it,
				// so setting the state fires neither, and taps follow the current school id.
				FocusCheckBoxCheckedChangeListener checkedListener = new FocusCheckBoxCheckedChangeListener(
						getActivity(), resBean.getBody().getId());
				cbFocus.setOnCheckedChangeListener(checkedListener);

				// Badges are matched on substrings of the tag: "211,985" shows the first two. They
				// are only ever made visible here, so a badge shown for an earlier call stays
				// shown.
				String tag = Util.convertNullToEmpty(itemBean.getTag());
				tvSchoolType.setText("类型："
						+ Util.convertNullToOhter(itemBean.getSchoolType()));
				tvDepartName.setText("隶属于："
						+ Util.convertNullToOhter(itemBean.getDepartName()));
				if (tag.contains("211")) {
					tvProperty1.setVisibility(View.VISIBLE);
				}
				if (tag.contains("985")) {
					tvProperty2.setVisibility(View.VISIBLE);
				}
				if (tag.contains("国")) {
					tvProperty3.setVisibility(View.VISIBLE);
				}
				if (tag.contains("研")) {
					tvProperty4.setVisibility(View.VISIBLE);
				}
				tvVipXueKe.setText("国家重点学科:"
						+ Util.convertNullToOhter(itemBean.getVipXueKeNumber()));
				tvYuanShi.setText("院士："
						+ Util.convertNullToOhter(itemBean.getYuanshi()));
				tvDoctorPoints.setText("博士点："
						+ Util.convertNullToOhter(itemBean.getDoctorPoints()));
				tvMasterPoints.setText("硕士点："
						+ Util.convertNullToOhter(itemBean.getMasterPoints()));
				
				tvTel.setText(Util.convertNullToOhter(itemBean.getTel()));

				// These parts stay in their layout state until data arrives, and are revealed
				// together once the fields are filled.
				wvContent.setVisibility(View.VISIBLE);
				layAddress.setVisibility(View.VISIBLE);
				layTel.setVisibility(View.VISIBLE);
				
				line.setVisibility(View.VISIBLE);
			}
		}
	}

}
