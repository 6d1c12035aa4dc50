/*
 * Checks that the launcher shows its three mode buttons in layout order, and that tapping Free
 * Play runs the emulator, shows the pad and the menu button and hides the mode screen.
 */
package com.talrinia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.retrogame.operationwolf.R;
import com.seleuco.mame4droid.Emulator;

import org.junit.Test;

public class AppStartTest extends GameTestBase {

    @Test
    public void launcherShowsTheModesAndATapStartsTheGame() {
        LinearLayout modes = activity.findViewById(R.id.frame_mode);
        assertEquals("Coin Mode", ((Button) modes.getChildAt(0)).getText().toString());
        assertEquals("World Ranking", ((Button) modes.getChildAt(1)).getText().toString());
        assertEquals("Free Play", ((Button) modes.getChildAt(2)).getText().toString());

        // Child 2 is Free Play, whose tag is "0" as GameTestBase.tapMode expects.
        modes.getChildAt(2).performClick();

        assertTrue(Emulator.isEmulating());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_input_indicator).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_menu_por).getVisibility());
        assertEquals(View.INVISIBLE, modes.getVisibility());
    }
}
