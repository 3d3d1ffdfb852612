package unnamed;

import android.content.Context;

import com.zoho.backstage.model.onAir.OnAirRoomQnReplies;
import com.zoho.backstage.model.onAir.OnAirRoomQuestions;
import com.zoho.backstage.model.onAir.ProfileMetas;

/**
 * One reply under a question (layout item_reply): who wrote it, from the stored profile metas, or
 * the room's host side when the profile is not known.
 */
public final class ReplyItemViewModel extends BaseTile {
    public final OnAirRoomQnReplies reply;
    public final OnAirRoomQuestions question;

    public ReplyItemViewModel(Context context, OnAirRoomQnReplies reply, OnAirRoomQuestions question) {
        super(context);
        this.reply = reply;
        this.question = question;
    }

    public final String getAuthor() {
        String createdBy = reply.getCreatedBy();
        ProfileMetas profile = createdBy == null ? null : DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta(createdBy);
        if (profile != null && profile.getName() != null) {
            return profile.getName();
        }
        return context.getString(com.zoho.backstage.R.string.host);
    }
}
