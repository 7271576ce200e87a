/*
 * Mutable holder for two strings that start empty rather than null.
 */
package app.bridge;

public final class StringPair {
    public String first = "";
    public String second = "";
}
