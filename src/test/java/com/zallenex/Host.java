package com.zallenex;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.nokia.payment.iap.aidl.BillingStandIn;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Does the phone's part under Robolectric and no more: starts an activity, runs frames by drawing
 * the front window as the clock moves 100 ms (the game runs ten frames a second), sends touches
 * in game coordinates (400 x 240) to the front activity, presses back, types into the open
 * dialog, brings started activities to the front, and binds the billing stand-in, whose
 * checkouts it answers.
 */
public class Host {
	public static final int GAME_WIDTH = 400, GAME_HEIGHT = 240, FRAME_MS = 100;

	public final Application app = RuntimeEnvironment.getApplication();
	public final BillingStandIn billing = new BillingStandIn(app);
	private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
	private IntentSenderRequest answered;
	/** The checkout that the last buy intent started. */
	public Intent lastCheckout;
	private Bitmap frame;

	public Host(Class<? extends Activity> activity) {
		// A track lasts about 11 days, so that moving the clock by days does not replay it every second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000000000, 0));
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Intent bind = new Intent(BillingStandIn.BIND_ACTION).setPackage("com.nokia.payment.iapenabler");
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
				new ComponentName("com.nokia.payment.iapenabler", "InAppBillingService"), billing);
		open(activity, new Intent(app, activity));
	}

	public Activity front() {
		return activities.peek().get();
	}

	private void open(Class<? extends Activity> activity, Intent intent) {
		if (!activities.isEmpty())
			activities.peek().pause();
		activities.push(Robolectric.buildActivity(activity, intent).setup());
		idle();
	}

	/** Runs what was posted, answers a checkout, and closes the front activity once it finishes. */
	private void idle() {
		shadowOf(getMainLooper()).idle();
		answerCheckout();
		while (activities.size() > 1 && front().isFinishing()) {
			activities.pop().pause().stop().destroy();
			activities.peek().resume();
			shadowOf(getMainLooper()).idle();
		}
	}

	/** Runs n frames, the clock moving FRAME_MS before each. */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			clock(FRAME_MS);
			idle();
			draw();
		}
	}

	public void clock(long ms) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Draws the front window, which for the game runs one frame, and returns the picture. */
	public Bitmap draw() {
		View window = front().getWindow().getDecorView();
		if (frame == null || frame.getWidth() != window.getWidth() || frame.getHeight() != window.getHeight())
			frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(frame));
		return frame;
	}

	private void touch(int action, float x, float y) {
		View content = front().findViewById(android.R.id.content);
		int[] at = new int[2];
		content.getLocationInWindow(at);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action,
				at[0] + x * content.getWidth() / GAME_WIDTH, at[1] + y * content.getHeight() / GAME_HEIGHT, 0);
		front().dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	/** Moves a frame apart, then a flick: the last three moves and the release within one frame, as a finger sends them. */
	public void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frames(1);
		for (int i = 1; i <= 5; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5f, y1 + (y2 - y1) * i / 5f);
			if (i < 3)
				frames(1);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(1);
	}

	/** The device back button. */
	public void back() {
		front().onBackPressed();
		idle();
	}

	/** Types into the open dialog's field and presses its OK. */
	public void type(String text) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		editText(dialog.getWindow().getDecorView()).setText(text);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	private static EditText editText(View view) {
		if (view instanceof EditText)
			return (EditText) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				EditText found = editText(((ViewGroup) view).getChildAt(i));
				if (found != null)
					return found;
			}
		return null;
	}

	/** Brings the activity that was last started to the front; false when none was. */
	@SuppressWarnings("unchecked")
	public boolean bringStarted() throws ClassNotFoundException {
		Intent started = shadowOf(app).getNextStartedActivity();
		if (started == null)
			return false;
		open((Class<? extends Activity>) Class.forName(started.getComponent().getClassName()), started);
		return true;
	}

	public void click(String idName) {
		Activity activity = front();
		activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName())).performClick();
		idle();
	}

	/** Closes the front activity and starts the same class again; files stay. */
	public void restart() {
		ActivityController<? extends Activity> closing = activities.pop();
		Class<? extends Activity> activity = closing.get().getClass();
		closing.pause().stop().destroy();
		while (!activities.isEmpty())
			activities.pop().pause().stop().destroy();
		open(activity, new Intent(app, activity));
	}

	/** A checkout that the billing stand-in's buy intent started is answered by the stand-in. */
	private void answerCheckout() {
		IntentSenderRequest request = shadowOf(front()).getLastIntentSenderRequest();
		if (request == null || request == answered)
			return;
		answered = request;
		request.send();
		lastCheckout = shadowOf(app).getNextStartedActivity();
		shadowOf(front()).callOnActivityResult(request.requestCode, billing.checkoutResultCode(),
				billing.checkoutResult(lastCheckout));
	}
}
