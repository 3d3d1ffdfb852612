package unnamed;

public final class ThrowingConsumer implements xL0 {
   public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

   static {
      StringUtils4.t(StringUtils4.j(QY1.class, new DY1(1)));
   }

   @Override
   public final void a(Object value, Object context) {
       // Every call throws whatever ErrorFactory.create builds from the value, so this never returns
       // normally.
       throw ErrorFactory.create(value);
   }
}
