/*
 * Hosts MainVolunteerFragment_005 in lay_home and maps each entry button's id to a screen class,
 * which it opens through AsyncTaskUtil; two of the entries check for a stored user first.
 */
package com.yang.gaokao.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bean.AsyncTaskUtil;
import com.oblaria.activity.FriendListActivity;
import com.yang.gaokao.R;
import com.yang.gaokao.fragment.MainVolunteerFragment_005;
import com.yang.gaokao.util.Util;

/**
 * The launcher: shows the home page and an entry for each screen that the home page does not open.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.j_activity_main);
		// Only on first creation, so a restored fragment is not added twice.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(R.id.lay_home, new MainVolunteerFragment_005()).commit();
		}
	}

	/** The entries' android:onClick. */
	public void onEntryClick(View v) {
		Class<?> cls = null;
		Bundle bundle = null;
		switch (v.getId()) {
		case R.id.btn_school_line:
			cls = SchoolScroeLineSelectActivity_018.class;
			break;
		case R.id.btn_major_line:
			cls = SchoolScroeLineSelectActivity_018.class;
			bundle = new Bundle();
			// The major-line entry reuses the school-line screen and is told apart by this bundle
			// flag.
			bundle.putString(SchoolScroeLineSelectActivity_018.BundleTag,
					SchoolScroeLineSelectActivity_018.IS_MAJ_LINE_CHECK);
			break;
		case R.id.btn_admit_plan:
			cls = AdmitPlanCheckActivity_020.class;
			break;
		case R.id.btn_school_identify:
			cls = SchoolIdentifyActivity_016.class;
			break;
		case R.id.btn_simulate_register:
			cls = SimulateRegisterActivity_024.class;
			break;
		case R.id.btn_auto_recommend:
			cls = SchoolAutoRecommendActivity_044.class;
			break;
		case R.id.btn_setting:
			cls = SettingActivity_059.class;
			break;
		case R.id.btn_same_score:
		case R.id.btn_points:
			// These send the stored user: without a user_id they go through the login gate.
			cls = v.getId() == R.id.btn_points ? FriendListActivity.class
					: SameScoreFriendActivity_040.class;
			// Mode 0 is MODE_PRIVATE, and this is the same file LoginActivity_001 writes user_id
			// into.
			if (getSharedPreferences("user_share_preferences", 0).getString("user_id", "").equals("")) {
				Util.StartActivityWithLogin(this, false, 0, cls);
				// Returning here skips the direct start below.
				return;
			}
			break;
		default:
			// Unknown ids open nothing.
			return;
		}
		AsyncTaskUtil.getInstance().startActivity(this, cls, null, bundle);
	}
}
