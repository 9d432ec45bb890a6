/*
 * Video form of the nend ad. It adds a skip offset, taken from the VAST data or from the MRAID
 * "interstitial" object, and can also wrap a NendAdFullBoard. Instances come from fromJson,
 * fromFullBoard or the Parcel CREATOR.
 */
package ads.nend;

import android.os.Parcel;
import android.os.Parcelable;

import net.nend.android.NendAdFullBoard;

import org.json.JSONObject;

public class VideoAd extends BaseAd {
    public static final Parcelable.Creator<VideoAd> CREATOR = new Parcelable.Creator<VideoAd>() {
        public VideoAd createFromParcel(Parcel parcel) {
            return new VideoAd(parcel);
        }

        public VideoAd[] newArray(int size) {
            return new VideoAd[size];
        }
    };
    public final int skipOffset;
    public NendAdFullBoard fullBoard;

    public static VideoAd fromFullBoard(NendAdFullBoard board) {
        VideoAd ad = new VideoAd();
        // html is empty here, so isPlayable is false: setUrls leaves clickUrl as "" and only the
        // parent records the empty URLs.
        ad.setUrls("", "");
        ad.setMediaUrl("");
        ad.setStaticUrl("");
        ad.fullBoard = board;
        return ad;
    }

    public static VideoAd fromJson(JSONObject json) {
        return new VideoAd(json);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Written after all the base fields, and the Parcel constructor reads it last. fullBoard
        // is not written, so a restored ad has it null.
        parcel.writeInt(this.skipOffset);
    }

    private VideoAd(JSONObject json) {
        super(json);
        try {
            switch(this.format) {
                case VAST:
                    this.skipOffset = this.vastAd.skipOffset;
                    break;
                case MRAID:
                    // A missing "interstitial" object or "skipOffset" key throws JSONException,
                    // which is rethrown as it is.
                    this.skipOffset = json.getJSONObject("interstitial").getInt("skipOffset");
                    break;
                default:
                    // Any other format gets a skip offset of zero.
                    this.skipOffset = 0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    private VideoAd() {
        this.skipOffset = 0;
    }

    private VideoAd(Parcel parcel) {
        super(parcel);
        this.skipOffset = parcel.readInt();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
