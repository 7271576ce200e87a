/*
 * Holds one process-wide ConcurrentHashMap shared through a static field.
 */
package app.bridge;

import java.util.concurrent.ConcurrentHashMap;

public abstract class StaticCache {
    /**
     * 全局静态缓存区
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
