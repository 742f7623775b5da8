package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: the error of a failed load.
 */
public class LoadAdError {
}
