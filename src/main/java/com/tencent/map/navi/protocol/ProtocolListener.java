/*
 * Empty interface that declares no methods for implementers.
 */
package com.tencent.map.navi.protocol;

public interface ProtocolListener {
}
