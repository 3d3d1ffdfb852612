/*
 * Parses JSON read through Jm0. parseShapeContent loops over an object's keys, matched against
 * KEY_NAMES. It returns the pb0 that parseShapeList builds for "k", or else a D8 of the "x" and
 * "y" values.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ShapeJsonParser {
   public static final xK KEY_NAMES = xK.Y("k", "x", "y");

   public static pb0 parseShapeList(Jm0 reader, Qw0 context) {
      ArrayList list = new ArrayList();
      // A G() of 1 parses every element into an oS0 until t() is false; any other value puts
      // exactly one Gn0 in the list.
      if (reader.G() == 1) {
         reader.c();

         while(reader.t()) {
            boolean tokenMatches;
            if (reader.G() == 3) {
               tokenMatches = true;
            } else {
               tokenMatches = false;
            }

            float scale = fG1.c();
            zD0 valueParser = zD0.S;
            Qw0 ctx = context;
            Jm0 r = reader;
            list.add(new oS0(ctx, In0.b(r, ctx, scale, valueParser, tokenMatches, false)));
            reader = r;
            context = ctx;
         }

         reader.f();
         Jn0.b(list);
      } else {
         list.add(new Gn0(Km0.b(reader, fG1.c())));
      }

      return new pb0(1, list);
   }

   public static H8 parseShapeContent(Jm0 reader, Qw0 ctx) {
      Jm0 r = reader;

      reader.d();
      pb0 shapes = null;
      B8 position = null;
      B8 scale = null;
      boolean hidden = false;

      while(r.G() != 4) {
         // The result of r.N picks the field: 0 for shapes, 1 for position, 2 for scale; anything
         // else is passed over through O() and S().
         int i = r.N(KEY_NAMES);
         if (i != 0) {
            if (i != 1) {
               if (i != 2) {
                  r.O();
                  r.S();
               } else if (r.G() == 6) {
                  r.S();
                  hidden = true;
               } else {
                  scale = Z22.b(r, ctx, true);
               }
            } else if (r.G() == 6) {
               r.S();
               hidden = true;
            } else {
               position = Z22.b(r, ctx, true);
            }
         } else {
            shapes = parseShapeList(r, ctx);
         }
      }

      r.m();
      if (hidden) {
         ctx.a("Lottie doesn't support expressions.");
      }

      // Parsed shapes take precedence, so position and scale are discarded whenever "k" was
      // present.
      if (shapes != null) {
         return shapes;
      } else {
         return new D8(position, scale);
      }
   }
}
