package app.tool.present.video.videopenamelikhe;

/**
 * App-wide switches.
 */
public class Const {
    // When on, MainActivity sets up and loads an interstitial before its navigation.
    public static boolean interstitialEnabled = true;
}
