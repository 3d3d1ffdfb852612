package unnamed

/**
 * Runs on the UI thread after the network tables or their active users were loaded: caseId 1
 * redraws the table list.
 */
class NetworkTablesRefresh(val fragment: NetworkTablesFragment, val caseId: Int) : Runnable {
    override fun run() {
        if (caseId == 1) {
            fragment.adapter?.notifyDataSetChanged()
        }
    }
}
