/*
 * Supplies OTP screen values chosen by kind. Kind 0 builds a new label ending in a clickable
 * resend link that calls the view model's resendOtp. Kind 1 wraps the current email hint, and any
 * other kind wraps the formatted remaining time, each in a new ObservableField holding the value
 * at call time.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import androidx.databinding.ObservableField;
import kotlin.jvm.functions.Function0;

public final class ResendLabelSupplier implements Function0 {

    public final int kind;
    public final OtpViewModel owner;

    public ResendLabelSupplier(OtpViewModel viewModel, int kind) {
        this.kind = kind;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:

                SpannableStringBuilder builder = new SpannableStringBuilder();

                String msg = RoleUtils.getMessage("lbl.didnt.receive.otp");

                // The message is followed by two spaces in total, so for a 10-character message
                // the resend text starts at index 12.
                builder.append(msg + " ");
                builder.append(" ");

                ClickableSpan clickSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        owner.resendOtp();
                    }
                };

                // Taken before the resend text is appended, so the click span covers exactly that
                // text; if the resend label is null, the click span is empty and nothing is
                // clickable.
                int start = builder.length();

                String resend = RoleUtils.getMessage("lbl.resend");

                if (resend != null) {
                    int color = ColorConstants.linkColor;
                    ForegroundColorSpan blueText = new ForegroundColorSpan(color);

                    int colorStart = builder.length();
                    builder.append(resend);
                    int colorEnd = builder.length();
                    builder.setSpan(blueText, colorStart, colorEnd, 17);
                }

                builder.setSpan(clickSpan, start, builder.length(), 17);

                obj = new SpannedString(builder);
                break;
            case 1:
                obj = new ObservableField((SpannedString) owner.emailHint.getValue());
                break;
            default:
                obj = new ObservableField(owner.formatRemainingTime());
                break;
        }
        return obj;
    }
}
