package com.example.libgdxstuffs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.welritia.eggcrush.Classic_Help;
import com.welritia.eggcrush.Level_Up;
import com.welritia.eggcrush.MainActivity;
import com.welritia.eggcrush.Quit_Popup;
import com.welritia.eggcrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
public class ClassicGameTest {
	Phone phone = new Phone();
	ClassicGameView view;
	ClassicArrayManager m;

	/** New Game from the classic menu; the first-level help opens at once. */
	void play() {
		phone.start();
		phone.pass(6000);
		phone.click("classic");
		phone.click("new_game");
		phone.pass(100);
		view = (ClassicGameView) Gdx.app.getApplicationListener();
		m = view.manager;
	}

	/** Closes the help once the 2 s loading overlay, which takes touches, is gone. */
	void playPastHelp() {
		play();
		phone.pass(2000);
		phone.click("close");
	}

	/** Eggs of colours 0 and 1 in a checkerboard, so no two neighbours match. */
	void fill() {
		for (int r = 0; r <= C.RAWS; r++)
			for (int c = 0; c <= C.COLUMNS; c++)
				m.pos[r][c] = (r + c) % 2;
	}

	void tap(int r, int c) {
		phone.touch((m.x[c] + m.x[c + 1]) / 2f, 720 - (m.y[r] + m.y[r + 1]) / 2f);
	}

	void hit(int r, int c) {
		m.handleTouch((m.x[c] + m.x[c + 1]) / 2f, (m.y[r] + m.y[r + 1]) / 2f);
	}

	String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static Random always(final int value) {
		return new Random() {
			@Override
			public int nextInt(int bound) {
				return value;
			}
		};
	}

	int eggs() {
		return m.eggsCounter[0] + m.eggsCounter[1] + m.eggsCounter[2];
	}

	@Test
	public void newGameShowsLevelOneAndHelpPausesTimeUntilClosed() {
		play();
		assertEquals("Level:001", text((Activity) Gdx.app, R.id.level));
		assertTrue(phone.top() instanceof Classic_Help);
		// 60 s for level 1: the 3 s under the help do not count, the second after it does.
		phone.pass(3000);
		phone.click("close");
		phone.pass(100);
		assertEquals(59, ClassicGameView.tManager.rem);
		phone.pass(1000);
		assertEquals(58, ClassicGameView.tManager.rem);
	}

	@Test
	public void groupOfThreeScoresAndCountsButUnmatchedTapDoesNot() {
		playPastHelp();
		fill();
		m.pos[3][5] = m.pos[3][6] = m.pos[3][7] = 2;
		tap(3, 6);
		assertEquals(150, m.totalScore);
		assertEquals(47, m.eggsCounter[2]);
		tap(4, 6); // a single egg
		assertEquals(150, m.totalScore);
		assertEquals(100, m.eggsCounter[0] + m.eggsCounter[1]);
		phone.pass(400);
		assertEquals("Score:00000150", text((Activity) Gdx.app, R.id.score));
	}

	@Test
	public void timeRunningOutOpensLevelUpAsFailure() {
		playPastHelp();
		ClassicGameView.tManager.total = 1;
		phone.pass(100);
		assertTrue(phone.top() instanceof Level_Up);
		assertEquals("Play Again", text(phone.top(), R.id.next_level));
		assertEquals(0, PreferenceManager.getLevel());
	}

	@Test
	public void fillingEveryNestPassesAndNextLevelStartsLevelTwo() {
		playPastHelp();
		fill();
		m.pos[0][2] = 15;
		m.pos[0][8] = 16;
		m.pos[0][14] = 17;
		// The three birds fly to their nests; Level_Up then asks for a rating.
		phone.pass(4000);
		phone.click("later");
		assertTrue(phone.top() instanceof Level_Up);
		assertEquals("Next Level", text(phone.top(), R.id.next_level));
		assertEquals(1, PreferenceManager.getLevel());

		phone.click("next_level");
		assertEquals("Level:002", text(phone.top(), R.id.level));
		assertEquals(61, ClassicGameView.tManager.total);
	}

	@Test
	public void homeOpensQuitPopupAndYesLeavesTheGame() {
		playPastHelp();
		phone.click("home");
		assertTrue(phone.top() instanceof Quit_Popup);
		assertTrue(ClassicGameView.over);
		phone.click("yes");
		assertTrue(phone.top() instanceof MainActivity);
	}

	@Test
	public void powersClearTheirCells() {
		playPastHelp();
		// Two bombs, each 5 by 5 cut to 4 by 4 at a corner of the board: 15 eggs each.
		fill();
		m.pos[1][15] = m.pos[5][1] = 5;
		hit(1, 15);
		hit(5, 1);
		assertTrue(m.pos[0][16] >= 100 && m.pos[3][13] >= 100 && m.pos[6][0] >= 100 && m.pos[3][3] >= 100);
		assertTrue(m.pos[4][15] < 100 && m.pos[1][12] < 100 && m.pos[2][1] < 100 && m.pos[5][4] < 100);
		assertEquals(150 - 30, eggs());

		// Row and column crushers take their whole row or column and nothing beside it.
		fill();
		m.pos[3][8] = 7;
		hit(3, 8);
		assertTrue(m.pos[3][0] >= 100 && m.pos[3][16] >= 100 && m.pos[2][8] < 100);
		assertEquals(150 - 30 - 16, eggs());
		fill();
		m.pos[3][8] = 8;
		hit(3, 8);
		assertTrue(m.pos[0][8] >= 100 && m.pos[6][8] >= 100 && m.pos[3][9] < 100);
		assertEquals(150 - 30 - 16 - 6, eggs());

		// The connector takes the single eggs above and below, or left and right, as drawn.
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
		assertEquals(150 - 30 - 16 - 6 - 4, eggs());

		// The colour bomb takes every egg of its colour and counts only the real ones.
		fill();
		m.pos[0][0] = m.pos[3][3] = m.pos[6][16] = 2;
		m.pos[5][5] = 12;
		hit(5, 5);
		assertTrue(m.pos[0][0] >= 100 && m.pos[3][3] >= 100 && m.pos[6][16] >= 100);
		assertEquals(47, m.eggsCounter[2]);
	}

	@Test
	public void timeItemsChangeTheTimeAndDangerEndsTheGame() {
		playPastHelp();
		fill();
		m.pos[3][8] = 22;
		hit(3, 8);
		assertEquals(65, ClassicGameView.tManager.total);
		m.pos[3][10] = 21;
		hit(3, 10);
		assertEquals(60, ClassicGameView.tManager.total);

		m.pos[3][12] = 20;
		hit(3, 12);
		phone.pass(100);
		assertTrue(phone.top() instanceof Level_Up);
		assertEquals("Play Again", text(phone.top(), R.id.next_level));
	}

	@Test
	public void birdComesToTheTopRowWhenAColourCounterReachesZero() {
		playPastHelp();
		fill();
		m.eggsCounter[2] = 3;
		m.pos[2][5] = m.pos[2][6] = m.pos[2][7] = 2;
		hit(2, 6);
		int birds = 0;
		for (int c = 0; c < C.COLUMNS; c++)
			birds += m.pos[C.RAWS - 1][c] == 17 ? 1 : 0;
		assertEquals(1, birds);
	}

	@Test
	public void birdWaitsForAFreeTopRowCellAndTheLastColumnCanTakeIt() {
		playPastHelp();
		fill();
		for (int c = 0; c < C.COLUMNS; c++)
			m.pos[C.RAWS - 1][c] = 15;
		m.rand = new Random() {
			int draws;

			@Override
			public int nextInt(int bound) {
				assertTrue("no column drawn holds an egg", ++draws < 1000);
				return super.nextInt(bound);
			}
		};
		m.eggsCounter[2] = 3;
		m.pos[2][5] = m.pos[2][6] = m.pos[2][7] = 2;
		hit(2, 6);
		assertEquals(15, m.pos[C.RAWS - 1][16]);

		m.pos[C.RAWS - 1][16] = 0;
		hit(4, 6);
		assertEquals(17, m.pos[C.RAWS - 1][16]);
	}
}
