/*
 * Registers a Glide loader so that ModelType models are fetched as InputStreams through a
 * FactoryProvider built from the app flavor's preferences, which the constructor takes from the
 * application component.
 */
package com.zoho.backstage.util.glide;

import android.content.Context;

import com.bumptech.glide.a;

import java.io.InputStream;

import unnamed.AppFlags;
import unnamed.AppPreferences;
import unnamed.BaseGlideModule;
import unnamed.FactoryProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ModelType;
import unnamed.ModuleOptions;
import unnamed.ZohoApplication;

public class ZGlideModule extends BaseGlideModule {
    public final AppPreferences flavorCommunicator;

    public ZGlideModule() {
        boolean enabled = AppFlags.enabled;
        // Read once at construction, so the application component must already exist when Glide
        // builds this module.
        flavorCommunicator = (AppPreferences) ZohoApplication.getAppComponent().flavorCommunicatorProvider.get();
    }

    @Override
    public final void configure(Context context, a builder, ModuleOptions options) {
        AppPreferences communicator = flavorCommunicator;
        // A null communicator throws an uninitialized-property exception here rather than reaching
        // the factory.
        if (communicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flavorCommunicator");
            throw null;
        }
        // Loads ModelType models as input streams through the flavor's factory
        builder.P.a().c(ModelType.class, InputStream.class, new FactoryProvider(communicator.flavor));
    }
}
