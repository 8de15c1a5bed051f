package app.observe

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Updates are forwarded with send, so a full channel suspends collection until the consumer
 * catches up.
 */
class LockStateCollector(val owner: LockOwner) {
    suspend operator fun ProducerScope<Any?>.invoke() {
        // Started only once the upstream flow is collected, cancelled when it completes
        val job = launch(start = CoroutineStart.LAZY) { owner.watchUpdates() }
        owner.updates
            .onStart { job.start() }
            .onCompletion { job.cancel() }
            .collect { send(it) }
    }
}
