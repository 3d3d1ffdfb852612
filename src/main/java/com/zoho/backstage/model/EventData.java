/*
 * Keeps one process-wide EventData describing the current event link: key, scheme, host, ids,
 * fragment, tld, deep-link URL and extra params. getInstance creates an empty one on demand, while
 * peekInstance reads without creating. Builder replaces the instance: constructing a Builder
 * clears the current one, and build validates scheme and host, installs the new instance, hands
 * the deep-link URL and params to DeepLinks.storeDeepLink, and returns the instance. Between a
 * Builder's construction and its build, peekInstance returns null, and getInstance would instead
 * create an empty instance and clear DeepLinks.sessionParams.
 */
package com.zoho.backstage.model;

import java.util.HashMap;

import unnamed.DeepLinks;

public class EventData
{
    /**
     * setInstance and getInstance synchronize on the class; peekInstance, clearInstance and
     * clearFragment do not.
     */
    private static EventData instance;
    private String key;
    private String scheme;
    private String host;
    private String eventId;
    private String portalId;
    private String fragment;
    private String tld;
    private String deepLinkedUrl;
    private String eventUrl;
    private HashMap<String, String> extraParams;
    
    /**
     * Defaults match the Builder's. extraParams stays null here and getInstance fills it.
     */
    private EventData() {
        this.key = "";
        this.scheme = "";
        this.host = "";
        this.eventId = "";
        this.portalId = "";
        this.fragment = "";
        this.tld = "com";
        this.deepLinkedUrl = "";
        this.eventUrl = "";
    }
    
    public EventData(final String key, final String scheme, final String host, final String eventId, final String portalId, final String fragment, final String tld, final String deepLinkedUrl, final HashMap<String, String> extraParams, final String eventUrl) {
        this.key = key;
        this.scheme = scheme;
        this.host = host;
        this.eventId = eventId;
        this.portalId = portalId;
        this.fragment = fragment;
        this.tld = tld;
        this.deepLinkedUrl = deepLinkedUrl;
        this.extraParams = extraParams;
        this.eventUrl = eventUrl;
    }
    
    public static EventData peekInstance() {
        return EventData.instance;
    }
    
    public static synchronized void setInstance(final EventData instance) {
        EventData.instance = instance;
    }
    
    /**
     * Acts on the static instance, so one must be set first; the fragment becomes "" rather than
     * null.
     */
    public static void clearFragment() {
        EventData.instance.fragment = "";
    }
    
    public static void clearInstance() {
        EventData.instance = null;
    }
    
    /**
     * Lazily creates an empty instance with tld "com" and clears DeepLinks.sessionParams, so the
     * first access after a clear also wipes session params. Synchronized with setInstance, so a
     * reader on another thread can't put its empty instance over one a builder has just set.
     */
    public static synchronized EventData getInstance() {
        if (EventData.instance == null) {
            EventData.instance = new EventData();
            EventData.instance.extraParams = new HashMap<String, String>();
            DeepLinks.sessionParams.clear();
        }
        return EventData.instance;
    }
    
    private void setEventId(final String eventId) {
        this.eventId = eventId;
    }
    
    private void setHost(final String host) {
        this.host = host;
    }
    
    private void setKey(final String key) {
        this.key = key;
    }
    
    private void setPortalId(final String portalId) {
        this.portalId = portalId;
    }
    
    private void setScheme(final String scheme) {
        this.scheme = scheme;
    }
    
    /**
     * Clears the map in place; any builder made by newBuilder holds this same map object and sees
     * the change.
     */
    public void clearExtraParams() {
        this.extraParams.clear();
    }
    
    public String getEventId() {
        return this.eventId;
    }
    
    public String getEventUrl() {
        return this.eventUrl;
    }
    
    public HashMap<String, String> getExtraParams() {
        return this.extraParams;
    }
    
    public String getFragment() {
        return this.fragment;
    }
    
    public String getHost() {
        return this.host;
    }
    
    public String getKey() {
        return this.key;
    }
    
    public String getPortalId() {
        return this.portalId;
    }
    
    public String getScheme() {
        return this.scheme;
    }
    
    public String getTld() {
        return this.tld;
    }
    
    /**
     * Copies every field into a fresh Builder, passing the extraParams map by reference. Because
     * the Builder constructor clears the static holder, calling this on the current instance
     * removes it until build runs.
     */
    public Builder newBuilder() {
        return new Builder().setKey(this.key).setScheme(this.scheme).setHost(this.host).setEventId(this.eventId).setPortalId(this.portalId).setFragment(this.fragment).setTLD(this.tld).setDeepLinkedUrl(this.deepLinkedUrl).setEventUrl(this.eventUrl).setExtraParams(this.extraParams);
    }
    
    public void setFragment(final String fragment) {
        this.fragment = fragment;
    }
    
    public void setTld(final String tld) {
        this.tld = tld;
    }
    
    @Override
    public String toString() {
        // tld is left out of the text.
        return "EventData{key='" + this.key + "', scheme='" + this.scheme + "', host='" + this.host + "', eventId='" + this.eventId + "', portalId='" + this.portalId + "', fragment='" + this.fragment + "', deepLinkedUrl='" + this.deepLinkedUrl + "', eventUrl='" + this.eventUrl + "', extraParams=" + this.extraParams + '}';
    }
    
    public static class Builder
    {
        private HashMap<String, String> extraParams;
        private String key;
        private String scheme;
        private String host;
        private String eventId;
        private String portalId;
        private String fragment;
        private String tld;
        private String deepLinkedUrl;
        private String eventUrl;
        
        public Builder() {
            this.key = "";
            this.scheme = "";
            this.host = "";
            this.eventId = "";
            this.portalId = "";
            this.fragment = "";
            this.tld = "com";
            this.deepLinkedUrl = "";
            this.eventUrl = "";
            // Constructing a builder removes the current instance immediately, not at build time.
            EventData.clearInstance();
        }
        
        /**
         * Only scheme and host are checked: null or empty throws IllegalArgumentException such as
         * "host cannot be empty". The other three arguments are not examined.
         */
        private static void checkVars(final String s, final String s2, final String s3, final String s4, final String s5) {
            if (s2 == null || s2.isEmpty()) {
                throwException("scheme");
            }
            if (s3 == null || s3.isEmpty()) {
                throwException("host");
            }
        }
        
        private static void throwException(final String s) {
            throw new IllegalArgumentException(s + " cannot be empty");
        }
        
        /**
         * The argument becomes the key in place of the builder's own key. Scheme and host are
         * always validated, and extraParams is passed as set.
         */
        public EventData build(final String s) {
            checkVars(s, this.scheme, this.host, this.eventId, this.portalId);
            EventData.clearInstance();
            EventData.setInstance(new EventData(s, this.scheme, this.host, this.eventId, this.portalId, this.fragment, this.tld, this.deepLinkedUrl, this.extraParams, this.eventUrl));
            final HashMap sessionParams = DeepLinks.sessionParams;
            DeepLinks.storeDeepLink(this.deepLinkedUrl, this.extraParams);
            // The result is read back from the static holder rather than from the object built
            // above.
            return EventData.peekInstance();
        }
        
        public EventData build() {
            // Validation runs only when the builder's key is non-empty, so a keyless build accepts
            // an empty scheme and host.
            if (this.key != null && !this.key.isEmpty()) {
                checkVars(this.key, this.scheme, this.host, this.eventId, this.portalId);
            }
            EventData.clearInstance();
            // A null extraParams is replaced by an empty map in the new instance.
            EventData.setInstance(new EventData(this.key, this.scheme, this.host, this.eventId, this.portalId, this.fragment, this.tld, this.deepLinkedUrl, (this.extraParams != null) ? this.extraParams : new HashMap<String, String>(), this.eventUrl));
            final HashMap sessionParams = DeepLinks.sessionParams;
            DeepLinks.storeDeepLink(this.deepLinkedUrl, this.extraParams);
            return EventData.peekInstance();
        }
        
        public Builder setDeepLinkedUrl(final String deepLinkedUrl) {
            this.deepLinkedUrl = deepLinkedUrl;
            return this;
        }
        
        public Builder setEventId(final String eventId) {
            this.eventId = eventId;
            return this;
        }
        
        public Builder setEventUrl(final String eventUrl) {
            this.eventUrl = eventUrl;
            return this;
        }
        
        public Builder setExtraParams(final HashMap<String, String> extraParams) {
            this.extraParams = extraParams;
            return this;
        }
        
        public Builder setFragment(final String fragment) {
            this.fragment = fragment;
            return this;
        }
        
        public Builder setHost(final String host) {
            this.host = host;
            return this;
        }
        
        public Builder setKey(final String key) {
            this.key = key;
            return this;
        }
        
        public Builder setPortalId(final String portalId) {
            this.portalId = portalId;
            return this;
        }
        
        public Builder setScheme(final String scheme) {
            this.scheme = scheme;
            return this;
        }
        
        public Builder setTLD(final String tld) {
            // A null tld is stored as null. Other values are lowercased first, so "IN" becomes
            // "in" and "US" becomes "com".
            if (tld != null) {
                final String lowerTld = tld.toLowerCase();
                // "us" maps to the default "com" domain
                if ("us".equals(lowerTld)) {
                    this.tld = "com";
                }
                else {
                    this.tld = lowerTld;
                }
            }
            else {
                this.tld = tld;
            }
            return this;
        }
    }
}
