/*
 * Holds display data for one question tile. The constructor loads the creator's profile and the
 * current session from the app database and formats the creation time. It splits the reactions
 * into likes and votes, finds the current user's own like and vote, and chooses highlight colors
 * from them. All fields are final and set only in the constructor, so a change in reactions needs
 * a new instance.
 */
package unnamed;

import hirondelle.date4j.DateTime;
import android.graphics.drawable.Drawable;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.QuestionsActivity;
import com.zoho.backstage.model.onAir.OnAirRoomQnReactions;
import com.zoho.backstage.model.onAir.OnAirRoomQuestions;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QuestionItemData extends BaseTile {
    public final ArrayList reactions;
    public final ListAdapter2 qnAdapter;
    public final QuestionsView clickListener;
    public final DateTime createdAt;
    public final ProfileMetas creatorProfile;
    public final String displayName;
    public final Drawable avatar;
    public final JoinSessionDetailsResponse session;
    public final OnAirRoomQuestions question;
    public final OnAirRoomQnReactions myLike;
    public final OnAirRoomQnReactions myVote;
    public final int likeColor;
    public final int voteColor;
    public final ArrayList likes;
    public final ArrayList votes;

    public QuestionItemData(QuestionsActivity context, OnAirRoomQuestions questions, ArrayList adapterItems, ArrayList reactions, QuestionsActivity clickListener) {
        super(context);
        this.question = questions;
        this.reactions = reactions;
        this.clickListener = clickListener;
        boolean annon = questions.isAnnon();
        Lazy companion = BackstageDatabase.lazyDatabase;
        // Can be null when no profile is stored for the creator. The display name then stays null
        // for a question that is not anonymous.
        this.creatorProfile = DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta(questions.getCreatedBy());
        // The stored time is parsed as UTC and then adjusted for the current time before it is
        // displayed.
        this.createdAt = DateTimeUtils.adjustForCurrentTime(DateTimeUtils.fromUtcString(questions.getCreatedTime(), null));
        String name = null;
        // Anonymous questions show the raw `createdBy` string. Other questions show the stored
        // profile name.
        if (questions.isAnnon()) {
            name = questions.getCreatedBy();
        } else {
            if (this.creatorProfile != null) {
                name = creatorProfile.getName();
            }
        }
        this.displayName = name;
        Drawable anonDrawable;
        if (questions.isAnnon()) {
            // The second space-separated part of an anonymous creator name selects the avatar
            anonDrawable = RoleUtils.getAnonDrawable(context, Integer.parseInt(StringsKt.split(questions.getCreatedBy(), new String[]{" "}, false, 0).get(1)));
        } else {
            anonDrawable = null;
        }
        this.avatar = anonDrawable;
        this.qnAdapter = new ListAdapter2(context, adapterItems, questions);

        ArrayList temp = new ArrayList();
        for (Object reaction : reactions) {
            if (1 == ((OnAirRoomQnReactions) reaction).getReactionType()) {
                temp.add(reaction);
            }
        }
        this.likes = temp;

        temp = new ArrayList();
        for (Object reaction : this.reactions) {
            if (((OnAirRoomQnReactions) reaction).getReactionType() == 0) {
                temp.add(reaction);
            }
        }
        this.votes = temp;

        Lazy sessionCompanion = BackstageDatabase.lazyDatabase;
        // Reads the current user's session. Its profile is compared against each reaction's
        // creator below.
        this.session = DatabaseProvider.getDatabase().joinSessionDetailsDao().getJoinSessionDetails();

        OnAirRoomQnReactions ownLike = null;
        for (Object like : likes) {
            // The comparison treats two nulls as equal. Only the first matching like is kept.
            if (Intrinsics.areEqual(session.getProfile(), ((OnAirRoomQnReactions) like).getCreatedBy())) {
                ownLike = (OnAirRoomQnReactions) like;
                break;
            }
        }
        myLike = ownLike;

        OnAirRoomQnReactions ownVote = null;
        for (Object vote : votes) {
            if (Intrinsics.areEqual(session.getProfile(), ((OnAirRoomQnReactions) vote).getCreatedBy())) {
                ownVote = (OnAirRoomQnReactions) vote;
                break;
            }
        }
        myVote = ownVote;

        // A like by the current user turns its icon blue, and a vote by the current user turns its
        // icon red. Otherwise each uses the shared gray.
        this.likeColor = this.myLike != null ? ThemeUtilsKt.resolveColor(R.color.cornflower_blue) : ThemeUtilsKt.resolveColor(R.color.periwinkle_gray);
        this.voteColor = this.myVote != null ? ThemeUtilsKt.resolveColor(R.color.valencia) : ThemeUtilsKt.resolveColor(R.color.periwinkle_gray);
    }
}
