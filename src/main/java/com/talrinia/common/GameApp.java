/*
 * Holds the activity and pad buttons that the rest of the app reaches statically, and starts and
 * ends a run. startMyGame clears the score before the emulator starts and then hides the mode
 * screen; exitGame stops the emulator and shows the mode screen again. mame4droid must be set, as
 * MainActivity.onCreate does, before showModeScreen runs, or findViewById is called on null.
 */
package com.talrinia.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.retrogame.operationwolf.AppUtils;
import com.seleuco.mame4droid.Emulator;

import java.util.ArrayList;

/**
 * The running activity and the game's start and end; all of it is static.
 */
public class GameApp {
    public static Activity mame4droid = null;
    public static Context context = null;
    // The pad's buttons, collected by InputIndicator.init_indicator.
    public static ArrayList<SquareTextView> inputButton = new ArrayList<>();
    public static int state_emu = 0;
    public static int gamepad_no_current = 0;

    /**
     * Integer tags are set in code, String tags come from layouts; a view without a tag gives 0.
     */
    public static int objToInt(Object tag) {
        if (tag instanceof Integer) {
            return (Integer) tag;
        }
        if (tag instanceof String) {
            // A String that is not a whole number makes parseInt throw NumberFormatException; "2"
            // gives 2.
            return Integer.parseInt((String) tag);
        }
        return 0;
    }

    public static void startMyGame(int pad) {
        gamepad_no_current = pad;
        CustomScore.resetScore();
        Emulator.startEmulation();
        GameMenu.hideMenuframe(false);
        showModeScreen(false);
    }

    /**
     * Without saving, the run's score is dropped; when saving, it is kept for the ranking save
     * that follows the ad.
     */
    public static void exitGame(boolean withoutSaving) {
        Emulator.stopEmulation();
        if (withoutSaving) {
            CustomScore.resetScore();
        }
        GameMenu.hideMenuframe(true);
        showModeScreen(true);
    }

    private static void showModeScreen(boolean shown) {
        View modeScreen = mame4droid.findViewById(AppUtils.getResourceId("frame_mode", "id"));
        // INVISIBLE keeps the frame's space in the layout, unlike GONE.
        modeScreen.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }
}
