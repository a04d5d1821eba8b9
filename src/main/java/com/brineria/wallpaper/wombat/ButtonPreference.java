/*
 * A settings-list row that shows four buttons from the button_preference layout and passes each
 * click to the owning WallpaperSettings screen. Whenever the row's view is bound, onBindView
 * points every button at this object, and onClick picks the matching show method by view id.
 */
package com.brineria.wallpaper.wombat;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

public class ButtonPreference extends Preference implements View.OnClickListener {
	/**
	 * Must be assigned before any button is clicked, because onClick calls it with no null check.
	 */
	WallpaperSettings parentSettings;

	public ButtonPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayoutResource(R.layout.button_preference);
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		view.findViewById(R.id.starlightButton).setOnClickListener(this);
		view.findViewById(R.id.mortalWombatButton).setOnClickListener(this);
		view.findViewById(R.id.autumnButton).setOnClickListener(this);
		view.findViewById(R.id.luckyButton).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.starlightButton: parentSettings.showStarlight(view); break;
		case R.id.mortalWombatButton: parentSettings.showMortalWombat(view); break;
		case R.id.autumnButton: parentSettings.showAutumn(view); break;
		case R.id.luckyButton: parentSettings.showLucky(view); break;
		}
	}
}
