/*
 * Wraps a portal event's metadata for a context, keeping its name, a comma-joined address, and a
 * lazily built address label.
 */
package unnamed;

import android.content.Context;

import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Lazy;

public final class PortalEventHolder extends ContextualComponent {

    public final PortalEventMetaEntity eventMeta;
    public final Lazy addressLabel;

    public final String eventName;

    public PortalEventHolder(Context context, PortalEventMetaEntity eventMetaEntity) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventMetaEntity, "eventMeta");
        this.eventMeta = eventMetaEntity;
        this.eventName = this.eventMeta.getName();
        // Each part adds "part, " or nothing, so city "A", blank state and zipcode "B" build "A,
        // B, ", which becomes "A, B".
        StringBuilder sb = new StringBuilder();
        sb.append(formatAddressPart(this.eventMeta.getCity()));
        sb.append(formatAddressPart(this.eventMeta.getState()));
        sb.append(formatAddressPart(this.eventMeta.getZipcode()));
        // drop the trailing separator
        this.address = StringsKt.endsWith(sb, ", ", false)
                ? sb.subSequence(0, sb.length() - 2)
                : sb.subSequence(0, sb.length());
        // Kotlin's lazy runs this block on first access to the label, not in the constructor.
        this.addressLabel = LazyKt.lazy(new LazyBlock(3, this));
    }

    public final CharSequence address;

    /**
     * Appends the ", " separator to a non-blank part; the constructor removes the last one after
     * joining.
     */
    public static String formatAddressPart(String part) {
        if (part != null) {
            if (StringsKt.isBlank(part)) {
                part = null;
            }
            if (part != null) {
                String withSeparator = part.concat(", ");
                if (withSeparator != null) {
                    return withSeparator;
                }
            }
        }
        // Null and blank parts both give "", so a missing part leaves no gap, and all parts
        // missing give an empty address.
        return "";
    }
}
