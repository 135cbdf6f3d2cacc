/*
 * Checks that score, level and help status are stored per game mode, by writing a different value
 * in each of modes 1 to 3 and reading all of them back.
 */
package com.example.libgdxstuffs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceManagerTest {

	@Test
	public void scoreLevelAndHelpAreKeptPerMode() {
		PreferenceManager.setGameMode(2);
		// Before anything is written, help status reads true.
		assertEquals(true, PreferenceManager.getHelpStatus());
		for (int mode = 1; mode <= 3; mode++) {
			PreferenceManager.setGameMode(mode);
			PreferenceManager.putScore(100 * mode, mode);
			PreferenceManager.putHelpStatus(mode == 2);
		}
		for (int mode = 1; mode <= 3; mode++) {
			PreferenceManager.setGameMode(mode);
			assertEquals(100 * mode, PreferenceManager.getScore());
			assertEquals(mode, PreferenceManager.getLevel());
			assertEquals(mode == 2, PreferenceManager.getHelpStatus());
		}
	}
}
