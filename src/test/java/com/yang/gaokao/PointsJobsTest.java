/*
 * Exercises the points screens for a stored user: the image carousel and points total of
 * FriendListActivity, the leaderboard of ScoreBoardActivity_old, and the detail page. Points
 * arrive from the server, are shown, and are saved under the jifen preference. The carousel images
 * load asynchronously, so the tests wait on their bitmaps. The first test also rebuilds the
 * SliderFragment and its view, to check that the kept answer is reused without doubling the pages.
 */
package com.yang.gaokao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.oblaria.activity.AdWebviewActivity;
import com.oblaria.activity.FriendListActivity;
import com.oblaria.activity.ScoreBoardActivity_old;
import com.oblaria.activity.ScoreDetailActivity;
import com.oblaria.activity.SliderFragment;
import com.way.ui.viewpager.AutoScrollViewPager;
import com.way.util.PreferenceUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PointsJobsTest extends AppTest {
	@Test
	public void carouselShowsImagesAndPointsAndReusesItsAnswer() {
		logIn("1", "13800000001", "580", "2", "2", "河南", 1);
		FriendListActivity a = Robolectric.setupActivity(FriendListActivity.class);
		// The points total is shown only after the server answers. The same value is then expected
		// in the jifen preference.
		await(() -> "120".equals(text(a, R.id.answerScore)));
		assertEquals(120, PreferenceUtils.getPrefInt(a, "jifen", 0));
		AutoScrollViewPager pager = (AutoScrollViewPager) a.findViewById(R.id.guide_gallery);
		assertEquals(2, pager.getAdapter().getCount());
		await(() -> image(pager, 0) != null && image(pager, 1) != null);
		// Checking one pixel per page shows that each page got its own, different image.
		assertEquals(0xFF2D8CF0, image(pager, 0).getPixel(80, 40));
		assertEquals(0xFFF0932D, image(pager, 1).getPixel(80, 40));
		// Advances the looper's clock by two seconds, enough for the carousel to scroll itself
		// from page 0 to page 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertEquals(1, pager.getCurrentItem());
		Canvas canvas = new Canvas();
		View line = a.findViewById(R.id.indicator);
		line.draw(canvas);
		// With two pages and page 1 current, the indicator bar starts half the view's width from
		// the left: 1 × width / 2.
		assertEquals(line.getWidth() / 2f, shadowOf(canvas).getLastDrawnRect().left, 0);

		// The stored points are changed to 7, yet the new fragment must still show 120. So it
		// takes the points from the earlier answer, not from the preference.
		PreferenceUtils.setPrefInt(a, "jifen", 7);
		a.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SliderFragment()).commit();
		a.getSupportFragmentManager().executePendingTransactions();
		AutoScrollViewPager again = (AutoScrollViewPager) a.findViewById(R.id.guide_gallery);
		assertEquals(2, again.getAdapter().getCount());
		assertEquals("120", text(a, R.id.answerScore));
		// The same fragment's view rebuilt from the kept answer shows each image once.
		Fragment shown = a.getSupportFragmentManager().findFragmentById(android.R.id.content);
		// Detach and attach destroy and recreate only the fragment's view. The page count staying
		// at 2 shows the images are not added a second time.
		a.getSupportFragmentManager().beginTransaction().detach(shown).commit();
		a.getSupportFragmentManager().executePendingTransactions();
		a.getSupportFragmentManager().beginTransaction().attach(shown).commit();
		a.getSupportFragmentManager().executePendingTransactions();
		again = (AutoScrollViewPager) a.findViewById(R.id.guide_gallery);
		assertEquals(2, again.getAdapter().getCount());

		click(a, R.id.answerScore);
		// Consumes the leaderboard intent so the next openNext sees the start caused by the page
		// click.
		openNext(a, ScoreBoardActivity_old.class);
		shadowOf(Looper.getMainLooper()).idle();
		// Tapping the second page opens its linked page in AdWebviewActivity.
		page(again, 1).performClick();
		AdWebviewActivity web = openNext(a, AdWebviewActivity.class);
		// The web screen's WebView is the first child of its content frame.
		WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://localhost:18088/news/2.html", shadowOf(view).getLastLoadedUrl());
	}

	@Test
	public void leaderboardListsMyNeighboursThenTopTen() {
		logIn("5", "13800000005", "610", "2", "3", "山东", 1);
		ScoreBoardActivity_old a = Robolectric.setupActivity(ScoreBoardActivity_old.class);
		ListView list = (ListView) a.findViewById(R.id.list);
		await(() -> list.getAdapter() != null);
		// Before any tap, the board shows three neighbouring rows around the stored user.
		assertRows(list, "李华 95 down", "赵强 60 keep", "刘洋 30 keep");

		click(a, R.id.totalscore);
		// The total tab reloads from the server. The row count moving away from 3 marks the
		// arrival of the new answer.
		await(() -> list.getAdapter().getCount() != 3);
		assertRows(list, "王芳 200 up", "张明 120 keep", "李华 95 down", "赵强 60 keep", "刘洋 30 keep");
		click(a, R.id.scoreDetail);
		openNext(a, ScoreDetailActivity.class);
	}

	@Test
	public void leaderboardOfUnknownUserShowsRefusal() {
		ScoreBoardActivity_old a = Robolectric.setupActivity(ScoreBoardActivity_old.class);
		// With no user stored, the server's refusal appears as a toast and no adapter is ever set.
		awaitToast("用户不存在");
		assertNull(((ListView) a.findViewById(R.id.list)).getAdapter());
	}

	@Test
	public void scoreDetailShowsStoredPointsOrZero() {
		// The points are first stored as the string "0", then as an int through PreferenceUtils.
		// The screen must render in both cases.
		prefs().edit().putString("jifen", "0").commit();
		ScoreDetailActivity a = Robolectric.setupActivity(ScoreDetailActivity.class);
		assertEquals("积分详情", text(a, R.id.ivTitleName));
		assertEquals("0", text(a, R.id.answerScore));
		PreferenceUtils.setPrefInt(a, "jifen", 95);
		assertEquals("95", text(Robolectric.setupActivity(ScoreDetailActivity.class), R.id.answerScore));
	}

	private static View page(ViewGroup pager, int position) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			// Pages are found by the position tag on each child, since a ViewPager's children need
			// not be in position order.
			if (Integer.valueOf(position).equals(pager.getChildAt(i).getTag(R.id.about)))
				return pager.getChildAt(i);
		}
		throw new AssertionError("no page " + position);
	}

	/** The bitmap that the image loader put into the page's ImageView, or null before it loads. */
	private static Bitmap image(ViewGroup pager, int position) {
		Drawable d = ((ImageView) page(pager, position)).getDrawable();
		// A placeholder or empty image is not a BitmapDrawable, so it reads as not loaded yet.
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
	}

	private static void assertRows(ListView list, String... rows) {
		assertEquals(rows.length, list.getAdapter().getCount());
		for (int i = 0; i < rows.length; i++) {
			// A new row view is built for each position, with no recycled view passed in.
			View row = list.getAdapter().getView(i, null, list);
			ImageView img = (ImageView) row.findViewById(R.id.updown);
			String state = "?";
			int[] ids = { R.drawable.keep, R.drawable.up, R.drawable.down };
			for (int k = 0; k < 3; k++) {
				// Drawables from the same resource share a ConstantState, which identifies the
				// arrow. A row that matches none stays "?" and fails the comparison.
				if (img.getDrawable().getConstantState() == list.getContext().getDrawable(ids[k]).getConstantState())
					state = new String[] { "keep", "up", "down" }[k];
			}
			assertEquals(rows[i], ((TextView) row.findViewById(R.id.row_title)).getText() + " "
					+ ((TextView) row.findViewById(R.id.percent)).getText() + " " + state);
		}
	}
}
