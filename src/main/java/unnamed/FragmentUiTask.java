package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zoho.backstage.model.onAir.ProfileMetas;

/**
 * Updates one view of the question projector on the UI thread. Kind 27 shows the author's role
 * from the profile meta in the holder; kind 28 shows the avatar drawable of an anonymous author.
 */
public final class FragmentUiTask implements Runnable {
    public final QuestionProjectorFragment fragment;
    public final int kind;
    public final Object value;

    public FragmentUiTask(QuestionProjectorFragment fragment, int kind, Object value) {
        this.fragment = fragment;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        ItemQuestionAltBinding binding = fragment.itemQuestionBinding;
        switch (kind) {
            case 27: {
                // The role is shown only when the author has a profile meta with a designation.
                Object meta = ((QuestionProjectorFragmentHolder) value).getData();
                if (meta instanceof ProfileMetas && ((ProfileMetas) meta).getDesignation() != null) {
                    binding.itemQuestionRoleTv.setText(((ProfileMetas) meta).getDesignation());
                    binding.itemQuestionRoleTv.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 28:
                binding.itemQuestionAvatarIv.setImageDrawable((Drawable) value);
                return;
            default:
                return;
        }
    }
}
