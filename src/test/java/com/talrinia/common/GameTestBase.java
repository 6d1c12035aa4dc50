/*
 * Gives each Robolectric test a newly built MainActivity and helpers that act as a player does:
 * mode buttons by tag, pad buttons by raw touch events, the pause menu by item text, and time by
 * advancing the main looper. Static state in GameMenu, AdManager, Emulator, CustomScore and
 * RankingSave outlives a test, so startApp resets it before the activity is built.
 */
package com.talrinia.common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import AdmobTEMP.AdManager;

import com.retrogame.operationwolf.AppConfig;
import com.retrogame.operationwolf.MainActivity;
import com.retrogame.operationwolf.R;
import com.seleuco.mame4droid.Emulator;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts MainActivity with the app's static state as a fresh start leaves it, and drives its
 * views the way a player does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startApp() {
        // An earlier test may have switched ads off, and onCreate reads this flag to decide
        // whether to load an ad.
        AppConfig.admobOn = true;
        GameMenu.reset_reward();
        GameMenu.release_menu();
        AdManager.isAdReady = false;
        AdManager.isAdLoading = false;
        AdManager.rewardedAd = null;
        Emulator.stopEmulation();
        CustomScore.resetScore();
        CustomScore.status_run = CustomScore.STATUS_DIRECT_NONE;
        RankingSave.isScoreProcessing = false;
        // Built last, so that onCreate's ad load and pad setup run on top of the reset state
        // rather than being undone by it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Taps the button of a game mode: 1 coin mode, 2 world ranking, 0 free play. */
    protected void tapMode(int mode) {
        // Layout tags are Strings, so the mode number is turned into text for findViewWithTag.
        activity.findViewById(R.id.frame_mode).findViewWithTag(String.valueOf(mode)).performClick();
    }

    protected void idle(long millis) {
        // Runs every task posted to the main looper that falls due within millis, such as an ad
        // load or an auto-fire step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Both times are now, and the touch lands at (1, 1) with no meta state; dispatchTouchEvent
        // reaches SquareTextView.onTouchEvent, which performClick would not.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    protected void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
    }

    protected View padButton(int tag) {
        return activity.findViewById(R.id.frame_input_indicator).findViewWithTag(String.valueOf(tag));
    }

    protected void openMenu() {
        activity.findViewById(R.id.btn_menu_por).performClick();
    }

    protected boolean menuShown() {
        return activity.findViewById(R.id.frame_menu).getVisibility() == View.VISIBLE;
    }

    /** The words of the visible menu items, top to bottom, joined by "|". */
    protected String menuWords() {
        StringBuilder words = new StringBuilder();
        ViewGroup menu = activity.findViewById(R.id.frame_menu);
        // Starts at child 1, so the first child of frame_menu is never read as an item.
        for (int i = 1; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i).getVisibility() == View.VISIBLE) {
                words.append(words.length() > 0 ? "|" : "").append(((TextView) menu.getChildAt(i)).getText());
            }
        }
        return words.toString();
    }

    protected void tapMenuItem(String word) {
        ViewGroup menu = activity.findViewById(R.id.frame_menu);
        for (int i = 1; i < menu.getChildCount(); i++) {
            TextView item = (TextView) menu.getChildAt(i);
            // Matches by prefix from top to bottom: the first visible item that starts with word
            // is tapped, so "Watch ad" matches the label with its coin count.
            if (item.getVisibility() == View.VISIBLE && item.getText().toString().startsWith(word)) {
                tap(item);
                return;
            }
        }
        throw new AssertionError("no menu item " + word + " in " + menuWords());
    }
}
