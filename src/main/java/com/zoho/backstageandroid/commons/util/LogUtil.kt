/*
 * Logging hook taking a flag and a lazy message producer; the body never calls the producer.
 */
package com.zoho.backstageandroid.commons.util

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun Any.log(flag: Boolean = false, logger: () -> Any?) {

    contract {
        callsInPlace(logger, InvocationKind.AT_MOST_ONCE)
    }

    // Intentionally a no-op.
}
