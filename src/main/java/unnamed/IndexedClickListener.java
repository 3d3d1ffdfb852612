package unnamed;

import android.view.View;

/**
 * Click listeners; caseId picks the body and fixes the type of target.
 * 4 (target WelcomeFragment): opens the event search, growing it from the clicked view.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public IndexedClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((SearchScreenOpener) ((WelcomeFragment) target).requireActivity()).openSearchScreen(view);
    }
}
