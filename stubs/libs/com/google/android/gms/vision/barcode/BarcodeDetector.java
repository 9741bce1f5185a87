// Stand-in for Google Play services' com.google.android.gms.vision.barcode.BarcodeDetector: decodes QR and Data Matrix with ZXing.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeDetector {

    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    private BarcodeDetector(int formats) {
        List<BarcodeFormat> possible = new ArrayList<>();
        // ALL_FORMATS enables only QR and Data Matrix here, while Play services then looks for
        // every format it supports.
        if (formats == Barcode.ALL_FORMATS || (formats & Barcode.QR_CODE) != 0) {
            possible.add(BarcodeFormat.QR_CODE);
        }
        if (formats == Barcode.ALL_FORMATS || (formats & Barcode.DATA_MATRIX) != 0) {
            possible.add(BarcodeFormat.DATA_MATRIX);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    public SparseArray<Barcode> detect(Frame frame) {
        Bitmap bitmap = frame.getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        SparseArray<Barcode> barcodes = new SparseArray<>();
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(image, hints);
        } catch (NotFoundException e) {
            return barcodes;
        }
        for (int i = 0; i < results.length; i++) {
            Barcode barcode = new Barcode();
            barcode.rawValue = results[i].getText();
            barcode.displayValue = results[i].getText();
            barcodes.append(i, barcode);
        }
        return barcodes;
    }

    /** The detector holds nothing native here, so there is nothing to free. */
    public void release() {
    }

    public static class Builder {

        private int formats = Barcode.ALL_FORMATS;

        /**
         * This stub neither keeps nor uses the context.
         */
        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int format) {
            formats = format;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}
