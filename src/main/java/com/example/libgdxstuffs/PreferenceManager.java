/*
 * Keeps the game's persisted settings in one SharedPreferences file and exposes them through
 * static methods, so any class can read or write them without holding a Context. onCreate must run
 * before any of these methods, because it fills the static preferences and prefEditor fields; it
 * also increments a stored launch counter. The score, level and help methods pick their keys from
 * the static gamemode field (1 classic, 2 challenge, 3 timed). setGameMode assigns that field, and
 * getGameMode only reads the stored value, so the mode has to be set before per-mode data is read
 * or written. Each setter commits its change at once.
 */
package com.example.libgdxstuffs;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

public class PreferenceManager extends Application {
    static Boolean FULL = false;
    static boolean start = false;
    static boolean completeAnimation = false;
    static SharedPreferences preferences;
    static SharedPreferences.Editor prefEditor;
    DisplayMetrics displaymetrics;
    TextureManager tm;
    /**
     * counter holds the launch count computed in onCreate. gamemode selects the key set for the
     * per-mode methods and starts at 0, which matches no mode until setGameMode runs.
     */
    static int counter, gamemode, classicCounter;

    @Override
    public void onCreate() {
        super.onCreate();
        // All keys below share this one file and the single shared editor.
        preferences=getSharedPreferences("myGamePreferences", MODE_PRIVATE);
        prefEditor=preferences.edit();
        // The stored count defaults to 1, so the first launch stores 2 and the next stores 3.
        // commit writes it synchronously before onCreate goes on.
        counter=preferences.getInt("Counter", 1);
        counter++;
        prefEditor.putInt("Counter",counter);
        prefEditor.commit();
        // Read with a default of 1; this class never stores this key itself.
        classicCounter=preferences.getInt("CLASSICCOUNTER", 1);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Overwrites the current mode's score and level together. For a mode outside 1 to 3 nothing is
     * put, but commit still runs.
     */
    static public  void putScore(long score, int level){
        if(gamemode==1){                    //FOR CLASSCI
            prefEditor.putInt("ClassicLevel", level);
            prefEditor.putLong("ClassicScore", score);
        }else if(gamemode==3){              //FOR TIMED
            prefEditor.putInt("TimedLevel", level);
            prefEditor.putLong("TimedScore", score);
        }else if (gamemode==2) {            //FOR CHALLENGE
            prefEditor.putInt("ChallengeLevel", level);
            prefEditor.putLong("ChallengeScore", score);
        }else System.out.println("Invalid Game Mode at PUT SCORE FUNCTION IN PREFERENCE_MANAGER");
        prefEditor.commit();
    }

    static public void putHelpStatus(boolean help){
        if(gamemode==1){                    //FOR CLASSCI
            prefEditor.putBoolean("ClassicHelp", help);
        }else if(gamemode==3){              //FOR TIMED
            prefEditor.putBoolean("TimedHelp", help);
        }else if (gamemode==2) {            //FOR CHALLENGE
            prefEditor.putBoolean("ChallengeHelp", help);
        }else System.out.println("someproblem is in help setting"+help);
        prefEditor.commit();
    }

    /**
     * Returns true for a known mode with nothing stored, so help stays on until
     * putHelpStatus(false) has been stored for that mode. An unknown mode returns false.
     */
    static public boolean getHelpStatus(){
        if(gamemode==1){                  //FOR CLASSCI
            return preferences.getBoolean("ClassicHelp", true);
        }else if(gamemode==3){              //FOR TIMED
            return preferences.getBoolean("TimedHelp", true);
        }else if (gamemode==2) {            //FOR CHALLENGE
            return preferences.getBoolean("ChallengeHelp", true);
        }else{
            return false;
        }
    }

    /**
     * Returns 0 both when no score has been stored and when gamemode is outside 1 to 3, so callers
     * cannot tell these cases apart.
     */
    static public long getScore(){
        if(gamemode==1){                    //FOR CLASSCI
            return preferences.getLong("ClassicScore", 0);
        }else if(gamemode==3){              //FOR TIMED
            return preferences.getLong("TimedScore", 0);
        }else if (gamemode==2) {            //FOR CHALLENGE
            return preferences.getLong("ChallengeScore",0);
        }else System.out.println("some problem is there");
        return 0;
    }

    /**
     * Like getScore, falls back to level 0 for an unset value and for an unknown mode.
     */
    static public int getLevel(){
        if(gamemode==1){                    //FOR CLASSCI
            return preferences.getInt("ClassicLevel", 0);
        }else if(gamemode==3){              //FOR TIMED
            return preferences.getInt("TimedLevel",0);
        }else if (gamemode==2) {            //FOR CHALLENGE
            return preferences.getInt("ChallengeLevel",0);
        }else System.out.println("someproblem is there");
        return 0;
    }

    static public void setNo(int no){
        prefEditor.putInt("No",no);
        prefEditor.commit();
    }

    static public int getNo(){
        return preferences.getInt("No", 0);
    }

    /**
     * Updates the in-memory mode used by the per-mode methods and also persists it, so getGameMode
     * can restore it on a later launch.
     */
    static public void setGameMode(int gm){
        gamemode=gm;
        prefEditor.putInt("GameMode", gm);
        prefEditor.commit();
    }

    /**
     * Defaults to 1 when nothing is stored, and leaves the gamemode field unchanged; a caller must
     * pass the result to setGameMode to act on it.
     */
    static public int getGameMode(){
        return preferences.getInt("GameMode", 1);
    }

    static public void setFull(){
        prefEditor.putBoolean("FULL", true);
        prefEditor.commit();
    }

    /**
     * Reads the stored "FULL" key, which is separate from the static FULL field of this class.
     */
    static public Boolean isFull(){
        return preferences.getBoolean("FULL", false);
    }

    public static void disableFull() {
        prefEditor.putBoolean("FULL", false);
        prefEditor.commit();
    }

    static public void setMute(boolean mute){
        prefEditor.putBoolean("MUTE", mute);
        prefEditor.commit();
    }

    static public boolean getMute(){
        return preferences.getBoolean("MUTE", false);
    }

    static public void setFirst(boolean first){
        prefEditor.putBoolean("First", first);
        prefEditor.commit();
    }

    /**
     * Defaults to true, so until setFirst stores a value the game reads as being on its first run.
     */
    static public boolean getFirst(){
        return preferences.getBoolean("First", true);
    }

    public static void putad(int ad) {
        prefEditor.putInt("ad", ad);
        prefEditor.commit();
    }

    public static int getad(){
       return preferences.getInt("ad", 0);
    }

    public static void setRateCount(int count) {
        // putInt returns the same editor, so commit is chained onto it.
        prefEditor.putInt("RC", count).commit();
    }
    public static int getRateCount(){
       return  preferences.getInt("RC", 0);
    }
}
