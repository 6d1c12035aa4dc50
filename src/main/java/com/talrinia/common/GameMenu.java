/*
 * Builds and drives the in-game pause menu and the reward flow around it. tryToShowMenu picks a
 * menu type from gameMode, currentCoins and the ad manager's ready flag and hands it to showMenu.
 * showMenu looks the layout views up once, sets each item's text, visibility, colour and integer
 * tag, and pauses the emulator. The items it configures share one MenuPress listener, which reads
 * the tag and calls back into methods such as restart_game, continue_game, exit_and_savescore and
 * reset_reward. The static gameMode, currentCoins, isGameRunning and rewardPending fields carry
 * state between tryToGameStart, get_reward, tryContinueGame and the menu.
 */
package com.talrinia.common;

import AdmobTEMP.AdManager;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.retrogame.operationwolf.AppUtils;
import com.retrogame.operationwolf.AppConfig;
import com.seleuco.mame4droid.Emulator;

/**
 * The STATUS_ values are menu types for showMenu; STATUS_WORLD_RANKING also equals gameMode 2, the
 * mode CustomScore and get_reward treat as ranking play.
 */
public class GameMenu {
    //通常菜单
    public static final int STATUS_WORLD_NO_SAVE = 1;
    //排座战菜单
    public static final int STATUS_WORLD_RANKING = 2;
    //广告已经准备好
    public static final int STATUS_TRAINING_AD_READY = 6;
    //训练菜单，第一次进入，广告正在加载
    public static final int STATUS_TRAINING_AD_LOADING = 3;
    //再来一次，广告正在加载
    public static final int STATUS_TRAINING_AD_LOADING_CONTINUE = 4;
    //再来一次
    public static final int STATUS_TRAINING_AD_OUT_CONTINUE = 5;
    //再来一次，广告已经准备好，1.无广告再来一次，2：再来一次
    public static final int STATUS_TRAINING_AD_READY_CONTINUE = 7;


    public static  final int  MENU_ITEM_CANCEL  =  1;
    public static  final int  MENU_ITEM_RESTART  =  2;
    public static  final int  MENU_ITEM_EXIT  =  3;
    public static  final int  MENU_ITEM_EXIT_SAVE  =  4;
    public static  final int  MENU_ITEM_WATCH_AD  =  5;
    public static  final int  MENU_ITEM_CONTINUE  =  6;
    /**
     * Package-private so MenuPress can hide it after a choice. It is null until the first showMenu
     * and again after release_menu, and a null value makes showMenu look every view up afresh.
     */
    static LinearLayout  menuLayout  =  null;
    private  static TextView  titleText    =  null;
    private  static TextView  menuItem1  =  null;
    private  static TextView  menuItem2  =  null;
    private  static TextView  menuItem3  =  null;
    private  static TextView  menuItem4  =  null;
    private  static TextView  menuItem5  =  null;
    /**
     * Coins earned in mode 1 through get_reward. They are compared with AppConfig.continueCoins
     * both to choose the menu and to block the watch-ad item, and they are cleared by reset_reward
     * and restart_game.
     */
    public  static int  currentCoins  =  0;
    /**
     * Selects the menu title and the branches of get_reward, tryContinueGame and tryToShowMenu;
     * tryToGameStart sets it and reset_reward returns it to 0.
     */
    public  static int gameMode   =  0;
    public static boolean isGameRunning = false;
    /**
     * Scratch holder that every resource lookup overwrites, so it is read right after the lookup
     * that set it.
     */
    private static int  resourceIdTemp  =  0;
    /**
     * Raised by a mode-1 reward and consumed once by tryContinueGame, which then sends the extra
     * pad input.
     */
    private static boolean rewardPending = false;
    private static TextView menuButton = null;

    public static void gamemenu_init(){

    }

    private static MenuPress menuPressListener = new MenuPress();


    /**
     * Does nothing while the indicator frame is null; showing also raises the frame above its
     * siblings.
     */
    public static  void hideMenuframe(boolean ishidden){

        if (InputIndicator.frame_input_indicator != null) {
            if ( ishidden  ) {
                //清除虚拟游戏pad
                InputIndicator.frame_input_indicator.setVisibility(View.INVISIBLE);
            } else {
                InputIndicator.frame_input_indicator.setVisibility(View.VISIBLE);
                InputIndicator.frame_input_indicator.bringToFront();
                AppUtils.NSLog(" menu btn bring to front !!! ");



            }
        }

    }

    /**
     * The item references are cleared only together with menuLayout, because showMenu looks them
     * up together whenever menuLayout is null.
     */
    public static  void  release_menu(){
        if ( menuLayout != null) {
            titleText    =  null;
            menuItem1  =  null;
            menuItem2  =  null;
            menuItem3  =  null;
            menuItem4  =  null;
            menuItem5  =  null;
            menuLayout  =  null;

        }

        if (menuButton != null) {
            menuButton.destroyDrawingCache();
            menuButton = null;
        }


    }

    /**
     * Order matters here: auto-fire is cleared first, and only then does an already visible menu
     * return early, which also skips the pause. From the try onward any exception is swallowed and
     * the menu stays hidden, but the emulator is still paused unless AppConfig.disablePause is
     * set.
     */
    public  static  void  showMenu(int menuType ){

        if (GameApp.mame4droid == null){
            return;
        }

        if (InputIndicator.isButtonAAutoOn  ){
            InputIndicator.dealButtonIndicator(false,InputIndicator.A_PLUS_TUMBLE);
        }
        //清除自动连射
        // Only the first button tagged A_PLUS_TUMBLE has its fire tumble cleared.
        for (int i = 0; i < GameApp.inputButton.size(); i++) {
            SquareTextView inputbtnTemp = GameApp.inputButton.get(i);
            if (GameApp.objToInt(inputbtnTemp.getTag()) ==InputIndicator.A_PLUS_TUMBLE ){
                inputbtnTemp.clearFireTumble();
                break;
            }
        }



        // A second call while the menu is open stops here, after auto-fire is cleared but before
        // any view changes or pausing.
        if  ( (menuLayout != null) && (  menuLayout.getVisibility()  ==  View.VISIBLE ))  {
                return;
        }

        try {
            // Views are found on the activity once and cached; if the layout lacks these ids the
            // fields stay null and the first use throws into the catch below.
            if(menuLayout  ==  null )  {
                resourceIdTemp   =  AppUtils.getResourceId( "frame_menu" ,   "id" );
                menuLayout   =  GameApp.mame4droid.findViewById(resourceIdTemp);
                menuLayout.bringToFront();
                AppUtils.NSLog(" main menu bring to front ");
                resourceIdTemp   =  AppUtils.getResourceId( "txt_menu_title" ,   "id" );
                titleText   =   GameApp.mame4droid.findViewById(  resourceIdTemp );
                resourceIdTemp   =  AppUtils.getResourceId( "txt_menuitem_01" ,   "id" );
                menuItem1   =   GameApp.mame4droid.findViewById(  resourceIdTemp );
                resourceIdTemp   =  AppUtils.getResourceId( "txt_menuitem_02" ,   "id" );
                menuItem2   =   GameApp.mame4droid.findViewById(  resourceIdTemp );
                resourceIdTemp   =  AppUtils.getResourceId( "txt_menuitem_03" ,   "id" );
                menuItem3   =   GameApp.mame4droid.findViewById(  resourceIdTemp );
                resourceIdTemp   =  AppUtils.getResourceId( "txt_menuitem_04" ,   "id" );
                menuItem4   =   GameApp.mame4droid.findViewById(  resourceIdTemp );
                resourceIdTemp   =  AppUtils.getResourceId( "txt_menuitem_05" ,   "id" );
                menuItem5   =   GameApp.mame4droid.findViewById(  resourceIdTemp );

            }

            // The views are reused between calls, so every item is made visible and item 3 gets
            // its default colour each time; each case below then only hides or recolours what it
            // needs.
            menuItem1.setVisibility(View.VISIBLE);
            // Item 1 is hidden whenever the package name contains hardhead2, although the cases
            // below still give it text, a tag and the listener.
            if(AppUtils.pckname.contains("hardhead2")){
                menuItem1.setVisibility(View.INVISIBLE);
            }
            menuItem2.setVisibility(View.VISIBLE);
            menuItem3.setVisibility(View.VISIBLE);
            menuItem3.setBackgroundColor(Color.parseColor("#ff8c00"));
            menuItem4.setVisibility(View.VISIBLE);
            menuItem5.setVisibility(View.VISIBLE);



            switch (GameMenu.gameMode  ) {
                case 0:

                    resourceIdTemp  =  AppUtils.getResourceId("txt_txt_mode3" ,   "string" );
                    break;
                case 1:
                    resourceIdTemp  =  AppUtils.getResourceId("txt_txt_mode1" ,   "string" );
                    break;
                case 2:
                    resourceIdTemp  =  AppUtils.getResourceId("txt_txt_mode2" ,   "string" );
                    break;
                default:
                    break;

            }
            titleText.setText("MODE:" +    GameApp.context.getString(resourceIdTemp  ));
            //隐藏不需要菜单项目

            switch  (menuType)  {
                // 无存档局菜单
                case  STATUS_WORLD_NO_SAVE:
                // Shared by NO_SAVE and AD_LOADING: items 2 and 4 are hidden, leaving restart,
                // exit and cancel on items 1, 3 and 5.
                case  STATUS_TRAINING_AD_LOADING:  {

                    //清空菜单
                    menuItem2.setVisibility(TextView.INVISIBLE);
                    menuItem4.setVisibility(TextView.INVISIBLE);

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_restart" ,   "string" );
                    menuItem1.setText(  resourceIdTemp  );
                    menuItem1.setOnTouchListener(menuPressListener);
                    menuItem1.setTag( MENU_ITEM_RESTART );
                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_exit" ,   "string" );
                    menuItem3.setText(  resourceIdTemp  );
                    menuItem3.setOnTouchListener(menuPressListener);
                    menuItem3.setTag( MENU_ITEM_EXIT );
                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_cancel" ,   "string" );
                    menuItem5.setText(  resourceIdTemp  );
                    menuItem5.setOnTouchListener(menuPressListener);
                    menuItem5.setTag( MENU_ITEM_CANCEL );

                    break;

                }
                // Ranking layout: item 3 saves before exiting, item 5 exits without saving, item 4
                // cancels, and item 2 is hidden.
                case  STATUS_WORLD_RANKING  :  {

                    menuItem2.setVisibility(TextView.INVISIBLE);
                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_restart" ,   "string" );
                    menuItem1.setText(  resourceIdTemp  );
                    menuItem1.setOnTouchListener(menuPressListener);
                    menuItem1.setTag( MENU_ITEM_RESTART );

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_exit_save" ,   "string" );
                    menuItem3.setText(  resourceIdTemp  );
                    menuItem3.setBackgroundColor(Color.parseColor("#8b008b"));
                    menuItem3.setOnTouchListener(menuPressListener);
                    menuItem3.setTag( MENU_ITEM_EXIT_SAVE);


                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_exit_nosave" ,   "string" );
                    menuItem5.setText(  resourceIdTemp  );
                    menuItem5.setOnTouchListener(menuPressListener);
                    menuItem5.setTag( MENU_ITEM_EXIT );

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_cancel" ,   "string" );
                    menuItem4.setText(  resourceIdTemp  );
                    menuItem4.setOnTouchListener(menuPressListener);
                    menuItem4.setTag( MENU_ITEM_CANCEL );



                    break;

                }

                // Chosen when currentCoins has reached continueCoins, so the watch-ad label shows
                // zero or less (3 and 3 give (0)). MenuPress ignores this grey item in that state,
                // which leaves continue on item 2 as the way on.
                case  STATUS_TRAINING_AD_OUT_CONTINUE:  {

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_restart" ,   "string" );
                    menuItem1.setText(  resourceIdTemp  );
                    menuItem1.setOnTouchListener(menuPressListener);
                    menuItem1.setTag( MENU_ITEM_RESTART );

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_watch_ad" ,   "string" );
                    menuItem3.setText( GameApp.context.getString(resourceIdTemp) + "(" + (AppConfig.continueCoins - currentCoins)  + ")");
                    menuItem3.setBackgroundColor(Color.parseColor("#888888"));
                    menuItem3.setOnTouchListener(menuPressListener);
                    menuItem3.setTag( MENU_ITEM_WATCH_AD );
                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_continue" ,   "string" );
                    menuItem2.setText(  resourceIdTemp  );
                    menuItem2.setBackgroundColor(Color.parseColor("#8b008b"));
                    menuItem2.setOnTouchListener(menuPressListener);
                    menuItem2.setTag( MENU_ITEM_CONTINUE );

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_exit" ,   "string" );
                    menuItem5.setText(  resourceIdTemp  );
                    menuItem5.setOnTouchListener(menuPressListener);
                    menuItem5.setTag( MENU_ITEM_EXIT );

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_cancel" ,   "string" );
                    menuItem4.setText(  resourceIdTemp  );
                    menuItem4.setOnTouchListener(menuPressListener);
                    menuItem4.setTag( MENU_ITEM_CANCEL );



                    break;

                }

                //是否收看广告菜单
                case  STATUS_TRAINING_AD_READY_CONTINUE :  {


                    // Ad ready with some coins earned: all five items show, and the purple
                    // watch-ad item is usable. Its label shows the coins still needed, so
                    // continueCoins 3 and currentCoins 1 give (2).
                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_restart" ,   "string" );
                    menuItem1.setText(  resourceIdTemp  );
                    menuItem1.setOnTouchListener(menuPressListener);
                    menuItem1.setTag( MENU_ITEM_RESTART );

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_watch_ad" ,   "string" );
                    menuItem3.setText( GameApp.context.getString(resourceIdTemp) + "(" + (AppConfig.continueCoins - currentCoins)  + ")");
                    menuItem3.setBackgroundColor(Color.parseColor("#8b008b"));

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_continue" ,   "string" );
                    menuItem2.setText(  resourceIdTemp  );
                    menuItem2.setBackgroundColor(Color.parseColor("#8b008b"));
                    menuItem2.setOnTouchListener(menuPressListener);
                    menuItem2.setTag( MENU_ITEM_CONTINUE );
                    menuItem3.setOnTouchListener(menuPressListener);
                    menuItem3.setTag( MENU_ITEM_WATCH_AD );

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_exit" ,   "string" );
                    menuItem5.setText(  resourceIdTemp  );
                    menuItem5.setOnTouchListener(menuPressListener);
                    menuItem5.setTag( MENU_ITEM_EXIT );

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_cancel" ,   "string" );
                    menuItem4.setText(  resourceIdTemp  );
                    menuItem4.setOnTouchListener(menuPressListener);
                    menuItem4.setTag( MENU_ITEM_CANCEL );



                    break;

                }

                // Ad ready with no coins yet: continue on item 2 is hidden and watch-ad takes item
                // 3.
                case  STATUS_TRAINING_AD_READY:  {



                    menuItem2.setVisibility(TextView.INVISIBLE);
                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_restart" ,   "string" );
                    menuItem1.setText(  resourceIdTemp  );
                    menuItem1.setOnTouchListener(menuPressListener);
                    menuItem1.setTag( MENU_ITEM_RESTART );

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_watch_ad" ,   "string" );
                    menuItem3.setText( GameApp.context.getString(resourceIdTemp) + "(" + (AppConfig.continueCoins - currentCoins)  + ")");
                    menuItem3.setBackgroundColor(Color.parseColor("#8b008b"));
                    menuItem3.setOnTouchListener(menuPressListener);
                    menuItem3.setTag( MENU_ITEM_WATCH_AD );

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_exit" ,   "string" );
                    menuItem5.setText(  resourceIdTemp  );
                    menuItem5.setOnTouchListener(menuPressListener);
                    menuItem5.setTag( MENU_ITEM_EXIT );

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_cancel" ,   "string" );
                    menuItem4.setText(  resourceIdTemp  );
                    menuItem4.setOnTouchListener(menuPressListener);
                    menuItem4.setTag( MENU_ITEM_CANCEL );



                    break;

                }

                // Ad still loading with coins in hand: there is no watch-ad item, item 3 carries
                // continue instead, and item 2 is hidden.
                case  STATUS_TRAINING_AD_LOADING_CONTINUE :  {

                    menuItem1.setOnTouchListener(menuPressListener);
                    menuItem1.setTag( MENU_ITEM_RESTART );
                    menuItem2.setVisibility(TextView.INVISIBLE);
                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_restart" ,   "string" );
                    menuItem1.setText(  resourceIdTemp  );

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_exit" ,   "string" );
                    menuItem5.setText(  resourceIdTemp  );
                    menuItem5.setOnTouchListener(menuPressListener);
                    menuItem5.setTag( MENU_ITEM_EXIT );

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_cancel" ,   "string" );
                    menuItem4.setText(  resourceIdTemp  );
                    menuItem4.setOnTouchListener(menuPressListener);
                    menuItem4.setTag( MENU_ITEM_CANCEL );

                    resourceIdTemp   =  AppUtils.getResourceId( "menu_item_continue" ,   "string" );
                    menuItem3.setText(  resourceIdTemp  );
                    menuItem3.setBackgroundColor(Color.parseColor("#8b008b"));
                    menuItem3.setOnTouchListener(menuPressListener);
                    menuItem3.setTag( MENU_ITEM_CONTINUE );



                    break;

                }

                // An unknown type configures nothing, so the items keep the texts, tags and
                // listeners of the last menu shown.
                default:
                    break;
            }

            // Made visible only after every item is set, so an exception above leaves the menu
            // hidden.
            menuLayout.setVisibility(View.VISIBLE);

        } catch (Exception ex) {
        } finally {
            //暂停游戏
          if ((GameApp.mame4droid != null ) & (!AppConfig.disablePause ))  {
             // Runs in finally, so the game is paused even when setup threw, provided the activity
             // exists and pausing is not disabled.
             Emulator.pause();
          }
        }



    }

    /**
     * In mode 2 it sets RankingSave.myScore to -1, marks the score as processing and schedules
     * save_ranking_tmp 518 ms later on a Handler tied to the calling thread's looper. The finally
     * block then resets the mode at once, before that save runs. In mode 1 it adds rewardAmount/10
     * coins by integer division (25 gives 2, 9 gives 0) and flags rewardPending; other modes are
     * ignored.
     */
    public static void  get_reward( int rewardAmount){
        if (gameMode == 2){
            try {
                RankingSave.myScore = -1;
                new Handler ().postDelayed(new Runnable () {
                    public void  run  () {
                        //保存、刷新
                        RankingSave.save_ranking_tmp();
                    }
                }, 518);

                RankingSave.isScoreProcessing = true;
            } catch (Exception ex) {
                AppUtils.NSLog("error33001:" + ex.getLocalizedMessage());
            } finally {
                reset_reward();
            }
        }else if(gameMode == 1){
            rewardPending = true;
            //加币

            currentCoins += rewardAmount/10;


        }

    }

    /**
     * Restores the values tryToGameStart needs before a new start: not running, mode 0 and no
     * coins. rewardPending is left as it is.
     */
    public static void  reset_reward(  ){
        isGameRunning = false;
        gameMode  =  0;
        currentCoins  = 0;


    }

    /**
     * showAd sits in finally, so the ad is requested even when GameApp.exitGame throws.
     */
    public static  void  exit_and_savescore(){
        try{
            //保存
            GameApp.exitGame(false);
        } catch (Exception ex) {
            AppUtils.NSLog("error329:" + ex.getLocalizedMessage());
        } finally {
            AdManager.showAd();
        }


    }

    /**
     * gameMode and isGameRunning are kept, so the restarted game stays in the same mode with its
     * coins cleared.
     */
    public static void restart_game(){
        currentCoins = 0;
        GameApp.state_emu = 7;
        GameApp.startMyGame(0);
    }

    /**
     * Blocks the calling thread for 118 ms (the UI thread when reached from MenuPress), then sends
     * pad value 256 to the current gamepad.
     */
    public static void  continue_game(){
        try {
            Thread.sleep(118);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Emulator.setPadData(GameApp.gamepad_no_current, 256L);

    }

    /**
     * Mode 1 only. It resumes the emulator and, if a reward is pending, clears pad 0, waits 118
     * ms, clears the flag, waits 218 ms more and sends 512 to pad 0, about 336 ms of blocking in
     * all. It then shows menuButton when that exists.
     */
    public static void tryContinueGame(){
        if (gameMode == 1){
            try {
                if ( Emulator.isPaused(  )  ) {
                    Emulator.resume(  );
                }
                if (rewardPending){
                    Emulator.setPadData(0, 0L);
                    try {
                        Thread.sleep(118);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    rewardPending = false;
                    try {
                        Thread.sleep(218);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Emulator.setPadData(0, 512L);
                    if (menuButton != null) {
                        menuButton.setVisibility(View.VISIBLE);
                        menuButton.bringToFront();
                        menuButton.setOnTouchListener(menuPressListener);
                    }
                }
            } catch (Exception ex) {
                AppUtils.NSLog("error33:" + ex.getLocalizedMessage());
            }
        }
    }

    /**
     * The parameter shadows the field, so the field is written through GameMenu.gameMode.
     * isGameRunning is set before every early return, so once called this method blocks further
     * starts until reset_reward, even when ads are off or the mode is 0.
     */
    public static void tryToGameStart(int gameMode){
        if (isGameRunning){
            return;
        }
        isGameRunning = true;
        GameMenu.gameMode = gameMode;
        if (!AppUtils.is_admob_on()){
            Toast.makeText(GameApp.context, " admob is off. ", Toast.LENGTH_LONG).show();
            return;
        }
        if (GameMenu.gameMode == 0){
            return;
        }
        // Loads only when no ad is ready or loading and rewardedAd is non-null; otherwise the mode
        // is kept in pendingGameMode.
        if (!AdManager.isAdReady && !AdManager.isAdLoading && AdManager.rewardedAd != null){
            AdManager.loadAd(GameApp.context, GameMenu.gameMode);
            return;
        }
        AdManager.pendingGameMode = gameMode;
        if (AppUtils.is_log_output()){
            if (AdManager.isAdReady){
                Toast.makeText(GameApp.context, "no need to load as ready", Toast.LENGTH_SHORT).show();
                return;
            }
            if (AdManager.isAdLoading){
                Toast.makeText(GameApp.context, "no need to load as is loading", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Menu type 0 means no menu. In mode 1 the coin check comes first, so enough coins give
     * AD_OUT_CONTINUE even with an ad ready; below that, the ready flag and whether currentCoins
     * is zero decide, for example 2 coins with no ad ready gives AD_LOADING_CONTINUE. Mode 2 shows
     * the ranking menu only when an ad is ready, mode 0 gets AD_LOADING, and other modes show
     * nothing.
     */
    public static void tryToShowMenu(){
        int menuType = STATUS_TRAINING_AD_LOADING_CONTINUE;
        // The portrait menu button is hidden even when no menu follows; MenuPress shows it again
        // when an item is released.
        if (InputIndicator.btn_menu_por != null){
            InputIndicator.btn_menu_por.setVisibility(View.INVISIBLE);
        }
        if (gameMode == 1){
            if (currentCoins >= AppConfig.continueCoins){
                menuType = STATUS_TRAINING_AD_OUT_CONTINUE;
            } else if (AdManager.isAdReady && currentCoins > 0){
                menuType = STATUS_TRAINING_AD_READY_CONTINUE;
            } else if (AdManager.isAdReady && currentCoins == 0){
                menuType = STATUS_TRAINING_AD_READY;
            } else if (!AdManager.isAdReady && currentCoins == 0){
                menuType = STATUS_TRAINING_AD_LOADING;
            } else if (!AdManager.isAdReady && currentCoins > 0){
                menuType = STATUS_TRAINING_AD_LOADING_CONTINUE;
            } else {
                // Reached only with a negative coin count, so no menu is shown.
                menuType = 0;
            }
        } else if (gameMode == 2){
            if (AdManager.isAdReady){
                menuType = STATUS_WORLD_RANKING;
            } else {
                menuType = STATUS_WORLD_NO_SAVE;
            }
        } else if (gameMode != 0){
            menuType = 0;
        } else {
            menuType = STATUS_TRAINING_AD_LOADING;
        }
        if (menuType != 0){
            showMenu(menuType);
        }
    }


}
