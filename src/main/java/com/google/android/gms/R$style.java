/*
 * Holds int constants naming style resources for cast controllers, app-invite previews, an in-app
 * purchase theme and wallet fragments, so code can pass a style to Android by its resource ID.
 */
package com.google.android.gms;

public final class R$style {
    /**
     * Each value is a compile-time constant, so it can serve as a switch case label.
     */
    public static final int CastExpandedController = 2131755180;
    public static final int CastIntroOverlay = 2131755181;
    public static final int CastMiniController = 2131755182;
    public static final int CustomCastTheme = 2131755183;
    public static final int TextAppearance_CastIntroOverlay_Button = 2131755272;
    public static final int TextAppearance_CastIntroOverlay_Title = 2131755273;
    public static final int TextAppearance_CastMiniController_Subtitle = 2131755274;
    public static final int TextAppearance_CastMiniController_Title = 2131755275;
    public static final int Theme_AppInvite_Preview = 2131755313;
    public static final int Theme_AppInvite_Preview_Base = 2131755314;
    public static final int Theme_IAPTheme = 2131755315;
    public static final int WalletFragmentDefaultButtonTextAppearance = 2131755332;
    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131755333;
    public static final int WalletFragmentDefaultDetailsTextAppearance = 2131755334;
    public static final int WalletFragmentDefaultStyle = 2131755335;

    /**
     * The private constructor blocks instances, so the constants are reached only through the
     * class name.
     */
    private R$style() {
    }
}
