/*
 * Builds a shared Options table of five short field names once, at class load.
 */
package unnamed;

public abstract class FieldNameOptions {

  public static final Options OPTIONS = Options.of(
      "nm",
      "p",
      "s",
      "hd",
      "d");

}
