/*
 * Robolectric tests that drive the launcher, the exam book picture, the instructions and the
 * registration screen through real clicks and touch events. Each test builds its activity fully
 * through start, then checks the intents the shadow records, the views, the toasts or the shared
 * preferences. The picture test also relies on MyApplication holding the bitmap that the zoom
 * screen shows.
 */
package com.example.softwarearchitect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.example.login.LoginActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	private static Activity start(Class<? extends Activity> screen) {
		// setup runs create, start and resume, so views and listeners exist before the test
		// touches them.
		return Robolectric.buildActivity(screen).setup().get();
	}

	@Test
	public void launcherOpensItsFourScreens() throws Exception {
		// The entry activity is found through the launcher intent filter rather than by name, so
		// the test also checks which activity is declared as the launcher.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.example.softwarearchitect");
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0).get(0);
		Activity activity = start(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class));
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4 };
		Class<?>[] screens = { ZhentiActivity.class, ExamBookActivity.class,
				ExamInstructionActivity.class, LoginActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			// Each click queues one started intent; getNextStartedActivity removes it, so the next
			// pass sees only the next button's intent.
			activity.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity()
					.getComponent().getClassName());
		}
	}

	@Test
	public void examBookPictureZoomsAndClosesOnTap() {
		Activity book = start(ExamBookActivity.class);
		ImageView picture = book.findViewById(R.id.imageView1);
		assertNotNull(picture.getDrawable());
		picture.performClick();
		Intent zoom = shadowOf(book).getNextStartedActivity();
		assertEquals(MimageActivity.class.getName(), zoom.getComponent().getClassName());

		Activity photo = Robolectric.buildActivity(MimageActivity.class, zoom).setup().get();
		ImageView view = photo.findViewById(R.id.imageView2);
		Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
		int screenWidth = photo.getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = photo.getWindowManager().getDefaultDisplay().getHeight();
		// The picture must fit the screen with one side matching it: on a 480 by 800 screen, a 480
		// by 300 bitmap passes and a 400 by 300 one fails.
		assertTrue(shown.getWidth() == screenWidth || shown.getHeight() == screenHeight);
		assertTrue(shown.getWidth() <= screenWidth && shown.getHeight() <= screenHeight);

		long now = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		// A down and an up at the centre 50 ms apart make a tap; idling the main looper for a
		// second lets delayed handling run before the finishing check.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertTrue(photo.isFinishing());

		// Restored after the process was killed, the application holds no picture: the screen closes.
		((MyApplication) photo.getApplication()).setBitmap(null);
		// Built again from the same intent with no bitmap held, the screen must finish during
		// setup.
		assertTrue(Robolectric.buildActivity(MimageActivity.class, zoom).setup().get().isFinishing());
	}

	@Test
	public void examInstructionsShowTheirText() {
		Activity instructions = start(ExamInstructionActivity.class);
		// The text is reached by position, as the first child of the content root's first child.
		TextView text = (TextView) ((ViewGroup) ((ViewGroup) instructions
				.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		assertTrue(text.getText().toString().startsWith("考试说明"));
	}

	@Test
	public void registrationRejectsWrongAccountAndPassword() {
		// Fixing ANDROID_ID makes the account that the screen fills in predictable.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "0123456789abcdef");
		Activity login = start(LoginActivity.class);
		EditText account = login.findViewById(R.id.editText1);
		// The field starts with the last eight characters of ANDROID_ID.
		assertEquals("89abcdef", account.getText().toString());
		// The login button is reached by position, as the fifth child of the account field's
		// parent.
		View button = ((ViewGroup) account.getParent()).getChildAt(4);

		// An account that differs in its last character gets the account error toast.
		account.setText("89abcdee");
		button.performClick();
		assertEquals("帐号错误", ShadowToast.getTextOfLatestToast());

		account.setText("89abcdef");
		((EditText) login.findViewById(R.id.editText2)).setText("wrong");
		button.performClick();
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
		// A failed login must leave the softwarearchitectOn1 key out of the huiyuan preferences.
		assertFalse(login.getSharedPreferences("huiyuan", Activity.MODE_PRIVATE)
				.contains("softwarearchitectOn1"));
	}
}
