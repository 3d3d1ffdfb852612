/*
 * Starts the mediator job by producing the conference's generateUniqueRandom() value.
 */
package unnamed

private suspend fun Conference.startMediatorJob() = generateUniqueRandom()
