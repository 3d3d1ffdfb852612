package unnamed;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Hands each emitted item list to the gallery pager adapter.
 */
public final class AdapterItemsConsumer<T> implements Consumer<List<T>> {
    public final GalleryPagerAdapter adapter;

    public AdapterItemsConsumer(GalleryPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(List<T> items) {
        adapter.setItems((List) items);
    }
}
