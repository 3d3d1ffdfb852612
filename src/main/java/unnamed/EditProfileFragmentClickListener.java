/*
 * One listener class serves several EditProfileFragment controls; the actionId fixed at
 * construction picks which fragment action a click runs.
 */
package unnamed;

import android.view.View;

public final class EditProfileFragmentClickListener implements View.OnClickListener {
    public final int actionId;
    public final EditProfileFragment fragment;

    public EditProfileFragmentClickListener(final EditProfileFragment fragment, final int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final EditProfileFragment fragment = this.fragment;
        // Ids 3 and 4 both cancel editing, and any id outside 0 to 4 updates the profile; for
        // example, 7 calls updateProfile.
        switch (this.actionId) {
            case 0: {
                fragment.openCamera();
                break;
            }
            case 1: {
                fragment.showDeleteConfirmation();
                break;
            }
            case 2: {
                // Only this branch passes on the clicked view.
                EditProfileFragment.handleCameraClick(fragment, view);
                break;
            }
            case 3:
            case 4: {
                fragment.cancelEditing();
                break;
            }
            default: {
                fragment.updateProfile();
                break;
            }
        }
    }
}
