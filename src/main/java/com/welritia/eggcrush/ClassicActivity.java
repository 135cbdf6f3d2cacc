/*
 * Hosts the classic-mode board. onCreate builds a ClassicGameView, wraps it with initializeForView
 * into the play frame, and then installs the static gameHandler, which maps numbered messages to
 * label updates and popup launches. Popups return through onActivityResult with request code 1
 * (Level_Up: reload or finish) or 2 (Quit_Popup, Classic_Help: finish or resume the clock). Two
 * static flags steer pausing and the back key. isAddClick is raised in onPause and consumed by
 * onResume or onBackPressed to resume the clock. isInitializeView is false after each onCreate
 * until message 7 or 8 arrives, and it decides whether back exits at once or asks first through
 * Quit_Popup.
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
import com.example.libgdxstuffs.ClassicGameView;
import com.example.libgdxstuffs.PreferenceManager;
import com.example.libgdxstuffs.TextureManager;
import com.google.analytics.tracking.android.EasyTracker;

public class ClassicActivity extends AndroidApplication implements
View.OnClickListener {

	
	String LEADBOLT_ID = "YOUR_LEADBOLT_ID";
	FrameLayout play_frame;
	ClassicGameView gameComponent;
	public static Handler gameHandler;
	private View gameView;
	Context context;
	TextView score_txt, timer_txt, level_txt;
	ImageButton home;
	/**
	 * Static, so a value left by one instance is seen by the next; onCreate resets only
	 * isInitializeView.
	 */
	static boolean isAddClick,isInitializeView;
	Intent i;
	RelativeLayout r;
	int level = 1;
	int hour = 0;
	/**
	 * With min at 60 the first timer text reads "   00:60".
	 */
	int min = 60;
	long score = 0;
	Typeface font;
	TextureManager tm;
	String MY_AD_UNIT_ID = new String("YOUR_ADMOB_AD_UNIT_ID");
	FrameLayout play_board_container;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classic_play_board);
		C.isVisible = true;
		isInitializeView = false;
		r = (RelativeLayout) findViewById(R.id.splash_screen);
		// Hide the splash screen after 2 seconds
		new CountDownTimer(2000, 1000) {
			public void onTick(long millisUntilFinished) {
			}
			public void onFinish() {
				r.setVisibility(View.GONE);
			}
		}.start();

		// Must run before the addView below, because play_board_container is looked up inside
		// initScreen and is null until then.
		initScreen();
		play_board_container.addView(getGameScreen(),
				play_board_container.getChildCount());
		
		// Messages are handled on the main thread only after onCreate returns, so the labels
		// looked up below are set before any update reaches them.
		initHandler();
		level_txt = (TextView) findViewById(R.id.level);
		score_txt = (TextView) findViewById(R.id.score);
		timer_txt = (TextView) findViewById(R.id.Timer);
		home = (ImageButton) findViewById(R.id.home);
		font = Typeface.createFromAsset(getAssets(), "COMICBD_0.TTF");
		level_txt.setTypeface(font);
		score_txt.setTypeface(font);
		timer_txt.setTypeface(font);
		level_txt.setTextSize(14);
		score_txt.setTextSize(14);
		timer_txt.setTextSize(14);
		level_txt.setText("Level:0" + level);
		score_txt.setText("Score:00000");
		timer_txt.setText("   00:" + min);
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

		System.out.println("OnPause Call thai jjay 6.");
		// Records that the clock was paused on leaving the foreground, so that onResume or the
		// back key can restart it.
		isAddClick = true;
		gameComponent.pause_time();
		Music_Manager.game_stop();	
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Resumes the clock only when the flag shows that onPause paused it, then clears the flag
		// so a second resume does nothing.
		if (isAddClick) {
			System.out.println("ad click true,resume time on Resumr");
			isAddClick = false;
			gameComponent.resume_time();

		}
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
		play_board_container = (FrameLayout) findViewById(R.id.play_frame_classic);
	}

	private void initGame() {
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		gameView = initializeForView(gameComponent, cfg);

	}

	private void initGameComponent() {
		gameComponent = new ClassicGameView();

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
				case 1:
					timer_txt.setText("   " + msg.obj.toString());
					break;
				case 2:
					// The message object's text must be a decimal number; for "1234" the label
					// becomes "Score:00001234".
					score = Long.parseLong(msg.obj.toString());
					score_txt.setText("Score:"
							+ String.format("%8s", msg.obj.toString())
							.replace(" ", "0"));
					break;
				case 3:
					Music_Manager.play_level_change();
					i = new Intent(ClassicActivity.this, Level_Up.class);
					i.putExtra("score", score);
					i.putExtra("level", level);
					i.putExtra("pass", true);
					startActivityForResult(i, 1);
					break;
				case 4:
					// The object must be an Integer; for 12, "%3s" gives " 12" and the label reads
					// "Level:012".
					level = (Integer) msg.obj;
					level_txt.setText("Level:"
							+ String.format("%3s", msg.obj.toString())
							.replace(" ", "0"));
					break;
				case 5:
					i = new Intent(ClassicActivity.this, Quit_Popup.class);
					startActivityForResult(i, 2);
					break;
				case 6:
					Music_Manager.play_gameover();
					Music_Manager.game_stop();
					Music_Manager.game_Overstop();
					// Builds mm:ss from four tManager fields; if they hold 0, 1, 3 and 5, the text
					// reads "01:35".
					String sg = ""
							+ gameComponent.tManager.m1
							+ gameComponent.tManager.m2 + ":"
							+ gameComponent.tManager.s1
							+ gameComponent.tManager.s2;
					timer_txt.setText("   " + sg);
					i = new Intent(ClassicActivity.this, Level_Up.class);
					i.putExtra("score", score);
					i.putExtra("level", level);
					i.putExtra("pass", false);
					startActivityForResult(i, 1);
					break;
				case 7:
					score = gameComponent.score;
					score_txt.setText("Score:"
							+ String.format("%8s", String.valueOf(score))
							.replace(" ", "0"));
					String s2 = ""
							+ gameComponent.tManager.m1
							+ gameComponent.tManager.m2 + ":"
							+ gameComponent.tManager.s1
							+ gameComponent.tManager.s2;
					timer_txt.setText("   "+s2);
					// Pauses the clock before opening help with request code 2, and raising
					// isInitializeView makes later back presses go through Quit_Popup.
					gameComponent.pause_time();
					
					i = new Intent(ClassicActivity.this, Classic_Help.class);					
					startActivityForResult(i, 2);
					isInitializeView=true;
					break;
				case 8:
					// Message 8 only raises the flag, with no change to the board or the labels.
					System.out.println("IsIntialize set to= TRUE");
					isInitializeView=true;
					break;
				default:
					break;
				}
				// Returning false lets the Handler fall through to its own handleMessage, which
				// does nothing for a Handler built only with this callback.
				return false;
			}
		});
	}

	@Override
	public void onBackPressed() {
		System.out.println(" onBack Called");
		// If isAddClick is still set, back only clears it and resumes the clock. Otherwise, before
		// message 7 or 8 back finishes at once, and after either message it pauses the clock and
		// opens Quit_Popup.
		if(isAddClick)
		{
			System.out.println("ad click true,resume time");
			isAddClick=false;
			gameComponent.resume_time();
			
		}
		else if(!isInitializeView)
		{
			System.out.println("Is Initialized ma gyu");
			this.finish();
		}
		else{		
		gameComponent.pause_time();
		i = new Intent(this, Quit_Popup.class);
		startActivityForResult(i, 2);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Level_Up result: RESULT_OK or RESULT_FIRST_USER reload the board, RESULT_CANCELED
		// finishes the screen and stops game music, and any other code does nothing.
		if (requestCode == 1) {
			if (resultCode == Activity.RESULT_OK
					|| resultCode == Activity.RESULT_FIRST_USER) {
				System.out.println("Result is ok");
				gameComponent.reload();
			} else if (resultCode == RESULT_CANCELED) {
				finish();
				Music_Manager.game_stop();
			}
		}

		// Popup result: RESULT_OK closes the screen and stops music, and RESULT_CANCELED resumes
		// the clock paused before the popup was launched.
		if (requestCode == 2) {
			if (resultCode == Activity.RESULT_OK) {
				System.out.println("Result is ok");
				finish();
				Music_Manager.game_stop();
				
			} else if (resultCode == RESULT_CANCELED) {
				System.out.println("Start time signal from popup screen");
				gameComponent.resume_time();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		// Only home reacts, and the button sound plays only for it.
		if (v.getId() == R.id.home) {
			Music_Manager.play_button();
			gameComponent.pause_time();
			i = new Intent(this, Quit_Popup.class);
			startActivityForResult(i, 2);

		}
	}

	@Override
	protected void onDestroy() {
		System.gc();
		super.onDestroy();
	}
	
	private void initAdMob(FrameLayout container) {

	}
}
