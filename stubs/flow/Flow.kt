// Stand-in for kotlinx.coroutines.flow's Flow, FlowCollector and catch(), as CameraTaskDispatcher's flow role names them.
package flow

interface FlowCollector {
    suspend fun emit(value: Any?)
}

interface Flow {
    suspend fun collect(collector: FlowCollector)
}

// Collects the upstream into the collector and returns what it threw, or null.
suspend fun catchErrors(upstream: Flow, collector: FlowCollector): Throwable? =
    try {
        upstream.collect(collector)
        null
    } catch (e: Throwable) {
        e
    }
