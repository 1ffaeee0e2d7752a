/*
 * Shows a scrollable list of dial codes chosen by the "cat" intent extra, then picks and loads one
 * banner ad. onCreate builds the list with setData and hands it to SecretCodesCustomAdapter in a
 * vertical RecyclerView, then finds both ad containers and calls checkAdNetwork. That method reads
 * the AdNetworks node from Firebase once. Its callback shows the AdMob banner through
 * admobBannerAd, the Audience Network native banner through fbNativeBannerAd, or nothing. The
 * native banner is built in nbinflateAd once its load callback fires, and onDestroy releases it.
 */
package com.un.verizin.lock.codesall.devicem;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Ad state is kept in fields because the Firebase and ad callbacks run after onCreate has
 * returned; adNetworkDecided is not declared here and is inherited from BaseActivity.
 */
public class Codes extends BaseActivity{
 private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    private AdView mAdView;
    /**
     * Null until the Firebase result selects "fb". It is replaced on each fbNativeBannerAd call,
     * and onAdLoaded compares the loaded ad against it.
     */
    private NativeBannerAd nativeBannerAd;
    AdNetworkModel adNetwork;
    DatabaseReference reference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codes);
        String category=getIntent().getStringExtra("cat");
        // The category must be non-null because setData calls equals on it. Any value other than
        // "hardware" or "software" yields an empty list, so the screen shows no rows.
        ArrayList<SecretCodesModel>secretCodesModels=setData(category);

        RecyclerView recyclerView=findViewById(R.id.recview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SecretCodesCustomAdapter secretCodesCustomAdapter=new SecretCodesCustomAdapter(this,secretCodesModels);
        recyclerView.setAdapter(secretCodesCustomAdapter);

        // Both ad views must be found before checkAdNetwork, since its callback uses mAdView and
        // nativeAdLayout directly.
        mAdView=findViewById(R.id.admobbanneradView);
        nativeAdLayout = findViewById(R.id.fbnativebanner);
        checkAdNetwork();

    }


    @Override
    protected void onDestroy() {
        // The native banner exists only if the "fb" branch ran, hence the null check; it is
        // destroyed before super while the activity is still alive.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a fresh list on each call. "hardware" and "software" hold the same 13 code and
     * description pairs, the second in reverse order, so "#225" is first for hardware and last for
     * software. Matching is exact and case-sensitive, so "Hardware" returns an empty list.
     */
    public ArrayList<SecretCodesModel> setData(String text){
        ArrayList<SecretCodesModel>secretCodesModels=new ArrayList<>();

        if (text.equals("hardware")){
            secretCodesModels.add(new SecretCodesModel("#225","Verizon Balance Check Code"));
            secretCodesModels.add(new SecretCodesModel("#646","Check Left Minutes"));
            secretCodesModels.add(new SecretCodesModel("*86","Verizon Wireless Voicemail Check Code"));
            secretCodesModels.add(new SecretCodesModel("*611","Customer Care Service Number"));
            secretCodesModels.add(new SecretCodesModel("#874","Upgrade Details Short Code"));
            secretCodesModels.add(new SecretCodesModel("#3282","Verizon Data Check Code"));
            secretCodesModels.add(new SecretCodesModel("#768","Make A Payment"));
            secretCodesModels.add(new SecretCodesModel("#7623","Request Roadside Assistance"));
            secretCodesModels.add(new SecretCodesModel("#832","Place A Test Call"));
            secretCodesModels.add(new SecretCodesModel("*67 + 10-digit phone number","Block Caller ID For A Single Call"));
            secretCodesModels.add(new SecretCodesModel("*73","Stop Forwarding Calls"));
            secretCodesModels.add(new SecretCodesModel("*72 + 10-digit mobile Number","Forward All The Calls"));
            secretCodesModels.add(new SecretCodesModel("*82 + 10-digit mobile Number","Unblock Call ID For One Call"));

        }
        else if (text.equals("software")){
            secretCodesModels.add(new SecretCodesModel("*82 + 10-digit mobile Number","Unblock Call ID For One Call"));
            secretCodesModels.add(new SecretCodesModel("*72 + 10-digit mobile Number","Forward All The Calls"));
            secretCodesModels.add(new SecretCodesModel("*73","Stop Forwarding Calls"));
            secretCodesModels.add(new SecretCodesModel("*67 + 10-digit phone number","Block Caller ID For A Single Call"));
            secretCodesModels.add(new SecretCodesModel("#832","Place A Test Call"));
            secretCodesModels.add(new SecretCodesModel("#7623","Request Roadside Assistance"));
            secretCodesModels.add(new SecretCodesModel("#768","Make A Payment"));
            secretCodesModels.add(new SecretCodesModel("#3282","Verizon Data Check Code"));
            secretCodesModels.add(new SecretCodesModel("#874","Upgrade Details Short Code"));
            secretCodesModels.add(new SecretCodesModel("*611","Customer Care Service Number"));
            secretCodesModels.add(new SecretCodesModel("*86","Verizon Wireless Voicemail Check Code"));
            secretCodesModels.add(new SecretCodesModel("#646","Check Left Minutes"));
            secretCodesModels.add(new SecretCodesModel("#225","Verizon Balance Check Code"));

        }

        return secretCodesModels;
    }
    /**
     * Initializes the Mobile Ads SDK and requests a banner for mAdView with a default request.
     * Here it is called from the admob branch of checkAdNetwork, after onCreate has found mAdView.
     */
    public void admobBannerAd(){
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Reads AdNetworks once rather than as a live listener, so server changes made while the
     * screen is open are not applied. onCancelled is empty, so a failed read leaves both ad views
     * as the layout set them and adNetworkDecided unchanged.
     */
    private void checkAdNetwork() {
        reference = FirebaseDatabase.getInstance().getReference("AdNetworks");
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Set before the null check, so a missing node still counts as decided.
                adNetworkDecided=true;
                adNetwork = snapshot.getValue(AdNetworkModel.class);

                // A missing node shows no ad, and a missing field matches no network.
                if (adNetwork == null) {
                    return;
                }
                // Example: bannerads "admob" with nativebanner "fb" runs both branches. The AdMob
                // banner is requested and then hidden again by the second branch, so the native
                // banner is what shows.
                if ("admob".equals(adNetwork.bannerads)) {
                    findViewById(R.id.admobbanneradView).setVisibility(View.VISIBLE);
                    admobBannerAd();
                    findViewById(R.id.fbnativebanner).setVisibility(View.GONE);

                }
                // Any one of three fields equal to "fb" selects the native banner.
                if ("fb".equals(adNetwork.nativebanner) || "fb".equals(adNetwork.nativeads) || "fb".equals(adNetwork.bannerads)) {

                    findViewById(R.id.fbnativebanner).setVisibility(View.VISIBLE);
                    mAdView.setVisibility(View.GONE);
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
     * Each call creates a new NativeBannerAd using the placement ID from the nativebanner string
     * resource and requests it asynchronously. The listener only logs, except onAdLoaded, which
     * fills the container.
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
     * Fills nativeAdLayout with a freshly inflated nativebannerlayout bound to the given ad.
     * unregisterView first clears any earlier view binding of this ad, before it is registered
     * again at the end. Inflating with attachToRoot false and then calling addView gives the view
     * layout params from the container.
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
        // Clearing before adding at index 0 keeps exactly one AdChoices view in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE, not GONE, keeps the button's space, so the banner layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and call-to-action button receive clicks. The MediaView is passed as the
        // icon view for the ad's icon.
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);

    }

}
