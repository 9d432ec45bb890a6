/*
 * Holds a nend ad model built on AdModel's VAST parsing, either from an ad-server JSON object or
 * restored from a Parcel. The JSON constructor accepts two shapes: an MRAID ad whose html is a
 * playable URL, or a VAST ad with a companion resource and an optional asset list; anything else
 * throws. writeToParcel and the Parcel constructor must keep the same field order. setMediaUrl and
 * setStaticUrl reset the matching cached URL to null.
 */
package ads.nend;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.URLUtil;

import net.nend.android.internal.utilities.video.NendVideoAdClientError;

import org.json.JSONArray;
import org.json.JSONObject;

import aderror.AdDataException;
import aderror.VastException;
import admodel.AdModel;
import vast.VastAd;
import vast.VastError;
import vast.VastHtml;

public abstract class BaseAd extends AdModel {
    public static final Parcelable.Creator<BaseAd> CREATOR = new Parcelable.Creator<BaseAd>() {
        public BaseAd createFromParcel(Parcel parcel) {
            return null;
        }

        public BaseAd[] newArray(int size) {
            return null;
        }
    };
    /**
     * Read from "disableFileCache", and false when that key is absent or null; when it is true,
     * the companion path ignores the asset list.
     */
    public final boolean disableFileCache;
    /**
     * For MRAID ads this is the playable URL from "adm"; it is empty for the companion path and
     * for default construction.
     */
    public final String html;
    public final String resourceUrl;
    public final String companionMarkup;
    /**
     * Never null after the JSON or default constructor; it is empty unless the companion path
     * found assets and caching is allowed.
     */
    public final String[] assets;
    public String mediaUrl;
    public String staticUrl;
    /**
     * The cached URLs are not written to the parcel, so both are null after restoring from a
     * Parcel.
     */
    public String cachedMediaUrl;
    public String cachedStaticUrl;
    public String clickUrl;

    public void setUrls(String source, String clickUrl) {
        // Only playable ads also keep clickUrl here.
        if (this.isPlayable()) {
            this.clickUrl = clickUrl;
        }

        super.setUrls(source, clickUrl);
    }

    public boolean isLoaded() {
        // A playable ad counts as loaded once html is present; any other ad depends on source from
        // AdModel.
        return this.isPlayable() ? this.isPresent(this.html) : this.isPresent(this.source);
    }

    public boolean isPlayable() {
        return !TextUtils.isEmpty(this.html) && URLUtil.isValidUrl(this.html) && super.isPlayable();
    }

    public void setMediaUrl(String url) {
        this.mediaUrl = url;
        this.cachedMediaUrl = null;
    }

    public void setStaticUrl(String url) {
        this.staticUrl = url;
        this.cachedStaticUrl = null;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.resourceUrl);
        parcel.writeString(this.companionMarkup);
        parcel.writeStringArray(this.assets);
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.staticUrl);
        parcel.writeString(this.clickUrl);
        parcel.writeString(this.html);
        // The boolean encoding depends on the API level; the Parcel constructor makes the same
        // check, so both sides agree on one device.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(this.disableFileCache);
        } else {
            parcel.writeInt(this.disableFileCache ? 1 : 0);
        }
    }

    public BaseAd(JSONObject json) {
        super(json);

        try {
            parse: {
                this.disableFileCache = json.isNull("disableFileCache") ? false : json.getBoolean("disableFileCache");
                if (this.format == VastAd.Format.MRAID) {
                    this.html = json.getString("adm");
                    // An MRAID ad whose adm is not a valid URL is rejected with INVALID_AD_DATA.
                    if (!this.isPlayable()) {
                        throw new AdDataException(NendVideoAdClientError.INVALID_AD_DATA.getCode(), "Not found playable html...");
                    }

                    this.resourceUrl = "";
                    this.companionMarkup = "";
                    this.assets = new String[0];
                    this.finishSetup();
                    break parse;
                }

                // The VAST path needs both companionResource and resourceUrl to be non-empty;
                // otherwise the VastException below reports the problem with the ad's error
                // tracking.
                if (!TextUtils.isEmpty(this.vastAd.companionResource) && !TextUtils.isEmpty(this.vastAd.resourceUrl)) {
                    this.html = "";
                    this.resourceUrl = this.vastAd.resourceUrl;
                    this.cachedMediaUrl = this.vastAd.companionResource;
                    this.companionMarkup = VastHtml.build(this.cachedMediaUrl);
                    this.cachedStaticUrl = !json.isNull("htmlOnPlaying") ? json.getString("htmlOnPlaying") : "";
                    if (!json.isNull("assets") && !this.disableFileCache) {
                        JSONArray assetArray = json.getJSONArray("assets");
                        this.assets = new String[assetArray.length()];

                        for(int i = 0; i < this.assets.length; ++i) {
                            this.assets[i] = assetArray.getString(i);
                        }

                        // return ends the constructor just as break parse would, and every final
                        // field is already assigned on this path.
                        return;
                    }

                    this.assets = new String[0];
                    break parse;
                }

                throw new VastException(VastError.CANNOT_FIND_COMPANION_RESOURCE_WITH_SUPPORTED_TYPE, this.vastAd.errorTracking);
            }
        } catch (Throwable thrown) {
            // Any failure, including a JSONException from a missing key, is rethrown unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }

    }

    private void finishSetup() {
    }

    public BaseAd(Parcel parcel) {
        super(parcel);
        // Fields are read in exactly the order writeToParcel writes them, after the parent's;
        // changing only one side shifts and corrupts every later field.
        this.resourceUrl = parcel.readString();
        this.companionMarkup = parcel.readString();
        this.assets = parcel.createStringArray();
        this.mediaUrl = parcel.readString();
        this.staticUrl = parcel.readString();
        this.clickUrl = parcel.readString();
        this.html = parcel.readString();
        if (Build.VERSION.SDK_INT >= 29) {
            this.disableFileCache = parcel.readBoolean();
        } else {
            this.disableFileCache = parcel.readInt() == 1;
        }

    }

    /**
     * Empty defaults for ads built without JSON; mediaUrl, staticUrl and both cached URLs stay
     * null.
     */
    public BaseAd() {
        this.disableFileCache = false;
        this.html = "";
        this.resourceUrl = "";
        this.companionMarkup = "";
        this.clickUrl = "";
        this.assets = new String[0];
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original exception escapes as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
