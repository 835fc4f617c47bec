/*
 * Groups four CarRouteColorPalette instances for one route: day fill, day stroke, night fill and
 * night stroke. The constructor is private, so instances come only from the two static factories.
 * Each factory builds every palette from the matching CarRouteColorPalette preset builder and
 * chains the setters, so all four fields are non-null afterwards. Each setter ignores null and
 * keeps the previous palette, and it returns this so calls can be chained.
 */
package com.tencent.map.navi.car;

/**
 * 车导航路线的样式调色板
 */
public class CarRouteColorConfig {

    /**
     * Preset for an accompanying route, taking its four palettes from the createAccompany*
     * builders.
     */
    public static CarRouteColorConfig createAccompanyRouteConfig() {
        return new CarRouteColorConfig()
                .setDayRouteColor(CarRouteColorPalette.createAccompanyDayFillBuilder().build())
                .setDayRouteStrokeColor(CarRouteColorPalette.createAccompanyDayStrokeBuilder().build())
                .setNightRouteColor(CarRouteColorPalette.createAccompanyNightFillBuilder().build())
                .setNightRouteStrokeColor(CarRouteColorPalette.createAccompanyNightStrokeBuilder().build());
    }

    /**
     * Preset for the main route; the day and night main builders set identical values, so this
     * route looks the same in both modes.
     */
    public static CarRouteColorConfig createMainRouteConfig() {
        return new CarRouteColorConfig()
                .setDayRouteColor(CarRouteColorPalette.createDayMainBuilder().build())
                .setDayRouteStrokeColor(CarRouteColorPalette.createDayMainStrokeBuilder().build())
                .setNightRouteColor(CarRouteColorPalette.createNightMainBuilder().build())
                .setNightRouteStrokeColor(CarRouteColorPalette.createNightMainStrokeBuilder().build());
    }

    private CarRouteColorPalette dayRouteColor;
    private CarRouteColorPalette nightRouteColor;
    private CarRouteColorPalette dayRouteStrokeColor;
    private CarRouteColorPalette nightRouteStrokeColor;

    private CarRouteColorConfig() {
    }

    public CarRouteColorPalette getDayRouteColor() {
        return dayRouteColor;
    }

    public CarRouteColorPalette getDayRouteStrokeColor() {
        return dayRouteStrokeColor;
    }

    public CarRouteColorPalette getNightRouteColor() {
        return nightRouteColor;
    }

    public CarRouteColorPalette getNightRouteStrokeColor() {
        return nightRouteStrokeColor;
    }

    /**
     * A null argument leaves the current palette in place and still returns this, so a chain never
     * breaks; the same holds for the three setters below.
     */
    public CarRouteColorConfig setDayRouteColor(CarRouteColorPalette dayRouteColor) {
        if (dayRouteColor != null) {
            this.dayRouteColor = dayRouteColor;
        }
        return this;
    }

    public CarRouteColorConfig setDayRouteStrokeColor(CarRouteColorPalette dayRouteStrokeColor) {
        if (dayRouteStrokeColor != null) {
            this.dayRouteStrokeColor = dayRouteStrokeColor;
        }
        return this;
    }

    public CarRouteColorConfig setNightRouteColor(CarRouteColorPalette nightRouteColor) {
        if (nightRouteColor != null) {
            this.nightRouteColor = nightRouteColor;
        }
        return this;
    }

    public CarRouteColorConfig setNightRouteStrokeColor(CarRouteColorPalette nightRouteStrokeColor) {
        if (nightRouteStrokeColor != null) {
            this.nightRouteStrokeColor = nightRouteStrokeColor;
        }
        return this;
    }
}
