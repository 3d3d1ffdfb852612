package unnamed;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import io.reactivex.disposables.Disposables;

/**
 * Streams of data-binding fields.
 */
public final class FieldStreams {
    private FieldStreams() {
    }

    /**
     * The field's value now and after each change (a null value is skipped), until disposed.
     */
    public static <T> io.reactivex.Observable<T> fromField(ObservableField<T> field) {
        return io.reactivex.Observable.create(emitter -> {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    T value = field.get();
                    if (value != null) {
                        emitter.onNext(value);
                    }
                }
            };
            field.addOnPropertyChangedCallback(callback);
            emitter.setDisposable(Disposables.fromAction(() -> field.removeOnPropertyChangedCallback(callback)));
            T value = field.get();
            if (value != null) {
                emitter.onNext(value);
            }
        });
    }
}
