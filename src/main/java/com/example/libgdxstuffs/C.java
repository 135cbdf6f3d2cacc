package com.example.libgdxstuffs;

import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Board constants and settings shared by the three game modes and the screens.
 */
public class C {
    // The board is RAWS rows by COLUMNS columns, as TextureManager cuts the screen.
    public static final int RAWS=7,COLUMNS=17;
    // Cell codes outside the egg (0-19) and animation (100-107) ranges, so every manager reads them
    // as empty.
    public static final int NIL=-1,EMPTY=-2;
    // A new cell becomes a power when a draw below POWERRATIO hits one of the power cases.
    public static final int POWERRATIO=100;
    // Board margins in percent of the screen height. The free version leaves room for ads below
    // the board; the menus set 23 and 10 in the full version.
    public static float top=20f,bottom=15f;
    public static boolean isVisible=false;
    public static InterstitialAd interstitial;

    public static void initAdMob(Context context){
        interstitial=new InterstitialAd(context);
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Scales a length from the 720-pixel design height to the screen.
     */
    public static int getHeight(float value){
        return (int)((value*Gdx.graphics.getHeight())/720);
    }
}
