package unnamed;

public final class ConstantSource implements Incomplete {
    public final NodeList nodes;

    public ConstantSource(NodeList list) {
        this.nodes = list;
    }

    @Override
    public final NodeList getList() {
        return this.nodes;
    }

    /**
     * Always inactive. This type only carries a node list.
     */
    @Override
    public final boolean isActive() {
        return false;
    }
}
