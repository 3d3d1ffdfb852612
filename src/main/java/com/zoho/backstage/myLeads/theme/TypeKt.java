/*
 * Holds one shared typography set whose single body style is built once, at class initialization.
 */
package com.zoho.backstage.myLeads.theme;

import unnamed.TextStyleSpec;
import unnamed.TextUnits;
import unnamed.TypefaceSpec;
import unnamed.TypographySet;

public final class TypeKt {
    // Body text: 16 size, 24 line height, 0.5 letter spacing
    private static final TypographySet Typography = new TypographySet(
            new TextStyleSpec(0L, TextUnits.fromInt(16), TypefaceSpec.DEFAULT, TextUnits.fromDouble(0.5d), 0,
                    TextUnits.fromInt(24), 16645977),
            32255);

    /**
     * Returns the same instance on every call; nothing rebuilds or copies it here.
     */
    public static final TypographySet getTypography() {
        return Typography;
    }
}
