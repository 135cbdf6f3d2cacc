/*
 * Checks the popup screens one by one: general help, the per-mode help, the level end screen, the
 * rate prompt, the quit prompt and the remove-ads screen. Each test opens the popup directly with
 * startActivityForResult on whatever is on top, lets Phone push it, clicks a button and reads the
 * result code the popup set before closing. Preferences such as game mode and rate count are set
 * first, since the popups read them when they open.
 */
package com.welritia.eggcrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.example.libgdxstuffs.C;
import com.example.libgdxstuffs.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
	Phone phone;

	/**
	 * A fresh Phone for each test, already past launch, so every popup opens over the main screen.
	 */
	@Before
	public void start() {
		phone = new Phone();
		phone.start();
	}

	/**
	 * Request code 1 is non-negative, so Phone hands the popup's result back to the screen that
	 * opened it when it closes.
	 */
	Activity open(Intent intent) {
		phone.top().startActivityForResult(intent, 1);
		phone.settle();
		return phone.top();
	}

	Activity open(Class<? extends Activity> screen) {
		return open(new Intent(phone.top(), screen));
	}

	/**
	 * Classic mode is set before opening, as the end screen reads the mode; score 1200, level 3
	 * and the pass flag go in as extras.
	 */
	Activity levelEnd(boolean pass) {
		PreferenceManager.setGameMode(1);
		return open(new Intent(phone.top(), Level_Up.class).putExtra("score", 1200L).putExtra("level", 3)
				.putExtra("pass", pass));
	}

	/**
	 * Asserts the popup actually finished and was destroyed, then returns the result code it left
	 * behind, e.g. RESULT_OK (-1) or RESULT_CANCELED (0).
	 */
	int closeWith(String button) {
		Activity screen = phone.top();
		phone.click(button);
		assertTrue(screen.isDestroyed());
		return shadowOf(screen).getResultCode();
	}

	int image(Activity screen, int id) {
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void helpCloseCloses() {
		phone.click("help");
		assertTrue(phone.top() instanceof Help);
		phone.click("close");
		assertTrue(phone.top() instanceof MainActivity);
	}

	@Test
	public void modeHelpShowsEachModeAndCloseCancels() {
		PreferenceManager.setGameMode(1);
		Activity help = open(Classic_Help.class);
		// Mode 1 shows the first object and hides the sixth; mode 2 swaps them.
		assertTrue(text(help, R.id.msg1).contains("nest"));
		assertEquals(View.VISIBLE, help.findViewById(R.id.obj1).getVisibility());
		assertEquals(View.GONE, help.findViewById(R.id.obj6).getVisibility());
		assertEquals(Activity.RESULT_CANCELED, closeWith("close"));

		PreferenceManager.setGameMode(2);
		help = open(Classic_Help.class);
		assertTrue(text(help, R.id.msg1).startsWith("Fill up whole slider"));
		assertEquals(View.GONE, help.findViewById(R.id.obj1).getVisibility());
		assertEquals(View.VISIBLE, help.findViewById(R.id.obj6).getVisibility());
		closeWith("close");

		PreferenceManager.setGameMode(3);
		help = open(Classic_Help.class);
		assertTrue(text(help, R.id.msg1).startsWith("Make eggs count 0"));
		assertEquals(R.drawable.color1, image(help, R.id.obj1));
		assertEquals(View.GONE, help.findViewById(R.id.imageView2).getVisibility());
	}

	@Test
	public void levelPassStoresScoreAndLevelNextLevelIsOkHomeIsCanceled() {
		// A rate count of 5 keeps the rate prompt from opening over the end screen, so only the
		// level end is tested.
		PreferenceManager.setRateCount(5);
		Activity end = levelEnd(true);
		assertEquals("Score: 1200", text(end, R.id.score));
		// A passed level stores the score and level it was given: 1200 and 3.
		assertEquals(1200, PreferenceManager.getScore());
		assertEquals(3, PreferenceManager.getLevel());
		assertEquals(Activity.RESULT_OK, closeWith("next_level"));

		levelEnd(true);
		assertEquals(Activity.RESULT_CANCELED, closeWith("home"));
	}

	@Test
	public void levelFailureShowsGameOverStoresNothingPlayAgainIsOne() {
		PreferenceManager.setRateCount(5);
		Activity end = levelEnd(false);
		assertEquals(R.drawable.game_overname, image(end, R.id.level_msg));
		assertEquals("Play Again", text(end, R.id.next_level));
		assertEquals(0, PreferenceManager.getScore());
		assertEquals(0, PreferenceManager.getLevel());
		// Play Again returns 1, a code distinct from both RESULT_OK (-1) and RESULT_CANCELED (0).
		assertEquals(1, closeWith("next_level"));
	}

	@Test
	public void rateAskedOnLevelEndUpToFiveTimes() {
		// At count 4 one more prompt is allowed. After 300 ms it opens and the count becomes 5, so
		// the second level end stays on Level_Up.
		PreferenceManager.setRateCount(4);
		levelEnd(true);
		phone.pass(300);
		assertTrue(phone.top() instanceof Rate_Us);
		assertEquals(5, PreferenceManager.getRateCount());
		phone.click("later");
		phone.click("home");

		levelEnd(true);
		phone.pass(300);
		assertTrue(phone.top() instanceof Level_Up);
	}

	@Test
	public void rateNowWithoutStoreAppSaysSoAndLaterCloses() {
		Activity rate = open(Rate_Us.class);
		phone.click("rate_now");
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
		// The rate screen stays on top after the failed store request.
		assertTrue(phone.top() == rate);
		phone.click("later");
		assertTrue(rate.isDestroyed());
	}

	@Test
	public void quitYesIsOkNoIsCanceled() {
		open(Quit_Popup.class);
		assertEquals(Activity.RESULT_OK, closeWith("yes"));
		open(Quit_Popup.class);
		assertEquals(Activity.RESULT_CANCELED, closeWith("no"));
	}

	@Test
	public void removeAdsBuyFailsUnpaidRestoreOfOwnedMakesFull() {
		// The first click opens Remove_Adds from the main screen; the second tries the purchase,
		// which the billing processor reports as failed.
		phone.click("remove_ads");
		phone.click("remove_adds");
		assertEquals("Purchase did not go through", ShadowToast.getTextOfLatestToast());
		assertFalse(PreferenceManager.isFull());
		assertTrue(phone.top() instanceof Remove_Adds);

		// owned is static and outlives the test, so it is cleared in finally even if the click
		// throws.
		BillingProcessor.owned.add("remove_ads");
		try {
			phone.click("restore");
		} finally {
			BillingProcessor.owned.clear();
		}
		assertTrue(PreferenceManager.isFull());
		// A restore that finds the product closes Remove_Adds, leaving the main screen on top with
		// its remove-ads button hidden.
		MainActivity main = (MainActivity) phone.top();
		assertEquals(View.INVISIBLE, main.remove_ads.getVisibility());
		assertEquals(23f, C.top, 0);
		assertEquals(10f, C.bottom, 0);
	}
}
