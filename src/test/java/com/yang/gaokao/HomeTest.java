package com.yang.gaokao;

import static org.junit.Assert.assertEquals;

import com.yang.gaokao.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends AppTest {
	@Test
	public void launcherShowsHomePageWithoutUser() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals("科目", text(activity, R.id.tv_kemu));
		assertEquals("0", text(activity, R.id.tv_score));
	}
}
