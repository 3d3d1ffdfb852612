package unnamed;

public final class SerializerHolder6
{

    public final en0 serializer() {
        return WebRtcEventSerializer.instance;
    }
}
