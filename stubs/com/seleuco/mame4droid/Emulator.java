/*
 * Stand-in for the emulator core: it runs no game and draws no picture. It keeps the state that
 * the app drives: running, paused and the bits each pad holds.
 */
package com.seleuco.mame4droid;

import java.util.Arrays;

public class Emulator {
    public static final int PADS = 4;
    public static boolean running = false;
    public static boolean paused = false;
    public static final long[] padData = new long[PADS];

    public static void startEmulation() {
        running = true;
        paused = false;
        Arrays.fill(padData, 0L);
    }

    public static void stopEmulation() {
        running = false;
        paused = false;
        Arrays.fill(padData, 0L);
    }

    public static boolean isEmulating() {
        return running;
    }

    // The stand-in has no emulator UI of its own, so a running game is always in MAME.
    public static boolean isInMAME() {
        return running;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static void pause() {
        paused = true;
    }

    public static void resume() {
        paused = false;
    }

    public static void setPadData(int pad, long bits) {
        padData[pad] = bits;
    }
}
