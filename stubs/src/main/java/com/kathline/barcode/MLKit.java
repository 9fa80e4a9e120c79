package com.kathline.barcode;

import android.app.Activity;
import android.net.Uri;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the ML Kit barcode scanner helper (com.kathline.barcode, not served). Reading codes
 * from an image file is handed to the served ML Kit barcode scanner. The camera, its light, the
 * beep and the vibration are the device's: no camera frames come in here, and the light is only
 * switched in name.
 */
public class MLKit {

    private final Activity activity;
    private final GraphicOverlay graphicOverlay;
    private BarcodeScannerOptions options;
    private BarcodeScanner scanner;
    private OnScanListener onScanListener;
    private boolean openLight;

    public MLKit(Activity activity, CameraSourcePreview preview, GraphicOverlay graphicOverlay) {
        this.activity = activity;
        this.graphicOverlay = graphicOverlay;
    }

    public void setPlayBeepAndVibrate(boolean playBeep, boolean vibrate) {
    }

    public void setBarcodeFormats(BarcodeScannerOptions options) {
        this.options = options;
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

    public void scanningImage(String path) {
        InputImage image;
        try {
            image = InputImage.fromFilePath(activity, Uri.fromFile(new File(path)));
        } catch (IOException e) {
            onScanListener.onFail(MlKitException.INVALID_ARGUMENT, e);
            return;
        }
        getScanner().process(image)
                .addOnSuccessListener(barcodes -> onScanListener.onSuccess(barcodes, graphicOverlay, image))
                .addOnFailureListener(e -> onScanListener.onFail(
                        e instanceof MlKitException ? ((MlKitException) e).getErrorCode() : MlKitException.UNKNOWN, e));
    }

    private BarcodeScanner getScanner() {
        if (scanner == null) {
            scanner = options == null ? BarcodeScanning.getClient() : BarcodeScanning.getClient(options);
        }
        return scanner;
    }

    public void onStop() {
        stopProcessor();
    }

    public void onDestroy() {
        if (scanner != null) {
            scanner.close();
            scanner = null;
        }
    }

    public interface OnScanListener {

        void onSuccess(List<Barcode> barcodes, GraphicOverlay graphicOverlay, InputImage image);

        void onFail(int code, Exception e);
    }
}
