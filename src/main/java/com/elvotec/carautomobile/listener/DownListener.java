/*
 * Callback interface with a single method, called to signal that some work has finished.
 */
package com.elvotec.carautomobile.listener;

public interface DownListener {
    void onComplete();
}
