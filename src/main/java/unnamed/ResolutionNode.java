/*
 * Acts as a solver variable that keeps, without duplicates, the rows referring to it in a growable
 * array. resolve fixes its value and substitutes it into every such row, and update substitutes a
 * given row into them; both then empty the list. Nodes compare by priority, and reset returns a
 * node to a blank state for reuse.
 */
package unnamed;

import java.util.Arrays;

public final class ResolutionNode implements Comparable {
   public boolean resolved;
   public boolean resolving;
   public int id;
   /**
    * Stays -1 until assigned; compareTo orders nodes by this value.
    */
   public int priority = -1;
   public int resolvedIndex = -1;
   public EquationRow[] dependents;
   public int dependentCount;
   public int depth;
   public int visitCount;
   public float value;
   public final float[] startMatrix;
   public final float[] endMatrix;

   public ResolutionNode(int id) {
      this.depth = 0;
      this.resolving = false;
      this.startMatrix = new float[9];
      this.endMatrix = new float[9];
      // Starts with room for 16 rows and doubles in addActedependent when full.
      this.dependents = new EquationRow[16];
      this.dependentCount = 0;
      this.visitCount = 0;
      this.id = id;
   }
   
   /**
    * Scans by identity, so a row that is already present is not added again. When it is absent and
    * 16 of 16 slots are used, the array grows to 32 and the row goes at index 16.
    */
   public final void addDependent(EquationRow row) {
	      int index = 0;
	      while(true) {
	         if (index < this.dependentCount) {
	            if (this.dependents[index] != row) {
	               ++index;
	               continue;
	            }
	         } else {
	            EquationRow[] rows = this.dependents;
	            if (this.dependentCount >= rows.length) {
	               this.dependents = (EquationRow[])Arrays.copyOf(rows, rows.length * 2);
	            }

	            rows = this.dependents;
	            index = this.dependentCount;
	            rows[index] = row;
	            this.dependentCount = index + 1;
	         }

	         return;
	      }
	   }

	   /**
	    * Shifts the later rows left to keep their order; for example, removing b from [a, b, c]
	    * leaves [a, c] with a count of 2. A row that is absent changes nothing.
	    */
	   public final void removeDependent(EquationRow row) {
	      int count = this.dependentCount;

	      for(int index = 0; index < count; ++index) {
	         if (this.dependents[index] == row) {
	            while(index < count - 1) {
	               EquationRow[] rows = this.dependents;
	               rows[index] = rows[index + 1];
	               ++index;
	            }

	            --this.dependentCount;
	            return;
	         }
	      }

	   }

	   public final void reset() {
	      this.id = 5;
	      this.priority = -1;
	      this.resolvedIndex = -1;
	      this.depth = 0;
	      this.value = 0.0F;
	      this.resolving = false;
	      // Nulls out each stored row before the count drops to zero, so the array holds no old
	      // rows.
	      for(int count = this.dependentCount, index = 0; index < count; ++index) {
	         this.dependents[index] = null;
	      }

	      this.dependentCount = 0;
	      this.visitCount = 0;
	      this.resolved = false;
	      Arrays.fill(this.endMatrix, 0.0F);
	   }

   @Override
   public final int compareTo(Object other) {
      ResolutionNode node = (ResolutionNode)other;
      // Sorts in ascending priority; for example, priorities 2 and 5 give -3.
      return this.priority - node.priority;
   }

   /**
    * Stores the value, then passes this node to substituteVariable on each row with false. The
    * list is emptied afterwards.
    */
   public final void resolve(SolverSystem system, float value) {
      this.value = value;
      this.resolving = true;
      // Reads the count before the loop, so the loop covers exactly the rows present at the start.
      int count = this.dependentCount;
      this.resolvedIndex = -1;

      for(int index = 0; index < count; ++index) {
         this.dependents[index].substituteVariable(system, this, false);
      }

      this.dependentCount = 0;
   }

   /**
    * Substitutes the given row into each dependent row with false, then empties the list just as
    * resolve does.
    */
   public final void update(SolverSystem system, EquationRow row) {
      int count = this.dependentCount;

      for(int index = 0; index < count; ++index) {
         this.dependents[index].substituteRow(system, row, false);
      }

      this.dependentCount = 0;
   }

   @Override
   public final String toString() {
      // The text shows only the priority.
      StringBuilder builder = new StringBuilder();
      builder.append(this.priority);
      return builder.toString();
   }
}
