/*
 * Wraps a byte array in a stream whose skip always returns 0, and checks that SkipInputStream
 * still moves forward by reading and stops at the end of the data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import org.junit.Test;

public class SkipInputStreamTest {
    /** A stream whose own skip always answers 0, as some network streams do. */
    private static InputStream noSkip(byte[] data) {
        return new FilterInputStream(new ByteArrayInputStream(data)) {
            @Override
            public long skip(long n) {
                return 0;
            }
        };
    }

    @Test
    public void skipReadsOnWhenUnderlyingSkipAnswersZeroAndStopsAtEnd() throws IOException {
        SkipInputStream in = new SkipInputStream(noSkip(new byte[] {1, 2, 3, 4, 5}));
        // Skipping 3 of the bytes 1..5 leaves 4 as the next byte; after that only 5 remains, so
        // skip(10) returns 1 and read gives -1.
        assertEquals(3, in.skip(3));
        assertEquals(4, in.read());
        assertEquals(1, in.skip(10));
        assertEquals(-1, in.read());
    }
}
