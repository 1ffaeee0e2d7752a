package com.facebook.ads;

/** Stand-in (see Ad). */
public class AdError {
    /**
     * Only a message is kept here, while the Audience Network error also carries a numeric code.
     */
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
