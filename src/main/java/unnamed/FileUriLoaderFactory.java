/*
 * Builds a bZ0 loader for modelClass from two factories taken from the given scope, one from File
 * and one from Uri to that same model class, plus the stored context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class FileUriLoaderFactory implements CD0 {
    public final Context context;
    public final Class modelClass;

    @Override
    public final BD0 a(Oz1 scope) {
        Class fileClass = File.class;
        Class uriClass = Uri.class;
        BD0 fileFactory = scope.p(fileClass, this.modelClass);
        BD0 uriFactory = scope.p(uriClass, this.modelClass);
        return new bZ0(this.context, fileFactory, uriFactory, this.modelClass);
    }

    public FileUriLoaderFactory(Context context, Class modelClass) {
        this.context = context;
        this.modelClass = modelClass;
    }
}
