/*
 * Holds the VAST data for one ad in public mutable fields. Its defaults are an empty string, zero
 * and an empty list, so an ad without VAST never yields null.
 */
package vast;

import java.util.ArrayList;
import java.util.List;

// What a VAST document says about one ad. AdModel fills it in while parsing; an ad without VAST
// keeps the empty values.
public class VastAd {
    public enum Format {
        VAST,
        MRAID
    }

    // Seconds after which the linear creative may be skipped; 0 when it gives none.
    public int skipOffset;
    // The companion's static image URL and its click-through URL.
    public String companionResource = "";
    public String resourceUrl = "";
    // The Error URLs, to be called when the ad cannot be played.
    public List<String> errorTracking = new ArrayList<>();
}
