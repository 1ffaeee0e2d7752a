/*
 * Hub screen whose buttons all route through action, which reads each button's tag and opens the
 * matching screen. It passes a "what" or "cat" extra where the target needs one, and usually
 * follows with loadIntersAd. The "support" and "funlock" tags depend on the inapp flag and the
 * links object, choosing between the in-app WebView and an external link. On creation,
 * checkAdNetwork reads the Firebase AdNetworks node once, and from it only the Audience Network
 * native banner is loaded, through fbNativeBannerAd and nbinflateAd. intersAdsHandler shows an
 * already-loaded interstitial from the network named in whichadnetwork.
 */
package com.un.verizin.lock.codesall.devicem;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    private LinearLayout adView;
    private NativeAdLayout nativeAdLayout;
    /**
     * Shared by the "contact" and "status" cases; each overwrites it with a new intent.
     */
    Intent checkStatusIntent;
    private NativeBannerAd nativeBannerAd;
    DatabaseReference reference;
    AdNetworkModel adNetwork;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must be assigned before checkAdNetwork, whose callback makes this container visible and
        // loads the native banner into it.
        nativeAdLayout = findViewById(R.id.fbnativebanner);
        checkAdNetwork();
    }

    /**
     * Called with the pressed view. Its tag must be set, because getTag().toString() is the switch
     * key. The default branch sits mid-switch but still runs only for tags that match no case,
     * opening Faq; for example, a tag of "Status" with a capital S lands there.
     */
    public void action(View view) {
        String action = view.getTag().toString();
        switch (action) {
            case "support":
                // When inapp is true, "support" and "funlock" both open the same WebView screen
                // with no extra, as they do while the links have not loaded. The link field and the
                // browser are used only when inapp is false, and that path makes no loadIntersAd call.
                if (inapp || links == null) {
                    startActivity(new Intent(this, WebView.class));
                    loadIntersAd();
                } else {
                    goTOBrowser(links.support);
                }
                break;

            default:
                startActivity(new Intent(this, Faq.class));
                loadIntersAd();
                break;
            case "contact":
                // "contact" and "status" share CheckStatus and differ only in the "what" extra,
                // which carries the tag itself.
                checkStatusIntent = new Intent(this, CheckStatus.class);
                checkStatusIntent.putExtra("what", action);
                startActivity(checkStatusIntent);
                loadIntersAd();
                break;
            case "softwarecodes": {
                Intent intent = new Intent(this, Codes.class);
                // The "cat" value must match what Codes.setData checks, "software" or "hardware",
                // or Codes shows an empty list.
                intent.putExtra("cat", "software");
                startActivity(intent);
                loadIntersAd();
                break;
            }
            case "hardwarecodes": {
                Intent intent = new Intent(this, Codes.class);
                intent.putExtra("cat", "hardware");
                startActivity(intent);
                loadIntersAd();
                break;
            }

            case "unlock":
                startActivity(new Intent(this, Unlocking.class));
                loadIntersAd();
                break;

            case "status":
                checkStatusIntent = new Intent(this, CheckStatus.class);
                checkStatusIntent.putExtra("what", action);
                startActivity(checkStatusIntent);
                loadIntersAd();
                break;
            case "funlock":
                if (inapp || links == null) {
                    startActivity(new Intent(this, WebView.class));
                    loadIntersAd();
                } else {
                    goTOBrowser(links.freeunlock);
                }

                break;
        }
    }


    @Override
    protected void onDestroy() {
        // nativeBannerAd is set only when the fb branch ran, so it is null-checked before being
        // destroyed ahead of super.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    public void admobBannerAd() {
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Shows an interstitial only when the ad network has been decided and one has loaded. "fb"
     * calls show on fbinterstitialAd, "admob" delegates to admobinterad, and "applovin" or any
     * other value does nothing. whichadnetwork.intersads must be non-null here, because equals is
     * called on it.
     */
    public void intersAdsHandler(){
        if (adNetworkDecided){
            if (intersloaded){
                if (!whichadnetwork.intersads.equals("applovin")){
                    if (whichadnetwork.intersads.equals("fb")){
                        fbinterstitialAd.show();
                    }else if (whichadnetwork.intersads.equals("admob")){
                        admobinterad();
                    }
                }
            }
        }
    }

    /**
     * Single read of AdNetworks, so the network choice is not refreshed while the screen is open.
     * The empty onCancelled leaves the native banner container as the layout sets it.
     */
    private void checkAdNetwork() {
        reference = FirebaseDatabase.getInstance().getReference("AdNetworks");
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Set before the null check, so an absent node still counts as decided for
                // intersAdsHandler.
                adNetworkDecided = true;
                // A missing node shows no ad, and a missing field matches no network.
                adNetwork = snapshot.getValue(AdNetworkModel.class);
                if (adNetwork == null) {
                    return;
                }

                if ("admob".equals(adNetwork.bannerads)) {

                }
                // Any of the three fields equal to "fb" selects the native banner; for example,
                // bannerads "fb" alone still loads it here.
                if ("fb".equals(adNetwork.nativebanner) || "fb".equals(adNetwork.nativeads) || "fb".equals(adNetwork.bannerads)) {

                    findViewById(R.id.fbnativebanner).setVisibility(View.VISIBLE);
                    // The AdMob banner view is not looked up on this screen
                    if (mAdView != null) {
                        mAdView.setVisibility(View.GONE);
                    }
                    nativeAdLayout.setVisibility(View.VISIBLE);
                    fbNativeBannerAd();
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Creates a new NativeBannerAd with the nativebanner placement ID and starts an asynchronous
     * load. Only onAdLoaded acts; the other callbacks just log.
     */
    public void fbNativeBannerAd() {
        AudienceNetworkAds.initialize(this);

        nativeBannerAd = new NativeBannerAd(this, getString(R.string.nativebanner));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("ContentValues", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("ContentValues", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed

                // Ignore callbacks for a missing or different ad
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native ad into Container
                nbinflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d("ContentValues", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("ContentValues", "Native ad impression logged!");
            }
        };

        // Request an ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }

    /**
     * Binds the loaded ad to a freshly inflated nativebannerlayout added to nativeAdLayout.
     * unregisterView drops any earlier binding before registerViewForInteraction runs at the end.
     * Inflating with attachToRoot false and then calling addView gives the view layout params from
     * the container.
     */
    public void nbinflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad

        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.nativebannerlayout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Create native UI using the ad metadata.
        // Set the sponsored label, title, social context and call to action.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        // Removing first leaves a single AdOptionsView at the front of the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The title and button are the clickable views; the MediaView is passed as the icon view.
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);

    }
}
