/*
 * Holds logging settings that only Builder.build creates. Before creating them, build checks the
 * values and replaces the context with its application context and the directory with its absolute
 * form. buildUpon copies every value into a new Builder so a config can be changed and rebuilt,
 * which reruns all the checks. LOG_BOTH (3) is LOG_CONSOLE (1) plus LOG_FILE (2), and build treats
 * only LOG_FILE and LOG_BOTH as file modes.
 */
package kael.tools.log;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;

public class LogConfig {
	public static final int LOG_BOTH = 3;
	public static final int LOG_CONSOLE = 1;
	public static final int LOG_FILE = 2;
	/**
	 * Zero is the builder's default for file count and expiry and passes build's checks, unlike a
	 * zero file size.
	 */
	public static final int LOG_FILE_COUNT_INFINITE = 0;
	public static final long LOG_FILE_EXPIRATION_NEVER = 0;
	public static final int LOG_NONE = 0;
	private final File logFileDirectory;
	private final Context context;
	private final int logMode;
	private final boolean releaseMode;
	private final int releaseLogLevel;
	private final int maxLogFileSize;
	private final int maxLogFileCount;
	private final long logFileExpireTime;

	private LogConfig(File logFileDirectory, Context context, int logMode, boolean releaseMode, int releaseLogLevel, int maxLogFileSize, int maxLogFileCount, long logFileExpireTime) {
		this.logFileDirectory = logFileDirectory;
		this.context = context;
		this.logMode = logMode;
		this.releaseMode = releaseMode;
		this.releaseLogLevel = releaseLogLevel;
		this.maxLogFileSize = maxLogFileSize;
		this.maxLogFileCount = maxLogFileCount;
		this.logFileExpireTime = logFileExpireTime;
	}

	public Context getContext() {
		return this.context;
	}

	public File getLogFileDirectory() {
		return this.logFileDirectory;
	}

	public long getLogFileExpireTime() {
		return this.logFileExpireTime;
	}

	public int getLogMode() {
		return this.logMode;
	}

	public int getMaxLogFileCount() {
		return this.maxLogFileCount;
	}

	public int getMaxLogFileSize() {
		return this.maxLogFileSize;
	}

	public int getReleaseLogLevel() {
		return this.releaseLogLevel;
	}

	public boolean isReleaseMode() {
		return this.releaseMode;
	}

	@NonNull
	@Override
	public String toString() {
		return "LogConfig{mLogFileDirectory=" + this.logFileDirectory + ", mContext=" + this.context + ", mLogMode=" + this.logMode + ", mReleaseMode=" + this.releaseMode + ", mReleaseLogLevel=" + this.releaseLogLevel + ", mMaxLogFileSize=" + this.maxLogFileSize + ", mMaxLogFileCount=" + this.maxLogFileCount + ", mLogFileExpireTime=" + this.logFileExpireTime + "}";
	}

	/**
	 * Rebuilding calls getApplicationContext and getAbsoluteFile again on the stored values and
	 * reruns the directory checks, so a directory removed since the first build is recreated or
	 * rejected.
	 */
	public Builder buildUpon() {
		return new Builder()
				.setLogFileDirectory(this.logFileDirectory)
				.setContext(this.context)
				.setLogMode(this.logMode)
				.setReleaseMode(this.releaseMode)
				.setReleaseLogLevel(this.releaseLogLevel)
				.setMaxLogFileSize(this.maxLogFileSize)
				.setMaxLogFileCount(this.maxLogFileCount)
				.setLogFileExpireTime(this.logFileExpireTime);
	}

	/**
	 * Defaults are console-only logging in release mode at INFO level.
	 */
	public static class Builder {
		private File logFileDirectory;
		private Context context;
		private int logMode = LOG_CONSOLE;
		private boolean releaseMode = true;
		private int releaseLogLevel = Log.INFO;
		/**
		 * 8192 * 1024 = 8,388,608, the default maximum size of one log file.
		 */
		private int maxLogFileSize = 8192 * 1024;
		private int maxLogFileCount = LOG_FILE_COUNT_INFINITE;
		private long logFileExpireTime = LOG_FILE_EXPIRATION_NEVER;

		@NonNull
		public LogConfig build() {
			// A missing context stays null here; it becomes an error only for file modes without a
			// directory.
			Context appContext = this.context != null ? this.context.getApplicationContext() : null;
			File actualLogDir = this.logFileDirectory == null ? null : this.logFileDirectory.getAbsoluteFile();

			// 验证日志文件目录配置
			if (this.logMode == LOG_FILE || this.logMode == LOG_BOTH) {
				if (actualLogDir != null) {
					// If a regular file occupies the path, isDirectory is false and mkdirs fails,
					// so this throws.
					if (!actualLogDir.isDirectory() && !actualLogDir.mkdirs()) {
						throw new IllegalArgumentException("Cannot create directory: " + actualLogDir);
					}

					if (!actualLogDir.canWrite()) {
						throw new IllegalArgumentException("Directory not writable: " + actualLogDir);
					}
				} else if (appContext == null) {
					// With no directory given, file modes are accepted only when a context is
					// present.
					throw new IllegalArgumentException("Context is required when file logging is enabled");
				}
			}
			// 验证日志模式
			// Valid modes are 0 to 3, where 3 is console plus file.
			if (this.logMode < LOG_NONE || this.logMode > LOG_BOTH) {
				throw new IllegalArgumentException("Invalid LogMode: " + this.logMode);
			}
			// 验证日志级别
			// Bounds are the android.util.Log priorities, VERBOSE (2) to ASSERT (7); the default 4
			// is INFO.
			if (this.releaseLogLevel < Log.VERBOSE || this.releaseLogLevel > Log.ASSERT) {
				throw new IllegalArgumentException("Invalid ReleaseLogLevel: " + this.releaseLogLevel);
			}
			// 验证单个日志文件大小
			// Size must be positive; unlike count and expiry, zero has no special meaning here.
			if (this.maxLogFileSize <= 0) {
				throw new IllegalArgumentException("Invalid MaxLogFileSize: " + this.maxLogFileSize);
			}
			// 验证日志文件个数
			if (this.maxLogFileCount < 0) {
				throw new IllegalArgumentException("Invalid MaxLogFileCount: " + this.maxLogFileCount);
			}
			// 验证日志文件过期清理时间
			if (this.logFileExpireTime < 0) {
				throw new IllegalArgumentException("Invalid LogFileExpireTime: " + this.logFileExpireTime);
			}

			// For LOG_NONE and LOG_CONSOLE, both the directory and the context may be null in the
			// result.
			return new LogConfig(actualLogDir,
					appContext,
					this.logMode,
					this.releaseMode,
					this.releaseLogLevel,
					this.maxLogFileSize,
					this.maxLogFileCount, this.logFileExpireTime);
		}

		/**
		 * Setters only store values and return this for chaining; nothing is checked until build.
		 */
		public Builder setContext(Context context) {
			this.context = context;
			return this;
		}

		public Builder setLogFileDirectory(File logFileDirectory) {
			this.logFileDirectory = logFileDirectory;
			return this;
		}

		public Builder setLogFileExpireTime(long logFileExpireTime) {
			this.logFileExpireTime = logFileExpireTime;
			return this;
		}

		public Builder setLogMode(int logMode) {
			this.logMode = logMode;
			return this;
		}

		public Builder setMaxLogFileCount(int maxLogFileCount) {
			this.maxLogFileCount = maxLogFileCount;
			return this;
		}

		public Builder setMaxLogFileSize(int maxLogFileSize) {
			this.maxLogFileSize = maxLogFileSize;
			return this;
		}

		public Builder setReleaseLogLevel(int releaseLogLevel) {
			this.releaseLogLevel = releaseLogLevel;
			return this;
		}

		public Builder setReleaseMode(boolean releaseMode) {
			this.releaseMode = releaseMode;
			return this;
		}
	}
}
