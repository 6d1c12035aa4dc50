/*
 * Drives GameMenu through the real layout: starting a mode, opening the pause menu, tapping its
 * items, and the ad reward that follows. Each test begins from GameTestBase's reset state, with
 * the ad load started in onCreate still pending, so tests that need a ready ad first idle for
 * AdManager.LOAD_MS. The menus, colours, pad bits and timings expected here are what GameMenu and
 * CustomScore must keep.
 */
package com.talrinia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import AdmobTEMP.AdManager;

import com.retrogame.operationwolf.AppConfig;
import com.retrogame.operationwolf.MainActivity;
import com.retrogame.operationwolf.R;
import com.seleuco.mame4droid.Emulator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GameMenuTest extends GameTestBase {

    /**
     * Menu items are expected to carry a plain ColorDrawable background; any other drawable fails
     * the cast.
     */
    private int itemColor(int id) {
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void gameStartToastsWithAdsOffAndLoadsAnAdOnlyWhenNoneIsReadyOrLoading() {
        AppConfig.admobOn = false;
        tapMode(1);
        assertEquals(" admob is off. ", ShadowToast.getTextOfLatestToast());
        assertTrue(Emulator.isEmulating());

        AppConfig.admobOn = true;
        GameMenu.reset_reward();
        tapMode(2);
        // No idle has run yet, so onCreate's load has not finished when ranking mode starts; the
        // test expects the mode to be recorded as 2 anyway.
        assertEquals("the start's load is still running", 2, AdManager.pendingGameMode);

        // Lets the load finish, then clears its result so that no ad is ready or loading; starting
        // coin mode must then begin a new load.
        idle(AdManager.LOAD_MS);
        GameMenu.reset_reward();
        AdManager.isAdReady = false;
        AdManager.pendingGameMode = 0;
        tapMode(1);
        assertTrue(AdManager.isAdLoading);
    }

    @Test
    public void menuButtonShowsTheMenuForTheModeCoinsAndAdAndPausesTheGame() {
        // The count in the ad label is AppConfig.continueCoins minus currentCoins, so 2 coins show
        // (3) and 5 show (0). The colour is read from txt_menuitem_03 by id, visible or not, so it
        // need not belong to the third word; in the fourth row the third word is Cancel but the
        // colour is purple.
        Object[][] cases = {
            // mode, coins, ad ready, title, items, colour of the third item
            {0, 0, false, "MODE:Free Play", "Restart|Exit|Cancel", 0xffff8c00},
            {1, 0, false, "MODE:Coin Mode", "Restart|Exit|Cancel", 0xffff8c00},
            {1, 0, true, "MODE:Coin Mode", "Restart|Watch ad for a coin(5)|Cancel|Exit", 0xff8b008b},
            {1, 2, true, "MODE:Coin Mode", "Restart|Continue|Watch ad for a coin(3)|Cancel|Exit", 0xff8b008b},
            {1, 2, false, "MODE:Coin Mode", "Restart|Continue|Cancel|Exit", 0xff8b008b},
            {1, 5, true, "MODE:Coin Mode", "Restart|Continue|Watch ad for a coin(0)|Cancel|Exit", 0xff888888},
            {2, 0, true, "MODE:World Ranking", "Restart|Exit and save score|Cancel|Exit without saving", 0xff8b008b},
            {2, 0, false, "MODE:World Ranking", "Restart|Exit|Cancel", 0xffff8c00},
        };
        for (Object[] c : cases) {
            GameMenu.reset_reward();
            tapMode((Integer) c[0]);
            // Coins and ad state are set after the start, so the menu that openMenu builds
            // reflects them rather than what the start left.
            GameMenu.currentCoins = (Integer) c[1];
            AdManager.isAdReady = (Boolean) c[2];
            openMenu();
            String menu = c[0] + "/" + c[1] + "/" + c[2];
            assertTrue(menu, menuShown());
            assertTrue(menu, Emulator.isPaused());
            assertEquals(menu, c[3], ((TextView) activity.findViewById(R.id.txt_menu_title)).getText().toString());
            assertEquals(menu, c[4], menuWords());
            assertEquals(menu, c[5], itemColor(R.id.txt_menuitem_03));
            tapMenuItem("Cancel");
        }
    }

    @Test
    public void cancelResumesAndRestartStartsTheSameModeAgain() {
        tapMode(2);
        // A score above zero, so that Restart can be seen to clear it.
        CustomScore.customscore = 1300;
        openMenu();
        tapMenuItem("Cancel");
        assertFalse(Emulator.isPaused());
        assertFalse(menuShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_menu_por).getVisibility());

        openMenu();
        tapMenuItem("Restart");
        assertEquals(0, CustomScore.customscore);
        assertEquals(2, GameMenu.gameMode);
        assertTrue(Emulator.isEmulating());
        assertFalse(Emulator.isPaused());
        assertFalse(menuShown());
    }

    @Test
    public void continueResumesAndPressesStart() {
        tapMode(1);
        GameMenu.currentCoins = 2;
        openMenu();
        tapMenuItem("Continue");
        assertFalse(Emulator.isPaused());
        // Continue is expected to leave 256 as pad 0's bits after resuming.
        assertEquals(256L, Emulator.padData[0]);
    }

    @Test
    public void exitWithoutSavingEndsTheGameAndDropsTheScore() {
        // An ad must be ready, or the ranking menu offers only Restart, Exit and Cancel, as the
        // last table row shows.
        idle(AdManager.LOAD_MS);
        tapMode(2);
        CustomScore.customscore = 1300;
        openMenu();
        tapMenuItem("Exit without saving");
        assertEquals(0, GameMenu.gameMode);
        assertEquals(0, CustomScore.customscore);
        assertFalse(Emulator.isEmulating());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_mode).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.frame_input_indicator).getVisibility());
        assertFalse(menuShown());
    }

    @Test
    public void exitAndSaveShowsTheAdWhoseRewardKeepsTheBestScore() {
        idle(AdManager.LOAD_MS);
        tapMode(2);
        CustomScore.customscore = 2300;
        openMenu();
        tapMenuItem("Exit and save score");
        assertFalse(Emulator.isEmulating());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_mode).getVisibility());
        assertTrue(RankingSave.isScoreProcessing);
        // The save is expected 518 ms after the tap: at 517 ms myScore still shows -1 for a
        // pending save, and at 518 it holds 2300 and the preference is written.
        idle(517);
        assertEquals(-1, RankingSave.myScore);
        idle(1);
        assertEquals(2300, RankingSave.myScore);
        assertFalse(RankingSave.isScoreProcessing);
        assertEquals(2300, activity.getSharedPreferences("ranking", Context.MODE_PRIVATE).getInt("ranking_score", 0));

        CustomScore.customscore = 500;
        RankingSave.save_ranking_tmp();
        assertEquals("a lower score keeps the saved one", 2300, RankingSave.myScore);
    }

    @Test
    public void watchingAnAdAddsACoinAndFeedsTheCoinInputUntilTheLimit() {
        // An ad has to be ready for the Watch ad item to show.
        idle(AdManager.LOAD_MS);
        tapMode(1);
        openMenu();
        tapMenuItem("Watch ad");
        assertEquals(1, GameMenu.currentCoins);
        // The reward is expected to put 512 on pad 0 and resume the game, and a new ad load starts
        // at once.
        assertEquals(512L, Emulator.padData[0]);
        assertFalse(Emulator.isPaused());
        assertFalse(menuShown());
        assertTrue(AdManager.isAdLoading);

        idle(AdManager.LOAD_MS);
        // At the limit the ad item is still tapped, but the coins and the ready ad stay as they
        // were and the menu stays open and paused.
        GameMenu.currentCoins = AppConfig.continueCoins;
        openMenu();
        tapMenuItem("Watch ad");
        assertEquals(AppConfig.continueCoins, GameMenu.currentCoins);
        assertTrue(AdManager.isAdReady);
        assertTrue(menuShown());
        assertTrue(Emulator.isPaused());
    }

    @Test
    public void rewardAddsCoinsInCoinModeQueuesTheSaveInRankingModeAndIsIgnoredElse() {
        GameMenu.gameMode = 0;
        GameMenu.get_reward(10);
        assertEquals(0, GameMenu.currentCoins);
        assertFalse(RankingSave.isScoreProcessing);

        GameMenu.gameMode = 1;
        // Rewards of 10 and then 25 are expected to give 3 coins in all.
        GameMenu.get_reward(10);
        GameMenu.get_reward(25);
        assertEquals(3, GameMenu.currentCoins);

        GameMenu.gameMode = 2;
        GameMenu.get_reward(10);
        // In ranking mode the reward only queues the save and sends the mode and coins back to 0.
        assertTrue(RankingSave.isScoreProcessing);
        assertEquals(0, GameMenu.gameMode);
        assertEquals(0, GameMenu.currentCoins);
    }

    @Test
    public void destroyReleasesTheMenuAndANewActivityShowsItsOwn() {
        tapMode(0);
        openMenu();
        controller.pause().stop().destroy();
        assertNull(GameMenu.menuLayout);

        // A second activity runs onCreate again, so the menu must be built for it rather than
        // reused.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapMode(0);
        openMenu();
        assertTrue(menuShown());
    }
}
