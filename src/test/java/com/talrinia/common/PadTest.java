/*
 * Touches pad buttons through real touch events and checks the bits sent for pad 0, the direction
 * indicators, the ranking-mode scores and the auto-fire repeat. The constants are the tags the
 * layout gives those buttons, and tap is a down followed by an up.
 */
package com.talrinia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.seleuco.mame4droid.Emulator;

import org.junit.Test;

public class PadTest extends GameTestBase {
    private static final int LEFT = 4;
    private static final int RIGHT = 64;
    private static final int A = 8192;
    private static final int B = 16384;

    private void holdRightAndFire() {
        touch(padButton(RIGHT), MotionEvent.ACTION_DOWN);
        // A and B are tapped while right is still held, so a direction shows during both.
        tap(padButton(A));
        tap(padButton(B));
        touch(padButton(RIGHT), MotionEvent.ACTION_UP);
    }

    /** Taps left, then presses it again after pressGap ms and releases it after releaseGap ms. */
    private void doubleTapLeft(long pressGap, long releaseGap) throws InterruptedException {
        tap(padButton(LEFT));
        // Real sleeps, not looper idles, set the gaps between the touches.
        Thread.sleep(pressGap);
        touch(padButton(LEFT), MotionEvent.ACTION_DOWN);
        Thread.sleep(releaseGap);
        touch(padButton(LEFT), MotionEvent.ACTION_UP);
    }

    @Test
    public void heldButtonsKeepTheirBitsAndShowTheirDirection() {
        tapMode(0);
        touch(padButton(LEFT), MotionEvent.ACTION_DOWN);
        touch(padButton(A), MotionEvent.ACTION_DOWN);
        // Both bits stay set: 4 | 8192 = 8196.
        assertEquals(LEFT | A, Emulator.padData[0]);
        assertEquals(View.VISIBLE, InputIndicator.txt_indicator_l.getVisibility());

        touch(padButton(LEFT), MotionEvent.ACTION_UP);
        assertEquals(A, Emulator.padData[0]);
        assertEquals(View.INVISIBLE, InputIndicator.txt_indicator_l.getVisibility());
        touch(padButton(A), MotionEvent.ACTION_UP);
        assertEquals(0, Emulator.padData[0]);
    }

    @Test
    public void rankingModeScoresFireOnlyWhileADirectionShows() {
        tapMode(2);
        tap(padButton(A));
        tap(padButton(B));
        assertEquals(0, CustomScore.customscore);
        holdRightAndFire();
        // The expected total is 1300, written as 500 + 800; the first two taps, made with no
        // direction held, add nothing.
        assertEquals(500 + 800, CustomScore.customscore);
    }

    @Test
    public void aQuickDoubleTapScoresARunOnlyInsideTheTimingWindow() throws InterruptedException {
        tapMode(2);
        // Press and release gaps of 100 ms each give 1800; a 10 ms press gap or a 300 ms release
        // gap must add nothing more.
        doubleTapLeft(100, 100);
        assertEquals(1800, CustomScore.customscore);
        doubleTapLeft(10, 100);
        doubleTapLeft(100, 300);
        assertEquals(1800, CustomScore.customscore);
    }

    @Test
    public void nothingScoresInFreePlayOrCoinModeNorWhileTheMenuPausesTheGame() {
        for (int mode : new int[] {0, 1}) {
            GameMenu.reset_reward();
            tapMode(mode);
            holdRightAndFire();
        }
        GameMenu.reset_reward();
        tapMode(2);
        openMenu();
        holdRightAndFire();
        assertEquals(0, CustomScore.customscore);
    }

    @Test
    public void autoFirePressesAAgainAndAgainUntilTheMenuOpens() {
        tapMode(0);
        View autoFire = padButton(InputIndicator.A_PLUS_TUMBLE);
        tap(autoFire);
        assertTrue(InputIndicator.isButtonAAutoOn);
        assertEquals(0xffff8c00, ((ColorDrawable) autoFire.getBackground()).getColor());
        // idle(0) runs the task posted by the tap, which presses A; each further 60 ms flips it.
        idle(0);
        assertEquals(A, Emulator.padData[0]);
        idle(60);
        assertEquals(0, Emulator.padData[0]);
        idle(60);
        assertEquals(A, Emulator.padData[0]);

        // Opening the menu is expected to stop the repeat, turn the flag off, grey the button and
        // leave A released.
        openMenu();
        assertFalse(InputIndicator.isButtonAAutoOn);
        assertEquals(0xff555555, ((ColorDrawable) autoFire.getBackground()).getColor());
        // Ten repeat periods pass with A still clear, so no task is left posted.
        idle(600);
        assertEquals(0, Emulator.padData[0]);
    }
}
