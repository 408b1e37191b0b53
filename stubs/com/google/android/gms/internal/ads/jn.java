// Stand-in for Google Mobile Ads' adapter registry handed to the settings service; holds nothing.
package com.google.android.gms.internal.ads;

public class jn {
}
