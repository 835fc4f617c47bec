/*
 * Throws NullPointerException with message "object is null." for null input, otherwise returns.
 */
package com.tencent.map.geolocation.common.utils;

import java.util.Objects;

public class ObjectCheckUtil {

  public static void checkNullAndThrow(Object object) {
    Objects.requireNonNull(object, "object is null.");
  }
}
