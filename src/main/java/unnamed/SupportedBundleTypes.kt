/*
 * Decides whether a value is an instance of one of seven bundle-storable classes. StateHolderType
 * values are unwrapped when their policy is one of three accepted ones.
 */
package unnamed

import android.os.Binder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray

import java.io.Serializable

object SupportedBundleTypes {
	private val supportedTypes: Array<Class<*>?>? = arrayOf(
		Serializable::class.java,
		Parcelable::class.java,
		String::class.java,
		SparseArray::class.java,
		Binder::class.java,
		Size::class.java,
		SizeF::class.java
	)

	fun isSupportedValue(value: Any?): Boolean {
		if (value !is StateHolderType) {
			if (value is Unsupported && value is Serializable) {
				return false
			}
			return supportedTypes?.any { it!!.isInstance(value) } == true
		} else {
			val schemeType = value.policy
			// A holder with an accepted policy passes when its value is null or is itself
			// supported, checked recursively. Any other policy fails.
			if (schemeType == TaggedFunctions.INSTANCE || schemeType == MappedUserIdsConverter.INSTANCE || schemeType == ConverterPolicies.INSTANCE) {
				val nestedValue = value.value
				return if (nestedValue != null) isSupportedValue(nestedValue) else true
			} else {
				return false
			}
		}
	}

	suspend fun throwAfterSuspend(t: Exception) {
		CoroutineIds.yieldOnce()
		throw t
	}
}
