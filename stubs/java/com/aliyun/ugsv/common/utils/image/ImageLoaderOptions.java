/* Stand-in for the Aliyun UGSV common kit (com.aliyun.ugsv.common, not served): how ImageLoaderImpl loads one picture. */
package com.aliyun.ugsv.common.utils.image;

public class ImageLoaderOptions {
    int placeholder;
    int error;
    boolean circle;
    boolean skipMemoryCache;
    boolean skipDiskCache;

    public static class Builder {
        private final ImageLoaderOptions options = new ImageLoaderOptions();

        public Builder placeholder(int resId) {
            options.placeholder = resId;
            return this;
        }

        public Builder error(int resId) {
            options.error = resId;
            return this;
        }

        public Builder circle() {
            options.circle = true;
            return this;
        }

        public Builder skipMemoryCache() {
            options.skipMemoryCache = true;
            return this;
        }

        public Builder skipDiskCacheCache() {
            options.skipDiskCache = true;
            return this;
        }

        public ImageLoaderOptions build() {
            return options;
        }
    }
}
