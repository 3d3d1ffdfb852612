/*
 * Function supplier that builds a new GalleryHelper each time it is invoked; GalleryFullscreen
 * wraps it in a lazy, creating one helper per activity.
 */
package com.zoho.backstage.gallery.fullScreen;

import unnamed.GalleryHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HelperSupplier extends Lambda implements Function0  {
    public static final HelperSupplier INSTANCE = new HelperSupplier();
    public HelperSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new GalleryHelper();
    }
}
