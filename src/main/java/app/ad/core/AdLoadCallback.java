/*
 * Callbacks for ad load and readiness, each handing over a VideoAdListener whose methods report
 * errors, skips, loading, playback and bar clicks.
 */
package app.ad.core;

public  interface AdLoadCallback {
	void onAdLoaded(VideoAdListener listener);
	
	void onAdReady(VideoAdListener listener, boolean state);
	
	public interface VideoAdListener{
	    
	    void onError(int what, String msg);
	    
	    void onSkippedVideo();
	    
	    void onVideoLoaded(String slotId);
	    
	    void onVideoPlay(String slotId);
	    
	    void onAdVideoBarClick();
	}
	
	
}
