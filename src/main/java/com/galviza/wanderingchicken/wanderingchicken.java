/*
 * Hosts the native cocos2d-x game in an Android activity and connects it to Google Play Games
 * sign-in, leaderboards and Chartboost interstitials. onCreate records the shared instance, starts
 * sign-in when needed, samples connectivity into netStatus and starts a Chartboost session. Later
 * lifecycle callbacks forward to the same static Chartboost object. Leaderboard calls need both
 * sign-in and netStatus, which is set only in onCreate.
 */
package com.galviza.wanderingchicken;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.games.Games;

import java.util.Random;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class wanderingchicken extends BaseGameActivity {
	public static wanderingchicken mainInstance = null;
	private static Chartboost cb;
	private boolean netStatus = false;
    static {
        System.loadLibrary("cocos2dcpp");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState){
    	super.onCreate(savedInstanceState);
    	// Only the first live instance is stored; the UI-thread calls below go through it.
    	if (mainInstance == null || mainInstance.isDestroyed()){
        	mainInstance = this;
        }
        if (!isSignedIn()) {
            gameServicesSignIn();
        }
        // Network connection
    	ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobileNetwork = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifiNetwork = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Online if either mobile or Wi-Fi reports connected; a null NetworkInfo for a type counts
		// as offline.
		if ((mobileNetwork != null && mobileNetwork.isConnected())
				|| (wifiNetwork != null && wifiNetwork.isConnected()))
			netStatus = true;
		else
			netStatus = false;
		
		// Chartboost
		Log.d("cbstart","start");
		cb = Chartboost.sharedChartboost();
		// nextInt(4) yields 0 to 3, so only a roll of 3 selects the second credential pair, about
		// one launch in four.
		int iCBcount = new Random().nextInt(4);
		if (iCBcount % 4 == 3){
			cb.onCreate(this, "YOUR_CHARTBOOST_APP_ID_2", 
				"YOUR_CHARTBOOST_APP_SIGNATURE_2", null);
		}
		else{
			cb.onCreate(this, "YOUR_CHARTBOOST_APP_ID_1",
				"YOUR_CHARTBOOST_APP_SIGNATURE_1", null);
		}
		
		cb.startSession();	
    }
    
    @Override 
    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// Requests RGB565 colour, no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    	
    	return glSurfaceView;
    }
    
    public void gameServicesSignIn(){
        // Posted to the UI thread through mainInstance, so callers on other threads can use it.
        mainInstance.runOnUiThread(new Runnable(){
        	@Override 
    		public void run(){
        		Log.d("sign1","sign2");
        		mainInstance.beginUserInitiatedSignIn();
        	}
        });
    }
    
    public void updateTopScoreLeaderboard(int score){
    	// Otherwise the score is dropped without retry.
    	if (isSignedIn() && netStatus == true){
    		Games.Leaderboards.submitScore(getApiClient(),
            		"YOUR_LEADERBOARD_ID", score);
    	}
    }
    
    public void showLeaderboards(){
    	mainInstance.runOnUiThread(new Runnable(){
        	@Override 
    		public void run(){
        		// 5001 is the request code returned to onActivityResult.
        		if (isSignedIn() && netStatus == true){
	        		startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(),
	        				"YOUR_LEADERBOARD_ID"), 5001);
        		}
        		else
        			// If current user is not signed in or offline
        			gameServicesSignIn();
        	}
        });
    }
    
    @Override
    public void onSignInFailed(){ }
    @Override
    public void onSignInSucceeded(){ }
  //display chartboost
    public void showChartBoost(){
    	cb.showInterstitial();
    	
    	Log.d("hwj", "chartboost");

    }
    
    @Override
    protected void onStart() {
    	super.onStart();
    	cb.onStart(this);
    }
    
    @Override
    public void onBackPressed() {
    	// Chartboost gets the back press first; default handling runs only when it returns false.
    	if (!cb.onBackPressed())
    	super.onBackPressed();

    }
    @Override
    protected void onStop() {
        super.onStop();
        // Each lifecycle callback calls super before forwarding to Chartboost.
        cb.onStop(this);
    }
}
