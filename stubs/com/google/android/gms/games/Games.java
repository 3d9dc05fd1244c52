// Stand-in for Google Play games services' leaderboards, kept in memory.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;

public final class Games {
	public static final class Leaderboards {
		public static final HashMap<String, Long> bestScores = new HashMap<>();

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			// Kept in memory with the highest score winning; the real call submits it to the
			// server.
			bestScores.merge(leaderboardId, score, Math::max);
		}

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return new Intent(leaderboardId);
		}
	}
}
