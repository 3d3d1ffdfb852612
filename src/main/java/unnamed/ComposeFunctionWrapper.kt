/*
 * Implements one three-argument function whose behaviour is picked by kind, with capture0 and
 * capture1 supplying the values each branch needs. Kind 0 measures and lays out a child. Kind 2
 * turns pointer samples into drag deltas. Kind 5 applies a resolved typeface span to a Spannable.
 * The composable kinds keep their state in the Composer's remembered slots, and these slots are
 * read back strictly by position. That makes the order of rememberedValue/updateRememberedValue
 * calls inside a branch part of its contract, so reordering them mixes up stored values between
 * recompositions.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontWeight

@Suppress("UNCHECKED_CAST")
class ComposeFunctionWrapper(
    val capture0: Any?,
    val kind: Int,
    val capture1: Any?,
) : LambdaBase(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Sets kind 0, so capture0 is the predicate applied to the state holder's value during
     * look-ahead; a predicate that is not a LambdaBase fails the cast here.
     */
    constructor(predicate: Function1<*, *>, state: StateHolder) : this(predicate as LambdaBase, 0, state)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as MeasureScope
                val placeable = (p2 as IntrinsicMeasurable).measure((p3 as Constraints).value)
                // During a look-ahead pass in which the predicate returns false for the current
                // state, the reported size is 0 by 0; otherwise it is the measured placeable's
                // width and height.
                val size = if (scope.isLookingAhead() &&
                    !((capture0 as Function1<Any?, Any?>)
                        .invoke((capture1 as StateHolder).state.value) as Boolean)
                ) 0L else IntMath.pack(placeable.width, placeable.height)
                // Width comes from the upper 32 bits and height from the lower 32, so for example
                // 0x0000006400000028 gives width 100 and height 40, and 0L gives 0 and 0.
                val width = (size shr 32).toInt()
                val height = (size and 0xFFFFFFFF).toInt()
                val placeBlock = PlaceBlock(placeable, 1)
                return scope.layout(width, height, MeasureTypes.empty, placeBlock)
            }
            1 -> {
                val composer = p2 as Composer
                // When the masked change bits equal 0x10 and the composer reports it may skip, the
                // whole group is skipped and the previous output stays.
                if (((p3 as Number).toInt() and 0x11) == 0x10 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    // One SlotCollector is remembered per call site. Its items are cleared before
                    // block refills them, so entries from an earlier recomposition do not
                    // accumulate.
                    var remembered = impl.rememberedValue()
                    if (remembered === ComposerKt.empty) {
                        remembered = SlotCollector()
                        impl.updateRememberedValue(remembered)
                    }
                    val collector = remembered as SlotCollector
                    val block = capture0 as CaptureFunction
                    val key = capture1 as ContentKey
                    collector.items.clear()
                    block.invoke(collector)
                    collector.content(key, impl, 0)
                }
                return Unit
            }
            2 -> {
                val sample = p1 as PointerSample
                val previous = p2 as PointerSample
                val offset = (p3 as Offset).packedValue
                val node = capture0 as DragNode
                // Only samples accepted by canStart are used. The first accepted sample creates
                // the channel if it is absent and launches DragEventJob, and the started flag
                // keeps later samples from launching it again.
                if ((node.canStart as Function1<PointerSample, Any?>).invoke(sample) as Boolean) {
                    if (!node.started) {
                        if (node.channel == null) node.channel = BufferFactory.create(Int.MAX_VALUE, 6, null)
                        node.started = true
                        BuildersKt.launch(node.coroutineScope(), null, DragEventJob(node, null), 3)
                    }
                    VelocityTracking.addPosition(capture1 as VelocityTracker, sample)
                    val delta = Offset.minus(previous.position, offset)
                    // The delta is computed from the previous sample's position and the p3 offset.
                    // trySend's result is ignored, so a failed send drops that delta silently.
                    node.channel?.trySend(DragDelta(delta))
                }
                return Unit
            }
            3 -> {
                val composer = p2 as Composer
                // The group keys in each branch are fixed constants, and each call site needs its
                // own so that its remembered slots line up on recomposition.
                composer.startReplaceGroup(-353972293)
                val style = (capture0 as StyleProvider).provide(capture1 as StyleKey, composer)
                var holder: StyleHolder?
                val changed = composer.changed(style)
                val remembered = composer.rememberedValue()
                if (changed || remembered === ComposerKt.empty) {
                    holder = StyleHolder(style)
                    composer.updateRememberedValue(holder)
                } else {
                    holder = remembered as StyleHolder
                }
                composer.endReplaceGroup()
                return holder
            }
            4 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(759876635)
                val source = capture0 as Function0<*>
                // Four slots are used in order here: a derived state over the source, an animator
                // seeded from that state's current Offset, a job rebuilt when the animator
                // instance changes, and a state reader rebuilt when the animator's state changes.
                var remembered = composer.rememberedValue()
                if (remembered === ComposerKt.empty) {
                    remembered = SnapshotStates.derived(source)
                    composer.updateRememberedValue(remembered)
                }
                val target = remembered as ValueState
                remembered = composer.rememberedValue()
                if (remembered === ComposerKt.empty) {
                    val start = (target.value as Offset).packedValue
                    remembered = OffsetAnimator(
                        Offset(start),
                        OffsetAnimation.converter,
                        Offset(OffsetAnimation.threshold),
                        8
                    )
                    composer.updateRememberedValue(remembered)
                }
                val animator = remembered as OffsetAnimator
                val changedAnimator = composer.changedInstance(animator)
                remembered = composer.rememberedValue()
                if (changedAnimator || remembered === ComposerKt.empty) {
                    remembered = AnimateOffsetJob(target, animator, null)
                    composer.updateRememberedValue(remembered)
                }
                Effects.launched(composer, remembered as Function2<*, *, Any?>, Unit)
                val animatorState = animator.state
                val modifierFactory = capture1 as Function1<Any?, Any?>
                val changedState = composer.changed(animatorState)
                remembered = composer.rememberedValue()
                if (changedState || remembered === ComposerKt.empty) {
                    remembered = StateReader(animatorState, 2)
                    composer.updateRememberedValue(remembered)
                }
                // The modifier factory receives the remembered reader lambda rather than a value,
                // so reading the animated offset is deferred until the lambda is called.
                val modifier = modifierFactory.invoke(remembered as Function0<*>)
                composer.endReplaceGroup()
                return modifier
            }
            5 -> {
                val style = p1 as SpanStyleInfo
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = capture0 as Spannable
                val holder = capture1 as ParagraphHolder
                val family = style.fontFamily
                // A missing weight defaults to FontWeight.Normal, a missing font style to 0 and a
                // missing synthesis to 1 before resolution.
                val weight = style.fontWeight ?: FontWeight.Normal
                val fontStyle = style.fontStyle?.value ?: 0
                val synthesis = style.fontSynthesis?.value ?: 1
                val intrinsics = holder.intrinsics as ParagraphIntrinsics
                val result = (intrinsics.fontResolver as FontResolver).resolve(family, weight, fontStyle, synthesis)
                val typeface: Typeface
                // A result that is not an ImmutableTypeface is wrapped together with the
                // previously resolved typeface and stored back into intrinsics, so later spans see
                // the latest resolution.
                if (result !is ImmutableTypeface) {
                    val resolved = ResolvedTypeface(result, intrinsics.resolvedTypeface)
                    intrinsics.resolvedTypeface = resolved
                    typeface = resolved.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range does not take the span.
                spannable.setSpan(TypefaceSpanCompat(2, typeface), start, end, 33)
                return Unit
            }
            else -> {
                val key = capture1 as GestureKey
                val composer = p2 as Composer
                composer.startReplaceGroup(-102778667)
                // Remembers a coroutine scope and a mutable state that starts as null. A
                // disposable effect keyed by the gesture key is then installed.
                var remembered = composer.rememberedValue()
                if (remembered === ComposerKt.empty) {
                    val holder = ScopeHolder(Effects.rememberScope(composer))
                    composer.updateRememberedValue(holder)
                    remembered = holder
                }
                val scope = (remembered as ScopeHolder).scope
                remembered = composer.rememberedValue()
                if (remembered === ComposerKt.empty) {
                    remembered = SnapshotStates.mutable(null, StatePolicies.policy)
                    composer.updateRememberedValue(remembered)
                }
                val current = remembered as MutableValue
                val latestCallback = SnapshotStates.rememberUpdated(capture0 as Function1<*, *>, composer)
                val changedKey = composer.changed(key)
                remembered = composer.rememberedValue()
                if (changedKey || remembered === ComposerKt.empty) {
                    remembered = CaptureFunction(current, 22, key)
                    composer.updateRememberedValue(remembered)
                }
                Effects.disposable(key, remembered as Function1<Any?, Unit>, composer)
                // The pointer handler is recreated when the scope instance, the key or the latest
                // callback changes. pointerInput is also keyed by the same key.
                val changed = composer.changedInstance(scope) or composer.changed(key) or composer.changed(latestCallback)
                val pointerKey = capture1 as GestureKey
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerKt.empty) {
                    val handler = PointerHandlerJob(scope, current, pointerKey, latestCallback, null)
                    composer.updateRememberedValue(handler)
                    remembered = handler
                }
                val modifier = PointerInputs.pointerInput(EmptyModifier.instance, key, remembered as Function2<*, *, Any?>)
                composer.endReplaceGroup()
                return modifier
            }
        }
    }
}
