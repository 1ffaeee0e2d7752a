package com.un.verizin.lock.codesall.devicem;

public class AdNetworkModel {

    public String bannerads, intersads, appopenads, nativeads, nativebanner;

    public AdNetworkModel(){
    }

    public AdNetworkModel(String bannerads, String intersads, String appopenads, String nativeads, String nativebanner) {
        this.bannerads = bannerads;
        this.intersads = intersads;
        this.appopenads = appopenads;
        this.nativeads = nativeads;
        this.nativebanner = nativebanner;
    }
}
