/*
 * Single-method callback that receives each LocationResult a provider emits.
 */
package app.gps;

interface LocationListener {
    void onLocation(LocationResult location);
}
