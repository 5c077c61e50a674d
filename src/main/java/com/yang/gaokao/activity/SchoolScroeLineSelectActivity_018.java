/*
 * Looks up score lines either by school or by major through one pull-to-refresh list, whose header
 * holds the tab buttons, the arts/science toggle, the area and year pickers and a school-name box.
 * onCreate asks for the year drop-down data, reads from the launching intent which tab to open,
 * and then builds the view. The tab and subject handlers set isSchoolLine and kemu_type, which
 * getData reads to pick the endpoint and the request body. Search, refresh and load-more all go
 * through getData with a state code. The two response callbacks read the shared listState field to
 * decide whether rows replace, go in front of or follow the current rows. Tapping a row in major
 * mode opens a detail screen.
 */
package com.yang.gaokao.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.ordermeal.bean.BaseResponseBean;
import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.way.util.L;
import com.way.util.T;
import com.yang.gaokao.R;
import com.yang.gaokao.adapter.MajorLineCheckListAdapter;
import com.yang.gaokao.adapter.SchoolLineCheckListAdapter;
import com.yang.gaokao.appwidget.XListView;
import com.yang.gaokao.model.DropListBaseResBean;
import com.yang.gaokao.model.GetDropListBaseResBean;
import com.yang.gaokao.model.GetDropListResBean;
import com.yang.gaokao.model.MajorDetailsTransBean;
import com.yang.gaokao.model.MajorScoreLineBaseReqBean;
import com.yang.gaokao.model.MajorScoreLineReqBean;
import com.yang.gaokao.model.MajorlScoreLineBaseResBean;
import com.yang.gaokao.model.MajorlScoreLineResBean;
import com.yang.gaokao.model.SchoolScoreLineBaseReqBean;
import com.yang.gaokao.model.SchoolScoreLineReqBean;
import com.yang.gaokao.model.SchoolScoreLineResBean;

import java.util.ArrayList;
import java.util.List;

import org.dragon.ordermeal.business.DialogUtil;
import org.dragon.ordermeal.userface.DialogCallBackRes;

// 学校分数线选择
public class SchoolScroeLineSelectActivity_018 extends BaseActivity implements
		XListView.IXListViewListener, AdapterView.OnItemClickListener {
	/**
	 * Year picker row in the list header; it is shown only in major mode, because only the major
	 * request sends a year.
	 */
	private RelativeLayout layYear;
	private Button btnSchLine, btnMajLine;
	private SchoolLineCheckListAdapter adapterSchool;
	private MajorLineCheckListAdapter adapterMajor;
	private XListView lvScoreLine;
	/**
	 * Holds the display name of the picked year, not its id; it stays empty until a year is chosen
	 * in yearCall.
	 */
	private String year = "";

	private Button btnSci, btnArt;
	/**
	 * "0" means a new search that replaces rows, "1" a refresh that prepends, and "2" a load-more
	 * that appends. The callbacks read it when the response arrives, so the state of the latest
	 * getData call decides how any response is merged.
	 */
	private String listState;
	/**
	 * Chooses the endpoint in getData, the adapter used by refresh and load-more, and whether row
	 * taps do anything.
	 */
	private boolean isSchoolLine = true;
	private String schoolName;
	/**
	 * Null until yearCallback receives its response.
	 */
	private List<DropListBaseResBean> yearList;
	public static final String BundleTag = "SchoolScroeLineSelect";
	/**
	 * Any value other than IS_MAJ_LINE_CHECK, including this default, opens the school tab.
	 */
	private String tag = "normal";
	public static final String IS_SCH_LINE_CHECK = "IS_SCH_LINE_CHECK";
	public static final String IS_MAJ_LINE_CHECK = "IS_MAJ_LINE_CHECK";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getUserInformation();
		// 年份下拉数据
		initDropListData("6", context, yearCallback);
		// Must run before initView, which reads tag to pick the opening tab.
		getBundleData();
		setContentViewItem(R.layout.j_activity_school_score_line_select);
		initView();
	}

	private void getBundleData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null && bundle.containsKey(BundleTag)) {
			tag = bundle.getString(BundleTag);
			L.e("........tag............" + tag);
		}
	}

	private void initView() {
		lvScoreLine = (XListView) findViewById(R.id.lv_score_line);

		lvScoreLine.setOnItemClickListener(this);
		lvScoreLine.setXListViewListener(this);
		lvScoreLine.setPullLoadEnable(true);
		lvScoreLine.setPullRefreshEnable(true);
		View header = LayoutInflater.from(context).inflate(
				R.layout.j_activity_school_score_line_select_header, null);
		// The header is added as a non-selectable row, so list positions handed to onItemClick are
		// shifted by one.
		lvScoreLine.addHeaderView(header, null, false);
		layYear = (RelativeLayout) header.findViewById(R.id.lay_year);
		btnArt = (Button) header.findViewById(R.id.btn_art_choose);
		btnSci = (Button) header.findViewById(R.id.btn_sci_choose);
		btnSchLine = (Button) header.findViewById(R.id.btn_sch_line);
		btnMajLine = (Button) header.findViewById(R.id.btn_maj_line);
		// Clearing the area id makes onSchoolSearchClick refuse to search until an area is picked
		// through proCall.
		gx_areadata_id = "";
		if (tag.equals(IS_MAJ_LINE_CHECK)) {
			onRightClick(btnMajLine);
		} else {
			onLeftClick(btnSchLine);
		}
		// "2" keeps science; any other value, including null, is set to "1" (arts). The constant
		// is on the left, so a null kemu_type does not throw.
		if ("2".equals(kemu_type)) {
			onSciClick(btnSci);
		} else {
			kemu_type = "1";
			onArtClick(btnArt);
		}

	}

	// 院校分数线
	public void onLeftClick(View v) {
		setTitleName("院校分数线查询");
		layYear.setVisibility(View.GONE);
		isSchoolLine = true;
		findViewById(R.id.view_leftLine).setBackgroundColor(
				getResources().getColor(R.color.title_bg_color));
		findViewById(R.id.view_rightLine).setBackgroundColor(
				getResources().getColor(R.color.white));
		// Each tab keeps its own adapter, so switching tabs shows that tab's rows again without a
		// new request.
		lvScoreLine.setAdapter(adapterSchool);
	}

	// 专业分数线
	public void onRightClick(View v) {
		setTitleName("专业分数线查询");
		layYear.setVisibility(View.VISIBLE);
		isSchoolLine = false;
		findViewById(R.id.view_leftLine).setBackgroundColor(
				getResources().getColor(R.color.white));
		findViewById(R.id.view_rightLine).setBackgroundColor(
				getResources().getColor(R.color.title_bg_color));
		lvScoreLine.setAdapter(adapterMajor);
	}

	/** 文科 */
	public void onArtClick(View v) {
		btnArt.setBackgroundColor(getResources().getColor(R.color.title_bg_color));
		btnArt.setTextAppearance(context, R.style.text_white_30px);
		btnSci.setBackgroundColor(getResources().getColor(
				R.color.btn_gray_pressed));
		btnSci.setTextAppearance(context, R.style.text_gray_30px);
		// The next getData sends this as kemu_type for schools or as wenLi for majors.
		kemu_type = "1";
	}

	/** 理科 */
	public void onSciClick(View v) {
		btnSci.setBackgroundColor(getResources().getColor(R.color.title_bg_color));
		btnSci.setTextAppearance(context, R.style.text_white_30px);
		btnArt.setBackgroundColor(getResources().getColor(
				R.color.btn_gray_pressed));
		btnArt.setTextAppearance(context, R.style.text_gray_30px);
		kemu_type = "2";
	}

	/** 选择地区 */
	public void onChooseAreaClick(View v) {
		DialogUtil.getInstance().showDropListDialog("", context, proLists,
				proCall);
	}

	/** 选择年份 */
	public void onYearChooseClick(View v) {
		DialogUtil.getInstance().showDropListDialog("", context, yearList,
				yearCall);
	}

	/** 院校搜索 */
	public void onSchoolSearchClick(View v) {
		schoolName = ((EditText) findViewById(R.id.et_school_name)).getText()
				.toString().trim();
		// Area is checked before name and both are required. A valid search sends fid "0" with
		// state "0", so the callback replaces the current rows.
		if (gx_areadata_id.equals("")) {
			T.showShort(context, "请选择地区");
		} else if ("".equals(schoolName)) {
			T.showShort(context, "请输入院校名称");
		} else {
			getData("0", "0");

		}
	}

	/**
	 * fid is the id of the row that anchors paging ("0" for a fresh search) and state is the merge
	 * code. The response goes to schoolCallback or majorCallback, depending on isSchoolLine at the
	 * moment of the call.
	 */
	private void getData(String fid, String state) {
		listState = state;
		RequestBean rb = new RequestBean();
		if (isSchoolLine) {
			rb.setMethodname("specialtyscores/getSchoolScores");
			SchoolScoreLineReqBean request = new SchoolScoreLineReqBean();
			SchoolScoreLineBaseReqBean reqBean = new SchoolScoreLineBaseReqBean();
			reqBean.setName(schoolName);
			reqBean.setGx_areadata_id(gx_areadata_id);
			reqBean.setKemu_type(kemu_type);
			reqBean.setState(state);
			reqBean.setFid(fid);
			request.setBody(reqBean);
			rb.setBsrqBean(request);
			AsyncTaskUtil.getInstance().executeInterface(context, null, rb,
					null, schoolCallback, true, SchoolScoreLineResBean.class);
		} else {
			// The major endpoint needs a year; the placeholder label "年份" counts as unset. The
			// method then returns before any request is sent.
			if ("".equals(year) || "年份".equals(year)) {
				T.showShort(context, "请选择年份");
				return;
			}
			rb.setMethodname("specialtyscores/getSpecialtyscores");
			MajorScoreLineReqBean request = new MajorScoreLineReqBean();
			MajorScoreLineBaseReqBean reqBean = new MajorScoreLineBaseReqBean();
			reqBean.setUser_id(user_id);
			reqBean.setWenLi(kemu_type);
			reqBean.setProvinceId(gx_areadata_id);
			reqBean.setName(schoolName);
			reqBean.setYear(year);
			reqBean.setFid(fid);
			reqBean.setFstate(state);
			request.setBody(reqBean);
			request.setMd5("aaa");
			rb.setBsrqBean(request);
			AsyncTaskUtil.getInstance().executeInterface(context, null, rb,
					null, majorCallback, true, MajorlScoreLineResBean.class);
		}

	}

	@Override
	public void onRefresh() {
		// For a refresh, fid is the id of the first item so that newer rows can be put in front.
		// With no adapter, or an empty list, nothing is requested and the header is reset.
		listState = "1";
		if (isSchoolLine) {
			if (adapterSchool != null) {
				if (adapterSchool.getList().size() != 0)
					getData(adapterSchool
							.getList().get(0).getId(), listState);
				else
					lvScoreLine.stopRefresh();
			} else
				lvScoreLine.stopRefresh();
		} else {
			if (adapterMajor != null) {
				if (adapterMajor.getList().size() != 0)
					getData(adapterMajor
							.getList().get(0).getId(), listState);
				else
					lvScoreLine.stopRefresh();
			} else
				lvScoreLine.stopRefresh();
		}

	}

	@Override
	public void onLoadMore() {
		// Load-more anchors on the last row: if the rows have ids 5, 6 and 7, fid "7" is sent with
		// state "2" and the returned rows are appended.
		listState = "2";
		if (isSchoolLine) {
			if (adapterSchool != null) {
				if (adapterSchool.getList().size() > 0)
					getData(adapterSchool
							.getList().get(adapterSchool.getList().size() - 1)
							.getId(), listState);
				else
					lvScoreLine.stopLoadMore();
			} else
				lvScoreLine.stopLoadMore();
		} else {
			if (adapterMajor != null) {
				if (adapterMajor.getList().size() > 0)
					getData(adapterMajor
							.getList().get(adapterMajor.getList().size() - 1)
							.getId(), listState);
				else
					lvScoreLine.stopLoadMore();
			} else
				lvScoreLine.stopLoadMore();
		}

	}

	ICallBack schoolCallback = new ICallBack() {

		@Override
		public void updateUI(Object resbean) {
			// Both indicators are stopped whichever gesture started the request. A null body then
			// leaves the rows unchanged.
			lvScoreLine.stopLoadMore();
			lvScoreLine.stopRefresh();
			SchoolScoreLineResBean resBean = (SchoolScoreLineResBean) resbean;
			if (resBean.getBody() != null) {
				// The adapter is created on the first non-null response. Until then, refresh and
				// load-more for this tab only stop their indicators.
				if (adapterSchool == null) {
					adapterSchool = new SchoolLineCheckListAdapter(context,
							resBean);
					lvScoreLine.setAdapter(adapterSchool);

				}
				// Any state other than "0" or "2", in practice "1" from onRefresh, puts the rows
				// in front.
				if ("0".equals(listState)) {
					adapterSchool.replaceData(resBean.getBody());
				} else if ("2".equals(listState)) {
					adapterSchool.addData(resBean.getBody());
				} else {
					adapterSchool.addDataAtFront(resBean.getBody());
				}
			}

		}
	};
	ICallBack majorCallback = new ICallBack() {

		@Override
		public void updateUI(Object resbean) {
			// Same flow as schoolCallback, applied to the major adapter and major rows.
			lvScoreLine.stopLoadMore();
			lvScoreLine.stopRefresh();
			MajorlScoreLineResBean resBean = (MajorlScoreLineResBean) resbean;
			if (resBean.getBody() != null) {

				if (adapterMajor == null) {
					adapterMajor = new MajorLineCheckListAdapter(context,
							resBean);
					lvScoreLine.setAdapter(adapterMajor);
				}
				if ("0".equals(listState)) {
					adapterMajor.replaceData(resBean.getBody());
				} else if ("2".equals(listState)) {
					adapterMajor.addData(resBean.getBody());
				} else {
					adapterMajor.addDataAtFront(resBean.getBody());
				}
			}

		}
	};

	ICallBack yearCallback = new ICallBack() {

		@Override
		public void updateUI(Object resbean) {

			GetDropListResBean resBean = (GetDropListResBean) resbean;
			if (resBean != null && resBean.getBody() != null) {
				// Each response builds a new list that replaces the previous one, mapping each
				// code to an id and each name to a name. A null response or body leaves the old
				// list in place.
				yearList = new ArrayList<DropListBaseResBean>();
				for (GetDropListBaseResBean baseResBean : resBean.getBody()) {
					DropListBaseResBean itemBean = new DropListBaseResBean();
					itemBean.setId(baseResBean.getCode());
					itemBean.setName(baseResBean.getName());
					yearList.add(itemBean);
				}
			}
		}
	};

	DialogCallBackRes proCall = new DialogCallBackRes() {

		@Override
		public void upDateUI(DropListBaseResBean dropListBaseResBean,
				int position, int level) {
			// The area id is sent as gx_areadata_id for schools and as provinceId for majors.
			gx_areadata_id = dropListBaseResBean.getId();
			((TextView) findViewById(R.id.tv_area_choose))
					.setText(dropListBaseResBean.getName());
		}

		@Override
		public void upDateUI(BaseResponseBean bean, int level) {
		}

	};

	DialogCallBackRes yearCall = new DialogCallBackRes() {

		@Override
		public void upDateUI(DropListBaseResBean dropListBaseResBean,
				int position, int level) {
			((TextView) findViewById(R.id.tv_year)).setText(dropListBaseResBean
					.getName());
			// The name, not the id, becomes the request year, which is why getData compares it
			// with the label text.
			year = dropListBaseResBean.getName();
		}

		@Override
		public void upDateUI(BaseResponseBean bean, int level) {
		}

	};

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// Taps act only in the major tab and only while its adapter holds rows; school rows open
		// nothing.
		if (!isSchoolLine && adapterMajor != null) {
			if (adapterMajor.getList().size() != 0) {
				MajorDetailsTransBean transBean = new MajorDetailsTransBean();
				Bundle bundle = new Bundle();
				// 经列表适配器取项，以计入头部视图
				transBean.setId(((MajorlScoreLineBaseResBean) arg0.getAdapter()
						.getItem(arg2)).getId());
				transBean.setMajorName(((MajorlScoreLineBaseResBean) arg0
						.getAdapter().getItem(arg2)).getSpecialtyType());
				// The detail screen gets the row id and its specialty type as the major name under
				// this key.
				bundle.putSerializable("MajorDetailsTransBean",
						transBean);
				AsyncTaskUtil.getInstance().startActivity(context,
						MajorDetailsActivity_028.class, null, bundle);
			}

		}

	}
}
