package creators

/** Kotlin's Function1 under the name ThemedActivity gives its binding inflater. */
typealias ResultCallback = Function1<Any?, Any?>
