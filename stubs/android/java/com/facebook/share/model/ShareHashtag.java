/*
 * Stand-in for the Facebook share SDK (com.facebook.android:facebook-share), which needs a
 * registered Facebook app and the Facebook app or service. A plain value holder for the hashtag.
 */
package com.facebook.share.model;

public final class ShareHashtag {
    public final String hashtag;

    public ShareHashtag(Builder builder) {
        hashtag = builder.hashtag;
    }

    public String getHashtag() {
        return hashtag;
    }

    public static final class Builder {
        public String hashtag;

        public Builder setHashtag(String hashtag) {
            this.hashtag = hashtag;
            return this;
        }

        public ShareHashtag build() {
            return new ShareHashtag(this);
        }
    }
}
