/*
 * Loads the game's sprite sheets from internal assets and cuts them into sprites kept in public
 * static fields for drawing elsewhere. The constructor must run first: it derives margins, grid
 * cell size and egg size from the screen size, and create_sprite sizes every sprite from those
 * values. Frames are cut at fixed pixel offsets, mostly as rows stacked down each sheet. The
 * static texture field is reassigned for each sheet, and AnimationSpiritesFromTextures cuts from
 * whatever it currently holds, so a sheet must be loaded into texture before the helper is called.
 */
package com.example.libgdxstuffs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureManager {
    /**
     * The five-entry arrays hold one sprite per colour index 0 to 4. Each twelve-entry array holds
     * the animation frames from one sheet.
     */
    public static Sprite[] egg_sprite=new Sprite[5],animation_blue=new Sprite[12], animation_pink=new Sprite[12],
            animation_yellow=new Sprite[12],animation_rani=new Sprite[12],animation_green=new Sprite[12];


    static public Sprite[] egg_power_sprite=new Sprite[5],bomb_animation=new Sprite[6*3];
    static public Sprite sprite,bomb_sprite,VCrusher_sprite,HVConnector_sprite,HCrusher_sprite,progress,progress_bg, less5_sprite,
            danger_sprite,plus5_sprite;
    /**
     * Pixel layout values written by the constructor. Because they are static, constructing a
     * second TextureManager overwrites them for every user.
     */
    static public int texWidth,texHeight,eggHeight,eggWidth,topMargin,bottomMargin,leftMargin,rightMargin;
    static public Texture texture;

    static public Sprite left_thunder, right_thunder, up_thunder, down_thunder;

    static public Sprite[] nest_egg_sprite = new Sprite[5];

    public static Sprite[] bird_sprite = new Sprite[5], bird_sprite1 = new Sprite[5], fly_bird_sprite = new Sprite[5],
            fly_bird_sprite1 = new Sprite[5], nest_sprite = new Sprite[5];
    /**
     * Scratch region reused for every cut; after create_sprite it holds the last frame cut.
     */
    public static TextureRegion region;
    /**
     * Screen size kept for sizing sprites and for the getWidth and getHeight scaling.
     */
    public float w,h;
    public static Sprite[] TimePlus_sprite=new Sprite[26];
    public static Sprite[] TimeMinus_sprite=new Sprite[26];


    public TextureManager(float screenWidth, float screenHeight) {
        w=screenWidth;
        h=screenHeight;
        // C.top and C.bottom are scaled by h/100, and the side margins are 5% and 4% of the width.
        // For w = 1000 that gives leftMargin 50 and rightMargin 40.
        topMargin=(int)((C.top*h)/100);
        bottomMargin=(int)((C.bottom*h)/100);
        leftMargin=(int)((5*w)/100);
        rightMargin=(int)((4*w)/100)   ;
        // Here the cast applies to the height left inside the margins before it is divided by
        // C.RAWS. The width line divides first and casts afterwards.
        texHeight=(int)(h-bottomMargin-topMargin)/C.RAWS;
        texWidth=(int)((w-leftMargin-rightMargin)/C.COLUMNS);
        // Eggs fill 90% of a cell's width and 94% of its height, so a 100 by 100 cell gives
        // eggWidth 90 and eggHeight 94.
        eggWidth= (int) (texWidth- (texWidth * 0.1));
        eggHeight=(int)(texHeight-(texHeight * 0.06));
    }
    /**
     * Static frame index used while cutting the time sheets; it is back at 0 when create_sprite
     * returns.
     */
    public static int timeFrame=0;
    /**
     * Creates a new Texture for every sheet on each call. Each sprite references its texture
     * through its region, while the texture field ends up holding the last sheet loaded.
     */
    public void create_sprite() {

        texture = new Texture(Gdx.files.internal("data/play_bord.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The board takes the whole image, stretched to the screen size, with its origin at the
        // centre.
        region=new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
        sprite=new Sprite(region);
        sprite.setSize(w, h);
        sprite.setOrigin(sprite.getWidth()/2,sprite.getHeight()/2);
        sprite.setPosition(0, 0);


        texture = new Texture(Gdx.files.internal("data/bird_texture.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        int Bheight=70,Bwidth=59;
        for(int i=0;i<5;i++){

            // Sheet row i holds colour i. Column 0 fills bird_sprite and the column starting at
            // Bwidth fills bird_sprite1.
            region=new TextureRegion(texture, 0,i*Bheight, Bwidth, Bheight);//left Bird
            bird_sprite[i]=new Sprite(region);
            bird_sprite[i].setSize(eggWidth, eggHeight);

            region=new TextureRegion(texture, Bwidth, i*Bheight, Bwidth, Bheight);//RightBird
            bird_sprite1[i]=new Sprite(region);
            bird_sprite1[i].setSize(eggWidth, eggHeight);

        }

        texture = new Texture(Gdx.files.internal("data/bird_fly_texture.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Bheight=69;Bwidth=77;
        // y walks this sheet's rows separately from i, so sprite i takes row 2i for
        // fly_bird_sprite and row 2i+1 for fly_bird_sprite1; for example, i = 2 uses rows 4 and 5.
        int y=0;
        for(int i=0;i<5;i++){

            region=new TextureRegion(texture, 0,y*Bheight, Bwidth, Bheight);
            fly_bird_sprite[i]=new Sprite(region);
            fly_bird_sprite[i].setSize(eggWidth, eggHeight);
            y++;
            region=new TextureRegion(texture, 0, y*Bheight, Bwidth, Bheight);
            fly_bird_sprite1[i]=new Sprite(region);
            fly_bird_sprite1[i].setSize(eggWidth, eggHeight);

            y++;
        }

        Bheight=70;Bwidth=59;
        texture = new Texture(Gdx.files.internal("data/egg_texture.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        for(int i=0;i<5;i++){
            region = new TextureRegion(texture, 0, i*Bheight, Bwidth, Bheight);
            egg_sprite[i]=new Sprite(region);
            egg_sprite[i].setSize(eggWidth, eggHeight);
            // A centred origin makes scaling and rotation of egg sprites pivot about their middle.
            egg_sprite[i].setOrigin(egg_sprite[i].getWidth()/2,egg_sprite[i].getHeight()/2);

        }

        Bheight=50;Bwidth=68;
        texture = new Texture(Gdx.files.internal("data/nest_texture.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        for(int i=0;i<5;i++){
            region = new TextureRegion(texture, 0, i*Bheight, Bwidth, Bheight);
            nest_sprite[i]=new Sprite(region);
            // Nests span a full cell width but are only eggHeight/1.5 high, so an eggHeight of 94
            // gives about 62.67.
            nest_sprite[i].setSize(texWidth,(float) (eggHeight/1.5));

        }
        texture = new Texture(Gdx.files.internal("data/egg_power.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        Bheight=70;Bwidth=59;
        for(int i=0;i<5;i++){
            region = new TextureRegion(texture, 0, i*Bheight, Bwidth, Bheight);
            egg_power_sprite[i]=new Sprite(region);
            egg_power_sprite[i].setSize(eggWidth, eggHeight);
        }


        Bheight=78;Bwidth=87;
        texture = new Texture(Gdx.files.internal("data/blue_animation.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // All five animation sheets go through the same helper, which cuts from whichever sheet
        // texture holds at that moment.
        AnimationSpiritesFromTextures(animation_blue, region);

        texture = new Texture(Gdx.files.internal("data/pink_animation.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        AnimationSpiritesFromTextures(animation_pink, region);

        texture = new Texture(Gdx.files.internal("data/rani_animation.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        AnimationSpiritesFromTextures(animation_rani, region);

        texture = new Texture(Gdx.files.internal("data/green_animation.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        AnimationSpiritesFromTextures(animation_green, region);

        texture = new Texture(Gdx.files.internal("data/yellow_animation.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        AnimationSpiritesFromTextures(animation_yellow, region);


        Bheight=70;Bwidth=59;
        texture = new Texture(Gdx.files.internal("data/other_power_texture.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The four power sprites sit in one column, one 70 px row each, in the order bomb,
        // VCrusher, HVConnector, HCrusher.
        region = new TextureRegion(texture, 0, 0, Bwidth, Bheight);
        bomb_sprite=new Sprite(region);
        bomb_sprite.setSize(eggWidth, eggHeight);

        region = new TextureRegion(texture, 0, Bheight, Bwidth, Bheight);
        VCrusher_sprite=new Sprite(region);
        VCrusher_sprite.setSize(eggWidth, eggHeight);

        region = new TextureRegion(texture, 0, 2*Bheight, Bwidth, Bheight);
        HVConnector_sprite=new Sprite(region);
        HVConnector_sprite.setSize(eggWidth, eggHeight);

        region = new TextureRegion(texture, 0, 3*Bheight, Bwidth, Bheight);
        HCrusher_sprite=new Sprite(region);
        HCrusher_sprite.setSize(eggWidth, eggHeight);

        texture = new Texture(Gdx.files.internal("data/progress_texture.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The progress bar and its background are two stacked 47 px rows of one sheet. They are
        // scaled with getWidth and getHeight rather than with the grid.
        region = new TextureRegion(texture, 0, 0, 373, 47);
        progress=new Sprite(region);
        progress.setSize(getWidth(373), getHeight(47));

        region = new TextureRegion(texture, 0, 47, 373, 47);
        progress_bg =new Sprite(region);
        progress_bg.setSize(getWidth(373), getHeight(47));

        texture = new Texture(Gdx.files.internal("data/bomb_texture.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // 18 frames of 113 px squares are stacked down the sheet. Each is sized to 5 cells by 5
        // cells, for example 500 by 500 when cells are 100 px.
        for(int i=0;i<6*3;i++){
            region=new TextureRegion(texture, 0,i*113, 113, 113);
            bomb_animation[i]=new Sprite(region);
            bomb_animation[i].setSize(texWidth*5, texHeight*5);
        }


        texture = new Texture(Gdx.files.internal("data/left_right_texture.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // These strips are 140 by 43 and stacked vertically, while the next sheet holds 43 by 140
        // strips side by side. All four are squeezed to one cell.
        region=new TextureRegion(texture, 0, 0, 140, 43);
        left_thunder=new Sprite(region);
        left_thunder.setSize(texWidth, texHeight);

        region=new TextureRegion(texture, 0, 43, 140, 43);
        right_thunder=new Sprite(region);
        right_thunder.setSize(texWidth, texHeight);

        texture = new Texture(Gdx.files.internal("data/up_down_texture.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        region=new TextureRegion(texture, 0, 0, 43, 140);
        up_thunder=new Sprite(region);
        up_thunder.setSize(texWidth, texHeight);

        region=new TextureRegion(texture, 43, 0, 43, 140);
        down_thunder=new Sprite(region);
        down_thunder.setSize(texWidth, texHeight);
        
        
        texture = new Texture(Gdx.files.internal("data/nest_egg_texture.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Same layout and sizing as the nest sheet, with 50 px rows.
        Bheight=50;Bwidth=68;for(int i=0;i<5;i++){
            region = new TextureRegion(texture, 0, i*Bheight, Bwidth, Bheight);
            nest_egg_sprite[i]=new Sprite(region);
            nest_egg_sprite[i].setSize(texWidth,(float) (eggHeight/1.5));
       }

        texture = new Texture(Gdx.files.internal("data/newpower.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        Bwidth=59;Bheight=70;
        // These three power sprites sit side by side in a single row, at x = 0, 59 and 118.
        region = new TextureRegion(texture, 0, 0, Bwidth, Bheight);
        less5_sprite=new Sprite(region);
        less5_sprite.setSize(eggWidth, eggHeight);

        region = new TextureRegion(texture, Bwidth, 0, Bwidth, Bheight);
        danger_sprite=new Sprite(region);
        danger_sprite.setSize(eggWidth, eggHeight);

        region = new TextureRegion(texture, 2*Bwidth, 0, Bwidth, Bheight);
        plus5_sprite =new Sprite(region);
        plus5_sprite.setSize(eggWidth, eggHeight);


        texture = new Texture(Gdx.files.internal("data/timeplus.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Both time sheets are cut with the same offsets in the same loop, so frame k of
        // TimePlus_sprite and frame k of TimeMinus_sprite come from matching rows.
        texture2 = new Texture(Gdx.files.internal("data/timeminus.png"));
        texture2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        // Groups of 7, 7, 7 and 5 give 26 frames, indices 0 to 25, each a 130 px row at
        // timeFrame*130 in both sheets.
        int i=0;
        for(int j=0;j<4;j++){
            if(j<3){
                for(i=0;i<7;i++){
                    region=new TextureRegion(texture, 0,timeFrame*130, 130, 130);
                    TimePlus_sprite[timeFrame]=new Sprite(region);
                    TimePlus_sprite[timeFrame].setSize(getWidth(130), getHeight(130));

                    region=new TextureRegion(texture2, 0,timeFrame*130, 130, 130);
                    TimeMinus_sprite[timeFrame]=new Sprite(region);
                    TimeMinus_sprite[timeFrame].setSize(getWidth(130), getHeight(130));
                    timeFrame++;
                }
            }else{
                for(i=0;i<5;i++){
                    region=new TextureRegion(texture, 0,timeFrame*130, 130, 130);
                    TimePlus_sprite[timeFrame]=new Sprite(region);
                    TimePlus_sprite[timeFrame].setSize(getWidth(130), getHeight(130));

                    region=new TextureRegion(texture2, 0,timeFrame*130, 130, 130);
                    TimeMinus_sprite[timeFrame]=new Sprite(region);
                    TimeMinus_sprite[timeFrame].setSize(getWidth(130), getHeight(130));
                    timeFrame++;
                }

            }
            // timeFrame reaches 26 only after the final group of five, so it resets to 0 there. A
            // later create_sprite call then fills from index 0 again instead of running past the
            // 26-entry arrays.
            if(timeFrame>=26) {
                timeFrame = 0;
            }

        }

    }
    /**
     * Holds the minus-time sheet while texture holds the plus-time sheet during the frame loop.
     */
    public static Texture texture2;

    /**
     * Cuts 12 frames of 87 by 78 px stacked down the current texture. Each is sized to one and a
     * half cells using integer halves, so texWidth 101 gives 151.
     */
    public void AnimationSpiritesFromTextures(Sprite[] animation_obj, TextureRegion region){
        int Bheight=78;int Bwidth=87;
        for(int i=0;i<12;i++){
            region = new TextureRegion(texture, 0, i*Bheight, Bwidth, Bheight);
            animation_obj[i]=new Sprite(region);
            animation_obj[i].setSize(texWidth+texWidth/2, texHeight+texHeight/2);
        }
    }

    /**
     * Scales a pixel size by screen height over 720. With h = 360, getHeight(47) gives 23 (23.5
     * truncated).
     */
    public int getHeight(float h1) {
        return (int) ((h1*h)/720);
    }
    /**
     * Does the same scaling across the width against 1196. With w = 1196 the input comes back
     * unchanged; for example, 373 stays 373.
     */
    public int getWidth(float w1) {
        return (int) ((w1*w)/1196);
    }
}
