package com.way.activity;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the points module's screens, which set their own content views.
 */
public class BaseActivity extends FragmentActivity {
}
