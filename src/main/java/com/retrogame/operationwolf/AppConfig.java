/*
 * Fixed build settings read through AppUtils and CustomScore; admobOn alone is not final, so tests
 * can switch ads off at run time.
 */
package com.retrogame.operationwolf;

/**
 * Build-time settings of this game.
 */
public class AppConfig {
    // The game whose ranking score CustomScore counts.
    public static final int gameId = 9180;
    public static final boolean disablePause = false;
    // Coins that coin mode allows to be earned by watching ads.
    public static final int continueCoins = 5;
    // With ads off, games start with a toast and offer no ad items.
    public static boolean admobOn = true;
    public static final boolean logOutput = false;
}
