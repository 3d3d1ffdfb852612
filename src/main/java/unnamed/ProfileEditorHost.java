package unnamed;

/**
 * The screen a UserProfileEditor edits the profile on (ProfileEditActivity).
 */
public interface ProfileEditorHost {
}
