package unnamed;

/**
 * The media session of a conference: the component holder its channels register in and the
 * conference they serve.
 */
public final class ServiceProvider {
    public final ComponentHolder componentHolder;
    public final Conference conference;

    public ServiceProvider(ZohoConferenceComponent component) {
        this.componentHolder = component.getComponentHolder();
        this.conference = component.getConference();
    }
}
