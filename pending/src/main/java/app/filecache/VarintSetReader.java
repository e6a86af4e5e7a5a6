/*
 * Decodes a byte range holding length-prefixed strings into an insertion-ordered set, so
 * duplicates collapse and first-seen order is kept. Each loop pass reads a varint length directly
 * from the array at the current position, moves the position past the length bytes, and passes the
 * length to e. A range that does not end exactly on an entry boundary is rejected.
 */
package app.filecache;

import java.util.LinkedHashSet;

public final class VarintSetReader {
    public static final VarintSetReader instance = new VarintSetReader();

    public final LinkedHashSet readStringSet(byte[] source, int offset, int length) {
        LinkedHashSet result = new LinkedHashSet<>();
        // A zero or negative length returns an empty set without reading source.
        if (length <= 0) return result;

        com.google.android.gms.internal.play_billing.c_2 reader = new com.google.android.gms.internal.play_billing.c_2(source, offset);
        int end = length + offset;
        int position;

        while (true) {
            position = reader.a;
            if (position >= end) break;

            // each string is prefixed by its varint-encoded length
            byte[] data = (byte[]) reader.c;
            int second = reader.a = position + 1;
            int charLength = data[position];
            // The low seven bits of each byte carry data, and a set top bit means another byte
            // follows. For example, bytes 0x96 0x01 give 0x16 | 1<<7 = 150, and the check stops
            // there because 150 >> 14 is 0.
            if (charLength >> 7 != 0) {
                int third = reader.a = position + 2;
                charLength = charLength & 0x7f | data[second] << 7;
                if (charLength >> 14 != 0) {
                    int fourth = reader.a = position + 3;
                    charLength = charLength & 0x3fff | data[third] << 14;
                    if (charLength >> 21 != 0) {
                        int fifth = reader.a = position + 4;
                        charLength = data[fourth] << 21 | charLength & 0x1fffff;
                        if (charLength >> 28 != 0) {
                            reader.a = position + 5;
                            charLength = 0xfffffff & charLength | data[fifth] << 28;
                        }
                    }
                }
            }
            String text = reader.e(charLength);
            result.add(text);
        }

        // If the position is past end after the loop, the final entry ran beyond the given length.
        if (position != end) throw new IllegalArgumentException("Invalid String set");
        return result;
    }
}
