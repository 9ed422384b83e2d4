/*
 * Lets a stream-based BitmapStreamDecoder serve ByteBuffer sources in Glide. Decode turns the
 * buffer into an InputStream and passes it on, while handles calls the wrapped decoder's buffer
 * check directly without building a stream.
 */
package webp.decoder;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import util.ByteBuffers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferBitmapAdapter implements ResourceDecoder<ByteBuffer, Bitmap> {

    private final BitmapStreamDecoder decoder;

    public ByteBufferBitmapAdapter(BitmapStreamDecoder decoder) {
        this.decoder = decoder;
    }


    @Override
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options) throws IOException {
        InputStream is = ByteBuffers.toStream(source);
        // Width, height and options are passed through unchanged, so sizing and option handling
        // are entirely the wrapped decoder's.
        return decoder.decode(is, width, height, options);
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) throws IOException {
        return decoder.handlesBuffer(source, options);
    }
}
