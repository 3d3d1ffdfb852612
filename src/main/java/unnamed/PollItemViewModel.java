package unnamed;

import android.util.Base64;
import android.view.View;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.PollsActivity;
import com.zoho.backstage.model.onAir.OnAirRoomPolls;
import com.zoho.eventz.proto.community.LocalizedString;
import com.zoho.eventz.proto.form.CustomForm;
import com.zoho.eventz.proto.form.FormItem;

import java.io.IOException;

/**
 * One row of the polls list (layout item_polls): the poll's question, whether it is answered and
 * whether it is still open. A click (DispatchClickListener case 10) shows a closed poll's results, or
 * opens the poll as a form in PollSubmitActivity, whose OK result makes the list reload.
 */
public final class PollItemViewModel {
    public static final int REQUEST_SUBMIT = 1;

    public final PollsActivity context;
    public final OnAirRoomPolls poll;
    public final PollsActivity listener;

    public PollItemViewModel(PollsActivity context, OnAirRoomPolls poll, PollsActivity listener) {
        this.context = context;
        this.poll = poll;
        this.listener = listener;
    }

    /**
     * The form's title, or the title of its first field when the form has none; empty when the
     * poll carries no readable form.
     */
    public final String getTitle() {
        String formBytes = poll.getFormBytesString();
        if (formBytes == null) {
            return "";
        }
        try {
            CustomForm form = CustomForm.ADAPTER.decode(Base64.decode(formBytes, Base64.DEFAULT));
            LocalizedString title = form.title;
            if (title == null) {
                for (FormItem item : form.items) {
                    if (item.field != null && item.field.title != null) {
                        title = item.field.title;
                        break;
                    }
                }
            }
            if (title != null && !title.localeValues.isEmpty()) {
                Object text = new CaseDispatchLambda(8).invoke(title.localeValues);
                return text == null ? "" : text.toString();
            }
            return form.name == null ? "" : form.name;
        } catch (IOException | IllegalArgumentException e) {
            return "";
        }
    }

    public final String getStatus() {
        String answered = context.getString(poll.isPollAnswered() ? R.string.answered : R.string.unanswered);
        if (poll.getState() == ConferenceRole.POLL_STATE_CLOSED) {
            return answered + " · " + context.getString(R.string.poll_closed);
        }
        return answered;
    }

    public final void onClick(View view) {
        new DispatchClickListener(10, this).onClick(view);
    }
}
