package unnamed;

/**
 * Sets up the scheduled meetings list of its screen's binding.
 */
public final class Requests {
    private Requests() {
    }

    public static void observe(FragmentScheduledBinding binding, ScheduleObserver layoutManager) {
        binding.recyclerView.setLayoutManager(layoutManager);
    }
}
