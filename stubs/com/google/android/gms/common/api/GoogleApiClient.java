// Stand-in for the Google Play services sign-in client: connecting succeeds.
package com.google.android.gms.common.api;

public class GoogleApiClient {
	private boolean connected;

	/**
	 * Succeeds at once here, unlike the real client, which connects asynchronously.
	 */
	public void connect() {
		connected = true;
	}

	public boolean isConnected() {
		return connected;
	}
}
