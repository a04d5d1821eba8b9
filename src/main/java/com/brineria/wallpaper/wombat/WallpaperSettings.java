/*
 * Presents the wallpaper's preference screen, stored in a named SharedPreferences file, with a
 * layout of social and store links, and shows an interstitial ad on leaving. onCreate loads the
 * preferences, wires the click handlers, gives the bestApps preference a reference to this
 * activity and starts loading the ad with this activity as its listener. onReceiveAd marks the ad
 * as ready, and onBackPressed shows it at most once every five minutes before closing. The show
 * methods each take a View, the signature a layout's onClick attribute calls, and open a store
 * page.
 */
package com.brineria.wallpaper.wombat;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.InterstitialAd;

public class WallpaperSettings extends PreferenceActivity implements OnSharedPreferenceChangeListener, AdListener{	
	InterstitialAd interstitial;
	/**
	 * Static, so the time survives from one instance of this screen to the next; it holds
	 * elapsedRealtime milliseconds, and its starting value of 0 means the first show needs the
	 * device to have been up for more than five minutes.
	 */
	static long lastAdShown = 0;
	
	/**
	 * Only onReceiveAd sets this, so onBackPressed never calls show() before an ad has arrived.
	 */
	boolean hasAd = false;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// This must come before addPreferencesFromResource so the loaded preferences read and
		// write this file instead of the default one.
		getPreferenceManager().setSharedPreferencesName( "wombatwallpapersettings");
		addPreferencesFromResource(R.xml.wallpaper_settings);
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		setContentView(R.layout.additional_preferences);
		
		ImageView button = findViewById(R.id.twitterButton);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri  = Uri.parse("http://www.twitter.com/SampleStudio");
				Intent it = new Intent(Intent.ACTION_VIEW,uri);
				startActivity(it);
			}
			});
		
		button = findViewById(R.id.facebookButton);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri  = Uri.parse("http://www.facebook.com/SampleStudio");
				Intent it = new Intent(Intent.ACTION_VIEW,uri);
				startActivity(it);
			}
			});
		
		Preference myPref = findPreference("allApps");
        myPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {                	            	
                	// Nothing opens if no app handles market: URIs.
                	Uri uri  = Uri.parse("market://search?q=pub:\"Sample Studio\"");
					Intent it = new Intent(Intent.ACTION_VIEW,uri);
					try {
						startActivity(it);
					} catch (ActivityNotFoundException e) {
					}
                    
                	return true;
                }
            });

        ButtonPreference bestApps = (ButtonPreference) findPreference("bestApps");
        bestApps.parentSettings = this;
        
        // Create an ad.
        interstitial = new InterstitialAd(this, "YOUR_AD_UNIT_ID");

        // Create ad request.
        AdRequest adRequest = new AdRequest();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
        // The listener is this activity, and onReceiveAd compares the ad it gets with
        // interstitial.
        interstitial.setAdListener(this);
	}

public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) 
{

}

public void showStarlight(View view)
{
	
	Uri uri = Uri.parse("market://details?id=com.brineria.wallpaper.starlight.free");
	Intent it = new Intent(Intent.ACTION_VIEW,uri);
	try {
		startActivity(it);
	} catch (ActivityNotFoundException e) {
	}

}

public void showMortalWombat(View view)
{

	Uri uri = Uri.parse("market://details?id=com.brineria.wallpaper.wombat.full");
	Intent it = new Intent(Intent.ACTION_VIEW,uri);
	try {
		startActivity(it);
	} catch (ActivityNotFoundException e) {
	}

}

public void showAutumn(View view)
{

	Uri uri = Uri.parse("market://details?id=com.brineria.wallpaper.easternglow");
	Intent it = new Intent(Intent.ACTION_VIEW,uri);
	try {
		startActivity(it);
	} catch (ActivityNotFoundException e) {
	}

}

public void showLucky(View view)
{

	Uri uri = Uri.parse("market://details?id=com.brineria.wallpaper.moonbun.free");
	Intent it = new Intent(Intent.ACTION_VIEW,uri);
	try {
		startActivity(it);
	} catch (ActivityNotFoundException e) {
	}

}

@Override
public void onDismissScreen(Ad ad) {
	
}

@Override
public void onFailedToReceiveAd(Ad ad, ErrorCode error) {
}

@Override
public void onLeaveApplication(Ad ad) {
}

@Override
public void onPresentScreen(Ad ad) {
}

@Override
public void onReceiveAd(Ad ad) {
    Log.d("OK", "Received ad");
      // Only the interstitial's ad sets the flag.
      if (ad == interstitial) {
          hasAd = true;
      }
  }

@Override
public void onBackPressed() {
	// Show the interstitial at most once every five minutes
	if(SystemClock.elapsedRealtime() - lastAdShown > (5 * 60 * 1000) && hasAd)
	{
		// The time is recorded before show(), so further back presses within the window skip the
		// ad.
		lastAdShown = SystemClock.elapsedRealtime();
		interstitial.show();
	}
	// The activity closes right after show() is called, and it closes the same way when no ad was
	// shown.
	super.onBackPressed();
	finish();
}

}
