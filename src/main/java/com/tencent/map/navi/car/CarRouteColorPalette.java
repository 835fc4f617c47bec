/*
 * Holds six immutable ARGB color ints for route drawing, one per traffic state: smooth, slow, very
 * slow, unknown, jam and erase. A Builder collects the values through chained setters, and build
 * copies them into a new palette through the extract helpers. A palette therefore never changes
 * after a later builder call, and one builder can yield several palettes. The Builder constructor
 * is private, so builders come only from the eight preset factories; callers can override single
 * colors on a preset before calling build. Every preset uses an alpha byte of 0xff, i.e. fully
 * opaque, and every preset sets erase to 0xffc2c2c2.
 */
package com.tencent.map.navi.car;

/**
 * 不同拥堵情景下使用的绘制颜色
 */
public final class CarRouteColorPalette {

    /**
     * A field left unset stays 0, which as an ARGB int is fully transparent.
     */
    public static class Builder {
        private int smooth;
        private int slow;
        private int verySlow;
        private int unknown;
        private int jam;
        private int erase;

        private Builder() {
        }

        /**
         * These helpers are called only by the palette constructor, one per field, to copy the
         * builder's current values.
         */
        private static int extractSmooth(Builder in) {
            return in.smooth;
        }

        private static int extractSlow(Builder in) {
            return in.slow;
        }

        private static int extractVerySlow(Builder in) {
            return in.verySlow;
        }

        private static int extractUnknown(Builder in) {
            return in.unknown;
        }

        private static int extractJam(Builder in) {
            return in.jam;
        }

        private static int extractErase(Builder in) {
            return in.erase;
        }

        /**
         * Each call creates a new palette from the current values; the builder stays usable
         * afterwards.
         */
        public CarRouteColorPalette build() {
            return new CarRouteColorPalette(this);
        }

        /**
         * Every setter overwrites the single value it names and returns this for chaining.
         */
        public Builder setErase(int erase) {
            this.erase = erase;
            return this;
        }

        public Builder setJam(int jam) {
            this.jam = jam;
            return this;
        }

        public Builder setSlow(int slow) {
            this.slow = slow;
            return this;
        }

        public Builder setSmooth(int smooth) {
            this.smooth = smooth;
            return this;
        }

        public Builder setUnknown(int unknown) {
            this.unknown = unknown;
            return this;
        }

        public Builder setVerySlow(int verySlow) {
            this.verySlow = verySlow;
            return this;
        }
    }

    /**
     * Fill colors for an accompanying route by day.
     */
    public static Builder createAccompanyDayFillBuilder() {
        return new Builder()
                .setSmooth(0xffafdbc7)
                .setSlow(0xfffbee99)
                .setVerySlow(0xfffbb6bb)
                .setUnknown(0xffbfd6ff)
                .setJam(0xffd6a8a9)
                .setErase(0xffc2c2c2);
    }

    /**
     * Stroke colors for an accompanying route by day, drawn around the matching fill.
     */
    public static Builder createAccompanyDayStrokeBuilder() {
        return new Builder()
                .setSmooth(0xff8bb8a3)
                .setSlow(0xffe1d29c)
                .setVerySlow(0xffe3aaae)
                .setUnknown(0xffabbde0)
                .setJam(0xffc8a1a2)
                .setErase(0xffc2c2c2);
    }

    /**
     * Night fill for an accompanying route; it uses darker values than the day fill, except for
     * erase.
     */
    public static Builder createAccompanyNightFillBuilder() {
        return new Builder()
                .setSmooth(0xff3a6050)
                .setSlow(0xff817c53)
                .setVerySlow(0xff6b4043)
                .setUnknown(0xff223d6f)
                .setJam(0xff4d2b2c)
                .setErase(0xffc2c2c2);
    }

    /**
     * Unlike the other stroke presets, this one's jam value equals its fill counterpart
     * (0xff4d2b2c in the night accompany fill).
     */
    public static Builder createAccompanyNightStrokeBuilder() {
        return new Builder()
                .setSmooth(0xff438268)
                .setSlow(0xffa59d5a)
                .setVerySlow(0xffa25a5f)
                .setUnknown(0xff804c4e)
                .setJam(0xff4d2b2c)
                .setErase(0xffc2c2c2);
    }

    /**
     * Day fill for the main route; createNightMainBuilder sets the same six values.
     */
    public static Builder createDayMainBuilder() {
        return new Builder()
                .setSmooth(0xff00cc66)
                .setSlow(0xfff5cc00)
                .setVerySlow(0xfff24854)
                .setUnknown(0xff4e8cff)
                .setJam(0xff992529)
                .setErase(0xffc2c2c2);
    }

    /**
     * Day stroke for the main route; createNightMainStrokeBuilder sets the same six values.
     */
    public static Builder createDayMainStrokeBuilder() {
        return new Builder()
                .setSmooth(0xff009449)
                .setSlow(0xffcf9d08)
                .setVerySlow(0xffcc2934)
                .setUnknown(0xff3d6fcc)
                .setJam(0xff751316)
                .setErase(0xffc2c2c2);
    }

    /**
     * Identical to createDayMainBuilder, so the main route fill does not change at night.
     */
    public static Builder createNightMainBuilder() {
        return new Builder()
                .setSmooth(0xff00cc66)
                .setSlow(0xfff5cc00)
                .setVerySlow(0xfff24854)
                .setUnknown(0xff4e8cff)
                .setJam(0xff992529)
                .setErase(0xffc2c2c2);
    }

    /**
     * Identical to createDayMainStrokeBuilder.
     */
    public static Builder createNightMainStrokeBuilder() {
        return new Builder()
                .setSmooth(0xff009449)
                .setSlow(0xffcf9d08)
                .setVerySlow(0xffcc2934)
                .setUnknown(0xff3d6fcc)
                .setJam(0xff751316)
                .setErase(0xffc2c2c2);
    }

    /**
     * These fields are final, so a palette never changes after construction.
     */
    private final int smooth;
    private final int slow;
    private final int verySlow;
    private final int unknown;
    private final int jam;
    private final int erase;

    /**
     * Reachable only through Builder.build, which passes the builder itself.
     */
    private CarRouteColorPalette(Builder builder) {
        smooth = Builder.extractSmooth(builder);
        slow = Builder.extractSlow(builder);
        verySlow = Builder.extractVerySlow(builder);
        unknown = Builder.extractUnknown(builder);
        jam = Builder.extractJam(builder);
        erase = Builder.extractErase(builder);
    }

    public int getErase() {
        return erase;
    }

    public int getJam() {
        return jam;
    }

    public int getSlow() {
        return slow;
    }

    public int getSmooth() {
        return smooth;
    }

    public int getUnknown() {
        return unknown;
    }

    public int getVerySlow() {
        return verySlow;
    }
}
