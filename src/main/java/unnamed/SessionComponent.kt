package unnamed

import android.content.Context
import javax.inject.Provider
import org.webrtc.EglBase

/**
 * The component of one media session: what its connections are built from, the conference and
 * the app context ([parentComponent]) and the session's EGL context ([sessionModule]).
 */
class SessionComponent(val parentComponent: Parent, val sessionModule: Module) {
    class Parent(val conferenceMediatorProvider: Provider<Conference>, val contextProvider: Provider<Context>)

    class Module(val factoryProvider: Provider<EglBase>)
}
