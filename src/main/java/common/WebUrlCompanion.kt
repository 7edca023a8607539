package common

/** Holder of the agreement and privacy page addresses; callers pass the URLs themselves and only touch the companion. */
class WebUrlCompanion {
    /**
     * It has no members and is only referenced.
     */
    companion object
}
