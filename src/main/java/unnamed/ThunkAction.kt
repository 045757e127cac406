package unnamed

/** A click action without arguments. */
interface ThunkAction : () -> Any
