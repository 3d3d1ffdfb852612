package unnamed;

import com.zoho.backstage.R;

import kotlin.text.StringsKt;

/**
 * The address row of the profile details (layout profile_view_address): its label and the
 * address, or the not-added message.
 */
public final class AddressItem extends LevelProvider {
    public final String address;
    public final String label;
    public final String notAddedMessage;
    public final boolean hasAddress;

    public AddressItem(String address) {
        this.address = address;
        this.label = RoleUtils.getMessage("lbl.address");
        this.notAddedMessage = RoleUtils.getMessage("msg.address.not.added");
        this.hasAddress = address != null && !StringsKt.isBlank(address);
    }

    @Override
    public final int getLevel() {
        return R.layout.profile_view_address;
    }
}
