// Stand-in for Firebase Dynamic Links' DynamicLink (not served here). No link-shortening service
// is reachable, so the "short" link handed back is the long link itself.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A dynamic link and the builder that makes one. */
public final class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /** Builds a link from a long link (or from its parts: link, domain prefix). */
    public static final class Builder {
        private Uri longLink;
        private Uri link;
        private String domainUriPrefix;

        Builder() {
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            return new DynamicLink(toLongLink());
        }

        /** Completes at once with the long link as the short link, and the long link with d=1 as preview. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            final Uri full = toLongLink();
            if (full == null) {
                return Tasks.forException(new IllegalArgumentException("Missing link"));
            }
            final Uri preview = full.buildUpon().appendQueryParameter("d", "1").build();
            return Tasks.forResult((ShortDynamicLink) new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return full;
                }

                @Override
                public Uri getPreviewLink() {
                    return preview;
                }
            });
        }

        private Uri toLongLink() {
            if (longLink != null) {
                return longLink;
            }
            if (link == null || domainUriPrefix == null) {
                return null;
            }
            return Uri.parse(domainUriPrefix).buildUpon().appendQueryParameter("link", link.toString()).build();
        }
    }
}
