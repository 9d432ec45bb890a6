/*
 * Builds an ad in one of three ways: from the network's JSON, from a Parcel, or empty. It also
 * writes the ad back to a Parcel in the same order the Parcel constructor reads it. From JSON, the
 * format name is matched case-insensitively, and for VAST ads one pass of a pull parser over the
 * XML fills source and vastAd: the media file, the skip offset, error URLs, and one companion
 * image with its click-through. Ads without VAST get their source and click URL later through
 * setUrls. Subclasses extend isPlayable and must read and write their own Parcel data after the
 * fields here.
 */
package admodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Xml;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.Locale;

import vast.VastAd;

// An ad as the network sends it: its format, what its VAST document says and the media it plays.
public abstract class AdModel implements Parcelable {
    /**
     * Null only for ads built with no arguments, or read from a Parcel that held no format name;
     * isPlayable is then false.
     */
    public final VastAd.Format format;
    // Never null; ads without VAST keep an empty one.
    public final VastAd vastAd;
    // The media file URL for VAST ads, empty otherwise.
    public String source;

    // Keeps an ad's source and its click-through URL, for ads that carry no VAST document.
    public void setUrls(String source, String clickUrl) {
        this.source = source;
        // resourceUrl is the same field parseVast fills with the companion's click-through, so
        // calling this on a VAST ad replaces that URL.
        this.vastAd.resourceUrl = clickUrl;
    }

    /**
     * Returns false for both null and "", so a value that was never set and one set to an empty
     * string count alike.
     */
    protected boolean isPresent(String value) {
        return !TextUtils.isEmpty(value);
    }

    // Subclasses add their own checks; here only MRAID ads can play.
    public boolean isPlayable() {
        return this.format == VastAd.Format.MRAID;
    }

    /**
     * The Parcel constructor reads exactly these six values, so a subclass must write its own data
     * after calling this and read it after super(parcel).
     */
    public void writeToParcel(Parcel parcel, int flags) {
        // AdModel(Parcel) reads these back in the same order. An empty ad has no format.
        parcel.writeString(this.format == null ? null : this.format.name());
        parcel.writeString(this.source);
        parcel.writeInt(this.vastAd.skipOffset);
        parcel.writeString(this.vastAd.companionResource);
        parcel.writeString(this.vastAd.resourceUrl);
        parcel.writeStringList(this.vastAd.errorTracking);
    }

    // Reads "format" ("vast" or "mraid") and, for VAST, the document in "vast".
    public AdModel(JSONObject json) {
        this.vastAd = new VastAd();
        this.source = "";

        try {
            // getString throws if "format" is missing, and readFormat throws for a name that
            // matches no Format constant; for example, "MRAID" and "mraid" both give MRAID.
            this.format = readFormat(json.getString("format"));
            if (this.format == VastAd.Format.VAST) {
                // Only VAST ads need a "vast" entry; for MRAID, source stays "" and vastAd stays
                // as new.
                this.parseVast(json.getString("vast"));
            }
        } catch (Throwable thrown) {
            // JSONException and XmlPullParserException propagate undeclared, as in BaseAd.
            throw sneakyThrow(thrown);
        }
    }

    public AdModel(Parcel parcel) {
        String formatName = parcel.readString();
        // valueOf throws IllegalArgumentException if the Parcel holds a name that is not among the
        // Format constants.
        this.format = formatName == null ? null : VastAd.Format.valueOf(formatName);
        this.source = parcel.readString();
        this.vastAd = new VastAd();
        this.vastAd.skipOffset = parcel.readInt();
        this.vastAd.companionResource = parcel.readString();
        this.vastAd.resourceUrl = parcel.readString();
        this.vastAd.errorTracking = parcel.createStringArrayList();
    }

    public AdModel() {
        this.format = null;
        this.vastAd = new VastAd();
        this.source = "";
    }

    /**
     * Compares the name against every Format constant name, ignoring case. A null name matches
     * nothing, because equalsIgnoreCase(null) is false, so it ends in the exception.
     */
    private static VastAd.Format readFormat(String name) throws JSONException {
        for (VastAd.Format format : VastAd.Format.values()) {
            if (format.name().equalsIgnoreCase(name)) {
                return format;
            }
        }

        throw new JSONException("Unknown ad format: " + name);
    }

    // Fills vastAd and source from the VAST document. The first media file is kept, and the first
    // companion with both an image and a click-through, so those two always belong together.
    private void parseVast(String xml) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        // The image and click-through of the Companion being read.
        String image = null;
        String clickThrough = null;

        // The Companion end tag is checked before the start-tag filter below; since it is an
        // END_TAG, the continue would otherwise skip it.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.END_TAG && "Companion".equals(parser.getName())) {
                // A companion missing either part is dropped, and once one is kept, later ones are
                // ignored. For example, companions with (image only), (image plus click-through),
                // (image plus click-through) keep the second.
                if (isPresent(image) && isPresent(clickThrough) && !isPresent(this.vastAd.companionResource)) {
                    this.vastAd.companionResource = image;
                    this.vastAd.resourceUrl = clickThrough;
                }

                // Resetting per Companion keeps an image from one companion from pairing with the
                // click-through of the next.
                image = null;
                clickThrough = null;
            }

            if (event != XmlPullParser.START_TAG) {
                continue;
            }

            // nextText() leaves the parser on the element's end tag, which the loop then passes.
            switch (parser.getName()) {
                case "Error":
                    // Blank Error entries are skipped, so parseVast adds only non-empty URLs, in
                    // document order.
                    String url = parser.nextText().trim();
                    if (isPresent(url)) {
                        this.vastAd.errorTracking.add(url);
                    }
                    break;
                case "Linear":
                    String offset = parser.getAttributeValue(null, "skipoffset");
                    if (offset != null) {
                        this.vastAd.skipOffset = parseSkipOffset(offset.trim());
                    }
                    break;
                case "MediaFile":
                    // nextText() is called only while source is empty, so the text of a later
                    // MediaFile is left for the loop to pass over as ordinary events.
                    if (!isPresent(this.source)) {
                        this.source = parser.nextText().trim();
                    }
                    break;
                case "StaticResource":
                    // The companion is shown as an <img> (VastHtml), so only images are supported.
                    String type = parser.getAttributeValue(null, "creativeType");
                    // The type is trimmed and lowercased with Locale.ROOT, so " Image/PNG" passes.
                    // A missing creativeType or a non-image type leaves image as it was.
                    if (type != null && type.trim().toLowerCase(Locale.ROOT).startsWith("image/")) {
                        image = parser.nextText().trim();
                    }
                    break;
                case "CompanionClickThrough":
                    // Overwritten on every match, so within one Companion the last click-through
                    // wins.
                    clickThrough = parser.nextText().trim();
                    break;
                default:
                    break;
            }
        }
    }

    // "HH:MM:SS" or "HH:MM:SS.mmm" in seconds, milliseconds dropped. A percentage offset would need
    // the duration and gives 0, as does anything malformed.
    private static int parseSkipOffset(String offset) {
        // All three fields are required; "25%", "5" or "00:05" return 0 here.
        if (!offset.matches("\\d+:\\d{1,2}:\\d{1,2}(\\.\\d+)?")) {
            return 0;
        }

        String[] parts = offset.split("[:.]");
        // For example, "01:02:03.500" splits on ':' and '.' into 01, 02, 03 and 500, giving 3600 +
        // 120 + 3 = 3723; parts[3] is never read.
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged and the
        // method never returns. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
