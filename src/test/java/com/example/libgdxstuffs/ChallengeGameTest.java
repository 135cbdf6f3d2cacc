/*
 * Plays the challenge mode on a Robolectric phone and checks the slider count total_crushed, the
 * timer total and the level result. Tests open a game with play() and lay out a known board with
 * fill() and chosen cells. They then act through the phone's touch or the manager's handleTouch,
 * and a cell code of 100 or more afterwards means the cell was crushed.
 */
package com.example.libgdxstuffs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.welritia.eggcrush.Level_Up;
import com.welritia.eggcrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
public class ChallengeGameTest {
	Phone phone = new Phone();
	ChallengeArrayManager m;

	/** New Game from the challenge menu, past the first-level help and the loading overlay. */
	void play() {
		phone.start();
		phone.pass(6000);
		phone.click("challenge");
		phone.click("new_game");
		phone.pass(2000);
		phone.click("close");
		m = ((ChallengeGameView) Gdx.app.getApplicationListener()).manager;
	}

	/** Eggs of colours 0 and 1 in a checkerboard, so no two neighbours match. */
	void fill() {
		for (int r = 0; r <= C.RAWS; r++)
			for (int c = 0; c <= C.COLUMNS; c++)
				m.pos[r][c] = (r + c) % 2;
	}

	void tap(int r, int c) {
		// The phone measures y from the top of the 720-pixel screen, so the cell centre's y is
		// flipped; hit passes it unflipped.
		phone.touch((m.x[c] + m.x[c + 1]) / 2f, 720 - (m.y[r] + m.y[r + 1]) / 2f);
	}

	static Random always(final int value) {
		// nextInt returns the fixed value for any bound, which pins the connector's direction.
		return new Random() {
			@Override
			public int nextInt(int bound) {
				return value;
			}
		};
	}

	void hit(int r, int c) {
		m.handleTouch((m.x[c] + m.x[c + 1]) / 2f, (m.y[r] + m.y[r + 1]) / 2f);
	}

	@Test
	public void crushedGroupFillsTheSliderAndUnmatchedTapTakesFiveBack() {
		// Well inside the first 5 s, after which the slider also loses 5 each 5 s.
		play();
		fill();
		m.total_crushed = 10;
		m.pos[3][5] = m.pos[3][6] = m.pos[4][6] = m.pos[3][7] = 2;
		tap(3, 6);
		// The four joined colour-2 eggs count as four, 10 to 14; the lone egg then takes 5 back,
		// 14 to 9.
		assertEquals(14, m.total_crushed);
		tap(5, 10); // a single egg
		assertEquals(9, m.total_crushed);
	}

	@Test
	public void reloadingLevelTwelveKeepsItsTime() {
		play();
		ChallengeGameView view = (ChallengeGameView) Gdx.app.getApplicationListener();
		PreferenceManager.putScore(0, 11);
		// A stored level of 11 sets the total to 130 s, and a second reload must set the same
		// total rather than add to it.
		view.reload();
		assertEquals(130, ChallengeGameView.tManager.total);
		view.reload();
		assertEquals(130, ChallengeGameView.tManager.total);
	}

	@Test
	public void fullSliderEndsTheLevelAsAPass() {
		play();
		m.total_crushed = m.TargetEggs;
		// Level_Up asks for a rating 200 ms after it opens.
		phone.pass(1000);
		phone.click("later");
		assertTrue(phone.top() instanceof Level_Up);
		assertEquals("Next Level", ((TextView) phone.top().findViewById(R.id.next_level)).getText().toString());
		assertEquals(1, PreferenceManager.getLevel());
	}

	@Test
	public void powersClearTheirCells() {
		play();
		fill();
		m.pos[1][15] = m.pos[5][1] = 5;
		hit(1, 15);
		hit(5, 1);
		assertTrue(m.pos[0][16] >= 100 && m.pos[3][13] >= 100 && m.pos[6][0] >= 100 && m.pos[3][3] >= 100);
		assertTrue(m.pos[4][15] < 100 && m.pos[1][12] < 100 && m.pos[2][1] < 100 && m.pos[5][4] < 100);
		assertEquals(30, m.total_crushed);

		fill();
		m.pos[3][8] = 7;
		hit(3, 8);
		assertTrue(m.pos[3][0] >= 100 && m.pos[3][16] >= 100 && m.pos[2][8] < 100);
		// The row crusher adds the 16 other cells of its row, and the column crusher adds the 6
		// other cells of its column.
		assertEquals(30 + 16, m.total_crushed);
		fill();
		m.pos[3][8] = 8;
		hit(3, 8);
		assertTrue(m.pos[0][8] >= 100 && m.pos[6][8] >= 100 && m.pos[3][9] < 100);
		assertEquals(30 + 16 + 6, m.total_crushed);

		// Each single egg the connector takes is an unmatched group (5 back) that counts alone.
		fill();
		m.pos[3][8] = 6;
		m.rand = always(1);
		hit(3, 8);
		assertTrue(m.pos[2][8] >= 100 && m.pos[4][8] >= 100 && m.pos[3][7] < 100);
		fill();
		m.pos[3][8] = 6;
		m.rand = always(0);
		hit(3, 8);
		assertTrue(m.pos[3][7] >= 100 && m.pos[3][9] >= 100 && m.pos[2][8] < 100);
		// Four single eggs each add 1 and take 5 back, so 4 minus 20 is minus 16.
		assertEquals(30 + 16 + 6 - 16, m.total_crushed);

		fill();
		m.total_crushed = 0;
		m.pos[0][0] = m.pos[3][3] = m.pos[6][16] = 2;
		m.pos[5][5] = 12;
		hit(5, 5);
		assertTrue(m.pos[0][0] >= 100 && m.pos[3][3] >= 100 && m.pos[6][16] >= 100);
		// With the count reset to 0, it ends at 3, one for each colour-2 egg the colour bomb
		// takes.
		assertEquals(3, m.total_crushed);
	}

	@Test
	public void timeItemsChangeTheTimeAndDangerEndsTheGame() {
		play();
		fill();
		m.pos[3][8] = 22;
		hit(3, 8);
		assertEquals(60, ChallengeGameView.tManager.total);
		m.pos[3][10] = 21;
		hit(3, 10);
		// Item 21 takes 5 s off, 60 down to 55.
		assertEquals(55, ChallengeGameView.tManager.total);

		m.pos[3][12] = 20;
		hit(3, 12);
		phone.pass(100);
		assertTrue(phone.top() instanceof Level_Up);
		assertEquals("Play Again", ((TextView) phone.top().findViewById(R.id.next_level)).getText().toString());
	}
}
