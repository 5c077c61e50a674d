/*
 * Checks the home screen of MainActivity with and without a stored user. It covers the placeholder
 * subject and score, the progress ring's three shares, the counts and rates of the three bands the
 * server returns, and where each entry leads. Entries that need a user open the login screen,
 * which carries the target screen in its toClass extra. After logIn, a freshly built home opens
 * those screens directly.
 */
package com.yang.gaokao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.oblaria.activity.FriendListActivity;
import com.yang.gaokao.activity.AdmitPlanCheckActivity_020;
import com.yang.gaokao.activity.LoginActivity_001;
import com.yang.gaokao.activity.MainActivity;
import com.yang.gaokao.activity.MajorRecommendActivity_049;
import com.yang.gaokao.activity.MyScoreActivity_003;
import com.yang.gaokao.activity.SameScoreFriendActivity_040;
import com.yang.gaokao.activity.SchoolAutoRecommendActivity_044;
import com.yang.gaokao.activity.SchoolIdentifyActivity_016;
import com.yang.gaokao.activity.SchoolScroeLineSelectActivity_018;
import com.yang.gaokao.activity.ScoreChooseSchActivity_013;
import com.yang.gaokao.activity.SettingActivity_059;
import com.yang.gaokao.activity.SimulateRegisterActivity_024;
import com.yang.gaokao.adapter.ScoredChooseSchoolListAdapter;
import com.yang.gaokao.appwidget.CircleProgress;
import com.yang.gaokao.fragment.MainVolunteerFragment_005;
import com.yang.gaokao.model.HomeInfoResBean;
import com.yang.gaokao.model.ScoredSchoolListBaseResBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The launcher: the home page and its entries to the other screens. */
public class HomeTest extends AppTest {
	private static int[] ring(Activity home) throws ReflectiveOperationException {
		// Reads the ring's private shares array by reflection. The tests expect three percentages,
		// one per band.
		return (int[]) field(CircleProgress.class, "shares").get(home.findViewById(R.id.rp_score_progress));
	}

	@Test
	public void launcherShowsHomePageWithoutUser() throws Exception {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		assertEquals("科目", text(home, R.id.tv_kemu));
		assertEquals("0", text(home, R.id.tv_score));
		// With no user there are no counts, and the ring is split evenly.
		assertArrayEquals(new int[] { 33, 33, 33 }, ring(home));
		click(home, R.id.btn_cc);
		LoginActivity_001 login = openNext(home, LoginActivity_001.class);
		// Login is told which screen to open once the user has signed in.
		assertEquals(MyScoreActivity_003.class, login.getIntent().getSerializableExtra("toClass"));
	}

	/** Each of the launcher's entries opens its screen; 同分同学 and 积分 ask a login first. */
	@Test
	public void launcherEntriesOpenTheOtherScreens() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		clickText(home, "同分同学");
		LoginActivity_001 login = openNext(home, LoginActivity_001.class);
		// Checked before logging in, since the same label opens its screen directly once a user is
		// stored.
		assertEquals(SameScoreFriendActivity_040.class, login.getIntent().getSerializableExtra("toClass"));
		logIn("1", "13800000001", "580", "2", "2", "河南", 1);
		// Rebuilt after logIn, so the new instance reads the stored user when it is created.
		home = Robolectric.setupActivity(MainActivity.class);
		String[] labels = { "院校分数线查询", "招生计划查询", "真假大学查询", "模拟填报", "选择批次", "设置", "同分同学", "积分" };
		Class<?>[] screens = { SchoolScroeLineSelectActivity_018.class, AdmitPlanCheckActivity_020.class,
				SchoolIdentifyActivity_016.class, SimulateRegisterActivity_024.class, SchoolAutoRecommendActivity_044.class,
				SettingActivity_059.class, SameScoreFriendActivity_040.class, FriendListActivity.class };
		// labels and screens are parallel arrays. Each openNext consumes one intent, so the array
		// order must match the order of the clicks.
		for (int i = 0; i < labels.length; i++) {
			clickText(home, labels[i]);
			openNext(home, screens[i].asSubclass(Activity.class));
		}
		clickText(home, "专业分数线查询");
		// The major lines entry reuses the school lines screen, told apart only by its title.
		assertEquals("专业分数线查询", text(openNext(home, SchoolScroeLineSelectActivity_018.class), R.id.tv_base_title));
		click(home, R.id.btn_choose_major);
		openNext(home, MajorRecommendActivity_049.class);
	}

	/** A user whose score, subject and area are stored sees the server's three bands and opens their schools. */
	@Test
	public void homePageShowsTheBandsOfTheStoredScore() throws Exception {
		logIn("1", "13800000001", "580", "2", "2", "河南", 1);
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		// The counts come from a server reply, so the test waits for the first one before reading
		// the rest.
		await(() -> text(home, R.id.tv_cc_count).equals("3"));
		assertEquals("4", text(home, R.id.tv_wt_count));
		assertEquals("5", text(home, R.id.tv_bd_count));
		assertEquals("录取概率35%以上", text(home, R.id.tv_cc_percent));
		assertEquals("录取概率95%以上", text(home, R.id.tv_bd_percent));
		// The shares match each count's integer percentage of the total 12: 300/12 = 25, 400/12 =
		// 33, 500/12 = 41. The three therefore need not sum to 100.
		assertArrayEquals(new int[] { 25, 33, 41 }, ring(home));
		// A reply with fewer entries, or without a count, draws the missing counts as 0.
		((MainVolunteerFragment_005) home.getFragmentManager().findFragmentById(R.id.lay_home)).setData(
				new Gson().fromJson("{\"body\":[{\"count\":\"3\"},{\"percent\":\"60\"}]}", HomeInfoResBean.class));
		// The reply fed in above gives counts 3, 0 and 0, so the one band takes the whole ring:
		// 300/3 = 100.
		assertArrayEquals(new int[] { 100, 0, 0 }, ring(home));
		click(home, R.id.btn_cc);
		// The controller is kept so the screen can later be paused and resumed.
		ActivityController<ScoreChooseSchActivity_013> controller = openNextController(home, ScoreChooseSchActivity_013.class);
		ScoreChooseSchActivity_013 schools = controller.get();
		ListView list = (ListView) schools.findViewById(R.id.lv_content);
		List<String> names = new ArrayList<>();
		await(() -> {
			names.clear();
			// The list has header or footer views, so its adapter is a HeaderViewListAdapter with
			// the school adapter inside it.
			for (ScoredSchoolListBaseResBean school : ((ScoredChooseSchoolListAdapter) ((HeaderViewListAdapter) list
					.getAdapter()).getWrappedAdapter()).getList()) {
				names.add(school.getName());
			}
			return !names.isEmpty();
		});
		assertEquals(List.of("北辰大学", "中原大学", "南江理工大学"), names);
		// Back from another screen, the list keeps the type the user chose.
		click(schools, R.id.btn_type_left);
		// Pause and resume stand for leaving to another screen and coming back. The type label
		// must still show the band picked before.
		controller.pause().resume();
		assertEquals("预测结果：（稳妥）", text(schools, R.id.tv_type));
		// The second home entry opens the same school list screen.
		click(home, R.id.btn_zfyx);
		openNext(home, ScoreChooseSchActivity_013.class);
	}
}
