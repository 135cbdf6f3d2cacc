/*
 * Shows the challenge-mode menu. onCreate wires every button to one onClick, onResume matches the
 * sound icon, music and remove-ads button to the values in PreferenceManager, and onPause stops
 * the menu music. In onClick, back and sound act at once, while the other buttons only choose an
 * Intent. After the button sound plays, a chosen Intent is started and the menu finishes, so the
 * menu is not left on the back stack.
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

public class ChallengeMenu extends Activity implements View.OnClickListener {
	ImageButton new_game_btn, continue_btn,remove_ads_btn,back_btn,help_btn;
	ImageButton sound_btn;
	ImageView mode_title;
	boolean Mute = false;
	/**
	 * Used only to call Google_Analytics on each click.
	 */
	MainActivity main;
	int speed = 250;
	Intent intent = null;
	Animation animation;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.challenge_home);
		main = new MainActivity();
		new_game_btn = (ImageButton) findViewById(R.id.new_game);
		continue_btn = (ImageButton) findViewById(R.id.continue_btn);
		back_btn = (ImageButton) findViewById(R.id.back);
		remove_ads_btn = (ImageButton) findViewById(R.id.remove_ads_challenges);
		mode_title = (ImageView) findViewById(R.id.mode_title);
		sound_btn = (ImageButton) findViewById(R.id.sound);
		help_btn = (ImageButton) findViewById(R.id.help);

		PreferenceManager.setGameMode(2);

		int tLevel = PreferenceManager.getLevel();

		// A stored level of 0 disables Continue and dims it to alpha 80 of 255, so New Game is the
		// only way into a game.
		if (tLevel == 0) {
			continue_btn.setEnabled(false);
			continue_btn.setAlpha(80);
		}
		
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
		
		// Menu music starts only when the stored mute flag is off.
		if (!PreferenceManager.getMute()) {
			Mute = false;
			sound_btn.setImageResource(R.drawable.soundon);
			Music_Manager.startMediaPlayer();
		} else {
			Mute = true;
			sound_btn.setImageResource(R.drawable.soundoff);
			
		}

		if(PreferenceManager.isFull())
		{
			remove_ads_btn.setVisibility(View.INVISIBLE);
		}
		
		// Cleared so that back and sound clicks, which never set intent, do not start an activity
		// in onClick.
		intent = null;

		if (!PreferenceManager.getMute()) {
			sound_btn.setImageResource(R.drawable.soundon);
		} else {
			sound_btn.setImageResource(R.drawable.soundoff);
		}
		
		// Besides hiding the button, sets C.top to 23 and C.bottom to 10 when isFull returns true.
		if(PreferenceManager.isFull())
		{
			remove_ads_btn.setVisibility(View.INVISIBLE);
			C.top=23f;
			C.bottom=10f;
		}
		super.onResume();
	}

	@Override
	protected void onPause() {
		
		Music_Manager.stopMediaPlayer();
		super.onPause();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			
			main.Google_Analytics("Button", "Click", "ChallengeMenu Back Button");
			this.finish();
			break;
			
		case R.id.continue_btn:
			
			main.Google_Analytics("Button", "Click", "ChallengeMenu Continue Button");
			intent = new Intent(this, ChallengeActivity.class);
			break;
			
		case R.id.help:
			
			main.Google_Analytics("Button", "Click", "ChallengeMenu Help Button");
			intent = new Intent(this, Help.class);
			break;
			
		case R.id.new_game:
			
			main.Google_Analytics("Button", "Click", "ChallengeMenu NewGame Button");
			// Calls putScore(0, 0) before starting; Continue starts the same activity without this
			// call.
			PreferenceManager.putScore(0, 0);
			intent = new Intent(this, ChallengeActivity.class);
			break;
			
		case R.id.remove_ads_challenges:
			
			main.Google_Analytics("Button", "Click", "ChallengeMenu RemoveAd Button");
			intent = new Intent(this, Remove_Adds.class);
			break;
			
		case R.id.sound:
			
			main.Google_Analytics("Button", "Click", "ChallengeMenu Sound Button");
			// Flips the stored mute flag and the icon together, so the next onResume shows the
			// same state.
			if (!PreferenceManager.getMute()) {
				PreferenceManager.setMute(true);
				sound_btn.setImageResource(R.drawable.soundoff);
				Music_Manager.Mute_Task();
			} else {
				PreferenceManager.setMute(false);
				Music_Manager.sound_Task();
				sound_btn.setImageResource(R.drawable.soundon);
			}
			break;
		}

		Music_Manager.play_button();
		// Only New Game, Continue, Help and Remove Ads set intent; the menu finishes right after
		// launching it.
		if (intent != null) {
			startActivity(intent);
			this.finish();
		}

	}

	
}
