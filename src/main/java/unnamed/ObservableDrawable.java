package unnamed;

import android.graphics.drawable.Drawable;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.zoho.backstage.R;

/**
 * A drawable field computed from other fields. kind 1: the search box's end icon, the voice icon of
 * the search view while the query (source) is empty, else a clear icon.
 */
public final class ObservableDrawable extends ObservableField<Drawable> {
    public final ObservableField source;
    public final VoiceSearchView owner;
    public final int kind;

    public ObservableDrawable(ObservableField source, Observable[] dependencies, VoiceSearchView owner, int kind) {
        super(dependencies);
        this.source = source;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Drawable get() {
        Object query = source.get();
        if (query == null || query.toString().length() == 0) {
            return owner.drawable2;
        }
        return ThemeUtilsKt.getTintedDrawable(R.drawable.ic_baseline_close_24, R.color.search_color);
    }
}
