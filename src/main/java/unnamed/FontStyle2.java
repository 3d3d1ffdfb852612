/*
 * Three font style values, with ordinals 0, 1 and 2 for Normal, Italic and Oblique.
 */
package unnamed;

public enum FontStyle2 {
	Normal,
	Italic,
	Oblique
}
