/*
 * Lets the user enter a score, region and subject type, then requests matching schools from
 * "school/getScoredSchoolList" and shows them in a pull-to-refresh list. onCreate reads the intent
 * extras and starts three drop-list loads whose callbacks fill yxsfList, piciList and shuxingList,
 * then builds the list header. Each picker opens a DialogUtil dialog, and its callback writes the
 * choice into shared fields (score, gx_areadata_id, pici and others) and into the header views.
 * getScoreSchoolData packs those fields into one request. The shared callback then uses listState
 * to decide whether the response replaces the adapter's data, is added at the front, or is
 * appended.
 */
package com.yang.gaokao.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.ordermeal.bean.BaseResponseBean;
import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.way.util.T;
import com.yang.gaokao.R;
import com.yang.gaokao.adapter.ScoredChooseSchoolListAdapter;
import com.yang.gaokao.appwidget.XListView;
import com.yang.gaokao.model.DropListBaseResBean;
import com.yang.gaokao.model.GetDropListBaseResBean;
import com.yang.gaokao.model.GetDropListResBean;
import com.yang.gaokao.model.ScoreChooseSchTransBean;
import com.yang.gaokao.model.ScoreChooseStuBaseReqBean;
import com.yang.gaokao.model.ScoreChooseStuReqBean;
import com.yang.gaokao.model.ScoredSchoolListResBean;
import com.yang.gaokao.util.ScoreChooseCallBack;

import java.util.ArrayList;
import java.util.List;

import org.dragon.ordermeal.business.DialogUtil;
import org.dragon.ordermeal.userface.DialogCallBackRes;

public class ScoreChooseSchActivity_013 extends BaseActivity implements XListView.IXListViewListener{
	private Button btnArt;
	private Button btnSci;
	private TextView tvScore;
	private TextView tvArea;
	private TextView tvType;
	private TextView btnShowMore;
	private Button btnTypeLeft;
	private Button btnTypeRight;
	private LinearLayout layMoreCondition;
	private ImageView ivShowMore;
	
	private XListView listView;
	/**
	 * Set by onTypeChooseClick: "0" for 冲刺, "1" for 稳妥, "2" for 保底. It stays empty until a type is
	 * picked, and onCommitClick sends it even when it is still empty.
	 */
	private String particularityId = "";
	/**
	 * Request mode, read when the response arrives: "0" replaces the list, "1" (refresh) adds at
	 * the front, "2" (load more) appends. It is one field shared by all requests, so the response
	 * handler reads whichever mode was set last.
	 */
	private String listState;
	private String text;
	private boolean isMoreShown = false;
	private ScoredChooseSchoolListAdapter adapter = null;
	private DropListBaseResBean yxsfBean;
	private List<DropListBaseResBean> yxsfList;
	private DropListBaseResBean piciBean;
	private List<DropListBaseResBean> piciList;
	/**
	 * Holds the id of the picked item, which the request sends as PiCi. It stays null until the
	 * user picks one.
	 */
	private String pici;
	private DropListBaseResBean shuxingBean;
	private List<DropListBaseResBean> shuxingList;
	/**
	 * When the passed bean sets this to true, the first onResume runs one type query by itself.
	 */
	private boolean isDataAdd=false;
	private ScoreChooseSchTransBean transBean;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getUserInformation();
		// Must run before onResume, because onResume reads isDataAdd and, through it, transBean.
		getTransData();
		setContentViewItem(R.layout.j_activity_score_choose_stu);
		// These loads only fill list fields and touch no views, so they can start before initView.
		// Until each response arrives, its list field is still null.
		initDropListData("3",context,yxsfCallback);
		initDropListData("4",context,piciCallback);
		initDropListData("5",context,shuxingCallback);
		initView();
	}
	
	private  void getTransData(){
		Bundle extras = getIntent().getExtras();
        // transBean is set only when this key is present. Otherwise it stays null and isDataAdd
        // stays false, so onResume never reads it.
        if(extras.containsKey("ScoreChooseSchTransBean")){
        	//获取传入的数据
        	transBean =(ScoreChooseSchTransBean) extras.getSerializable("ScoreChooseSchTransBean");
        	//判断是否要填充数据进行刷新
        	isDataAdd=transBean.isDataAdd();
        	}
	}
	/**
	 * 高校所在省
	 */
	ICallBack yxsfCallback = new ICallBack() {
		
		@Override
		public void updateUI(Object resbean) {
			GetDropListResBean resBean =  (GetDropListResBean)resbean;
			if(resBean!=null&&resBean.getBody()!=null){
				yxsfList =new ArrayList<DropListBaseResBean>() ;
				// Each response rebuilds the list from scratch, mapping the server code to id and
				// the name to name. A null response or body keeps the previous list.
				for (GetDropListBaseResBean baseResBean : resBean.getBody()) {
					DropListBaseResBean itemBean = new DropListBaseResBean() ;
					itemBean.setId(baseResBean.getCode());
					itemBean.setName(baseResBean.getName());
					yxsfList.add(itemBean) ;
				}
			}
		}
	};
	
	/**批次
	 * 
	 */
	ICallBack piciCallback = new ICallBack() {
		
		@Override
		public void updateUI(Object resbean) {
			GetDropListResBean resBean =  (GetDropListResBean)resbean;
			if(resBean!=null&&resBean.getBody()!=null){
				// Same mapping as yxsfCallback: code becomes id and name becomes name. A null
				// response or body keeps the old piciList.
				piciList =new ArrayList<DropListBaseResBean>() ;
				for (GetDropListBaseResBean baseResBean : resBean.getBody()) {
					DropListBaseResBean itemBean = new DropListBaseResBean() ;
					itemBean.setId(baseResBean.getCode());
					itemBean.setName(baseResBean.getName());
					piciList.add(itemBean) ;
				}
			}
		}
	};
	
	/**属性
	 * 
	 */
	ICallBack shuxingCallback = new ICallBack() {
		
		@Override
		public void updateUI(Object resbean) {
			GetDropListResBean resBean =  (GetDropListResBean)resbean;
			if(resBean!=null&&resBean.getBody()!=null){
				// Same code-to-id mapping, and the list is rebuilt on each non-null response.
				shuxingList =new ArrayList<DropListBaseResBean>() ;
				for (GetDropListBaseResBean baseResBean : resBean.getBody()) {
					DropListBaseResBean itemBean = new DropListBaseResBean() ;
					itemBean.setId(baseResBean.getCode());
					itemBean.setName(baseResBean.getName());
					shuxingList.add(itemBean) ;
				}
			}
		}
	};
	
	/**
	 * 地区回调函数
	 * */
	DialogCallBackRes proCall = new DialogCallBackRes() {
		
		@Override
		public void upDateUI(BaseResponseBean bean, int code) {
			
		}
		
		@Override
		public void upDateUI(DropListBaseResBean dropListBaseResBean, int code,
				int position) {
			// gx_areadata_id is sent as ProvinceId. onCommitClick refuses it when it is empty or
			// "0".
			gx_areadata_id=dropListBaseResBean.getId();
			provinceName = dropListBaseResBean.getName();
			tvArea.setText(provinceName);
		}
	};
	
	/**
	 * 成绩回调函数
	 * */
	ScoreChooseCallBack scoreCallback = new ScoreChooseCallBack() {
		
		@Override
		public void upDateUI(DropListBaseResBean fstBean,
				DropListBaseResBean secBean, DropListBaseResBean thirdBean,
				int code, int position) {
			// The three digit names are joined as strings, so picks 5, 8, 3 give "583", and a
			// leading zero is kept: 0, 9, 5 give "095".
			score=fstBean.getName()+secBean.getName()+thirdBean.getName();
			tvScore.setText(score);
		}
	};
	
	/**高校所在省回调函数
	 * 
	 */
	DialogCallBackRes yxsfCall = new DialogCallBackRes() {
		
		@Override
		public void upDateUI(BaseResponseBean bean, int code) {
			
		}
		
		@Override
		public void upDateUI(DropListBaseResBean dropListBaseResBean, int code,
				int position) {
			yxsfBean=dropListBaseResBean;
			TextView tvYxsf = (TextView) findViewById(R.id.tv_yxsf);
			tvYxsf.setText(yxsfBean.getName());
		}
	};
	
	/**批次回调函数
	 * 
	 */
	DialogCallBackRes piciCall = new DialogCallBackRes() {
		
		@Override
		public void upDateUI(BaseResponseBean bean, int code) {
			
		}
		
		@Override
		public void upDateUI(DropListBaseResBean dropListBaseResBean, int code,
				int position) {
			piciBean=dropListBaseResBean;
			TextView tvPici = (TextView) findViewById(R.id.tv_pici);
			tvPici.setText(piciBean.getName());
			// The name is shown in the header, and the id is kept in pici for the next request.
			pici = piciBean.getId();
		}
	};
	
	/**属性回调函数
	 * 
	 */
	DialogCallBackRes shuxingCall = new DialogCallBackRes() {
		
		@Override
		public void upDateUI(BaseResponseBean bean, int code) {
			
		}
		
		@Override
		public void upDateUI(DropListBaseResBean dropListBaseResBean, int code,
				int position) {
			shuxingBean=dropListBaseResBean;
			TextView tvShuxing = (TextView) findViewById(R.id.tv_shuxing);
			tvShuxing.setText(shuxingBean.getName());
		}
	};
	
	/**
	 * 初始化控件
	 * */
	private void initView() {
		// 设置标题
		setTitleName("知分选院校");
		listView = (XListView)findViewById(R.id.lv_content);
		// This activity is the list's listener, so pulls call onRefresh and onLoadMore below.
		listView.setXListViewListener(this);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		
		// 向listview里面添加一个header
		View headerView = LayoutInflater.from(context).inflate(R.layout.j_activity_score_choose_stu_header, null);
		listView.addHeaderView(headerView, null, true);
		btnArt = (Button)headerView.findViewById(R.id.btn_art_choose);
		btnSci = (Button)headerView.findViewById(R.id.btn_sci_choose);
		tvScore = (TextView)headerView.findViewById(R.id.et_score);
		// Shows any score already held when the view is built. onResume sets it again.
		tvScore.setText(score);
		tvArea = (TextView)headerView.findViewById(R.id.tv_area_choose);
		tvType = (TextView) headerView.findViewById(R.id.tv_type);
		btnTypeLeft = (Button)headerView.findViewById(R.id.btn_type_left);
		btnTypeRight = (Button)headerView.findViewById(R.id.btn_type_Right);
		layMoreCondition = (LinearLayout) headerView.findViewById(R.id.lay_more_condition);
		btnShowMore = (TextView) headerView.findViewById(R.id.btn_show_more);
		btnShowMore.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onShowMoreClick(v);
			}
		});
		ivShowMore = (ImageView) headerView.findViewById(R.id.iv_show_more);
		headerView.findViewById(R.id.btn_type_left).setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// The tapped button's label becomes the chosen type. onTypeChooseClick then
				// relabels both buttons with the two other types. For example, while 稳妥 is shown
				// the buttons read 冲刺 and 保底, and tapping 冲刺 changes them to 稳妥 and 保底.
				text = ((TextView)v).getText().toString().trim();
				onTypeChooseClick();
				
			}
		});
		headerView.findViewById(R.id.btn_type_Right).setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				text = ((TextView)v).getText().toString().trim();
				onTypeChooseClick();
			}
		});
		adapter = new ScoredChooseSchoolListAdapter(context);
		listView.setAdapter(adapter);
	}
	@Override
	protected void onResume() {
		// 初始化  
		if (kemu_type.equals("2")) {
			onSciClick(btnSci);
		}else{
			onArtClick(btnArt);
		}
		// Shown again on each resume, so score and region values changed while away appear here.
		tvScore.setText(score);
		tvArea.setText(provinceName);
		// The passed-in type is queried on the first resume only, so a return keeps the user's list and type.
		if (isDataAdd) {
			isDataAdd=false;
			// TransType "2" maps to 冲刺, "3" to 稳妥, and any other value to 保底.
			if (transBean.getTransType().equals("2")) {
				text="冲刺";
				onTypeChooseClick();
			}else if (transBean.getTransType().equals("3")) {
				text="稳妥";
				onTypeChooseClick();
			}else{
				text="保底";
				onTypeChooseClick();
			}
		}
		super.onResume();
	}
	public void onArtClick(View v) {
		btnArt.setBackgroundColor(getResources().getColor(R.color.title_bg_color));
		btnArt.setTextAppearance(context, R.style.text_white_30px);
		btnSci.setBackgroundColor(getResources().getColor(R.color.btn_gray_pressed));
		btnSci.setTextAppearance(context, R.style.text_gray_30px);
		// kemu_type is sent as KemuType: "1" from this button, "2" from onSciClick.
		kemu_type = "1";
	}
	public void onSciClick(View v) {
		btnSci.setBackgroundColor(getResources().getColor(R.color.title_bg_color));
		btnSci.setTextAppearance(context, R.style.text_white_30px);
		btnArt.setBackgroundColor(getResources().getColor(R.color.btn_gray_pressed));
		btnArt.setTextAppearance(context, R.style.text_gray_30px);
		kemu_type = "2";
	}
	/**显示隐藏搜索条件
	 * 
	 * */
	public void onShowMoreClick(View v){
		// isMoreShown flips on each tap, and the panel visibility, label and arrow image follow
		// it.
		if (!isMoreShown) {
			isMoreShown = true;
			layMoreCondition.setVisibility(View.VISIBLE);
			btnShowMore.setText("收起");
			ivShowMore.setImageDrawable(getResources().getDrawable(R.drawable.touch_up));
		}else{
			isMoreShown = false;
			layMoreCondition.setVisibility(View.GONE);
			btnShowMore.setText("更多搜索条件");
			ivShowMore.setImageDrawable(getResources().getDrawable(R.drawable.touch_down));
		}
	}
	
	/**地区选择
	 * 
	 * */
	public void onAreaChooseCLick(View v){
		DialogUtil.getInstance().showDropListDialog("", context, proLists, proCall);
	}
	
	/**成绩滑动选择
	 * 
	 * */
	public void onScoreChooseClick(View v){
		// Three digit wheels build the score. The first holds only 0–7 and the others 0–9, so the
		// highest score that can be picked is 799.
		List<DropListBaseResBean> fstList=new ArrayList<DropListBaseResBean>();
		List<DropListBaseResBean> secList=new ArrayList<DropListBaseResBean>();
		List<DropListBaseResBean> thirdList=new ArrayList<DropListBaseResBean>();
		for (int i = 0; i <=9; i++) {
			// One bean instance is added to every list it belongs to, so the lists share item
			// objects.
			DropListBaseResBean itemBean=new DropListBaseResBean();
			itemBean.setId(String.valueOf(i));
			itemBean.setName(String.valueOf(i));
			secList.add(itemBean);
			thirdList.add(itemBean);
			if (i<=7) {
				fstList.add(itemBean);
			}
		}
		DialogUtil.getInstance().showScoreListDialog("", context, fstList,secList,thirdList, scoreCallback);
	}
	
	/**高校所在省选择
	 * 
	 * */
	public void onShenFenClick(View v){
		DialogUtil.getInstance().showDropListDialog("", context, yxsfList, yxsfCall);
	}

	/**批次选择
	 * 
	 * */
	public void onPiCiClick(View v){
		DialogUtil.getInstance().showDropListDialog("", context, piciList, piciCall);
	}
	
	/**属性选择
	 * 
	 * */
	public void onShuXinClick(View v){
		DialogUtil.getInstance().showDropListDialog("", context, shuxingList, shuxingCall);
	}
	
	/**选择保冲稳
	 * */
	private void onTypeChooseClick(){
		// Text matching none of the three types leaves the labels and particularityId unchanged,
		// but the request below is still sent.
		if (text.equals("稳妥")) {
			tvType.setText("预测结果：（稳妥）");
			btnTypeLeft.setText("冲刺");
			btnTypeRight.setText("保底");
			particularityId="1";
		}else if (text.equals("冲刺")) {
			tvType.setText("预测结果：（冲刺）");
			btnTypeLeft.setText("稳妥");
			btnTypeRight.setText("保底");
			particularityId="0";
		}else if (text.equals("保底")) {
			tvType.setText("预测结果：（保底）");
			btnTypeLeft.setText("冲刺");
			btnTypeRight.setText("稳妥");
			particularityId="2";
		}
		// Choosing a type always sends a fresh request in state "0" with fid "0", which replaces
		// the list. It skips the input checks in onCommitClick.
		getScoreSchoolData("0","0",particularityId);
	}
	/**提交按钮
	 * 
	 * */
	public void onCommitClick(View v){
		// The checks run in order (score, region, subject type). The first one that fails shows
		// its message, and no request is sent.
		score=tvScore.getText().toString().trim();
		if ("".equals(score)) {
			T.showShort(context, "请输入您的成绩");
		}else if ("".equals(gx_areadata_id)||"0".equals(gx_areadata_id)) {
			T.showShort(context, "请选择地区");
		}else if ("".equals(kemu_type)) {
			T.showShort(context, "请选择科目类型");
		}else{
			getScoreSchoolData("0","0",particularityId);
		}
	}
	
	/**获取知分选择学校的接口
	 * 
	 * */
	private void getScoreSchoolData(String state,String fid,String particularityId){
		// Stored before the async call so that the shared callback knows how to merge the
		// response.
		listState=state;
		RequestBean rb = new RequestBean();
		rb.setMethodname("school/getScoredSchoolList");
		ScoreChooseStuReqBean request = new ScoreChooseStuReqBean();
		ScoreChooseStuBaseReqBean reqBean = new ScoreChooseStuBaseReqBean();
		reqBean.setProvinceId(gx_areadata_id);
		reqBean.setKemuType(kemu_type);
		reqBean.setScore(score);
		reqBean.setPiCi(pici);
		reqBean.setParticularityId(particularityId);
		reqBean.setState(state);
		reqBean.setFid(fid);
		request.setBody(reqBean);
		request.setMd5("ssss");
		rb.setBsrqBean(request);
		// The response is parsed as ScoredSchoolListResBean and handed to callback below.
		AsyncTaskUtil.getInstance().executeInterface(context,
				null, rb, null, callback, true,
				ScoredSchoolListResBean.class);
	}
	
	ICallBack callback = new ICallBack() {
		@Override
		public void updateUI(Object resbean) {
			// Both pull indicators are reset first, whatever the response holds.
			listView.stopRefresh();
			listView.stopLoadMore();
			ScoredSchoolListResBean resBean = (ScoredSchoolListResBean)resbean;
			// A null body leaves the list as it was. A listState other than "0", "1" or "2" also
			// leaves the data unchanged.
			if (resBean.getBody()!=null) {
				if (adapter==null) {
					adapter = new ScoredChooseSchoolListAdapter(context,resBean);
					listView.setAdapter(adapter);
				}else{
					if ("0".equals(listState)) {
						adapter.replaceData(resBean.getBody());
					}else if ("1".equals(listState)) {
						adapter.addDataAtFront(resBean.getBody());
					}else if ("2".equals(listState)) {
						adapter.addData(resBean.getBody());
					}
				}
			}
		}
	};

	@Override
	public void onRefresh() {
		// Set before the emptiness check, so it stays "1" even when no request is sent.
		listState="1";
		if (adapter.getList()!=null&&adapter.getList().size()>0) {
			// Refresh passes the first item's id as fid. With an empty list no request is sent and
			// the header is reset at once.
			getScoreSchoolData(listState,adapter.getList().get(0).getId(),particularityId);	
		}else{
			listView.stopRefresh();
		}
	}

	@Override
	public void onLoadMore() {
		listState="2";
		if (adapter.getList()!=null&&adapter.getList().size()>0) {
			// Load more passes the last item's id as fid. For example, with three items it sends
			// the id at index 2. An empty list sends nothing and resets the footer at once.
			getScoreSchoolData(listState,adapter.getList().get(adapter.getList().size()-1).getId(),particularityId);	
		}else{
			listView.stopLoadMore();
		}
	}
}
