/*
 * Runs the timed game mode. onCreate builds the labels, embeds the libGDX TimedGameView in the
 * play frame and records mode 3 in preferences. The game then posts numbered messages to the
 * static gameHandler, which update the timer, count, score and level labels or open Level_Up,
 * Quit_Popup or Classic_Help. Those screens use request code 1 (level end) or 2 (popups), and
 * onActivityResult turns their result into a reload, resumed time or finish. Every popup opened
 * from here pauses game time first, and a cancelled code-2 result resumes it.
 */
package com.welritia.eggcrush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.example.libgdxstuffs.C;
import com.example.libgdxstuffs.TimedGameView;
import com.example.libgdxstuffs.PreferenceManager;
import com.google.analytics.tracking.android.EasyTracker;

/**
 * Hosts the libGDX TimedGameView inside the timed layout and turns messages from the game into
 * label updates and popups.
 */
public class TimedActivity extends AndroidApplication implements View.OnClickListener {

	/**
	 * It is static so code outside this activity can post to it without holding the activity, and
	 * initHandler replaces it on every onCreate.
	 */
	public static Handler gameHandler;
	TimedGameView gameComponent;
	private View gameView;
	Context context;
	TextView score_txt, timer_txt, level_txt, count_txt;
	ImageButton home;
	Intent i;
	RelativeLayout r;
	/**
	 * level and score hold the last values the game reported and are passed to Level_Up; min only
	 * seeds the first timer text, "   00:30".
	 */
	int level = 1;
	int min = 30;
	long score = 0;
	Typeface font;
	FrameLayout play_board_container;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.timed_play_board);
		C.isVisible = true;
		// The handler is created before initScreen builds the game view, so it exists before the
		// game can post its first message.
		initHandler();
		r = (RelativeLayout) findViewById(R.id.splash_screen);
		// The 2000 ms countdown only hides the splash overlay when it finishes; onTick does
		// nothing.
		new CountDownTimer(2000, 1000) {
			public void onTick(long millisUntilFinished) {
			}
			public void onFinish() {
				r.setVisibility(View.GONE);
			}
		}.start();
		level_txt = (TextView) findViewById(R.id.level);
		score_txt = (TextView) findViewById(R.id.score);
		timer_txt = (TextView) findViewById(R.id.Timer);
		count_txt = (TextView) findViewById(R.id.count);
		home = (ImageButton) findViewById(R.id.home);
		font = Typeface.createFromAsset(getAssets(), "COMICBD_0.TTF");
		level_txt.setTypeface(font);
		score_txt.setTypeface(font);
		timer_txt.setTypeface(font);
		count_txt.setTypeface(font);
		level_txt.setTextSize(14);
		score_txt.setTextSize(14);
		timer_txt.setTextSize(14);
		count_txt.setTextSize(14);
		level_txt.setText("Level:0" + level);
		score_txt.setText("Score:00000");
		timer_txt.setText("   00:" + min);
		// initScreen sets both gameView and play_board_container, so it must run before the
		// addView below.
		initScreen();

		// Passing getChildCount() as the index adds the game view after the frame's existing
		// children, so it is drawn on top of them.
		play_board_container
				.addView(getGameScreen(), play_board_container.getChildCount());								

		// Mode 3 marks the timed mode in preferences.
		PreferenceManager.setGameMode(3);
		PreferenceManager.putHelpStatus(true);

		if(!PreferenceManager.isFull())
		{
			initAdMob(play_board_container);
		}

		home.setOnClickListener(this);
	}
	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
		
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
		
	}
	
	@Override
	protected void onPause() {
		Music_Manager.game_stop();
		super.onPause();
	}

	@Override
	protected void onResume() {

		super.onResume();
		Music_Manager.game_Start();

		if(!PreferenceManager.isFull())
		{
			C.initAdMob(getApplicationContext());

		}

	}

	private void initScreen() {
		context = this;
		initGameComponent();
		initGame();		
		play_board_container = (FrameLayout) findViewById(R.id.play_frame_timed);		
	}

	private void initGame() {
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// initializeForView binds the libGDX view to gameComponent, so initGameComponent has to
		// run first.
		gameView = initializeForView(gameComponent, cfg);

	}

	private void initGameComponent() {
		gameComponent = new TimedGameView();

	}

	private View getGameScreen() {
		return gameView;
	}

	public void initHandler() {
		gameHandler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				// Messages posted by the game view to update the UI
				switch (msg.what) {
				// The timer text is in obj and the count of eggs still to crush is in arg1.
				case 1:
					timer_txt.setText("   " + msg.obj.toString());
					// arg1 holds the eggs still to crush.
					count_txt.setText("" + msg.arg1);
					break;
				case 2:
					// obj must be numeric or parseLong throws. For example, 150 becomes "     150"
					// through "%8s" and then "00000150", so the label shows "Score:00000150".
					score = Long.parseLong(msg.obj.toString());
					score_txt.setText("Score:"
							+ String.format("%8s", msg.obj.toString())
							.replace(" ", "0"));
					break;
				case 3:
					Music_Manager.play_level_change();
					// A passed level opens Level_Up with pass true under request 1.
					i = new Intent(TimedActivity.this, Level_Up.class);
					i.putExtra("score", score);
					i.putExtra("level", level);
					i.putExtra("pass", true);
					startActivityForResult(i, 1);

					break;
				case 4:
					// obj must be an Integer. For example, 2 becomes "  2" through "%3s" and then
					// "002", so the label shows "Level:002".
					level = (Integer) msg.obj;
					level_txt.setText("Level:"
							+ String.format("%3s", msg.obj.toString())
							.replace(" ", "0"));
					break;
				case 5:
					i = new Intent(TimedActivity.this,
							Quit_Popup.class);
					startActivityForResult(i, 2);

					break;
				case 6:
					Music_Manager.play_gameover();
					Music_Manager.game_stop();
					Music_Manager.game_Overstop();
					// The final time is built from the four timer digits as "m1m2:s1s2".
					String sg = ""
							+ gameComponent.tManager.m1
							+ gameComponent.tManager.m2 + ":"
							+ gameComponent.tManager.s1
							+ gameComponent.tManager.s2;
					timer_txt.setText("   " + sg);
					i = new Intent(TimedActivity.this, Level_Up.class);
					i.putExtra("score", score);
					i.putExtra("level", level);
					i.putExtra("pass", false);
					startActivityForResult(i, 1);
					break;
				// Before the help opens, the label is synced from the view's score and time is
				// paused. The help uses request 2, so closing it with RESULT_CANCELED resumes
				// time.
				case 7:
					C.isVisible = false;
					score = gameComponent.score;
					score_txt.setText("Score:"
							+ String.format("%8s", String.valueOf(score))
							.replace(" ", "0"));
					String s2 = ""
							+ gameComponent.tManager.m1
							+ gameComponent.tManager.m2 + ":"
							+ gameComponent.tManager.s1
							+ gameComponent.tManager.s2;
					timer_txt.setText("   " + s2);
					gameComponent.pause_time();

					i = new Intent(TimedActivity.this,
							Classic_Help.class);
					startActivityForResult(i, 2);

					break;

				default:
					break;
				}
				// Returning false lets the Handler go on to its own handleMessage, which a plain
				// Handler leaves empty.
				return false;
			}
		});
	}

	@Override
	public void onBackPressed() {

		gameComponent.pause_time();
		i = new Intent(this, Quit_Popup.class);
		startActivityForResult(i, 2);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Level_Up returns OK or FIRST_USER to reload the game for another level or a replay, and
		// any cancel ends the activity.
		if (requestCode == 1) {
			if (resultCode == Activity.RESULT_OK
					|| resultCode == Activity.RESULT_FIRST_USER) {
				System.out.println("Result is ok");
				gameComponent.reload();
			} else if (resultCode == RESULT_CANCELED) {
				finish();
			}
		}

		// From Quit_Popup or the help, OK leaves the game and a cancel resumes the paused time.
		if (requestCode == 2) {
			if (resultCode == Activity.RESULT_OK) {
				System.out.println("Result is ok");
				finish();
			} else if (resultCode == RESULT_CANCELED) {
				System.out.println("Start time signal from popup screen");
				gameComponent.resume_time();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.home) {
			gameComponent.pause_time();
			i = new Intent(this, Quit_Popup.class);
			startActivityForResult(i, 2);

		}
		// The button sound plays for every click, not only home.
		Music_Manager.play_button();
	}

	@Override
	protected void onDestroy() {
		
		System.gc();
		super.onDestroy();
	}

	
	private void initAdMob(FrameLayout container) {

	}
}
