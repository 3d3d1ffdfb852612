package unnamed

import android.content.Context
import javax.inject.Provider

/** Where a session's clients come from: the conference and the app context. */
class ClientFactory(val conferenceMediatorProvider: Provider<Conference>, val contextProvider: Provider<Context>)
