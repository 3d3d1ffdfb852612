package unnamed

import android.content.Context
import com.zoho.backstage.R
import com.zoho.backstage.model.onAir.NetworkTables

/**
 * The item of one network table row: the table, the profile ids of its active members and the
 * label of its join button.
 */
class NetworkTablesHolder(val context: Context, val networkTables: NetworkTables, val activeUsersIds: List<String>) {
    val joinLabel: String = context.getString(R.string.join)
}
