package unnamed;

import android.graphics.drawable.Drawable;

import com.zoho.backstage.R;

/**
 * What a search that could not run shows: the themed empty-search picture.
 */
public final class ErrorFallback {
    public final Drawable drawable;

    public ErrorFallback() {
        this.drawable = ThemeUtilsKt.getThemedDrawable(R.drawable.ic_search_empty);
    }
}
