// Stand-in for the mobile ads SDK's full-screen callback, told when a shown ad is closed or could not be shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(AdError adError) {
	}
}
