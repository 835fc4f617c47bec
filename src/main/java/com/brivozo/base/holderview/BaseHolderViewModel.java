/*
 * Empty serializable base type that declares no fields or methods.
 */
package com.brivozo.base.holderview;

import java.io.Serializable;

public class BaseHolderViewModel implements Serializable {
}
