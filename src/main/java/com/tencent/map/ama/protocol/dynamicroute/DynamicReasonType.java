/*
 * Defines three fixed reason constants, each pairing an int code with its name and registering
 * itself in a private table.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import java.io.Serializable;

public final class DynamicReasonType implements Serializable
{
  // Must be initialized before the constants below, whose constructors register into it
  private static DynamicReasonType[] __values = new DynamicReasonType[3];
  public static final DynamicReasonType REASON_NONE = new DynamicReasonType(0, 0, "REASON_NONE");
  public static final DynamicReasonType REASON_JAM = new DynamicReasonType(1, 1, "REASON_JAM");
  public static final DynamicReasonType REASON_OTHER = new DynamicReasonType(2, 20, "REASON_OTHER");

  private String __T = new String();
  private int __value;

  public String toString()
  {
    return this.__T;
  }
  public int value()
  {
    return this.__value;
  }

  /**
   * Here index picks the table slot and value is what value() returns; the two differ for
   * REASON_OTHER, slot 2 with code 20.
   */
  private DynamicReasonType(int index, int value, String name)
  {
    this.__T = name;
    this.__value = value;
    __values[index] = this;
  }
}
