/*
 * Drives the search screens against the local server. It covers schools by score with paging,
 * bands and extra conditions, school and major score lines, admission plans, the fake-university
 * check, a school's page with its follow box, same-score classmates, and the batch lists. Each
 * test fills fields, picks from drop lists and presses a labelled button, then settle waits until
 * the request's progress dialog is gone before rows are read. Validation is checked in order, with
 * a toast for each missing field before the next field is filled in.
 */
package com.yang.gaokao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.yang.gaokao.activity.AdmitPlanActivity_034;
import com.yang.gaokao.activity.AdmitPlanCheckActivity_020;
import com.yang.gaokao.activity.LoginActivity_001;
import com.yang.gaokao.activity.MainActivity;
import com.yang.gaokao.activity.MajorDetailsActivity_028;
import com.yang.gaokao.activity.SameScoreFriendActivity_040;
import com.yang.gaokao.activity.SchoolAutoRecommendActivity_044;
import com.yang.gaokao.activity.SchoolIdentifyActivity_016;
import com.yang.gaokao.activity.SchoolIntroductionActivity_033;
import com.yang.gaokao.activity.SchoolIntroductionDetailsActivity;
import com.yang.gaokao.activity.SchoolScroeLineSelectActivity_018;
import com.yang.gaokao.activity.ScoreChooseSchActivity_013;
import com.yang.gaokao.activity.SimulateRegisterActivity_024;
import com.yang.gaokao.model.SchoolIntroductionTransBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class SearchJobsTest extends AppTest {
	/**
	 * The two text lines of a row; each test reads one of them by id.
	 */
	private static final int T1 = android.R.id.text1, T2 = android.R.id.text2;

	@Test
	public void schoolsByScoreListPagesAndFiltersByType() {
		ScoreChooseSchActivity_013 a = schoolsByScore();
		// Pulled or tapped for more before any search, the list asks nothing and can be pulled again.
		ListView lv = a.findViewById(R.id.lv_content);
		// No search has been run yet, so pulling the list or tapping the footer must leave it as
		// it was, and the footer keeps its label.
		pull(lv);
		// The footer is the list's last position.
		TextView footer = (TextView) lv.getAdapter().getView(lv.getCount() - 1, null, lv);
		footer.performClick();
		assertEquals("加载更多", footer.getText().toString());
		press(a, "提交");
		awaitToast("请输入您的成绩");
		// The three columns are hundreds, tens and units, so 5, 8, 0 sets a score of 580.
		score(a, 5, 8, 0);
		press(a, "提交");
		awaitToast("请选择地区");
		// Area row 1 and the science subject complete the search form.
		pick(a, R.id.tv_area_choose, 1);
		click(a, R.id.btn_sci_choose);
		press(a, "提交");
		settle();
		// The first page brings 10 rows. The footer tap below fetches the next page, adding rows
		// 10 and 11.
		assertEquals(10, rows(a, R.id.lv_content, T1).size());
		assertEquals("北辰大学", rows(a, R.id.lv_content, T1).get(0));
		footer.performClick();
		settle();
		assertEquals("[洛水职业技术学院, 东湖外国语学院]", rows(a, R.id.lv_content, T1).subList(10, 12).toString());
		// Switching to the 稳妥 band reloads the list with only that band's schools.
		click(a, R.id.btn_type_left);
		settle();
		assertEquals("预测结果：（稳妥）", text(a, R.id.tv_type));
		assertEquals("[海滨师范大学, 西岭财经大学, 中州科技大学, 黄河医科大学]", rows(a, R.id.lv_content, T1).toString());
		// At 600 the 稳妥 band also holds schools 3 to 5, the rows before the first one shown.
		score(a, 6, 0, 0);
		pull(lv);
		settle();
		assertEquals("[北辰大学, 中原大学, 南江理工大学, 海滨师范大学, 西岭财经大学, 中州科技大学, 黄河医科大学]",
				rows(a, R.id.lv_content, T1).toString());
	}

	@Test
	public void batchFromMoreConditionsNarrowsSchoolsOfStoredScore() {
		logIn("1", "13800000001", "580", "2", "2", "河南", 1);
		ScoreChooseSchActivity_013 a = schoolsByScore();
		// The more-conditions panel holds the batch picker and stays hidden until this button is
		// pressed.
		click(a, R.id.btn_show_more);
		assertEquals(View.VISIBLE, a.findViewById(R.id.lay_more_condition).getVisibility());
		pick(a, R.id.tv_pici, 1);
		// Row 1 of the batch list reads 本科二批.
		assertEquals("本科二批", text(a, R.id.tv_pici));
		press(a, "提交");
		settle();
		// The batch narrows the stored user's 580 result to one school.
		assertEquals("[嵩阳学院]", rows(a, R.id.lv_content, T1).toString());
	}

	@Test
	public void schoolLinesOpenWithStoredScienceSubject() {
		// Logged in on the login screen, so the stored subject is the server's text, as on a device.
		LoginActivity_001 login = show(LoginActivity_001.class, null);
		type(login, R.id.et_username, "13800000001");
		type(login, R.id.et_password, "123456");
		click(login, R.id.btn_login);
		settle();
		SchoolScroeLineSelectActivity_018 a = show(SchoolScroeLineSelectActivity_018.class, null);
		type(a, R.id.et_school_name, "华夏大学");
		press(a, "查询");
		awaitToast("请选择地区");
		pick(a, R.id.tv_area_choose, 1);
		press(a, "查询");
		settle();
		// Each score-line row's second line gives the year, batch and lowest score.
		assertEquals("[2015年 本科一批 最低分655, 2014年 本科一批 最低分650]", rows(a, R.id.lv_score_line, T2).toString());
	}

	@Test
	public void majorLinesNeedYearAndRowOpensMajor() {
		SchoolScroeLineSelectActivity_018 a = show(SchoolScroeLineSelectActivity_018.class, null);
		// Switches the screen to major lines, which also need a year before querying.
		click(a, R.id.btn_maj_line);
		click(a, R.id.btn_sci_choose);
		pick(a, R.id.tv_area_choose, 1);
		type(a, R.id.et_school_name, "中原大学");
		press(a, "查询");
		awaitToast("请选择年份");
		pick(a, R.id.lay_year, 0);
		press(a, "查询");
		settle();
		assertEquals("[土木工程, 软件工程]", rows(a, R.id.lv_score_line, T1).toString());
		// Position 1 starts no screen. Position 3 is a major row and opens that major.
		tap(a, R.id.lv_score_line, 1);
		assertNull(shadowOf(a).getNextStartedActivity());
		tap(a, R.id.lv_score_line, 3);
		assertEquals("软件工程", text(openNext(a, MajorDetailsActivity_028.class), R.id.tv_base_title));
	}

	@Test
	public void admissionPlansOfNamedSchoolWithCount() {
		AdmitPlanCheckActivity_020 a = show(AdmitPlanCheckActivity_020.class, null);
		pick(a, R.id.tv_area_choose, 1);
		click(a, R.id.btn_sci_choose);
		press(a, "查询");
		// The school name is checked after area and subject, so it is the only field still missing
		// here.
		awaitToast("请输入要查询的院校名称");
		type(a, R.id.et_school_name, "华夏大学");
		press(a, "查询");
		settle();
		assertEquals("[华夏大学 2015年 计划招生30人, 华夏大学 2014年 计划招生28人]", rows(a, R.id.lv_content, T2).toString());
		// The title counts the majors in the plan rows.
		assertEquals("计划招生2个专业", text(a, R.id.tv_title));
		type(a, R.id.et_school_name, "中原大学");
		press(a, "查询");
		settle();
		// A second query replaces the first result, both the row list and the count.
		assertEquals("[软件工程]", rows(a, R.id.lv_content, T1).toString());
		assertEquals("计划招生1个专业", text(a, R.id.tv_title));
		tap(a, R.id.lv_content, 1);
		assertEquals("软件工程", text(openNext(a, MajorDetailsActivity_028.class), R.id.tv_base_title));
	}

	@Test
	public void fakeUniversityCheckAndSchoolRowOpensItsPage() {
		SchoolIdentifyActivity_016 a = show(SchoolIdentifyActivity_016.class, null);
		type(a, R.id.et_school_name, "蓝天大学");
		press(a, "查询");
		settle();
		// The result line depends on the server's answer for the typed name.
		assertEquals("蓝天大学是假大学，谨防上当受骗！", text(a, R.id.tv_identify_result));
		type(a, R.id.et_school_name, "中原大学");
		press(a, "查询");
		settle();
		assertEquals("中原大学是国家正规院校。", text(a, R.id.tv_identify_result));
		assertEquals("[中原大学]", rows(a, R.id.lv_content, T1).toString());
		// Tapping the only matching school opens its page, which loads its own details.
		tap(a, R.id.lv_content, 0);
		SchoolIntroductionActivity_033 page = openNext(a, SchoolIntroductionActivity_033.class);
		settle();
		assertEquals("中原大学", text(page, R.id.tv_base_title));
		assertEquals("郑州市高新区", text(page, R.id.tv_address));
	}

	@Test
	public void schoolPageShowsDetailsOtherItemsAndPlans() {
		logIn("1", "13800000001", "580", "2", "2", "河南", 1);
		// School 12 has none of the extra properties, so the first property line stays hidden.
		SchoolIntroductionActivity_033 plain = school("12", "嵩阳学院");
		assertEquals("登封市", text(plain, R.id.tv_address));
		assertEquals(View.GONE, plain.findViewById(R.id.tv_property1).getVisibility());
		SchoolIntroductionActivity_033 a = school("1", "华夏大学");
		assertEquals("类型：综合", text(a, R.id.tv_schoolType));
		assertEquals("隶属于：教育部", text(a, R.id.tv_departName));
		assertEquals("0000-0001 北京市海淀区", text(a, R.id.tv_tel) + " " + text(a, R.id.tv_address));
		// The introduction is loaded as data into the WebView, not from a URL.
		assertEquals("综合类高校。", shadowOf((WebView) a.findViewById(R.id.wv_content)).getLastLoadData().data);
		assertEquals(View.VISIBLE, a.findViewById(R.id.tv_property1).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.tv_property2).getVisibility());
		// Only the properties the school has are shown; this one has two of three.
		assertEquals(View.GONE, a.findViewById(R.id.tv_property3).getVisibility());
		// The right tab lists the school's other items by title.
		click(a, R.id.btn_right_tab);
		assertEquals("[招生章程, 奖学金, 校园生活]", rows(a, R.id.lv_title_content, T1).toString());
		// Row 1 opens that item with its title and text.
		tap(a, R.id.lv_title_content, 1);
		SchoolIntroductionDetailsActivity item = openNext(a, SchoolIntroductionDetailsActivity.class);
		assertEquals("奖学金 新生奖学金覆盖三成学生。", text(item, R.id.tv_base_title) + " " + text(item, R.id.tv_content));
		// The plans button opens the admission plans of this school.
		click(a, R.id.btn_right_click);
		AdmitPlanActivity_034 plans = openNext(a, AdmitPlanActivity_034.class);
		settle();
		assertEquals("华夏大学", text(plans, R.id.tv_school_name));
		assertEquals("[华夏大学 2015年 计划招生30人, 华夏大学 2015年 计划招生10人]", rows(plans, R.id.lv_content, T2).toString());
	}

	@Test
	public void followBoxFollowsAndUnfollowsOnServer() {
		logIn("1", "13800000001", "580", "2", "2", "河南", 1);
		CheckBox box = school("1", "华夏大学").findViewById(R.id.tv_focus);
		// A click sends the follow request to the server, and the label changes once it answers.
		box.performClick();
		settle();
		assertEquals("已关注", box.getText().toString());
		// Opening the page again reads the followed state back from the server, so the box starts
		// checked.
		box = school("1", "华夏大学").findViewById(R.id.tv_focus);
		assertTrue(box.isChecked());
		assertEquals("已关注", box.getText().toString());
		box.performClick();
		settle();
		assertEquals("关注", box.getText().toString());
		// After unfollowing, a fresh page shows the box unchecked.
		assertFalse(((CheckBox) school("1", "华夏大学").findViewById(R.id.tv_focus)).isChecked());
	}

	@Test
	public void sameScoreClassmatesOfStoredUser() {
		logIn("1", "13800000001", "580", "2", "2", "河南", 1);
		SameScoreFriendActivity_040 a = show(SameScoreFriendActivity_040.class, null);
		settle();
		// Subject code 2, written by logIn, is shown as 理科.
		assertEquals("科目：理科 成绩：580分", text(a, R.id.tv_kemu) + " " + text(a, R.id.tv_score));
		assertEquals("创建时间：2015-06-01", text(a, R.id.tv_create_time));
		// Classmates are listed by their login name.
		assertEquals("[13800000002]", rows(a, R.id.lv_content, T1).toString());
	}

	@Test
	public void simulatedApplicationListsReachedBatches() {
		logIn("1", "13800000001", "580", "2", "2", "河南", 1);
		SimulateRegisterActivity_024 a = show(SimulateRegisterActivity_024.class, null);
		settle();
		// At 580 the user reaches three batches, each with its line on the second text line.
		assertEquals("[本科一批, 本科二批, 专科批]", rows(a, R.id.lv_get_integration_list, T1).toString());
		assertEquals("[分数线：529, 分数线：447, 分数线：200]", rows(a, R.id.lv_get_integration_list, T2).toString());
		assertEquals(View.GONE, a.findViewById(R.id.tv_alert).getVisibility());
		// The score is lowered to 150, below every batch line, and the screen is built again to
		// read it.
		prefs().edit().putString("score", "150").commit();
		a = show(SimulateRegisterActivity_024.class, null);
		settle();
		assertEquals(0, rows(a, R.id.lv_get_integration_list, T1).size());
		// With no batch reached, the list is empty and the alert is shown instead.
		assertEquals("您的分数未达到任何批次线", text(a, R.id.tv_alert));
		// The recommend screen still lists all three batches at a score of 150, so it does not
		// filter by score.
		SchoolAutoRecommendActivity_044 b = show(SchoolAutoRecommendActivity_044.class, null);
		settle();
		assertEquals("[本科一批, 本科二批, 专科批]", rows(b, R.id.lv_get_integration_list, T1).toString());
	}

	private static ScoreChooseSchActivity_013 schoolsByScore() {
		// Reached through the home entry, as a user would reach it, rather than built directly.
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		click(home, R.id.btn_zfyx);
		return openNext(home, ScoreChooseSchActivity_013.class);
	}

	/** The school's page, as a school row hands it, once its answers have arrived. */
	private static SchoolIntroductionActivity_033 school(String id, String name) {
		SchoolIntroductionTransBean bean = new SchoolIntroductionTransBean();
		bean.setId(id);
		bean.setSchoolName(name);
		Bundle extras = new Bundle();
		// The page reads the school from this Serializable extra key.
		extras.putSerializable("SchoolIntroductionTransBean", bean);
		SchoolIntroductionActivity_033 a = show(SchoolIntroductionActivity_033.class, extras);
		settle();
		return a;
	}

	private static <T extends Activity> T show(Class<T> cls, Bundle extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
		// Extras, when given, are added to an explicit intent for cls.
		return open(cls, extras == null ? intent : intent.putExtras(extras));
	}

	/** Waits until every server request's progress dialog has closed. */
	private static void settle() {
		// Every dialog shown so far is checked. Any dialog still open, including a question
		// dialog, keeps this waiting until await times out.
		await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
	}

	/** Opens the drop list behind the view once its items have loaded, and picks a row. */
	private static void pick(Activity a, int id, int row) {
		await(() -> {
			// Each try opens the list afresh, because its items may still be loading from the
			// server.
			click(a, id);
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			if (d.getListView().getCount() > row)
				return true;
			// There are too few rows yet, so the dialog is closed and the click is tried again on
			// the next pass.
			d.dismiss();
			return false;
		});
		// Clicks the row in the dialog that the last pass left open.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
	}

	/** Sets the score dialog's three digit columns and confirms. */
	private static void score(Activity a, int... digits) {
		click(a, R.id.et_score);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		for (int i = 0; i < 3; i++)
			((NumberPicker) ((ViewGroup) shadowOf(d).getView()).getChildAt(i)).setValue(digits[i]);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs what the confirm button posted, such as writing the score into the field.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks the view that bears the label, once the screen has been laid out anew. */
	private static void press(Activity a, String label) {
		// Moves the clock 50 ms so delayed layout or visibility changes land before the label is
		// looked up.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		clickText(a, label);
	}

	/** Taps the row as a touch does: a row the adapter disables takes no tap. */
	private static void tap(Activity a, int listId, int position) {
		ListView lv = a.findViewById(listId);
		// Checks isEnabled first, since a real touch on a disabled row does nothing. The row id
		// passed is its position.
		if (lv.getAdapter().isEnabled(position))
			lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
	}

	/** Pulls the list down past its header. */
	private static void pull(ListView lv) {
		// Drags 200 pixels down from the top, past the header. No up event is sent.
		lv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		lv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 200, 0));
	}

	/** The given line of each data row the list shows (header and footer rows carry no item). */
	private static List<String> rows(Activity a, int listId, int textId) {
		ListView lv = a.findViewById(listId);
		List<String> r = new ArrayList<>();
		// Positions still count the header rows, so each row view is fetched by list position, not
		// by data index.
		for (int i = 0; i < lv.getCount(); i++)
			if (lv.getItemAtPosition(i) != null)
				r.add(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(textId)).getText().toString());
		return r;
	}
}
