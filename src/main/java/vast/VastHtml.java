/*
 * Wraps a companion image URL in a small HTML page. The page has no body margin, a device-width
 * viewport and the image stretched to full width.
 */
package vast;

import android.text.TextUtils;

public class VastHtml {

    // A page that shows the companion image at url. TextUtils.htmlEncode escapes the quotes too,
    // so the URL cannot end the src attribute early.
    public static String build(String url) {
        return "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"></head>"
                + "<body style=\"margin:0\"><img src=\"" + TextUtils.htmlEncode(url) + "\" style=\"width:100%\"></body></html>";
    }
}
