/*
 * Stand-in for the ad SDK's interstitial. No ad is ever served: isLoaded is always false and show
 * has nothing to show, so the app navigates at once.
 */
package unnamed;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdCloseListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
