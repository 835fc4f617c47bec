/*
 * Package-private class with only an empty constructor and no state.
 */
package app.gps;

class GpsHelper {
    GpsHelper() {
    }
}
