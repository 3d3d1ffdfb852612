package unnamed;

public final class ComposeRenderLambda extends LambdaBase implements BinaryFunction {
    public final boolean enabled;
    public final Supplier content;
    public final int changed;
    public final int flags;
    
    public ComposeRenderLambda(final boolean enabled, final Supplier content, final int changed, final int flags) {
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
        super(2);
    }
    
    @Override
    public final Object invoke(final Object composer, final Object o) {
        ((Number) o).intValue();
        // Renders again with the same arguments, forcing the lowest bit of changed on.
        ContentRenderer.render(this.enabled, this.content, (Composer)composer, this.changed | 0x1, this.flags);
        return Unit.INSTANCE;
    }
}
