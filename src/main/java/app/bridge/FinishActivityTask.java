/*
 * Finishes the wrapped activity when run, so the call can be queued on a thread or handler.
 */
package app.bridge;

import android.app.Activity;

/**
 * 用来执行Activity 的finish动作
 */
public final class FinishActivityTask implements Runnable {
    public final int kind;
    public final Activity activity;

    public FinishActivityTask(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Both branches call finish, so kind does not change the behaviour.
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
