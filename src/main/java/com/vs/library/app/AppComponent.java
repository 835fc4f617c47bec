package com.vs.library.app;

/**
 * 应用级组件：ApiComponent 依赖它而建（App 传入其实例）
 */
public interface AppComponent {
}
