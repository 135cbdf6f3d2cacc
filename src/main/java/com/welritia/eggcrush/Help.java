/*
 * Shows the general help screen, sized to the full display, with game music started in onCreate
 * and stopped in onPause. The close button logs an analytics event, plays the button sound and
 * finishes the activity.
 */
package com.welritia.eggcrush;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.analytics.tracking.android.EasyTracker;

public class Help extends Activity {

	ImageButton close;
	FrameLayout main_frame;
	int Height, Width;
	MainActivity main;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		Height = dm.heightPixels;
		Width = dm.widthPixels;

		main_frame = (FrameLayout) findViewById(R.id.lu_main_frame);
		// getwidth(1280) and getheight(720) return the display width and height unchanged, so the
		// frame fills the screen.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				getwidth(1280), getheight(720));
		main_frame.setLayoutParams(params);

		main = new MainActivity();
		close = (ImageButton) findViewById(R.id.close);
		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				main.Google_Analytics("Button", "Click", "Help Close Button");
				Music_Manager.play_button();
				finish();

			}
		});

		// The music is started once per creation but stopped on every pause, and nothing in this
		// class starts it again on resume.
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

	private int getheight(int h) {
		return (Height * h / 720);
	}

	private int getwidth(int w) {
		return ((Width * w / 1280));
	}

	@Override
	protected void onPause() {
		super.onPause();
		Music_Manager.game_stop();
	}

}
