package unnamed;

/**
 * The app's helpers named BackstageHelper; only the country list's fetch is in the build.
 */
public final class BackstageHelper {

    /**
     * Fetches the countries (code and name) into OnAirCache.countries, where the custom forms'
     * country fields read their names from.
     */
    public static void fetchCountryMeta() {
        AppConfig.portalApi().getCountryMeta("country")
                .doOnSuccess(response -> OnAirCache.countries = new java.util.ArrayList<>(response.getCountries()))
                .doOnError(new ActionDispatcher(4)::invoke)
                .subscribe();
    }
}
