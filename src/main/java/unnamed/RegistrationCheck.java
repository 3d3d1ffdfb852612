/*
 * Function1 callback whose behaviour depends on kind. Kind 0 handles a session-registrations
 * response, and any other kind handles an error; both write a Boolean into the view model's
 * loggedOut value.
 */
package unnamed;

import com.zoho.backstage.model.onAir.SessionRegistrationsResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegistrationCheck implements Function1 {
    public final int kind;
    public final LoginViewModel target;

    public RegistrationCheck(LoginViewModel loginViewModel, int kind) {
        this.kind = kind;
        this.target = loginViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SessionRegistrationsResponse sessionRegistrationsResponse = (SessionRegistrationsResponse) obj;
                // The value is true when the response holds at least one session registration; an
                // empty list gives false.
                this.target.loggedOut.setValue(true ^ sessionRegistrationsResponse.getSessionRegistrations().isEmpty());
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                // The throwable is not inspected, so every failure sets false.
                this.target.loggedOut.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
