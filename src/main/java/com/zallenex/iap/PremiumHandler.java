package com.zallenex.iap;

/**
 * Holds the listener type that BannerWithAds and ListIAP keep a list of.
 */
public class PremiumHandler {
	public interface PremiumHandlerListener {
	}
}
