/*
 * An abstract Cocos2dx activity that owns one sign-in client for its lifetime and reports each
 * user-started sign-in attempt to subclasses through the two callbacks.
 */
package com.galviza.wanderingchicken;

import com.google.android.gms.common.api.GoogleApiClient;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class BaseGameActivity extends Cocos2dxActivity {
	private final GoogleApiClient apiClient = new GoogleApiClient();

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	public boolean isSignedIn() {
		return apiClient.isConnected();
	}

	/**
	 * Checks the connection right after connect() returns, so exactly one of the two callbacks
	 * runs for each call.
	 */
	public void beginUserInitiatedSignIn() {
		apiClient.connect();
		if (isSignedIn())
			onSignInSucceeded();
		else
			onSignInFailed();
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
