package unnamed

import android.content.Context
import com.zoho.backstage.model.onAir.NetworkTables

/**
 * The item of one network table row: the table and the profile ids of its active members.
 */
class NetworkTablesHolder(val context: Context, val networkTables: NetworkTables, val activeUsersIds: List<String>)
