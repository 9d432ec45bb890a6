/*
 * Tests VideoAd.fromJson on VAST and MRAID payloads built inline. The tests cover the parsed
 * fields, the invalid-data and missing-companion errors, and a full Parcel round trip.
 */
package ads.nend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import net.nend.android.internal.utilities.video.NendVideoAdClientError;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import aderror.AdDataException;
import aderror.VastException;

@RunWith(RobolectricTestRunner.class)
public class VideoAdTest {
    /**
     * The [ERRORCODE] macro stays unreplaced, because the test expects errorTracking to hold this
     * string exactly.
     */
    private static final String ERROR_URL = "https://ads.example/error?code=[ERRORCODE]";
    /**
     * A companion with a PNG static resource. Its CDATA pads the URL with spaces and the query
     * holds a bare ampersand, and both are checked after parsing.
     */
    private static final String COMPANION = "<Creative><CompanionAds><Companion width=\"320\" height=\"480\">"
            + "<StaticResource creativeType=\"image/png\"><![CDATA[ https://ads.example/c.png?a=1&b=2 ]]></StaticResource>"
            + "<CompanionClickThrough>https://ads.example/click</CompanionClickThrough></Companion></CompanionAds></Creative>";

    private static JSONObject vastJson(String companion) throws Exception {
        // A minimal inline ad: one Error URL, a linear creative with skipoffset 00:01:05 and one
        // MP4 file, then the given companion creative, which may be empty.
        String xml = "<VAST version=\"3.0\"><Ad><InLine><Error>" + ERROR_URL + "</Error><Creatives>"
                + "<Creative><Linear skipoffset=\"00:01:05\"><Duration>00:02:00</Duration><MediaFiles>"
                + "<MediaFile type=\"video/mp4\"><![CDATA[https://ads.example/v.mp4]]></MediaFile>"
                + "</MediaFiles></Linear></Creative>" + companion + "</Creatives></InLine></Ad></VAST>";
        // format picks how fromJson parses the rest, vast carries the XML, and assets lists URLs
        // that disableFileCache suppresses.
        return new JSONObject().put("format", "vast").put("vast", xml)
                .put("assets", new JSONArray().put("https://ads.example/a.js"));
    }

    private static JSONObject mraidJson(String adm) throws Exception {
        // The markup comes from adm and the skip offset from interstitial.skipOffset.
        return new JSONObject().put("format", "mraid").put("adm", adm)
                .put("interstitial", new JSONObject().put("skipOffset", 3));
    }

    @Test
    public void vastAdWithCompanionGivesItsResources() throws Exception {
        VideoAd ad = VideoAd.fromJson(vastJson(COMPANION));

        // resourceUrl comes from CompanionClickThrough.
        assertEquals("https://ads.example/click", ad.resourceUrl);
        // The image URL is trimmed and HTML-escaped into the companion page, so & becomes &amp;.
        // The message prints the markup if the check fails.
        assertTrue(ad.companionMarkup, ad.companionMarkup.contains("<img src=\"https://ads.example/c.png?a=1&amp;b=2\""));
        assertArrayEquals(new String[] {"https://ads.example/a.js"}, ad.assets);
        // 00:01:05 converts to 1 * 60 + 5 = 65 seconds.
        assertEquals(65, ad.skipOffset);
        assertEquals("https://ads.example/v.mp4", ad.source);
    }

    @Test
    public void disableFileCacheLeavesAssetsEmpty() throws Exception {
        VideoAd ad = VideoAd.fromJson(vastJson(COMPANION).put("disableFileCache", true));

        // With the flag set, assets is an empty array, not null.
        assertEquals(0, ad.assets.length);
    }

    @Test
    public void mraidAdGivesHtmlAndInterstitialSkipOffset() throws Exception {
        VideoAd ad = VideoAd.fromJson(mraidJson("https://ads.example/ad.html"));

        // A URL in adm is kept unchanged as html.
        assertEquals("https://ads.example/ad.html", ad.html);
        // The MRAID skip offset comes from the interstitial object, since there is no VAST to
        // read.
        assertEquals(3, ad.skipOffset);
    }

    @Test
    public void mraidHtmlThatIsNoUrlIsInvalidAdData() throws Exception {
        // Markup that is not a URL is refused.
        JSONObject json = mraidJson("<html>ad</html>");

        AdDataException thrown = assertThrows(AdDataException.class, () -> VideoAd.fromJson(json));
        // The exception carries the client error code for invalid ad data.
        assertEquals(NendVideoAdClientError.INVALID_AD_DATA.getCode(), thrown.code);
    }

    @Test
    public void vastAdWithoutCompanionThrowsWithErrorTracking() throws Exception {
        // An empty companion string leaves the ad without a companion.
        JSONObject json = vastJson("");

        VastException thrown = assertThrows(VastException.class, () -> VideoAd.fromJson(json));
        // The exception still carries the Error URL parsed from the document.
        assertEquals(Arrays.asList(ERROR_URL), thrown.errorTracking);
    }

    @Test
    public void parcelRoundTripKeepsEveryField() throws Exception {
        VideoAd ad = VideoAd.fromJson(vastJson(COMPANION));
        // These are set after parsing, so the round trip also covers fields that fromJson leaves
        // unset.
        ad.setMediaUrl("https://ads.example/m.mp4");
        ad.setStaticUrl("https://ads.example/s.png");
        ad.clickUrl = "https://ads.example/go";

        Parcel parcel = Parcel.obtain();
        ad.writeToParcel(parcel, 0);
        // The write leaves the position at the end, so it is rewound before reading.
        parcel.setDataPosition(0);
        VideoAd copy = VideoAd.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // Fields are compared one by one, nested VastAd values included.
        assertEquals(ad.format, copy.format);
        assertEquals(ad.source, copy.source);
        assertEquals(ad.vastAd.skipOffset, copy.vastAd.skipOffset);
        assertEquals(ad.vastAd.companionResource, copy.vastAd.companionResource);
        assertEquals(ad.vastAd.resourceUrl, copy.vastAd.resourceUrl);
        assertEquals(ad.vastAd.errorTracking, copy.vastAd.errorTracking);
        assertEquals(ad.resourceUrl, copy.resourceUrl);
        assertEquals(ad.companionMarkup, copy.companionMarkup);
        assertArrayEquals(ad.assets, copy.assets);
        assertEquals(ad.mediaUrl, copy.mediaUrl);
        assertEquals(ad.staticUrl, copy.staticUrl);
        assertEquals(ad.clickUrl, copy.clickUrl);
        assertEquals(ad.html, copy.html);
        assertEquals(ad.disableFileCache, copy.disableFileCache);
        assertEquals(ad.skipOffset, copy.skipOffset);
    }
}
