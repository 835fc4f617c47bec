// Stand-in for the Tencent JCE (TAF) runtime: reads the tag-type fields that JceOutputStream writes.
// A field that is absent keeps the given default, unless it is required.
package com.qq.taf.jce;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JceInputStream {
    private ByteBuffer bs;
    protected String sServerEncoding = "GBK";
    private byte headType;
    private int headTag;

    public JceInputStream() {
        bs = ByteBuffer.allocate(0);
    }

    public JceInputStream(byte[] data) {
        bs = ByteBuffer.wrap(data);
    }

    public JceInputStream(byte[] data, int pos) {
        bs = ByteBuffer.wrap(data);
        bs.position(pos);
    }

    public void wrap(byte[] data) {
        bs = ByteBuffer.wrap(data);
    }

    public int setServerEncoding(String encoding) {
        sServerEncoding = encoding;
        return 0;
    }

    private int readHead() {
        byte b = bs.get();
        headType = (byte) (b & 0x0F);
        headTag = (b & 0xF0) >> 4;
        if (headTag == 15) {
            headTag = bs.get() & 0xFF;
            return 2;
        }
        return 1;
    }

    private boolean skipToTag(int tag) {
        try {
            while (bs.hasRemaining()) {
                int pos = bs.position();
                int len = readHead();
                if (headType == JceStruct.STRUCT_END || tag <= headTag) {
                    bs.position(pos);
                    return headType != JceStruct.STRUCT_END && tag == headTag;
                }
                skipField(headType);
            }
        } catch (BufferUnderflowException e) {
            return false;
        }
        return false;
    }

    private void skipToStructEnd() {
        do {
            readHead();
            skipField(headType);
        } while (headType != JceStruct.STRUCT_END);
    }

    private void skipField() {
        readHead();
        skipField(headType);
    }

    private void skipField(byte type) {
        switch (type) {
            case JceStruct.BYTE: skip(1); break;
            case JceStruct.SHORT: skip(2); break;
            case JceStruct.INT:
            case JceStruct.FLOAT: skip(4); break;
            case JceStruct.LONG:
            case JceStruct.DOUBLE: skip(8); break;
            case JceStruct.STRING1: skip(bs.get() & 0xFF); break;
            case JceStruct.STRING4: skip(bs.getInt()); break;
            case JceStruct.MAP:
                for (int i = 0, n = read(0, 0, true) * 2; i < n; i++) {
                    skipField();
                }
                break;
            case JceStruct.LIST:
                for (int i = 0, n = read(0, 0, true); i < n; i++) {
                    skipField();
                }
                break;
            case JceStruct.SIMPLE_LIST:
                readHead();
                skip(read(0, 0, true));
                break;
            case JceStruct.STRUCT_BEGIN: skipToStructEnd(); break;
            case JceStruct.STRUCT_END:
            case JceStruct.ZERO_TAG: break;
            default: throw new IllegalStateException("invalid type " + type);
        }
    }

    private void skip(int len) {
        bs.position(bs.position() + len);
    }

    private boolean field(int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            readHead();
            return true;
        }
        if (isRequire) {
            // This throws IllegalStateException here and for type mismatches; the JCE runtime
            // throws its own JceDecodeException in both cases.
            throw new IllegalStateException("require field not exist, tag " + tag);
        }
        return false;
    }

    private IllegalStateException mismatch() {
        return new IllegalStateException("type mismatch, tag " + headTag + " type " + headType);
    }

    public boolean read(boolean b, int tag, boolean isRequire) {
        return read((byte) (b ? 1 : 0), tag, isRequire) != 0;
    }

    public byte read(byte c, int tag, boolean isRequire) {
        return (byte) readNumber(c, tag, isRequire, JceStruct.BYTE);
    }

    public short read(short n, int tag, boolean isRequire) {
        return (short) readNumber(n, tag, isRequire, JceStruct.SHORT);
    }

    public int read(int n, int tag, boolean isRequire) {
        return (int) readNumber(n, tag, isRequire, JceStruct.INT);
    }

    public long read(long n, int tag, boolean isRequire) {
        return readNumber(n, tag, isRequire, JceStruct.LONG);
    }

    private long readNumber(long n, int tag, boolean isRequire, byte widest) {
        if (!field(tag, isRequire)) {
            return n;
        }
        if (headType == JceStruct.ZERO_TAG) {
            return 0;
        }
        if (headType > widest) {
            throw mismatch();
        }
        switch (headType) {
            case JceStruct.BYTE: return bs.get();
            case JceStruct.SHORT: return bs.getShort();
            case JceStruct.INT: return bs.getInt();
            default: return bs.getLong();
        }
    }

    public float read(float n, int tag, boolean isRequire) {
        // This also accepts a DOUBLE field and narrows it; the JCE runtime rejects that as a type
        // mismatch.
        return (float) read((double) n, tag, isRequire);
    }

    public double read(double n, int tag, boolean isRequire) {
        if (!field(tag, isRequire)) {
            return n;
        }
        switch (headType) {
            case JceStruct.ZERO_TAG: return 0;
            case JceStruct.FLOAT: return bs.getFloat();
            case JceStruct.DOUBLE: return bs.getDouble();
            default: throw mismatch();
        }
    }

    public String readString(int tag, boolean isRequire) {
        return read((String) null, tag, isRequire);
    }

    public String read(String s, int tag, boolean isRequire) {
        if (!field(tag, isRequire)) {
            return s;
        }
        int len;
        if (headType == JceStruct.STRING1) {
            len = bs.get() & 0xFF;
        } else if (headType == JceStruct.STRING4) {
            // This takes any length, even a negative one; the JCE runtime rejects negative or
            // oversized lengths with "String too long".
            len = bs.getInt();
        } else {
            throw mismatch();
        }
        byte[] by = new byte[len];
        bs.get(by);
        try {
            return new String(by, sServerEncoding);
        } catch (UnsupportedEncodingException e) {
            return new String(by);
        }
    }

    public byte[] read(byte[] l, int tag, boolean isRequire) {
        if (!field(tag, isRequire)) {
            return l;
        }
        if (headType == JceStruct.SIMPLE_LIST) {
            readHead();
            byte[] by = new byte[read(0, 0, true)];
            bs.get(by);
            return by;
        }
        if (headType != JceStruct.LIST) {
            throw mismatch();
        }
        byte[] by = new byte[read(0, 0, true)];
        for (int i = 0; i < by.length; i++) {
            by[i] = read(by[0], 0, true);
        }
        return by;
    }

    public JceStruct read(JceStruct o, int tag, boolean isRequire) {
        if (!field(tag, isRequire)) {
            return null;
        }
        if (headType != JceStruct.STRUCT_BEGIN) {
            throw mismatch();
        }
        JceStruct ref;
        try {
            ref = o.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ref.readFrom(this);
        skipToStructEnd();
        return ref;
    }

    public <K, V> HashMap<K, V> readMap(Map<K, V> m, int tag, boolean isRequire) {
        // A null or empty prototype, or an absent optional field, gives null here; the JCE runtime
        // returns an empty HashMap.
        if (m == null || m.isEmpty() || !field(tag, isRequire)) {
            return null;
        }
        if (headType != JceStruct.MAP) {
            throw mismatch();
        }
        Map.Entry<K, V> proto = m.entrySet().iterator().next();
        HashMap<K, V> mr = new HashMap<>();
        for (int i = 0, n = read(0, 0, true); i < n; i++) {
            K k = (K) read((Object) proto.getKey(), 0, true);
            V v = (V) read((Object) proto.getValue(), 1, true);
            mr.put(k, v);
        }
        return mr;
    }

    public <T> List<T> readArray(List<T> l, int tag, boolean isRequire) {
        // A null or empty prototype, or an absent optional field, gives null here; the JCE runtime
        // returns an empty ArrayList.
        if (l == null || l.isEmpty() || !field(tag, isRequire)) {
            return null;
        }
        if (headType != JceStruct.LIST) {
            throw mismatch();
        }
        int n = read(0, 0, true);
        ArrayList<T> lr = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            lr.add((T) read((Object) l.get(0), 0, true));
        }
        return lr;
    }

    private Object readArrayOf(Object proto, int tag, boolean isRequire) {
        if (Array.getLength(proto) == 0 || !field(tag, isRequire)) {
            return null;
        }
        if (headType != JceStruct.LIST) {
            throw mismatch();
        }
        int n = read(0, 0, true);
        Object first = Array.get(proto, 0);
        Object arr = Array.newInstance(proto.getClass().getComponentType(), n);
        for (int i = 0; i < n; i++) {
            Array.set(arr, i, read(first, 0, true));
        }
        return arr;
    }

    public Object read(Object o, int tag, boolean isRequire) {
        if (o instanceof Byte) {
            return read((byte) 0, tag, isRequire);
        } else if (o instanceof Boolean) {
            return read(false, tag, isRequire);
        } else if (o instanceof Short) {
            return read((short) 0, tag, isRequire);
        } else if (o instanceof Integer) {
            return read(0, tag, isRequire);
        } else if (o instanceof Long) {
            return read(0L, tag, isRequire);
        } else if (o instanceof Float) {
            return read(0f, tag, isRequire);
        } else if (o instanceof Double) {
            return read(0d, tag, isRequire);
        } else if (o instanceof String) {
            return readString(tag, isRequire);
        } else if (o instanceof Map) {
            return readMap((Map<?, ?>) o, tag, isRequire);
        } else if (o instanceof List) {
            return readArray((List<?>) o, tag, isRequire);
        } else if (o instanceof JceStruct) {
            return read((JceStruct) o, tag, isRequire);
        } else if (o instanceof byte[]) {
            return read((byte[]) null, tag, isRequire);
        } else if (o != null && o.getClass().isArray()) {
            return readArrayOf(o, tag, isRequire);
        }
        throw new IllegalArgumentException("read object error: unsupported type " + o);
    }
}
