// Stand-in for the AppLovin MAX SDK (an ad service that needs an account, SDK key and ad
// servers), holding only what ads.applovin.AdManager calls.
package com.applovin.mediation;

/**
 * Holds nothing here, while the SDK's MaxAd reports details such as its ad unit id.
 */
public class MaxAd {
}
