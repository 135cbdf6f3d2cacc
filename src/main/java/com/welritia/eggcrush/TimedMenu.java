/*
 * Shows the timed-mode menu. onCreate stores mode 3 and greys out Continue when the saved level is
 * 0. onResume matches the sound icon and music to the mute preference, clears intent, and in the
 * full version hides the remove-ads button and sets the board margins in C to 23 and 10. Back and
 * Sound act at once and leave intent null. The other buttons set intent, which the end of onClick
 * starts before finishing the menu.
 */
package com.welritia.eggcrush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.example.libgdxstuffs.C;
import com.example.libgdxstuffs.PreferenceManager;
import com.google.analytics.tracking.android.EasyTracker;

/**
 * Timed-mode menu. Navigation buttons only store a target in intent; the shared tail of onClick
 * then starts it and closes this menu.
 */
public class TimedMenu extends Activity implements View.OnClickListener {
	ImageButton new_game_btn, continue_btn, back_btn, remove_ads_btn, sound_btn,
			help_btn;
	MainActivity main;
	/**
	 * A null value means the click stays on this menu. onResume resets it to null each time the
	 * menu comes back.
	 */
	Intent intent;
	boolean Mute = false;
	Animation animation;
	int speed = 250;
	ImageView mode_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.timed_home);
		main = new MainActivity();

		new_game_btn = (ImageButton) findViewById(R.id.new_game);
		continue_btn = (ImageButton) findViewById(R.id.continue_btn);
		back_btn = (ImageButton) findViewById(R.id.back);
		remove_ads_btn = (ImageButton) findViewById(R.id.remove_ads_timed);

		PreferenceManager.setGameMode(3);
		// Level 0 means there is no progress to continue, so the button is disabled and cannot be
		// clicked.
		if (PreferenceManager.getLevel() == 0) {
			continue_btn.setEnabled(false);
			continue_btn.setAlpha(80);

		}

		mode_title = (ImageView) findViewById(R.id.mode_title);

		sound_btn = (ImageButton) findViewById(R.id.sound);
		help_btn = (ImageButton) findViewById(R.id.help);
		sound_btn.setOnClickListener(this);
		help_btn.setOnClickListener(this);
		remove_ads_btn.setOnClickListener(this);
		new_game_btn.setOnClickListener(this);
		continue_btn.setOnClickListener(this);
		back_btn.setOnClickListener(this);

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
	protected void onResume() {

		// The mute preference decides both the icon and whether background music starts.
		if (!PreferenceManager.getMute()) {
			Mute = false;
			sound_btn.setImageResource(R.drawable.soundon);
			Music_Manager.startMediaPlayer();

		} else {
			Mute = true;
			sound_btn.setImageResource(R.drawable.soundoff);
		}

		if (!PreferenceManager.getMute()) {
			sound_btn.setImageResource(R.drawable.soundon);
		} else {
			sound_btn.setImageResource(R.drawable.soundoff);
		}

		intent = null;
		// C.top and C.bottom are static, so these margins stay in force for the game screens
		// opened afterwards.
		if (PreferenceManager.isFull()) {
			remove_ads_btn.setVisibility(View.INVISIBLE);
			C.top = 23f;
			C.bottom = 10f;

		}

		super.onResume();
	}

	@Override
	protected void onPause() {
		// Music stops whenever the menu leaves the foreground, and onResume starts it again unless
		// sound is muted.
		Music_Manager.stopMediaPlayer();
		super.onPause();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// Back finishes directly, but the button sound below still plays.
		case R.id.back:
			main.Google_Analytics("Button", "Click", "TimedMenu Back Button");
			finish();
			break;
		case R.id.remove_ads_timed:

			main.Google_Analytics("Button", "Click", "TimedMenu RemoveAd Button");
			intent = new Intent(this, Remove_Adds.class);

			break;

		case R.id.continue_btn:

			main.Google_Analytics("Button", "Click", "TimedMenu Continue Button");

			intent = new Intent(this, TimedActivity.class);

			break;

		case R.id.new_game:

			main.Google_Analytics("Button", "Click", "TimedMenu NewGame Button");
			// The stored score is reset only for a new game; Continue starts TimedActivity without
			// resetting it.
			PreferenceManager.putScore(0, 0);
			intent = new Intent(this, TimedActivity.class);
			break;

		case R.id.help:

			main.Google_Analytics("Button", "Click", "TimedMenu Help Button");
			intent = new Intent(this, Help.class);

			break;
		case R.id.sound:
			main.Google_Analytics("Button", "Click", "TimedMenu Sound Button");

			// Sound flips the mute preference, icon and music together and leaves intent null, so
			// the menu stays open.
			if (!(PreferenceManager.getMute())) {

				PreferenceManager.setMute(true);
				sound_btn.setImageResource(R.drawable.soundoff);
				Music_Manager.Mute_Task();

			} else {

				PreferenceManager.setMute(false);
				Music_Manager.sound_Task();
				sound_btn.setImageResource(R.drawable.soundon);
			}

			break;

		default:

			break;
		}

		Music_Manager.play_button();

		// Finishing right after starting keeps this menu from staying below the new screen.
		if (intent != null) {
			startActivity(intent);
			finish();
		}

	}

	@Override
	protected void onDestroy() {
		System.gc();
		super.onDestroy();
	}

}
