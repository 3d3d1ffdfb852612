package com.zoho.zanalytics;

/**
 * Keeps the information of the {@link Session} object.
 *
 */
class SessionProcessor
{
    public static final Object lock = new Object();

     public static Session session = new Session();

    public SessionProcessor()
    {
    }

    /**
     * Returns the current {@link Session}.
     *
     * @return An object representing the session.
     */
    public static Session getSession()
    {
        // The lock only guards reading the reference. session is public and can be read or
        // replaced without it.
        synchronized (lock)
        {
            return session;
        }
    }
}
