package com.zoho.backstage.gallery.fullScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Every album lookup on the full-screen screen gets this same fixed string.
 */
public final class AlbumIdSupplier extends Lambda implements Function0  {
    public static final AlbumIdSupplier INSTANCE = new AlbumIdSupplier();
    public AlbumIdSupplier() {
        super(0);
    }
    @Override
    public Object invoke() {
        return "getAlbumId()";
    }
}
