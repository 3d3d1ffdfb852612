/*
 * Gives a LocaleList value semantics under its own type. equals, hashCode and toString all defer
 * to the wrapped list, so wrappers of equal lists act as the same map key.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocaleListWrapper
                && this.localeList.equals(((LocaleListWrapper) obj).localeList);
    }

    @Override
    public int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public String toString() {
        return this.localeList.toString();
    }
}
