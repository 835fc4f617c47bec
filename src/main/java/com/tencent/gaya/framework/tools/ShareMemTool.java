/*
 * Builds and reads typed values in pooled shared-memory blocks for message-queue events. On the
 * write side, ValueBox.Builder measures each value by serializing it into one shared scratch
 * buffer, so every entry has an offset and a size before any block exists. ValuePackage.Builder
 * then lays the boxes end to end and either takes a block from a pool keyed by size or wraps an
 * existing address. It writes each box at its offset and checks the byte count, and toEvent
 * describes the layout as Data records. On the read side, static readers find an attribute in an
 * MQResult, either as the main result or among its segments, and then read at that position in the
 * given block.
 */
package com.tencent.gaya.framework.tools;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.qq.taf.jce.JceStruct;
import com.tencent.gaya.foundation.api.pojos.jce.mqueue.AttributeType;
import com.tencent.gaya.foundation.api.pojos.jce.mqueue.Data;
import com.tencent.gaya.foundation.api.pojos.jce.mqueue.MQEvent;
import com.tencent.gaya.foundation.api.pojos.jce.mqueue.MQResult;
import com.tencent.gaya.foundation.api.pojos.jce.mqueue.ShareMem;
import com.tencent.gaya.foundation.api.pojos.jce.mqueue.Type;
import com.tencent.gaya.foundation.internal.ShmBlockImpl;
import com.tencent.gaya.framework.exception.ShammWriteDataException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ShareMemTool {
    /*
     * 按内存块大小缓存的共享内存块，用于复用。
     */
    private final static SparseArray<List<ShmBlockImpl>> sMemoryMap = new SparseArray<List<ShmBlockImpl>>();
    /**
     * 动态内容的计算需要一个中间变量工具，也就是一个Buffer
     */
    private final static ShmBlockImpl sCalculateBuffer = new ShmBlockImpl(-1, 65536); 

    /**
     * Primitive reads and writes on a block. Each read comes in a cursor form and a form that
     * takes an explicit position. The callers here treat the int that each write returns as the
     * number of bytes written.
     */
    public interface JavaShmBlockIO {
        boolean readBool();
        boolean readBool(int position);
        byte readByte();
        byte readByte(int position);
        short readShort();
        short readShort(int position);
        int readInt();
        int readInt(int position);
        long readLong();
        long readLong(int position);
        float readFloat();
        float readFloat(int position);
        char readChar();
        char readChar(int position);
        double readDouble();
        double readDouble(int position);
        String readString(int len);
        String readString(int position, int len);
        int writeBool(boolean boolValue);
        int writeByte(byte byteValue);
        int writeShort(short shortValue);
        int writeInt(int intValue);
        int writeLong(long longValue);
        int writeFloat(float floatValue);
        int writeChar(char charValue);
        int writeDouble(double doubleValue);
        int writeString(String stringValue);
        
        /**
         * A generic write used both to measure a value in calculateObjectSize and to store it in
         * writeValue; the two results must agree for each value.
         */
        int write(Object object);
    }

    /**
     * Bitmap and JceStruct reads need the byte length as well as the position, which the static
     * readers take from dataSize or segmentLen.
     */
    public interface AndroidShmBlockIO {
        /**
         * 读取一个Android平台下的Bitmap对象。
         */
        Bitmap readBitmap(int len);
        Bitmap readBitmap(int position, int len);
        <T extends JceStruct> T readJceStruct(int len, Class<T> jceClass);
        <T extends JceStruct> T readJceStruct(int position, int len, Class<T> jceClass);

        int writeBitmap(Bitmap bitmap);
        int writeJceStruct(JceStruct jce);
    }

    /**
     * 共享内存块的句柄
     */
    public interface ShmBlock extends JavaShmBlockIO, AndroidShmBlockIO {

        /**
         * calculateObjectSize applies the caller's encoding here before measuring a value.
         */
        void setEncoding(String encoding);

        /**
         * writeValue and readList move the cursor with this before writing or reading in sequence.
         */
        void setPos(int pos);

        /**
         * The pool only reuses blocks whose cursor is back at 0.
         */
        int getPos();

        boolean available();

        /**
         * create sets this; a block that reports true is never handed out again by
         * getAvailableShmBlock.
         */
        boolean isUsing();

        int capacity();

        boolean close();

        long getAddress();

        /**
         * calculateObjectSize calls this to rewind the scratch buffer before each measurement.
         */
        void clear();
    }

    /**
     * 计算这个即将写入共享内存的Object的大小
     * @param obj : 这个即将写入共享内存的Object。
     * @param encoding : 编码
     * @return : 返回这个Object在共享内存中的大小
     */
    public static synchronized int calculateObjectSize(Object obj, String encoding) {

        // Measures a value by serializing obj into the single shared scratch buffer and returning
        // the byte count from write. Every call shares that buffer, so the method is synchronized
        // on the class.
        final ShmBlockImpl buffer = sCalculateBuffer;

        // 做两件事情：
        // 重置Block游标，让它从头开始。
        buffer.clear();
        // 设置编码。
        if (!TextUtils.isEmpty(encoding)) {
            // With an empty or null encoding, this call leaves the buffer's encoding as it was.
            buffer.setEncoding(encoding);
        }

        return buffer.write(obj);
    }
    /**
     * 创建或者获得一个共享内存块。
     * @param level : 赋给这个共享内存块的标识
     * @param memorySize : 这个共享内存块的大小
     * @return : 这个共享内存块。
     */
    public static ShmBlock create(int level, int memorySize) {
        // The pool lookup, the insertion and the in-use marking all happen under the map's lock,
        // so two callers cannot both claim the same free block.
        synchronized (sMemoryMap) {
            // Blocks are pooled by exact size, so a request for 100 bytes never reuses a free
            // block of 128 bytes.
            List<ShmBlockImpl> list = sMemoryMap.get(memorySize);
            ShmBlockImpl block = getAvailableShmBlock(list);

            // When no free block of this size exists, a new block is allocated with level as its
            // id and appended to the list for that size; the list is created on first use.
            if (block == null) {
                block = new ShmBlockImpl(level, memorySize);

                if (list == null) {
                    list = new ArrayList<ShmBlockImpl>();
                    sMemoryMap.put(memorySize, list);
                }
                list.add(block);
            } else {
                // Only the id of a reused block is replaced; the rest of its state is what the
                // pool filter accepted.
                block.id = level;
            }

            // Marks the block as in use, which keeps getAvailableShmBlock from returning it again
            // while the flag stays set.
            block.using.compareAndSet(false, true);
            return block;
        }
    }

    /**
     * Only forgets the pooled blocks by clearing the map; no block is closed here, and the next
     * create of any size allocates a new block.
     */
    public static void destroy() {
        synchronized (sMemoryMap) {
            sMemoryMap.clear();
        }
    }

    /**
     * Returns the block that Streams.singleWhere selects with the filter below: available, cursor
     * at 0 and not in use. Returns null when no list exists for this size.
     */
    private static <S extends ShmBlock> S getAvailableShmBlock(List<S> list) {
        if (list == null) {
            return null;
        } else {
            return Streams.singleWhere(list, new Streams.FindFilter<S>() {
                @Override
                public boolean find(S target) {
                    return target.available()
                            && target.getPos() == 0
                            && !target.isUsing();
                }
            });
        }
    }

    /**
     * Wraps memory at an existing address with the given capacity; blocks made this way bypass the
     * pool.
     */
    public static ShmBlock read(long memoryAddress, int capacity) {
        return new ShmBlockImpl(memoryAddress, capacity);
    }

    public static boolean readBool(MQResult mqResult, ShmBlock block, int attr, boolean defVal) {
        // Finds where the attribute lives. If it is the result's own attribute, the start is
        // dataPos; otherwise its index in segmentAttr selects the matching segmentPos. For
        // example, requesting attr 9 when result.attr is 7 and segmentAttr is [3, 9] gives index
        // 1, so the read happens at segmentPos.get(1). A null block or result, a missing segment
        // list or an absent attribute returns defVal.
        if (block == null || mqResult == null) {
            return defVal;
        }

        int start;
        if (mqResult.result.attr == attr) {
            start = mqResult.result.dataPos;
        } else {
            if (mqResult.result.segmentAttr == null) {
                return defVal;
            }

            int offset = mqResult.result.segmentAttr.indexOf(attr);

            if (offset == -1) {
                return defVal;
            }

            start = mqResult.result.segmentPos.get(offset);
        }

        return block.readBool(start);
    }

    public static byte readByte(MQResult mqResult, ShmBlock block, int attr, byte defVal) {
        // Uses the same lookup as readBool and reads one byte at the position it finds.
        if (block == null || mqResult == null) {
            return defVal;
        }

        int start;
        if (mqResult.result.attr == attr) {
            start = mqResult.result.dataPos;
        } else {
            if (mqResult.result.segmentAttr == null) {
                return defVal;
            }

            int offset = mqResult.result.segmentAttr.indexOf(attr);

            if (offset == -1) {
                return defVal;
            }

            start = mqResult.result.segmentPos.get(offset);
        }

        return block.readByte(start);
    }

    public static short readShort(MQResult mqResult, ShmBlock block, int attr, short defVal) {
        // Uses the same lookup as readBool, reading a short at the resolved start.
        if (block == null || mqResult == null) {
            return defVal;
        }

        int start;
        if (mqResult.result.attr == attr) {
            start = mqResult.result.dataPos;
        } else {
            if (mqResult.result.segmentAttr == null) {
                return defVal;
            }

            int offset = mqResult.result.segmentAttr.indexOf(attr);

            if (offset == -1) {
                return defVal;
            }

            start = mqResult.result.segmentPos.get(offset);
        }

        return block.readShort(start);
    }

    public static int readInt(MQResult mqResult, ShmBlock block, int attr, int defVal) {
        // Uses the same lookup as readBool, reading an int at the resolved start.
        if (block == null || mqResult == null) {
            return defVal;
        }

        int start;
        if (mqResult.result.attr == attr) {
            start = mqResult.result.dataPos;
        } else {
            if (mqResult.result.segmentAttr == null) {
                return defVal;
            }

            int offset = mqResult.result.segmentAttr.indexOf(attr);

            if (offset == -1) {
                return defVal;
            }

            start = mqResult.result.segmentPos.get(offset);
        }

        return block.readInt(start);
    }

    public static long readLong(MQResult mqResult, ShmBlock block, int attr, long defVal) {
        // Uses the same lookup as readBool, reading a long at the resolved start.
        if (block == null || mqResult == null) {
            return defVal;
        }

        int start;
        if (mqResult.result.attr == attr) {
            start = mqResult.result.dataPos;
        } else {
            if (mqResult.result.segmentAttr == null) {
                return defVal;
            }

            int offset = mqResult.result.segmentAttr.indexOf(attr);

            if (offset == -1) {
                return defVal;
            }

            start = mqResult.result.segmentPos.get(offset);
        }

        return block.readLong(start);
    }

    public static float readFloat(MQResult mqResult, ShmBlock block, int attr, float defVal) {
        // Uses the same lookup as readBool, reading a float at the resolved start.
        if (block == null || mqResult == null) {
            return defVal;
        }

        int start;
        if (mqResult.result.attr == attr) {
            start = mqResult.result.dataPos;
        } else {
            if (mqResult.result.segmentAttr == null) {
                return defVal;
            }

            int offset = mqResult.result.segmentAttr.indexOf(attr);

            if (offset == -1) {
                return defVal;
            }

            start = mqResult.result.segmentPos.get(offset);
        }

        return block.readFloat(start);
    }

    public static char readChar(MQResult mqResult, ShmBlock block, int attr, char defVal) {
        // Uses the same lookup as readBool, reading a char at the resolved start.
        if (block == null || mqResult == null) {
            return defVal;
        }

        int start;
        if (mqResult.result.attr == attr) {
            start = mqResult.result.dataPos;
        } else {
            if (mqResult.result.segmentAttr == null) {
                return defVal;
            }

            int offset = mqResult.result.segmentAttr.indexOf(attr);

            if (offset == -1) {
                return defVal;
            }

            start = mqResult.result.segmentPos.get(offset);
        }

        return block.readChar(start);
    }

    public static double readDouble(MQResult mqResult, ShmBlock block, int attr, double defVal) {
        // Uses the same lookup as readBool, reading a double at the resolved start.
        if (block == null || mqResult == null) {
            return defVal;
        }

        int start;
        if (mqResult.result.attr == attr) {
            start = mqResult.result.dataPos;
        } else {
            if (mqResult.result.segmentAttr == null) {
                return defVal;
            }

            int offset = mqResult.result.segmentAttr.indexOf(attr);

            if (offset == -1) {
                return defVal;
            }

            start = mqResult.result.segmentPos.get(offset);
        }

        return block.readDouble(start);
    }

    public static String readString(MQResult mqResult, ShmBlock block, int attr, String defVal) {
        // The length comes from dataSize for the main attribute, or from segmentLen at the same
        // index as the matching segmentAttr. segmentPos and segmentLen must therefore line up
        // index for index with segmentAttr.
        if (block == null || mqResult == null) {
            return defVal;
        }

        if (mqResult.result.attr == attr) {
            return block.readString(mqResult.result.dataPos, mqResult.result.dataSize);
        } else {
            if (mqResult.result.segmentAttr == null) {
                return defVal;
            }

            int offset = mqResult.result.segmentAttr.indexOf(attr);
            if (offset == -1) {
                return defVal;
            }
            return block.readString(mqResult.result.segmentPos.get(offset),
                    mqResult.result.segmentLen.get(offset));
        }
    }

    public static <T extends JceStruct> T readJceStruct(MQResult mqResult, ShmBlock block, int attr, Class<T> jceClass) {
        if (block == null || mqResult == null) {
            return null;
        }

        // Any main type other than 14 yields null without checking attributes. Otherwise the
        // lookup mirrors readString and passes the length on to the JceStruct decoder.
        final int mainType = mqResult.result.type.main;
        if (14 == mainType) {
            // 只读取主类型为14的数据
            if (mqResult.result.attr == attr) {
                return block.readJceStruct(mqResult.result.dataPos, mqResult.result.dataSize, jceClass);
            } else {

                if (mqResult.result.segmentAttr == null) {
                    return null;
                }
                int offset = mqResult.result.segmentAttr.indexOf(attr);
                if (offset == -1) {
                    return null;
                }

                return block.readJceStruct(mqResult.result.segmentPos.get(offset),
                        mqResult.result.segmentLen.get(offset), jceClass);
            }
        } else {
            return null;
        }
    }

    public static List readList(MQResult mqResult, ShmBlock block, int attr, List defVal) {
        // A list is only read as the result's own attribute, never as a segment of another result.
        // Any mismatch returns defVal.
        if (block == null || mqResult == null || mqResult.result.attr != attr
                || mqResult.result.segmentAttr == null) {
            return defVal;
        }

        // Moves the block cursor to the start of the list. The cursor reads below then advance
        // through consecutive elements and leave the cursor after the last one.
        block.setPos(mqResult.result.dataPos);

        final List result = new ArrayList();
        // The element type comes from subType1. Only codes 4 to 7 are handled; any other code
        // returns an empty list, not defVal.
        final int itemMainType = mqResult.result.type.subType1;

        switch (itemMainType) {
            case 4 : // Integer.
                for (int i = 0; i < mqResult.result.segmentAttr.size(); i++) {
                    // Elements are read one after another starting at dataPos. The element
                    // count is the number of segment attributes.
                    result.add(block.readInt());
                }

                break;
            case 5 : // Long.
                for (int i = 0; i < mqResult.result.segmentAttr.size(); i++) {
                    result.add(block.readLong());
                }

                break;
            case 6 : // Double.
                for (int i = 0; i < mqResult.result.segmentAttr.size(); i++) {
                    result.add(block.readDouble());
                }

                break;
            case 7 : // Float.
                for (int i = 0; i < mqResult.result.segmentAttr.size(); i++) {
                    result.add(block.readFloat());
                }

                break;
        }

        return result;
    }

    public static <T extends JceStruct> List<T> readJceStructList(MQResult mqResult, ShmBlock block, int attr, Class<T> jceClass) {
        // Returns an empty list rather than null for any mismatch. Elements are decoded only when
        // the result's own attribute matches, the main type is 11 or 12 and subType1 is 14;
        // segment i gives the position and length of element i.
        final List<T> result = new ArrayList<T>();

        if (block == null || mqResult == null) {
            return result;
        }

        if (mqResult.result.attr == attr && mqResult.result.segmentAttr != null) {
            if ((11 == mqResult.result.type.main
                    || 12 == mqResult.result.type.main)
                    && 14 == mqResult.result.type.subType1) {

                for (int i = 0; i < mqResult.result.segmentAttr.size(); i++) {
                    result.add(block.readJceStruct(mqResult.result.segmentPos.get(i),
                            mqResult.result.segmentLen.get(i), jceClass));
                }
            }
        }

        return result;
    }

    /**
     * Holds one attribute's values laid out contiguously. Each ValueEntry offset is relative to
     * the start of the box, and mPos, set when the box is added to a ValuePackage, turns those
     * offsets into block positions.
     */
    public static final class ValueBox {
        public int mAttr;
        public int mSize;
        public int mPos;
        public AttributeType mType;

        public ArrayList<Integer> mSegmentPos; 
        public ArrayList<Integer> mSegmentLen;

        public List<ValueEntry> mValues;

        /**
         * Copies the Builder's attribute, type and total size. For the Array, Map and List main
         * types it also records each entry's offset and size as segment lists in entry order; for
         * other types those lists stay null, and toEvent passes them on as they are.
         */
        private ValueBox(Builder builder) {
            mAttr = builder.mAttribute;
            mType = builder.mType;
            mSize = builder.mSize;

            if (mType.main == Type.Array.value()
                    || mType.main == Type.Map.value()
                    || mType.main == Type.List.value()) {

                mSegmentPos = new ArrayList<Integer>();
                mSegmentLen = new ArrayList<Integer>();
                for (ValueEntry entry : builder.mValues) {
                    mSegmentPos.add(entry.offset);
                    mSegmentLen.add(entry.size);
                }
            }

            // The entry list is copied, so entries added to the Builder later do not appear in
            // this box, although the entry objects themselves are shared.
            mValues = new ArrayList<ValueEntry>(builder.mValues);
        }

        /**
         * 一个待写入的值，以及它在ValueBox中的偏移和大小。
         */
        public static final class ValueEntry {
            /**
             * Offset from the start of the box and measured size, both filled in by
             * Builder.addValue.
             */
            public int offset;
            public Type type;
            public Object value;
            public int size;

            public ValueEntry(Type type, Object value) {
                this.type = type;
                this.value = value;
            }

            public static ValueEntry of2(Type type, Object value) {
                return new ValueEntry(type, value);
            }
        }

        /**
         * Caches AttributeType instances in one static map under an int key per shape, so repeated
         * builders get the same object.
         */
        public static class AttributeTypes {
            public static final Map<Integer, AttributeType> sAttributeTypes = new HashMap<Integer, AttributeType>();

            /**
             * Container types return null because they need element types. A scalar type is keyed
             * by its own value and created with zero sub-types on first use.
             */
            public static AttributeType convertBy(Type type) {
                if (type == Type.Array || type == Type.Map || type == Type.List) {
                    return null;
                }

                final int index = type.value();
                AttributeType attrType = sAttributeTypes.get(index);
                if (attrType == null) {
                    attrType = new AttributeType(type.value(), 0, 0);
                    sAttributeTypes.put(index, attrType);
                }

                return attrType;
            }

            public static AttributeType convertMapOf(Type key, Type value) {
                // Packs main code 13, the key type and the value type into one key; for example,
                // key 4 and value 5 give 851968 | 1024 | 5 = 852997.
                final int index = (13 << 16) | (key.value() << 8) | value.value();

                AttributeType attrType = sAttributeTypes.get(index);

                if (attrType == null) {
                    attrType = new AttributeType(13, key.value(), value.value());
                    sAttributeTypes.put(index, attrType);
                }

                return attrType;
            }

            public static AttributeType convertListOf(Type value) {
                // Java uses only the low five bits of an int shift distance, so adding 32 leaves
                // the shift unchanged: element type 4 gives 11 << 4 = 176.
                final int index = 11 << (value.value() + 32);

                AttributeType attrType = sAttributeTypes.get(index);

                if (attrType == null) {
                    attrType = new AttributeType(11, value.value(), 0);
                    sAttributeTypes.put(index, attrType);
                }

                return attrType;
            }


            public static AttributeType convertArrayOf(Type value) {
                // The same shift rule applies here: element type 4 gives 12 << 4 = 192.
                final int index = 12 << (value.value() + 32);

                AttributeType attrType = sAttributeTypes.get(index);

                if (attrType == null) {
                    attrType = new AttributeType(12, value.value(), 0);
                    sAttributeTypes.put(index, attrType);
                }

                return attrType;
            }
        }

        /**
         * One map pair for buildMapData; its key and its value become two consecutive entries.
         */
        public static class KeyValue {
            public Object key;
            public Object value;

            private KeyValue(Object key, Object value) {
                this.key = key;
                this.value = value;
            }

            public static KeyValue of(Object key, Object value) {
                return new KeyValue(key, value);
            }
        }

        /**
         * Collects the entries for one ValueBox and measures each as it is added, so offsets are
         * known before any shared memory exists. The encoding defaults to UTF-8 and is used here
         * only for measuring.
         */
        public static class Builder {
            public int mAttribute;
            public String mEncoding = "UTF-8";
            /**
             * This is the type until one of the build methods replaces it.
             */
            public AttributeType mType = AttributeTypes.convertBy(Type.None);
            public int mSize;
            public List<ValueEntry> mValues;
            public int mWritePos;

            public Builder(int attribute, String encoding) {
                mAttribute = attribute;
                if (!TextUtils.isEmpty(encoding)) mEncoding = encoding;
                mValues = new ArrayList<ValueEntry>();
            }

            /**
             * For a single value, builds a fresh AttributeType with zero sub-types instead of
             * using the AttributeTypes cache.
             */
            public ValueBox buildData(Type type, Object obj) {
                mType = new AttributeType(type.value(), 0, 0);
                addValue(ValueEntry.of2(type, obj));
                return build();
            }

            /**
             * Any argument that is itself an array is flattened one level into separate entries.
             * An int[] of three elements plus one Integer therefore yields four entries. A null
             * argument throws NullPointerException at getClass.
             */
            public ValueBox buildArrayData(Type type, Object... obj) {
                mType = AttributeTypes.convertArrayOf(type);
                for (Object objValue : obj) {
                    if (objValue.getClass().isArray()) {
                        extractArray(type, objValue);
                    } else {
                        addValue(ValueEntry.of2(type, objValue));
                    }
                }
                return build();
            }

            /**
             * values must not be null; each element becomes one entry with the list's element
             * type.
             */
            public ValueBox buildListData(Type type, List values) {
                mType = AttributeTypes.convertListOf(type);
                for (Object value : values) {
                    addValue(ValueEntry.of2(type, value));
                }
                return build();
            }

            /**
             * Entries alternate key, value, key, value, so pair i sits at segment indices 2i and
             * 2i+1.
             */
            public ValueBox buildMapData(Type key, Type value, KeyValue... kv) {
                mType = AttributeTypes.convertMapOf(key, value);
                for (KeyValue keyValue : kv) {
                    addValue(ValueEntry.of2(key, keyValue.key));
                    addValue(ValueEntry.of2(value, keyValue.value));
                }
                return build();
            }

            /**
             * Reflection lets primitive arrays such as int[] be read element by element, and
             * Array.get boxes each element.
             */
            private void extractArray(Type type, Object array) {
                final int length = Array.getLength(array);
                for (int i = 0; i < length; i++) {
                    addValue(ValueEntry.of2(type, Array.get(array, i)));
                }
            }

            /**
             * Offsets are a running sum of measured sizes. If the first value measures 4 bytes and
             * the second 8, their offsets are 0 and 4 and mSize becomes 12. Each measurement goes
             * through the synchronized calculateObjectSize.
             */
            private void addValue(ValueEntry entry) {
                entry.offset = mWritePos;
                entry.size = ShareMemTool.calculateObjectSize(entry.value, mEncoding);
                mSize += entry.size;
                mWritePos = mSize;

                mValues.add(entry);
            }

            public ValueBox build() {
                return new ValueBox(this);
            }
        }

        /**
         * Writes each entry at mPos plus its offset and compares the returned byte count with the
         * size measured earlier. A mismatch throws ShammWriteDataException, and the entries before
         * it stay written. mPos must already be set, which ValuePackage.Builder.addValue does.
         */
        public final void writeValue(ShmBlock block) {
            for (int i = 0; i < mValues.size(); i++) {
                ValueEntry entry = mValues.get(i);
                block.setPos(entry.offset + mPos);

                int writeLen = block.write(entry.value);

                if (writeLen != entry.size) {
                    throw new ShammWriteDataException("写入的数据和计算的数据不符合！");
                }
            }
        }

        /**
         * Creates a Builder with a null encoding, which keeps the UTF-8 default.
         */
        public static ValueBox.Builder create(int attribute) {
            return create(attribute, null);
        }

        public static ValueBox.Builder create(int attribute, String encoding) {
            return new ValueBox.Builder(attribute, encoding);
        }
    }

    /**
     * The result of writing one or more ValueBoxes into a single block. It keeps the block, its
     * address and the total length for building events.
     */
    public static final class ValuePackage {
        public int mCurrentPos;
        public long mAddress;
        public ShmBlock mShmBlock;
        public int mLength;

        public List<ValueBox> mValueBoxes;

        private ValuePackage(Builder builder) {
            mCurrentPos = builder.mCurrentPos;
            mAddress = builder.mAddress;
            mValueBoxes = new ArrayList<ValueBox>(builder.mValueBoxes);
            mLength = builder.mSize;
            mShmBlock = builder.mShmBlock;
        }

        /**
         * All boxes must be added before toPackage, because the total size decides how large a new
         * block is.
         */
        public static class Builder {
            public long mAddress;
            public int mCapacity;
            public int mCurrentPos;
            public int mSize;

            public ShmBlock mShmBlock;

            public int mId;
            public List<ValueBox> mValueBoxes = new ArrayList<ValueBox>();

            /**
             * @param address : 已有共享内存的地址，为0时将新建内存块
             * @param capacity : 已有共享内存的容量
             */
            public Builder(long address, int capacity) {
                mAddress = address;
                mCapacity = capacity;
            }

            /**
             * Places each box right after the previous one and changes the box itself. Boxes of 12
             * and 20 bytes get mPos 0 and 12, and mSize becomes 32.
             */
            public Builder addValue(ValueBox box) {
                box.mPos = mCurrentPos;
                mValueBoxes.add(box);

                mSize += box.mSize;
                mCurrentPos = mSize;

                return this;
            }

            public ValuePackage toPackage() {
                // A random id becomes the level of a newly created block.
                mId = new Random().nextInt();
                // A nonzero address wraps existing memory with the stated capacity. Address 0
                // takes a pooled block of exactly mSize bytes and records its address.
                if (mAddress != 0) {
                    mShmBlock = ShareMemTool.read(mAddress, mCapacity);      
                } else {
                    mShmBlock = ShareMemTool.create(mId, mSize);
                    mAddress = mShmBlock.getAddress();
                }

                // Values are written in the order the boxes were added.
                for (int i = 0; i < mValueBoxes.size(); i++) {
                    ValueBox box = mValueBoxes.get(i);
                    box.writeValue(mShmBlock);
                }
                
                return new ValuePackage(Builder.this);
            }
        }

        /**
         * Address 0 means toPackage will take its block from the pool.
         */
        public static Builder newBuilder() {
            return newBuilder(0, 0);
        }

        public static Builder newBuilder(long address, int capacity) {
            return new Builder(address, capacity);
        }

        /**
         * rawData spans the whole package from offset 0 to mLength. Each box becomes a Data record
         * whose dataPos is the box's start within that span and whose segment lists are the box's
         * own lists. A package with zero length gets only target and command set.
         */
        public final MQEvent toEvent(int target, int command) {
            MQEvent mqEvent = new MQEvent(); {
                mqEvent.target = target;
                mqEvent.command = command;
                if (mLength > 0) {
                    mqEvent.rawData = new ShareMem(mAddress, 0, mLength);
                    mqEvent.data = new ArrayList<Data>();

                    for (ValueBox box : mValueBoxes) {
                        Data data = new Data();
                        data.attr = box.mAttr;
                        data.type = box.mType;
                        data.dataPos = box.mPos;
                        data.segmentPos = box.mSegmentPos;
                        data.segmentLen = box.mSegmentLen;
                        data.dataSize = box.mSize;
                        mqEvent.data.add(data);
                    }
                }
            }

            return mqEvent;
        }

        /**
         * Delegates to the block that toPackage obtained or wrapped.
         */
        public final void clear() {
            mShmBlock.clear();
        }
    }
}
