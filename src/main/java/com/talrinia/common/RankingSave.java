/*
 * Compares the run's CustomScore with the best one in the private "ranking" preferences and keeps
 * the higher.
 */
package com.talrinia.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the best ranking-mode score on this device.
 */
public class RankingSave {
    private static final String PREFS = "ranking";
    private static final String KEY_SCORE = "ranking_score";
    // The saved ranking score; -1 while a save is pending.
    public static int myScore = 0;
    public static boolean isScoreProcessing = false;

    /**
     * Saves the run's score when it beats the saved one.
     */
    public static void save_ranking_tmp() {
        SharedPreferences prefs = GameApp.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Gives 0 when nothing is saved yet. Example: a saved 2300 and a run of 500 leave 2300,
        // and a run equal to the saved score writes nothing.
        int saved = prefs.getInt(KEY_SCORE, 0);
        if (CustomScore.customscore > saved) {
            saved = CustomScore.customscore;
            prefs.edit().putInt(KEY_SCORE, saved).apply();
        }
        myScore = saved;
        isScoreProcessing = false;
    }
}
