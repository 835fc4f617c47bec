/*
 * Empty marker interface with no methods and no constants.
 */
package app.common;

public interface Marker2 {
}
