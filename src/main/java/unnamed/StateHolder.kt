package unnamed

import kotlin.jvm.JvmField

internal class StateHolder(@JvmField val state: CompletionState)
