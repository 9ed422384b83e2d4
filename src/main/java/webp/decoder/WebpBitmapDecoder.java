/*
 * Decodes WebP data into a single static Bitmap resource for Glide, from either an InputStream or
 * a ByteBuffer. The stream path reads all bytes, wraps them and takes the buffer path, which
 * copies them, builds a WebpImage, picks a sample size from the requested dimensions and decodes
 * only the first frame with a short-lived frame decoder. The two handles variants serve the two
 * source types and both refuse when the disable-bitmap option is set.
 */
package webp.decoder;

import android.graphics.Bitmap;

import com.bumptech.glide.integration.webp.WebpHeaderParser;
import com.bumptech.glide.integration.webp.WebpImage;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import provider.FrameBitmapProvider;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class WebpBitmapDecoder {

    /**
     * Defaults to false, so bitmap decoding stays enabled unless a request sets this option.
     */
    public static final Option<Boolean> DISABLE_BITMAP_OPTION
            = Option.of("com.bumptech.glide.integration.webp.decoder.AnimatedWebpBitmapDecoder.DisableBitmap", Boolean.FALSE);

    private final ArrayPool arrayPool;
    private final BitmapPool bitmapPool;
    private final FrameBitmapProvider decoderHelper;

    public WebpBitmapDecoder(ArrayPool arrayPool, BitmapPool bitmapPool) {
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
        // One helper is shared by every decode and supplies bitmaps and arrays from the pools.
        decoderHelper = new FrameBitmapProvider(bitmapPool, arrayPool);
    }

    public Resource<Bitmap> decode(InputStream is, int width, int height, Options options) throws IOException {

        byte[] data = WebpDecodeUtils.readBytes(is);
        if (data == null) {
            return null;
        }
        // Wrapping shares the array rather than copying it, and decodeBuffer then copies it once
        // more.
        return decodeBuffer(ByteBuffer.wrap(data), width, height, options);
    }

    // Decodes only the first frame of the image into a bitmap.
    public Resource<Bitmap> decodeBuffer(ByteBuffer buf, int width, int height, Options options) throws IOException {
        byte[] data = new byte[buf.remaining()];
        buf.get(data, 0, data.length);

        WebpImage image = WebpImage.create(data);
        // The sample size is chosen from the image's own dimensions against the requested width
        // and height.
        int sampleSize = WebpDecodeUtils.getSampleSize(image.getWidth(), image.getHeight(), width, height);

        WebpFrameDecoder decoder = new WebpFrameDecoder(
                decoderHelper, image, buf, sampleSize);
        try {
            decoder.prepare();
            Bitmap bitmap = decoder.getNextFrame();
            // BitmapResource returns null when the bitmap is null, and otherwise gives the bitmap
            // back to the pool when the resource is recycled.
            return BitmapResource.obtain(bitmap, bitmapPool);
        } finally {
            // clear runs whether decoding succeeds or throws, and the frame decoder is not kept
            // afterwards, unlike the drawable path.
            decoder.clear();
        }
    }

    public boolean handles(InputStream is, Options options) throws IOException {
        if (options.get(DISABLE_BITMAP_OPTION)) {
            return false;
        }
        return WebpHeaderParser.e(WebpHeaderParser.b(is, arrayPool));
    }

    public boolean handlesBuffer(ByteBuffer buffer, Options options) throws IOException {
        if (options.get(DISABLE_BITMAP_OPTION)) {
            return false;
        }
        return WebpHeaderParser.e(WebpHeaderParser.c(buffer));
    }

}
