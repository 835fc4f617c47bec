/*
 * Empty marker interface; it declares no methods to implement.
 */
package com.tencent.map.search;

public abstract interface SearchCallback {

}
