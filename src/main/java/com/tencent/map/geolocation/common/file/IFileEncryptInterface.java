/*
 * Hook that maps bytes to the bytes to store; FileWriterWrapperAsync passes an implementation on
 * to FileWriterWrapper.
 */
package com.tencent.map.geolocation.common.file;

/**
 * desc:文件加密接口
 */
public interface IFileEncryptInterface {

    byte[] encrypt(byte[] dataBytes);
}
