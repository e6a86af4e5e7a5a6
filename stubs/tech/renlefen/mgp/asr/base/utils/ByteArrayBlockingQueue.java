// Stand-in for the Sud MGP SDK's ByteArrayBlockingQueue (SDK not served).
package tech.renlefen.mgp.asr.base.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * A bounded byte queue between the audio pusher and a recognizer's reader.
 */
public class ByteArrayBlockingQueue extends ArrayBlockingQueue<Byte> {
    public ByteArrayBlockingQueue(int capacity) {
        super(capacity);
    }

    /** Queues the bytes; those that don't fit in a full queue are dropped. */
    public void offerBuffer(byte[] buffer) {
        for (byte b : buffer) {
            if (!offer(b)) {
                return;
            }
        }
    }

    /** Waits for at least one byte, then copies what is queued into dst from offset on; returns the count. */
    public int takeBuffer(byte[] dst, int offset) throws InterruptedException {
        dst[offset] = take();
        List<Byte> more = new ArrayList<>();
        drainTo(more, dst.length - offset - 1);
        for (int i = 0; i < more.size(); i++) {
            dst[offset + 1 + i] = more.get(i);
        }
        return 1 + more.size();
    }
}
