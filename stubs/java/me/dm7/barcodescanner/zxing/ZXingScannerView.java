// Stand-in for the camera scanner view of me.dm7 barcodescanner zxing (not served here): deliver(text) hands on a scanned code.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.widget.FrameLayout;

public class ZXingScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(String rawResult);
    }

    private ResultHandler resultHandler;
    private boolean started;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startCamera() {
        started = true;
    }

    public void stopCamera() {
        started = false;
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /** Hands a scanned code to the handler once, as the camera would; resumeCameraPreview arms it again. */
    public void deliver(String text) {
        ResultHandler handler = resultHandler;
        if (started && handler != null) {
            resultHandler = null;
            handler.handleResult(text);
        }
    }
}
