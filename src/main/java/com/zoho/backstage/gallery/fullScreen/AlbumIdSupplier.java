package com.zoho.backstage.gallery.fullScreen;

import unnamed.b41;
import unnamed.wm0;

/**
 * Every album lookup on the full-screen screen gets this same fixed string.
 */
public final class AlbumIdSupplier extends b41 implements wm0  {
    public static final AlbumIdSupplier INSTANCE = new AlbumIdSupplier();
    public AlbumIdSupplier() {
        super(0);
    }
    @Override
    public Object c() {
        return "getAlbumId()";
    }
}
