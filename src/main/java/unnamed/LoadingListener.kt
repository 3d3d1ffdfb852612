package unnamed

/**
 * The screen a ZWebView loads its pages for: it shows and hides its loader while a page loads and
 * reloads the page when asked.
 */
interface LoadingListener {
    fun showLoader()

    fun hideLoader()

    fun onPageRefresh()
}
