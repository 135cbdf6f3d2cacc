/*
 * Drives the app through Phone from its launch and checks the first screen. It covers the splash
 * layout and music at start, the menu once the splash time has passed, the sound button switching
 * both ways, and the rate button when no store app can take the request.
 */
package com.welritia.eggcrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.example.libgdxstuffs.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launchShowsMenuAfterSplashPlaysMusicAndCountsLaunch() {
		Phone phone = new Phone();
		// start() launches the app as the launcher does and idles the looper, so the first screen
		// is already created and resumed here.
		MainActivity main = (MainActivity) phone.start();
		assertEquals(View.VISIBLE, main.welritia_layout.getVisibility());
		assertTrue(Music_Manager.Player.isPlaying());
		assertEquals(1, PreferenceManager.getad());

		// Looper time advances in 16 ms frames, 375 of them for 6000 ms, letting the splash's
		// delayed work run.
		phone.pass(6000);
		assertEquals(View.GONE, main.welritia_layout.getVisibility());
		assertTrue(main.classic_btn.isShown());
	}

	@Test
	public void soundTapMutesAndSecondTapUnmutes() {
		Phone phone = new Phone();
		MainActivity main = (MainActivity) phone.start();
		phone.click("sound");
		assertTrue(PreferenceManager.getMute());
		// Drawables are compared by the resource id they were created from, read through
		// Robolectric's shadow.
		assertEquals(R.drawable.soundoff, shadowOf(main.sound_btn.getBackground()).getCreatedFromResId());
		assertFalse(Music_Manager.Player.isPlaying());

		phone.click("sound");
		assertFalse(PreferenceManager.getMute());
		assertEquals(R.drawable.soundon, shadowOf(main.sound_btn.getBackground()).getCreatedFromResId());
	}

	@Test
	public void rateWithoutStoreAppSaysSo() {
		Phone phone = new Phone();
		phone.start();
		phone.click("btnRateUs");
		// The expected text includes its leading space and must match exactly; the app then stays
		// on the main screen.
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
		assertTrue(phone.top() instanceof MainActivity);
	}
}
