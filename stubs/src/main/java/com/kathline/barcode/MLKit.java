package com.kathline.barcode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ML Kit barcode scanner helper (com.kathline.barcode, not served). ML Kit's
 * decoder can't run on this host (its component and native decoder are absent), so the codes in
 * an image file are read with ZXing and handed on as ML Kit {@link Barcode}s. The app asks for QR
 * and Aztec codes, the two formats read here. The camera, its light, the beep and the vibration
 * are the device's: no camera frames come in here, and the light is only switched in name.
 */
public class MLKit {

    private final GraphicOverlay graphicOverlay;
    private OnScanListener onScanListener;
    private boolean openLight;

    public MLKit(Activity activity, CameraSourcePreview preview, GraphicOverlay graphicOverlay) {
        this.graphicOverlay = graphicOverlay;
    }

    public void setPlayBeepAndVibrate(boolean playBeep, boolean vibrate) {
    }

    /**
     * The app asks for QR and Aztec codes, which are the formats read here.
     */
    public void setBarcodeFormats(BarcodeScannerOptions options) {
    }

    public void setOnScanListener(OnScanListener onScanListener) {
        this.onScanListener = onScanListener;
    }

    /**
     * Starts reading camera frames: there are none on this host.
     */
    public void startProcessor() {
    }

    public void stopProcessor() {
    }

    public void switchLight() {
        openLight = !openLight;
    }

    public boolean isOpenLight() {
        return openLight;
    }

    /**
     * Reads the code in the image file; an image with no code gives an empty list, as ML Kit does.
     */
    public void scanningImage(String path) {
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            onScanListener.onFail(MlKitException.INVALID_ARGUMENT, new IOException("can't read the image " + path));
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, List.of(BarcodeFormat.QR_CODE, BarcodeFormat.AZTEC));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<Barcode> barcodes = new ArrayList<>();
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints);
            barcodes.add(new Barcode(new ZxingBarcode(result)));
        } catch (NotFoundException e) {
            // no code in the image
        }
        // ML Kit's image wraps its own context, which this host lacks: no image comes with the codes
        onScanListener.onSuccess(barcodes, graphicOverlay, null);
    }

    public void onStop() {
        stopProcessor();
    }

    public void onDestroy() {
    }

    public interface OnScanListener {

        void onSuccess(List<Barcode> barcodes, GraphicOverlay graphicOverlay, InputImage image);

        void onFail(int code, Exception e);
    }

    /**
     * A code ZXing read, as ML Kit's barcode gives it: its format, text and bytes. The value is
     * not parsed into a URL, contact or other structured kind.
     */
    private static final class ZxingBarcode implements BarcodeSource {
        private final Result result;

        ZxingBarcode(Result result) {
            this.result = result;
        }

        @Override
        public int getFormat() {
            return result.getBarcodeFormat() == BarcodeFormat.AZTEC ? Barcode.FORMAT_AZTEC : Barcode.FORMAT_QR_CODE;
        }

        @Override
        public int getValueType() {
            return Barcode.TYPE_TEXT;
        }

        @Override
        public Rect getBoundingBox() {
            return null;
        }

        @Override
        public Barcode.CalendarEvent getCalendarEvent() {
            return null;
        }

        @Override
        public Barcode.ContactInfo getContactInfo() {
            return null;
        }

        @Override
        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        @Override
        public Barcode.Email getEmail() {
            return null;
        }

        @Override
        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        @Override
        public Barcode.Phone getPhone() {
            return null;
        }

        @Override
        public Barcode.Sms getSms() {
            return null;
        }

        @Override
        public Barcode.UrlBookmark getUrl() {
            return null;
        }

        @Override
        public Barcode.WiFi getWifi() {
            return null;
        }

        @Override
        public String getDisplayValue() {
            return result.getText();
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            return result.getRawBytes();
        }

        @Override
        public Point[] getCornerPoints() {
            return null;
        }
    }
}
