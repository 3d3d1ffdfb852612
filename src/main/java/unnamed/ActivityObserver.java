/*
 * Extends BaseTile with a title and a description, each fetched once through RoleUtils.getMessage
 * by key when the object is built.
 */
package unnamed;

import android.content.Context;

public final class ActivityObserver extends BaseTile {
    public final String description;
    public final String title;

    public ActivityObserver(Context context) {
        super(context);
        this.title = RoleUtils.getMessage("lbl.availability.meetings");
        this.description = RoleUtils.getMessage("msg.meeting.availability.description");
    }
}
