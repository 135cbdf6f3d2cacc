/*
 * Shows a rate prompt: onCreate loads the layout and two asset fonts, then defineIds finds the
 * views, makes this activity their click listener and applies the fonts; a click either opens the
 * store page for this package or closes the screen.
 */
package com.welritia.eggcrush;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class Rate_Us extends Activity implements View.OnClickListener{

	TextView RateNow,Later,Desc;
	Typeface font,font1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rate_us);
		font = Typeface.createFromAsset(getAssets(), "COMICBD_0.TTF");
		font1 = Typeface.createFromAsset(getAssets(), "PINEAPPLEDEMO.TTF");
		
		// Must run after the fonts are loaded, because defineIds applies them.
		defineIds();
	}

	private void defineIds(){
		
		RateNow=(TextView) findViewById(R.id.rate_now);
		RateNow.setOnClickListener(this);
		
		Later=(TextView) findViewById(R.id.later);
		Later.setOnClickListener(this);
		
		Desc=(TextView) findViewById(R.id.score);
		RateNow.setTypeface(font);
		Later.setTypeface(font);
		Desc.setTypeface(font1);
	}
	
	@Override
	public void onClick(View v) {
		if(v==RateNow){
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			Intent gotoMarket = new Intent(Intent.ACTION_VIEW,uri);
			try {
			// If no installed app handles the market link, this throws, finish is skipped and the
			// screen stays open behind the toast.
			startActivity(gotoMarket);
			finish();
			} catch (ActivityNotFoundException e) {
			Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
			}
			
		}else if(v==Later){
			finish();
			overridePendingTransition(R.anim.none, R.anim.zoom_out);
		}
	}
	

}
