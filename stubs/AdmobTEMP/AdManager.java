/*
 * Stand-in for the rewarded-ad service: there is no ad network. A load finishes on the main looper
 * shortly after it starts, and showing a ready ad stands for one that was watched to the end.
 */
package AdmobTEMP;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.retrogame.operationwolf.AppUtils;
import com.talrinia.common.GameApp;
import com.talrinia.common.GameMenu;

public class AdManager {
    public static final long LOAD_MS = 1000;
    public static boolean isAdReady = false;
    public static boolean isAdLoading = false;
    // The loaded ad; null until the first load finishes.
    public static Object rewardedAd = null;
    public static int pendingGameMode = 0;

    public static void loadAd(Context context, int gameMode) {
        isAdLoading = true;
        pendingGameMode = gameMode;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                rewardedAd = new Object();
                isAdLoading = false;
                isAdReady = true;
            }
        }, LOAD_MS);
    }

    public static void showAd() {
        if (!isAdReady) {
            AppUtils.NSLog(" ad is not ready ");
            return;
        }
        isAdReady = false;
        // A watched ad rewards one coin, then closes.
        GameMenu.get_reward(10);
        GameMenu.tryContinueGame();
        loadAd(GameApp.context, pendingGameMode);
    }
}
