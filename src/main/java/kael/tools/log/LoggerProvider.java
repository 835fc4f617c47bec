/*
 * Hands out one cached Logger per module name under the class lock. On the first request for a
 * name, it checks that the name is 1 to 128 letters, digits, underscores or hyphens, then creates
 * a ModuleLogger.
 */
package kael.tools.log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import kael.tools.log.impl.ModuleLogger;

public class LoggerProvider {
	public static final String MODULE_COMMON = "common";
	private static final Pattern modulePattern = Pattern.compile("^[a-zA-Z0-9_-]{1,128}$");
	/**
	 * Declared before the map, so the static block below registers it only after both fields are
	 * set.
	 */
	private static final Logger commonLogger = createLogger(MODULE_COMMON);
	private static final Map<String, Logger> loggers = new HashMap<>();

	static {
		loggers.put(LoggerProvider.MODULE_COMMON, commonLogger);
	}

	@NonNull
	public static Logger get(@NonNull String module) {
		synchronized (LoggerProvider.class) {
			Logger logger = loggers.get(module);
			if (logger == null) {
				// A null module misses the lookup and throws here.
				Objects.requireNonNull(module);
				if (!modulePattern.matcher(module).matches()) {
					throw new IllegalArgumentException("Invalid module: " + module);
				}
				logger = createLogger(module);
				loggers.put(module, logger);
			}
			return logger;
		}
	}

	/**
	 * Returns a new, uncached instance each call; get is the caching path.
	 */
	public static Logger createLogger(@NonNull String module) {
		return new ModuleLogger(module);
	}

	@NonNull
	public static Logger getCommon() {
		return commonLogger;
	}
}
