package unnamed

import android.view.View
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

class QrScanViewHolder(view: View) : RecyclerView.ViewHolder(view)

class StatusViewHolder(val binding: VisitedEventItemTagBinding) : RecyclerView.ViewHolder(binding.root)

class EventViewHolder(val binding: VisitedEventItemBinding) : RecyclerView.ViewHolder(binding.root)
