// Stand-in for FastKV (library not served): a key-value store kept in memory and written through to one file per store.
package io.fastkv;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Only strings, longs and booleans can be stored here, while FastKV also has typed puts and gets
 * for ints, floats, doubles, byte arrays, string sets and objects.
 */
public final class FastKV {

    private static final byte TYPE_STRING = 1;
    private static final byte TYPE_LONG = 2;
    private static final byte TYPE_BOOLEAN = 3;

    private static final Map<String, FastKV> OPENED = new HashMap<>();

    private final File file;
    private final Map<String, Object> values = new HashMap<>();

    private FastKV(File file) {
        this.file = file;
        load();
    }

    public synchronized String getString(String key) {
        return getString(key, "");
    }

    public synchronized String getString(String key, String defValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defValue;
    }

    public synchronized void putString(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        values.put(key, value);
        save();
    }

    public synchronized long getLong(String key) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : 0L;
    }

    public synchronized void putLong(String key, long value) {
        values.put(key, value);
        save();
    }

    public synchronized boolean getBoolean(String key, boolean defValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public synchronized void putBoolean(String key, boolean value) {
        values.put(key, value);
        save();
    }

    public synchronized void remove(String key) {
        if (values.remove(key) != null) {
            save();
        }
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                byte type = in.readByte();
                String key = in.readUTF();
                if (type == TYPE_LONG) {
                    values.put(key, in.readLong());
                } else if (type == TYPE_BOOLEAN) {
                    values.put(key, in.readBoolean());
                } else {
                    values.put(key, readText(in));
                }
            }
        } catch (IOException e) {
            values.clear();
        }
    }

    private static String readText(DataInputStream in) throws IOException {
        byte[] text = new byte[in.readInt()];
        in.readFully(text);
        return new String(text, StandardCharsets.UTF_8);
    }

    /**
     * Writes all entries to a temporary file and renames it over the store, so a crash leaves the old
     * or the new content.
     */
    private void save() {
        // Every put or remove rewrites the whole file, unlike FastKV, which writes each change
        // into a memory-mapped file.
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                Object value = entry.getValue();
                out.writeByte(value instanceof Long ? TYPE_LONG : value instanceof Boolean ? TYPE_BOOLEAN : TYPE_STRING);
                out.writeUTF(entry.getKey());
                if (value instanceof Long) {
                    out.writeLong((Long) value);
                } else if (value instanceof Boolean) {
                    out.writeBoolean((Boolean) value);
                } else {
                    byte[] text = ((String) value).getBytes(StandardCharsets.UTF_8);
                    out.writeInt(text.length);
                    out.write(text);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + tmp, e);
        }
        if (!tmp.renameTo(file)) {
            throw new IllegalStateException("cannot replace " + file);
        }
    }

    public static final class Builder {
        private final String path;
        private final String name;

        public Builder(String path, String name) {
            this.path = path;
            this.name = name;
        }

        /**
         * The store named {@code name} under {@code path}; the same instance for the same file.
         */
        public FastKV build() {
            File file = new File(path, name + ".kv");
            synchronized (OPENED) {
                FastKV kv = OPENED.get(file.getAbsolutePath());
                if (kv == null) {
                    file.getParentFile().mkdirs();
                    kv = new FastKV(file);
                    OPENED.put(file.getAbsolutePath(), kv);
                }
                return kv;
            }
        }
    }
}
