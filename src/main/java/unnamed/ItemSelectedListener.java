package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Kind 0 (ViewUtilsKt2.setItemSelectedListener): a spinner's selection is passed on to the item
 * click listener in target, as a click on the selected item.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public ItemSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((AdapterView.OnItemClickListener) target).onItemClick(parent, view, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
