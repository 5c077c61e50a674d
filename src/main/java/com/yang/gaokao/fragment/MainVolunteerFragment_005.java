/*
 * Shows the user's subject, score and a three-part ring of recommended school counts, and sends
 * taps to the major recommendation, score entry and school selection screens. On each resume it
 * reads the profile from the "user_share_preferences" store into fields and fills the header. It
 * draws an equal placeholder ring, and only when user id, score, subject and area are all
 * non-empty does it request "specialtyscores/getHomeInfo". The callback hands the reply to
 * setData, which fills the 冲刺/稳妥/保底 rows and redraws the ring with the real counts. The profile
 * fields are shared by onClick, setScoreChooseSchTrans and the request, so getUserInfo must run
 * before them, which onResume does.
 */
package com.yang.gaokao.fragment;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.way.util.L;
import com.yang.gaokao.R;
import com.yang.gaokao.activity.MajorRecommendActivity_049;
import com.yang.gaokao.activity.MyScoreActivity_003;
import com.yang.gaokao.activity.ScoreChooseSchActivity_013;
import com.yang.gaokao.appwidget.CircleProgress;
import com.yang.gaokao.model.HomeInfoBaseReqBean;
import com.yang.gaokao.model.HomeInfoBaseResBean;
import com.yang.gaokao.model.HomeInfoReqBean;
import com.yang.gaokao.model.HomeInfoResBean;
import com.yang.gaokao.model.ScoreChooseSchTransBean;
import com.yang.gaokao.util.Util;

public class MainVolunteerFragment_005 extends Fragment implements View.OnClickListener {

	/**
	 * Profile values copied in by getUserInfo. An empty string marks a value that is not set, and
	 * all are null before the first onResume.
	 */
	private String score;
	private String kemu_type;
	private String gx_areadata_id;
	private String user_id;
	private String provinceName;

	private View view;
	private CircleProgress rpScoreProgress;
	private TextView tvKemu;// 科目
	private TextView tvScore;// 分数
	private TextView tvFen;// 分数单位

	private TextView tvCCType;// 推荐类别 (冲刺)
	private TextView tvCCPercent;// 推荐概率
	private TextView tvCCCount;// 学校数量

	private TextView tvWTType;// 推荐类别 (稳妥)
	private TextView tvWTPercent;// 推荐概率
	private TextView tvWTCount;// 学校数量

	private TextView tvBDType;// 推荐类别 (保底)
	private TextView tvBDPercent;// 推荐概率
	private TextView tvBDCount;// 学校数量
	
	/**
	 * Whole-number percentages written by setScoreProgress. Each is truncated, so the three can
	 * sum to less than 100: counts 1,1,1 give 33 each, a total of 99.
	 */
	private int firstNum = 0; // 冲刺 三档分数百分比
	private int secondNum = 0; // 稳妥 三档分数百分比
	private int thirdNum = 0; // 保底 三档分数百分比
	
	/**
	 * Entries 0 to 2 of the last reply body, kept by setData. Each is null when the body had too
	 * few entries.
	 */
	private HomeInfoBaseResBean ccBean;
	private HomeInfoBaseResBean wtBean;
	private HomeInfoBaseResBean bdBean;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.j_fragment_main_volunteer, null);
		initView(view);
		return view;
	}

	private void getUserInfo() {
		// Mode 0 is Context.MODE_PRIVATE. Missing keys read as "", except provinceName, which
		// falls back to "省份".
		SharedPreferences mSharePre = getActivity().getSharedPreferences(
				"user_share_preferences", 0);
		kemu_type = mSharePre.getString("kemu_type", "");// 科目 1文 2理
		score = mSharePre.getString("score", "");//用户分数
		user_id = mSharePre.getString("user_id", "");
		gx_areadata_id = mSharePre.getString("gx_areadata_id", "");// 地区ID
		provinceName = mSharePre.getString("provinceName", "省份");// 地区名称
	}

	private void initData() {
		// "1" shows 文科, "2" shows 理科, and anything else, including "", shows the placeholder 科目.
		// Every branch makes the label visible.
		if (kemu_type.equals("1")) {
			tvKemu.setText("文科");
			tvKemu.setVisibility(View.VISIBLE);
		} else if (kemu_type.equals("2")) {
			tvKemu.setText("理科");
			tvKemu.setVisibility(View.VISIBLE);
		} else {
			tvKemu.setText("科目");
			tvKemu.setVisibility(View.VISIBLE);
		}
		// An unset score is shown as "0" rather than left blank.
		if (!"".equals(score)) {
			tvScore.setText(score);
			tvScore.setVisibility(View.VISIBLE);
			tvFen.setVisibility(View.VISIBLE);
		}else{
			tvScore.setText("0");
			tvScore.setVisibility(View.VISIBLE);
			tvFen.setVisibility(View.VISIBLE);
		}
		
		
		// Draws the placeholder ring. Equal counts of one take the equal-split branch in
		// setScoreProgress, giving 33% per segment. setData redraws the ring once a reply arrives.
		setScoreProgress("1","1","1");
	}

	private void initView(View view) {

		rpScoreProgress = (CircleProgress) view
				.findViewById(R.id.rp_score_progress);

		tvKemu = (TextView) view.findViewById(R.id.tv_kemu);
		tvScore = (TextView) view.findViewById(R.id.tv_score);
		tvFen = (TextView) view.findViewById(R.id.tv_fen);

		// All seven clickable views share this fragment's onClick, which tells them apart by id.
		view.findViewById(R.id.btn_choose_major).setOnClickListener(this);
		view.findViewById(R.id.lay_set_score).setOnClickListener(this);

		view.findViewById(R.id.btn_zfyx).setOnClickListener(this);
		view.findViewById(R.id.btn_gfyx).setOnClickListener(this);
		view.findViewById(R.id.btn_cc).setOnClickListener(this);
		view.findViewById(R.id.btn_wt).setOnClickListener(this);
		view.findViewById(R.id.btn_bd).setOnClickListener(this);

		tvCCType = (TextView) view.findViewById(R.id.tv_cc_type);
		tvCCPercent = (TextView) view.findViewById(R.id.tv_cc_percent);
		tvCCCount = (TextView) view.findViewById(R.id.tv_cc_count);

		tvWTType = (TextView) view.findViewById(R.id.tv_wt_type);
		tvWTPercent = (TextView) view.findViewById(R.id.tv_wt_percent);
		tvWTCount = (TextView) view.findViewById(R.id.tv_wt_count);

		tvBDType = (TextView) view.findViewById(R.id.tv_bd_type);
		tvBDPercent = (TextView) view.findViewById(R.id.tv_bd_percent);
		tvBDCount = (TextView) view.findViewById(R.id.tv_bd_count);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_choose_major:
			// An empty user_id means no logged-in user. The target class then goes through
			// Util.StartActivityWithLogin instead of being started directly.
			if (user_id.equals("")) {
				Util.StartActivityWithLogin(getActivity(), false, 0,
						MajorRecommendActivity_049.class);
			} else {
				AsyncTaskUtil.getInstance().startActivity(getActivity(),
						MajorRecommendActivity_049.class, null, null);
			}
			break;
		case R.id.lay_set_score:
			if (user_id.equals("")) {
				Util.StartActivityWithLogin(getActivity(), false, 0,
						MyScoreActivity_003.class);
			} else {
				AsyncTaskUtil.getInstance().startActivity(getActivity(),
						MyScoreActivity_003.class, null, null);
			}
			break;
		// Codes "0" and "1" pass dataAdd false. The 冲刺, 稳妥 and 保底 buttons pass "2", "3" and "4"
		// with dataAdd true.
		case R.id.btn_zfyx:
			setScoreChooseSchTrans("0",
					ScoreChooseSchActivity_013.class, false);
			break;
		case R.id.btn_gfyx:
			setScoreChooseSchTrans("1",
					ScoreChooseSchActivity_013.class, false);
			break;
		case R.id.btn_cc:
			setScoreChooseSchTrans("2",
					ScoreChooseSchActivity_013.class, true);
			break;
		case R.id.btn_wt:
			setScoreChooseSchTrans("3",
					ScoreChooseSchActivity_013.class, true);
			break;
		case R.id.btn_bd:
			setScoreChooseSchTrans("4",
					ScoreChooseSchActivity_013.class, true);
			break;

		default:
			break;
		}
	}

	/** 类型 "0"/"1" 直接进入选校页, 其余需登录且分数、地区、科目齐全 */
	private void setScoreChooseSchTrans(String transType, Class<?> cls,
			boolean dataAdd) {
		// The bean captures the profile as it stands at tap time. Values changed after the last
		// onResume are not seen here.
		ScoreChooseSchTransBean scoreTransBean = new ScoreChooseSchTransBean();
		scoreTransBean.setScore(score);
		scoreTransBean.setProvinceId(gx_areadata_id);
		scoreTransBean.setProvinceName(provinceName);
		scoreTransBean.setKemu_type(kemu_type);
		scoreTransBean.setToClass(cls);
		scoreTransBean.setDataAdd(dataAdd);
		scoreTransBean.setTransType(transType);

		Bundle bundle = new Bundle();
		// The same key and bundle go to whichever screen opens, so MyScoreActivity_003 also
		// receives the requested type and target class.
		bundle.putSerializable("ScoreChooseSchTransBean", scoreTransBean);
		if (transType.equals("0")
				|| transType.equals("1")) {
			AsyncTaskUtil.getInstance().startActivity(getActivity(),
					ScoreChooseSchActivity_013.class, null, bundle);
		} else {
			if (user_id.equals("")) {
				Util.StartActivityWithLogin(getActivity(), false, 0,
						MyScoreActivity_003.class, bundle);
			} else {
				// If any of score, area or subject is missing, the score entry screen opens
				// instead of the school list.
				if (score.equals("") || gx_areadata_id.equals("")
						|| kemu_type.equals("")) {
					AsyncTaskUtil.getInstance().startActivity(getActivity(),
							MyScoreActivity_003.class, null, bundle);
				} else {
					AsyncTaskUtil.getInstance().startActivity(getActivity(),
							ScoreChooseSchActivity_013.class, null, bundle);
				}
			}
		}
	}

	/** 获取志愿学校 网络初始化回调 ************/
	ICallBack volunterCallback = new ICallBack() {
		public void updateUI(Object resbean) {
			// The cast matches HomeInfoResBean.class, which is passed as the result type in
			// initVolunterData.
			setData((HomeInfoResBean) resbean);
		}
	};

	/** 获取志愿学校 网络初始化 ************/
	private void initVolunterData() {

		RequestBean rb = new RequestBean();
		rb.setMethodname("specialtyscores/getHomeInfo");

		HomeInfoBaseReqBean reqBean = new HomeInfoBaseReqBean();
		reqBean.setUser_id(user_id);
		reqBean.setGx_areadata_id(gx_areadata_id);
		reqBean.setKemu_type(kemu_type);
		reqBean.setScore(score);

		// The profile fields go into a body bean, which is wrapped in HomeInfoReqBean, which is
		// then set on the RequestBean that names the remote method.
		HomeInfoReqBean request = new HomeInfoReqBean();
		request.setBody(reqBean);
		rb.setBsrqBean(request);

		// The reply arrives through volunterCallback, which forwards it to setData.
		AsyncTaskUtil.getInstance().executeInterface(getActivity(), null, rb,
				null, volunterCallback, true, HomeInfoResBean.class);
	}

	/**
	 * 首页数据
	 */
	public void setData(HomeInfoResBean resBean) {
		// Body entries 0, 1 and 2 are read as 冲刺, 稳妥 and 保底 in that order. A null or missing
		// entry leaves its row unchanged.
		if (resBean.getBody() != null) {

			ccBean = resBean.getBody().size() > 0 ? resBean.getBody().get(0) : null;// 冲刺
			if (ccBean != null) {
				tvCCType.setText("可冲刺推荐");
				// For a percent of "80", the row reads "录取概率80%以上".
				tvCCPercent.setText("录取概率"
						+ Util.convertNullToZero(ccBean.getPercent()) + "%以上");
				tvCCCount.setText(Util.convertNullToZero(ccBean.getCount()));
			}
			wtBean = resBean.getBody().size() > 1 ? resBean.getBody().get(1) : null;// 稳妥
			if (wtBean != null) {

				tvWTType.setText("稳妥推荐");
				tvWTPercent.setText("录取概率"
						+ Util.convertNullToZero(wtBean.getPercent()) + "%以上");
				tvWTCount.setText(Util.convertNullToZero(wtBean.getCount()));
			}
			bdBean = resBean.getBody().size() > 2 ? resBean.getBody().get(2) : null;// 保底
			if (bdBean != null) {
				tvBDType.setText("保底推荐");
				tvBDPercent.setText("录取概率"
						+ Util.convertNullToZero(bdBean.getPercent()) + "%以上");
				tvBDCount.setText(Util.convertNullToZero(bdBean.getCount()));
			}

			// A missing entry or count counts as 0 in the ring.
			setScoreProgress(ccBean == null ? "0" : Util.convertNullToZero(ccBean.getCount()),
					wtBean == null ? "0" : Util.convertNullToZero(wtBean.getCount()),
					bdBean == null ? "0" : Util.convertNullToZero(bdBean.getCount()));
		}
	}

	/**
	 * 分数进度条
	 */
	private void setScoreProgress(String cc, String wt, String bd) {
	
		// Each argument must be a decimal integer string, because Integer.parseInt throws
		// NumberFormatException otherwise.
		int ccCount = Integer.parseInt(cc);
		int wtCount = Integer.parseInt(wt);
		int bdCount = Integer.parseInt(bd);
		
		// All-zero counts become 1,1,1, so sum is not zero and the ring shows three equal parts.
		if(ccCount==0&&wtCount==0&&bdCount==0){
			ccCount = 1;
			wtCount = 1;
			bdCount = 1;
		}
		
		// Example: counts 2, 5 and 3 give a sum of 10, which yields 20, 50 and 30 below.
		int sum = ccCount+wtCount+bdCount;
		float cc_float = ((float)ccCount/sum)*100;
		
		firstNum =(int)  cc_float;
		
		float wt_float = ((float)wtCount/sum)*100;
		secondNum = (int)  wt_float;

		float bd_float = ((float)bdCount/sum)*100;
		thirdNum = (int)  bd_float;
		
		L.e("................firstNum................"+firstNum);
		L.e("................SecondNum..............."+secondNum);


		// This tests the counts after the substitution above. Both all-zero input and real counts
		// of one each land here and pass 0 as the second argument. Other counts pass the
		// percentage twice.
		if(ccCount==1&&wtCount==1&&bdCount==1){
			rpScoreProgress.setFirstPersent(firstNum, 0);
			rpScoreProgress.setSecondPersent(secondNum, 0);
			rpScoreProgress.setThirdPersent(thirdNum, 0);
		}else{
			rpScoreProgress.setFirstPersent(firstNum, firstNum);
			rpScoreProgress.setSecondPersent(secondNum, secondNum);
			rpScoreProgress.setThirdPersent(thirdNum, thirdNum);
		}
		
		// The ring is reset to progress 0 and then faded in over 1500 ms, from fully transparent
		// to opaque.
		rpScoreProgress.setProgress(0);

		Animation mShowAction = new AlphaAnimation(0, 1);
		mShowAction.setDuration(1500);
		rpScoreProgress.startAnimation(mShowAction);
		rpScoreProgress.setVisibility(View.VISIBLE);
	}

	@Override
	public void onStop() {
		// The ring is hidden when the fragment stops. The next onResume reaches setScoreProgress
		// through initData, which makes it visible again.
		rpScoreProgress.setVisibility(View.INVISIBLE);
		super.onStop();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		getUserInfo();
		initData();
		// Without all four profile values no request is sent, and the ring keeps the placeholder
		// split drawn by initData.
		if (!user_id.equals("") && !score.equals("") && !kemu_type.equals("")&& !gx_areadata_id.equals("")) {
			initVolunterData();
		}
	}

}
