/*
 * Shows one image over a dimmed background, loaded with Glide from the "extra_avatar_url" extra.
 * initContent turns that extra into the URL to load and can add a circular thumbnail request. When
 * "extra_show_animation" is set, it also postpones the shared-element enter transition and
 * registers a pre-draw listener on the image. The content view comes from a lazy value; a second
 * lazy, headerView, is built by ImageDialogInflater case 0.
 */
package com.zoho.backstage.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import unnamed.ActionClickListener;
import unnamed.CircleTransform;
import unnamed.DialogAction;
import unnamed.DispatchFunction;
import unnamed.EdgeToEdgeKt;
import unnamed.EventActivity2;
import kotlin.Lazy;
import unnamed.ImageDialogInflater;
import unnamed.InsetsMode;
import unnamed.MultiActionLambda2;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PreDrawListener;
import kotlin.text.StringsKt;
import unnamed.RequestListenerAdapter;
import unnamed.UiUtils;
import unnamed.ServerConfig;

public final class ImageDialog extends EventActivity2 {
    public static final int NO_FLAGS4 = 0;

    public final Lazy contentView;
    public final Lazy headerView;
    public final InsetsMode barStyle;

    public ImageDialog() {
        this.headerView = LazyKt.lazy(new ImageDialogInflater(this, 0));
        this.contentView = LazyKt.lazy(new ImageDialogInflater(this, 1));
        this.barStyle = InsetsMode.NONE;
    }

    @Override
    public final View getContentView() {
        return (View) this.contentView.getValue();
    }

    @Override
    public final InsetsMode getSystemBarsMode() {
        return this.barStyle;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        boolean booleanExtra = getIntent().getBooleanExtra("extra_show_animation", false);
        if (booleanExtra) {
            // -16777216 is opaque black as an ARGB int, and the system bars take this colour only
            // when the animation flag is set.
            EdgeToEdgeKt.setSystemBarStyle(this, -16777216, 0);
            Transition inflateTransition = TransitionInflater.from(this).inflateTransition(com.zoho.backstage.R.transition.shared_element_transition);
            getWindow().setSharedElementEnterTransition(inflateTransition);
            // The enter transition stays postponed until startPostponedEnterTransition is called.
            // The pre-draw listener added at the end of this method receives the image view and
            // this activity.
            postponeEnterTransition();
        }
        setTitle("");
        ImageView imageView = (ImageView) findViewById(com.zoho.backstage.R.id.image);
        ProgressBar progressBar = (ProgressBar) findViewById(com.zoho.backstage.R.id.progress_bar);
        ColorDrawable colorDrawable = new ColorDrawable(-16777216);
        // An alpha of 125 out of 255 leaves the black backdrop about half transparent.
        colorDrawable.setAlpha(125);
        imageView.setBackground(colorDrawable);
        imageView.setOnClickListener(new DialogAction(10));
        ((ImageView) findViewById(com.zoho.backstage.R.id.close)).setOnClickListener(new ActionClickListener(16, this));
        String stringExtra = getIntent().getStringExtra("extra_avatar_url");
        // A missing avatar extra throws NullPointerException here.
        Intrinsics.checkNotNull(stringExtra);
        String relativePath = null;
        // The check for the thumb marker is case-sensitive, but the replace below ignores case.
        // For example, "img?fs=thumb&x=1" becomes "img?&x=1", which loads the full-size image.
        String imageUrl = StringsKt.contains(stringExtra, "fs=thumb", false) ? stringExtra : null;
        if (imageUrl == null) {
            if (!UiUtils.isValidUrl(stringExtra)) {
                relativePath = stringExtra;
            }
            // Relative paths are resolved against the configured base URL
            if (relativePath != null) {
                // removeSuffix drops one trailing slash from the base, so base "B/" and path
                // "/p.png" join as "B/p.png".
                imageUrl = StringsKt.removeSuffix(ServerConfig.getInstance().baseUrl, "/").concat(relativePath);
            } else {
                imageUrl = stringExtra;
            }
        } else {
            imageUrl = StringsKt.replace(imageUrl, "fs=thumb", "", true);
        }
        RequestBuilder request = Glide.with(this).load(imageUrl);
        // When requested, the thumbnail loads the raw extra, not the resolved imageUrl, and Glide
        // shows it until the full image has loaded.
        if (getIntent().getBooleanExtra("extra_show_thumbnail", false)) {
            // centerCrop (guess) before the circle.
            request.thumbnail((RequestBuilder) ((RequestBuilder) Glide.with(this).load(stringExtra).centerCrop()).transform(new CircleTransform(this)));
        }
        // fitCenter (guess): the whole image scaled into the view.
        ((RequestBuilder) request.fitCenter()).listener(new RequestListenerAdapter(new DispatchFunction(8, progressBar), new MultiActionLambda2(progressBar, 3, this))).into(imageView);
        // Only the animated path registers the pre-draw listener, to match the postponement above.
        if (booleanExtra) {
            imageView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(imageView, this));
        }
    }
}
