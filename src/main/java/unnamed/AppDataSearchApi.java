/*
 * Builds, once at class load, the shared ga descriptor named AppDataSearch.LIGHTWEIGHT_API from a
 * new key and builder.
 */
package unnamed;

public abstract class AppDataSearchApi {
    public static final ga LIGHTWEIGHT_API;

    static {
        U9 clientKey = new U9();
        YS1 builder = new YS1(7);
        LIGHTWEIGHT_API = new ga("AppDataSearch.LIGHTWEIGHT_API", builder, clientKey);
    }
}
