/*
 * Holds all game audio in static fields: looping menu and game music, a one-shot game-over track
 * and one MediaPlayer per sound effect, so any screen can play sound through class methods. The
 * constructor creates every player and reads the stored mute flag. Mute_Task and sound_Task switch
 * that flag and pause or resume the menu music. Each play_ method restarts its effect from the
 * beginning by recreating a player that is still playing, and release frees the music players and
 * the sound pool.
 */
package com.welritia.eggcrush;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.example.libgdxstuffs.PreferenceManager;

public class Music_Manager
{
	private static SoundPool spool;
	private static int []soundID = new int[12];
	/**
	 * Set only by initInstance; MainActivity calls the constructor directly, which replaces the
	 * static players without setting this field.
	 */
	public static Music_Manager musicManager;

	static Context mcontext;
	public static MediaPlayer Player;
	public static MediaPlayer game_Player, add_coin, add_raw, bomb_blast, button, connector, crash, game_over, level_change, color_bomb, row, set_coin, time_up, un_match, flipcolumn, game_OverPlayer;
	/**
	 * Static and shared with every caller; it starts from the stored preference and changes only
	 * through Mute_Task and sound_Task, and every start method checks it.
	 */
	static Boolean Mute = false;

	public static void initInstance(Context context)
	{
		if (musicManager == null)
		{
			musicManager = new Music_Manager(context);
		}
	}

	public static Music_Manager getInstance(Context context)
	{
		if (musicManager == null)
			initInstance(context);

		return musicManager;
	}

	/**
	 * Each call overwrites every static player with new ones created by MediaPlayer.create for
	 * their raw resources; the menu and game music loop, and the game-over music does not.
	 */
	Music_Manager(Context context)
	{
		mcontext = context;

		Mute = PreferenceManager.getMute();
		Player = new MediaPlayer();
		Player = MediaPlayer.create(mcontext, R.raw.bgstart);
		Player.setLooping(true);

		game_Player = new MediaPlayer();
		game_Player = MediaPlayer.create(mcontext, R.raw.bgplay);
		game_Player.setLooping(true);

		game_OverPlayer = new MediaPlayer();
		game_OverPlayer = MediaPlayer.create(mcontext, R.raw.gameover);
		game_OverPlayer.setLooping(false);

		// Pool of at most 10 streams on the music stream.
		spool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

		add_coin = MediaPlayer.create(mcontext, R.raw.addcoin);

		add_raw = MediaPlayer.create(mcontext, R.raw.addrow);

		bomb_blast = MediaPlayer.create(mcontext, R.raw.bombblast);

		button = MediaPlayer.create(mcontext, R.raw.button);

		connector = MediaPlayer.create(mcontext, R.raw.connector);

		crash = MediaPlayer.create(mcontext, R.raw.crash);

		game_over = MediaPlayer.create(mcontext, R.raw.gameover);

		level_change = MediaPlayer.create(mcontext, R.raw.levelchange);

		color_bomb = MediaPlayer.create(mcontext, R.raw.slice9);

		row = MediaPlayer.create(mcontext, R.raw.addrow);

		set_coin = MediaPlayer.create(mcontext, R.raw.selfcoin);

		time_up = MediaPlayer.create(mcontext, R.raw.timeup);

		un_match = MediaPlayer.create(mcontext, R.raw.unmatch);
		
		flipcolumn=MediaPlayer.create(mcontext,R.raw.flipcolumn);

	}

	/**
	 * The isPlaying check makes repeated calls from onResume harmless: music already playing is
	 * neither restarted nor started again.
	 */
	public static void startMediaPlayer()
	{
		if (!Mute && (Player != null && !Player.isPlaying()))
		{
			Player.start();
		}
	}

	/**
	 * Pauses, so the next start continues from the same position.
	 */
	public static void stopMediaPlayer()
	{
		if (Player != null && Player.isPlaying())
			Player.pause();
	}

	public static void play_object(int index)
	{
		if (!Mute)
		{
			spool.play(soundID[index], 100, 100, 1, 0, 1f);
		}
	}

	/**
	 * Effects follow one pattern: a player still playing is stopped, released and rebuilt from its
	 * resource, so a quick second trigger restarts the sound from the start instead of being
	 * ignored.
	 */
	public static void play_addcoin()
	{
		if (!Mute)
		{
			if (add_coin.isPlaying())
			{
				add_coin.stop();
				add_coin.release();
				add_coin = MediaPlayer.create(mcontext, R.raw.addcoin);
			}
			add_coin.start();

		}
	}

	/**
	 * Like play_crash, it skips a null player, which MediaPlayer.create returns when it fails.
	 */
	public static void play_colorbomb()
	{
		if (!Mute)
		{
			if (color_bomb != null)
			{
				if (color_bomb.isPlaying())
				{
					color_bomb.stop();
					color_bomb.release();
					color_bomb = MediaPlayer.create(mcontext, R.raw.slice9);
				}
				color_bomb.start();
			}
		}
	}
	
	public static void play_flipcolumn()
	{
		if (!Mute)
		{
			
				if (flipcolumn.isPlaying())
				{
					flipcolumn.stop();
					flipcolumn.release();
					flipcolumn = MediaPlayer.create(mcontext, R.raw.flipcolumn);
				}
				flipcolumn.start();
			
		}
	}

	public static void play_addraw()
	{
		if (!Mute)
		{
			if (add_raw.isPlaying())
			{
				add_raw.stop();
				add_raw.release();
				add_raw = MediaPlayer.create(mcontext, R.raw.addrow);
			}
			add_raw.start();

		}
	}

	public static void play_bomb_blast()
	{
		if (!Mute)
		{
			if (bomb_blast.isPlaying())
			{
				bomb_blast.stop();
				bomb_blast.release();
				bomb_blast = MediaPlayer.create(mcontext, R.raw.bombblast);
			}
			bomb_blast.start();

		}
	}

	public static void play_button()
	{
		if (!Mute)
		{
			if (button.isPlaying())
			{
				button.stop();
				button.release();
				button = MediaPlayer.create(mcontext, R.raw.button);
			}
			button.start();

		}
	}

	public static void play_connector()
	{
		if (!Mute)
		{
			if (connector.isPlaying())
			{
				connector.stop();
				connector.release();
				connector = MediaPlayer.create(mcontext, R.raw.connector);
			}
			connector.start();

		}
	}

	public static void play_crash()
	{
		if (!Mute)
		{
			if (crash != null)
			{
				if (crash.isPlaying())
				{
					crash.stop();
					crash.release();
					crash = MediaPlayer.create(mcontext, R.raw.crash);
				}
				crash.start();
			}
		}
	}

	public static void play_gameover()
	{
		if (!Mute)
		{
			if (game_over.isPlaying())
			{
				game_over.stop();
				game_over.release();
				game_over = MediaPlayer.create(mcontext, R.raw.gameover);
			}
			game_over.start();

		}
	}

	public static void play_level_change()
	{
		if (!Mute)
		{
			if (level_change.isPlaying())
			{
				level_change.stop();
				level_change.release();
				level_change = MediaPlayer.create(mcontext, R.raw.levelchange);
			}
			level_change.start();

		}
	}

	/**
	 * Plays the same slice9 player as play_colorbomb.
	 */
	public static void play_longest_chain()
	{
		if (!Mute)
		{
			if (color_bomb.isPlaying())
			{
				color_bomb.stop();
				color_bomb.release();
				color_bomb = MediaPlayer.create(mcontext, R.raw.slice9);
			}
			color_bomb.start();

		}
	}

	public static void play_row()
	{
		if (!Mute)
		{
			if (row.isPlaying())
			{
				row.stop();
				row.release();
				row = MediaPlayer.create(mcontext, R.raw.addrow);
			}
			row.start();

		}
	}

	public static void play_set_coin()
	{
		if (!Mute)
		{
			if (set_coin.isPlaying())
			{
				set_coin.stop();
				set_coin.release();
				set_coin = MediaPlayer.create(mcontext, R.raw.selfcoin);
			}
			set_coin.start();

		}
	}

	public static void play_time_up()
	{
		if (!Mute)
		{
			if (time_up.isPlaying())
			{
				time_up.stop();
				time_up.release();
				time_up = MediaPlayer.create(mcontext, R.raw.timeup);
			}
			time_up.start();

		}
	}

	public static void play_un_match()
	{
		if (!Mute)
		{
			if (un_match.isPlaying())
			{
				un_match.stop();
				un_match.release();
				un_match = MediaPlayer.create(mcontext, R.raw.unmatch);
			}
			un_match.start();

		}
	}

	/**
	 * Sets the flag before pausing, so later start calls stay silent until sound_Task runs.
	 */
	public static void Mute_Task()
	{
		Mute = true;
		stopMediaPlayer();
	}

	public static void sound_Task()
	{
		Mute = false;
		startMediaPlayer();
	}

	/**
	 * Has no isPlaying check; calling start on music already playing just keeps it playing.
	 */
	public static void game_Start()
	{
		if (!Mute && game_Player != null)
			game_Player.start();

	}

	public static void game_stop()
	{
		if (game_Player != null)
			game_Player.pause();
	}

	public static void game_OverStart()
	{
		if (!Mute && !game_OverPlayer.isPlaying())
		{
			game_OverPlayer.start();
		}

	}

	/**
	 * Only pauses when Mute is false and the game-over player exists and is playing.
	 */
	public static void game_Overstop()
	{
		if (!Mute && (game_OverPlayer != null && game_OverPlayer.isPlaying()))
		{
			game_OverPlayer.pause();
		}
	}

	/**
	 * game_Player and game_OverPlayer are set to null after release, so the null checks in
	 * game_Start, game_stop and game_Overstop skip them afterwards.
	 */
	public static void release()
	{
		System.out.println("Release called");
		if (Player != null)
		{
			System.out.println("Media player not null");
			Player.release();
		}

		if (game_Player != null)
		{
			game_Player.release();
			game_Player = null;
		}

		if (game_OverPlayer != null)
		{
			game_OverPlayer.release();
			game_OverPlayer = null;
		}

		spool.release();

	}

}
