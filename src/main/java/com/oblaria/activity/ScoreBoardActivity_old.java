/*
 * Shows a score ranking in two tabs and links to the score detail screen. Checking a tab's radio
 * button sends the matching server request through AsyncTaskUtil. Both requests report to
 * myScoreCallback, which fills the list's one SampleAdapter. That adapter is created by the first
 * reply and reused after it, so each reply replaces the rows. SampleAdapter binds each ScoreBean
 * to a row with its name, its score and a rank-change arrow.
 */
package com.oblaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.oblaria.bean.ScoreBean;
import com.oblaria.bean.ScoreResBean;
import com.oblaria.bean.UserReqBean;
import com.way.activity.BaseActivity;
import com.way.util.ImageUtils;
import com.way.util.PreferenceUtils;
import com.yang.gaokao.R;

public class ScoreBoardActivity_old extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener, View.OnClickListener {

	private ListView mListView;
	private RadioGroup radioGroup;
	private RadioButton myScore, totalScore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scoreboard_old);
		this.mListView = (ListView) findViewById(R.id.list);
		radioGroup = (RadioGroup) this.findViewById(R.id.radioGroup);
		myScore = (RadioButton) findViewById(R.id.myscore);
		totalScore = (RadioButton) findViewById(R.id.totalscore);
		radioGroup.setOnCheckedChangeListener(this);
		// The listener is attached first so this check can reach onCheckedChanged and start the
		// personal-order request.
		radioGroup.check(R.id.myscore);
		findViewById(R.id.scoreDetail).setOnClickListener(this);
	}

	/**
	 * Sends the saved username, or an empty string when none is saved, to the server method named
	 * by the path, and expects a ScoreResBean reply.
	 */
	private void getMyScoreOrder() {
		RequestBean rb = new RequestBean();
		rb.setMethodname("/lntegral/getMyScoreOrder");
		UserReqBean user = new UserReqBean();
		user.setUsername(getSharedPreferences("user_share_preferences", 0).getString("username", ""));
		rb.setBsrqBean(user);
		AsyncTaskUtil.getInstance().executeInterface(this,
				ScoreBoardActivity_old.class, rb, null, myScoreCallback, true,
				ScoreResBean.class);
	}

	/**
	 * Works like getMyScoreOrder but asks for the overall order. Because both share
	 * myScoreCallback, the list shows each reply as it arrives, whichever tab sent it.
	 */
	private void getScoreOrder() {
		RequestBean rb = new RequestBean();
		rb.setMethodname("/lntegral/getScoreOrder");
		UserReqBean user = new UserReqBean();
		user.setUsername(getSharedPreferences("user_share_preferences", 0).getString("username", ""));
		rb.setBsrqBean(user);
		AsyncTaskUtil.getInstance().executeInterface(this,
				ScoreBoardActivity_old.class, rb, null, myScoreCallback, true,
				ScoreResBean.class);
	}

	/**
	 * A reply whose score list is null leaves the current rows untouched.
	 */
	private ICallBack myScoreCallback = new ICallBack() {

		@Override
		public void updateUI(Object resbean) {
			ScoreResBean resBean = (ScoreResBean) resbean;
			if (resBean.getScorelist() != null) {
				SampleAdapter adapter = (SampleAdapter) mListView.getAdapter();
				if (adapter == null) {
					adapter = new SampleAdapter(ScoreBoardActivity_old.this);
					mListView.setAdapter(adapter);
					adapter.addAll(resBean.getScorelist());
				} else {
					// Clearing first makes a reply replace the rows: three rows followed by a
					// reply of five leave five, not eight.
					adapter.clear();
					adapter.addAll(resBean.getScorelist());
				}
			}
		}
	};

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (group == radioGroup) {
			switch (checkedId) {
			case R.id.myscore:
				getMyScoreOrder();
				break;
			case R.id.totalscore:
				getScoreOrder();
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.scoreDetail:
			Intent in = new Intent(this, ScoreDetailActivity.class);
			this.startActivity(in);
			break;
		default:
			break;
		}
	}

	public class SampleAdapter extends ArrayAdapter<ScoreBean> {

		public SampleAdapter(Context context) {
			// Resource id 0 is never inflated, since getView is overridden and inflates
			// scoreboard_list_row itself.
			super(context, 0);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Tag tag;
			// When there is no recycled row, one is inflated and its child views are cached in a
			// Tag, so recycled rows skip findViewById.
			if (convertView == null) {
				convertView = LayoutInflater.from(ScoreBoardActivity_old.this)
						.inflate(R.layout.scoreboard_list_row, parent, false);
				tag = new Tag();
				tag.icon = (ImageView) convertView.findViewById(R.id.row_icon);
				tag.title = (TextView) convertView.findViewById(R.id.row_title);
				tag.subtitle = (TextView) convertView
						.findViewById(R.id.row_subtitle);
				tag.percent = (TextView) convertView.findViewById(R.id.percent);
				tag.upDown = (ImageView) convertView.findViewById(R.id.updown);

				convertView.setTag(tag);
			} else {
				tag = (Tag) convertView.getTag();
			}

			ScoreBean bean = getItem(position);
			ImageUtils.loadLogo("whatever" + bean.getPath(), tag.icon);
			tag.title.setText(bean.getRealname());
			tag.percent.setText(bean.getScore());
			// 0 = unchanged, 1 = moved up, 2 = moved down
			switch (Integer.parseInt(bean.getBillboardstate())) {
			// Integer.parseInt throws NumberFormatException when the state is null or not a
			// number, before any image is chosen.
			case 0:
				tag.upDown.setImageResource(R.drawable.keep);
				break;
			case 1:
				tag.upDown.setImageResource(R.drawable.up);
				break;
			case 2:
				tag.upDown.setImageResource(R.drawable.down);
				break;
			// Any other state sets no image, so a recycled row keeps the arrow from its previous
			// item.
			default:
				break;
			}
			return convertView;
		}

		class Tag {
			ImageView icon;
			TextView title;
			TextView subtitle;
			TextView percent;
			ImageView upDown;
		}
	}
}
