// Stand-in for Google Play services' com.google.android.gms.vision.Frame.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class Frame {

    private Bitmap bitmap;

    private Frame() {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static class Builder {

        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap image) {
            frame.bitmap = image;
            return this;
        }

        /**
         * Skips Play services' missing-image check, which throws.
         */
        public Frame build() {
            return frame;
        }
    }
}
