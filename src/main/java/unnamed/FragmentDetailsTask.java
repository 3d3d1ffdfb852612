package unnamed;

/**
 * Fills the question projector's author name, time and question text on the UI thread.
 */
public final class FragmentDetailsTask implements Runnable {
    public final QuestionProjectorFragment fragment;
    public final QuestionProjectorFragmentHolder userName;
    public final String time;
    public final String questionId;
    public final int kind;

    public FragmentDetailsTask(QuestionProjectorFragment fragment, QuestionProjectorFragmentHolder userName, String time,
                               String questionId, int kind) {
        this.fragment = fragment;
        this.userName = userName;
        this.time = time;
        this.questionId = questionId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ItemQuestionAltBinding binding = fragment.itemQuestionBinding;
        binding.itemQuestionNameTv.setText(String.valueOf(userName.getData()));
        binding.itemQuestionTimeTv.setText(time);
        binding.itemQuestionQuestionTv.setText(fragment.onAirRoomQuestion.getQuestion());
    }
}
