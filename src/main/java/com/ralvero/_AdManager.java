/*
 * Keeps static state for one interstitial ad at a time. mInitAdMob records the activity, reads six
 * install flags from Game_Save, sets myads by comparing the device date with a fixed cutoff,
 * starts the Mobile Ads SDK and begins loading. mLoadNextAd requests an ad from one of four unit
 * IDs and, on no fill, steps down through 100, 50, 20 and then base. mShowAd shows a loaded ad or,
 * when none is ready, either starts a new load or sets adsError. mInitAdMob must run before the
 * other two, which use gActivity and gamesave.
 */
package com.ralvero;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Calendar;
import java.util.TimeZone;

public class _AdManager
{
	//---------------------------------------------------------------------------
	// MONETIZE
	//---------------------------------------------------------------------------

	final static boolean debug_ads_type = false;			// Settare FALSE in prod

	/**
	 * Cleared at the start of every load and set only by mShowAd, when myads is on and not all six
	 * install flags are true.
	 */
	static boolean adsError = false;
	static Game_Save gamesave = null;
	static GameActivity gActivity = null;
	static int show_ad;

	/**
	 * Non-null only from a successful load until a show failure or the next load; mIntType holds
	 * the tier whose request is in flight and is read by the failure callback.
	 */
	static InterstitialAd mInt = null;
	static int mIntType;

	final static boolean debug_ads_no = false;			// Settare FALSE in prod
	final static boolean debug_test_device = false;

	static String mInt100Id;
	static String mInt050Id;
	static String mInt020Id;
	static String mIntBaseId;

	static Calendar calendar = null;
	static boolean myads = false;
	static boolean culacchio_installed = false;
	static boolean scala40_installed = false;
	static boolean ginrummy_installed = false;
	static boolean golfsolitaire_installed = false;
	static boolean pencilpastel_installed = false;
	static boolean dailymaze_installed = false;

	//---------------------------------------------------------------------------

	public static void mInitAdMob(GameActivity activity)
	{
		gActivity = activity;

		if (gamesave == null) gamesave = new Game_Save(gActivity);

		culacchio_installed = gamesave.GetCulacchio();
		scala40_installed = gamesave.GetScala40();
		ginrummy_installed = gamesave.GetGinRummy();
		golfsolitaire_installed = gamesave.GetGolfSolitaire();
		pencilpastel_installed = gamesave.GetPencilPastel();
		dailymaze_installed = gamesave.GetDailyMaze();

		calendar = Calendar.getInstance(TimeZone.getDefault());
		int day = calendar.get(Calendar.DATE);
		int month = 1+calendar.get(Calendar.MONTH);
		int year = calendar.get(Calendar.YEAR);

		// Once myads is true, mShowAd stops reloading after a missed show unless all six flags are
		// set.
		if ( (year > 2022) || ((month > 11) && (day >= 15)) ) myads = true;

		// Initialize the Google Mobile Ads SDK
		MobileAds.initialize(gActivity);

		// AD ID 100%
		mInt100Id = "<AD_UNIT_ID_100>";

		// AD ID 50%
		mInt050Id = "<AD_UNIT_ID_050>";

		// AD ID 20%
		mInt020Id = "<AD_UNIT_ID_020>";

		// AD ID BASE
		mIntBaseId = "<AD_UNIT_ID_BASE>";

		// Loading always starts at the highest tier.
		mLoadNextAd(100);
	}

	public static void mLoadNextAd(int type)
	{
		adsError = false;

		show_ad = gamesave.GetViewAd();

		mIntType = type;
		String ad_ID_to_load;
		// With mInt cleared, a show request made while this load is pending finds null and starts
		// another load from 100.
		mInt = null;

		// Any type other than 100, 50 or 20 selects the base unit, for example the 0 passed at the
		// end of the fallback chain.
		if       (mIntType == 100)      { ad_ID_to_load = mInt100Id; }
		else if  (mIntType == 50)       { ad_ID_to_load = mInt050Id; }
		else if  (mIntType == 20)       { ad_ID_to_load = mInt020Id; }
		else { ad_ID_to_load = mIntBaseId; }

		InterstitialAd.load(gActivity, ad_ID_to_load, new AdRequest.Builder().build(),
			new InterstitialAdLoadCallback()
			{
				@Override
				public void onAdLoaded(InterstitialAd interstitialAd)
				{
					mInt = interstitialAd;
					// Dismissal starts a fresh load at tier 100, and a show failure clears mInt.
					mInt.setFullScreenContentCallback(new FullScreenContentCallback()
					{
						@Override
						public void onAdDismissedFullScreenContent()
						{
							// Called when fullscreen content is dismissed. LOAD NEXT ADS
							mLoadNextAd(100);
						}

						@Override
						public void onAdFailedToShowFullScreenContent(AdError adError)
						{
							// The ad cannot be shown again; the next mShowAd takes the no-ad branch
							mInt = null;
						}
					});
				}

				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError)
				{
					// On no fill, fall back to the next lower ad unit
					if (loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL) // AD NOT AVAILABLE (ZERO)
					{
						// Only no-fill errors step down: 100 unfilled loads 50, 50 loads 20, and
						// 20 loads 0 (base). A no-fill on base, or any other error code, ends the
						// chain with mInt null until mShowAd or a dismissal starts again.
						if (mIntType == 100)
						{
							// Load next ads
							mLoadNextAd(50);
						}
						else if (mIntType == 50)
						{
							// Load next ads
							mLoadNextAd(20);
						}
						else if (mIntType == 20)
						{
							// Load next ads
							mLoadNextAd(0);
						}
					}
				}
			});
	}

	public static void mShowAd()
	{
		try
		{
			if (mInt != null)
			{
				mInt.show(gActivity);
			}
			else
			{
				// No ad is ready: with myads off a reload always follows; with it on, a reload
				// follows only if all six flags are true, otherwise adsError is set and nothing is
				// loaded.
				if (myads == true)
				{
				    if (
				      ( (culacchio_installed == true) &&
                (scala40_installed == true) &&
                (ginrummy_installed == true) &&
                (golfsolitaire_installed == true) &&
                (pencilpastel_installed == true) &&
                (dailymaze_installed == true)
              ) )
				    {
  				    mLoadNextAd(100);
					}
					else adsError = true;
				}
				else
				{
					mLoadNextAd(100);
				}
			}
		}
		catch (Exception e)
		{
			// An exception thrown by show is handled exactly like the no-ad branch above.
			if (myads == true)
			{
        if (
				  ( (culacchio_installed == true) &&
            (scala40_installed == true) &&
            (ginrummy_installed == true) &&
            (golfsolitaire_installed == true) &&
            (pencilpastel_installed == true) &&
            (dailymaze_installed == true)
          ) )
        {
          mLoadNextAd(100);
          }
			 	else adsError = true;
			}
			else
			{
				mLoadNextAd(100);
			}
		}
	}

}
