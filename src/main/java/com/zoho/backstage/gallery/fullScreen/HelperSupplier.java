package com.zoho.backstage.gallery.fullScreen;

import unnamed.GalleryHelper;
import unnamed.b41;
import unnamed.wm0;

/**
 * Each call builds a new GalleryHelper, so a caller that wants one shared instance must keep it.
 */
public final class HelperSupplier extends b41 implements wm0  {
    public static final HelperSupplier INSTANCE = new HelperSupplier();
    public HelperSupplier() {
        super(0);
    }

    @Override
    public Object c() {
        return new GalleryHelper();
    }
}
