package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone under Robolectric: it plays every sound as an hour-long clip, has no
 * store app, and keeps the activity stack: a started activity opens over the current one, a
 * finished one closes and hands its result to the one below. Time passes only when asked.
 */
public class Phone {
	static final long FRAME_MS = 16;
	final List<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
	final List<Integer> requests = new ArrayList<Integer>();

	public Phone() {
		// Long enough that no looping music ends: Robolectric piles up a looping player's end events.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	}

	/** Starts the app as the launcher does and returns its first screen. */
	public Activity start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		open(launch, -1);
		settle();
		return top();
	}

	public Activity top() {
		return stack.get(stack.size() - 1).get();
	}

	/** Carries out one step: wait:N, back, x,y or the id name of a view to click. */
	public void step(String step) {
		if (step.startsWith("wait:"))
			pass(Long.parseLong(step.substring(5)));
		else if (step.equals("back"))
			top().onBackPressed();
		else if (step.matches("\\d+,\\d+"))
			touch(Float.parseFloat(step.split(",")[0]), Float.parseFloat(step.split(",")[1]));
		else
			click(step);
		settle();
	}

	/** Clicks the view with that id name, as a finger would: only when it is shown and enabled. */
	public void click(String idName) {
		View view = top().findViewById(id(idName));
		if (view.isShown() && view.isEnabled())
			view.performClick();
		settle();
	}

	/** Touches the screen at x,y (pixels from the top left) and lifts the finger a frame later. */
	public void touch(float x, float y) {
		long now = SystemClock.uptimeMillis();
		top().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		pass(FRAME_MS);
		top().dispatchTouchEvent(MotionEvent.obtain(now, now + FRAME_MS, MotionEvent.ACTION_UP, x, y, 0));
		pass(2 * FRAME_MS);
	}

	/** Lets ms of time pass, a frame at a time, opening and closing screens as they ask. */
	public void pass(long ms) {
		for (long t = 0; t < ms; t += FRAME_MS) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(FRAME_MS, ms - t)));
			settle();
		}
	}

	public void settle() {
		shadowOf(Looper.getMainLooper()).idle();
		if (stack.isEmpty())
			return;
		ShadowActivity.IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
		if (next != null) {
			if (next.intent.getComponent() != null)
				open(next.intent, next.requestCode);
			settle();
			return;
		}
		for (int i = stack.size() - 1; i >= 0; i--) {
			if (stack.get(i).get().isFinishing()) {
				close(i);
				settle();
				return;
			}
		}
	}

	void open(Intent intent, int requestCode) {
		if (!stack.isEmpty())
			stack.get(stack.size() - 1).pause();
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			stack.add(Robolectric.buildActivity(type, intent).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		requests.add(requestCode);
	}

	void close(int index) {
		ActivityController<? extends Activity> closing = stack.remove(index);
		int request = requests.remove(index);
		boolean wasTop = index == stack.size();
		if (wasTop)
			closing.pause();
		if (wasTop && !stack.isEmpty()) {
			ShadowActivity result = shadowOf(closing.get());
			if (request >= 0)
				shadowOf(top()).callOnActivityResult(request, result.getResultCode(), result.getResultIntent());
			if (!top().isFinishing())
				stack.get(stack.size() - 1).resume();
		}
		closing.stop().destroy();
	}

	static int id(String name) {
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id",
				RuntimeEnvironment.getApplication().getPackageName());
	}

	/** The current screen: its activity, the texts shown, the buttons that can be pressed, the last toast. */
	public String screen() {
		if (stack.isEmpty())
			return "Screen: none, the app has closed";
		StringBuilder texts = new StringBuilder(), buttons = new StringBuilder();
		list(top().getWindow().getDecorView(), texts, buttons);
		return "Screen: " + top().getClass().getSimpleName() + "\nTexts:" + texts + "\nButtons:" + buttons
				+ (ShadowToast.getLatestToast() == null ? "" : "\nToast: " + ShadowToast.getTextOfLatestToast());
	}

	void list(View view, StringBuilder texts, StringBuilder buttons) {
		if (!view.isShown())
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.append(" [").append(((TextView) view).getText().toString().replace("\n", " ")).append("]");
		if (view.hasOnClickListeners() && view.isEnabled() && view.getId() != View.NO_ID)
			buttons.append(" ").append(view.getResources().getResourceEntryName(view.getId()));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				list(((ViewGroup) view).getChildAt(i), texts, buttons);
	}

	/** Writes what the screen shows as a PNG. */
	public void screenshot(String path) throws IOException {
		if (stack.isEmpty())
			return;
		View root = top().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
