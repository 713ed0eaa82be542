/*
 * Continuation state for a suspending receive on a BufferedChannel: on resume it stores the
 * result, flags the label, re-enters receiveCatchingSuspend with itself, and wraps any completed
 * value in a ChannelResult.
 */
package kotlinx.coroutines.channels

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class ReceiveCatchingContinuation<E>(
    private val channel: BufferedChannel<E>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    internal var result: Any? = null
    internal var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Mark the continuation as resumed so the suspend function reuses it.
        label = label or Int.MIN_VALUE
        val r = channel.receiveCatchingSuspend(this)
        // The suspension marker passes through unwrapped, so the caller keeps suspending instead
        // of receiving it as a channel result.
        if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return ChannelResult<Any?>(r)
    }
}
