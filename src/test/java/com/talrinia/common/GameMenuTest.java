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
        assertEquals("the start's load is still running", 2, AdManager.pendingGameMode);

        idle(AdManager.LOAD_MS);
        GameMenu.reset_reward();
        AdManager.isAdReady = false;
        AdManager.pendingGameMode = 0;
        tapMode(1);
        assertTrue(AdManager.isAdLoading);
    }

    @Test
    public void menuButtonShowsTheMenuForTheModeCoinsAndAdAndPausesTheGame() {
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
}
