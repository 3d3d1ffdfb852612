/*
 * Shows a user's avatar with an optional light grey border, clipped to a circle or a rounded
 * rectangle. A profile can come from a UserProfileEntity (setUserProfile, setSpeakerProfile,
 * setMember) or from ProfileMetas (setProfileMeta). Each source sets the initials and the fill
 * colour, rebuilds the placeholder, then shows a local drawable or starts a Glide load. When the
 * feature flag and useAuthorization are both on, the load waits for a Single from
 * FeatureFlags.fetch. That subscription is kept in disposable so a new request or detaching from
 * the window can cancel it. onMeasure fills bounds, which onDraw uses to draw the border and build
 * the clip.
 */
package com.zoho.backstage.view.imageView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.speaker.SpeakerEntity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import unnamed.AppContextHolder;
import unnamed.AvatarPlaceholderDrawable;
import unnamed.AvatarUtils;
import unnamed.AvatarValueFactory;
import unnamed.DatabaseProvider;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TaskDispatcher2;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import unnamed.AvatarErrorAction;
import unnamed.AvatarLoadAction;
import unnamed.FeatureFlags;
import unnamed.FunctionConsumer;

public class AvatarView extends ZImageView {


    /**
     * 1 selects the rounded-rectangle border and clip in onDraw; any other value gives the circle.
     */
    public int shape;
    /**
     * Used as both corner radii of the rounded rectangle when shape is 1.
     */
    public final int strokeInset;
    /**
     * When true, updatePlaceholder builds a white layered placeholder instead of
     * AvatarPlaceholderDrawable; only setSpeakerProfile sets it, and nothing in this class clears
     * it.
     */
    public boolean speakerMode;
    public final float borderWidth;
    public boolean useAuthorization;
    public final Paint borderPaint;
    public final boolean showBorder;
    public final boolean skipResize;
    /**
     * Must be assigned, by updatePlaceholder or setPlaceHolder, before loadImage or a drawable
     * path reads it, or those paths throw an uninitialized-property exception.
     */
    public Drawable placeHolder;
    public String profileName;
    public final Path clipPath = new Path();
    public UserProfileEntity userProfile;
    /**
     * Filled by onMeasure and read by onDraw, so the border and clip follow the last measured
     * size.
     */
    public final RectF bounds = new RectF();
    public final Lazy textPaint = LazyKt.lazy(new AvatarValueFactory(3));
    public Drawable fallbackDrawable;
    public final Lazy paint = LazyKt.lazy(new AvatarValueFactory(2));
    public final Lazy imageSize = LazyKt.lazy(new TaskDispatcher2(2, this));
    public static final Lazy sharedOptions = LazyKt.lazy(new AvatarValueFactory(1));

    /**
     * The pending authorized-fetch subscription; refreshImage, setProfileMeta and
     * onDetachedFromWindow dispose it so a late result cannot load an outdated avatar.
     */
    public Disposable disposable;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeInset = getResources().getDimensionPixelOffset(R.dimen.two_dp);
        borderWidth = getResources().getDimensionPixelSize(R.dimen.one_dp);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        borderPaint.setColor(getContext().getColor(R.color.light_grey));
        borderPaint.setStrokeWidth(borderWidth);
        // Attributes are read by position in the styleable: 0 shape name, 1 unused here, 2 text
        // size, 3 border, 4 authorization, 5 skip resize.
        TypedArray obtainedStyleSheet = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0);
        try {
            String kind = obtainedStyleSheet.getString(0);
            // The default is 16 scaled pixels converted to pixels, e.g. a scaledDensity of 2 gives
            // 32.
            float textSize = obtainedStyleSheet.getDimension(2, 16 * getResources().getDisplayMetrics().scaledDensity);
            TextPaint paint = getTextPaint();
            paint.setTextSize(textSize);
            showBorder = obtainedStyleSheet.getBoolean(3, true);
            obtainedStyleSheet.getBoolean(1, false);
            useAuthorization = obtainedStyleSheet.getBoolean(4, false);
            skipResize = obtainedStyleSheet.getBoolean(5, false);
            // Only a string equal to the rectangle resource gives shape 1; a missing attribute
            // (null) gives the circle.
            shape = Intrinsics.areEqual(kind, getContext().getString(R.string.rectangle)) ? 1 : 0;
        } finally {
            obtainedStyleSheet.recycle();
        }
    }

    public static final Paint paintOf(AvatarView view) {
        return view.getPaint();
    }

    public static final TextPaint textPaintOf(AvatarView view) {
        return view.getTextPaint();
    }

    // Bits of mask mark the arguments that are left at their defaults
    public static void loadImage(AvatarView view, String url, Object source, int mask) {
        Object model = url;
        if ((mask & 1) != 0) {
            url = null;
            model = null;
        }
        Object imageSource = (mask & 2) != 0 ? null : source;
        RequestManager requestManager = Glide.with(view.getContext());
        Object loadModel = url == null ? imageSource : model;
        RequestBuilder request = requestManager.as(Drawable.class).load(loadModel);
        Drawable drawable = view.placeHolder;
        if (drawable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("placeHolder");
            throw null;
        }
        // The current placeholder is shown while loading, and the result is centre-cropped to fill
        // the view.
        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) request.placeholder(drawable)).centerCrop();
        if (!view.skipResize) {
            // Without skipResize the request is decoded to a square of the lazily computed image
            // size, not the view's measured size.
            builder.override(view.getImageSize(), view.getImageSize());
        }
        builder.into(view);
    }

    private final int getImageSize() {
        return ((Number) imageSize.getValue()).intValue();
    }

    private final Paint getPaint() {
        return (Paint) paint.getValue();
    }

    private final TextPaint getTextPaint() {
        return (TextPaint) textPaint.getValue();
    }

    /**
     * The speaker placeholder stacks the no-people drawable over opaque white, since -1 is ARGB
     * white. Otherwise a drawable tied to this view is built. Callers invoke this after setting
     * the initials and colour.
     */
    public final void updatePlaceholder() {
        if (speakerMode) {
            Drawable backgroundColor = new ColorDrawable(-1);
            Drawable openSpeaker = getContext().getDrawable(R.drawable.no_people_140px);
            Intrinsics.checkNotNull(openSpeaker);
            placeHolder = new LayerDrawable(new Drawable[] {backgroundColor, openSpeaker});
        } else {
            placeHolder = new AvatarPlaceholderDrawable(this);
        }
    }

    /**
     * Cancels any pending authorized fetch and clears Glide's request on this view first, so an
     * earlier load cannot finish over the new image.
     */
    public final void refreshImage() {
        if(disposable!=null){
            disposable.dispose();
        }
        RequestManager glide = Glide.with(getContext());
        glide.clear(this);
        // No profile: the initials are cleared and fallbackDrawable, if set, is preferred over the
        // placeholder.
        if (userProfile == null) {
            profileName = null;
            updatePlaceholder();
            Drawable drawable;
            if (fallbackDrawable != null) {
                drawable = fallbackDrawable;
            } else {
                drawable = placeHolder;
                if (drawable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("placeHolder");
                    throw null;
                }
            }
            setImageDrawable(drawable);
        } else {
            Paint paint = getPaint();
            UserProfileEntity userProfileEntity = userProfile;
            Intrinsics.checkNotNull(userProfileEntity);
            // The colour is derived from the profile id, so the same user always gets the same
            // fill.
            paint.setColor(AvatarUtils.getAvatarColor(userProfileEntity.getId()));
            UserProfileEntity userProfileEntity2 = userProfile;
            Intrinsics.checkNotNull(userProfileEntity2);
            profileName = AvatarUtils.getInitials(userProfileEntity2.getNameLocale());
            updatePlaceholder();
            UserProfileEntity userProfileEntity3 = userProfile;
            Intrinsics.checkNotNull(userProfileEntity3);
            boolean shouldLoadAvatar = userProfileEntity3.shouldLoadAvatar();
            if (shouldLoadAvatar) {
                UserProfileEntity userProfileEntity4 = userProfile;
                Intrinsics.checkNotNull(userProfileEntity4);
                String avatar = userProfileEntity4.getProperAvatarUrl();
                Intrinsics.checkNotNull(avatar);
                // Authorized loading defers the Glide call to AvatarLoadAction once fetch emits;
                // AvatarErrorAction handles failure, with variant 1 used for profile entities.
                if (FeatureFlags.isEnabled() && useAuthorization) {
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Single authSource = FeatureFlags.fetch(context, null, null, 30);
                    AvatarLoadAction loadAction = new AvatarLoadAction(this, avatar, 1);
                    FunctionConsumer onLoad = new FunctionConsumer(loadAction);
                    AvatarErrorAction errorAction = new AvatarErrorAction(this, 1);
                    FunctionConsumer onError = new FunctionConsumer(errorAction);
                    ConsumerSingleObserver subscriber = new ConsumerSingleObserver(onLoad, onError);
                    authSource.subscribe(subscriber);
                    disposable = subscriber;
                } else {
                    loadImage(this, avatar, null, 2);
                }
            } else {
                // The profile has no avatar to load, so the placeholder is shown directly and a
                // redraw is requested.
                Drawable drawable2 = placeHolder;
                if (drawable2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("placeHolder");
                    throw null;
                }
                setImageDrawable(drawable2);
                invalidate();
            }
        }
    }

    public final float getBorderWidth() {
        return borderWidth;
    }

    public final Disposable getDisposable() {
        return disposable;
    }

    public final Drawable getFallbackDrawable() {
        return fallbackDrawable;
    }

    public final int getShape() {
        return shape;
    }

    public final boolean getUseAuthorization() {
        return useAuthorization;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(disposable!=null){
            disposable.dispose();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The border is drawn before clipping so it is not cut off, and the clip is set before
        // super.onDraw so only the image is clipped.
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        clipPath.reset();
        if (shape == 1) {
            if (showBorder) {
                canvas.drawRoundRect(bounds, (float) strokeInset, (float) strokeInset, borderPaint);
            }
            clipPath.addRoundRect(bounds, (float) strokeInset, (float) strokeInset, Path.Direction.CW);
        } else {
            if (showBorder) {
                // The border radius is half the height minus the border width, inside the clip
                // radius of half the height. For a height of 40 and a border width of 2 that gives
                // 18 and 20. Width is not used, so a non-square view is clipped to a circle of its
                // height.
                canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), this.bounds.height() / 2 - borderWidth, this.borderPaint);
            }
            // The circle clip is rebuilt on every draw from the current bounds.
            if (clipPath.isEmpty()) {
                clipPath.addCircle(this.bounds.centerX(), this.bounds.centerY(), this.bounds.height() / 2, Path.Direction.CW);
            }
        }
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override 
    public final void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getMode(widthSpec);
        int h = MeasureSpec.getMode(heightSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);
        if (this.showBorder) {
            widthSize -= (int) this.borderWidth * 2;
            heightSize -= (int) this.borderWidth * 2;
            setMeasuredDimension(MeasureSpec.makeMeasureSpec(widthSize, w), MeasureSpec.makeMeasureSpec(heightSize, h));
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
        // Bounds use the reduced sizes with a border, but the raw spec sizes without one, not the
        // measured sizes.
        this.bounds.set(0.0f, 0.0f, (float) widthSize, (float) heightSize);
    }

    public final void setDisposable(Disposable disposable){
        this.disposable = disposable;
    }

    /**
     * Assigning reloads at once, so a new fallback appears immediately when no profile is set.
     */
    public final void setFallbackDrawable(Drawable value) {
        fallbackDrawable = value;
        refreshImage();
    }

    /**
     * The profile is looked up synchronously through the DAO on the calling thread; a null speaker
     * or a null profile id clears the avatar.
     */
    public final void setMember(SpeakerEntity value) {
        UserProfileEntity profile = null;
        if ((value != null ? value.getUserProfile() : null) != null) {
            Lazy database = BackstageDatabase.lazyDatabase;
            profile = DatabaseProvider.getDatabase().userProfileDao().getUserProfileById(value.getUserProfile());
        }
        setUserProfile(profile);
    }

    public final void setOpenSpeakerOnClick(boolean value) {
    }

    public final void setPlaceHolder(Drawable placeHolderImage) {
        Intrinsics.checkNotNullParameter(placeHolderImage, "placeHolderImage");
        placeHolder = placeHolderImage;
    }

    public final void setProfileMeta(ProfileMetas avatar) {
       if(disposable!=null){
            disposable.dispose();
        }
        // Glide is bound to the application context here, unlike refreshImage, which uses the
        // view's context.
        Context context = AppContextHolder.get();
        RequestManager requestManager = Glide.with(context);
        requestManager.clear(this);

        if (avatar == null) {
            profileName = null;
            updatePlaceholder();
             Drawable drawable;

            if (fallbackDrawable != null) {
              drawable = fallbackDrawable;
            } else {
               drawable = placeHolder;
                if (drawable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("placeHolder");
                    throw null;
                }
            }

            setImageDrawable(drawable);
        } else {
            Paint colorPaint = getPaint();
            colorPaint.setColor(AvatarUtils.getAvatarColor(avatar.getId()));
            String name = avatar.getName();
            Intrinsics.checkNotNull(name);
            profileName = AvatarUtils.getInitials(name);
            updatePlaceholder();
            boolean shouldLoadAvatar = avatar.shouldLoadAvatar();
            if (shouldLoadAvatar) {
                String avatarUrl = avatar.getProperAvatarUrl();
                Intrinsics.checkNotNull(avatarUrl);

                // Same authorized path as refreshImage, but the load and error actions get variant
                // 0 for ProfileMetas.
                if (FeatureFlags.isEnabled() && useAuthorization) {
                    Context context1 = getContext();
                    Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                    Single authSource = FeatureFlags.fetch(context1, null, null, 30);
                    AvatarLoadAction loadAction = new AvatarLoadAction(this, avatarUrl, 0);
                    FunctionConsumer onLoad = new FunctionConsumer(loadAction);
                    AvatarErrorAction errorAction = new AvatarErrorAction(this, 0);

                    FunctionConsumer onError = new FunctionConsumer(errorAction);
                    ConsumerSingleObserver subscriber = new ConsumerSingleObserver(onLoad, onError);
                    authSource.subscribe(subscriber);
                    disposable = subscriber;
                } else {
                    loadImage(this, avatarUrl, null, 2);
                }

            } else {
              Drawable drawable2 = placeHolder;
                if (drawable2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("placeHolder");
                    throw null;
                }
                setImageDrawable(drawable2);
                invalidate();
            }
        }
    }

    /**
     * Shows only initials: the placeholder is rebuilt from the new name and set directly, with
     * fallbackDrawable taking precedence; no network load happens.
     */
    public final void setProfileName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        profileName = AvatarUtils.getInitials(name);
        updatePlaceholder();
        Drawable drawable;
        if (fallbackDrawable != null) {
            drawable = fallbackDrawable;
        } else {
             drawable = placeHolder;
            if (drawable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placeHolder");
                throw null;
            }
        }
        setImageDrawable(drawable);
    }

    public final void setShape(int i) {
        shape = i;
    }

    /**
     * speakerMode is set before setUserProfile so that the refresh it triggers builds the white
     * speaker placeholder.
     */
    public final void setSpeakerProfile(UserProfileEntity userProfile) {
        speakerMode = true;
        setUserProfile(userProfile);
    }

    /**
     * Rebuilds the placeholder so the new text size is used by the next drawable set on the view.
     */
    public final void setTextSize(float textSize) {
        TextPaint textPaint = getTextPaint();
        textPaint.setTextSize(textSize);
        updatePlaceholder();
    }

    public final void setUseAuthorization(boolean useAuth) {
        useAuthorization = useAuth;
    }

    public final void setUserProfile(UserProfileEntity user) {
        userProfile = user;
        refreshImage();
    }
}
