/*
 * Runs the game's start screen: a splash animation plays over the main menu, then the menu buttons
 * open the mode, help and ad-removal screens, toggle sound or open the store page. onCreate sizes
 * and starts the splash, builds the Music_Manager and wires the buttons, and onResume then
 * restores the mute state that onResume and onClick keep in sync with PreferenceManager. onClick
 * records which screen to open in the intent field, and onResume clears that field when the menu
 * returns. The Music_Manager methods are static, so the menu music is paused in onPause and
 * onDestroy and resumed in onResume.
 */
package com.welritia.eggcrush;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.example.libgdxstuffs.C;
import com.example.libgdxstuffs.PreferenceManager;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import io.fabric.sdk.android.Fabric;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MainActivity extends Activity implements View.OnClickListener
{
	/**
	 * Built in onCreate; every method called through it is static, so this reference and other
	 * screens act on the same shared players.
	 */
	Music_Manager MUSIC;
	ImageButton classic_btn, challenge_btn, timed_btn, remove_ads, sound_btn, help_btn, btnRateUs;
	/**
	 * The screen picked by the latest click; onClick starts it only when non-null, and onResume
	 * resets it to null so a later sound-button click does not relaunch it.
	 */
	Intent intent;
	boolean Mute = false;
	int speed = 250;
	int ScreenHeight, ScreenWidth;

	FrameLayout welritia_layout;
	ImageView welritia_a, welritia_txt, welritia_line;
	Animation welritiaAnimation, animation;
	ImageView mode_title;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Fabric.with(this, new Crashlytics());
		setContentView(R.layout.activity_main);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// The splash sizes below are scaled from a 1280x720 design against these values, so they
		// must be read before welritiaAnimation().
		ScreenHeight = metrics.heightPixels;
		ScreenWidth = metrics.widthPixels;

		// The splash overlay covers the menu from here until welritiaAnimation ends and its
		// listener sets it to GONE.
		welritia_layout = (FrameLayout) findViewById(R.id.welritia_layout);
		welritia_layout.setVisibility(View.VISIBLE);
		welritia_a = (ImageView) findViewById(R.id.welritia_a);
		welritia_line = (ImageView) findViewById(R.id.welritia_patti);
		welritia_txt = (ImageView) findViewById(R.id.welritia_txt);
		// The text stays hidden until the line's scale animation ends and starts the text's entry
		// animation.
		welritia_txt.setVisibility(View.INVISIBLE);

		welritiaAnimation();

		// Print the SHA hash of each signing certificate
		try
		{
			// Each signing certificate's SHA digest is Base64-encoded and written to standard
			// output; any failure is only printed, so onCreate always goes on to build the music
			// and buttons.
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures)
			{
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				System.out.println("KEYYYYYYYYYY>>>>>>>>" + Base64.encodeToString(md.digest(), Base64.DEFAULT));
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{

			e.printStackTrace();

		}
		catch (NoSuchAlgorithmException e)
		{

			e.printStackTrace();
		}
		catch (Exception e)
		{

			e.printStackTrace();
		}

		// Must run before onResume, which calls MUSIC.startMediaPlayer on the players this
		// constructor creates.
		MUSIC = new Music_Manager(this);

		// Must run before onResume, which sets sound_btn's icon.
		findViewbyId();

		// Adds one to the stored counter on every onCreate, so recreating the activity also
		// counts.
		PreferenceManager.putad(PreferenceManager.getad() + 1);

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
		EasyTracker easyTracker = EasyTracker.getInstance(this);
		easyTracker.activityStop(this);
	}

	/**
	 * Sets the tracker's screen-name field (&cd) to MainActivity's class name and then sends a
	 * category/action/label event with no value, so each event sent through this method is tagged
	 * with that name.
	 */
	public void Google_Analytics(String category, String action, String label)
	{
		EasyTracker easyTracker = EasyTracker.getInstance(this);
		easyTracker.set("&cd", MainActivity.class.getName());
		easyTracker.send(MapBuilder.createEvent(category, action, label, null).build());
	}

	/**
	 * Binds all seven menu buttons to onClick; it depends on setContentView having already run.
	 */
	private void findViewbyId()
	{

		classic_btn = (ImageButton) findViewById(R.id.classic);
		challenge_btn = (ImageButton) findViewById(R.id.challenge);
		timed_btn = (ImageButton) findViewById(R.id.timed);
		remove_ads = (ImageButton) findViewById(R.id.remove_ads);
		sound_btn = (ImageButton) findViewById(R.id.sound);
		help_btn = (ImageButton) findViewById(R.id.help);
		btnRateUs = (ImageButton) findViewById(R.id.btnRateUs);
		mode_title = (ImageView) findViewById(R.id.mode_title);
		classic_btn.setOnClickListener(this);
		challenge_btn.setOnClickListener(this);
		timed_btn.setOnClickListener(this);
		remove_ads.setOnClickListener(this);
		sound_btn.setOnClickListener(this);
		help_btn.setOnClickListener(this);
		btnRateUs.setOnClickListener(this);

	}

	@Override
	protected void onResume()
	{

		// A stored mute of false starts the menu music and shows the on icon; true leaves the
		// music stopped and shows the off icon.
		if (PreferenceManager.getMute() == false)
		{
			Mute = false;
			sound_btn.setBackgroundResource(R.drawable.soundon);
			MUSIC.startMediaPlayer();
		}
		else
		{
			Mute = true;
			sound_btn.setBackgroundResource(R.drawable.soundoff);
		}

		intent = null;
		// When isFull is true the remove-ads button is hidden with INVISIBLE, so it keeps its
		// space in the layout, and C.top and C.bottom are set to 23 and 10.
		if (PreferenceManager.isFull() == true)
		{
			remove_ads.setVisibility(View.INVISIBLE);
			C.top = 23;
			C.bottom = 10;
		}
		super.onResume();

	}

	@Override
	public void onClick(View v)
	{
		// Navigation buttons only choose a target intent; the shared code after the switch plays
		// the click and starts it.
		switch (v.getId())
		{
			case R.id.classic:
				Google_Analytics("Button", "Click", "MainActivity Classic Button");
				intent = new Intent(MainActivity.this, ClassicMenu.class);
				break;

			case R.id.challenge:
				Google_Analytics("Button", "Click", "MainActivity Challenge Button");
				intent = new Intent(MainActivity.this, ChallengeMenu.class);
				break;

			case R.id.timed:
				Google_Analytics("Button", "Click", "MainActivity Timed Button");
				intent = new Intent(MainActivity.this, TimedMenu.class);
				break;

			case R.id.remove_ads:
				Google_Analytics("Button", "Click", "MainActivity RemoveAd Button");
				intent = new Intent(MainActivity.this, Remove_Adds.class);
				break;

			case R.id.sound:
				Google_Analytics("Button", "Click", "MainActivity Sound Button");

				// Muting sets the static Mute through Mute_Task before play_button runs below, so
				// that click is silent; unmuting clears Mute first, so that click is heard.
				if (PreferenceManager.getMute() == false)
				{
					PreferenceManager.setMute(true);
					sound_btn.setBackgroundResource(R.drawable.soundoff);
					MUSIC.Mute_Task();
					Mute = true;
				}
				else
				{
					Mute = false;
					System.out.println("Music On Called");
					MUSIC.sound_Task();
					sound_btn.setBackgroundResource(R.drawable.soundon);
					PreferenceManager.setMute(false);
				}

				break;

			case R.id.help:
				Google_Analytics("Button", "Click", "MainActivity Help Button");
				intent = new Intent(MainActivity.this, Help.class);
				break;


			// Starts its own Intent at once; the local variable shadows the field, which this case
			// leaves unchanged. If no app handles market: links, a toast is shown instead.
			case R.id.btnRateUs:
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);

				try
				{
					startActivity(intent);
				}
				catch (ActivityNotFoundException e)
				{
					Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
				}
				break;

		}

		// Runs for every button, including the sound toggle and rate button, and is silent
		// whenever Mute is set.
		MUSIC.play_button();
		if (intent != null)
			startActivity(intent);
	}

	@Override
	protected void onPause()
	{

		// Pauses rather than stops, so startMediaPlayer in onResume resumes the music at the same
		// position.
		MUSIC.stopMediaPlayer();
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		// The music is paused first, then the players and sound pool are released, and a garbage
		// collection is requested.
		MUSIC.stopMediaPlayer();
		MUSIC.release();
		System.gc();
		super.onDestroy();

	}

	/**
	 * Sizes the splash views from a 1280x720 design and chains them: the logo rotates, then the
	 * line scales in, then the text slides in. Separately, a 5-second timer plays
	 * welritiaAnimation, which hides the overlay.
	 */
	private void welritiaAnimation()
	{
		FrameLayout mFrame = (FrameLayout) findViewById(R.id.a_layout);

		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFrame.getLayoutParams();
		// On a 1920x1080 screen this gives width 1920*700/1280 = 1050, height 1080*215/720 = 322
		// (integer division drops .5) and left margin 673.
		layoutParams.width = ScreenWidth * 700 / 1280;
		layoutParams.height = ScreenHeight * 215 / 720;
		layoutParams.leftMargin = ScreenWidth * 449 / 1280;

		// The text height comes from its width to keep the 558:215 ratio: at 1920 wide, 837 by
		// 322.
		int Width1 = ScreenWidth * 558 / 1280;
		int Height = Width1 * 215 / 558;

		FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) welritia_txt.getLayoutParams();
		layoutParams2.width = Width1;
		layoutParams2.height = Height;

		int Width2 = ScreenWidth * 128 / 1280;
		int Height2 = Width2 * 170 / 128;

		FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) welritia_a.getLayoutParams();
		layoutParams3.width = Width2;
		layoutParams3.height = Height2;
		layoutParams3.leftMargin = ScreenWidth * 280 / 1280;

		// The line is 4/1280 of the width, with height at 215/4 of that: 1920 wide gives 6 by 322.
		// Below 320 pixels wide both become 0.
		int Width3 = ScreenWidth * 4 / 1280;
		int Height3 = Width3 * 215 / 4;

		FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) welritia_line.getLayoutParams();
		layoutParams4.width = Width3;
		layoutParams4.height = Height3;
		layoutParams4.leftMargin = ScreenWidth * 445 / 1280;
		welritia_line.setVisibility(View.INVISIBLE);

		// Local; it shadows the animation field, which is left unused here.
		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation_a);

		final Animation scale_patti = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_line);

		final Animation trans_welritia = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_welritia);
		welritiaAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.welritia_animation);
		welritiaAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation)
			{
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{
			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				welritia_layout.setVisibility(View.GONE);

			}
		});

		scale_patti.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation)
			{
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{
			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				// Skips the next step once the activity is finishing, so no view animations start
				// on a screen that is closing.
				if (!MainActivity.this.isFinishing())
				{
					welritia_txt.startAnimation(trans_welritia);
					welritia_txt.setVisibility(View.VISIBLE);
				}

			}
		});

		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation)
			{
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{
			}

			@Override
			public void onAnimationEnd(Animation animation)
			{

				if (!MainActivity.this.isFinishing())
				{
					welritia_line.startAnimation(scale_patti);
					welritia_line.setVisibility(View.VISIBLE);
				}

			}
		});

		// Hide the splash layout after five seconds
		new CountDownTimer(5000, 1000) {

			@Override
			public void onTick(long millisUntilFinished)
			{
			}

			@Override
			public void onFinish()
			{
				if (!MainActivity.this.isFinishing())
				{
					try
					{
						// Clears any animation still on the layout so welritiaAnimation starts
						// fresh. Errors are only logged.
						if (welritia_layout.getAnimation() != null)
						{
							welritia_layout.clearAnimation();
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}

					// Its listener sets welritia_layout to GONE when it ends, uncovering the menu.
					welritia_layout.startAnimation(welritiaAnimation);
				}

			}
		}.start();

		// Starting the logo's rotation sets off the whole chain through the listeners above.
		welritia_a.startAnimation(animation);

	}
}
