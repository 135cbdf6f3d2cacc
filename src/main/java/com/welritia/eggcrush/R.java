package com.welritia.eggcrush;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int welritia_animation=0x7f010000;
        public static final int fadein=0x7f010001;
        public static final int fadeout=0x7f010002;
        public static final int falling=0x7f010003;
        public static final int fallingreverse=0x7f010004;
        public static final int none=0x7f010005;
        public static final int rotate_center=0x7f010006;
        public static final int rotate_corner=0x7f010007;
        public static final int rotation_a=0x7f010008;
        public static final int scale=0x7f010009;
        public static final int scale_line=0x7f01000a;
        public static final int scaleout=0x7f01000b;
        public static final int translate_welritia=0x7f01000c;
        public static final int zoom_in=0x7f01000d;
        public static final int zoom_out=0x7f01000e;
    }
    public static final class attr {
        /** 
         Specifies the size of ad to create. These are similar to the
         banner ad sizes in the AdSize class with the following differences:
         
         First, there are additional ad sizes that are supported by this class.
         In particular, the WIDE ad size is supported.
         
         Second, these ad sizes are density-independent; that is, they use the same
         values in pixels (width and height) on all screens of the same size, regardless of
         density. Note that this is different from the AdSize class, where the ad size values
         are in real screen pixels for screens with densities different from "medium" (160dpi).
         
         That is, every device screen size (screen size category: small, normal, large, xlarge)
         has 5 different density variants. For each of these categories, the width and
         height of the ad sizes in this enum are always the same. So, for a given screen size
         category and specific ad size (let's take for instance STANDARD), the dimensions of
         that ad size in real pixels is:
         
         	STANDARD size in normal-density phones: 320x50  (mdpi)
         	STANDARD size in high-density phones: 480x75  (hdpi) 
         	STANDARD size in extra-high density phones: 640x100 (xhdpi)
         	STANDARD size in small-screen tablets: 480x75  (mdpi)
         	STANDARD size in normal-screen tablets: 768x115 (hdpi)
         	STANDARD size in large-screen tablets: 960x151 (mdpi)
         	STANDARD size in xlarge-screen tablets: 1280x201 (mdpi)
         	
         Third, these enum constants do not have the "ad" prefix.
         For example, the STANDARD size is called "AdSize.STANDARD" here and
         "AdSize.Standard_Ad" in AdSize.
         
         */
        public static final int adSize=0x7f020000;
        /** 
         Specifies the list of ad sizes to create. These are similar to the
         banner ad sizes in the AdSize class with the following differences.
         
         First, there are additional ad sizes that are supported by this class.
         In particular, the WIDE ad size is supported.
         
         Second, these ad sizes are density-independent; that is, they use the same
         values in pixels (width and height) on all screens of the same size, regardless of
         density. Note that this is different from the AdSize class, where the ad size values
         are in real screen pixels for screens with densities different from "medium" (160dpi).
         
         That is, every device screen size (screen size category: small, normal, large, xlarge)
         has 5 different density variants. For each of these categories, the width and
         height of the ad sizes in this enum are always the same. So, for a given screen size
         category and specific ad size (let's take for instance STANDARD), the dimensions of
         that ad size in real pixels is:
         
         	STANDARD size in normal-density phones: 320x50  (mdpi)
         	STANDARD size in high-density phones: 480x75  (hdpi) 
         	STANDARD size in extra-high density phones: 640x100 (xhdpi)
         	STANDARD size in small-screen tablets: 480x75  (mdpi)
         	STANDARD size in normal-screen tablets: 768x115 (hdpi)
         	STANDARD size in large-screen tablets: 960x151 (mdpi)
         	STANDARD size in xlarge-screen tablets: 1280x201 (mdpi)
         	
         Third, these enum constants do not have the "ad" prefix.
         For example, the STANDARD size is called "AdSize.STANDARD" here and
         "AdSize.Standard_Ad" in AdSize.
         
         Multiple, space-separated sizes are allowed. For example, this
         XML tag size them in the app:adSizes attribute:
         
         app:adSizes="STANDARD WIDE"
         
         This will create ad sizes for both STANDARD and WIDE.
         
         */
        public static final int adSizes=0x7f020001;
        /** Specifies the ad unit ID.
         */
        public static final int adUnitId=0x7f020002;
        public static final int buttonSize=0x7f020003;
        public static final int circleCrop=0x7f020004;
        public static final int colorScheme=0x7f020005;
        public static final int imageAspectRatio=0x7f020006;
        public static final int imageAspectRatioAdjust=0x7f020007;
        public static final int scopeUris=0x7f020008;
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f030000;
        public static final int ga_reportUncaughtExceptions=0x7f030001;
    }
    public static final class color {
        /** Color for the separator on the action bar
         */
        public static final int common_action_bar_splitter=0x7f040000;
        public static final int common_google_signin_btn_text_dark=0x7f040001;
        public static final int common_google_signin_btn_text_dark_default=0x7f040002;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f040003;
        public static final int common_google_signin_btn_text_dark_focused=0x7f040004;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f040005;
        public static final int common_google_signin_btn_text_light=0x7f040006;
        public static final int common_google_signin_btn_text_light_default=0x7f040007;
        public static final int common_google_signin_btn_text_light_disabled=0x7f040008;
        public static final int common_google_signin_btn_text_light_focused=0x7f040009;
        public static final int common_google_signin_btn_text_light_pressed=0x7f04000a;
        public static final int common_plus_signin_btn_text_dark=0x7f04000b;
        public static final int common_plus_signin_btn_text_dark_default=0x7f04000c;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f04000d;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f04000e;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f04000f;
        public static final int common_plus_signin_btn_text_light=0x7f040010;
        public static final int common_plus_signin_btn_text_light_default=0x7f040011;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f040012;
        public static final int common_plus_signin_btn_text_light_focused=0x7f040013;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f040014;
    }
    public static final class drawable {
        public static final int welritia_a=0x7f050000;
        public static final int welritia_patti=0x7f050001;
        public static final int back_btn_1=0x7f050002;
        public static final int back_btn_2=0x7f050003;
        public static final int back_selector=0x7f050004;
        public static final int challange_title=0x7f050005;
        public static final int challenge_btn_1=0x7f050006;
        public static final int challenge_btn_2=0x7f050007;
        public static final int challenge_selector=0x7f050008;
        public static final int checkbox1=0x7f050009;
        public static final int chekbox2=0x7f05000a;
        public static final int classic_btn_1=0x7f05000b;
        public static final int classic_btn_2=0x7f05000c;
        public static final int classic_selector=0x7f05000d;
        public static final int classic_title=0x7f05000e;
        public static final int close_btn_1=0x7f05000f;
        public static final int close_btn_2=0x7f050010;
        public static final int close_selector=0x7f050011;
        public static final int coin1=0x7f050012;
        public static final int coin2=0x7f050013;
        public static final int coin3=0x7f050014;
        public static final int coin4=0x7f050015;
        public static final int coin5=0x7f050016;
        public static final int color1=0x7f050017;
        public static final int color2=0x7f050018;
        public static final int color3=0x7f050019;
        public static final int color4=0x7f05001a;
        public static final int color5=0x7f05001b;
        public static final int common_full_open_on_phone=0x7f05001c;
        public static final int common_google_signin_btn_icon_dark=0x7f05001d;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f05001e;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f05001f;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f050020;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f050021;
        public static final int common_google_signin_btn_icon_light=0x7f050022;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f050023;
        public static final int common_google_signin_btn_icon_light_focused=0x7f050024;
        public static final int common_google_signin_btn_icon_light_normal=0x7f050025;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f050026;
        public static final int common_google_signin_btn_text_dark=0x7f050027;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f050028;
        public static final int common_google_signin_btn_text_dark_focused=0x7f050029;
        public static final int common_google_signin_btn_text_dark_normal=0x7f05002a;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f05002b;
        public static final int common_google_signin_btn_text_light=0x7f05002c;
        public static final int common_google_signin_btn_text_light_disabled=0x7f05002d;
        public static final int common_google_signin_btn_text_light_focused=0x7f05002e;
        public static final int common_google_signin_btn_text_light_normal=0x7f05002f;
        public static final int common_google_signin_btn_text_light_pressed=0x7f050030;
        public static final int common_ic_googleplayservices=0x7f050031;
        public static final int common_plus_signin_btn_icon_dark=0x7f050032;
        public static final int common_plus_signin_btn_icon_dark_disabled=0x7f050033;
        public static final int common_plus_signin_btn_icon_dark_focused=0x7f050034;
        public static final int common_plus_signin_btn_icon_dark_normal=0x7f050035;
        public static final int common_plus_signin_btn_icon_dark_pressed=0x7f050036;
        public static final int common_plus_signin_btn_icon_light=0x7f050037;
        public static final int common_plus_signin_btn_icon_light_disabled=0x7f050038;
        public static final int common_plus_signin_btn_icon_light_focused=0x7f050039;
        public static final int common_plus_signin_btn_icon_light_normal=0x7f05003a;
        public static final int common_plus_signin_btn_icon_light_pressed=0x7f05003b;
        public static final int common_plus_signin_btn_text_dark=0x7f05003c;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f05003d;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f05003e;
        public static final int common_plus_signin_btn_text_dark_normal=0x7f05003f;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f050040;
        public static final int common_plus_signin_btn_text_light=0x7f050041;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f050042;
        public static final int common_plus_signin_btn_text_light_focused=0x7f050043;
        public static final int common_plus_signin_btn_text_light_normal=0x7f050044;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f050045;
        public static final int continue_btn_1=0x7f050046;
        public static final int continue_btn_2=0x7f050047;
        public static final int continue_selector=0x7f050048;
        public static final int edt_welritia_txt=0x7f050049;
        public static final int egg_icon=0x7f05004a;
        public static final int f_btn_1=0x7f05004b;
        public static final int f_btn_2=0x7f05004c;
        public static final int fb_selector=0x7f05004d;
        public static final int game_overname=0x7f05004e;
        public static final int gameoverbg=0x7f05004f;
        public static final int help=0x7f050050;
        public static final int help_becarefull=0x7f050051;
        public static final int help_bg=0x7f050052;
        public static final int help_btn_1=0x7f050053;
        public static final int help_btn_2=0x7f050054;
        public static final int help_in_image=0x7f050055;
        public static final int help_selector=0x7f050056;
        public static final int home1=0x7f050057;
        public static final int home2=0x7f050058;
        public static final int home_selector=0x7f050059;
        public static final int ic_launcher=0x7f05005a;
        public static final int level_board=0x7f05005b;
        public static final int level_up_bg=0x7f05005c;
        public static final int level_up_msg=0x7f05005d;
        public static final int menu_bord=0x7f05005e;
        public static final int newgame_btn_1=0x7f05005f;
        public static final int newgame_btn_2=0x7f050060;
        public static final int newgame_selector=0x7f050061;
        public static final int pink_btn1=0x7f050062;
        public static final int pink_btn2=0x7f050063;
        public static final int pink_btn_selector=0x7f050064;
        public static final int play_bord=0x7f050065;
        public static final int progress_bar=0x7f050066;
        public static final int progress_bg=0x7f050067;
        public static final int rate=0x7f050068;
        public static final int rate_us=0x7f050069;
        public static final int remove_ads_btn_1=0x7f05006a;
        public static final int remove_ads_btn_2=0x7f05006b;
        public static final int remove_ads_selector=0x7f05006c;
        public static final int score_board=0x7f05006d;
        public static final int selectmode_title=0x7f05006e;
        public static final int sound_selector=0x7f05006f;
        public static final int soundoff=0x7f050070;
        public static final int soundon=0x7f050071;
        public static final int time_board=0x7f050072;
        public static final int timed_btn_1=0x7f050073;
        public static final int timed_btn_2=0x7f050074;
        public static final int timed_selector=0x7f050075;
        public static final int timed_title=0x7f050076;
        public static final int transparent_image=0x7f050077;
    }
    public static final class id {
        public static final int Timer=0x7f060000;
        public static final int a_layout=0x7f060001;
        public static final int adjust_height=0x7f060002;
        public static final int adjust_width=0x7f060003;
        public static final int welritia_a=0x7f060004;
        public static final int welritia_layout=0x7f060005;
        public static final int welritia_patti=0x7f060006;
        public static final int welritia_txt=0x7f060007;
        public static final int auto=0x7f060008;
        public static final int back=0x7f060009;
        public static final int bg=0x7f06000a;
        public static final int btnRateUs=0x7f06000b;
        public static final int cancel=0x7f06000c;
        public static final int challenge=0x7f06000d;
        public static final int classic=0x7f06000e;
        public static final int close=0x7f06000f;
        public static final int continue_btn=0x7f060010;
        public static final int count=0x7f060011;
        public static final int dark=0x7f060012;
        public static final int facebook=0x7f060013;
        public static final int help=0x7f060014;
        public static final int home=0x7f060015;
        public static final int icon_only=0x7f060016;
        public static final int imageView1=0x7f060017;
        public static final int imageView2=0x7f060018;
        public static final int later=0x7f060019;
        public static final int level=0x7f06001a;
        public static final int level_msg=0x7f06001b;
        public static final int light=0x7f06001c;
        public static final int linearLayout1=0x7f06001d;
        public static final int lu_main_frame=0x7f06001e;
        public static final int menu_settings=0x7f06001f;
        public static final int mode_title=0x7f060020;
        public static final int msg1=0x7f060021;
        public static final int new_game=0x7f060022;
        public static final int next_level=0x7f060023;
        public static final int no=0x7f060024;
        public static final int none=0x7f060025;
        public static final int obj1=0x7f060026;
        public static final int obj2=0x7f060027;
        public static final int obj3=0x7f060028;
        public static final int obj4=0x7f060029;
        public static final int obj5=0x7f06002a;
        public static final int obj6=0x7f06002b;
        public static final int parent_classic=0x7f06002c;
        public static final int play_frame_challenge=0x7f06002d;
        public static final int play_frame_classic=0x7f06002e;
        public static final int play_frame_timed=0x7f06002f;
        public static final int quit_msg=0x7f060030;
        public static final int rate_now=0x7f060031;
        public static final int relativeLayout1=0x7f060032;
        public static final int remove_adds=0x7f060033;
        public static final int remove_ads=0x7f060034;
        public static final int remove_ads_challenges=0x7f060035;
        public static final int remove_ads_classic=0x7f060036;
        public static final int remove_ads_timed=0x7f060037;
        public static final int restore=0x7f060038;
        public static final int score=0x7f060039;
        public static final int scrollView1=0x7f06003a;
        public static final int sound=0x7f06003b;
        public static final int splash_screen=0x7f06003c;
        public static final int standard=0x7f06003d;
        public static final int timed=0x7f06003e;
        public static final int top_frame_challenge=0x7f06003f;
        public static final int top_frame_container=0x7f060040;
        public static final int top_frame_timed=0x7f060041;
        public static final int wide=0x7f060042;
        public static final int yes=0x7f060043;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int activity_main=0x7f080000;
        public static final int challenge_home=0x7f080001;
        public static final int challenge_play_board=0x7f080002;
        public static final int classic_help=0x7f080003;
        public static final int classic_home=0x7f080004;
        public static final int classic_play_board=0x7f080005;
        public static final int help=0x7f080006;
        public static final int help1=0x7f080007;
        public static final int level_up=0x7f080008;
        public static final int quit_popup=0x7f080009;
        public static final int rate_us=0x7f08000a;
        public static final int remove_adds=0x7f08000b;
        public static final int timed_home=0x7f08000c;
        public static final int timed_play_board=0x7f08000d;
    }
    public static final class menu {
        public static final int activity_main=0x7f090000;
    }
    public static final class raw {
        public static final int addcoin=0x7f0a0000;
        public static final int addrow=0x7f0a0001;
        public static final int bgplay=0x7f0a0002;
        public static final int bgstart=0x7f0a0003;
        public static final int bombblast=0x7f0a0004;
        public static final int button=0x7f0a0005;
        public static final int connector=0x7f0a0006;
        public static final int crash=0x7f0a0007;
        public static final int flipcolumn=0x7f0a0008;
        public static final int gameover=0x7f0a0009;
        public static final int levelchange=0x7f0a000a;
        public static final int selfcoin=0x7f0a000b;
        public static final int slice9=0x7f0a000c;
        public static final int timeup=0x7f0a000d;
        public static final int unmatch=0x7f0a000e;
    }
    public static final class string {
        public static final int accept=0x7f0b0000;
        public static final int app_name=0x7f0b0001;
        public static final int com_crashlytics_android_build_id=0x7f0b0002;
        public static final int common_google_play_services_api_unavailable_text=0x7f0b0003;
        public static final int common_google_play_services_enable_button=0x7f0b0004;
        public static final int common_google_play_services_enable_text=0x7f0b0005;
        public static final int common_google_play_services_enable_title=0x7f0b0006;
        public static final int common_google_play_services_install_button=0x7f0b0007;
        public static final int common_google_play_services_install_text_phone=0x7f0b0008;
        public static final int common_google_play_services_install_text_tablet=0x7f0b0009;
        public static final int common_google_play_services_install_title=0x7f0b000a;
        public static final int common_google_play_services_invalid_account_text=0x7f0b000b;
        public static final int common_google_play_services_invalid_account_title=0x7f0b000c;
        public static final int common_google_play_services_network_error_text=0x7f0b000d;
        public static final int common_google_play_services_network_error_title=0x7f0b000e;
        public static final int common_google_play_services_notification_ticker=0x7f0b000f;
        public static final int common_google_play_services_resolution_required_text=0x7f0b0010;
        public static final int common_google_play_services_resolution_required_title=0x7f0b0011;
        public static final int common_google_play_services_restricted_profile_text=0x7f0b0012;
        public static final int common_google_play_services_restricted_profile_title=0x7f0b0013;
        public static final int common_google_play_services_sign_in_failed_text=0x7f0b0014;
        public static final int common_google_play_services_sign_in_failed_title=0x7f0b0015;
        public static final int common_google_play_services_unknown_issue=0x7f0b0016;
        public static final int common_google_play_services_unsupported_text=0x7f0b0017;
        public static final int common_google_play_services_unsupported_title=0x7f0b0018;
        public static final int common_google_play_services_update_button=0x7f0b0019;
        public static final int common_google_play_services_update_text=0x7f0b001a;
        public static final int common_google_play_services_update_title=0x7f0b001b;
        public static final int common_google_play_services_updating_text=0x7f0b001c;
        public static final int common_google_play_services_updating_title=0x7f0b001d;
        public static final int common_google_play_services_wear_update_text=0x7f0b001e;
        public static final int common_open_on_phone=0x7f0b001f;
        public static final int common_signin_button_text=0x7f0b0020;
        public static final int common_signin_button_text_long=0x7f0b0021;
        public static final int create_calendar_message=0x7f0b0022;
        public static final int create_calendar_title=0x7f0b0023;
        public static final int decline=0x7f0b0024;
        public static final int ga_trackingId=0x7f0b0025;
        public static final int hello_world=0x7f0b0026;
        public static final int menu_settings=0x7f0b0027;
        public static final int rateusdes=0x7f0b0028;
        public static final int store_picture_message=0x7f0b0029;
        public static final int store_picture_title=0x7f0b002a;
        public static final int title_activity_rate__us=0x7f0b002b;
    }
    public static final class style {
        public static final int AdTheme=0x7f0c0000;
        public static final int AppBaseTheme=0x7f0c0001;
        public static final int AppTheme=0x7f0c0002;
        public static final int MyAnimation_Window=0x7f0c0003;
        public static final int Theme_IAPTheme=0x7f0c0004;
        public static final int Theme_Transparent=0x7f0c0005;
        public static final int Theme_YourTheme=0x7f0c0006;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.welritia.eggcrush:adSize}</code></td><td> Specifies the size of ad to create.</td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.welritia.eggcrush:adSizes}</code></td><td> Specifies the list of ad sizes to create.</td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.welritia.eggcrush:adUnitId}</code></td><td> Specifies the ad unit ID.</td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs={
            0x7f020000, 0x7f020001, 0x7f020002
        };
        /**
          <p>
          @attr description
          Specifies the size of ad to create. These are similar to the
         banner ad sizes in the AdSize class with the following differences:
         
         First, there are additional ad sizes that are supported by this class.
         In particular, the WIDE ad size is supported.
         
         Second, these ad sizes are density-independent; that is, they use the same
         values in pixels (width and height) on all screens of the same size, regardless of
         density. Note that this is different from the AdSize class, where the ad size values
         are in real screen pixels for screens with densities different from "medium" (160dpi).
         
         That is, every device screen size (screen size category: small, normal, large, xlarge)
         has 5 different density variants. For each of these categories, the width and
         height of the ad sizes in this enum are always the same. So, for a given screen size
         category and specific ad size (let's take for instance STANDARD), the dimensions of
         that ad size in real pixels is:
         
         	STANDARD size in normal-density phones: 320x50  (mdpi)
         	STANDARD size in high-density phones: 480x75  (hdpi) 
         	STANDARD size in extra-high density phones: 640x100 (xhdpi)
         	STANDARD size in small-screen tablets: 480x75  (mdpi)
         	STANDARD size in normal-screen tablets: 768x115 (hdpi)
         	STANDARD size in large-screen tablets: 960x151 (mdpi)
         	STANDARD size in xlarge-screen tablets: 1280x201 (mdpi)
         	
         Third, these enum constants do not have the "ad" prefix.
         For example, the STANDARD size is called "AdSize.STANDARD" here and
         "AdSize.Standard_Ad" in AdSize.
         
           <p>May be one or more (separated by '|') of the following constant values.</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
           <tr><td><code>standard</code></td><td>0</td><td>the size of a 320x50 ad</td></tr>
           <tr><td><code>wide</code></td><td>1</td><td>the size of a 728x90 ad</td></tr>
           <tr><td><code>rectangle</code></td><td>2</td><td>the size of a 336x280 ad</td></tr>
           <tr><td><code>icon</code></td><td>3</td><td>the size of a 48x48 ad</td></tr>
           <tr><td><code>banner</code></td><td>4</td><td>the size of a 468x60 ad</td></tr>
           <tr><td><code>leaderboard</code></td><td>5</td><td>the size of a 728x90 ad</td></tr>
           <tr><td><code>skyscraper</code></td><td>6</td><td>with dimensions 120x600</td></tr>
           <tr><td><code>mediumRectangle</code></td><td>7</td><td>the size of a 300x250 ad</td></tr>
           <tr><td><code>largeBanner</code></td><td>8</td><td>the size of a 320x100 ad</td></tr>
           <tr><td><code>smartBanner</code></td><td>9</td><td>screen width x32|50|90 ad</td></tr>
           </table>
           @attr ref com.welritia.eggcrush.R.styleable#AdsAttrs_adSize
         */
        public static final int AdsAttrs_adSize=0;
        /**
          <p>
          @attr description
          Specifies the list of ad sizes to create. These are similar to the
         banner ad sizes in the AdSize class with the following differences.
         
         First, there are additional ad sizes that are supported by this class.
         In particular, the WIDE ad size is supported.
         
         Second, these ad sizes are density-independent; that is, they use the same
         values in pixels (width and height) on all screens of the same size, regardless of
         density. Note that this is different from the AdSize class, where the ad size values
         are in real screen pixels for screens with densities different from "medium" (160dpi).
         
         That is, every device screen size (screen size category: small, normal, large, xlarge)
         has 5 different density variants. For each of these categories, the width and
         height of the ad sizes in this enum are always the same. So, for a given screen size
         category and specific ad size (let's take for instance STANDARD), the dimensions of
         that ad size in real pixels is:
         
         	STANDARD size in normal-density phones: 320x50  (mdpi)
         	STANDARD size in high-density phones: 480x75  (hdpi) 
         	STANDARD size in extra-high density phones: 640x100 (xhdpi)
         	STANDARD size in small-screen tablets: 480x75  (mdpi)
         	STANDARD size in normal-screen tablets: 768x115 (hdpi)
         	STANDARD size in large-screen tablets: 960x151 (mdpi)
         	STANDARD size in xlarge-screen tablets: 1280x201 (mdpi)
         	
         Third, these enum constants do not have the "ad" prefix.
         For example, the STANDARD size is called "AdSize.STANDARD" here and
         "AdSize.Standard_Ad" in AdSize.
         
         Multiple, space-separated sizes are allowed. For example, this
         XML tag size them in the app:adSizes attribute:
         
         app:adSizes="STANDARD WIDE"
         
         This will create ad sizes for both STANDARD and WIDE.
         
           
           <p>This is a private symbol.</p>
           @attr ref com.welritia.eggcrush.R.styleable#AdsAttrs_adSizes
         */
        public static final int AdsAttrs_adSizes=1;
        /**
          <p>
          @attr description
          Specifies the ad unit ID.
         
           
           <p>This is a private symbol.</p>
           @attr ref com.welritia.eggcrush.R.styleable#AdsAttrs_adUnitId
         */
        public static final int AdsAttrs_adUnitId=2;
        /** Attributes that can be used with a LoadingImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LoadingImageView_circleCrop com.welritia.eggcrush:circleCrop}</code></td><td></td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.welritia.eggcrush:imageAspectRatio}</code></td><td></td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.welritia.eggcrush:imageAspectRatioAdjust}</code></td><td></td></tr>
           </table>
           @see #LoadingImageView_circleCrop
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView={
            0x7f020004, 0x7f020006, 0x7f020007
        };
        /**
          <p>This symbol is the offset where the {@link com.welritia.eggcrush.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.


          @attr name com.welritia.eggcrush:circleCrop
        */
        public static final int LoadingImageView_circleCrop=0;
        /**
          <p>This symbol is the offset where the {@link com.welritia.eggcrush.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.


          @attr name com.welritia.eggcrush:imageAspectRatio
        */
        public static final int LoadingImageView_imageAspectRatio=1;
        /**
          <p>This symbol is the offset where the {@link com.welritia.eggcrush.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.


          @attr name com.welritia.eggcrush:imageAspectRatioAdjust
        */
        public static final int LoadingImageView_imageAspectRatioAdjust=2;
        /** Attributes that can be used with a SignInButton.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #SignInButton_buttonSize com.welritia.eggcrush:buttonSize}</code></td><td></td></tr>
           <tr><td><code>{@link #SignInButton_colorScheme com.welritia.eggcrush:colorScheme}</code></td><td></td></tr>
           <tr><td><code>{@link #SignInButton_scopeUris com.welritia.eggcrush:scopeUris}</code></td><td></td></tr>
           </table>
           @see #SignInButton_buttonSize
           @see #SignInButton_colorScheme
           @see #SignInButton_scopeUris
         */
        public static final int[] SignInButton={
            0x7f020003, 0x7f020005, 0x7f020008
        };
        /**
          <p>This symbol is the offset where the {@link com.welritia.eggcrush.R.attr#buttonSize}
          attribute's value can be found in the {@link #SignInButton} array.


          @attr name com.welritia.eggcrush:buttonSize
        */
        public static final int SignInButton_buttonSize=0;
        /**
          <p>This symbol is the offset where the {@link com.welritia.eggcrush.R.attr#colorScheme}
          attribute's value can be found in the {@link #SignInButton} array.


          @attr name com.welritia.eggcrush:colorScheme
        */
        public static final int SignInButton_colorScheme=1;
        /**
          <p>This symbol is the offset where the {@link com.welritia.eggcrush.R.attr#scopeUris}
          attribute's value can be found in the {@link #SignInButton} array.


          @attr name com.welritia.eggcrush:scopeUris
        */
        public static final int SignInButton_scopeUris=2;
    };
}
