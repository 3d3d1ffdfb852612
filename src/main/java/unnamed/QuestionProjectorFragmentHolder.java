package unnamed;

/**
 * A value the question projector fills in and hands to the runnables that update its views.
 */
public final class QuestionProjectorFragmentHolder {
    public Object data;

    public final Object getData() {
        return data;
    }

    public final void setData(Object data) {
        this.data = data;
    }
}
