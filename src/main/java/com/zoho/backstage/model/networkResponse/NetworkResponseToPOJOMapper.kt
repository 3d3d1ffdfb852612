package com.zoho.backstage.model.networkResponse

/**
 * A network response that turns into the row type T that the app stores.
 */
interface NetworkResponseToPOJOMapper<T> {
    fun transform(): T
}
