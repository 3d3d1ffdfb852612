package unnamed;

import com.zoho.backstage.activity.BoothInfoActivity;
import com.zoho.backstage.room.entities.onair.ExhibitorEntity;

/**
 * Redraws the open booth screen with the exhibitor read again, e.g. after the user's contact was
 * shared with it (CaseDispatchLambda 0); run on the main thread.
 */
public final class ExhibitorRefreshTask implements Runnable {
    public final BoothInfoActivity activity;
    public final ExhibitorEntity exhibitor;

    public ExhibitorRefreshTask(BoothInfoActivity activity, ExhibitorEntity exhibitor) {
        this.activity = activity;
        this.exhibitor = exhibitor;
    }

    @Override
    public void run() {
        activity.getBinding4().setItem(new BoothExhibitorItem(activity, exhibitor));
    }
}
