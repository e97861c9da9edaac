package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (not served on Maven Central): the ad type the
 * listener callbacks receive.
 */
public interface Ad {
}
