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

    /**
     * Binds a (possibly recycled) row to id: cacheMap keeps each id's last state, indexMap each
     * id's row, and idSet the ids whose rows are locked; the row opens or closes at once to match.
     */
    @SuppressWarnings("unchecked")
    public void bind(final SwipeRevealLayout layout, final String id) {
        synchronized (lock) {
            indexMap.values().remove(layout);
            indexMap.put(id, layout);
        }
        layout.abort();
        layout.swipeListener = state -> cacheMap.put(id, state);
        Object state = cacheMap.get(id);
        if (state == null) {
            cacheMap.put(id, 0);
            layout.close(false);
        } else if ((Integer) state == 2 || (Integer) state == 3) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.dragLocked = idSet.contains(id);
    }

    /** Closes the row of id (animated when it is bound) and remembers it closed. */
    @SuppressWarnings("unchecked")
    public void closeLayout(String id) {
        synchronized (lock) {
            cacheMap.put(id, 0);
            SwipeRevealLayout layout = (SwipeRevealLayout) indexMap.get(id);
            if (layout != null) {
                layout.close(true);
            }
        }
    }

    /** Forgets the row and the state of the id it was bound to. */
    public void remove(SwipeRevealLayout layout) {
        synchronized (lock) {
            for (Object id : indexMap.keySet().toArray()) {
                if (indexMap.get(id) == layout) {
                    indexMap.remove(id);
                    cacheMap.remove(id);
                }
            }
        }
    }
}
