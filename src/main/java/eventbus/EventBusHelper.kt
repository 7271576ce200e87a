/*
 * Gives Kotlin and Java callers one entry point to greenrobot's process-wide default EventBus.
 */
package eventbus

import org.greenrobot.eventbus.EventBus

/** The app's one event bus. */
object EventBusHelper {
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()
}
