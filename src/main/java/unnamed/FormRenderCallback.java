package unnamed;

import com.zoho.backstage.activity.PollSubmitActivity;
import com.zoho.backstage.model.onAir.OnAirRoomPolls;
import com.zoho.backstageandroid.commons.customform.CustomFormValue;
import com.zoho.backstageandroid.commons.customform.CustomFormWidget;
import com.zoho.backstageandroid.commons.interfaces.CustomFormListener;
import com.zoho.eventz.proto.form.CustomFormFormat;

import java.util.Map;

/**
 * The model of layout activity_poll_submit: the poll's form and the answers shown in it. The
 * binding hands it the form widget; answers the user changes come back here, go into the screen's
 * formValues and tell the screen that the form changed.
 */
public final class FormRenderCallback implements CustomFormListener {
    public final PollSubmitActivity activity;
    public final OnAirRoomPolls poll;
    public final CustomFormFormat customForm;
    public final Map values;

    public FormRenderCallback(PollSubmitActivity activity, OnAirRoomPolls poll, CustomFormFormat customForm, Map values) {
        this.activity = activity;
        this.poll = poll;
        this.customForm = customForm;
        this.values = values;
    }

    public final void bindForm(CustomFormWidget formView) {
        formView.setCustomForm(customForm);
        formView.setCustomFormValueMap(values);
        formView.setCustomFormListener(this);
        formView.setFieldErrorMap(activity.fieldErrors);
        // An answered or closed poll is shown with its answers but cannot be changed.
        formView.setUserHasAccess(!poll.isPollAnswered() && poll.getState() != ConferenceRole.POLL_STATE_CLOSED);
    }

    @Override
    public void updateCustomFormData(Map<String, ? extends CustomFormValue> data, CustomFormFormat errorFormat) {
        activity.formValues = data;
        activity.onFormChanged();
    }
}
