package com.un.verizin.lock.codesall.devicem;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class BaseActivity extends AppCompatActivity {

    private AdView mAdView;
    public boolean inapp = true;

    public boolean statusInApp = true;

    String freeunlock, support;

    Links links;
    private DatabaseReference dbreference;
    public AdNetworkModel whichadnetwork;
    boolean adNetworkDecided = false, unlockInApp = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        getSupportActionBar().hide();
        checkUnlockWebView();
        freeunlock = "https://www.verizon.com/business/support/equipment-devices-services/wireless-devices/unlock-device/";
        support = "https://www.verizon.com/business/support/equipment-devices-services/wireless-devices/unlock-device/";
        fbinterstitialAd = new InterstitialAd(this, getString(R.string.fbintersad));
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.lightblack));
        LoadLinks();
        checkStatusWebView();
        dbreference = FirebaseDatabase.getInstance().getReference("AdNetworks");
        dbreference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                adNetworkDecided = true;
                whichadnetwork = snapshot.getValue(AdNetworkModel.class);
                if (whichadnetwork == null) {
                    return;
                }
                if ("fb".equals(whichadnetwork.intersads)){
                    fbIntersAd();
                }else if ("applovin".equals(whichadnetwork.intersads)){

                }else if ("admob".equals(whichadnetwork.intersads)){
                    admobinterad();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    protected com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    boolean intersloaded = false;

    public void admobinterad() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.admobintersad), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        intersloaded = true;
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                intersloaded = false;
                                super.onAdDismissedFullScreenContent();
                                admobinterad();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("ContentValues", loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
    }


    public void loadIntersAd(){
        if (adNetworkDecided && intersloaded){
            if (whichadnetwork.intersads.equals("fb")) {
                fbinterstitialAd.show();
            } else if (whichadnetwork.intersads.equals("applovin")) {

            } else if (whichadnetwork.intersads.equals("admob")) {
                mInterstitialAd.show(BaseActivity.this);
            }
        }
    }


    protected InterstitialAd fbinterstitialAd;
    protected int retryAttempt;
    public void fbIntersAd() {
        AudienceNetworkAds.initialize(this);
        InterstitialAdListener fbinterstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("ContentValues", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("ContentValues", "Interstitial ad dismissed.");
                intersloaded = false;
                fbIntersAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                intersloaded = true;
                // Interstitial ad is loaded and ready to be displayed
                Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("ContentValues", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("ContentValues", "Interstitial ad impression logged!");
            }
        };
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = fbinterstitialAd.buildLoadAdConfig()
                .withAdListener(fbinterstitialAdListener)
                .build();
        fbinterstitialAd.loadAd(loadAdConfig);
    }

    public void LoadLinks() {
        FirebaseDatabase.getInstance().getReference("Links")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        links = snapshot.getValue(Links.class);
                        checkWebView();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }


    public void goTOBrowser(String link){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(intent);
    }

    public void checkWebView() {
        FirebaseDatabase.getInstance().getReference("webview")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (Integer.valueOf(1).equals(snapshot.getValue(Integer.class))) {
                            inapp = false;
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }
    public void checkStatusWebView() {
        FirebaseDatabase.getInstance().getReference("statuswebview")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (Integer.valueOf(1).equals(snapshot.getValue(Integer.class))) {
                            statusInApp = false;
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    public void checkUnlockWebView() {
        FirebaseDatabase.getInstance().getReference("unlockwebview")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (Integer.valueOf(1).equals(snapshot.getValue(Integer.class))) {
                            unlockInApp = false;
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }
}
