/*
 * Shows the help overlay for the current game mode. onCreate sizes the frame to the display and
 * sets the message font, then picks images and text from the stored game mode. Mode 3 shows five
 * colour images, mode 2 hides those in favour of the sixth image and the warning image, and any
 * other mode keeps the layout as inflated. Close and back both return RESULT_CANCELED with the
 * launching Intent, and finish removes the exit animation.
 */
package com.welritia.eggcrush;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.libgdxstuffs.PreferenceManager;

public class Classic_Help extends Activity implements View.OnClickListener {
	RelativeLayout rel;
	TextView msg1;
	ImageView iv1, iv2, iv3, iv4, iv5, iv6, becarefull;
	ImageButton close;
	int Height, Width;
	FrameLayout main_frame;
	Typeface font;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classic_help);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		Height = dm.heightPixels;
		Width = dm.widthPixels;
		main_frame = (FrameLayout) findViewById(R.id.lu_main_frame);
		// With w = 1280 and h = 720 the helpers return the full display size. For example, a 1920
		// x 1080 display gives 1920 * 1280 / 1280 = 1920 and 1080 * 720 / 720 = 1080.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				getwidth(1280), getheight(720));
		main_frame.setLayoutParams(params);
		main_frame.setVisibility(View.VISIBLE);

		rel = (RelativeLayout) findViewById(R.id.relativeLayout1);
		msg1 = (TextView) findViewById(R.id.msg1);
		close = (ImageButton) findViewById(R.id.close);
		iv1 = (ImageView) findViewById(R.id.obj1);
		iv2 = (ImageView) findViewById(R.id.obj2);
		iv3 = (ImageView) findViewById(R.id.obj3);
		iv4 = (ImageView) findViewById(R.id.obj4);
		iv5 = (ImageView) findViewById(R.id.obj5);
		iv6 = (ImageView) findViewById(R.id.obj6);
		becarefull = (ImageView) findViewById(R.id.imageView2);
		font = Typeface.createFromAsset(getAssets(), "COMICBD_0.TTF");
		msg1.setTypeface(font);
		msg1.setTextSize(20);

		if (PreferenceManager.getGameMode() == 3) {
			iv1.setImageResource(R.drawable.color1);
			iv2.setImageResource(R.drawable.color2);
			iv3.setImageResource(R.drawable.color3);
			iv4.setImageResource(R.drawable.color4);
			iv5.setImageResource(R.drawable.color5);
			becarefull.setVisibility(View.GONE);
			msg1.setText("Make eggs count 0 by crushing eggs before \n time  run out or eggs reach to top.");

		} else if (PreferenceManager.getGameMode() == 2) {
			iv1.setVisibility(View.GONE);
			iv2.setVisibility(View.GONE);
			iv3.setVisibility(View.GONE);
			iv4.setVisibility(View.GONE);
			iv5.setVisibility(View.GONE);
			iv6.setVisibility(View.VISIBLE);
			becarefull.setVisibility(View.VISIBLE);

			msg1.setText("Fill up whole slider before time run \n out to complete the level.");
		}

		close.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		System.out.println("on resume in help");
		ActivityManager am = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);
		am.getRunningTasks(2);
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		main_frame.setVisibility(View.VISIBLE);
	}

	/**
	 * overridePendingTransition has to follow finish, so overriding finish applies R.anim.none on
	 * every exit, including back presses through the default onBackPressed.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.none, R.anim.none);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.close) {
			setResult(RESULT_CANCELED, getIntent());
			finish();
		}
		// Plays the button sound for any click, after finish has already been requested.
		Music_Manager.play_button();
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED, getIntent());
		super.onBackPressed();
	}

	/**
	 * Scales a height given on a 720-pixel design to this display, multiplying before dividing to
	 * keep integer precision; for example, 1080 * 360 / 720 = 540.
	 */
	private int getheight(int h) {
		return (Height * h / 720);
	}

	/**
	 * Scales a width against a 1280-pixel design in the same way; for example, 1920 * 640 / 1280 =
	 * 960.
	 */
	private int getwidth(int w) {
		return ((Width * w / 1280));
	}

}
