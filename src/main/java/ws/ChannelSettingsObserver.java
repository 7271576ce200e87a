/*
 * Reacts to content-change notifications by rereading the channel settings for the manager's
 * context. When the channel is enabled it opens the manager's connection with its stored config
 * and params; otherwise it stops the connection.
 */
package ws;

import android.database.ContentObserver;
import android.os.Handler;

import com.bytedance.common.wschannel.WsChannelSettings;

public final class ChannelSettingsObserver extends ContentObserver {
    public final WsConnectionManager manager;

    public ChannelSettingsObserver(WsConnectionManager manager, Handler handler) {
        // The handler sets the thread that onChange runs on.
        super(handler);
        this.manager = manager;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        WsConnectionManager manager = this.manager;
        WsChannelSettings inst = WsChannelSettings.inst(manager.context);
        if (inst.isOkChannelEnable()) {
            manager.openConnection(manager.connectionConfig, manager.connectionParams);
        } else {
            manager.stopConnection();
        }
    }
}
