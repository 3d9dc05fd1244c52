// Stand-in for the Chartboost ad service.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {
	private static final Chartboost shared = new Chartboost();
	public String appId;
	public boolean inSession, showing;
	public Activity started;

	public static Chartboost sharedChartboost() {
		return shared;
	}

	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
		this.appId = appId;
	}

	public void startSession() {
		inSession = true;
	}

	public void onStart(Activity activity) {
		started = activity;
	}

	public void onStop(Activity activity) {
		started = null;
	}

	/**
	 * Sets a flag only; nothing is loaded or shown, unlike the real SDK's interstitial ad.
	 */
	public void showInterstitial() {
		showing = true;
	}

	public boolean onBackPressed() {
		boolean closed = showing;
		showing = false;
		return closed;
	}
}
