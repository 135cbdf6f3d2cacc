/*
 * Runs one libGDX play screen for a grid puzzle on Android. create sizes everything to the screen
 * and calls reload, which builds a fresh TimeManager and ClassicArrayManager from the saved level
 * and score. Each render frame draws the background, then walks manager.pos and draws or animates
 * each cell by its numeric code, then draws the nest row and advances the timer. The drawing code
 * also changes the grid, handing finished effects to code 100 cells that collapse their column.
 * Touches reach the manager unless touch_lock is set, and status goes to
 * ClassicActivity.gameHandler as numbered Message objects.
 */
package com.example.libgdxstuffs;

import android.os.Message;

import com.welritia.eggcrush.ClassicActivity;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

/**
 * Serves as both the ApplicationListener and the InputProcessor, so the lifecycle calls and touch
 * events land on the same object and share its fields.
 */
public class ClassicGameView extends AndroidApplication implements
		InputProcessor, ApplicationListener {

	int leftMargin, topMargin, rightMargin;
	int bottomMargin;
	
	int texWidth, texHeight;
	
	
	/**
	 * Static, so there is one timer; reload replaces it each level, and pause_time and resume_time
	 * skip while it is still null.
	 */
	public static TimeManager tManager;

	/**
	 * over stops the per-frame timer update in render and keeps the win messages from repeating;
	 * once touch_lock is set, touchUp ignores input until reload clears it.
	 */
	public static boolean over = false, touch_lock;
	BitmapFont font;

	/**
	 * Screen size read in create; getWidth and getHeight scale design sizes of 1196 by 720 against
	 * it.
	 */
	static float screenWidth, screenHeight;
	public static boolean start_animation = false,once = true;


	int eggWidth, eggHeight;
	int objWidth,objHeight;
	/**
	 * Frame count of a bird's flight. It also sizes speedX and speedY, which only works because it
	 * is declared and initialised before them.
	 */
	int speed_to_move = 60;
	private OrthographicCamera camera;
	Vector3 touchPos = new Vector3();
	boolean first_touch = true;
	float TouchX = 0, TouchY = 0;

	private SpriteBatch batch;
	float speed = 12;
	/**
	 * Y of the egg currently dropping into a cell, 0 when no drop runs; one field for the whole
	 * grid.
	 */
	int down_speed = 0;
	public static boolean direction;
	public ClassicArrayManager manager;
	/**
	 * x holds the left edge of each of the five nest slots, y the shared baseline of the nest row.
	 */
	float x[] = new float[5], y;

	int counter = 0,HintCounter=0,level = 1;
	public long score = 0,bird_delay,flybird_delay=0;
	TextWrapper target_text;

	/**
	 * Per slot, true once its bird has left the grid, so the empty nest is drawn in place of the
	 * nest with its count.
	 */
	boolean draw_nest[] = new boolean[5];
	boolean[] first = {true, true, true, true, true};

	float[] speedX = new float[speed_to_move], speedY = new float[speed_to_move];
	int flyIndex = 0;
	Random rand;
	TextureManager tm;
	Stack s;
	float diffx, diffy, theta,scale;

	public void create() {
		System.out.println("OnCreate Called");
		rand = new Random();
		// Screen size must be read first, because the nest positions, camera and TextureManager
		// all depend on it.
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();

		// All slots start at the same x; render spaces slots 1 to 4 to the right of slot 0 each
		// frame. On a 1196-wide screen getWidth(470) is 470, so x starts at 726.
		x[0] = x[1] = x[2] = x[3] = x[4] = screenWidth - ClassicGameView.getWidth(470);
		y = screenHeight - ClassicGameView.getHeight(60);

		System.out.println("Width=" + screenWidth + "Height=" + screenHeight);
		camera = new OrthographicCamera(screenWidth, screenHeight);
		camera.setToOrtho(false, screenWidth, screenHeight);

		font = new BitmapFont(Gdx.files.internal("data/font1.fnt"), Gdx.files.internal("data/font1_0.png"), false);

		tm = new TextureManager(screenWidth, screenHeight);
		tm.create_sprite();

		// Runs after the screen size is known, since it lays out the grid from it.
		reload();

		batch = new SpriteBatch();

		Gdx.input.setInputProcessor(this);
		Message msg = new Message();
		msg.what = 8;
		msg.obj = true;
		ClassicActivity.gameHandler.sendMessage(msg);
	}

	public void pause_time() {
		if (tManager != null) {
			tManager.pause();
			over = true;
		}
	}

	public void resume_time() {
		if (tManager != null) {
			over = false;
			tManager.resume();
		}

	}

	public void reload() {
		// The stored level is zero-based, so 1 is added to make the first level 1.
		level = PreferenceManager.getLevel()+1;
		score = PreferenceManager.getScore();

		over = false;
		tManager = new TimeManager();
		manager = new ClassicArrayManager();
		touch_lock = false;

		// Level sets the slot count, the eggs added to the target and the timer total: level 1
		// gives 3 slots, +0, total 60; level 51 gives 4, +500, total 245; level 101 gives 5,
		// +1000, total 400.
		if(level <= 50)
		{
			manager.no_of_eggs = 3;
			manager.TargetEggs += (level-1)*10;
			tManager.total = (level-1)+60;
		}
		else if(level <= 100)
		{
			manager.no_of_eggs = 4;
			manager.TargetEggs += (level-1)*10;
			tManager.total = ((level-1)*3)+95;
		}
		else
		{
			manager.no_of_eggs = 5;
			manager.TargetEggs += (level-1)*10;
			tManager.total = ((level-1)*3)+100;
		}

		flyIndex = 0;
		manager.Calculate((int)screenWidth, (int)screenHeight);

		Message msg = new Message();
		msg.what = 4;
		msg.obj = level;
		ClassicActivity.gameHandler.sendMessage(msg);

		// The saved score carries over into the new manager's running total.
		manager.totalScore = score;

		System.out.println("Level no:" + level);
		// Clears nest state for all five slots, not only those this level uses.
		for (int i = 0; i < 5; i++) {
			draw_nest[i] = false;
			first[i] = true;
		}
	}

	@Override
	public void dispose() {
		batch.dispose();
		font.dispose();
		TextureManager.texture.dispose();
		System.gc();
	}

	/**
	 * Clock text built in render from the timer's four digits, so 0,1,0,5 gives 01:05; the win
	 * message reuses it.
	 */
	String time_text;

	@Override
	public void render() {

		// Clears to white, then draws the background, the grid and the nest row, so later draws
		// sit on top.
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();
		TextureManager.sprite.draw(batch);
		drawScreen();
		// Every slot is spaced by the width of the first nest sprite.
		float nestWidth = TextureManager.nest_egg_sprite[0].getWidth();
		for (int i = 0; i < manager.no_of_eggs; i++) {

			if (checktouchlock())
				touch_lock = true;
			if (i > 0) {
				// Each slot sits one nest width plus a scaled 10-pixel gap right of the one
				// before.
				x[i] = x[i - 1] + nestWidth
						+ ClassicGameView.getWidth(10);
			}

			if (draw_nest[i])

			{
				TextureManager.nest_sprite[i].setPosition(x[i], y
						- ClassicGameView.getHeight(25));
				TextureManager.nest_sprite[i].draw(batch);
			} else {
				TextureManager.nest_egg_sprite[i].setPosition(x[i], y);
				TextureManager.nest_egg_sprite[i].draw(batch);

				// Negative counts show as 0. %2d turns 7 into a space and a 7, and the space
				// becomes 0, giving 07; 123 stays 123.
				if (manager.eggsCounter[i] < 0)
					manager.eggsCounter[i] = 0;
				target_text = new TextWrapper(
						String.format("%2d", manager.eggsCounter[i]).replace(
								" ", "0"), x[i]
						+ ClassicGameView.getWidth(nestWidth / 3), y - 5f);
				target_text.draw(batch, font);
			}
			if (manager.coin_reached[i]) {

				TextureManager.bird_sprite[i].setPosition(x[i], y
						- ClassicGameView.getHeight(15));
				TextureManager.bird_sprite[i].draw(batch);

			} else if (manager.coin_passed[i]) {
				draw_flybird(i);
			}
			// The win check runs once per frame, after the last used slot: when every bird has
			// reached its nest, messages 1 (time text), 2 (total score) and 3 are sent and the
			// timer paused.
			if (i == manager.no_of_eggs - 1) {
				if (gameup() && !over) {
					over = true;
					tManager.pause();
					Message msg = new Message();
					msg.what = 1;
					msg.obj = time_text;
					ClassicActivity.gameHandler.sendMessage(msg);

					Message msg1 = new Message();
					msg1.what = 2;
					msg1.obj = manager.totalScore;
					ClassicActivity.gameHandler.sendMessage(msg1);

					Message msg2 = new Message();
					msg2.what = 3;
					ClassicActivity.gameHandler.sendMessage(msg2);

				}
			}

		}
		
		if(!over)
		{
			// The timer runs only while over is false; when it expires (its over flag or a
			// negative s2), message 6 is sent and pause_time sets over, so this fires once.
			tManager.calculate();			
			
	          if(tManager.over==true || tManager.s2<0)
	          {
	        	  over=true;
	        	  if(tManager.over==true || tManager.s2<0)
	        	  {
	        		  
	        		  Message msg = new Message();
					  msg.what = 6;
					  ClassicActivity.gameHandler.sendMessage(msg);
		  
	        		  pause_time();
	        	  }
	          }
		}
		
		time_text = "" + tManager.m1 + tManager.m2 + ":"
				+ tManager.s1 + tManager.s2;
		// Every 20th frame the clock text and total score go out as messages 1 and 2.
		if (++counter == 20) {
			counter = 0;

			Message msg = new Message();
			msg.what = 1;
			msg.obj = time_text;
			ClassicActivity.gameHandler.sendMessage(msg);

			Message msg1 = new Message();
			msg1.what = 2;
			msg1.obj = manager.totalScore;
			ClassicActivity.gameHandler.sendMessage(msg1);
		}


		// On the first stored level, while C.isVisible is set, the timer pauses and message 7 is
		// sent; clearing the flag makes this happen once.
		if(C.isVisible && PreferenceManager.getLevel() == 0)
		{
			C.isVisible = false;
			pause_time();
			show_help = false;
			Message msg1 = new Message();
			msg1.what = 7;
			ClassicActivity.gameHandler.sendMessage(msg1);			
		}
		
		batch.end();

	}

	boolean show_help = true;

	/**
	 * True when every used slot's bird has reached its nest; with no used slots it is true at
	 * once.
	 */
	private boolean gameup() {
		boolean game_over = true;

		for (int i = 0; i < manager.no_of_eggs; i++) {
			if (!manager.coin_reached[i])
				game_over = false;
		}
		return game_over;
	}

	/**
	 * Same scan over coin_passed: true once every used bird has left the grid.
	 */
	private boolean checktouchlock() {
		boolean game_over = true;

		for (int i = 0; i < manager.no_of_eggs; i++) {
			if (!manager.coin_passed[i])
				game_over = false;
		}
		return game_over;
	}

	/**
	 * Scans rows from the highest index down and columns right to left. Codes 0-4 are eggs, 10-14
	 * power eggs, 15-19 birds and 300-304 eggs dropping in. Most effect codes end by setting the
	 * cell to 100 with Animation_Counter 10, already past drawAnimation's threshold of 7, so the
	 * column collapses on that cell's next visit.
	 */
	private void drawScreen() {
		for (int i = C.RAWS - 1; i >= 0; i--)
			for (int j = C.COLUMNS - 1; j >= 0; j--) {

				// This test reads row 0 on every iteration, turning codes 20-22 there straight
				// into removal.
				if ((manager.pos[0][j] == 20) || (manager.pos[0][j] == 21)
						|| (manager.pos[0][j] == 22))
					drawItSelfAnimation(0, j);

				if (((manager.pos[i][j] >= 0) && (manager.pos[i][j] <= 4))) {

					TextureManager.egg_sprite[manager.pos[i][j]].setPosition(
							manager.x[j], manager.y[i]);
					TextureManager.egg_sprite[manager.pos[i][j]].draw(batch);
				} else {
					// The code minus 15 is the nest slot. On row 0 the bird leaves the grid: its
					// nest turns empty, its flight path is built and the cell is queued for
					// removal.
					if (((manager.pos[i][j] >= 15) && (manager.pos[i][j] <= 19))) {

						if (manager.coin_passed[manager.pos[i][j] - 15]) {
							manager.pos[i][j] = 100;
							manager.Animation_Counter[i][j] = 10;
						} else {
							drawBird(i, j);
							if (i == 0) {
								draw_nest[manager.pos[i][j] - 15] = true;
								manager.coin_passed[manager.pos[i][j] - 15] = true;

								AnimationHandler(manager.x[j], manager.y[i],
										x[manager.pos[i][j] - 15], y,
										manager.pos[i][j] - 15);

								manager.pos[i][j] = 100;
								manager.Animation_Counter[i][j] = 10;
							}
						}
					} else {
						if (manager.pos[i][j] == 5) {
							manager.Animation_delay_Counter[i][j] = 0;
							TextureManager.bomb_sprite
									.setPosition(manager.x[j], manager.y[i]);
							TextureManager.bomb_sprite.draw(batch);
						} else if (manager.pos[i][j] == 6) {
							TextureManager.HVConnector_sprite.setPosition(
									manager.x[j], manager.y[i]);

							TextureManager.HVConnector_sprite.draw(batch);
						} else if (manager.pos[i][j] == 7) {
							TextureManager.HCrusher_sprite.setPosition(
									manager.x[j], manager.y[i]);
							TextureManager.HCrusher_sprite.draw(batch);
						}

						else if (manager.pos[i][j] == 107) {
							drawRawDischargeAnimation(i, j);
						}

						else if (manager.pos[i][j] == 8) {
							TextureManager.VCrusher_sprite.setPosition(
									manager.x[j], manager.y[i]);
							TextureManager.VCrusher_sprite.draw(batch);
						} else if (manager.pos[i][j] == 108) {
							drawColumnDischargeAnimation(i, j);
						}

						else if (((manager.pos[i][j] >= 10) && (manager.pos[i][j] <= 14))) {

							manager.Animation_Counter[i][j] = 0;
							TextureManager.egg_power_sprite[manager.pos[i][j] - 10]
									.setPosition(manager.x[j], manager.y[i]);
							TextureManager.egg_power_sprite[manager.pos[i][j] - 10]
									.draw(batch);
						}

						else if (((manager.pos[i][j] >= 100) && (manager.pos[i][j] <= 104))) {
							drawAnimation(i, j);
						}

						else if (manager.pos[i][j] == 105) {
							drawBombAnimation(i, j);
						}

						else if ((manager.pos[i][j] >= 300)
								&& (manager.pos[i][j] <= 304)) {

							// The drop starts two texture heights above the cell. down_speed is an
							// int, so subtracting 0.2 truncates: 100 becomes 99, one pixel per
							// frame.
							if (down_speed == 0)
								down_speed = manager.y[i]
										+ (TextureManager.texHeight * 2);

							TextureManager.egg_sprite[manager.pos[i][j] - 300]
									.setPosition(manager.x[j], down_speed);
							down_speed -= 0.2;
							TextureManager.egg_sprite[manager.pos[i][j] - 300]
									.draw(batch);

							if (down_speed <= manager.y[i]) {
								manager.pos[i][j] -= 300;
								down_speed = 0;
							}

						} else if (manager.pos[i][j] == 20) {
							TextureManager.danger_sprite.setPosition(
									manager.x[j], manager.y[i]);
							TextureManager.danger_sprite.draw(batch);
						} else if (manager.pos[i][j] == 21) {
							TextureManager.less5_sprite.setPosition(
									manager.x[j], manager.y[i]);
							TextureManager.less5_sprite.draw(batch);
						} else if (manager.pos[i][j] == 22) {
							TextureManager.plus5_sprite.setPosition(
									manager.x[j], manager.y[i]);
							TextureManager.plus5_sprite.draw(batch);
						}

						else if (manager.pos[i][j] == 32) {
							drawLess5Animation(i, j);
						} else if (manager.pos[i][j] == 33) {
							drawPlus5Animation(i, j);
						}

					}
				}

			}

	}

	/**
	 * Ten frames centred on the cell, each held for 4 calls, so about 40 calls before the cell is
	 * queued for removal. A 120-wide frame on a 60-wide texture at x 200 is placed at 200 - 60 +
	 * 30 = 170.
	 */
	private void drawPlus5Animation(int i, int j) {
		TextureManager.TimePlus_sprite[manager.Ba_Counter[i][j]]
				.setPosition(
						manager.x[j]
								- TextureManager.TimePlus_sprite[manager.Ba_Counter[i][j]]
										.getWidth() / 2
								+ TextureManager.texWidth / 2,
						manager.y[i]
								- TextureManager.TimePlus_sprite[manager.Ba_Counter[i][j]]
										.getHeight() / 2
								+ TextureManager.texHeight / 2);
		TextureManager.TimePlus_sprite[manager.Ba_Counter[i][j]].draw(batch);

		manager.Animation_delay_Counter[i][j]++;
		if (manager.Animation_delay_Counter[i][j] > 3) {
			manager.Ba_Counter[i][j]++;
			manager.Animation_delay_Counter[i][j] = 0;
		}

		if (manager.Ba_Counter[i][j] >= 10) {
			manager.Ba_Counter[i][j] = 0;
			manager.pos[i][j] = 100;
			manager.Animation_Counter[i][j] = 10;
		}
	}

	/**
	 * Same timing and hand-off as drawPlus5Animation, using the minus sequence.
	 */
	private void drawLess5Animation(int i, int j) {
		TextureManager.TimeMinus_sprite[manager.Ba_Counter[i][j]]
				.setPosition(
						manager.x[j]
								- TextureManager.TimePlus_sprite[manager.Ba_Counter[i][j]]
										.getWidth() / 2
								+ TextureManager.texWidth / 2,
						manager.y[i]
								- TextureManager.TimePlus_sprite[manager.Ba_Counter[i][j]]
										.getHeight() / 2
								+ TextureManager.texHeight / 2);
		TextureManager.TimeMinus_sprite[manager.Ba_Counter[i][j]].draw(batch);

		manager.Animation_delay_Counter[i][j]++;
		if (manager.Animation_delay_Counter[i][j] > 3) {
			manager.Ba_Counter[i][j]++;
			manager.Animation_delay_Counter[i][j] = 0;
		}

		if (manager.Ba_Counter[i][j] >= 10) {
			manager.Ba_Counter[i][j] = 0;
			manager.pos[i][j] = 100;
			manager.Animation_Counter[i][j] = 10;
		}
	}

	/**
	 * Skips any effect and hands the cell straight to removal.
	 */
	private void drawItSelfAnimation(int i, int j) {
		manager.pos[i][j] = 100;
		manager.Animation_Counter[i][j] = 10;

		System.out
				.println("<<<<<<<<<<<<<< THIS IS LAST RAW WITH POWER >>>>>>>>>>>>>");
	}

	/**
	 * flyIndex and the path arrays are single fields shared by all slots; flyIndex is incremented
	 * first, so the path starts at point 1. Animation_delay_Counter[20][20] times the wings: plain
	 * sprite until flybird_delay, the second sprite for 10 calls, then a new random delay of 0-49.
	 * From index 60 the bird sits on its nest, and at 70 it counts as reached.
	 */
	private void draw_flybird(int i) {
		flyIndex++;
		if (flyIndex < speed_to_move) {
			manager.Animation_delay_Counter[20][20]++;

			if (manager.Animation_delay_Counter[20][20] < flybird_delay) {
				TextureManager.fly_bird_sprite[i].setPosition(speedX[flyIndex],
						speedY[flyIndex]);
				TextureManager.fly_bird_sprite[i].draw(batch);
			} else if (manager.Animation_delay_Counter[20][20] < flybird_delay+10) {
				TextureManager.fly_bird_sprite1[i].setPosition(speedX[flyIndex],
						speedY[flyIndex]);
				TextureManager.fly_bird_sprite1[i].draw(batch);
			} else {
				flybird_delay = rand.nextInt(50);
				TextureManager.fly_bird_sprite[i].setPosition(speedX[flyIndex],
						speedY[flyIndex]);
				TextureManager.fly_bird_sprite[i].draw(batch);
				manager.Animation_delay_Counter[20][20] = 0;
			}
		} else {
			TextureManager.bird_sprite[i].setPosition(x[i], y
					- ClassicGameView.getHeight(15));
			TextureManager.bird_sprite[i].draw(batch);

			if (flyIndex >= speed_to_move + 10) {
				manager.coin_reached[i] = true;
				manager.Animation_delay_Counter[20][20] = 0;
				flyIndex = 0;
			}
		}
	}

	/**
	 * Plain sprite until the cell's counter reaches bird_delay, the second sprite for 30 calls,
	 * then a new random bird_delay of 0-119, one value shared by all birds.
	 */
	private void drawBird(int i, int j) {
		manager.Animation_delay_Counter[i][j]++;

		if (manager.Animation_delay_Counter[i][j] < bird_delay) {
			TextureManager.bird_sprite[manager.pos[i][j] - 15].setPosition(
					manager.x[j], manager.y[i]);
			TextureManager.bird_sprite[manager.pos[i][j] - 15].draw(batch);
		} else if (manager.Animation_delay_Counter[i][j] < bird_delay + 30) {
			TextureManager.bird_sprite1[manager.pos[i][j] - 15].setPosition(
					manager.x[j], manager.y[i]);
			TextureManager.bird_sprite1[manager.pos[i][j] - 15].draw(batch);
		} else {
			bird_delay = rand.nextInt(120);
			TextureManager.bird_sprite[manager.pos[i][j] - 15].setPosition(
					manager.x[j], manager.y[i]);
			TextureManager.bird_sprite[manager.pos[i][j] - 15].draw(batch);
			manager.Animation_delay_Counter[i][j] = 0;
		}

	}

	/**
	 * Each colour's sequence is drawn half a texture left and down of the cell, and its frame
	 * advances every 4 calls. From frame 7, cells above are copied down one row, except where the
	 * source is itself at 100-105, and newCube refills the top row; the counter wraps at 11.
	 */
	private void drawAnimation(int i, int j) {
		manager.Animation_delay_Counter[i][j]++;
		if (manager.pos[i][j] == 100) {
			TextureManager.animation_pink[manager.Animation_Counter[i][j]]
					.setPosition(manager.x[j] - (TextureManager.texWidth / 2),
							manager.y[i] - (TextureManager.texHeight / 2));
			TextureManager.animation_pink[manager.Animation_Counter[i][j]]
					.draw(batch);
		} else if (manager.pos[i][j] == 101) {
			TextureManager.animation_green[manager.Animation_Counter[i][j]]
					.setPosition(manager.x[j] - (TextureManager.texWidth / 2),
							manager.y[i] - (TextureManager.texHeight / 2));
			TextureManager.animation_green[manager.Animation_Counter[i][j]]
					.draw(batch);
		} else if (manager.pos[i][j] == 102) {
			TextureManager.animation_blue[manager.Animation_Counter[i][j]]
					.setPosition(manager.x[j] - (TextureManager.texWidth / 2),
							manager.y[i] - (TextureManager.texHeight / 2));
			TextureManager.animation_blue[manager.Animation_Counter[i][j]]
					.draw(batch);
		} else if (manager.pos[i][j] == 103) {
			TextureManager.animation_yellow[manager.Animation_Counter[i][j]]
					.setPosition(manager.x[j] - (TextureManager.texWidth / 2),
							manager.y[i] - (TextureManager.texHeight / 2));
			TextureManager.animation_yellow[manager.Animation_Counter[i][j]]
					.draw(batch);
		} else if (manager.pos[i][j] == 104) {
			TextureManager.animation_rani[manager.Animation_Counter[i][j]]
					.setPosition(manager.x[j] - (TextureManager.texWidth / 2),
							manager.y[i] - (TextureManager.texHeight / 2));
			TextureManager.animation_rani[manager.Animation_Counter[i][j]]
					.draw(batch);
		}

		if (manager.Animation_delay_Counter[i][j] > 3) {
			manager.Animation_Counter[i][j]++;
			manager.Animation_delay_Counter[i][j] = 0;
		}

		if (manager.Animation_Counter[i][j] >= 7) {
			for (int k = i; k < C.RAWS - 1; k++) {
				if ((manager.pos[k + 1][j] < 100)
						|| (manager.pos[k + 1][j] > 105)) {
					manager.pos[k][j] = manager.pos[k + 1][j];
				}
			}

			manager.newCube(C.RAWS - 1, j);
			if (manager.Animation_Counter[i][j] >= 11)
				manager.Animation_Counter[i][j] = 0;
		}
	}

	/**
	 * 18 frames centred on the cell origin, each held for 2 calls, so 36 calls; the == 18 test
	 * relies on Ba_Counter growing by exactly one.
	 */
	void drawBombAnimation(int i, int j) {
		TextureManager.bomb_animation[manager.Ba_Counter[i][j]].setPosition(
				manager.x[j]
						- (TextureManager.bomb_animation[manager.Ba_Counter[i][j]]
								.getWidth() / 2),
				manager.y[i]
						- (TextureManager.bomb_animation[manager.Ba_Counter[i][j]]
								.getHeight() / 2));
		TextureManager.bomb_animation[manager.Ba_Counter[i][j]].draw(batch);

		manager.Animation_delay_Counter[i][j]++;
		if (manager.Animation_delay_Counter[i][j] > 1) {
			manager.Ba_Counter[i][j]++;
			manager.Animation_delay_Counter[i][j] = 0;
		}

		if (manager.Ba_Counter[i][j] == 18) {
			manager.Ba_Counter[i][j] = 0;
			manager.pos[i][j] = 100;
			manager.Animation_Counter[i][j] = 10;
		}

	}

	/**
	 * Pushes the shared thunder sprites apart by speed pixels per call, 50 when unset, until one
	 * reaches y 0 or passes manager.y[C.RAWS].
	 */
	private void drawColumnDischargeAnimation(int i, int j) {
		if (manager.speed[i][j] <= 0)
			manager.speed[i][j] = 50;
		TextureManager.down_thunder.translateY(-manager.speed[i][j]);
		TextureManager.up_thunder.translateY(manager.speed[i][j]);
		TextureManager.down_thunder.draw(batch);
		TextureManager.up_thunder.draw(batch);

		if ((TextureManager.down_thunder.getY() <= 0)
				|| (TextureManager.up_thunder.getY() > manager.y[C.RAWS])) {
			manager.pos[i][j] = 100;
			manager.Animation_Counter[i][j] = 10;
		}
	}

	/**
	 * Horizontal version at 70 pixels per call; here both sprites must reach their edges before
	 * the cell is queued.
	 */
	private void drawRawDischargeAnimation(int i, int j) {

		if (manager.speed[i][j] <= 0)
			manager.speed[i][j] = 70;
		TextureManager.left_thunder.translateX(-manager.speed[i][j]);
		TextureManager.right_thunder.translateX(manager.speed[i][j]);
		TextureManager.left_thunder.draw(batch);
		TextureManager.right_thunder.draw(batch);

		if ((TextureManager.left_thunder.getX() <= 0)
				&& (TextureManager.right_thunder.getX() >= manager.x[C.COLUMNS])) {
			manager.pos[i][j] = 100;
			manager.Animation_Counter[i][j] = 10;
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	/**
	 * Redraws only the background; the grid returns on the next render.
	 */
	@Override
	public void resume() {

		batch.begin();
		TextureManager.sprite.draw(batch);
		batch.end();
	}

	@Override
	public boolean keyDown(int arg0) {
		return false;
	}

	@Override
	public boolean keyTyped(char arg0) {
		return false;
	}

	@Override
	public boolean keyUp(int arg0) {
		return false;
	}

	@Override
	public boolean touchDown(int arg0, int arg1, int arg2, int arg3) {
		return false;
	}

	@Override
	public boolean touchDragged(int arg0, int arg1, int arg2) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int btn) {
		// Uses Gdx.input rather than the parameters. The y-up camera flips y, so on a 720-high
		// screen a touch at y 100 becomes world y 620. Returns false, so the touch is not marked
		// handled.
		if (!touch_lock) {
			HintCounter=0;

			touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			camera.unproject(touchPos);

			manager.handleTouch(touchPos.x, touchPos.y);
		}
		return false;
	}

	@Override
	public boolean mouseMoved(int arg0, int arg1) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	public static int getHeight(float f) {

		// From 720 design pixels: on a 360-high screen getHeight(60) is 30, and the cast
		// truncates.
		return (int) (f * screenHeight / 720);
	}

	public static int getWidth(float f) {

		// From 1196 design pixels: on a 598-wide screen getWidth(470) is 235.
		return (int) (f * screenWidth / 1196);
	}

	// Precomputes the straight flight path of a bird from its cell to its nest.
	void AnimationHandler(float xStart, float yStart, float xEnd, float yEnd,
			int n) {
		  // Sixty equal steps toward xEnd plus 25. From x 100 to 475 the step is 400/60, about
		  // 6.67, so point 59 is about 493.3, one step short of 500.
		  float stepX,stepY;
          stepX = (xEnd + 25 - xStart)/speed_to_move;
          stepY = (yEnd-yStart)/speed_to_move;

          speedX[0] = xStart;
          speedY[0] = yStart;

          for(int i=1;i<speed_to_move;i++)
          {         	
            speedX[i] = speedX[i-1] + stepX;
            speedY[i] = speedY[i-1] + stepY;
          }
	}

	/**
	 * Swings scale between 0.8 and 1.5 by 0.0003 per call, turning on the static direction flag;
	 * one sweep takes about 2334 calls.
	 */
	private void animateHint() {
		if (direction == false) {
			if (scale < 1.5)
				scale += 0.0003f;
			else
				direction = true;
		} else {
			if (scale > 0.8f)
				scale -= 0.0003f;
			else
				direction = false;

		}
	}

}
