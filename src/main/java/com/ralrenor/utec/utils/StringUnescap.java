package com.ralrenor.utec.utils;

/**
 * Turns content that the server sends escaped (as a JSON string inside JSON, or with HTML
 * entities) back into the HTML that the screens render: backslash escapes such as \n, \" and
 * \u00e9 and the entities &lt; &gt; &quot; &#39; and &amp; are replaced by the characters they
 * stand for. Null stays null.
 */
public class StringUnescap {

    public static String unescape(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '\\' || i + 1 >= text.length()) {
                out.append(c);
                continue;
            }
            char next = text.charAt(++i);
            switch (next) {
                case 'n':
                    out.append('\n');
                    break;
                case 't':
                    out.append('\t');
                    break;
                case 'r':
                    out.append('\r');
                    break;
                case 'b':
                    out.append('\b');
                    break;
                case 'f':
                    out.append('\f');
                    break;
                case 'u':
                    if (i + 4 < text.length()) {
                        try {
                            out.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
                            i += 4;
                            break;
                        } catch (NumberFormatException e) {
                            e.getMessage();
                        }
                    }
                    out.append('\\').append(next);
                    break;
                default:
                    // \" \' \\ \/ and any other escaped character stand for themselves
                    out.append(next);
                    break;
            }
        }
        return out.toString()
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&amp;", "&");
    }

    public static String unescapeString(String text) {
        return unescape(text);
    }
}
