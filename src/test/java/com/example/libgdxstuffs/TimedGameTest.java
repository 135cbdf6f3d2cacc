/*
 * Plays the timed mode on a Robolectric phone, where rows rise from the bottom over time and
 * TargetEggs counts the eggs still to crush. Tests build a board with fill(rows), leaving the
 * cells above it EMPTY. They act through the phone's touch or the manager's handleTouch, and a
 * cell code of 100 or more afterwards means the cell was crushed.
 */
package com.example.libgdxstuffs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
public class TimedGameTest {
	Phone phone = new Phone();
	TimedArrayManager m;

	/** New Game from the timed menu, past the first-level help and the loading overlay. */
	void play() {
		phone.start();
		phone.pass(6000);
		phone.click("timed");
		phone.click("new_game");
		phone.pass(2000);
		phone.click("close");
		m = ((TimedGameView) Gdx.app.getApplicationListener()).manager;
	}

	/** Rows 0 to rows-1 of eggs of colours 0 and 1 in a checkerboard, empty above. */
	void fill(int rows) {
		// The loops also fill index RAWS and COLUMNS, one row and one column past the 7 by 17
		// board.
		for (int r = 0; r <= C.RAWS; r++)
			for (int c = 0; c <= C.COLUMNS; c++)
				m.pos[r][c] = r < rows ? (r + c) % 2 : C.EMPTY;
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

	void hit(int r, int c) {
		m.handleTouch((m.x[c] + m.x[c + 1]) / 2f, (m.y[r] + m.y[r + 1]) / 2f);
	}

	@Test
	public void newRowRisesAfterTheSetSeconds() {
		play();
		// Game time starts as the help closes; a row rises each 3 s of it.
		fill(3);
		m.pos[2][4] = 2;
		phone.pass(2500);
		assertEquals(C.EMPTY, m.pos[3][4]);
		phone.pass(1000);
		// By 3.5 s each row has moved up by one: the colour-2 egg of row 2 is now in row 3, and
		// rows 1 and 2 hold the old rows 0 and 1.
		assertEquals(2, m.pos[3][4]);
		assertEquals((1 + 4) % 2, m.pos[2][4]);
		assertEquals((0 + 4) % 2, m.pos[1][4]);
	}

	@Test
	public void countShowsEggsLeftAndCrushedGroupLowersIt() {
		play();
		fill(3);
		phone.pass(400);
		// The 400 ms let the game's message reach the count label, which starts at the 50 eggs to
		// crush.
		assertEquals("50", text((Activity) Gdx.app, R.id.count));
		m.pos[1][5] = m.pos[1][6] = m.pos[1][7] = 2;
		// The touch y is flipped because the phone measures from the top of the 720-pixel screen.
		phone.touch((m.x[6] + m.x[7]) / 2f, 720 - (m.y[1] + m.y[2]) / 2f);
		phone.pass(400);
		assertEquals("47", text((Activity) Gdx.app, R.id.count));
	}

	@Test
	public void eggsReachingTheTopRowEndTheGameAsAFailure() {
		play();
		// The row rising at 3 s meets a full top row; Level_Up then asks for a rating.
		fill(C.RAWS);
		phone.pass(4500);
		phone.click("later");
		assertTrue(phone.top() instanceof Level_Up);
		assertEquals("Play Again", text(phone.top(), R.id.next_level));
	}

	@Test
	public void powersClearTheirCells() {
		play();
		// RAWS + 1 rows leave no EMPTY cell, so every cell a power reaches holds an egg.
		fill(C.RAWS + 1);
		m.pos[1][15] = m.pos[5][1] = 5;
		hit(1, 15);
		hit(5, 1);
		assertTrue(m.pos[0][16] >= 100 && m.pos[3][13] >= 100 && m.pos[6][0] >= 100 && m.pos[3][3] >= 100);
		assertTrue(m.pos[4][15] < 100 && m.pos[1][12] < 100 && m.pos[2][1] < 100 && m.pos[5][4] < 100);
		assertEquals(50 - 30, m.TargetEggs);

		fill(C.RAWS + 1);
		m.pos[3][8] = 7;
		hit(3, 8);
		assertTrue(m.pos[3][0] >= 100 && m.pos[3][16] >= 100 && m.pos[2][8] < 100);
		assertEquals(50 - 30 - 16, m.TargetEggs);
		fill(C.RAWS + 1);
		m.pos[3][8] = 8;
		hit(3, 8);
		assertTrue(m.pos[0][8] >= 100 && m.pos[6][8] >= 100 && m.pos[3][9] < 100);
		assertEquals(50 - 30 - 16 - 6, m.TargetEggs);

		fill(C.RAWS + 1);
		m.pos[3][8] = 6;
		m.rand = always(1);
		hit(3, 8);
		assertTrue(m.pos[2][8] >= 100 && m.pos[4][8] >= 100 && m.pos[3][7] < 100);
		fill(C.RAWS + 1);
		m.pos[3][8] = 6;
		m.rand = always(0);
		hit(3, 8);
		assertTrue(m.pos[3][7] >= 100 && m.pos[3][9] >= 100 && m.pos[2][8] < 100);
		// Unlike the challenge slider, each egg the connector takes lowers the target by one, 4 in
		// all.
		assertEquals(50 - 30 - 16 - 6 - 4, m.TargetEggs);

		fill(C.RAWS + 1);
		m.TargetEggs = 50;
		m.pos[0][0] = m.pos[3][3] = m.pos[6][16] = 2;
		m.pos[5][5] = 12;
		hit(5, 5);
		assertTrue(m.pos[0][0] >= 100 && m.pos[3][3] >= 100 && m.pos[6][16] >= 100);
		// With the target reset to 50, the colour bomb's three colour-2 eggs leave 47.
		assertEquals(47, m.TargetEggs);
	}
}
