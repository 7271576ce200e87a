package com.raldador.aifemhealth.ui.main.mine;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Shared state; each collection is wrapped to be synchronized, and lock is there for steps that
 * span more than one call.
 */
public final class MineSyncState {

    public final Map cacheMap = Collections.synchronizedMap(new HashMap<>());

    public final Map indexMap = Collections.synchronizedMap(new HashMap<>());

    public final Set idSet = Collections.synchronizedSet(new HashSet<>());

    public final Object lock = new Object();
}
