package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (not served on Maven Central): why an ad failed to load.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    /** The error message. */
    public String a() {
        return message;
    }
}
