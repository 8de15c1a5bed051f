package app.observe

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

class PreferenceLoader(val owner: LockOwner) {
    suspend operator fun FlowCollector<Any?>.invoke() {
        // The state is read in the owner's scope context rather than the caller's.
        val result = withContext(owner.scope.coroutineContext) { owner.readState() }
        // Empty ends the flow with no value and Error rethrows its stored exception. The later
        // states below also stop at the first Empty.
        when (result) {
            is LoadResult.Success -> emit(result.prefs)
            is LoadResult.Uninitialized -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
            is LoadResult.Error -> throw result.exception
            is LoadResult.Empty -> return
        }
        // Follow later states, skipping the one already emitted above
        emitAll(
            owner.store.states
                .takeWhile { it !is LoadResult.Empty }
                .dropWhile { it === result }
        )
    }
}
