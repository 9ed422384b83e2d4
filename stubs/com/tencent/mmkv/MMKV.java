// Stand-in for MMKV (com.tencent.mmkv, a key-value store whose native library loads on Android devices only,
// not on the JVM): each instance is a map kept in the file <files dir>/mmkv/<id>, rewritten on every change,
// so values survive a restart. Parcelables are stored as their marshalled Parcel bytes.
package com.tencent.mmkv;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final File file;
    private final HashMap<String, Object> values;

    @SuppressWarnings("unchecked")
    private MMKV(File file) {
        this.file = file;
        HashMap<String, Object> read = new HashMap<>();
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                read = (HashMap<String, Object>) in.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.values = read;
    }

    /** Opens the store with this id, under the files dir of the running application (one store a file). */
    public static MMKV mmkvWithID(String id) {
        // MMKV itself throws unless MMKV.initialize was called first, while this stub finds the
        // running application on its own and throws only when there is none.
        synchronized (INSTANCES) {
            Context app = ActivityThread.currentApplication();
            if (app == null) throw new IllegalStateException("MMKV: no application to keep files for");
            File file = new File(new File(app.getFilesDir(), "mmkv"), id);
            MMKV kv = INSTANCES.get(file.getPath());
            if (kv == null) {
                kv = new MMKV(file);
                INSTANCES.put(file.getPath(), kv);
            }
            return kv;
        }
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) values.remove(key); else values.put(key, value);
        return save();
    }

    private boolean save() {
        File dir = file.getParentFile();
        File tmp = new File(dir, file.getName() + ".tmp");
        try {
            dir.mkdirs();
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
                out.writeObject(values);
            }
            return tmp.renameTo(file);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = values.get(key);
        // A value stored under another type gives the default in this stub, while MMKV keeps no
        // types, so a key written with an int can still be read through decodeLong.
        return type.isInstance(value) ? (T) value : defaultValue;
    }

    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }
    public boolean encode(String key, byte[] value) { return put(key, value); }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, new ParcelBytes(parcel.marshall()));
        } finally {
            parcel.recycle();
        }
    }

    public String decodeString(String key) { return get(key, String.class, null); }
    public String decodeString(String key, String defaultValue) { return get(key, String.class, defaultValue); }
    public int decodeInt(String key, int defaultValue) { return get(key, Integer.class, defaultValue); }
    public long decodeLong(String key, long defaultValue) { return get(key, Long.class, defaultValue); }
    public boolean decodeBool(String key, boolean defaultValue) { return get(key, Boolean.class, defaultValue); }
    public float decodeFloat(String key, float defaultValue) { return get(key, Float.class, defaultValue); }
    public double decodeDouble(String key, double defaultValue) { return get(key, Double.class, defaultValue); }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
        ParcelBytes stored = get(key, ParcelBytes.class, null);
        if (stored == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(stored.bytes, 0, stored.bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) type.getField("CREATOR").get(null);
            T value = (T) creator.createFromParcel(parcel);
            // A bundle's own values are read later, with the app's classes.
            if (value instanceof Bundle) ((Bundle) value).setClassLoader(MMKV.class.getClassLoader());
            return value;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("MMKV: " + type + " has no CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    // The SharedPreferences-style members the callers use, over the same values.
    public MMKV putString(String key, String value) { put(key, value); return this; }
    /**
     * MMKV implements SharedPreferences and its Editor, and these put methods return that Editor,
     * while this stub implements neither interface and returns itself.
     */
    public MMKV putLong(String key, long value) { put(key, value); return this; }
    public MMKV putBoolean(String key, boolean value) { put(key, value); return this; }
    public String getString(String key) { return decodeString(key); }
    public long getLong(String key, long defaultValue) { return decodeLong(key, defaultValue); }
    public boolean getBoolean(String key, boolean defaultValue) { return decodeBool(key, defaultValue); }
    public byte[] getBytes(String key, byte[] defaultValue) { return get(key, byte[].class, defaultValue); }

    public synchronized boolean containsKey(String key) { return values.containsKey(key); }

    public synchronized String[] allKeys() { return values.keySet().toArray(new String[0]); }

    public MMKV remove(String key) { removeValueForKey(key); return this; }

    public void removeValueForKey(String key) { put(key, null); }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    /** Marshalled Parcel bytes, kept apart from plain byte arrays. */
    private static final class ParcelBytes implements Serializable {
        private static final long serialVersionUID = 1L;
        final byte[] bytes;

        ParcelBytes(byte[] bytes) {
            this.bytes = bytes;
        }
    }
}
