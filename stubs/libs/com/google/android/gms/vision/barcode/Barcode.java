// Stand-in for Google Play services' com.google.android.gms.vision.barcode.Barcode.
package com.google.android.gms.vision.barcode;

public class Barcode {

    public static final int ALL_FORMATS = 0;
    public static final int DATA_MATRIX = 16;
    public static final int QR_CODE = 256;

    public String rawValue;
    public String displayValue;
}
