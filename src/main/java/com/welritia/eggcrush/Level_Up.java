/*
 * Shows the end-of-level screen for the score and pass flag sent by the caller, and reports the
 * player's choice through the result code. On creation it may show an interstitial ad or, if none
 * is shown, open Rate_Us. It then sets fonts and the score text, switches to the game-over look on
 * a loss, and saves the score on a pass. Home returns RESULT_CANCELED; the second button returns
 * RESULT_OK after a pass or RESULT_FIRST_USER after a loss. rateUsDialog offers an in-place rating
 * prompt that opens the store page.
 */
package com.welritia.eggcrush;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.AndroidRuntimeException;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.libgdxstuffs.C;
import com.example.libgdxstuffs.PreferenceManager;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.Random;

public class Level_Up extends Activity implements View.OnClickListener {

	TextView home, next_level, score;
	ImageView status;
	LinearLayout bg;
	/**
	 * Read from the "pass" extra; it decides both the screen's look and the result code of the
	 * next-level button.
	 */
	boolean pass = false;
	long score1 = 0l;
	boolean showAd = true;
	static Typeface font, font1;
	ImageButton fb;
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	Intent resultIntent;
	FrameLayout main_frame;
	MainActivity main;
	int Height, Width;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.level_up);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		Height = dm.heightPixels;
		Width = dm.widthPixels;
		main_frame = (FrameLayout) findViewById(R.id.lu_main_frame);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				getwidth(1280), getheight(720));
		main_frame.setLayoutParams(params);
		Random ads = new Random();
		// nextInt(3) gives 0, 1 or 2, so an ad is tried in two of three cases. It is shown only
		// when isFull is false and C.interstitial exists and reports it has loaded.
		if (ads.nextInt(3) != 1
				&& !PreferenceManager.isFull()
				&& (C.interstitial != null && C.interstitial.isLoaded() && C.interstitial != null)) {

			// The ad shows 500 ms after creation. An AndroidRuntimeException from show is caught
			// and printed, so the end screen keeps running.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					try {
						C.interstitial.show();
					} catch (AndroidRuntimeException e) {
						e.printStackTrace();
					}
				}
			}, 500);
		} else if (PreferenceManager.getRateCount() < 5) {
			PreferenceManager.setRateCount(PreferenceManager.getRateCount() + 1);
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					Intent i = new Intent(Level_Up.this, Rate_Us.class);
					startActivity(i);
					overridePendingTransition(R.anim.zoom_in, R.anim.none);
				}
			}, 200);

		}

		main = new MainActivity();
		status = (ImageView) findViewById(R.id.level_msg);
		bg = (LinearLayout) findViewById(R.id.bg);
		score = (TextView) findViewById(R.id.score);

		home = (TextView) findViewById(R.id.home);
		next_level = (TextView) findViewById(R.id.next_level);

		fb = (ImageButton) findViewById(R.id.facebook);

		font = Typeface.createFromAsset(getAssets(), "COMICBD_0.TTF");
		font1 = Typeface.createFromAsset(getAssets(), "PINEAPPLEDEMO.TTF");

		home.setTypeface(font);
		next_level.setTypeface(font);
		score.setTypeface(font1);
		home.setTextSize(16);
		next_level.setTextSize(16);

		score.setTextSize(36);

		next_level.setOnClickListener(this);
		home.setOnClickListener(this);
		fb.setOnClickListener(this);

		resultIntent = new Intent();

		// The launching Intent must carry extras: a boolean "pass", a long "score", and an int
		// "level" when pass is true. A missing "pass" reads as false, which counts as a loss.
		pass = getIntent().getExtras().getBoolean("pass");
		System.out.println("level Up ma pass== " + pass);

		score1 = getIntent().getExtras().getLong("score");
		score.setText("Score: " + score1);


		if (!pass) {
			status.setImageResource(R.drawable.game_overname);
			bg.setBackgroundResource(R.drawable.gameoverbg);
			next_level.setText("Play Again");
		} else {
			// Only a passed level's score is saved, under the "level" extra; a loss leaves stored
			// scores untouched.
			PreferenceManager.putScore(score1, getIntent().getExtras()
					.getInt("level"));
		}

		Music_Manager.game_Start();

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
		super.onPause();
		Music_Manager.game_stop();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.home:
			main.Google_Analytics("Button", "Click", "LevelUp Home Button");
			setResult(RESULT_CANCELED, resultIntent);
			finish();
			break;

		case R.id.next_level:

			main.Google_Analytics("Button", "Click",
					"LevelUp Next/Retry Button");
			showAd = false;
			if (pass) {
				setResult(RESULT_OK, resultIntent);
			} else {
				// RESULT_FIRST_USER (1) is different from RESULT_OK (-1) and RESULT_CANCELED (0), so
				// the caller can tell a retry apart.
				setResult(RESULT_FIRST_USER, resultIntent);
			}
			finish();

			break;

		// This branch only logs the press; no sharing happens here.
		case R.id.facebook:

			main.Google_Analytics("Button", "Click",
					"LevelUp Facebook Button");
			System.out.println("FB called");

			break;

		}
		// Plays the button sound for every click, including home and next level after finish was
		// requested.
		Music_Manager.play_button();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	private int getheight(int h) {
		return (Height * h / 720);
	}

	private int getwidth(int w) {
		return ((Width * w / 1280));
	}

	// ------------------- RateUs -------------------------------------

	public void rateUsDialog() {

		// setCancelable(false) keeps back presses from dismissing the dialog, so only its two
		// buttons close it.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		// set title
		alertDialogBuilder.setTitle("Rate Us");

		// set dialog message
		alertDialogBuilder
				.setMessage(
						"Do you like Egg Crush? Help others to find out this beautiful game by giving us good ratings.")
				.setCancelable(false)
				.setPositiveButton("Rate Now",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								// The market: scheme asks a store app for this package's page. If
								// no app handles it, a toast is shown instead of letting the
								// exception escape.
								final Uri marketUri = Uri
										.parse("market://details?id="
												+ getPackageName());
								final Intent marketIntent = new Intent(
										Intent.ACTION_VIEW, marketUri);
								try {
									startActivity(marketIntent);
								} catch (ActivityNotFoundException e) {

									Toast.makeText(Level_Up.this,
											" unable to find market app",
											Toast.LENGTH_LONG).show();
								}

							}
						})
				.setNegativeButton("Later",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// if this button is clicked, just close
								// the dialog box and do nothing
								dialog.cancel();

							}
						});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();

		// Adds to the same counter that onCreate checks against 5. It is raised when the dialog is
		// shown, whichever button is chosen later.
		PreferenceManager.setRateCount(PreferenceManager.getRateCount() + 1);

	}

	// -----------------------------------------------------------------------

}
