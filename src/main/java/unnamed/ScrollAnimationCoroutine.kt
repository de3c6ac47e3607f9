/*
 * Drives a scroll toward a moving target offset in repeated passes, each measuring the gap between
 * the target and the current animated value. A large gap on a request that is not instant is
 * closed by one fixed step followed by a short tween, and a small gap or an instant request by a
 * single direct scroll. After either, awaitNextStep or the completion callback decides through a
 * shared flag whether another pass runs.
 */
package unnamed

suspend fun ScrollSession.animateScrollToTarget(
    bringIntoViewOffset: FloatHolder,
    animationState: RecordingError,
    initialBringIntoViewOffset: RecordingError,
    pixelsPerSecond: Float,
    scroller: Scroller,
    minDuration: Float,
    noAnimationThreshold: ScrollDispatcher
) {
    // Starts true so the first pass runs; each pass clears it, so the loop ends unless a callback
    // or awaitNextStep sets it again.
    val firstPassCompleted = RecordingResult()
    firstPassCompleted.flag = true
    while (firstPassCompleted.flag) {
        firstPassCompleted.flag = false
        val scrollDistance = bringIntoViewOffset.value -
            ((animationState.element as AnimatedValueState).valueHolder.value as Number).toFloat()
        if (!(initialBringIntoViewOffset.element as ScrollRequestState).isInstant &&
            !(Math.abs(scrollDistance) < pixelsPerSecond)
        ) {
            // Step by pixelsPerSecond, then animate the rest for at most 100 ms
            val reboundPixels = Math.signum(scrollDistance) * pixelsPerSecond
            scroller.scrollBy(this, reboundPixels)
            val preBounceState = animationState.element as AnimatedValueState
            val newValue = (preBounceState.valueHolder.value as Number).toFloat() + reboundPixels
            val targetState = AnimationStateOps.copy(preBounceState, newValue, 0.0f, 30)
            animationState.element = targetState
            // For example, 150 px left at minDuration 1 gives 150, capped to 100 ms.
            var duration = Rounding.roundToInt(
                Math.abs(bringIntoViewOffset.value - (targetState.valueHolder.value as Number).toFloat()) / minDuration
            )
            if (duration > 100) {
                duration = 100
            }
            val anim = animationState.element as AnimatedValueState
            val target = bringIntoViewOffset.value
            val onFinished = ScrollCompletion(
                scroller,
                initialBringIntoViewOffset,
                bringIntoViewOffset,
                noAnimationThreshold,
                firstPassCompleted,
                4
            )
            // Captures the value before the tween starts and hands it to ScrollAction.
            val startValue = FloatHolder()
            startValue.value = (anim.valueHolder.value as Number).toFloat()
            AnimationRunner.animateTo(
                anim,
                target,
                AnimationSpecs.tween(duration, 0, Easings.defaultEasing, 2),
                true,
                ScrollAction(startValue, scroller, this, onFinished, 6)
            )
            if (!firstPassCompleted.flag) {
                firstPassCompleted.flag = Scroller.awaitNextStep(
                    scroller,
                    initialBringIntoViewOffset,
                    bringIntoViewOffset,
                    noAnimationThreshold,
                    animationState,
                    50L - duration
                )
            }
            continue
        }
        // A gap below one step, or an instant request, is scrolled in one call.
        scroller.scrollBy(this, scrollDistance)
        firstPassCompleted.flag = Scroller.awaitNextStep(
            scroller,
            initialBringIntoViewOffset,
            bringIntoViewOffset,
            noAnimationThreshold,
            animationState,
            50L
        )
    }
}
