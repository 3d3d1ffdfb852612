package androidx.databinding;

import android.view.View;

import com.zoho.backstage.R;

import java.lang.reflect.InvocationTargetException;

/**
 * Part of the app's binding mapper (see DataBinderMapperImpl) for the expo screens: the booth
 * screen, its material rows and preview, the exhibitor list and its rows, each layout with its root's "layout/<name>_0" tag and its
 * binding class, made through the binding's (View) constructor. The bindings are named, not
 * linked, so a binding that is not in the build yet only leaves its layout unbound.
 */
final class ExpoScreensMapper extends DataBinderMapper {
    private static final String[] TAGS = {
            "activity_booth_info",
            "material_preview",
            "fragment_exhibitor",
            "item_exhibitor",
            "item_video"};
    private static final int[] LAYOUTS = {
            R.layout.activity_booth_info,
            R.layout.material_preview,
            R.layout.fragment_exhibitor,
            R.layout.item_exhibitor,
            R.layout.item_video};
    private static final String[] BINDINGS = {
            "unnamed.ActivityBoothInfoBinding",
            "unnamed.MaterialPreviewBinding",
            "unnamed.ExhibitorFragmentBinding",
            "unnamed.ItemExhibitorBinding",
            "com.zoho.backstage.databinding.ItemVideoBinding"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = indexOf(layoutId);
        if (index < 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + TAGS[index] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS[index] + " is invalid. Received: " + tag);
        }
        Class<?> binding;
        try {
            binding = Class.forName(BINDINGS[index]);
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return (ViewDataBinding) binding.getConstructor(View.class).newInstance(view);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(BINDINGS[index] + " has no (View) constructor", e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0 || indexOf(layoutId) < 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (("layout/" + TAGS[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return i;
            }
        }
        return -1;
    }
}
