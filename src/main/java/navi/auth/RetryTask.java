/*
 * Runnable posted after a failed check; it starts a new check through the task's outer checker and
 * logs the retry.
 */
package navi.auth;

import navi.auth.AuthChecker.AuthTask;

import com.tencent.navi.surport.logutil.TLog;

class RetryTask implements Runnable {
	final AuthTask authTask;

	RetryTask(AuthTask authTask) {
		this.authTask = authTask;
	}

	@Override
	public void run() {
		authTask.authChecker.checkAuth();
		TLog.i("[navisdk_auth]", 1, "authentication retry");
	}
}
