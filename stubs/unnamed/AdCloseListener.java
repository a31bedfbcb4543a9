/*
 * Stand-in for the ad SDK's interstitial listener: the app is told when an interstitial closes.
 */
package unnamed;

public abstract class AdCloseListener {
    public abstract void onAdClosed();
}
