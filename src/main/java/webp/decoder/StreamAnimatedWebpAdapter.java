/*
 * Adapts WebpBitmapDecoder to Glide's decoder contract for InputStream sources, yielding the first
 * frame as a Bitmap. Decode reads the whole stream through the wrapped decoder and returns null
 * when no bytes could be read; handles returns false when the disable-bitmap option is set.
 */
package webp.decoder;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import java.io.IOException;
import java.io.InputStream;

public class StreamAnimatedWebpAdapter implements ResourceDecoder<InputStream, Bitmap> {
    private final WebpBitmapDecoder animatedDecoder;

    public StreamAnimatedWebpAdapter(WebpBitmapDecoder decoder) {
        animatedDecoder = decoder;
    }

    @Override
    public Resource<Bitmap> decode(InputStream source, int width, int height, Options options) throws IOException {
        return animatedDecoder.decode(source, width, height, options);
    }

    @Override
    public boolean handles(InputStream source, Options options) throws IOException {
        return animatedDecoder.handles(source, options);
    }
}
