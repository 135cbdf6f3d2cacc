/*
 * Checks TimeManager's countdown digits against the Robolectric main-looper clock, including a
 * pause and the stop at zero.
 */
package com.example.libgdxstuffs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimeManagerTest {

	void pass(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	String digits(TimeManager time) {
		return "" + time.m1 + time.m2 + ":" + time.s1 + time.s2;
	}

	@Test
	public void countsDownInDigitsSkipsPausesAndStopsAtZero() {
		TimeManager time = new TimeManager();
		time.total = 75;
		time.calculate();
		assertEquals("01:15", digits(time));
		// 75 s less 10.5 s leaves 64.5 s, shown in whole seconds as 01:04.
		pass(10500);
		time.calculate();
		assertEquals("01:04", digits(time));

		// A pause longer than the 64 s left is not counted either.
		time.pause();
		pass(70000);
		time.resume();
		time.calculate();
		assertEquals("01:04", digits(time));
		assertFalse(time.over);

		// 65 s is more than the 64 s left, so the count stops at 00:00, sets over, and stays there
		// as time goes on.
		pass(65000);
		time.calculate();
		assertEquals("00:00", digits(time));
		assertTrue(time.over);
		pass(5000);
		time.calculate();
		assertEquals("00:00", digits(time));
	}
}
