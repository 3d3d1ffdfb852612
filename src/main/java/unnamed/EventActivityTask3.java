/*
 * Runnable that acts on an EventActivity for one action string: "downloadPdf" downloads the param
 * document on the current thread, while any other action posts a TaskAction for the param to the
 * UI thread.
 */
package unnamed;

import com.zoho.backstage.activity.EventActivity;

public final class EventActivityTask3 implements Runnable {
    public final int mode;
    public final EventActivity activity;
    public final String action;
    public final String param;

    public EventActivityTask3(EventActivity eventActivity, String str, String str2, int i) {
        this.mode = i;
        this.activity = eventActivity;
        this.action = str;
        this.param = str2;
    }

    @Override
    public final void run() {
        String str;
        // Mode 0 and every other mode run the same steps, so mode does not change the outcome.
        switch (this.mode) {
            case 0:
                str = this.action;
                // The action is dereferenced here, so a null action throws NullPointerException.
                if (str.equals("downloadPdf")) {
                    this.activity.downloadDocument(this.param);
                    return;
                } else {
                    this.activity.runOnUiThread(new TaskAction(this.activity, this.param, 0));
                    return;
                }
            default:
                str = this.action;
                if (str.equals("downloadPdf")) {
                    this.activity.downloadDocument(this.param);
                    return;
                } else {
                    this.activity.runOnUiThread(new TaskAction(this.activity, this.param, 0));
                    return;
                }
        }
    }
}
