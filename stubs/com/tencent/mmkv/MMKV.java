// Stand-in for MMKV (whose native library can't load on the JVM): one key-value store kept in a
// properties file under the directory given to initialize(), written on every change. Members keep
// the callers' names, the R8-shortened ones too: i() = defaultMMKV(), d(key) = decodeString,
// b(default, key) = decodeInt, e(value, key) = encode an int, f(key, value) = encode a string,
// g(key, value) = encode a boolean. A null string removes the key.
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class MMKV {
    private static MMKV defaultInstance;
    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Opens the store under rootDir (made if missing) and returns rootDir. */
    public static synchronized String initialize(String rootDir) {
        File dir = new File(rootDir);
        dir.mkdirs();
        defaultInstance = new MMKV(new File(dir, "mmkv.default.properties"));
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return defaultInstance;
    }

    public static MMKV i() {
        return defaultMMKV();
    }

    public synchronized String decodeString(String key) {
        return values.getProperty(key);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public String d(String key) {
        return decodeString(key);
    }

    public synchronized int b(int defaultValue, String key) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public synchronized boolean getBoolean(String key, boolean defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean e(int value, String key) {
        return put(key, String.valueOf(value));
    }

    public boolean f(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, value);
    }

    public boolean g(String key, boolean value) {
        return encode(key, value);
    }

    public synchronized void removeValueForKey(String key) {
        values.remove(key);
        save();
    }

    private synchronized boolean put(String key, String value) {
        values.setProperty(key, value);
        save();
        return true;
    }

    private void save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
