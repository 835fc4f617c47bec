/*
 * Package-private class holding nothing; its constructor is empty.
 */
package app.holder;

class Placeholder {
    Placeholder() {
    }
}
