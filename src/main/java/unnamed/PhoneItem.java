/*
 * Models a profile row with a main and an alternate phone number. The constructor fetches the
 * display labels once and works out which numbers are present. getLevel supplies the row layout,
 * and dial opens the system dialer for a given number. equals and hashCode use only the two
 * numbers, not the labels or the derived flags.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zoho.backstage.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhoneItem extends LevelProvider {
    public final String alternateLabel;
    public final String alternatePhone;
    public final boolean bothSetOrUnset;
    public final boolean hasAlternatePhone;
    public final boolean hasAnyPhone;
    public final boolean hasPhone;
    public final String notAddedMessage;
    public final String phone;
    public final String phoneLabel;

    public PhoneItem(String phone, String alternatePhone) {
        this.phone = phone;
        this.alternatePhone = alternatePhone;
        this.phoneLabel = RoleUtils.getMessage("lbl.ph.no");
        this.notAddedMessage = RoleUtils.getMessage("msg.phone.not.added");
        this.alternateLabel = RoleUtils.getMessage("lbl.alternate.telephone.no");
        boolean result = true;
        // A number counts as set only when it is non-null and not blank, so a whitespace-only
        // value such as "  " counts as missing.
        boolean phoneSet = (phone == null || StringsKt.isBlank(phone)) ? false : true;
        this.hasPhone = phoneSet;
        boolean alternateSet = (alternatePhone == null || StringsKt.isBlank(alternatePhone)) ? false : true;
        this.hasAlternatePhone = alternateSet;
        this.hasAnyPhone = phoneSet || alternateSet;
        // True when both numbers are set or neither is. For example, phone "123" with a null
        // alternate gives false, and two nulls give true.
        this.bothSetOrUnset = (phoneSet && alternateSet) || (!phoneSet && !alternateSet) ? result : false;
    }

    public static void dial(View view, String number) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(number, "number");
        Intent intent = new Intent("android.intent.action.DIAL");
        // The tel: scheme with the dial action opens the dialer prefilled with number and places
        // no call.
        intent.setData(Uri.parse("tel:" + number));
        // The activity starts only when some app can handle the intent. On a device with no dialer
        // nothing happens, and no exception is thrown.
        if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
            view.getContext().startActivity(intent);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneItem)) {
            return false;
        }
        PhoneItem phoneItem = (PhoneItem) other;
        return Intrinsics.areEqual(this.phone, phoneItem.phone) && Intrinsics.areEqual(this.alternatePhone, phoneItem.alternatePhone);
    }

    @Override
    public final int getLevel() {
        return R.layout.profile_view_phone;
    }

    @Override
    public final int hashCode() {
        String phone = this.phone;
        // A null number contributes 0. The main number is multiplied by 31 before the alternate is
        // added, so swapping the two numbers changes the hash.
        int hashCode = (phone == null ? 0 : phone.hashCode()) * 31;
        String alternatePhone = this.alternatePhone;
        return hashCode + (alternatePhone != null ? alternatePhone.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringHelper.concat("Phone(phone=", this.phone, ", alternatePhone=", this.alternatePhone, ")");
    }
}
