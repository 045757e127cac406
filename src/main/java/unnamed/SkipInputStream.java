/*
 * Input stream wrapper whose skip keeps going until the requested count is reached, falling back
 * to one-byte reads whenever the wrapped stream skips nothing.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** 底层流 skip 返回 0 时改为读取一个字节，直到跳过指定长度或流结束 */
public class SkipInputStream extends FilterInputStream {
    public SkipInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = 0;
        // A zero or negative byteCount skips the loop and returns 0; e.g. asking for 10 when the
        // stream skips 4 then 0 reads one byte, reaching 5, then loops again.
        while (skipped < byteCount) {
            long skip = this.in.skip(byteCount - skipped);
            if (skip != 0) {
                skipped += skip;
            } else if (read() >= 0) {
                skip = 1;
                skipped += skip;
            } else {
                // At end of stream, returns the partial count, which can be below byteCount.
                return skipped;
            }
        }
        return skipped;
    }
}
