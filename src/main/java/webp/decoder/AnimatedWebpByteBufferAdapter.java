/*
 * Adapts WebpBitmapDecoder to Glide's decoder contract for ByteBuffer sources, producing a single
 * Bitmap. Decoding and the handles check both go to the wrapped decoder's buffer variants, so its
 * disable-bitmap option decides whether this adapter is used.
 */
package webp.decoder;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import java.io.IOException;
import java.nio.ByteBuffer;

public class AnimatedWebpByteBufferAdapter implements ResourceDecoder<ByteBuffer, Bitmap> {


    private final WebpBitmapDecoder animatedDecoder;


    public AnimatedWebpByteBufferAdapter(WebpBitmapDecoder decoder) {
        animatedDecoder = decoder;
    }

    @Override
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options) throws IOException {
        // Yields only the first frame, scaled by a sample size chosen from the requested width and
        // height.
        return animatedDecoder.decodeBuffer(source, width, height, options);
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) throws IOException {
        return animatedDecoder.handlesBuffer(source, options);
    }
}
