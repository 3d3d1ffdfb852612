/*
 * RecyclerView row holder; its textView is left unset by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TimezoneViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public TextView textView;

        public TimezoneViewHolder(View itemView) {
            super(itemView);
        }
    }
