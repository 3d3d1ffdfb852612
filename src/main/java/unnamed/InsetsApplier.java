/*
 * Sets insets of one type on the wrapped builder, mapping the type through InsetsTypeMapper and
 * converting the value with toInsets.
 */
package unnamed;

public class InsetsApplier extends WindowInsetsBuilderImpl {
    public InsetsApplier() {
    }

    public InsetsApplier(eP1 p) {
        super(p);
    }


    @Override
    public void applyInsets(int i, InsetsCompat insetsCompat) {
        WindowInsetsHelper.setInsets(builder, InsetsTypeMapper.toPlatformType(i), insetsCompat.toInsets());
    }
}
