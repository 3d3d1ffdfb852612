/*
 * Adds five boolean modifier queries to ReflectCallable and FunctionType.
 */
package unnamed;

public interface FunctionModifiers extends ReflectCallable, FunctionType {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   boolean isSuspend();
}
