/*
 * Handles touches on every pause-menu item through one listener keyed by each view's integer tag.
 * A press tints the item. A release runs the tagged action, then hides the menu and restores the
 * portrait menu button. A cancel only removes the tint, and every event returns true.
 */
package com.talrinia.common;

import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;

import AdmobTEMP.AdManager;

import com.retrogame.operationwolf.AppConfig;
import com.retrogame.operationwolf.AppUtils;
import com.seleuco.mame4droid.Emulator;

class MenuPress   implements   View.OnTouchListener  {

    MenuPress  ( ) {

    }

    @Override
    public  boolean  onTouch  ( View view ,  MotionEvent event  ) {

        // Tint laid over the item background with SRC_ATOP while a finger is down.
        int  colorpress    =  1996488704;

        int  viewTag   =  GameApp.objToInt ( view. getTag (  ) );

        // Once coins reach continueCoins, the watch-ad item swallows every event, press included,
        // so it neither tints nor closes the menu.
        if(( viewTag == GameMenu.MENU_ITEM_WATCH_AD )  & ( GameMenu.currentCoins >= AppConfig.continueCoins )) {
            return  true;
        }


        switch  ( event.getAction(  )  )  {
            case  MotionEvent.ACTION_DOWN    :  {
                view.getBackground(  ). setColorFilter( colorpress,   PorterDuff.Mode.SRC_ATOP );
                view. invalidate(  );
                // Returning true for ACTION_DOWN keeps the rest of the gesture coming to this
                // listener.
                return  true;
            }
            case  MotionEvent.ACTION_CANCEL  :
            case  MotionEvent.ACTION_UP   :  {

                // a cancelled touch only restores the background
                if ( event.getAction(  ) == MotionEvent.ACTION_UP ) {

                switch (viewTag)  {

                    case  GameMenu.MENU_ITEM_RESTART    :  {
                        GameMenu.restart_game();


                        break;
                    }

                    case  GameMenu.MENU_ITEM_CONTINUE :  {
                        AppUtils.NSLog(" continue pressed !!! ");


                        if ( Emulator.isPaused(  )  ) {
                            Emulator.resume(  );
                        }
                        GameMenu.continue_game();


                        break;
                    }

                    case  GameMenu.MENU_ITEM_EXIT_SAVE    :  {
                        //存盘、退出
                        GameMenu.exit_and_savescore();


                        break;
                    }

                    case  GameMenu.MENU_ITEM_EXIT    :  {

                        //不存盘、退出

                        GameMenu.reset_reward();
                        GameApp.exitGame( true );
                        break;
                    }

                    case  GameMenu.MENU_ITEM_CANCEL  :  {

                        //游戏继续
                        if ( Emulator.isPaused(  )  ) {
                            Emulator.resume(  );
                        }

                        break;
                    }

                    case  GameMenu.MENU_ITEM_WATCH_AD   :  {

                        // Falls through into default, which only breaks, so the menu still closes
                        // after the ad is requested.
                        AdManager.showAd();

                    }

                    default  :
                        break;
                }
                // Every release reaches this whatever the tag, including restart and both exits.
                if  ( GameMenu.menuLayout  !=  null )  {
                    GameMenu.menuLayout. setVisibility ( View. INVISIBLE  );
                    if (InputIndicator.btn_menu_por!=null){
                        InputIndicator.btn_menu_por.setVisibility(View.VISIBLE);}
                }

                }

                // Runs for both up and cancel, undoing the ACTION_DOWN tint.
                view.getBackground(  ). clearColorFilter(  )  ;

                view. invalidate (  );

                return true;
            }
            default  :  {
                return  true;
            }
        }
    }
}
