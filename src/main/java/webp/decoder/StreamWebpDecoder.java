/*
 * Decodes animated WebP from an InputStream by reading the entire stream into memory and
 * delegating to a ByteBuffer decoder for WebpDrawable, so frame decoding is shared with the buffer
 * path.
 */
package webp.decoder;

import com.bumptech.glide.integration.webp.WebpHeaderParser;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class StreamWebpDecoder implements ResourceDecoder<InputStream, WebpDrawable> {
    /**
     * Uses its own key, separate from the buffer decoder's option, so disabling animation for one
     * does not disable the other.
     */
    public static final Option<Boolean> DISABLE_ANIMATION_OPTION =
            Option.of(
                    "com.bumptech.glide.integration.webp.decoder.StreamWebpDecoder.DisableAnimation",
                    Boolean.FALSE);

    private final ResourceDecoder<ByteBuffer, WebpDrawable> frameDecoder;
    private final ArrayPool arrayPool;

    public StreamWebpDecoder(ResourceDecoder<ByteBuffer, WebpDrawable> frameDecoder, ArrayPool arrayPool) {
        this.frameDecoder = frameDecoder;
        this.arrayPool = arrayPool;
    }

    // Reads the whole stream and hands the bytes to the buffer decoder.
    @Override
    public Resource<WebpDrawable> decode(InputStream source, int width, int height, Options options)
            throws IOException {
        byte[] data = WebpDecodeUtils.readBytes(source);
        if (data == null) {
            // Returning null tells Glide this decoder produced no resource for the source.
            return null;
        }
        ByteBuffer buf = ByteBuffer.wrap(data);
        return frameDecoder.decode(buf, width, height, options);
    }

    @Override
    public boolean handles(InputStream source, Options options) throws IOException {
        // When the option is set, handles returns false before the stream is read.
        if (options.get(DISABLE_ANIMATION_OPTION)) {
            return false;
        }
        return WebpHeaderParser.e(WebpHeaderParser.b(source, arrayPool));
    }
}
