/*
 * Gives every job test a running local server and helpers that act as a user would: store a login
 * in the app's preferences, type, click views or labels, answer dialogs and follow the screens an
 * activity starts. Server replies come back asynchronously and reach the UI through the main
 * looper, so every helper that depends on a reply waits through await. That method drains the
 * looper until a condition holds or ten seconds pass. The screen helpers consume the activity's
 * next started intent, so each expected navigation must be opened before the next one is checked.
 */
package com.yang.gaokao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Base of the job tests: starts the replacement server (stubs/server) with its seed data, and drives screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@Before
	public void startServer() {
		// Runs before every test, so each test talks to a server on port 18088.
		server.GaokaoServer.start(18088);
	}

	/** Runs the main looper, where the server's answers arrive, until the condition holds. */
	public static void await(BooleanSupplier condition) {
		// This is a ten-second limit. The failure message reports the toast count and the latest
		// toast, which shows what the app last reported.
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out; toasts: " + ShadowToast.shownToastCount() + ", last: " + ShadowToast.getTextOfLatestToast(),
					System.currentTimeMillis() < deadline);
			// Runs the tasks queued so far. The short sleep then lets work on other threads post
			// its results before the condition is checked again.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	public static void awaitToast(String text) {
		// Only the latest toast counts, so a match that a later toast replaced never satisfies the
		// wait. Calling equals on the expected text also copes with no toast yet (null).
		await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	public static SharedPreferences prefs() {
		// Mode 0 is private, and the file name must match the one the app reads.
		return RuntimeEnvironment.getApplication().getSharedPreferences("user_share_preferences", 0);
	}

	/** Stores a logged-in user as the login screen does. */
	public static void logIn(String id, String phone, String score, String kemu, String area, String province,
			int loginType) {
		// commit writes synchronously, so an activity built right after this call already sees the
		// user.
		prefs().edit().putString("user_id", id).putString("username", phone).putString("score", score)
				.putString("kemu_type", kemu).putString("gx_areadata_id", area).putString("provinceName", province)
				.putString("create_time", "2015-06-01").putInt("login_type", loginType).putBoolean("IS_ONLINE", true)
				.commit();
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	public static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/** Clicks the view whose text is the label, as a user taps a labelled button. */
	public static void clickText(Activity activity, String label) {
		ArrayList<View> found = new ArrayList<>();
		// findViewsWithText matches case-insensitive substrings. The loop therefore keeps only an
		// exact match and skips the title bar, which may carry the same words as a button.
		activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		for (View view : found) {
			if (label.equals(((TextView) view).getText().toString()) && view != activity.findViewById(R.id.tv_base_title)) {
				// A label can be a TextView inside a clickable layout, so the click goes to the
				// nearest clickable ancestor.
				while (!view.isClickable()) {
					view = (View) view.getParent();
				}
				view.performClick();
				return;
			}
		}
		throw new AssertionError("no " + label);
	}

	/** Waits for the app's question dialog (not the progress dialog) to show. */
	public static AlertDialog dialog() {
		await(() -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			// ProgressDialog is itself an AlertDialog, so the server-wait dialog has to be
			// excluded here.
			return d != null && !(d instanceof ProgressDialog) && d.isShowing();
		});
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Presses the dialog button, which must carry the label. */
	public static void press(int which, String label) {
		Button button = dialog().getButton(which);
		assertEquals(label, button.getText().toString());
		button.performClick();
		// Runs what the click posted, such as dismissing the dialog or starting the next request.
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static Field field(Class<?> cls, String name) throws ReflectiveOperationException {
		// getDeclaredField sees only fields declared on cls itself, not inherited ones.
		Field field = cls.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	public static <T extends Activity> T open(Class<T> cls, Intent intent) {
		// setup drives the activity through create, start, resume and visible, as a launch would.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Waits for the activity to start a screen, and opens it as the system would. */
	public static <T extends Activity> T openNext(Activity from, Class<T> expected) {
		return openNextController(from, expected).get();
	}

	/** As openNext, keeping the controller that pauses and resumes the screen. */
	public static <T extends Activity> ActivityController<T> openNextController(Activity from, Class<T> expected) {
		// peek leaves the intent in place while waiting. getNextStartedActivity then consumes it,
		// so a later openNext checks the following start.
		await(() -> shadowOf(from).peekNextStartedActivity() != null);
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertTrue(String.valueOf(intent), intent != null && expected.getName().equals(intent.getComponent().getClassName()));
		return Robolectric.buildActivity(expected, intent).setup();
	}
}
