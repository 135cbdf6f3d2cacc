/*
 * Runs one timed level of a grid game on libGDX inside an Android activity, and serves as both the
 * frame listener and the touch listener. create sets up the camera, font, sprites and batch, then
 * reload works out the target count and time limit from the saved level and builds a fresh
 * ChallengeArrayManager and TimeManager. Each render draws every cell from the integer codes in
 * manager.pos, and the animation helpers write new codes back into that grid until a cell is
 * refilled. render also updates the progress bar and timer and posts Message objects to
 * ChallengeActivity.gameHandler. touchUp passes world coordinates to manager.handleTouch unless
 * the static touch_lock flag is set.
 */
package com.example.libgdxstuffs;

import android.os.Message;

import com.welritia.eggcrush.ChallengeActivity;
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

/**
 * create registers this object as the input processor, so the same instance gets both the
 * per-frame callbacks and the touch events.
 */
public class ChallengeGameView extends AndroidApplication implements InputProcessor, ApplicationListener {

    /**
     * When true, touchUp drops all touches; reload clears it, and reaching the target sets it from
     * both getProgressWidth and the gameup branch of render.
     */
    public static boolean touch_lock;
    /**
     * Picks the direction animateHint moves scale in: false grows it toward 1.5 and true shrinks
     * it toward 0.8.
     */
    public static boolean direction;
    /**
     * Replaced on every reload; pause_time and resume_time check it for null because it is only
     * set once reload has run.
     */
    public static TimeManager tManager;


    /**
     * Static so that the static getWidth and getHeight can scale design units; create sets both
     * before anything reads them.
     */
    static float screenWidth, screenHeight;
    /**
     * over stays true while the timer is stopped: render skips tManager.calculate, and the gameup
     * branch sends its result messages only while over is false, so they go out once.
     */
    public static boolean once = true, over = false;
    private OrthographicCamera camera;
    private SpriteBatch batch;

    public ChallengeArrayManager manager;
    /**
     * Sets the length of speedX and speedY, so it has to be declared above them.
     */
    int speed_to_move = 60;

    int eggWidth, eggHeight, objWidth, objHeight;

    int texWidth, texHeight, leftMargin, rightMargin, topMargin, bottomMargin;
    Vector3 touchPos = new Vector3();

    boolean first_touch = true;
    float TouchX = 0, TouchY = 0, diffx, diffy, speed = 12;
    BitmapFont font;
    int down_speed = 0;
    /**
     * counter counts frames up to 20 for the periodic time and score messages.
     */
    int counter = 0, HintCounter = 0;
    int level = 1;
    public long score = 0,flybird_delay=0;
    boolean draw_nest[] = new boolean[5];

    Stack stack;

    boolean first[] = {true, true, true, true, true};
    float speedX[] = new float[speed_to_move];
    float speedY[] = new float[speed_to_move];
    int unusedCounter = 0;
    public long bird_delay;
    boolean show_help = true;
    int animation = 0;
    /**
     * Lower-left corner of the progress bar, placed in create relative to the top-right of the
     * screen.
     */
    float progressX, progressY;
    public static boolean start_animation;
    boolean gameup = false;
    Random rand;
    float scale;
    float theta;
    /**
     * The decay check in render compares whole elapsed seconds (new_time) against the second of
     * the last decay (old_time) plus no_of_second.
     */
    float new_time, old_time, no_of_second = 5;
    String time_text;

    TextWrapper target_text;

    @Override
    public void create() {
        rand = new Random();
        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
        System.out.println("Width=" + screenWidth + "Height=" + screenHeight);
        camera = new OrthographicCamera(screenWidth, screenHeight);
        // With y not flipped, the origin is bottom-left and y grows upward, matching the sprite
        // positions and the unproject call in touchUp.
        camera.setToOrtho(false, screenWidth, screenHeight);

        font = new BitmapFont(Gdx.files.internal("data/font1.fnt"), Gdx.files.internal("data/font1_0.png"), false);
        //create all sprite
        textureManager = new TextureManager(screenWidth, screenHeight);
        textureManager.create_sprite();
        // Must come after screenWidth and screenHeight are set, since manager.Calculate takes the
        // screen size.
        reload();
        // On a 1920x1080 screen, getWidth(530) is 850 and getHeight(65) is 97, so the bar starts
        // at (1070, 983).
        progressX = screenWidth - getWidth(530);
        progressY = screenHeight - getHeight(65);
        //create batch object to draw stuffs on screen
        batch = new SpriteBatch();
        Gdx.input.setInputProcessor(this);
    }

    /**
     * Setting over makes render stop calling tManager.calculate until resume_time clears it.
     */
    public void pause_time() {
        if (tManager != null) {
            tManager.pause();
            over = true;
        }
    }

    public void resume_time() {
        if (tManager != null) {
            over = false;
            tManager.resume();
        }
    }

    /**
     * The saved level is zero-based, so level here starts at 1. Level 1 adds no eggs and sets
     * total to 55. Level 5 adds 140 eggs and sets 75. Level 6 adds 250 and sets 90.
     */
    public void reload() {
        level = PreferenceManager.getLevel() + 1;
        score = PreferenceManager.getScore();
        over = false;
        tManager = new TimeManager();
        manager = new ChallengeArrayManager();
        touch_lock = false;
        gameup = false;
        old_time = 0;
        new_time = 0;
        // Keeps the saved counter unless this level is a multiple of 6 at or above 12.
        int no = PreferenceManager.getNo();
        if (level < 6) {
            manager.TargetEggs = manager.TargetEggs + ((level - 1) * 35);
            tManager.total = 50 + (level % 6) * 5;

        } else if (level < 12) {
            // Level 11 adds (11 - 5) * 250 = 1500 eggs and sets total to 90 + 5 * 5 = 115.
            manager.TargetEggs = manager.TargetEggs + ((level - 5) * 250);
            tManager.total = 90 + (level % 6) * 5;
        } else {
            // From level 12 on, every multiple of 6 sets the saved counter to level / 6 - 1 and
            // stores it, and the levels after it build on that counter. With no = 1 at level 13,
            // this adds 250 + 75 + 35 = 360 eggs and gives 90 + 40 + 5 = 135.
            if (level % 6 == 0) {
                // At level 12 no becomes 1, adding 325 eggs and setting total to 130; at level 18
                // no becomes 2.
                no = level / 6 - 1;
                PreferenceManager.setNo(no);

                manager.TargetEggs = manager.TargetEggs + (250 + (no * 75));
                tManager.total = 90 + (no * 40);
            } else {
                manager.TargetEggs = manager.TargetEggs + (250 + (no * 75) + ((level % 6) * 35));
                tManager.total = 90 + (no * 40) + ((level % 6) * 5);
            }
        }

        // The manager receives the screen size truncated to int pixels.
        manager.Calculate((int) screenWidth, (int) screenHeight);
        manager.total_crushed = 0;
        Message msg = new Message();
        msg.what = 4;
        msg.obj = level;
        // what = 4 carries the one-based level as its payload.
        ChallengeActivity.gameHandler.sendMessage(msg);
        // Seeds the running score from the saved score, so points carry across levels.
        manager.totalScore = score;
    }

    @Override
    public void dispose() {
        batch.dispose();
        font.dispose();
        // The shared texture is disposed through TextureManager's static field, not through the
        // instance held here.
        TextureManager.texture.dispose();
    }

    @Override
    public void render() {

        Gdx.gl.glClearColor(1, 1, 1, 1);
        // Clears to white before each frame's drawing.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();

        TextureManager.sprite.draw(batch);

        //drawing all grid
        drawScreen();

        TextureManager.progress_bg.setPosition(progressX, progressY);
        TextureManager.progress_bg.draw(batch);
        // getProgressWidth also sets gameup and touch_lock once the target is reached, so the
        // gameup checks later in this frame already see it.
        TextureManager.progress.setSize(getProgressWidth(), getHeight(47));
        TextureManager.progress.setPosition(progressX, progressY);
        TextureManager.progress.draw(batch);

        if (!over) {
            tManager.calculate();
            if (tManager.over  || tManager.s2 < 0) {
                over = true;
                if ((tManager.over  || tManager.s2 < 0)) {
                    // what = 6 has no payload. pause_time then stops the timer; over is already
                    // true, so later frames skip this whole block.
                    Message message = new Message();
                    message.what = 6;
                    ChallengeActivity.gameHandler.sendMessage(message);
                    pause_time();
                }
            }
        }

        if (!gameup ) {
            // Casting to int truncates elapsed milliseconds to whole seconds, for example 7999 ms
            // gives 7.
            new_time = (int) (tManager.timegone / 1000.0);
            // With old_time 0 and pauseTime 0, the count drops by 5 at 5 s and old_time becomes 5,
            // then drops again at 10 s; tManager.pauseTime pushes each step later.
            if (new_time >= old_time + no_of_second + tManager.pauseTime) {
                manager.total_crushed -= 5;
                // The count never goes below zero, so the progress bar can't be negative.
                if (manager.total_crushed < 0) {
                    manager.total_crushed = 0;
                }

                old_time = new_time;
            }
        }


        // Starting with a string literal makes + join the four time digits as text instead of
        // adding them.
        time_text = "" + tManager.m1 + tManager.m2 + ":" + tManager.s1 + tManager.s2;


        if (gameup) {
            // Counts frames since the target was reached; the results go out on the 31st such
            // frame.
            animation += 1;
            touch_lock = true;
            if (!over && animation > 30) {
                animation = 0;
                over = true;
                tManager.pause();
                Message msg = new Message();
                // Sends the time text (1), the total score (2), then a bare what = 3, in that
                // order.
                msg.what = 1;
                msg.obj = time_text;
                ChallengeActivity.gameHandler.sendMessage(msg);

                msg = new Message();
                msg.what = 2;
                msg.obj = manager.totalScore;
                ChallengeActivity.gameHandler.sendMessage(msg);
                msg = new Message();
                msg.what = 3;
                ChallengeActivity.gameHandler.sendMessage(msg);

            }
        }

        // Every 20th frame pushes the current time text and score so the activity's display keeps
        // up.
        if (++counter == 20) {
            counter = 0;
            Message msg = new Message();
            msg.what = 1;
            msg.obj = time_text;

            ChallengeActivity.gameHandler.sendMessage(msg);
            msg = new Message();
            msg.what = 2;
            msg.obj = manager.totalScore;
            ChallengeActivity.gameHandler.sendMessage(msg);
        }

        if (C.isVisible) {
            // The help message (what = 7) fires only while the saved level is 0; clearing
            // C.isVisible keeps it from firing again.
            if (PreferenceManager.getLevel() == 0) {
                C.isVisible = false;
                pause_time();
                show_help = false;
                Message msg = new Message();
                msg.what = 7;
                ChallengeActivity.gameHandler.sendMessage(msg);
            }
        }

        batch.end();
    }

    private void drawScreen() {

        // Rows are drawn from the top row down and columns from right to left, so lower cells are
        // drawn over higher ones.
        for (int raw = C.RAWS - 1; raw >= 0; raw--) {
            for (int column = C.COLUMNS - 1; column >= 0; column--) {
                // A 20, 21 or 22 code in the bottom row is turned into a finished burst before the
                // switch below, so those codes are drawn as sprites only in higher rows.
                if (manager.pos[0][column] == 20 || manager.pos[0][column] == 21 || manager.pos[0][column] == 22) {
                    drawItSelfAnimation(0, column);
                }

                // Codes 0 to 4 index egg_sprite directly; 10 to 14 are the powered versions; 100
                // and above mark cells that are animating.
                if (manager.pos[raw][column] >= 0 && manager.pos[raw][column] <= 4) {
                    TextureManager.egg_sprite[manager.pos[raw][column]].setPosition(manager.x[column], manager.y[raw]);
                    TextureManager.egg_sprite[manager.pos[raw][column]].draw(batch);
                } else if (manager.pos[raw][column] == 5) {
                    // Zeroing the delay counter here means a later bomb animation on this cell
                    // starts its frame timing fresh.
                    manager.Animation_delay_Counter[raw][column] = 0;
                    TextureManager.bomb_sprite.setPosition(manager.x[column], manager.y[raw]);
                    TextureManager.bomb_sprite.draw(batch);

                } else if (manager.pos[raw][column] == 6) {
                    TextureManager.HVConnector_sprite.setPosition(manager.x[column], manager.y[raw]);
                    TextureManager.HVConnector_sprite.draw(batch);

                } else if (manager.pos[raw][column] == 7) {
                    TextureManager.HCrusher_sprite.setPosition(manager.x[column], manager.y[raw]);
                    TextureManager.HCrusher_sprite.draw(batch);

                } else if (manager.pos[raw][column] == 107) {
                    drawRawDischargeAnimation(raw, column);
                } else if (manager.pos[raw][column] == 8) {
                    TextureManager.VCrusher_sprite.setPosition(manager.x[column], manager.y[raw]);
                    TextureManager.VCrusher_sprite.draw(batch);
                } else if (manager.pos[raw][column] == 108) {
                    drawColumnDischargeAnimation(raw, column);
                } else if (manager.pos[raw][column] >= 10 && manager.pos[raw][column] <= 14) {
                    // Resetting Animation_Counter here means the burst of this cell starts at
                    // frame 0.
                    manager.Animation_Counter[raw][column] = 0;

                    TextureManager.egg_power_sprite[manager.pos[raw][column] - 10].setPosition(manager.x[column], manager.y[raw]);
                    TextureManager.egg_power_sprite[manager.pos[raw][column] - 10].draw(batch);
                } else if (manager.pos[raw][column] >= 100 && manager.pos[raw][column] <= 104) {
                    drawAnimation(raw, column);
                } else if (manager.pos[raw][column] == 105) {
                    drawBombAnimation(raw, column);
                }

                else if (manager.pos[raw][column] == 20) {

                    TextureManager.danger_sprite.setPosition(manager.x[column], manager.y[raw]);
                    TextureManager.danger_sprite.draw(batch);
                }
                else if (manager.pos[raw][column] == 21) {
                    TextureManager.less5_sprite.setPosition(manager.x[column], manager.y[raw]);
                    TextureManager.less5_sprite.draw(batch);
                }
                else if (manager.pos[raw][column] == 22) {
                    TextureManager.plus5_sprite.setPosition(manager.x[column], manager.y[raw]);
                    TextureManager.plus5_sprite.draw(batch);
                }
                else if (manager.pos[raw][column] == 32) {
                    drawLess5Animation(raw, column);

                } else if (manager.pos[raw][column] == 33) {
                    drawPlus5Animation(raw, column);
                }
            }
        }
    }

    /**
     * Shows the time-plus effect centred on the cell, then hands the cell to the generic burst at
     * frame 10.
     */
    private void drawPlus5Animation(int raw, int column) {
        TextureManager.TimePlus_sprite[manager.Ba_Counter[raw][column]].setPosition(manager.x[column] - TextureManager.TimePlus_sprite[manager.Ba_Counter[raw][column]].getWidth() / 2 + TextureManager.texWidth / 2, manager.y[raw] - TextureManager.TimePlus_sprite[manager.Ba_Counter[raw][column]].getHeight() / 2 + TextureManager.texHeight / 2);
        TextureManager.TimePlus_sprite[manager.Ba_Counter[raw][column]].draw(batch);
        // The delay counter passes 3 on every 4th call, so each of the 10 images shows for 4
        // frames, 40 frames in all.
        manager.Animation_delay_Counter[raw][column]++;
        if (manager.Animation_delay_Counter[raw][column] > 3) {
            manager.Ba_Counter[raw][column]++;
            manager.Animation_delay_Counter[raw][column] = 0;
        }
        if (manager.Ba_Counter[raw][column] >= 10) {
            manager.Ba_Counter[raw][column] = 0;
            // Code 100 with counter 10 sends drawAnimation straight into the column shift on its
            // next call.
            manager.pos[raw][column] = 100;
            manager.Animation_Counter[raw][column] = 10;
        }
    }

    /**
     * Same timing and hand-off as drawPlus5Animation, with the time-minus images.
     */
    private void drawLess5Animation(int raw, int column) {
        TextureManager.TimeMinus_sprite[manager.Ba_Counter[raw][column]].setPosition(manager.x[column] - TextureManager.TimePlus_sprite[manager.Ba_Counter[raw][column]].getWidth() / 2 + TextureManager.texWidth / 2, manager.y[raw] - TextureManager.TimePlus_sprite[manager.Ba_Counter[raw][column]].getHeight() / 2 + TextureManager.texHeight / 2);
        TextureManager.TimeMinus_sprite[manager.Ba_Counter[raw][column]].draw(batch);
        manager.Animation_delay_Counter[raw][column]++;
        if (manager.Animation_delay_Counter[raw][column] > 3) {
            manager.Ba_Counter[raw][column]++;
            manager.Animation_delay_Counter[raw][column] = 0;
        }
        if (manager.Ba_Counter[raw][column] >= 10) {
            manager.Ba_Counter[raw][column] = 0;
            manager.pos[raw][column] = 100;
            manager.Animation_Counter[raw][column] = 10;
        }
    }

    /**
     * Marks the cell as a finished burst so the next drawAnimation call shifts the column at once.
     */
    private void drawItSelfAnimation(int raw, int column) {

        manager.pos[raw][column] = 100;
        manager.Animation_Counter[raw][column] = 10;
        System.out.println("<<<<<<<<<<<<<< THIS IS LAST RAW WITH POWER >>>>>>>>>>>>>");
    }

    /**
     * power animation drawing
     */
    private void drawAnimation(int raw, int column) {
        // Shared state in manager: Animation_delay_Counter paces the frames and Animation_Counter
        // picks the image.
        manager.Animation_delay_Counter[raw][column]++;

        if (manager.pos[raw][column] == 100) {
            TextureManager.animation_pink[manager.Animation_Counter[raw][column]].setPosition(manager.x[column] - TextureManager.texWidth / 2, manager.y[raw] - TextureManager.texHeight / 2);
            TextureManager.animation_pink[manager.Animation_Counter[raw][column]].draw(batch);
        } else if (manager.pos[raw][column] == 101) {
            TextureManager.animation_green[manager.Animation_Counter[raw][column]].setPosition(manager.x[column] - TextureManager.texWidth / 2, manager.y[raw] - TextureManager.texHeight / 2);
            TextureManager.animation_green[manager.Animation_Counter[raw][column]].draw(batch);
        } else if (manager.pos[raw][column] == 102) {
            TextureManager.animation_blue[manager.Animation_Counter[raw][column]].setPosition(manager.x[column] - TextureManager.texWidth / 2, manager.y[raw] - TextureManager.texHeight / 2);
            TextureManager.animation_blue[manager.Animation_Counter[raw][column]].draw(batch);
        } else if (manager.pos[raw][column] == 103) {
            TextureManager.animation_yellow[manager.Animation_Counter[raw][column]].setPosition(manager.x[column] - TextureManager.texWidth / 2, manager.y[raw] - TextureManager.texHeight / 2);
            TextureManager.animation_yellow[manager.Animation_Counter[raw][column]].draw(batch);
        } else if (manager.pos[raw][column] == 104) {
            TextureManager.animation_rani[manager.Animation_Counter[raw][column]].setPosition(manager.x[column] - TextureManager.texWidth / 2, manager.y[raw] - TextureManager.texHeight / 2);
            TextureManager.animation_rani[manager.Animation_Counter[raw][column]].draw(batch);
        }

        // Each image lasts 4 frames, so frames 0 to 6 take 28 frames before the counter reaches 7.
        if (manager.Animation_delay_Counter[raw][column] > 3) {
            manager.Animation_Counter[raw][column]++;
            manager.Animation_delay_Counter[raw][column] = 0;
        }
        if (manager.Animation_Counter[raw][column] >= 7) {
            // shift the column down over the finished cell, skipping cells that are still animating
            for (int i = raw; i < C.RAWS - 1; i++) {
                // When row i+1 is still animating, row i takes the code from row i+2 and that
                // row's counter is set to 11. In the top two rows of the loop, row i is left as it
                // is.
                if (manager.pos[i + 1][column] >= 100 && manager.pos[i + 1][column] <= 105) {
                    System.out.println("else call");
                    if (i <= C.RAWS - 3) {
                        manager.pos[i][column] = manager.pos[i + 2][column];
                        manager.Animation_Counter[i + 2][column] = 11;
                    }
                } else

                    manager.pos[i][column] = manager.pos[i + 1][column];

            }

            // The top row always gets a fresh cell after the shift, so the column stays full.
            manager.newCube(C.RAWS - 1, column);
            // Only counters of 11 or more go back to 0; a counter that stops at 7 to 10 keeps that
            // value for whatever code now sits in this cell.
            if (manager.Animation_Counter[raw][column] >= 11) {

                manager.Animation_Counter[raw][column] = 0;
            }
        }
    }

    void drawBombAnimation(int raw, int column) {
        // The image is centred on the cell's lower-left corner, not on the cell's centre.
        TextureManager.bomb_animation[manager.Ba_Counter[raw][column]].setPosition(manager.x[column] - TextureManager.bomb_animation[manager.Ba_Counter[raw][column]].getWidth() / 2, manager.y[raw] - TextureManager.bomb_animation[manager.Ba_Counter[raw][column]].getHeight() / 2);
        TextureManager.bomb_animation[manager.Ba_Counter[raw][column]].draw(batch);
        manager.Animation_delay_Counter[raw][column]++;
        // Images advance every 2 frames, so 18 images take 36 frames before the cell becomes a
        // finished burst.
        if (manager.Animation_delay_Counter[raw][column] > 1) {
            manager.Ba_Counter[raw][column]++;
            manager.Animation_delay_Counter[raw][column] = 0;
        }
        if (manager.Ba_Counter[raw][column] >= 18) {
            manager.Ba_Counter[raw][column] = 0;
            manager.pos[raw][column] = 100;
            manager.Animation_Counter[raw][column] = 10;
        }
    }

    private void drawColumnDischargeAnimation(int raw, int column) {
        // A cell with no speed yet gets 50 pixels per frame.
        if (manager.speed[raw][column] <= 0) {
            manager.speed[raw][column] = 50;
        }
        // The two bolts move apart vertically by the cell's speed each frame.
        TextureManager.down_thunder.translateY(-manager.speed[raw][column]);
        TextureManager.up_thunder.translateY(manager.speed[raw][column]);
        TextureManager.down_thunder.draw(batch);
        TextureManager.up_thunder.draw(batch);
        // Ends once one bolt is below y[0] and the other is above y[C.RAWS], the top edge of the
        // grid.
        if (TextureManager.down_thunder.getY() < manager.y[0] && TextureManager.up_thunder.getY() > manager.y[C.RAWS]) {
            manager.pos[raw][column] = 100;
            manager.Animation_Counter[raw][column] = 10;
        }
    }

    private void drawRawDischargeAnimation(int raw, int column) {
        if (manager.speed[raw][column] <= 0) {
            // Row discharge starts at 70 pixels per frame.
            manager.speed[raw][column] = 70;
        }
        TextureManager.left_thunder.translateX(-manager.speed[raw][column]);
        TextureManager.right_thunder.translateX(manager.speed[raw][column]);
        TextureManager.left_thunder.draw(batch);
        TextureManager.right_thunder.draw(batch);
        // Ends when the left bolt reaches x 0 and the right bolt reaches x[C.COLUMNS], the right
        // edge of the grid.
        if (TextureManager.left_thunder.getX() <= 0 && TextureManager.right_thunder.getX() >= manager.x[C.COLUMNS]) {
            manager.pos[raw][column] = 100;
            manager.Animation_Counter[raw][column] = 10;
        }
    }

    @Override
    public void resume() {
        // Draws only the background sprite in a batch of its own.
        batch.begin();
        TextureManager.sprite.draw(batch);
        batch.end();
    }



    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }


    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return false;

    }

    /**
     * Moves are made when a touch is released; touchDown and touchDragged do nothing.
     */
    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        if (!touch_lock) {
            HintCounter = 0;
            // Uses the current pointer position from Gdx.input rather than the x and y passed in.
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // Turns y-down screen pixels into the camera's y-up world coordinates, which
            // handleTouch expects.
            camera.unproject(touchPos);
            manager.handleTouch(touchPos.x, touchPos.y);
        }
        return false;
    }

    TextureManager textureManager;


    /**
     * Scales a height given for a 720-pixel-high design to this screen; getHeight(47) on a
     * 1080-pixel screen gives 70.
     */
    public static int getHeight(float value) {

        return (int) (value * screenHeight / 720);
    }

    /**
     * Scales a width given for a 1196-pixel-wide design; getWidth(373) on a 1920-pixel screen
     * gives 598.
     */
    public static int getWidth(float value) {

        return (int) (value * screenWidth / 1196);
    }


    /**
     * Fills speedX and speedY with speed_to_move evenly spaced points from (x, y) toward (to_x +
     * 25, to_y). With x = 0 and to_x = 95 the step is 2, and speedX[59] is 118, one step short of
     * 120.
     */
    void AnimationHandler(float x, float y, float to_x, float to_y, int cube) {

        float distance_x = to_x + 25 - x;
        float distance_y = to_y - y;
        float setSpeed_X = distance_x / speed_to_move;
        float setSpeed_Y = distance_y / speed_to_move;

        speedX[0] = x;
        speedY[0] = y;


        for (int i = 1; i < speed_to_move; i++) {
            speedX[i] = speedX[i - 1] + setSpeed_X;
            speedY[i] = speedY[i - 1] + setSpeed_Y;

        }

    }

    /**
     * Each call moves scale by 0.0003; going from 0.8 to 1.5 takes about 2334 calls before
     * direction flips.
     */
    private void animateHint() {

        if (direction == false) {
            if (scale < 1.5f)
                scale += 0.0003f;
            else {
                direction = true;
            }
        } else if (direction == true) {
            if (scale > 0.8f)
                scale -= 0.0003f;
            else {
                direction = false;
            }
        }
    }


    /**
     * Crushed count as a percentage of the target; 90 crushed out of 360 gives 25.
     */
    public float getPercentage(int current_crushed) {


        return ((current_crushed * 100) / manager.TargetEggs);

    }

    /**
     * Turns progress into a bar width out of 373 design units; 25 percent on a 1196-pixel-wide
     * screen gives 93.25.
     */
    public float getProgressWidth() {
        float per = getPercentage(manager.total_crushed);
        float width = getWidth(373);

        // Reaching the target ends play here: gameup starts the finish sequence in render, and the
        // width is capped at full.
        if (per >= 100) {
            gameup = true;
            touch_lock = true;
            per = 100;
        }

        return ((per * width) / 100);

    }
}
