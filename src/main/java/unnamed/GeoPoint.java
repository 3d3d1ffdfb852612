package unnamed;

/**
 * A latitude and longitude, as the room's check-in answer gives them; the conference engine
 * takes it as the location that picks the media server.
 */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
