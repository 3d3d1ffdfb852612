/*
 * Mutable holder pairing a user details entity with an untyped payload.
 */
package unnamed;

import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity;

public final class UserSessionHolder {
    public UserDetailsEntity userDetails;
    public Object payload;
}
