// Stand-in for ExoPlayer 2.x's AudioAttributes (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2.audio;

/** Usage and content type of the played audio, handed on to the platform player. */
public final class AudioAttributes {
    public final int usage;
    public final int contentType;

    private AudioAttributes(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    /** The same attributes as the platform's type. */
    public android.media.AudioAttributes toPlatformAttributes() {
        return new android.media.AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build();
    }

    /** Builds AudioAttributes; unset values are media usage and unknown content. */
    public static final class Builder {
        private int usage = android.media.AudioAttributes.USAGE_MEDIA;
        private int contentType = android.media.AudioAttributes.CONTENT_TYPE_UNKNOWN;

        public Builder setUsage(int usage) {
            this.usage = usage;
            return this;
        }

        public Builder setContentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public AudioAttributes build() {
            return new AudioAttributes(usage, contentType);
        }
    }
}
