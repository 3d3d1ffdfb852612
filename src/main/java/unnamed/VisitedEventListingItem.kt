package unnamed

import android.Manifest
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity

/**
 * The rows of the visited-events list: the QR scan banner, a status header, or one visited event.
 */
sealed class VisitedEventListingItem {
    object QrScan : VisitedEventListingItem()

    /** status indexes the status names and colours of VisitedEventsAdapter (0 to 3). */
    data class Status(val status: Int) : VisitedEventListingItem()

    data class EventData(val event: VisitedEventEntity) : VisitedEventListingItem()
}

/**
 * The scan banner asks for the camera (request 121); once it is granted, MultiEventActivity starts
 * the scanner.
 */
class QrScanViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    init {
        view.setOnClickListener {
            ActivityCompat.requestPermissions(UiUtils.findActivity(it.context)!!, arrayOf(Manifest.permission.CAMERA), 121)
        }
    }
}

class StatusViewHolder(val binding: VisitedEventItemTagBinding) : RecyclerView.ViewHolder(binding.root)

class EventViewHolder(val binding: VisitedEventItemBinding) : RecyclerView.ViewHolder(binding.root)
