package com.facebook.ads;

/**
 * Stand-in for Facebook's Audience Network SDK, which no registry here serves, as are the other
 * classes of this package: ads load at once, on the main thread, with no creative and no network.
 */
public interface Ad {
}
