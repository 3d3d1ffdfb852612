/*
 * Sets both audio flags on the member, runs FlushAction built from the supplier on the main
 * dispatcher, then reports the audio state.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun flushCoroutine(audioBridgeMember: AudioBridgeMember, supplier: () -> Any?) {
    audioBridgeMember.audio = true
    audioBridgeMember.publisherAudio = true
    withContext(Dispatchers.Main, FlushAction(supplier))
    audioBridgeMember.notifyAudioState2()
}
