package unnamed

import com.zoho.backstage.view.chip.ChipEditText

/**
 * Runs when ChipEditText's label animation ends. Kind 0: the label went back down onto the hint,
 * so the hint shows the hint text and the label is cleared. Kind 1: the hint went up onto the
 * label, so the label shows the hint text and the hint is cleared.
 */
class AnimationEndAction(private val chipEditText: ChipEditText, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            chipEditText.label.translationY = 0f
            chipEditText.hint.text = chipEditText.hintText
            chipEditText.label.text = null
        } else {
            chipEditText.hint.translationY = 0f
            chipEditText.label.text = chipEditText.hintText
            chipEditText.hint.text = null
        }
    }
}
