/*
 * Turns touches on one pad button into emulator input. A press or release sets or clears the
 * button's tag bits in one shared mask, sends that mask for the current pad, shows the matching
 * direction indicator and tells CustomScore. The auto-fire button instead posts a repeating task
 * on the view that flips A every 60 ms until clearFireTumble removes it.
 */
package com.talrinia.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.seleuco.mame4droid.Emulator;

/**
 * One square pad button; its tag holds its pad bits. The A_PLUS_TUMBLE button turns auto-fire on
 * instead: A pressed and released again and again.
 */
public class SquareTextView extends TextView {
    private static final int BUTTON_A = 8192;
    private static final long FIRE_TUMBLE_MS = 60;
    // The bits of every pad button held now, so that buttons held together keep all their bits.
    private static long heldBits = 0;
    private Runnable fireTumble = null;

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures the height with the width's spec, so the button is as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP
                && action != MotionEvent.ACTION_CANCEL) {
            // Moves and all other actions are consumed without changing the pad.
            return true;
        }
        int bits = GameApp.objToInt(getTag());
        // CANCEL counts as a release, so a cancelled touch leaves no bit held.
        boolean down = action == MotionEvent.ACTION_DOWN;
        if (bits != InputIndicator.A_PLUS_TUMBLE) {
            press(bits, down);
        } else if (down && fireTumble == null) {
            InputIndicator.dealButtonIndicator(true, InputIndicator.A_PLUS_TUMBLE);
            fireTumble = new Runnable() {
                private boolean pressed = false;

                public void run() {
                    // The first run presses A, the next one 60 ms later releases it, and so on.
                    pressed = !pressed;
                    press(BUTTON_A, pressed);
                    postDelayed(this, FIRE_TUMBLE_MS);
                }
            };
            post(fireTumble);
        }
        return true;
    }

    public void clearFireTumble() {
        if (fireTumble != null) {
            removeCallbacks(fireTumble);
            fireTumble = null;
            press(BUTTON_A, false);
        }
    }

    private static void press(int bits, boolean down) {
        // Example: with left (4) held, pressing A (8192) gives 8196; releasing left then gives
        // 8196 & ~4 = 8192.
        heldBits = down ? heldBits | bits : heldBits & ~bits;
        Emulator.setPadData(GameApp.gamepad_no_current, heldBits);
        TextView indicator = indicatorOf(bits);
        if (indicator != null) {
            indicator.setVisibility(down ? VISIBLE : INVISIBLE);
        }
        CustomScore.scoreByButton(bits, !down);
    }

    private static TextView indicatorOf(int bits) {
        switch (bits) {
            case 4:
                return InputIndicator.txt_indicator_l;
            case 64:
                return InputIndicator.txt_indicator_r;
            case 1:
                return InputIndicator.txt_indicator_u;
            case 16:
                return InputIndicator.txt_indicator_d;
            default:
                return null;
        }
    }
}
