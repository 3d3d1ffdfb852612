package com.zoho.backstage.gallery.fullScreen;

import unnamed.EventAlbum;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The album the full-screen screen pages through: the one the event's site last named.
 */
public final class AlbumIdSupplier extends Lambda implements Function0  {
    public static final AlbumIdSupplier INSTANCE = new AlbumIdSupplier();
    public AlbumIdSupplier() {
        super(0);
    }
    @Override
    public Object invoke() {
        return EventAlbum.albumId();
    }
}
