/*
 * Walks the classic, challenge and timed menus with each mode number, 1, 2 and 3 respectively. A
 * new game needs no stored level: continue stays disabled, new game clears the score and shows the
 * mode help before the game opens. A stored level (2 here) lets continue open the game straight
 * away and keeps the score. Preferences are written before the menu is clicked, because the menu
 * reads them when it opens. A last test covers the menu's sound button, its help screen and the
 * remove-ads entry.
 */
package com.welritia.eggcrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageButton;

import com.example.libgdxstuffs.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

	/**
	 * Shared by the three new-game tests; menu is the id name of the main-screen button that opens
	 * that mode's menu.
	 */
	void newGameClearsScoreAndStartsGame(String menu, int mode, Class<? extends Activity> game) {
		Phone phone = new Phone();
		phone.start();
		PreferenceManager.setGameMode(mode);
		// The second argument is the stored level; 0 means nothing to continue, which is what
		// disables continue.
		PreferenceManager.putScore(500, 0);
		phone.click(menu);
		assertFalse(phone.top().findViewById(R.id.continue_btn).isEnabled());
		// Phone.click only clicks views that are shown and enabled, so this click must do nothing
		// and the menu stays on top.
		phone.click("continue_btn");
		phone.click("new_game");
		// A game with no stored level opens its mode help first.
		assertTrue(phone.top() instanceof Classic_Help);
		phone.click("close");
		assertTrue(game.isInstance(phone.top()));
		assertEquals(0, PreferenceManager.getScore());
	}

	void backClosesAndContinueResumesStoredLevel(String menu, int mode, Class<? extends Activity> game) {
		Phone phone = new Phone();
		phone.start();
		phone.click(menu);
		// Back on the menu finishes it, and Phone pops it so the main screen is on top again.
		phone.click("back");
		assertTrue(phone.top() instanceof MainActivity);

		PreferenceManager.setGameMode(mode);
		// With level 2 stored, continue skips the help screen and keeps the score at 500.
		PreferenceManager.putScore(500, 2);
		phone.click(menu);
		phone.click("continue_btn");
		assertTrue(game.isInstance(phone.top()));
		assertEquals(500, PreferenceManager.getScore());
	}

	@Test
	public void classicNewGame() {
		newGameClearsScoreAndStartsGame("classic", 1, ClassicActivity.class);
	}

	@Test
	public void classicBackAndContinue() {
		backClosesAndContinueResumesStoredLevel("classic", 1, ClassicActivity.class);
	}

	@Test
	public void challengeNewGame() {
		newGameClearsScoreAndStartsGame("challenge", 2, ChallengeActivity.class);
	}

	@Test
	public void challengeBackAndContinue() {
		backClosesAndContinueResumesStoredLevel("challenge", 2, ChallengeActivity.class);
	}

	@Test
	public void timedNewGame() {
		newGameClearsScoreAndStartsGame("timed", 3, TimedActivity.class);
	}

	@Test
	public void timedBackAndContinue() {
		backClosesAndContinueResumesStoredLevel("timed", 3, TimedActivity.class);
	}

	@Test
	public void menuSoundHelpAndRemoveAds() {
		Phone phone = new Phone();
		phone.start();
		phone.click("classic");
		// The menu's sound button shows its state through its image (getDrawable), not its
		// background as on the main screen.
		ImageButton sound = (ImageButton) phone.top().findViewById(R.id.sound);
		phone.click("sound");
		assertTrue(PreferenceManager.getMute());
		assertEquals(R.drawable.soundoff, shadowOf(sound.getDrawable()).getCreatedFromResId());
		assertFalse(Music_Manager.Player.isPlaying());
		phone.click("sound");
		assertFalse(PreferenceManager.getMute());
		assertEquals(R.drawable.soundon, shadowOf(sound.getDrawable()).getCreatedFromResId());

		phone.click("help");
		assertTrue(phone.top() instanceof Help);
		phone.click("close");
		phone.click("timed");
		phone.click("remove_ads_timed");
		assertTrue(phone.top() instanceof Remove_Adds);
	}
}
