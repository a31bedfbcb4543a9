/*
 * Stand-in for the ad SDK's ad request and its builder. No ad is ever requested from a server.
 */
package unnamed;

public class AdRequest {

    public static class AdRequestBuilder {

        public AdRequestBuilder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
