package unnamed;

import java.util.List;

/**
 * Room type conversion of the user ids mapped to an Apptics JWT: the AppticsJwtInfo row keeps the
 * list as JSON text in its mappedUserIds column.
 */
public final class UserIdsTypeConverter {

    private UserIdsTypeConverter() {
    }

    // A null list is stored as NULL.
    public static String toJson(List<String> userIds) {
        return userIds == null ? null : AppContextHolder.getJsonConverter().toJson(userIds);
    }
}
