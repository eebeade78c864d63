// Stand-in for the mobile ads SDK's ad error: why an ad could not be loaded or shown.
package com.google.android.gms.ads;

public class AdError {
}
