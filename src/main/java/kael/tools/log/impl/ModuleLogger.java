package kael.tools.log.impl;

import kael.tools.log.Logger;

/**
 * 一个模块的日志器，记住模块名
 */
public class ModuleLogger implements Logger {
    /**
     * Set once in the constructor and never changed.
     */
    private final String module;

    public ModuleLogger(String module) {
        this.module = module;
    }
}
