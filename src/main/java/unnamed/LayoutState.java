/*
 * Holds the mutable state of a layout pass in public fields that callers read and write directly.
 * toString prints the six int fields and leaves out the three booleans.
 */
package unnamed;

public final class LayoutState {
   public boolean mRecycle;
   public int mAvailable;
   public int mCurrentPosition;
   public int mItemDirection;
   public int mLayoutDirection;
   public int mStartLine;
   public int mEndLine;
   public boolean mStopInFocusable;
   public boolean mInfinite;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LayoutState{mAvailable=");
      builder.append(this.mAvailable);
      builder.append(", mCurrentPosition=");
      builder.append(this.mCurrentPosition);
      builder.append(", mItemDirection=");
      builder.append(this.mItemDirection);
      builder.append(", mLayoutDirection=");
      builder.append(this.mLayoutDirection);
      builder.append(", mStartLine=");
      builder.append(this.mStartLine);
      builder.append(", mEndLine=");
      return StringHelper.appendAndBuild(builder, this.mEndLine, '}');
   }
}
