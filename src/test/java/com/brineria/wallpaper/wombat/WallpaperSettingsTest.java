/*
 * Robolectric tests that drive a set-up WallpaperSettings activity and check which pages its
 * entries open. Each click should start one VIEW intent, and assertOpens takes those intents in
 * order. The ad test moves the main looper's clock forward and reads the static lastAdShown, which
 * carries over between activity instances.
 */
package com.brineria.wallpaper.wombat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingsTest {
	private final WallpaperSettings settings = Robolectric.setupActivity(WallpaperSettings.class);

	private void assertOpens(String uri) {
		// getNextStartedActivity removes the intent it returns, so each click needs exactly one
		// assertOpens. If nothing was started, it returns null and the next line throws.
		Intent it = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		assertEquals(uri, it.getDataString());
	}

	@Test
	public void opensSettingsScreen() {
		assertEquals("wombatwallpapersettings", settings.getPreferenceManager().getSharedPreferencesName());
		assertNotNull(settings.findPreference("allApps"));
		assertTrue(settings.findPreference("bestApps") instanceof ButtonPreference);
	}

	@Test
	public void socialButtonsOpenTheirPages() {
		settings.findViewById(R.id.twitterButton).performClick();
		assertOpens("http://www.twitter.com/SampleStudio");
		settings.findViewById(R.id.facebookButton).performClick();
		assertOpens("http://www.facebook.com/SampleStudio");
	}

	@Test
	public void storeEntriesOpenStorePages() {
		ListView list = settings.getListView();
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertOpens("market://search?q=pub:\"Sample Studio\"");
		View row = list.getChildAt(1);
		row.findViewById(R.id.starlightButton).performClick();
		assertOpens("market://details?id=com.brineria.wallpaper.starlight.free");
		row.findViewById(R.id.mortalWombatButton).performClick();
		assertOpens("market://details?id=com.brineria.wallpaper.wombat.full");
		row.findViewById(R.id.autumnButton).performClick();
		assertOpens("market://details?id=com.brineria.wallpaper.easternglow");
		row.findViewById(R.id.luckyButton).performClick();
		assertOpens("market://details?id=com.brineria.wallpaper.moonbun.free");

		// With checkActivities on, starting an intent that no activity resolves throws. These two
		// clicks pass only if the screen copes with that.
		shadowOf(settings.getApplication()).checkActivities(true);
		list.performItemClick(list.getChildAt(0), 0, 0);
		row.findViewById(R.id.starlightButton).performClick();
	}

	@Test
	public void backShowsAdAtMostEveryFiveMinutes() {
		// Idling runs the posted ad-load callback, which sets hasAd. It also moves the clock past
		// 5 minutes, so lastAdShown is above 300000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
		assertTrue(settings.hasAd);
		settings.onBackPressed();
		long shown = WallpaperSettings.lastAdShown;
		assertTrue(shown > 5 * 60 * 1000);
		assertTrue(settings.isFinishing());

		// Only 4 more minutes pass (9 minutes in total), which is under five minutes since the
		// last ad, so the back press must leave lastAdShown unchanged.
		WallpaperSettings again = Robolectric.setupActivity(WallpaperSettings.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
		assertTrue(again.hasAd);
		again.onBackPressed();
		assertEquals(shown, WallpaperSettings.lastAdShown);
		assertTrue(again.isFinishing());
	}
}
