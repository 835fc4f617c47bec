package kael.tools.log;

/**
 * 按模块区分的日志器
 */
public interface Logger {
}
