/*
 * Immutable value object holding a device and app description, where any field may be null, with
 * value-based equality. The constructor stores its twelve arguments as given. toString, equals and
 * hashCode all read the same twelve fields, so two equal instances also hash alike. equals and
 * hashCode both go through the fields in the constructor's parameter order, and equals stops at
 * the first mismatch. Adding or removing a field means changing the constructor and all three
 * methods together, or the equality and hash contract breaks.
 */
package unnamed;

public final class AndroidClientInfoImpl extends ClientInfo {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    /**
     * The only boxed numeric field: it is compared with Integer.equals and hashed with
     * Integer.hashCode, so null stays distinct from every number.
     */
    public final Integer sdkVersion;

    public AndroidClientInfoImpl(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final String toString() {
        // The label printed is AndroidClientInfo rather than the class name, and fields appear in
        // constructor order; a null field prints as the word null, because StringBuilder.append
        // writes that for a null reference.
        StringBuilder builder = new StringBuilder("AndroidClientInfo{sdkVersion=");
        builder.append(this.sdkVersion);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", hardware=");
        builder.append(this.hardware);
        builder.append(", device=");
        builder.append(this.device);
        builder.append(", product=");
        builder.append(this.product);
        builder.append(", osBuild=");
        builder.append(this.osBuild);
        builder.append(", manufacturer=");
        builder.append(this.manufacturer);
        builder.append(", fingerprint=");
        builder.append(this.fingerprint);
        builder.append(", locale=");
        builder.append(this.locale);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", mccMnc=");
        builder.append(this.mccMnc);
        builder.append(", applicationBuild=");
        // The last field and the closing brace are appended by StringHelper.appendTo.
        return StringHelper.appendTo(this.applicationBuild, "}", builder);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without any field being read.
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientInfo) {
            ClientInfo other = (ClientInfo) obj;
            Integer sdkVersion = this.sdkVersion;
            // Each nested test is null-safe: two nulls match, a null never matches a non-null, and
            // otherwise the value's own equals decides; the first mismatch falls through to the
            // final false.
            if (sdkVersion == null ? ((AndroidClientInfoImpl) other).sdkVersion == null : sdkVersion.equals(((AndroidClientInfoImpl) other).sdkVersion)) {
                String model = this.model;
                if (model == null ? ((AndroidClientInfoImpl) other).model == null : model.equals(((AndroidClientInfoImpl) other).model)) {
                    String hardware = this.hardware;
                    if (hardware == null ? ((AndroidClientInfoImpl) other).hardware == null : hardware.equals(((AndroidClientInfoImpl) other).hardware)) {
                        String device = this.device;
                        if (device == null ? ((AndroidClientInfoImpl) other).device == null : device.equals(((AndroidClientInfoImpl) other).device)) {
                            String product = this.product;
                            if (product == null ? ((AndroidClientInfoImpl) other).product == null : product.equals(((AndroidClientInfoImpl) other).product)) {
                                String osBuild = this.osBuild;
                                if (osBuild == null ? ((AndroidClientInfoImpl) other).osBuild == null : osBuild.equals(((AndroidClientInfoImpl) other).osBuild)) {
                                    String manufacturer = this.manufacturer;
                                    if (manufacturer == null ? ((AndroidClientInfoImpl) other).manufacturer == null : manufacturer.equals(((AndroidClientInfoImpl) other).manufacturer)) {
                                        String fingerprint = this.fingerprint;
                                        if (fingerprint == null ? ((AndroidClientInfoImpl) other).fingerprint == null : fingerprint.equals(((AndroidClientInfoImpl) other).fingerprint)) {
                                            String locale = this.locale;
                                            if (locale == null ? ((AndroidClientInfoImpl) other).locale == null : locale.equals(((AndroidClientInfoImpl) other).locale)) {
                                                String country = this.country;
                                                if (country == null ? ((AndroidClientInfoImpl) other).country == null : country.equals(((AndroidClientInfoImpl) other).country)) {
                                                    String mccMnc = this.mccMnc;
                                                    if (mccMnc == null ? ((AndroidClientInfoImpl) other).mccMnc == null : mccMnc.equals(((AndroidClientInfoImpl) other).mccMnc)) {
                                                        String applicationBuild = this.applicationBuild;
                                                        String otherApplicationBuild = ((AndroidClientInfoImpl) other).applicationBuild;
                                                        // The last field is checked with if statements
                                                        // instead of the ternary, but by the same rule: true
                                                        // only when both are null or both are equal.
                                                        if (applicationBuild == null) {
                                                            if (otherApplicationBuild == null) {
                                                                return true;
                                                            }
                                                        } else if (applicationBuild.equals(otherApplicationBuild)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for an argument that is not a ClientInfo, including null since instanceof is
        // false for null, and for any field mismatch.
        return false;
    }

    @Override
    public final int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        // Seeds the hash from the first field, with null counting as 0, then XORs with 1000003 and
        // multiplies by it, wrapping in int arithmetic. Each later line XORs in the next field's
        // hash and multiplies again, so field order matters: swapping the values of two String
        // fields generally changes the result.
        int hash = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        String model = this.model;
        hash = (hash ^ (model == null ? 0 : model.hashCode())) * 1000003;
        String hardware = this.hardware;
        hash = (hash ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        hash = (hash ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        hash = (hash ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        hash = (hash ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        hash = (hash ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        hash = (hash ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        hash = (hash ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        hash = (hash ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        hash = (hash ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // The final field is XORed in without a multiply, so when it is null the value left by the
        // previous lines is returned unchanged.
        return hash ^ (applicationBuild != null ? applicationBuild.hashCode() : 0);
    }
}
