package com.zoho.showtime.conference.config

import unnamed.eb4
import unnamed.f14
import unnamed.qi1
import unnamed.u11

class DisposableContainer : qi1 {
    val disposables = u11()

    /**
     * Only onDestroy touches disposables; the other callbacks do nothing or delegate to f14.
     */
    override fun onDestroy(owner: eb4) {
        disposables.d()
    }

    override fun D(owner: eb4) = f14.c(owner)

    override fun onResume(owner: eb4) = f14.d(owner)

    override fun onStart(owner: eb4) = Unit

    override fun onPause(owner: eb4) = Unit

    override fun onStop(owner: eb4) = Unit

}
