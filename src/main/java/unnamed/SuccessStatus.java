package unnamed;

public final class SuccessStatus extends U12
{

    public final String toString() {
        return "SUCCESS";
    }
}
