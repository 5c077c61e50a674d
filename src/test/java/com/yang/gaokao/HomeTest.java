package com.yang.gaokao;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.yang.gaokao.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	@Test
	public void launcherShowsHomePageWithoutUser() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals("科目", ((TextView) activity.findViewById(R.id.tv_kemu)).getText().toString());
		assertEquals("0", ((TextView) activity.findViewById(R.id.tv_score)).getText().toString());
	}
}
