package unnamed

import javax.inject.Provider

/** A provider of one instance made beforehand. */
class InstanceProvider<T>(private val instance: T) : Provider<T> {
    override fun get(): T = instance

    companion object {
        fun <T> create(instance: T): InstanceProvider<T> = InstanceProvider(instance)
    }
}
