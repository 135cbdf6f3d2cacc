/*
 * Runs one timed egg-matching level with libGDX inside an Android activity. create sets up the
 * camera, font and textures, then calls reload. reload reads the saved level and score, builds a
 * fresh TimeManager and TimedArrayManager, picks the egg count, target and time for the level's
 * band, and posts the level to TimedActivity.gameHandler. Each render frame draws the background
 * and grid, handles a win (target reached) or a loss (timer or board over), adds a row every few
 * seconds and posts time and score every 20 frames. Unless touch_lock is set, touchUp passes taps
 * to the manager in camera coordinates.
 */
package com.example.libgdxstuffs;

import android.os.Message;

import com.welritia.eggcrush.TimedActivity;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

public class TimedGameView extends AndroidApplication implements ApplicationListener, InputProcessor
{
	/**
	 * Whole seconds from tManager.timegone; a row is added once new_time passes old_time by
	 * no_of_second plus tManager.pauseTime.
	 */
	int new_time=0;
	int old_time=0;
	int speed_to_move=60;

	Vector3 touchPos = new Vector3();
	boolean first_touch=true;

	/**
	 * create sets all five entries to the same value, screenWidth - getWidth(470).
	 */
	float xPositions[];

	private OrthographicCamera camera;
	private SpriteBatch batch;

	/**
	 * Static so pause_time, resume_time and render share one timer; reload replaces it each level.
	 */
	public static TimeManager tManager;
	/**
	 * Set once the timer is paused or the level's result is sent, so render's end-of-level
	 * branches post their messages only once.
	 */
	public static boolean over;

	Random rand;

	/**
	 * Kept static so getWidth and getHeight can scale reference sizes from a 1196x720 layout.
	 */
	static float screenWidth;
	static float screenHeight;

	//font stuff
	BitmapFont font; 
	//TextureManager
	TextureManager tm;

	TextWrapper target_text;
	float textY;

	public TimedArrayManager manager;
	int counter=0;
	int HintCounter=0;

	/**
	 * Saved level plus one; reload uses it to choose the level band.
	 */
	int level=1;
	/**
	 * Seconds between automatic new rows.
	 */
	int no_of_second=3;
	public long score=0;
	public long bird_delay=0;
	public long flybird_delay=0;
	int tick=0;

	boolean show_help=true;
	String time_text;
	/**
	 * Counts frames after a win or loss is detected; messages go out once it passes 30.
	 */
	int animation=0;

	public TimedGameView()
	{
		xPositions = new float[5];
	}
	@Override
	public void create()
	{
		rand=new Random();

		screenWidth=Gdx.graphics.getWidth();
		screenHeight=Gdx.graphics.getHeight();

		// On a 1196-wide screen getWidth(470) is 470, so every entry is 726.
		xPositions[4]=xPositions[3]=xPositions[2]=xPositions[1]=xPositions[0]=screenWidth-getWidth(470);
		textY=screenHeight-getHeight(60);

		System.out.println("Width="+screenWidth+"Height="+screenHeight);
		camera = new OrthographicCamera(screenWidth, screenHeight);
		// y points up from the bottom-left, so touchUp must unproject the y-down touch coordinates
		// into this space.
		camera.setToOrtho(false, screenWidth,screenHeight); 

		font = new BitmapFont(Gdx.files.internal("data/font1.fnt"), Gdx.files.internal("data/font1_0.png"), false); 
		tm=new TextureManager(screenWidth, screenHeight);	
		tm.create_sprite();
		// reload passes screenWidth and screenHeight to manager.Calculate, so it has to run after
		// they are read above.
		this.reload();

		batch = new SpriteBatch();
		Gdx.input.setInputProcessor(this);		
	}

	/**
	 * Blocks taps in touchUp; render sets it once the level is won or lost, and reload clears it.
	 */
	public static boolean touch_lock=false;
	public  void pause_time()
	{	
		// tManager exists only after reload has run.
		if(tManager != null)
		{
			tManager.pause();
			over = true;
		}
	}

	public  void resume_time()
	{
		if(tManager != null)
		{
			over = false;
			tManager.resume();
		}
	}
	public  void reload()
	{
		// Example: saved level 0 gives level 1 with 3 eggs, TargetEggs raised by 0 and 30 time
		// units; saved 50 gives level 51 with 4 eggs, target +250 and 51-1+60 = 110.
		level=PreferenceManager.getLevel()+1;
		score=PreferenceManager.getScore();

		over = false;
		tManager = new TimeManager();
		manager = new TimedArrayManager();
		touch_lock=false;

		if(level<=50)
		{
			manager.no_of_eggs=3;
			manager.TargetEggs=manager.TargetEggs+((level-1)*5);
			tManager.total=level-1+30;
		}
		else if(level<=100)
		{
			manager.no_of_eggs=4;
			manager.TargetEggs=manager.TargetEggs+((level-1)*5);
			tManager.total=level-1+60;
			
		}
		else
		{
			manager.no_of_eggs=5;
			manager.TargetEggs=manager.TargetEggs+((level-1)*5);
			tManager.total=level-1+60;
			
		}
		
		// The new timer starts at zero, so row timing must restart with it.
		new_time=0;
		old_time=0;
		manager.Calculate((int)screenWidth, (int)screenHeight);

		Message message = new Message();	
		// Code 4 carries the level number to the activity's handler.
		message.what = 4;
		message.obj = level;
		TimedActivity.gameHandler.sendMessage(message);
		// Seeding with the saved score lets the score carry across levels.
		manager.totalScore=score;		
		System.out.println("Level no:"+level);
	}
	@Override
	public void dispose()
	{
		batch.dispose();
		font.dispose();
		TextureManager.texture.dispose();
	}

	@Override
	public void render()
	{
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();
		{
			// The background goes first so the grid drawn next lies on top of it.
			TextureManager.sprite.draw(batch);
			drawScreen();

			// Win: taps lock at once, and after 30 more frames messages 1 (time), 2 (score) and 3
			// are sent; setting over stops them repeating.
			if(gameup())
			{	
				animation++;		
				touch_lock=true;
				if(!over && animation>30)
				{	
					animation=0;
					over=true;
					tManager.pause();
					Message message = new Message();	
					message.what = 1;
					message.obj = time_text;
					TimedActivity.gameHandler.sendMessage(message);

					Message message1 = new Message();	
					message1.what = 2;
					message1.obj = manager.totalScore;
					TimedActivity.gameHandler.sendMessage(message1);

					Message message2 = new Message();	
					message2.what = 3;
					TimedActivity.gameHandler.sendMessage(message2);
				}
			}
			else if(!over && (tManager.over||manager.gameOver))
			{
				// Loss (timer over or board game over, target not met): after 30 frames message 6
				// is sent, and pause_time sets over so this fires once.
				touch_lock=true;
				animation++;
				if(animation>30)
				{	
					animation=0;
					Message message = new Message();	
					message.what = 6;
					TimedActivity.gameHandler.sendMessage(message);

					pause_time();	

				}
				
			}

			// Updates timegone and the digit fields read below.
			tManager.calculate();

			{// Game logic
				/*
				 * In this block I will calculate number of seconds passed from the game starting point.
				 * Then I will add new raw at each n seconds. n= time you want to wait between add_newraw call.
				 */

				new_time=(int)(tManager.timegone/1000.0);

				// Example: with no_of_second 3, pauseTime 0 and old_time 6, a row is added when
				// new_time reaches 9, or at once whenever only one row is left.
				if((new_time>=(old_time+no_of_second+tManager.pauseTime))||
						(manager.isOnly1Raw()))
				{
					manager.add_newraw();
					old_time=new_time; // It will take the last sec.				
				}	

				// Joins the four digit fields into mm:ss, for example "01:25".
				time_text=""+tManager.m1+tManager.m2+":"+tManager.s1+tManager.s2;
				
				// Every 20 frames the time goes out with TargetEggs in arg1, followed by the
				// score.
				if(++counter==20)
				{
					counter=0;

					Message message = new Message();	
					message.what = 1;
					message.obj = time_text;
					message.arg1=manager.TargetEggs;
					TimedActivity.gameHandler.sendMessage(message);

					Message message1 = new Message();	
					message1.what = 2;
					message1.obj = manager.totalScore;
					TimedActivity.gameHandler.sendMessage(message1);
				
				}

				// First-time help: on saved level 0, the timer pauses and message 7 is sent;
				// clearing C.isVisible makes this happen only once.
				if(C.isVisible&&PreferenceManager.getLevel()==0)
				{
					pause_time();
					show_help=false;
					C.isVisible=false;
					Message message = new Message();	
					message.what = 7;
					TimedActivity.gameHandler.sendMessage(message);
				}

				manager.adjustscreen();
			}	
		}
		batch.end();
	}	

	/**
	 * True once TargetEggs falls to zero or below.
	 */
	private boolean gameup()
	{
		if(manager.TargetEggs<=0)
			return true;
		return false;
	}
	/**
	 * Cell codes: 0-4 eggs, 5 bomb, 6/7/8 special pieces, 10-14 power eggs, 100-104 crush
	 * animation, 105 bomb animation, 107 row discharge, 108 column discharge; any other value
	 * draws nothing. Rows and columns are drawn from the highest index down.
	 */
	private void drawScreen()
	{
		for(int r=C.RAWS-1;r>=0;r--)
		{
			for(int c=C.COLUMNS-1;c>=0;c--)
			{
				if(manager.pos[r][c]>=0&&manager.pos[r][c]<=4)
				{
					TextureManager.egg_sprite[manager.pos[r][c]].setPosition(manager.x[c],manager.y[r]);
					TextureManager.egg_sprite[manager.pos[r][c]].draw(batch);					
				}
				else if(manager.pos[r][c]==5)
				{
					manager.Animation_delay_Counter[r][c]=0;// this data is used for slow down the animation image changing speed
					TextureManager.bomb_sprite.setPosition(manager.x[c],manager.y[r]);
					TextureManager.bomb_sprite.draw(batch);
				}		

				else if(manager.pos[r][c]==6)
				{
					TextureManager.HVConnector_sprite.setPosition(manager.x[c],manager.y[r]);
					TextureManager.HVConnector_sprite.draw(batch);
				}

				else if(manager.pos[r][c]==7)
				{
					TextureManager.HCrusher_sprite.setPosition(manager.x[c],manager.y[r]);
					TextureManager.HCrusher_sprite.draw(batch);
				}		

				else if(manager.pos[r][c]==107)
				{
					drawRawDischargeAnimation(r, c);
				}
				else if(manager.pos[r][c]==8)
				{
					TextureManager.VCrusher_sprite.setPosition(manager.x[c],manager.y[r]);
					TextureManager.VCrusher_sprite.draw(batch);
				}		

				else if(manager.pos[r][c]==108)
				{
					drawColumnDischargeAnimation(r, c);
				}
				else if(manager.pos[r][c]>=10&&manager.pos[r][c]<=14)
				{
					manager.Animation_Counter[r][c]=0; // reset the animation frame of this power egg
					// Subtracting 10 maps codes 10-14 to power sprite index 0-4.
					TextureManager.egg_power_sprite[manager.pos[r][c]-10].setPosition(manager.x[c],manager.y[r]);
					TextureManager.egg_power_sprite[manager.pos[r][c]-10].draw(batch);
				}				
				else if(manager.pos[r][c]>=100&&manager.pos[r][c]<=104)
				{
					drawAnimation(r, c);
				}	
				else if(manager.pos[r][c]==105)
				{
					drawBombAnimation(r, c);
				}			
			}
		}
	}
	/**
	 * Draws frame Animation_Counter centred on the cell by shifting half a texture size. The frame
	 * advances on every fourth call, because the delay must exceed 3. At frame 7 the column
	 * shifts: each cell from r upward takes the value above it. An animating neighbour (100-105)
	 * is skipped by copying from two above and marking that cell's counter 11. A new cube then
	 * fills the top row.
	 */
	private void drawAnimation(int r, int c) 
	{
		manager.Animation_delay_Counter[r][c]++;			
		if(manager.pos[r][c]==100)
		{					
			TextureManager.animation_pink[manager.Animation_Counter[r][c]].setPosition(manager.x[c]-TextureManager.texWidth/2,manager.y[r]-TextureManager.texHeight/2);
			TextureManager.animation_pink[manager.Animation_Counter[r][c]].draw(batch);
		}
		else if(manager.pos[r][c]==101)
		{		
			TextureManager.animation_green[manager.Animation_Counter[r][c]].setPosition(manager.x[c]-TextureManager.texWidth/2,manager.y[r]-TextureManager.texHeight/2);
			TextureManager.animation_green[manager.Animation_Counter[r][c]].draw(batch);
		}
		else if(manager.pos[r][c]==102)
		{										
			TextureManager.animation_blue[manager.Animation_Counter[r][c]].setPosition(manager.x[c]-TextureManager.texWidth/2,manager.y[r]-TextureManager.texHeight/2);
			TextureManager.animation_blue[manager.Animation_Counter[r][c]].draw(batch);						
		}
		else if(manager.pos[r][c]==103)
		{
			TextureManager.animation_yellow[manager.Animation_Counter[r][c]].setPosition(manager.x[c]-TextureManager.texWidth/2,manager.y[r]-TextureManager.texHeight/2);
			TextureManager.animation_yellow[manager.Animation_Counter[r][c]].draw(batch);						
		}
		else if(manager.pos[r][c]==104)
		{
			TextureManager.animation_rani[manager.Animation_Counter[r][c]].setPosition(manager.x[c]-TextureManager.texWidth/2,manager.y[r]-TextureManager.texHeight/2);
			TextureManager.animation_rani[manager.Animation_Counter[r][c]].draw(batch);
		}
		if(manager.Animation_delay_Counter[r][c]>3)// advance to the next animation frame after a short delay
		{
			manager.Animation_Counter[r][c]++;

			manager.Animation_delay_Counter[r][c]=0;
		}

		if(manager.Animation_Counter[r][c]>=7)// and it's last animation is completed.then swap this cube with down one and generate a new raw at end
		{							
			for(int i=r;i<C.RAWS-1;i++)// swap the cube with the down ones.
			{
				if(manager.pos[i+1][c]>=100&&manager.pos[i+1][c]<=105)
				{
					System.out.println("else call");
					if(i<=C.RAWS-3)
					{
						manager.pos[i][c]=manager.pos[i+2][c];
						manager.Animation_Counter[i+2][c]=11;// set this to avoid this cube to start animate..(jump to else).
					}
				}
				else
				{
					manager.pos[i][c]=manager.pos[i+1][c];
				}
			}
			manager.newCube(C.RAWS-1, c);// create a new cube at end .
			
			// Counters of 11 or more, such as those set on skipped cells, go back to 0; values
			// 7-10 are left as they are.
			if(manager.Animation_Counter[r][c]>=11)
				manager.Animation_Counter[r][c]=0;// set to a comman (not playable for this class)
		}					
	}

	/**
	 * Uses the frame's own size to centre it and advances every second call. After 18 frames the
	 * cell turns into code 100 with counter 10, which takes drawAnimation straight past its shift
	 * threshold.
	 */
	void drawBombAnimation(int r,int c )
	{
		TextureManager.bomb_animation[manager.Ba_Counter[r][c]].
		setPosition(manager.x[c]-TextureManager.bomb_animation[manager.Ba_Counter[r][c]].getWidth()/2,
				manager.y[r]-TextureManager.bomb_animation[manager.Ba_Counter[r][c]].getHeight()/2);
		TextureManager.bomb_animation[manager.Ba_Counter[r][c]].draw(batch);

		manager.Animation_delay_Counter[r][c]++;
		if(manager.Animation_delay_Counter[r][c]>1)
		{
			manager.Ba_Counter[r][c]++;
			manager.Animation_delay_Counter[r][c]=0;

		}

		if(manager.Ba_Counter[r][c]==18)
		{
			manager.Ba_Counter[r][c]=0;
			manager.pos[r][c]=100;
			manager.Animation_Counter[r][c]=10;

		}
	}

	/**
	 * The two bolts move apart vertically, 50 px a frame by default. When either one leaves the
	 * grid (y at or below 0, or above manager.y[C.RAWS]) the cell becomes code 100 with counter
	 * 10.
	 */
	private void drawColumnDischargeAnimation(int r, int c) 
	{
		if(manager.speed[r][c]<=0)
			manager.speed[r][c]= 50;

		TextureManager.down_thunder.translateY(-manager.speed[r][c]);
		TextureManager.up_thunder.translateY(manager.speed[r][c]);

		TextureManager.down_thunder.draw(batch);
		TextureManager.up_thunder.draw(batch);

		if(TextureManager.down_thunder.getY()<=0||TextureManager.up_thunder.getY()>manager.y[C.RAWS])
		{

			manager.pos[r][c]=100;
			manager.Animation_Counter[r][c]=10;
			
		}
	}
	/**
	 * Same as the column version but horizontal at 70 px a frame, and both bolts must be past the
	 * edges before the cell becomes code 100.
	 */
	private void drawRawDischargeAnimation(int r, int c) 
	{
		if(manager.speed[r][c]<=0)
			manager.speed[r][c]=70;

		TextureManager.left_thunder.translateX(-manager.speed[r][c]);
		TextureManager.right_thunder.translateX(manager.speed[r][c]);

		TextureManager.left_thunder.draw(batch);
		TextureManager.right_thunder.draw(batch);

		if(TextureManager.left_thunder.getX()<=0&&TextureManager.right_thunder.getX()>=manager.x[C.COLUMNS])
		{
			manager.pos[r][c]=100;
			manager.Animation_Counter[r][c]=10;
		}
	}

	@Override
	public void pause() {

	}

	@Override
	public void resize(int arg0, int arg1) {

	}

	@Override
	public void resume() {
		// Draws only the background once.
		batch.begin();
		TextureManager.sprite.draw(batch);
		batch.end();
	}

	@Override
	public boolean keyDown(int arg0) 
	{	
		return false;
	}

	@Override
	public boolean keyTyped(char arg0) {
		return false;
	}

	@Override
	public boolean keyUp(int arg0) {
		return false;
	}

	@Override
	public boolean mouseMoved(int arg0, int arg1)
	{
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) 
	{
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button)
	{		
		if(touch_lock==false)
		{
			HintCounter=0;
			// Reads the pointer from Gdx.input rather than from the parameters; returning false
			// leaves the event unconsumed.
			touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			camera.unproject(touchPos);				
			manager.handleTouch(touchPos.x,touchPos.y);
		}		

		return false;
	}

	public static int getHeight(float value)
	{
		// Scales from a 720-high layout and truncates; on a 1440-high screen getHeight(60) is 120.
		return (int) ((value*screenHeight)/720);
	}

	public static int getWidth(float value)
	{
		// Scales from a 1196-wide layout and truncates.
		return (int) ((value*screenWidth)/1196);
	}
}
