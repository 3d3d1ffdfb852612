/*
 * Reads state and handler from owner and builds a SettingsCollector around owner and block. It
 * then runs a SettingsSaveBlock, combining store, state, collector and handler, through
 * CoroutineScopeFactory.runScoped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SettingsSyncCoroutine(
    private val owner: SettingsOwner,
    private val store: SettingsStore,
    private val block: Function2<Any?, Any?, Any?>,
) {

    suspend fun CoroutineScope.run() {
        val settingsOwner = owner
        val state = settingsOwner.state
        val handler = settingsOwner.handler
        val collector = SettingsCollector(settingsOwner, block, null)

        // The receiver scope is not passed on; runScoped gets only the save block.
        CoroutineScopeFactory.runScoped(
            SettingsSaveBlock(
                store,
                state,
                collector,
                handler,
                null,
            )
        )
    }
}
