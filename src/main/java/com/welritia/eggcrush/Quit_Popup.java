/*
 * Asks the player to confirm quitting, sends the answer back as the activity result and logs each
 * button as an analytics event. Yes returns RESULT_OK and, when PreferenceManager.isFull is false
 * and C.interstitial is loaded, shows C.interstitial 500 ms later. No returns RESULT_CANCELED. The
 * game music starts when the popup is created and pauses when it pauses.
 */
package com.welritia.eggcrush;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.AndroidRuntimeException;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.libgdxstuffs.C;
import com.example.libgdxstuffs.PreferenceManager;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.Random;

public class Quit_Popup extends Activity implements View.OnClickListener
{

	TextView yes, no, quit_msg;
	int Width, Height;
	MainActivity main;
	Typeface font, font1;
	FrameLayout main_frame;
	Random random = new Random();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.quit_popup);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		Height = metrics.heightPixels;
		Width = metrics.widthPixels;

		main_frame = (FrameLayout) findViewById(R.id.lu_main_frame);
		// Scales the 1280x720 design size to the screen, which makes the frame fill the display,
		// for example 1920 by 1080.
		FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(getwidth(1280), getheight(720));
		main_frame.setLayoutParams(mLayoutParams);
		main_frame.setVisibility(View.INVISIBLE);

		// Used only to call its Google_Analytics method.
		main = new MainActivity();
		font = Typeface.createFromAsset(getAssets(), "COMICBD_0.TTF");
		font1 = Typeface.createFromAsset(getAssets(), "PINEAPPLEDEMO.TTF");
		quit_msg = (TextView) findViewById(R.id.quit_msg);
		yes = (TextView) findViewById(R.id.yes);
		no = (TextView) findViewById(R.id.no);
		yes.setTypeface(font);
		no.setTypeface(font);
		quit_msg.setTypeface(font1);

		yes.setTextSize(16);
		no.setTextSize(16);
		quit_msg.setTextSize(36);

		yes.setOnClickListener(this);
		no.setOnClickListener(this);

		Music_Manager.game_Start();

	}

	@Override
	protected void onStart()
	{
		super.onStart();
		EasyTracker easyTracker = EasyTracker.getInstance(this);
		easyTracker.activityStart(this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		main_frame.setVisibility(View.VISIBLE);
		EasyTracker easyTracker = EasyTracker.getInstance(this);
		easyTracker.activityStop(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.yes:
				main.Google_Analytics("Button", "Click", "QuitPopup Yes Button");
				// Requires isFull to be false, C.interstitial to be non-null and isLoaded to
				// return true.
				if (!PreferenceManager.isFull() && C.interstitial != null && C.interstitial.isLoaded())
				{
					// The runnable runs 500 ms later, after finish() below.
					// AndroidRuntimeException from show() is only printed.
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run()
						{
							try
							{
								C.interstitial.show();
							}
							catch (AndroidRuntimeException e)
							{
								e.printStackTrace();
							}
						}
					}, 500);

				}
				// The caller tells the two answers apart by the result code alone, because both
				// send an empty Intent.
				setResult(RESULT_OK, new Intent());
				finish();
				break;

			case R.id.no:
				main.Google_Analytics("Button", "Click", "QuitPopup No Button");
				setResult(RESULT_CANCELED, new Intent());
				finish();
				break;
		}

		// Plays after either answer, and is silent when muted.
		Music_Manager.play_button();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		Music_Manager.game_stop();
	}

	/**
	 * Scales from the 720-pixel design height, multiplying before dividing: on a 1080-pixel screen
	 * getheight(360) gives 1080*360/720 = 540.
	 */
	private int getheight(int height)
	{
		return (((Height*height)/720));
	}

	private int getwidth(int width)
	{
		return (((Width*width)/1280));
	}

}
