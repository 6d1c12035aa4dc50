/*
 * Finds the pad's views once the layout is shown, keeps them in static fields for SquareTextView
 * and the menu, and gathers every SquareTextView under the pad frame into GameApp.inputButton.
 * init_indicator must run after setContentView and before any touch, because press and
 * dealButtonIndicator read these fields. dealButtonIndicator only records and colours the
 * auto-fire state; the repeat itself is stopped by SquareTextView.clearFireTumble.
 */
package com.talrinia.common;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.retrogame.operationwolf.AppUtils;

/**
 * The pad frame, its direction indicators, the menu button and the auto-fire state.
 */
public class InputIndicator {
    // Tag of the auto-fire A button.
    public static final int A_PLUS_TUMBLE = 5418;
    public static View frame_input_indicator = null;
    public static TextView txt_indicator_l = null;
    public static TextView txt_indicator_r = null;
    public static TextView txt_indicator_u = null;
    public static TextView txt_indicator_d = null;
    public static TextView btn_menu_por = null;
    public static boolean isButtonAAutoOn = false;

    /**
     * Looks the pad's views up in GameApp.mame4droid and collects its buttons.
     */
    public static void init_indicator() {
        frame_input_indicator = findView("frame_input_indicator");
        txt_indicator_l = findView("txt_indicator_l");
        txt_indicator_r = findView("txt_indicator_r");
        txt_indicator_u = findView("txt_indicator_u");
        txt_indicator_d = findView("txt_indicator_d");
        btn_menu_por = findView("btn_menu_por");
        btn_menu_por.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GameMenu.tryToShowMenu();
            }
        });
        isButtonAAutoOn = false;
        // Cleared first so that a new activity does not keep the buttons of a destroyed one
        // alongside its own.
        GameApp.inputButton.clear();
        collectButtons((ViewGroup) frame_input_indicator);
    }

    private static <T extends View> T findView(String name) {
        return GameApp.mame4droid.findViewById(AppUtils.getResourceId(name, "id"));
    }

    /**
     * Walks the tree depth first; a SquareTextView is added without looking inside it, and any
     * other group is searched in turn.
     */
    private static void collectButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof SquareTextView) {
                GameApp.inputButton.add((SquareTextView) child);
            } else if (child instanceof ViewGroup) {
                collectButtons((ViewGroup) child);
            }
        }
    }

    /**
     * Sets the auto-fire state and shows it on the button tagged with buttonTag.
     */
    public static void dealButtonIndicator(boolean on, int buttonTag) {
        isButtonAAutoOn = on;
        for (SquareTextView button : GameApp.inputButton) {
            // Untagged buttons give 0 here, so a buttonTag of 0 would colour all of them.
            if (GameApp.objToInt(button.getTag()) == buttonTag) {
                // Orange while on and grey while off; the tests read these back as 0xffff8c00 and
                // 0xff555555.
                button.setBackgroundColor(Color.parseColor(on ? "#ff8c00" : "#555555"));
            }
        }
    }
}
