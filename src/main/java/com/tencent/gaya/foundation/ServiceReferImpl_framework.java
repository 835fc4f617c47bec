/*
 * Maps the service name "authorization" to AuthorizationService when installService runs.
 */
package com.tencent.gaya.foundation;

import com.tencent.gaya.foundation.api.comps.service.protocol.AuthorizationService;
import com.tencent.gaya.framework.service.BaseServiceRefer;

public final class ServiceReferImpl_framework extends BaseServiceRefer {
	@Override public final void installService() {
		addServiceInfo("authorization", AuthorizationService.class);
	}
	/**
	 * Left empty, so this class registers no JCE data.
	 */
	@Override public final void installJceData() {
	}

}
