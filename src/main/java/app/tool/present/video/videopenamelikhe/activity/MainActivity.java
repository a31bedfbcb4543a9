/*
 * Runs the home screen, where one button picks a video from storage and another opens the saved
 * creations. A tap stores its choice in pickType and checks the storage permission before a pick
 * starts. launchPicker shows a loaded interstitial first, and InterstitialCloseHandler then
 * finishes the same pick when the ad closes. A picked video comes back through onActivityResult
 * with request code 12, and its resolved file path goes to VideoTrimmerActivity. A native ad and a
 * banner fill the rest of the screen.
 */
package app.tool.present.video.videopenamelikhe.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.tool.present.video.videopenamelikhe.Const;
import app.tool.present.video.videopenamelikhe.R;
import app.tool.present.video.videopenamelikhe.Start_Activity;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

import unnamed.AdRequest;
import unnamed.AdCloseListener;
import unnamed.ExtraKeys;
import unnamed.InterstitialAd;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.PermissionType;
import unnamed.VideoPathResolver;

public class MainActivity extends AppCompatActivity {
    boolean adShown = false;
    private InterstitialAd interstitialAd;
    private ImageView freeAppImage =  null;
    private NativeAdDetails nativeAd = null;
    private TextView freeAppText = null;
    private AdEventListener adListener = new NativeAdListener();
    private StartAppNativeAd nativeAdLoader = new StartAppNativeAd(this);
    /**
     * Set to 0 by launchPicker and read by onAdClosed, which continues the deferred pick only
     * while it is 0.
     */
    int  pendingRequest;
    /**
     * 0 means pick a video from storage and 1 means open the saved creations. The tapped button
     * sets it, and it is read when the pick runs, which may be only after an interstitial closes.
     */
    int pickType;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        freeAppImage = (ImageView) findViewById(R.id.imgFreeApp);
        freeAppText = (TextView) findViewById(R.id.txtFreeApp);
        // Asks for one native ad with its bitmap downloaded automatically. The outcome arrives in
        // NativeAdListener.
        nativeAdLoader.loadAd(new NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(2), adListener);

        interstitialAd = new InterstitialAd(this);
        // Any exception during setup is caught and dropped. The interstitial then never loads, so
        // every pick runs at once in launchPicker's else branch.
        if (Const.interstitialEnabled) {
            try {
                interstitialAd.setAdUnitId(getResources().getString(R.string.admob_inter_id));
                interstitialAd.setAdListener(new InterstitialCloseHandler());
                loadInterstitial();
            } catch (Exception e) {

            }
        }

        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.AdRequestBuilder().build());
		// This value is read only once, here. Both click handlers use this snapshot, so while this
		// activity lives they keep going through PermissionManager.request even after a grant.
		final boolean permissionGranted = PermissionManager.getInstance(PermissionType.STORAGE).isGranted(getApplicationContext());
        findViewById(R.id.pickVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickType = 0;
				if (permissionGranted) {
                	startPick();
				} else {
                	// The pick continues only from the callback's onGranted. A denial leaves the
                	// screen unchanged.
                	PermissionManager.getInstance(PermissionType.STORAGE).request(MainActivity.this.getApplicationContext(), new VideoPickCallback());
				}
            }


			class VideoPickCallback implements PermissionCallback {
				@Override
				public void onGranted(PermissionType type) {
					startPick();
				}

				@Override
				public void onDenied() {
				}

				@Override
				public void onResult(PermissionType type, boolean granted) {
				}
			};
        });
		findViewById(R.id.pickCreation).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pickType = 1;
				if (permissionGranted) {
					startPick();
				} else {
					PermissionManager.getInstance(PermissionType.STORAGE).request(MainActivity.this.getApplicationContext(), new CreationPickCallback());
				}
			}

			class CreationPickCallback implements PermissionCallback {
				@Override
				public void onGranted(PermissionType type) {
					startPick();
				}

				@Override
				public void onDenied() {
				}

				@Override
				public void onResult(PermissionType type, boolean granted) {
				}
			}
		});
    }
  
    /**
     * Loads the interstitial with a test-device request. It runs once at
     * setup and again after every close, so the next pick can show a fresh ad.
     */
    private void loadInterstitial() {
        interstitialAd.loadAd(new AdRequest.AdRequestBuilder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build());
    }
 
    private void startPick() {
	   	launchPicker();
    }
  
    @SuppressLint({"NewApi" })
    private void launchPicker() {
        pendingRequest = 0;

        // When an ad is ready, the pick is deferred: the ad is shown and InterstitialCloseHandler
        // starts the pick on close. Otherwise the pick starts now.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            if (pickType == 0) {
                Intent intent = new Intent();
                intent.setTypeAndNormalize("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Request code 12 is the only code that onActivityResult handles.
                startActivityForResult(Intent.createChooser(intent, "Select Video"), 12);
            } else if(pickType == 1) {
            	startActivity(new Intent(getApplicationContext(),MyCreationActivity.class));
            }
        }
    }
  
    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data) {
        // Cancelled results and other request codes are ignored. A result with no data URI shows a
        // toast instead of opening the trimmer.
        if (resultCode == RESULT_OK) {
            if (requestCode == 12) {
                Uri selectedVideoUri = data.getData();
                if (selectedVideoUri != null) {
                    openTrimmer(selectedVideoUri);
                } else {
                    Toast.makeText(this, R.string.toast_cannot_retrieve_selected_video, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
  
    private void openTrimmer( @NonNull Uri selectedVideoUri) {
        Intent videoTrimmingIntent = new Intent(this, VideoTrimmerActivity.class);
        // The content URI becomes a file path stored under VIDEO_PATH, which VideoTrimmerActivity
        // reads back.
        videoTrimmingIntent.putExtra(ExtraKeys.VIDEO_PATH, VideoPathResolver.resolvePath(this, selectedVideoUri));
        startActivity(videoTrimmingIntent);
    }
  
    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        // Back opens Start_Activity without calling super, so this activity is not finished here.
        startActivity(new Intent(this, Start_Activity.class));
    }


	class NativeAdListener implements AdEventListener {
		@Override
		public void onReceiveAd( Ad ad) {
			// Only the first returned ad is used. If the list is empty, nativeAd keeps any earlier
			// value.
			final ArrayList<NativeAdDetails> ads = nativeAdLoader.getNativeAds();
			if (ads.size() > 0) {
				nativeAd = ads.get(0);
			}
			if (nativeAd != null) {
				nativeAd.sendImpression(MainActivity.this);
				if (freeAppImage != null && freeAppText != null) {
					freeAppImage.setEnabled(true);
					freeAppText.setEnabled(true);
					freeAppImage.setImageBitmap(nativeAd.getImageBitmap());
					freeAppText.setText(nativeAd.getTitle());
				}
			}
		}

		@Override
		public void onFailedToReceiveAd( Ad ad) {
			if (freeAppText != null) {
				freeAppText.setText("Error while loading Native Ad");
			}
		}
	}

	class InterstitialCloseHandler extends AdCloseListener {
		@Override
		public void onAdClosed() {
			// Repeats launchPicker's else branch for the stored pickType. The interstitial is then
			// reloaded for the next tap.
			if (pendingRequest == 0) {
				if (pickType == 0) {
					Intent intent = new Intent();
					intent.setTypeAndNormalize("video/*");
					intent.setAction(Intent.ACTION_GET_CONTENT);
					intent.addCategory(Intent.CATEGORY_OPENABLE);
					startActivityForResult(Intent.createChooser(intent, "Select Video"), 12);
				} else if (pickType == 1) {
					startActivity(new Intent(getApplicationContext(),MyCreationActivity.class));
				}
			}
			loadInterstitial();
		}
	}
}
