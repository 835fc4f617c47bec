/*
 * Pairs the color config of the main route with the config used for accompanying routes. The
 * constructor is private, so createConfig is the only way to get an instance, and it fills both
 * fields with the default presets from CarRouteColorConfig. The setters ignore null, keeping the
 * previous config, and return this for chaining.
 */
package com.tencent.map.navi.car;

/**
 * 车导航路线的绘制样式配置
 */
public final class CarRouteConfig {

    public static CarRouteConfig createConfig() {
        return new CarRouteConfig()
                .setMainRouteColorConfig(CarRouteColorConfig.createMainRouteConfig())
                .setAccompanyRouteColorConfig(CarRouteColorConfig.createAccompanyRouteConfig());
    }

    private CarRouteColorConfig mainRouteColorConfig;
    private CarRouteColorConfig accompanyRouteColorConfig;

    private CarRouteConfig() {
    }

    public CarRouteColorConfig getAccompanyRouteColorConfig() {
        return accompanyRouteColorConfig;
    }

    public CarRouteColorConfig getMainRouteColorConfig() {
        return mainRouteColorConfig;
    }

    /**
     * With null, the default accompany config set by createConfig stays in place.
     */
    public CarRouteConfig setAccompanyRouteColorConfig(CarRouteColorConfig accompanyRouteColorConfig) {
        if (accompanyRouteColorConfig != null) {
            this.accompanyRouteColorConfig = accompanyRouteColorConfig;
        }
        return this;
    }

    /**
     * With null, the default main config set by createConfig stays in place.
     */
    public CarRouteConfig setMainRouteColorConfig(CarRouteColorConfig mainRouteColorConfig) {
        if (mainRouteColorConfig != null) {
            this.mainRouteColorConfig = mainRouteColorConfig;
        }
        return this;
    }
}
