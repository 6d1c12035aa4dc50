/*
 * Adds bonus points to a shared static score while the emulator is running in world-ranking mode.
 * scoreByButton is the entry point. After isScoringActive passes, it credits presses of codes 8192
 * and 16384 at once and forwards codes 4 and 64 to onRunButton. onRunButton is a timed state
 * machine whose state lives in status_run, runButtonMask and two timestamps. Nothing scores unless
 * the static initializer switched scoring on.
 */
package com.talrinia.common;

import android.view.View;

import com.retrogame.operationwolf.AppUtils;
import com.retrogame.operationwolf.AppConfig;
import com.seleuco.mame4droid.Emulator;

public class CustomScore {
    public static int customscore = 0;
    	public static final int STATUS_DIRECT_NONE = 0; //重置
    	public static final int STATUS_DIRECT_1_DOWN = 1;
    	public static final int STATUS_DIRECT_1_UP = 2;
    	public static final int STATUS_DIRECT_2_DOWN = 3;

    public static boolean count_direct_a = false;
    public static boolean count_direct_b = false;
    public static boolean count_run = false;
        /**
         * Inclusive millisecond window that both gaps of the run sequence must fit: a 42 ms gap
         * counts, but 41 or 259 does not.
         */
        public static int THRESHOLD_MIN = 42;
        public static int THRESHOLD_MAX = 258;
    public static int weight_direct_a = 0;
	public static int weight_direct_b = 0;

   private static int runButtonMask = 0;

    public static int BTN_RUNNING = 9188;
	public static int status_run = STATUS_DIRECT_NONE;
    private static long runStartTime=0;
    private static long runConfirmTime=0;
    public static int weight_run = 0;

        private static boolean scoringEnabled = false;

        static{
            //游戏标识
            if(AppConfig.gameId==9180){
                // Only game id 9180 turns scoring on and sets the three weights; for any other id
                // every flag stays false and every weight stays 0.
                scoringEnabled=true;
                count_direct_a = true;
                count_direct_b = true;
                count_run = true;
                weight_direct_a = 500;
                weight_direct_b = 800;
                weight_run = 1800;
            }
        }

    protected static void resetScore(){
        customscore=0;
    }

        /**
         * The award depends only on the four direction indicators: scoreGift is added when any one
         * of them is VISIBLE. Because & does not short-circuit, all four views are queried, so
         * each must be non-null.
         */
        private static void addScoreWhileIndicatorShown(int btnCode, int scoreGift) {
            boolean allIndicatorsHidden =  (InputIndicator.txt_indicator_l.getVisibility() != View.VISIBLE)
                    & (InputIndicator.txt_indicator_r.getVisibility() != View.VISIBLE)
                    & (InputIndicator.txt_indicator_u.getVisibility() != View.VISIBLE)
                    & (InputIndicator.txt_indicator_d.getVisibility() != View.VISIBLE);

            // scores only while at least one indicator is visible
            if(!allIndicatorsHidden){
                customscore += scoreGift;
            }
        }

        /**
         * A release whose mask holds bit 4 or 64 arms the sequence, a press 42 to 258 ms later
         * moves it to 1_UP, and a release 42 to 258 ms after that press, with the same bit, pays
         * weight_run. For example, release at t=0, press at t=100 and release at t=250 give gaps
         * of 100 and 150 and add 1800.
         */
        protected static void onRunButton(int gameButtonMask, int gamepadMask, boolean isDown){
            if(!isScoringActive()||!count_run){
                return;
            }

            // With any other marker the mask decides the direction: 0 forces a press, -901 forces
            // a release, and other values keep isDown.
            if(gamepadMask != BTN_RUNNING){
                if(gamepadMask == 0){
                    isDown = true;
                }else if(gamepadMask == -901){
                    isDown = false;
                }
            }

            switch(status_run){
                case STATUS_DIRECT_NONE:
                    if(!isDown){
                        armRunTimer(gameButtonMask);
                    }
                    return;
                case STATUS_DIRECT_1_DOWN:
                    // Releases while armed are ignored; a press outside the window falls back to
                    // NONE rather than re-arming.
                    if(!isDown){
                        return;
                    }
                    long pressDuration = System.currentTimeMillis() - runStartTime;
                    if(pressDuration >= THRESHOLD_MIN && pressDuration <= THRESHOLD_MAX){
                        status_run = STATUS_DIRECT_1_UP;
                        runConfirmTime = System.currentTimeMillis();
                    }else{
                        status_run = STATUS_DIRECT_NONE;
                    }
                    return;
                case STATUS_DIRECT_1_UP:
                    if(isDown){
                        return;
                    }
                    long releaseDuration = System.currentTimeMillis() - runConfirmTime;
                    AppUtils.NSLog(" STATUS_DIRECT_1_UP :"+releaseDuration);
                    // The release must carry the bit that armed the sequence; from scoreByButton
                    // the mask is the button code itself, so arming on 4 and releasing 64 fails.
                    if(releaseDuration >= THRESHOLD_MIN && releaseDuration <= THRESHOLD_MAX
                        && (runButtonMask & gameButtonMask)==runButtonMask){
                        customscore += weight_run;
                        status_run = STATUS_DIRECT_NONE;
                    }else if(!armRunTimer(gameButtonMask)){
                        status_run = STATUS_DIRECT_NONE;
                    }
                    return;
                default:
                    return;
            }
        }

        /**
         * Bit 4 wins when both bits are set; with neither it returns false and touches no state.
         */
        private static boolean armRunTimer(int gameButtonMask){
            int mask;
            if((gameButtonMask & 4) == 4){
                mask = 4;
            }else if((gameButtonMask & 64) == 64){
                mask = 64;
            }else{
                return false;
            }
            runButtonMask = mask;
            status_run = STATUS_DIRECT_1_DOWN;
            runStartTime = System.currentTimeMillis();
            return true;
        }

        private static boolean isScoringActive(){
            if(!scoringEnabled){
                return false;
            }
            if(GameMenu.gameMode!=GameMenu.STATUS_WORLD_RANKING){
                AppUtils.NSLog("  not world ranking! ");
                return false;
            }
            if(!Emulator.isEmulating()||!Emulator.isInMAME()||Emulator.isPaused()){
                return false;
            }
            return true;
        }

        public static void scoreByButton(int button, boolean isUp){
            if(!isScoringActive()){
                return;
            }
            if(count_direct_a && button == 8192 && !isUp){
                addScoreWhileIndicatorShown(8192, weight_direct_a);
            }
            if(count_direct_b && button == 16384 && !isUp){
                addScoreWhileIndicatorShown(16384, weight_direct_b);
            }
            // Both presses and releases are forwarded with BTN_RUNNING, so the direction comes
            // from isUp.
            if(count_run && (button == 4 || button == 64)){
                onRunButton(button, BTN_RUNNING, !isUp);
            }
        }

    }
