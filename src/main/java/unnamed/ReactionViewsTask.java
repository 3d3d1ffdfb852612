package unnamed;

import android.content.res.ColorStateList;

import java.util.List;

/**
 * Shows the like and dislike counts of the projected question, each icon tinted with its colour.
 */
public final class ReactionViewsTask implements Runnable {
    public final QuestionProjectorFragment fragment;
    public final List likes;
    public final List dislikes;
    public final int likeColor;
    public final int dislikeColor;

    public ReactionViewsTask(QuestionProjectorFragment fragment, List likes, List dislikes, int likeColor, int dislikeColor) {
        this.fragment = fragment;
        this.likes = likes;
        this.dislikes = dislikes;
        this.likeColor = likeColor;
        this.dislikeColor = dislikeColor;
    }

    @Override
    public final void run() {
        ItemQuestionAltBinding binding = fragment.itemQuestionBinding;
        binding.itemQuestionLikeCountTv.setText(String.valueOf(likes.size()));
        binding.itemQuestionDislikeCountTv.setText(String.valueOf(dislikes.size()));
        binding.itemQuestionLikeIv.setImageTintList(ColorStateList.valueOf(likeColor));
        binding.itemQuestionDislikeIv.setImageTintList(ColorStateList.valueOf(dislikeColor));
    }
}
