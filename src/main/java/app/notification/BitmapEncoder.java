package app.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extract steganografi from an image
 */
public final class BitmapEncoder {
    /**
     * Reads the whole bitmap, flattens it to RGB bytes with alpha dropped, and decodes the text
     * carried in their low bits.
     */
    public static final String encodeResource(
            Context context,
            int resourse
    ) {
        Intrinsics.checkNotNullParameter(context, "context");

        Bitmap sourceBitmap =
                BitmapFactory.decodeResource(
                        context.getResources(),
                        resourse
                );
        Intrinsics.checkNotNullExpressionValue(sourceBitmap, "sourceBitmap");

        // One int per pixel, row by row, with a stride equal to the width.
        int[] pixels = new int[sourceBitmap.getWidth() * sourceBitmap.getHeight()];
        sourceBitmap.getPixels(pixels, 0, sourceBitmap.getWidth(), 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        byte[] oneDPix;
        try {
            oneDPix = PixelCodec.INSTANCE.toRgbBytes(pixels);
        }
        catch (OutOfMemoryError e) {
            e.printStackTrace();
            // An out-of-memory failure leaves oneDPix null for the steps below.
            oneDPix = null;
        }

        PixelCodec codec = PixelCodec.INSTANCE;
        Intrinsics.checkNotNull(oneDPix);
        return codec.decodeMessage(oneDPix);
    }
}
