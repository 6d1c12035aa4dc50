/*
 * Starts the app: onCreate fills the shared statics in GameApp and AppUtils, inflates the layout
 * by name and wires up the pad. Tapping a mode button starts that mode on pad 0, and destroying
 * the activity releases the menu.
 */
package com.retrogame.operationwolf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import AdmobTEMP.AdManager;

import com.talrinia.common.GameApp;
import com.talrinia.common.GameMenu;
import com.talrinia.common.InputIndicator;

/**
 * The launcher: the mode screen, the pad and the pause menu in one layout.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both this and GameApp.context must be set before setContentView below, since
        // getResourceId looks names up through them.
        AppUtils.pckname = getPackageName();
        GameApp.mame4droid = this;
        GameApp.context = getApplicationContext();
        setContentView(AppUtils.getResourceId("activity_main", "layout"));
        // Needs the inflated layout, because it finds its views through GameApp.mame4droid.
        InputIndicator.init_indicator();
        if (AppUtils.is_admob_on()) {
            AdManager.loadAd(GameApp.context, 0);
        }
    }

    /**
     * The mode buttons' onClick; each button's tag is its game mode.
     */
    public void onModeClick(View button) {
        GameMenu.tryToGameStart(GameApp.objToInt(button.getTag()));
        GameApp.startMyGame(0);
    }

    @Override
    protected void onDestroy() {
        GameMenu.release_menu();
        super.onDestroy();
    }
}
