package com.yang.gaokao.activity;

import android.app.Activity;
import android.os.Bundle;

import com.yang.gaokao.fragment.MainVolunteerFragment_005;

/**
 * The launcher: shows the home page.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(android.R.id.content, new MainVolunteerFragment_005()).commit();
		}
	}
}
