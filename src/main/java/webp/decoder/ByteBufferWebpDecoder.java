/*
 * Decodes WebP bytes held in a ByteBuffer into an animatable WebpDrawable for Glide. The bytes are
 * copied into an array to build a WebpImage, a sample size is chosen from the image and requested
 * sizes, and a frame decoder is prepared with the frame cache strategy taken from the options. The
 * first frame is decoded up front and handed, together with the frame decoder and the bitmap pool,
 * to the drawable, which is wrapped as the resource.
 */
package webp.decoder;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.integration.webp.WebpHeaderParser;
import com.bumptech.glide.integration.webp.WebpImage;
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import provider.FrameBitmapProvider;
import transform.IdentityTransformation;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferWebpDecoder
        implements ResourceDecoder<ByteBuffer, WebpDrawable> {


    /**
     * Defaults to false, so a request must set it explicitly for handles to refuse every source.
     */
    public static final Option<Boolean> DISABLE_ANIMATION_OPTION =
            Option.of(
                    "com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder.DisableAnimation",
                    Boolean.FALSE);

    private final Context context;
    private final BitmapPool bitmapPool;
    private final FrameBitmapProvider decoderHelper;

    public ByteBufferWebpDecoder(Context ctx, ArrayPool arrayPool, BitmapPool bitmapPool) {
        // The application context is kept because this decoder outlives individual requests.
        context = ctx.getApplicationContext();
        this.bitmapPool = bitmapPool;
        // A single helper is shared by every decode of this instance and supplies bitmaps and
        // arrays from the two pools.
        decoderHelper = new FrameBitmapProvider(bitmapPool, arrayPool);
    }

    // Returns null when the first frame cannot be decoded.
    @Override
    public Resource<WebpDrawable> decode(
            ByteBuffer source, int width, int height, Options options)
            throws IOException {
        byte[] data = new byte[source.remaining()];
        // Copies every remaining byte, which moves the source position to its limit.
        source.get(data, 0, data.length);
        WebpImage webpImage = WebpImage.create(data);
        int sampleSize = WebpDecodeUtils.getSampleSize(
                webpImage.getWidth(), webpImage.getHeight(), width, height);
        final WebpFrameCacheStrategy frameCacheStrategy = options.get(WebpOptions.FRAME_CACHE_STRATEGY);

        WebpFrameDecoder decoder = new WebpFrameDecoder(
                decoderHelper, webpImage, source, sampleSize, frameCacheStrategy);
        // prepare must run before getNextFrame is called.
        decoder.prepare();
        Bitmap firstFrame = decoder.getNextFrame();
        if (firstFrame == null) {
            return null;
        }
        IdentityTransformation<Bitmap> transformation = IdentityTransformation.get();
        return new WebpDrawableResource(
                new WebpDrawable(context, decoder, bitmapPool, transformation, width, height, firstFrame));
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) throws IOException {
        // When animation is disabled for the request, this decoder declines the source and handles
        // returns false.
        if (options.get(DISABLE_ANIMATION_OPTION)) {
            return false;
        }
        return WebpHeaderParser.e(WebpHeaderParser.c(source));
    }
}
