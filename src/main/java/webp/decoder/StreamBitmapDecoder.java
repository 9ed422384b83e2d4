/*
 * Passes InputStream decoding and the handles check straight to a BitmapStreamDecoder so it can be
 * registered as a Glide ResourceDecoder.
 */
package webp.decoder;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {

    private final BitmapStreamDecoder decoder;
    private final ArrayPool arrayPool;


    public StreamBitmapDecoder(BitmapStreamDecoder decoder, ArrayPool arrayPool) {
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }


    @Override
    public Resource<Bitmap> decode(InputStream source, int width, int height, Options options) throws IOException {
        // The result is whatever the wrapped decoder returns for the target width and height Glide
        // supplies, including null.
        return decoder.decode(source, width, height, options);
    }

    @Override
    public boolean handles(InputStream source, Options options) throws IOException {
        return decoder.handles(source, options);
    }
}
