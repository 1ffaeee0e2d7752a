package com.un.verizin.lock.codesall.devicem;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class CheckStatus extends BaseActivity {
    String TAG = "Tag";
    String what;
    DatabaseReference reference;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_status);

        TextInputEditText emailInput = findViewById(R.id.emailInput);
        TextInputEditText manufacturerInput = findViewById(R.id.manufacturerInput);

        checkAdNetwork();

        TextView bartext = findViewById(R.id.bartext);
        what = getIntent().getStringExtra("what");
        if (what.equals("status")){
            findViewById(R.id.checkStatus).setVisibility(View.VISIBLE);
            bartext.setText("Check your status");
        }else {
            findViewById(R.id.contactus).setVisibility(View.VISIBLE);
            bartext.setText("Contact Us");

            findViewById(R.id.contactbtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadIntersAd();
                    TextView contactEmail = findViewById(R.id.contactemail);
                    TextView contactMessage = findViewById(R.id.contactmessage);
                    if (TextUtils.isEmpty(contactEmail.getText()) || TextUtils.isEmpty(contactMessage.getText())){
                        Toast.makeText(CheckStatus.this, "All fields are required", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(CheckStatus.this, "Request submitted, contact u shortly..", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }



        findViewById(R.id.checkstatus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadIntersAd();
                if (TextUtils.isEmpty(emailInput.getText()) || TextUtils.isEmpty(manufacturerInput.getText())){
                    Toast.makeText(CheckStatus.this, "Please fill all fields", Toast.LENGTH_SHORT).show();
                }else {
                    showLoader();
                }
            }
        });
    }



    public void admobNativead(){
        MobileAds.initialize(this);

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admobnativead));

        builder.forNativeAd(
                new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativead) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        TemplateView template = findViewById(R.id.admobNativead);
                        template.setStyles(styles);
                        template.setNativeAd(nativead);

                    }
                });

        AdLoader adLoader = builder.build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }


    AdNetworkModel adNetwork;
    private void checkAdNetwork(){
        reference = FirebaseDatabase.getInstance().getReference("AdNetworks");
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                adNetwork = snapshot.getValue(AdNetworkModel.class);
                if (adNetwork == null) {
                    return;
                }
                if ("fb".equals(adNetwork.nativeads)){
                    findViewById(R.id.admobNativead).setVisibility(View.GONE);
                    findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
                    fbNativeAd();
                }else if ("applovin".equals(adNetwork.nativeads)){

                }else if ("admob".equals(adNetwork.nativeads)){
                    findViewById(R.id.admobNativead).setVisibility(View.VISIBLE);
                    findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                    admobNativead();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    private LinearLayout adView;
    private LinearLayout ladView;
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;


    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    public void fbNativeAd() {
        AudienceNetworkAds.initialize(this);
        loadNativeAd();

    }

    public void loadNativeAd() {
        nativeAd = new NativeAd(this, getString(R.string.fbnattiveadid));

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    // Race condition, load() called again before last ad was displayed
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());


    }

    private void inflateAd(NativeAd nativeAd) {
        // Unregister last ad
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();

        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }

    private void showLoader() {
        Loader loader = new Loader(this);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Confirm", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (statusInApp || links == null) {
                    alertDialog.dismiss();
                    Toast.makeText(CheckStatus.this, "Your status is pending please check later..", Toast.LENGTH_SHORT).show();
                } else {
                    goTOBrowser(links.statusLink);
                }

            }
        });
        alertDialog.setTitle("Result");
        alertDialog.setMessage("Thank you for choosing us. Your need to confirmm your status....");
        alertDialog.setIcon(R.drawable.status);
        alertDialog.setCancelable(false);
        loader.setTextView("Checking Status please wait");
        loader.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) {
                    return;
                }
                loader.dismiss();
                alertDialog.show();
            }
        }, 5000);

    }

}
