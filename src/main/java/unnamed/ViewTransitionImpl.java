/*
 * Adapts y80's Object-typed operations to zA1 and KA1: each method casts its arguments and
 * forwards to their members. A KA1 is itself a zA1 and is treated as a container whose q0 list b
 * and restoreTargetsRecursive walk recursively. Both act only on non-KA1 leaves whose R, T and U
 * pass y80.h, and b also checks S. i, j and r may wrap transitions in new KA1 instances through Q,
 * while p and q reset a KA1's S list before the recursive walk.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewTransitionImpl extends y80 {
   @Override
   public final void a(View view, Object transition) {
      zA1 target = (zA1)transition;
      target.e(view);
   }

   @Override
   public final void b(Object transition, ArrayList views) {
      zA1 child;
      if (transition instanceof KA1) {
         KA1 set = (KA1)transition;
         int count = set.q0.size();

         for(int i = 0; i < count; ++i) {
            child = null;
            // The bounds check runs on every pass, so if q0 shrinks mid-loop the later indices
            // give null, and b(null) returns without doing anything.
            if (i >= 0 && i < set.q0.size()) {
               child = (zA1)set.q0.get(i);
            }

            this.b(child, views);
         }
      } else if (transition != null) {
         child = (zA1)transition;
         // e is called once per view, in list order, only when y80.h holds for all four of R, T, U
         // and S.
         if (y80.h(child.R)) {
            if (y80.h(child.T)) {
               if (y80.h(child.U)) {
                  if (y80.h(child.S)) {
                     int size = views.size();

                     for(int i = 0; i < size; ++i) {
                        View view = (View)views.get(i);
                        child.e(view);
                     }

                  }
               }
            }
         }
      }
   }

   @Override
   public final void c(ViewGroup group, Object transition) {
      zA1 target = (zA1)transition;
      JA1.a(group, target);
   }

   @Override
   public final boolean e(Object transition) {
      return transition instanceof zA1;
   }

   @Override
   public final Object f(Object transition) {
      Object copy;
      if (transition != null) {
         copy = ((zA1)transition).clone();
      } else {
         copy = null;
      }

      return copy;
   }

   @Override
   public final Object i(Object exitTransition, Object enterTransition, Object sharedTransition) {
      zA1 exit = (zA1)exitTransition;
      zA1 enter = (zA1)enterTransition;
      zA1 shared = (zA1)sharedTransition;
      zA1 result;
      // Exit and enter together go into a new KA1 with T(1), and a lone one is used directly. A
      // non-null shared is then added last to a further KA1. All three give KA1[KA1[exit, enter],
      // shared], shared alone gives KA1[shared], and all null gives null.
      if (exit != null && enter != null) {
         KA1 ordered = new KA1();
         ordered.Q(exit);
         ordered.Q(enter);
         ordered.T(1);
         result = ordered;
      } else if (exit != null) {
         result = exit;
      } else if (enter != null) {
         result = enter;
      } else {
         result = null;
      }

      if (shared != null) {
         KA1 together = new KA1();
         if (result != null) {
            together.Q(result);
         }

         together.Q(shared);
         result = together;
      }

      return result;
   }

   @Override
   public final Object j(Object first, Object second) {
      KA1 set = new KA1();
      // A null first is skipped, so the set holds one or two entries, with second always last.
      if (first != null) {
         set.Q((zA1)first);
      }

      set.Q((zA1)second);
      return set;
   }

   @Override
   public final void k(Object transition, View view, ArrayList views) {
      zA1 target = (zA1)transition;
      A80 listener = new A80(view, views);
      target.a(listener);
   }

   @Override
   public final void l(Object transition, Object enterTransition, ArrayList enteringViews, Object exitTransition, ArrayList exitingViews) {
      zA1 target = (zA1)transition;
      B80 listener = new B80(this, enterTransition, enteringViews, exitTransition, exitingViews);
      target.a(listener);
   }

   @Override
   public final void m(View view, Object transition) {
      // A null view makes m do nothing. Otherwise y80.g receives the view and a fresh Rect, and
      // z80 with 0 then wraps that Rect for J.
      if (view != null) {
         zA1 target = (zA1)transition;
         Rect bounds = new Rect();
         y80.g(view, bounds);
         z80 callback = new z80(0, bounds);
         target.J(callback);
      }

   }

   @Override
   public final void n(Object transition, Rect rect) {
      zA1 target = (zA1)transition;
      // Unlike m, n passes the caller's rect straight to z80, tagged 1.
      z80 callback = new z80(1, rect);
      target.J(callback);
   }

   @Override
   public final void p(Object transition, View view, ArrayList views) {
      KA1 set = (KA1)transition;
      ArrayList targets = set.S;
      // S is cleared and rebuilt through y80.d for each view. view then goes last into both S and
      // views, so views grows by one before b walks the set.
      targets.clear();
      int size = views.size();

      for(int i = 0; i < size; ++i) {
         y80.d(targets, (View)views.get(i));
      }

      targets.add(view);
      views.add(view);
      this.b(set, views);
   }

   @Override
   public final void q(Object transition, ArrayList oldTargets, ArrayList newTargets) {
      KA1 set = (KA1)transition;
      // A null set leaves all lists untouched; otherwise S becomes exactly newTargets before the
      // recursive pass.
      if (set != null) {
         ArrayList targets = set.S;
         targets.clear();
         targets.addAll(newTargets);
         this.restoreTargetsRecursive(set, oldTargets, newTargets);
      }

   }

   @Override
   public final Object r(Object transition) {
      Object wrapped = null;
      if (transition != null) {
         KA1 set = new KA1();
         set.Q((zA1)transition);
         wrapped = set;
      }

      return wrapped;
   }

   // Swaps oldTargets for newTargets on every leaf transition that targets exactly oldTargets
   public final void restoreTargetsRecursive(Object transition, ArrayList oldTargets, ArrayList newTargets) {
      zA1 child;
      if (transition instanceof KA1) {
         KA1 set = (KA1)transition;
         int count = set.q0.size();

         for(int i = 0; i < count; ++i) {
            child = null;
            if (i >= 0 && i < set.q0.size()) {
               child = (zA1)set.q0.get(i);
            }

            this.restoreTargetsRecursive(child, oldTargets, newTargets);
         }
      } else {
         child = (zA1)transition;
         if (y80.h(child.R)) {
            if (y80.h(child.T)) {
               if (y80.h(child.U)) {
                  ArrayList targets = child.S;
                  int targetCount = targets.size();
                  int index = oldTargets.size();
                  // Only a leaf whose S matches oldTargets in size and contains all of them
                  // changes. S of [a, b] with oldTargets [b, a] matches, while [a, b, c] does not.
                  if (targetCount == index) {
                     if (targets.containsAll(oldTargets)) {
                        int newCount;
                        // A null newTargets counts as zero, so only the F calls run.
                        if (newTargets == null) {
                           newCount = 0;
                        } else {
                           newCount = newTargets.size();
                        }

                        for(index = 0; index < newCount; ++index) {
                           child.e((View)newTargets.get(index));
                        }

                        // Every e call for the new targets happens before any F call, and the old
                        // targets go from the last index down.
                        for(index = oldTargets.size() - 1; index >= 0; --index) {
                           child.F((View)oldTargets.get(index));
                        }

                     }
                  }
               }
            }
         }
      }
   }
}
