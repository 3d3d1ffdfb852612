package unnamed

object BrandUtils {
    /** The brand the app is built for, the second part of its package name ("zoho" for com.zoho.backstage). */
    @JvmStatic
    fun getBrand(): String = AppContextHolder.getContext().packageName.split('.').getOrElse(1) { "" }
}
