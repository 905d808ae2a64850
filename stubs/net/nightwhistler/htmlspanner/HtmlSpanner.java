// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner is not served here): turns HTML into
// styled text through Android's own HTML parser.
package net.nightwhistler.htmlspanner;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

/** Converts an HTML fragment into styled text for a TextView. */
public class HtmlSpanner {
    public Spannable fromHtml(String html) {
        if (html == null) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        // Html.fromHtml ends block elements with newlines; a trailing one only adds blank space.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text.delete(text.length() - 1, text.length());
        }
        return text;
    }
}
